package com.yy.mobile.ui.meidabasicvideoview;

/**
 * The video mode of the media view.
 */
public class MediaVideoModeInfo {
}
