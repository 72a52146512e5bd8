/*
 * Immutable event for a finished music download, pairing the MusicInfo with the path of the
 * downloaded file; both are set once in the constructor.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.mobilelive.MusicInfo;

public final class IMobileliveMusicClient_onDownloadMusicSuccess_EventArgs {
    /**
     * Parameters:
     * @see #mMusicInfo
     * @see #mPath download music path
     */
    private final MusicInfo mMusicInfo;
    private final String mPath;

    /**
     * Arguments are stored unchecked, so either getter may return null.
     */
    public IMobileliveMusicClient_onDownloadMusicSuccess_EventArgs(MusicInfo musicInfo, String path) {
        mMusicInfo = musicInfo;
        mPath = path;
    }

    public MusicInfo getMusicInfo() {
        return mMusicInfo;
    }

    /**
     * Useage: download music path
     */
    public String getPath() {
        return mPath;
    }
}
