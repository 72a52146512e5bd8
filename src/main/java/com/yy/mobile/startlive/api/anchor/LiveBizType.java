package com.yy.mobile.startlive.api.anchor;

/**
 * The kind of live the anchor runs; NORMAL_LIVE is a single-anchor live.
 */
public enum LiveBizType {
    NORMAL_LIVE
}
