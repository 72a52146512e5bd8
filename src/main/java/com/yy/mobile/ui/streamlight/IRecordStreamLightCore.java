package com.yy.mobile.ui.streamlight;

/**
 * 流光效果管理模块
 */

public interface IRecordStreamLightCore {

    /**
     * 通过接口获取的礼物配置信息
     */
    String getRecordGiftConfig();

}
