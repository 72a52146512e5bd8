package com.yy.mobile.ui.meidabasicvideoview;

/** The position and size of a video view on screen. */
public class MediaVideoViewSite {
}
