/*
 * Immutable event reporting a quick-play match: the game id sent for matching and whether the
 * match succeeded.
 */
package com.yy.mobile.plugin.main.events;

public final class IChannelLinkClient_onQuickPlayMatch_EventArgs {
    /**
     * Parameters:
     * @see #mGameId 快速游戏匹配时要传的游戏id
     * @see #mSuccess 是否匹配成功
     */
    private final String mGameId;
    private final boolean mSuccess;

    /**
     * Both values are stored as given, and gameId is not checked for null.
     */
    public IChannelLinkClient_onQuickPlayMatch_EventArgs(String gameId, boolean success) {
        mGameId = gameId;
        mSuccess = success;
    }

    /**
     * Useage: 快速游戏匹配时要传的游戏id
     */
    public String getGameId() {
        return mGameId;
    }

    /**
     * Useage: 是否匹配成功
     */
    public boolean getSuccess() {
        return mSuccess;
    }
}
