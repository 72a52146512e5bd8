/*
 * Checks small rules of model classes and singleton holders, each test standing alone. They cover
 * flags derived from fields, getters that read named keys from extendInfo maps, a Parcel round
 * trip, sort order and lookups by code with fallbacks. They also cover holders that forward to an
 * app-side API or processor when one is set. Tests that set a shared API or holder set it back to
 * null at the end so other tests see the default.
 */
package com.yy.mobile.liveapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Parcel;
import android.text.style.ForegroundColorSpan;
import android.widget.RelativeLayout;

import com.duowan.mobile.basemedia.api.LiveRoomRxBus;
import com.duowan.mobile.basemedia.api.channel.config.Temp;
import com.garvato.core.LiveRxBus;
import com.garvato.core.business.BusinessGoodsInfo;
import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.ent.protos.EntProtocolAdapter;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.gift.PkScenenConfig;
import com.garvato.core.mobilelive.MobileLiveSoundEffectInfo;
import com.garvato.core.share.bean.ShareIconType;
import com.garvato.event.gift.ArEntity;
import com.yy.mobile.liveapi.gift.ComboFloatEffectsBroadcast;
import com.yy.mobile.liveapi.gift.ExternalComboGift;
import com.yy.mobile.liveapi.gift.GiftBroadcastTranslateApi;
import com.yy.mobile.liveapi.gift.GiftConfigConstant;
import com.yy.mobile.liveapi.gift.entity.GiftStickerItem;
import com.yy.mobile.liveapi.maskedking.bean.Anchor;
import com.yy.mobile.liveapi.mobilelive.anchorflowesthsis.AnchorFlowEsthesisChannelMessage;
import com.yy.mobile.liveapi.mobilelive.api.EarningPlaceholderManager;
import com.yy.mobile.liveapi.mobilelive.api.mobileliveapi.MobileLiveApiHolder;
import com.yy.mobile.liveapi.mobilelive.api.mobileliveapi.OthersApi;
import com.yy.mobile.liveapi.mobilelive.lunmai.AnchorLunMaiAuthInfo;
import com.yy.mobile.liveapi.pk.PkLoserGiftInfo;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.ylink.bridge.CoreApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rules of the model classes and the holders of com.yy.mobile.liveapi and com.garvato. */
@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Pairs of key and value; a repeated key keeps its last value, and an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void goodsRecommendingNeedsValidStatus() {
        BusinessGoodsInfo g = new BusinessGoodsInfo();
        g.isRecommending = true;
        // isRecommending alone is not enough; status must also be 1, as the next lines show.
        assertFalse(g.isRealRecommending());
        g.status = 1;
        assertTrue(g.isRealRecommending());
    }

    @Test
    public void pkSceneUrlsReadTheirKeys() {
        PkScenenConfig c = new PkScenenConfig();
        // With no extendInfo set, getUrlCry gives "" rather than null.
        assertEquals("", c.getUrlCry());
        // Each getter reads its own key, e.g. getUrlChiji reads "LCwinUrl" and getMVPurl_103 reads
        // "MVPurl_103".
        c.extendInfo = map("url_1", "cry", "LCwinUrl", "chiji", "url_6", "b3", "MVPurl_103", "mvp");
        assertEquals("cry", c.getUrlCry());
        assertEquals("chiji", c.getUrlChiji());
        assertEquals("b3", c.getUrlBandaid3());
        assertEquals("mvp", c.getMVPurl_103());
        // getUrlCrown's key is absent from the map, and it gives null, unlike the "" default
        // above.
        assertNull(c.getUrlCrown());
    }

    @Test
    public void shareTypeByCodeFallsBackToNone() {
        assertEquals(ShareIconType.QZone, ShareIconType.Companion.getShareType(5));
        // An unknown code such as 9 gives NONE, not null.
        assertEquals(ShareIconType.NONE, ShareIconType.Companion.getShareType(9));
    }

    @Test
    public void soundEffectCrossesAParcel() {
        MobileLiveSoundEffectInfo in = new MobileLiveSoundEffectInfo();
        in.name = "n";
        in.url = "u";
        in.isNew = 1;
        in.isDefault = 1;
        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        // Rewinds the parcel so reading starts where writing began.
        p.setDataPosition(0);
        MobileLiveSoundEffectInfo out = MobileLiveSoundEffectInfo.CREATOR.createFromParcel(p);
        assertEquals(in.toString(), out.toString());
        // Both toString and equals must agree after the round trip, so every written field is read
        // back.
        assertEquals(in, out);
    }

    @Test
    public void arEntitiesSortHighestGradeFirst() {
        // The second constructor argument is the grade; after sorting, grade 3 ("c") comes first
        // and grade 1 ("a") last.
        List<ArEntity> l = new ArrayList<>(Arrays.asList(new ArEntity("a", 1), new ArEntity("c", 3), new ArEntity("b", 2)));
        Collections.sort(l);
        assertEquals("c", l.get(0).path);
        assertEquals("a", l.get(2).path);
    }

    @Test
    public void lunMaiAuthByOpenLiveAndChannelType() {
        AnchorLunMaiAuthInfo i = new AnchorLunMaiAuthInfo();
        i.ctype = 7;
        // ctype 7 without openLive reads as unavailable.
        assertTrue(i.anchorLunMaiAuthUnAvailable());
        i.openLive = true;
        assertTrue(i.anchorLunMaiAuthAvailable());
        i.ctype = 1;
        assertFalse(i.anchorLunMaiAuthAvailable());
        // With ctype 1 both checks are false, so they are not simple opposites.
        assertFalse(i.anchorLunMaiAuthUnAvailable());
    }

    @Test
    public void loserGiftMvpEffect() {
        PkLoserGiftInfo i = new PkLoserGiftInfo();
        // The effect type is 0 while extendInfo has no "MVPCTYPEEF".
        assertEquals(0, i.getMvpEffectType());
        i.extendInfo.putAll(map("MVPCTYPE", "crown", "MVPCTYPEEF", "3"));
        assertEquals("crown", i.getMvpEffect());
        // "MVPCTYPEEF" holds the type as text, parsed here from "3".
        assertEquals(3, i.getMvpEffectType());
    }

    @Test
    public void stickerFileNameAndMd5() {
        // The file name is the part after the last slash.
        assertEquals("c.zip", GiftStickerItem.getFileNameByUrl("http://a/b/c.zip"));
        // Only the trailing ".zip" is dropped, so "a.b.zip" gives "a.b".
        assertEquals("a.b", GiftStickerItem.getMD5ByID("a.b.zip"));
    }

    @Test
    public void maskedKingAnchorFromMap() {
        // uid "5" becomes 5 and the non-numeric seatId becomes 0. Lower-case "addnum" supplies the
        // 9, while "addNum" with its 1 has no effect.
        Anchor a = Anchor.Companion.from(map("uid", "5", "seatId", "x", "nick", "n", "addnum", "9", "addNum", "1"));
        assertEquals(new Anchor(5, 0, 0, 0, "n", "", 0, 0, 0, 9), a);
        // A null list gives an empty list, not null.
        assertTrue(Anchor.Companion.from((List<Map<String, String>>) null).isEmpty());
    }

    @Test
    public void giftModuleFollowsTheBusinessId() {
        Temp.setCurrentBussinessId("party");
        // The business id "party" selects module 7, and an empty id selects 1.
        assertEquals(7, GiftConfigConstant.currentModule());
        Temp.setCurrentBussinessId("");
        assertEquals(1, GiftConfigConstant.currentModule());
    }

    @Test
    public void comboGiftTranslatesThroughTheAppApi() {
        ExternalComboGift gift = new ExternalComboGift();
        gift.comboFloatEffectsBroadcast = new ComboFloatEffectsBroadcast();
        // Before an API is registered the translation is null.
        assertNull(gift.toEntProtocol());
        IEntProtocol msg = new EntProtocolAdapter(new Uint32(1), new Uint32(2));
        CoreApiManager.getInstance().registerApi(GiftBroadcastTranslateApi.class, new GiftBroadcastTranslateApi() {
            public IEntProtocol translateCombo(ComboFloatEffectsBroadcast b) {
                // Returns msg only for the gift's own broadcast, so a match shows the gift passes
                // its own field.
                return b == gift.comboFloatEffectsBroadcast ? msg : null;
            }
        });
        assertSame(msg, gift.toEntProtocol());
        CoreApiManager.getInstance().registerApi(GiftBroadcastTranslateApi.class, null);
    }

    @Test
    public void flowEsthesisMessageIsColouredText() {
        AnchorFlowEsthesisChannelMessage m = new AnchorFlowEsthesisChannelMessage("gift!");
        assertEquals("gift!", m.spannable.toString());
        ForegroundColorSpan[] s = m.spannable.getSpans(0, 5, ForegroundColorSpan.class);
        // The span colour is ChannelMessage.noticeColor parsed by Color.
        assertEquals(Color.parseColor(ChannelMessage.noticeColor), s[0].getForegroundColor());
        // The span ends at 5, the full length of "gift!".
        assertEquals(5, m.spannable.getSpanEnd(s[0]));
        // Empty text leaves spannable null.
        assertNull(new AnchorFlowEsthesisChannelMessage("").spannable);
    }

    @Test
    public void placeholderManagerForwardsToTheProcessor() {
        List<String> got = new ArrayList<>();
        RelativeLayout view = new RelativeLayout(RuntimeEnvironment.getApplication());
        EarningPlaceholderManager m = EarningPlaceholderManager.INSTANCE;
        m.setEarningPlaceholderProcessor(new EarningPlaceholderManager.IEarningPlaceholderProcessor() {
            public void onPlaceholderInit(RelativeLayout p) { got.add("init:" + (p == view)); }
            public void onOrientationChanged(RelativeLayout p, boolean land) { got.add("land:" + land + ":" + (p == view)); }
        });
        m.init(view);
        m.handleOrientationChanged(true);
        // After release, the orientation change below is not forwarded and the placeholder is
        // null.
        m.release();
        m.handleOrientationChanged(false);
        assertNull(m.getPlaceholder());
        // Only the calls before release reach the processor, each with the same view.
        assertEquals(Arrays.asList("init:true", "land:true:true"), got);
    }

    @Test
    public void mobileLiveApiHolderAsksTheAppApiWhenSet() {
        MobileLiveApiHolder h = MobileLiveApiHolder.INSTANCE;
        h.setOthersApi(null);
        // With no OthersApi set, the holder answers false and null.
        assertFalse(h.isMobileLiveActivity(RuntimeEnvironment.getApplication()));
        assertNull(h.newMobileLiveSoundEffectFloatWindowComponent());
        h.setOthersApi(new OthersApi() {
            public boolean isMobileLiveActivity(android.content.Context context) { return true; }
            public Component newMobileLiveSoundEffectFloatWindowComponent() { return null; }
        });
        assertTrue(h.isMobileLiveActivity(RuntimeEnvironment.getApplication()));
        h.setOthersApi(null);
    }

    @Test
    public void liveRxBusIsTheRoomBus() {
        // Both getters return one shared instance, so events posted on either reach subscribers of
        // the other.
        assertSame(LiveRoomRxBus.getInstance(), LiveRxBus.getInstance());
    }
}
