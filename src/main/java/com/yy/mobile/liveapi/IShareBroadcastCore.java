/*
 * Core service interface with one callback that reports a successful share by id and URL.
 */
package com.yy.mobile.liveapi;

import com.garvato.core.IBaseCore;

public interface IShareBroadcastCore extends IBaseCore {

    /**
     *分享成功反馈
     */
    void shareSuccessFeedBack(String id,String url);
}
