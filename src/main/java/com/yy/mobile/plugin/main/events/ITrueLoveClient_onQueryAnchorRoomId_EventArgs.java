package com.yy.mobile.plugin.main.events;

import java.util.Map;

public final class ITrueLoveClient_onQueryAnchorRoomId_EventArgs {
    /**
     * Parameters:
     * @see #mRoomId 房间Id
     * @see #mAnchorId 主播的uid
     * @see #mExtendInfo 拓展信息 (透传用,一般为空)
     */
    private final long mRoomId;
    private final long mAnchorId;
    private final Map<String, String> mExtendInfo;

    /**
     * The parameter order is anchorId then roomId. Both are long, so swapped arguments still
     * compile.
     */
    public ITrueLoveClient_onQueryAnchorRoomId_EventArgs(long anchorId, long roomId, Map<String, String> extendInfo) {
        mAnchorId = anchorId;
        mRoomId = roomId;
        // The map reference is kept as passed. Per the field doc it is usually empty.
        mExtendInfo = extendInfo;
    }

    /**
     * Useage: 主播的uid
     */
    public long getAnchorId() {
        return mAnchorId;
    }

    /**
     * Useage: 房间Id
     */
    public long getRoomId() {
        return mRoomId;
    }

    /**
     * Useage: 拓展信息 (透传用,一般为空)
     */
    public Map<String, String> getExtendInfo() {
        return mExtendInfo;
    }
}
