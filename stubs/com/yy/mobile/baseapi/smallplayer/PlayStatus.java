// Stand-in for the small alpha-video player library (a renderer): it takes the file and reports
// its play status to the listener, drawing nothing.
package com.yy.mobile.baseapi.smallplayer;

public enum PlayStatus {
    LOADING,
    PLAYING,
    STOP,
    ERROR,
    COMPLETE_ALL
}
