/*
 * Runs as a Robolectric test that installs what the host app must provide, then drives three parts
 * of the library and prints what they return. Context, uid, channel, web fragment factory and ent
 * transport are all set up before the popup, barrage and PK steps use them. After each step that
 * posts work to the main looper, the looper is idled so that work has run before results are read.
 */
package com.garvato.liveapi.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.ent.EntChannel;
import com.garvato.core.ent.ProtosMapper;
import com.yy.liveservice.standin.VirtualBarrageService;
import com.yy.mobile.base.utils.OpenUrl;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.liveapi.mobilelive.api.publicmessage.ApiCore;
import com.yy.mobile.liveapi.pkprotocol.PKProtocol;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.mobile.yyprotocol.core.Uint64;
import com.yy.mobile.yyprotocol.core.Unpack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import yylive.virtual_barrage.nano.AutoDanmu;

/**
 * Uses the library as the app would, under Robolectric as the host, and prints what it gives back.
 * Inputs: -Dexample.url (the popup's url) and -Dexample.texts (auto-barrage texts, '|'-separated).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveApiExample {

    /** The app's web view fragment (the host's part): a fragment holding a WebView. */
    public static class WebFragment extends BaseLinkFragment {
        /**
         * Set in onCreateView, so getWebView returns null for a fragment whose view has not been
         * created yet.
         */
        WebView webView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            webView = new WebView(inflater.getContext());
            return webView;
        }
    }

    @Test
    public void run() {
        String url = System.getProperty("example.url", "https://web.app.example/act?winType=3&height=300");
        // String.split takes a regex, so the bar is escaped; the default gives two texts.
        String[] texts = System.getProperty("example.texts", "welcome to the room|follow the anchor").split("\\|");

        // What the app sets up: context, the logged-in uid, the current channel, its web fragment, the service link.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        BasicConfig.getInstance().setAppContext(activity.getApplicationContext());
        LoginUtil.setUid(10001);
        // A fixed channel with top sid 5000 and sub sid 5001, whose top-mic uid equals the
        // logged-in uid 10001.
        ChannelApi.Factory.set(new ChannelApi() {
            @Override public ChannelInfo getCurrentChannelInfo() { return new ChannelInfo(5000, 5001); }
            @Override public long getCurrentTopMicId() { return 10001; }
            @Override public String getTemplateId() { return "1"; }
        });
        // Every popup gets a plain WebFragment whatever the arguments; getWebView casts, so it
        // accepts only fragments made here.
        CoreApiManager.getInstance().registerApi(WebViewFragmentApi.class, new WebViewFragmentApi() {
            @Override
            public BaseLinkFragment createWebViewFragment(String u, boolean transparent, IWebViewEventListener l,
                                                          boolean fullScreen, Object extra, boolean showLoading) {
                return new WebFragment();
            }

            @Override
            public WebView getWebView(BaseLinkFragment fragment) {
                return ((WebFragment) fragment).webView;
            }
        });
        // EntChannel.send throws IllegalStateException when no transport is set, so this must come
        // before the ApiCore requests below.
        EntChannel.getInstance().setTransport(new VirtualBarrageService());

        // 1. The half-screen web popup.
        OpenUrl.INSTANCE.openUrl(url, activity, 1200);
        // Idling runs the fragment transaction posted to the main looper, so the popup can then be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is looked up with its url as the fragment tag.
        DialogFragment popup = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(url);
        WindowManager.LayoutParams lp = popup.getDialog().getWindow().getAttributes();
        System.out.println("popup for " + url + ": width=" + lp.width + " height=" + lp.height
                + " gravity=" + lp.gravity);

        // 2. Auto-barrage texts through the live service stand-in.
        ApiCore api = new ApiCore();
        for (String text : texts) {
            AutoDanmu.AddAutoBcTextReq req = new AutoDanmu.AddAutoBcTextReq();
            req.text = text;
            api.addBscItem(req).subscribe(rsp -> System.out.println("add '" + text + "': response=" + rsp.response));
            // The looper is idled after each add, so work posted for one text runs before the next
            // text is sent.
            shadowOf(Looper.getMainLooper()).idle();
        }
        api.queryBscTextConfig(new AutoDanmu.GetAllAutoBcTextReq()).subscribe(rsp -> {
            for (AutoDanmu.AutoBcText t : rsp.text) System.out.println("service has text " + t.id + ": " + t.text);
        });
        shadowOf(Looper.getMainLooper()).idle();

        // 3. A PK request encoded, and a PK notice decoded.
        PKProtocol.registerProtocolsIfNeed();
        PKProtocol.PCrossPKInvite invite = new PKProtocol.PCrossPKInvite();
        invite.tuid = new Uint32(20002);
        ByteString out = new ByteString();
        // Here toString is the protocol encoder writing into out, not Object.toString.
        invite.toString(out);
        // The encoding is read back through Unpack, and its first Uint32 is printed as the tuid.
        System.out.println("PCrossPKInvite encoded: " + out.getBytes().length + " bytes, tuid="
                + new Unpack(out.getBytes()).popUint32());

        // Fields are pushed one after another with no tags, so a push's position decides which
        // field it fills when the bytes are decoded; inserting or reordering a push shifts every
        // later field.
        Pack p = new Pack();
        p.push(new Uint32(2)).push(new Uint32(1)).push(new Uint32(1)).push("PK").push("round 1");
        p.push(new Uint32(10001)).push("left").push("").push(new Uint32(20002)).push("right").push("");
        p.push(new Uint32(3)).push(new Uint32(5)).push(new Uint32(60)).push(new Uint64(1700000000000L)).push(new Uint32(0));
        p.push(new Uint32(5000)).push(new Uint32(5001)).push(new Uint32(6000)).push(new Uint32(6001));
        p.push(new Uint32(10)).push(new Uint32(300)).push(new Uint32(30)).push("");
        // The trailing string map, with the single entry round=1, is written by the library's map
        // marshaller after the plain fields.
        MarshalContainer.marshalMapStringString(p, Collections.singletonMap("round", "1"));
        // unmarshal gives null when no class is registered for this type pair; otherwise it
        // creates a new ArenaPKNotify and decodes the bytes into it.
        PKProtocol.ArenaPKNotify notice = (PKProtocol.ArenaPKNotify) ProtosMapper.unmarshal(
                PKProtocol.ArenaPKNotify.sMaxType, PKProtocol.ArenaPKNotify.sMinType, p.toBytes());
        System.out.println("ArenaPKNotify decoded: " + notice);
    }
}
