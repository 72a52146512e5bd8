package com.yy.mobile.ui.meidabasicvideoview;

/** The size of a video view. */
public class MediaVideoViewSize {
    public int width;
    public int height;

    public MediaVideoViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
