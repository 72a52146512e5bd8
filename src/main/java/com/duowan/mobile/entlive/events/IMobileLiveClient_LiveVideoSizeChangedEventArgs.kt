/*
 * Data class wrapping one MediaVideoViewSite; instances with equal sites compare equal.
 */
package com.duowan.mobile.entlive.events

import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite

data class IMobileLiveClient_LiveVideoSizeChangedEventArgs(val site: MediaVideoViewSite)
