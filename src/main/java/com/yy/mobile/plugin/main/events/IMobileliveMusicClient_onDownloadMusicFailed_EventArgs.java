package com.yy.mobile.plugin.main.events;

public final class IMobileliveMusicClient_onDownloadMusicFailed_EventArgs {
    /**
     * Parameters:
     * @see #mId download music id
     */
    private final String mId;

    /**
     * Carries only the id of the failed download.
     */
    public IMobileliveMusicClient_onDownloadMusicFailed_EventArgs(String id) {
        mId = id;
    }

    /**
     * Useage: download music id
     */
    public String getId() {
        return mId;
    }
}
