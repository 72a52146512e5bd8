/*
 * Covers a six-hour timeout check, share URL assembly, the nickname and image choice for the
 * live-leave share, and two query-string parsers. Only the leave-share test needs stubbing: it
 * registers a user core backed by a map and records each uid it is asked to fetch.
 */
package com.yy.mobile.ui.basicfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvato.core.CoreFactory;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.RoleInfoEntity;
import com.garvato.core.user.UserInfo;
import com.yy.mobile.base.utils.UrlUtils;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.MobileLiveLeaveShareUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The share helpers (ShareUtil, MobileLiveLeaveShareUtil) and UrlUtils. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilTest {

    @Test
    public void timeOutIsSixHoursOrMore() {
        // A difference of 21599 is not timed out, while 21600 (six hours counted in seconds) is,
        // so the boundary is inclusive.
        assertFalse(ShareUtil.checkIsTimeOut(1000, 1000 + 21599));
        assertTrue(ShareUtil.checkIsTimeOut(1000, 1000 + 21600));
    }

    @Test
    public void shareUrlJoinsIdsAndParamsAndAddsEdition() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("b", "2");
        // The four ids become path segments, the parameters follow in map order, and edition=1 is
        // appended; with null parameters only edition remains.
        assertEquals("https://share.example/1/2/3/4?a=1&b=2&edition=1", ShareUtil.splitShareUrl(1, 2, 3, 4, params));
        assertEquals("https://share.example/1/2/3/4?edition=1", ShareUtil.splitShareUrl(1, 2, 3, 4, null));
    }

    @Test
    public void leaveShareNameAndImageComeFromTheUserCacheOrRequestTheUser() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        Map<Long, UserInfo> cache = new HashMap<>();
        List<Long> requested = new ArrayList<>();
        CoreFactory.registerCore(IUserCore.class, new IUserCore() {
            public Observable<RoleInfoEntity> queryRoleInfo(long uid) { return null; }
            public UserInfo getCacheUserInfoByUid(long uid) { return cache.get(uid); }
            public void requestDetailUserInfo(long uid, boolean force) { requested.add(uid); }
        });
        UserInfo named = new UserInfo();
        named.nickName = "abcdefgh";
        named.iconIndex = 7;
        UserInfo reserved = new UserInfo();
        reserved.reserve1 = "r1";
        reserved.nickName = "nick";
        reserved.iconUrl = "http://icon";
        cache.put(1L, named);
        cache.put(2L, reserved);

        // "abcdefgh" is cut to its first six characters; a non-empty reserve1 wins over nickName;
        // an uncached uid yields "" and triggers a detail request.
        assertEquals("abcdef", MobileLiveLeaveShareUtil.getNickName(1));
        assertEquals("r1", MobileLiveLeaveShareUtil.getNickName(2));
        assertEquals("", MobileLiveLeaveShareUtil.getNickName(3));
        // A non-empty background is returned as is; an empty or null one falls back to the user's
        // icon: iconIndex 7 gives head/7.jpg, a set iconUrl is returned directly, and an uncached
        // uid gets head/10001.jpg.
        assertEquals("bg", MobileLiveLeaveShareUtil.getShareImageUrl("bg", 1));
        assertEquals("https://static-h5.example/head/7.jpg", MobileLiveLeaveShareUtil.getShareImageUrl("", 1));
        assertEquals("http://icon", MobileLiveLeaveShareUtil.getShareImageUrl(null, 2));
        assertEquals("https://static-h5.example/head/10001.jpg", MobileLiveLeaveShareUtil.getShareImageUrl(null, 3));
        // Each uncached lookup of uid 3 requested it once, because the miss is not remembered.
        assertEquals(Arrays.asList(3L, 3L), requested);
        CoreFactory.registerCore(IUserCore.class, null);
    }

    @Test
    public void urlConfigReadsSizeAndUrlMapReadsParams() {
        // The query is stripped from url; w=100 parses, the non-numeric h gives 0, and the pair
        // without '=' is ignored.
        UrlUtils.UrlEntity e = UrlUtils.parserUrlConfig("http://a/b.png?w=100&h=x&bad");
        assertEquals("http://a/b.png", e.url);
        assertEquals(100, e.width);
        assertEquals(0, e.height);

        Map<String, String> want = new HashMap<>();
        want.put("url", "http://a/b");
        want.put("winType", "3");
        want.put("height", "400");
        // The part before '?' is stored under "url"; the empty value and the bare flag are left
        // out; null input gives an empty map.
        assertEquals(want, UrlUtils.parserUrlToMap("http://a/b?winType=3&height=400&empty=&flag"));
        assertTrue(UrlUtils.parserUrlToMap(null).isEmpty());
    }
}
