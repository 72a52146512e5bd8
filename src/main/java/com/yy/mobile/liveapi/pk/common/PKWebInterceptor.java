/*
 * Chooses the height for an embedded web page. Pages under either cherish URL get a height derived
 * from the screen width, and every other URL, including an empty one, keeps the caller's default.
 */
package com.yy.mobile.liveapi.pk.common;

import android.text.TextUtils;

import com.yy.mobile.util.ScreenUtil;
import com.yy.mobile.util.log.MLog;

public class PKWebInterceptor {

    private static final String TAG = "PKWebInterceptor";

    public static int getWebHeight(String url, int defaultHeight) {
        if (TextUtils.isEmpty(url)) {
            return defaultHeight;
        }
        int height = 0;
        if (url.contains("https://webtest.liveapp.example/cherish") || url.contains("https://web.liveapp.example/cherish")) {
            int widthPixels = ScreenUtil.getInstance().getWidthPixels();
            // Keeps an 815:1000 width-to-height ratio, multiplying before dividing so the integer
            // division loses less; for example, a 1080-pixel-wide screen gives 1000*1080/815 =
            // 1325.
            height = 1000 * widthPixels / 815;
        }
        // Height stays 0 for URLs that match neither prefix, so they fall through to
        // defaultHeight.
        if (height > 0) {
            MLog.info(TAG, "#getWebHeight height = %d", height);
            return height;
        }
        return defaultHeight;
    }
}
