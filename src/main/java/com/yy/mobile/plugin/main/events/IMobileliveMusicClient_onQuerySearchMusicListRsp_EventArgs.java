package com.yy.mobile.plugin.main.events;

import com.garvato.core.mobilelive.MusicInfo;

import java.util.List;

public final class IMobileliveMusicClient_onQuerySearchMusicListRsp_EventArgs {
    /**
     * Parameters:
     * @see #mResult
     * @see #mMusicInfoList search music list
     * @see #mIsLastPage currentPage is last page
     */
    private final int mResult;
    private final List<MusicInfo> mMusicInfoList;
    /**
     * Stored as an int rather than a boolean. The meaning of its values is set by the sender.
     */
    private final int mIsLastPage;

    /**
     * The list reference is kept as passed and may be empty. Result is stored without
     * interpretation.
     */
    public IMobileliveMusicClient_onQuerySearchMusicListRsp_EventArgs(int result, List<MusicInfo> musicInfoList, int isLastPage) {
        mResult = result;
        mMusicInfoList = musicInfoList;
        mIsLastPage = isLastPage;
    }

    public int getResult() {
        return mResult;
    }

    /**
     * Useage: search music list
     */
    public List<MusicInfo> getMusicInfoList() {
        return mMusicInfoList;
    }

    /**
     * Useage: currentPage is last page
     */
    public int getIsLastPage() {
        return mIsLastPage;
    }
}
