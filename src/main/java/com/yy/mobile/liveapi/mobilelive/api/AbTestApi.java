/*
 * Core interface that fills share params from channel, user and mic ids plus a title, and derives
 * a new share title.
 */
package com.yy.mobile.liveapi.mobilelive.api;

import com.yy.mobile.share.BasePlatform;
import com.garvato.core.IBaseCore;

public interface AbTestApi extends IBaseCore {
    void configShare(BasePlatform.ShareParams shareParams, Long subSid, Long topSid, Long uid, Long curMicUid, String title);

    String getNewShareTitle(String title, String nick, String afterTemplateId);
}
