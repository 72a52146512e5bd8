/*
 * Exercises ApiCore's request methods against a VirtualBarrageService transport set on EntChannel.
 * The methods cover auto broadcast texts and settings, virtual barrage switches, items and content
 * checks, and auto mic config. ChannelApi is replaced by a stub whose top channel comes from
 * topSid, so stored data can be checked per channel. Answers are delivered on the main thread, so
 * call subscribes, runs the main looper and takes the single value. setUp replaces the global
 * ChannelApi and transport, and tearDown restores them.
 */
package com.yy.mobile.liveapi.mobilelive.api.publicmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.ent.EntChannel;
import com.yy.liveservice.standin.VirtualBarrageService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import yylive.virtual_barrage.nano.AutoDanmu.*;

@RunWith(RobolectricTestRunner.class)
public class ApiCoreTest {
    private final ApiCore api = new ApiCore();
    private ChannelApi savedChannelApi;
    /**
     * The stub reads this on each request, so changing it mid-test moves later requests to another
     * channel.
     */
    private long topSid = 100;

    @Before
    public void setUp() {
        // Kept so tearDown can put the real ChannelApi back, because Factory is global.
        savedChannelApi = ChannelApi.Factory.get();
        ChannelApi.Factory.set(new ChannelApi() {
            // The current channel's top id is topSid.
            @Override public ChannelInfo getCurrentChannelInfo() { return new ChannelInfo(topSid, 1); }
            @Override public long getCurrentTopMicId() { return 0; }
            @Override public String getTemplateId() { return ""; }
        });
        EntChannel.getInstance().setTransport(new VirtualBarrageService());
    }

    @After
    public void tearDown() {
        // The transport is cleared so later tests start without one.
        EntChannel.getInstance().setTransport(null);
        ChannelApi.Factory.set(savedChannelApi);
    }

    /** The answer arrives only once the main looper runs (observed on the main thread). */
    private static <T> T call(Flowable<T> flowable) {
        TestSubscriber<T> ts = flowable.test();
        // Nothing has arrived before the main looper runs, which shows the answer is posted rather
        // than delivered at once.
        ts.assertNoValues();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one value, no error and completion, so each call is a single request and reply.
        ts.assertNoErrors().assertValueCount(1).assertComplete();
        return ts.values().get(0);
    }

    private AutoBcText[] allTexts() {
        GetAllAutoBcTextRsp rsp = call(api.queryBscTextConfig(new GetAllAutoBcTextReq()));
        // Every listing is expected to succeed with response 0.
        assertEquals(0, rsp.response);
        return rsp.text;
    }

    /**
     * expectedResponse lets callers assert rejections, and the returned id is used to modify and
     * delete texts.
     */
    private long add(String text, int expectedResponse) {
        AddAutoBcTextReq req = new AddAutoBcTextReq();
        req.text = text;
        AddAutoBcTextRsp rsp = call(api.addBscItem(req));
        assertEquals(expectedResponse, rsp.response);
        return rsp.id;
    }

    @Test
    public void textsAddModifyDeleteAndGetAllPerChannel() {
        long a = add("hello", 0);
        long b = add("second", 0);
        // Text that is only whitespace is rejected with 1, as is the 31-character text on the next
        // line.
        add("   ", 1);
        add("this text is longer than twenty", 1);
        ModifyAutoBcTextReq mod = new ModifyAutoBcTextReq();
        mod.id = b;
        mod.text = "changed";
        assertEquals(0, call(api.updateBscItem(mod)).response);
        AutoBcText[] texts = allTexts();
        assertEquals(2, texts.length);
        // The listing keeps add order: the first text added is first.
        assertEquals(a, texts[0].id);
        assertEquals("hello", texts[0].text);
        assertEquals("changed", texts[1].text);

        DeleteAutoBcTextReq del = new DeleteAutoBcTextReq();
        del.id = a;
        assertEquals(0, call(api.deleteBscItem(del)).response);
        // Deleting the same id a second time gives 1.
        assertEquals(1, call(api.deleteBscItem(del)).response);
        assertEquals(1, allTexts().length);
        // The settings query also carries the texts, one left after the delete.
        assertEquals(1, call(api.queryBscConfigInfo(new QueryAutoBcSettingReq())).textVec.length);

        topSid = 200;
        // Channel 200 has no texts, so texts are stored per top channel.
        assertEquals(0, allTexts().length);
    }

    @Test
    public void settingsSetThenQueried() {
        // An OpenAutoBcReq sent through updateBscSwitch turns broadcasting on; a CloseAutoBcReq
        // later turns it off.
        call(api.updateBscSwitch(new OpenAutoBcReq()));
        ModifyAutoBcIntervalReq interval = new ModifyAutoBcIntervalReq();
        interval.interval = 30;
        call(api.updateBscInterval(interval));
        ModifyAutoBcExpireTimeReq expire = new ModifyAutoBcExpireTimeReq();
        expire.expireTime = 600;
        call(api.updateBscExpireTime(expire));
        ModifyAutoBcMethodReq method = new ModifyAutoBcMethodReq();
        method.method = 2;
        call(api.updateBscMode(method));

        QueryAutoBcSettingRsp rsp = call(api.queryBscConfigInfo(new QueryAutoBcSettingReq()));
        // isopenbc and method are wrapper fields whose value sits in data.
        assertTrue(rsp.isopenbc.data);
        assertEquals(30, rsp.interval);
        assertEquals(600, rsp.expireTime);
        assertEquals(2, rsp.method.data);

        call(api.updateBscSwitch(new CloseAutoBcReq()));
        assertEquals(false, call(api.queryBscConfigInfo(new QueryAutoBcSettingReq())).isopenbc.data);
    }

    @Test
    public void barrageSwitchesItemsAndIllegalCheck() {
        PVirtualBarrageSelfSeenReq self = new PVirtualBarrageSelfSeenReq();
        self.barrageType = 2;
        self.operType = 1;
        // Turning self-seen on before the master switch gives 3; after the master switch is on,
        // the same request gives 1.
        assertEquals(3, call(api.switchForSelf(self)).result);
        PVirtualBarrageSwitchReq master = new PVirtualBarrageSwitchReq();
        master.barrageType = 2;
        master.operType = 1;
        assertEquals(1, call(api.switchForMaster(master)).result);
        assertEquals(1, call(api.switchForSelf(self)).result);

        VirtualBarrageItem item = new VirtualBarrageItem();
        item.barrageContent = "welcome";
        VirtualBarrageInfo info = new VirtualBarrageInfo();
        info.barrageType = 2;
        info.barrageInfoLists = new VirtualBarrageItem[] {item};
        PVirtualBarrageManageReq manage = new PVirtualBarrageManageReq();
        // Manage type 1 stores the given items for barrage type 2.
        manage.manageType = 1;
        manage.barrageInfoLists = new VirtualBarrageInfo[] {info};
        assertEquals(1, call(api.request(manage)).result);

        // A manage request with no fields returns the stored list.
        PVirtualBarrageManageRsp rsp = call(api.request(new PVirtualBarrageManageReq()));
        assertEquals(1, rsp.barrageInfoLists.length);
        VirtualBarrageInfo got = rsp.barrageInfoLists[0];
        // Both switch flags set earlier are reported on the stored info.
        assertEquals(1, got.switch_);
        assertEquals(1, got.selfSeen);
        assertEquals("welcome", got.barrageInfoLists[0].barrageContent);

        PVirtualBarrageIsIllegalReq check = new PVirtualBarrageIsIllegalReq();
        check.uid = 7;
        check.barrageContent = "";
        PVirtualBarrageIsIllegalRsp illegal = call(api.request(check));
        // Empty content gives result 0 and echoes uid 7 back; "fine" gives 1.
        assertEquals(0, illegal.result);
        assertEquals(7, illegal.uid);
        check.barrageContent = "fine";
        assertEquals(1, call(api.request(check)).result);
    }

    @Test
    public void micConfigManageThenQuery() {
        ConfInfo conf = new ConfInfo();
        conf.typeName = "骑士";
        conf.subType = 3;
        conf.switch_ = 1;
        AutoMicOrderInfo info = new AutoMicOrderInfo();
        info.typeName = "guard";
        info.type = 1;
        info.info = new ConfInfo[] {conf};
        PAutoMicOrderManageReq manage = new PAutoMicOrderManageReq();
        // topCid 100 equals the stub's topSid.
        manage.topCid = 100;
        // queryMicConfig with manage type 2 stores the info list; switchAutoMic with manage type 1
        // sets the overall switch.
        manage.manageType = 2;
        manage.infoList = new AutoMicOrderInfo[] {info};
        call(api.queryMicConfig(manage));
        PAutoMicOrderManageReq onOff = new PAutoMicOrderManageReq();
        onOff.topCid = 100;
        onOff.manageType = 1;
        onOff.switch_ = 1;
        call(api.switchAutoMic(onOff));

        PAutoMicOrderManageReq query = new PAutoMicOrderManageReq();
        query.topCid = 100;
        // A request with only topCid set returns the stored switch and list.
        PAutoMicOrderManageRsp rsp = call(api.queryMicConfig(query));
        assertEquals(1, rsp.switch_);
        assertEquals(1, rsp.infoList.length);
        assertEquals("guard", rsp.infoList[0].typeName);
        assertEquals(3, rsp.infoList[0].info[0].subType);
        assertEquals(1, rsp.infoList[0].info[0].switch_);
    }

    @Test
    public void noTransportGivesError() {
        // Cleared before the call so no transport is set.
        EntChannel.getInstance().setTransport(null);
        TestSubscriber<GetAllAutoBcTextRsp> ts = api.queryBscTextConfig(new GetAllAutoBcTextReq()).test();
        shadowOf(Looper.getMainLooper()).idle();
        // The failure reaches the subscriber as an IllegalStateException only after the looper
        // runs.
        ts.assertError(IllegalStateException.class);
    }
}
