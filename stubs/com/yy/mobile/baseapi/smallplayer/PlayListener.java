// Stand-in for the small alpha-video player library (a renderer): it takes the file and reports
// its play status to the listener, drawing nothing.
package com.yy.mobile.baseapi.smallplayer;

public interface PlayListener {
    void onPlayStatusChange(PlayStatus playStatus);

    void onPlayProgress(long progress, long totalLength);

    void onCacheProgress(long cacheProgress);
}
