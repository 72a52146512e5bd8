/*
 * Core interface that sets the gift receiver uid and resets unread counts and gift state.
 */
package com.yy.mobile.liveapi.mobilelive.api;

import com.garvato.core.IBaseCore;

public interface GiftCoreProxyApi extends IBaseCore {
    void setReceiveUid(long uid);
    void resetUnreadGiftCount();
    void resetGift();
}
