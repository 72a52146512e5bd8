/*
 * Event carrying the anchor's music list. The final field fixes only the reference: the list
 * passed in is stored and returned without a copy, so later changes to it show through
 * getMobileLiveMusicInfos.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.mobilelive.MobileLiveMusicInfo;

import java.util.List;

public final class IMobileliveMusicClient_onAnchorMusicListChangeNotify_EventArgs {
    /**
     * Parameters:
     * @see #mMobileLiveMusicInfos music information
     */
    private final List<MobileLiveMusicInfo> mMobileLiveMusicInfos;

    public IMobileliveMusicClient_onAnchorMusicListChangeNotify_EventArgs(List<MobileLiveMusicInfo> mobileLiveMusicInfos) {
        mMobileLiveMusicInfos = mobileLiveMusicInfos;
    }

    /**
     * Useage: music information
     */
    public List<MobileLiveMusicInfo> getMobileLiveMusicInfos() {
        return mMobileLiveMusicInfos;
    }
}
