package com.yy.mobile.liveapi.mobilelive.lunmai;

import com.garvato.core.IBaseCore;

/**
 * 主播语音连麦权限鉴权CORE
 */
public interface IAnchorLunMaiAuthCore extends IBaseCore {
    /**
     * 请求主播语音连麦权限
     *
     * @param uid            uid
     * @param topSid        频道topSid
     * @param subSid         频道subSid
     * @param notifyEvent 是否抛出通知事件
     */
    void requestAnchorLunMaiAuth(long uid, long topSid, long subSid, boolean notifyEvent);

    /**
     * 获取主播语音连麦权限
     *
     * @param uid            uid
     * @param topSid        频道topSid
     * @param subSid         频道subSid
     * @return 查询结果
     */
    AnchorLunMaiAuthInfo getAnchorLunMaiAuth(long uid, long topSid, long subSid);

    /**
     * 当前的频道类型
     * 参考
     * @see AnchorLunMaiAuthInfo#v_CHNL_TYPE_LIVE_ROOM_i
     *
     * @return 频道类型
     */
    int getCurrentLunMaiChannel();

    /**
     * 当前频道是否是语音连麦频道
     * @return true 语音连麦
     */
    boolean isLunMaiChannel();

    /**
     * 如果是语音连麦频道，获取video频道号
     *
     * @param topCid 频道topCid
     */
    void queryVideoMainChannel(long topCid);

    /**
     * 如果是语音连麦频道，获取主播直播间的频道标题
     *
     * @param topCid 频道topCid
     */
    void queryChannelTitle(long topCid);

    /**
     * 获取当前频道的子频道标题
     * @return 频道标题
     */
    String getChannelTitle();
}
