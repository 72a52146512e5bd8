package com.yy.mobile.plugin.main.events;

public final class IMobileliveMusicClient_onDownloadMusicProgress_EventArgs {
    /**
     * Parameters:
     * @see #mId download music id
     * @see #mProgress download music progress
     */
    private final String mId;
    private final int mProgress;

    /**
     * Progress is stored as passed, with no range check.
     */
    public IMobileliveMusicClient_onDownloadMusicProgress_EventArgs(String id, int progress) {
        mId = id;
        mProgress = progress;
    }

    /**
     * Useage: download music id
     */
    public String getId() {
        return mId;
    }

    /**
     * Useage: download music progress
     */
    public int getProgress() {
        return mProgress;
    }
}
