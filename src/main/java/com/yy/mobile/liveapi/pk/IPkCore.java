package com.yy.mobile.liveapi.pk;

import com.garvato.core.IBaseCore;
import com.garvato.core.sticker.StickerInfo;

/**
 * Setter and getter pairs: setPKStatue with isInPKing, setPkShowtatue with isPkShow,
 * setLandScapeMode with isLandScapeMode, setCanShowGiftTips with canShowGiftTips.
 */
public interface IPkCore extends IBaseCore{
    /**
     * 设置pk开关状态
     */
    void setPKStatue(boolean statue);

    /**
     * 查询pk的状态
     */
    boolean isInPKing();

    /**
     * 语音转视频主播发起连麦
     * @param ctype 频道类型
     * @param tcid 顶级频道号
     * @param scid 子频道号
     * @param auth 鉴权
     */
    void startTransChannelLianMai(int ctype, long tcid, long scid, int auth);

    /**
     * 语音转视频主播结束连麦
     * @param ctype 频道类型
     * @param tcid 顶级频道号
     * @param scid 子频道号
     * @param errorCode 错误码
     */
    void exitTransChannelLianMai(int ctype, long tcid, long scid, int errorCode);

    /**
     * 发起语音转视频连麦
     */
    void stratTransChannelLianMaiMatching();

    /**
     * Passes the sticker used as the PK player mask.
     */
    void setPKPlayerMaskInfo(StickerInfo stickerInfo);

    boolean isPkShow();

    void setPkShowtatue(boolean isShow);
    void setLandScapeMode(boolean pkLandScapeMode);

    boolean isLandScapeMode();

    void setCanShowGiftTips(boolean canShowGiftTips);

    boolean canShowGiftTips();
}
