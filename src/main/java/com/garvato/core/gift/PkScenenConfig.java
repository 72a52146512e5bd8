/*
 * PK scene configuration whose URL getters each read one fixed key from extendInfo. When
 * extendInfo is null a getter returns an empty string. When the map exists but lacks the key,
 * Map.get gives null, so callers can see either value for missing data.
 */
package com.garvato.core.gift;

import java.util.Map;

public class PkScenenConfig {
    /**
     * Nothing in this class creates the map; it stays null until assigned from outside.
     */
    public Map<String, String> extendInfo;
    public int mState;
    public int  cfERASERGIFTID;
    public int  cfCROWNGIFTID;

    /**
     * Reads key url_1, and the other getters follow the same null-map rule with their own key.
     */
    public String   getUrlCry(){
        if (extendInfo != null)
            return   extendInfo.get("url_1");
        return "";
    }
    public String   getUrlCrown(){
        if (extendInfo != null)
            return   extendInfo.get("url_2");
        return "";
    }
    /**
     * Reads LCwinUrl, a key outside the url_N and MVPurl_N patterns the other getters use.
     */
    public String   getUrlChiji(){
        if (extendInfo != null)
            return   extendInfo.get("LCwinUrl");
        return "";
    }
    public String   getUrlShenyou(){
        if (extendInfo != null)
            return   extendInfo.get("url_3");
        return "";
    }
    public String   getUrlBandaid1(){
        if (extendInfo != null)
            return   extendInfo.get("url_4");
        return "";
    }
    public String   getUrlBandaid2(){
        if (extendInfo != null)
            return   extendInfo.get("url_5");
        return "";
    }
    public String   getUrlBandaid3(){
        if (extendInfo != null)
            return   extendInfo.get("url_6");
        return "";
    }
    public String   getMVPurl_100(){
        if (extendInfo != null)
            return   extendInfo.get("MVPurl_100");
        return "";
    }
    public String   getMVPurl_101(){
        if (extendInfo != null)
            return   extendInfo.get("MVPurl_101");
        return "";
    }
    public String   getMVPurl_102(){
        if (extendInfo != null)
            return   extendInfo.get("MVPurl_102");
        return "";
    }
    public String   getMVPurl_103(){
        if (extendInfo != null)
            return   extendInfo.get("MVPurl_103");
        return "";
    }

}
