/*
 * Module id constants plus a selector that returns 7 when the current business id is "party" and 1
 * otherwise, so it never returns 3.
 */
package com.yy.mobile.liveapi.gift;

import com.duowan.mobile.basemedia.api.channel.config.Temp;

public class GiftConfigConstant {
    public static final int  ENTERTAIMENT_MODULE_ID = 1;//原创娱乐
    public static final int  VOICEROOM_MODULE_ID = 3;//原创语音
    public static final int YEAR_CEREMONY_MODULE_ID = 7;//年度盛典

    public static int currentModule() {
        // Calling equals on the literal keeps a null business id on the default branch.
        if("party".equals(Temp.getCurrentBussinessId())){
            return  YEAR_CEREMONY_MODULE_ID;
        }
        return ENTERTAIMENT_MODULE_ID;
    }
}
