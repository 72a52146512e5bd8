package com.yy.mobile.startlive.api.anchor;

/**
 * The current live's kind, as the app sets it (NORMAL_LIVE until then).
 */
public class LiveBizTypeHolder {

    private static final LiveBizTypeHolder INSTANCE = new LiveBizTypeHolder();

    private volatile LiveBizType liveBizType = LiveBizType.NORMAL_LIVE;

    public static LiveBizTypeHolder getInstance() {
        return INSTANCE;
    }

    public LiveBizType getLiveBizType() {
        return liveBizType;
    }

    public void setLiveBizType(LiveBizType type) {
        this.liveBizType = type;
    }
}
