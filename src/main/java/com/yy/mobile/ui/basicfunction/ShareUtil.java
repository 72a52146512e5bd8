/*
 * Share helpers: a check that two timestamps are at least TIMELINE apart, and a builder that
 * appends ids and query parameters to a base share URL.
 */
package com.yy.mobile.ui.basicfunction;

import com.yy.mobile.util.FP;
import com.garvato.core.LinkUriProvider;

import java.util.Iterator;
import java.util.Map;

public class ShareUtil {
	public static long TIMELINE = 21600;
	public static boolean checkIsTimeOut(long value, long nowTime) {
		// Example: value 1000 and nowTime 22600 differ by 21600, equal to TIMELINE, so this counts
		// as timed out.
		if (nowTime - value >= TIMELINE) {
			return true;
		}
		return false;
	}

	public static String splitShareUrl(long topSid, long subSid, long fid, long uid, Map<String, String> params) {
		StringBuilder builder = new StringBuilder(LinkUriProvider.BASIC_FUNCTION_SHARE_URL);
		builder.append(topSid + "/" + subSid + "/" + fid + "/" + uid);
		if (!FP.empty(params)) {
			Iterator iter = params.entrySet().iterator();
			builder.append("?");
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				// Only the last entry skips the trailing '&', and entries follow the map's
				// iteration order.
				if (iter.hasNext()) {
					builder.append(entry.getKey() + "=" + entry.getValue() + "&");
				} else {
					builder.append(entry.getKey() + "=" + entry.getValue());
				}
			}
            // edition=1 is added in both branches, giving ...?a=1&edition=1 with params or
            // ...?edition=1 without.
            builder.append("&edition=1");
		}else {
            builder.append("?edition=1");
        }
		return builder.toString();
	}
}
