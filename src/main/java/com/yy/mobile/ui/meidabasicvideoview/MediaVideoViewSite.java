package com.yy.mobile.ui.meidabasicvideoview;

/** The position and size of a video view on screen. */
public class MediaVideoViewSite {
    public int x;
    public int y;
    public int width;
    public int height;

    public MediaVideoViewSite(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
