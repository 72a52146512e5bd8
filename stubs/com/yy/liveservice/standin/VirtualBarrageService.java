// Stand-in for the live service's virtual-barrage / auto-barrage server (the far end of the ent
// channel), which can't be had. Connect it with the one call the app makes for its transport:
//     EntChannel.getInstance().setTransport(new VirtualBarrageService());
// Each frame sent is decoded as the AutoDanmu request of its min type, answered from the state the
// stand-in keeps for the channel, and the answer is handed back through EntChannel.onReceive
// before send() returns. The channel of a frame is the app's current channel
// (ChannelApi.Factory: its top sid, 0 when unset); the auto-mic config is kept per the request's
// topCid. Nothing is canned: every answer is computed from the requests had so far.
//
// ILLEGAL TEXT RULE (how the real service judges a text is unknown): a text is illegal when it is
// blank (empty or only white space) or longer than MAX_TEXT_LENGTH (20) characters.
//
// Codes (the real ones are not known; these follow the docs in ExtensionsKt):
// - PVirtualBarrage* results: 1 success, 0 refused (illegal text, unknown id); IsIllegal: 1 legal,
//   0 illegal with illegalInfo naming the rule; SelfSeen: 3 when that barrage type is switched off.
// - AutoBc* responses: 0 success, 1 failure (illegal text, unknown id).
// - PVirtualBarrageManageReq.manageType: 1 add items (new ids), 2 modify items (by barrageId),
//   3 delete items (by barrageId), anything else queries; the answer lists the channel's barrage
//   infos. PAutoMicOrderManageReq.manageType: 1 sets switch_, 2 replaces the config list, anything
//   else queries; the answer (result 0) holds the stored switch_ and list.
package com.yy.liveservice.standin;

import com.duowan.mobile.basemedia.api.channel.ChannelApi;
import com.garvato.core.ent.EntChannel;
import com.garvato.core.ent.protos.IEntProtocol;
import com.google.protobuf.nano.MessageNano;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import yylive.virtual_barrage.nano.AutoDanmu;

public class VirtualBarrageService implements EntChannel.Transport {

    public static final int MAX_TEXT_LENGTH = 20;

    /** What the service keeps for one channel. */
    private static class ChannelState {
        final Map<Long, String> texts = new LinkedHashMap<>();
        boolean open;
        int interval;
        int expireTime;
        int method;
        final Map<Integer, AutoDanmu.VirtualBarrageInfo> barrages = new LinkedHashMap<>();
        int micSwitch;
        AutoDanmu.AutoMicOrderInfo[] micInfo = new AutoDanmu.AutoMicOrderInfo[0];
    }

    private final Map<Long, ChannelState> channels = new HashMap<>();
    private long nextId = 1;

    @Override
    public void send(Uint32 maxType, Uint32 minType, byte[] bytes) {
        IEntProtocol answer;
        synchronized (this) {
            answer = answer(minType.intValue(), bytes);
        }
        if (answer != null) {
            ByteString out = new ByteString();
            answer.toString(out);
            EntChannel.getInstance().onReceive(answer.getMaxType(), answer.getMinType(), out.getBytes());
        }
    }

    /** Why text is illegal, or null when it is legal. */
    static String illegalReason(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "empty";
        }
        return text.length() > MAX_TEXT_LENGTH ? "longer than " + MAX_TEXT_LENGTH : null;
    }

    private ChannelState channel(long topSid) {
        ChannelState state = channels.get(topSid);
        if (state == null) {
            state = new ChannelState();
            channels.put(topSid, state);
        }
        return state;
    }

    private ChannelState currentChannel() {
        ChannelApi api = ChannelApi.Factory.get();
        return channel(api == null || api.getCurrentChannelInfo() == null ? 0 : api.getCurrentChannelInfo().topSid);
    }

    private static <T extends MessageNano> T decode(T msg, byte[] bytes) {
        ((IEntProtocol) msg).unString(new ByteString(bytes));
        return msg;
    }

    private IEntProtocol answer(int minType, byte[] bytes) {
        ChannelState ch = currentChannel();
        switch (minType) {
            case AutoDanmu.PVirtualBarrageManageReq.MIN_TYPE:
                return manage(ch, decode(new AutoDanmu.PVirtualBarrageManageReq(), bytes));
            case AutoDanmu.PVirtualBarrageIsIllegalReq.MIN_TYPE: {
                AutoDanmu.PVirtualBarrageIsIllegalReq req = decode(new AutoDanmu.PVirtualBarrageIsIllegalReq(), bytes);
                AutoDanmu.PVirtualBarrageIsIllegalRsp rsp = new AutoDanmu.PVirtualBarrageIsIllegalRsp();
                String reason = illegalReason(req.barrageContent);
                rsp.uid = req.uid;
                rsp.result = reason == null ? 1 : 0;
                rsp.illegalInfo = reason == null ? "" : reason;
                return rsp;
            }
            case AutoDanmu.PVirtualBarrageSwitchReq.MIN_TYPE: {
                AutoDanmu.PVirtualBarrageSwitchReq req = decode(new AutoDanmu.PVirtualBarrageSwitchReq(), bytes);
                barrage(ch, req.barrageType).switch_ = req.operType;
                AutoDanmu.PVirtualBarrageSwitchRsp rsp = new AutoDanmu.PVirtualBarrageSwitchRsp();
                rsp.result = 1;
                return rsp;
            }
            case AutoDanmu.PVirtualBarrageSelfSeenReq.MIN_TYPE: {
                AutoDanmu.PVirtualBarrageSelfSeenReq req = decode(new AutoDanmu.PVirtualBarrageSelfSeenReq(), bytes);
                AutoDanmu.VirtualBarrageInfo info = barrage(ch, req.barrageType);
                info.selfSeen = req.operType;
                AutoDanmu.PVirtualBarrageSelfSeenRsp rsp = new AutoDanmu.PVirtualBarrageSelfSeenRsp();
                rsp.result = info.switch_ == 1 ? 1 : 3;
                return rsp;
            }
            case AutoDanmu.PAutoMicOrderManageReq.MIN_TYPE: {
                AutoDanmu.PAutoMicOrderManageReq req = decode(new AutoDanmu.PAutoMicOrderManageReq(), bytes);
                ChannelState mic = channel(req.topCid);
                if (req.manageType == 1) {
                    mic.micSwitch = req.switch_;
                } else if (req.manageType == 2) {
                    mic.micInfo = req.infoList;
                }
                AutoDanmu.PAutoMicOrderManageRsp rsp = new AutoDanmu.PAutoMicOrderManageRsp();
                rsp.switch_ = mic.micSwitch;
                rsp.infoList = mic.micInfo;
                return rsp;
            }
            case AutoDanmu.QueryAutoBcSettingReq.MIN_TYPE: {
                AutoDanmu.QueryAutoBcSettingRsp rsp = new AutoDanmu.QueryAutoBcSettingRsp();
                rsp.isopenbc.data = ch.open;
                rsp.interval = ch.interval;
                rsp.method.data = ch.method;
                rsp.textVec = texts(ch);
                rsp.expireTime = ch.expireTime;
                return rsp;
            }
            case AutoDanmu.GetAllAutoBcTextReq.MIN_TYPE: {
                AutoDanmu.GetAllAutoBcTextRsp rsp = new AutoDanmu.GetAllAutoBcTextRsp();
                rsp.text = texts(ch);
                return rsp;
            }
            case AutoDanmu.AddAutoBcTextReq.MIN_TYPE: {
                AutoDanmu.AddAutoBcTextReq req = decode(new AutoDanmu.AddAutoBcTextReq(), bytes);
                AutoDanmu.AddAutoBcTextRsp rsp = new AutoDanmu.AddAutoBcTextRsp();
                if (illegalReason(req.text) != null) {
                    rsp.response = 1;
                } else {
                    rsp.id = nextId++;
                    ch.texts.put(rsp.id, req.text);
                }
                return rsp;
            }
            case AutoDanmu.ModifyAutoBcTextReq.MIN_TYPE: {
                AutoDanmu.ModifyAutoBcTextReq req = decode(new AutoDanmu.ModifyAutoBcTextReq(), bytes);
                AutoDanmu.ModifyAutoBcTextRsp rsp = new AutoDanmu.ModifyAutoBcTextRsp();
                if (!ch.texts.containsKey(req.id) || illegalReason(req.text) != null) {
                    rsp.response = 1;
                } else {
                    ch.texts.put(req.id, req.text);
                }
                return rsp;
            }
            case AutoDanmu.DeleteAutoBcTextReq.MIN_TYPE: {
                AutoDanmu.DeleteAutoBcTextReq req = decode(new AutoDanmu.DeleteAutoBcTextReq(), bytes);
                AutoDanmu.DeleteAutoBcTextRsp rsp = new AutoDanmu.DeleteAutoBcTextRsp();
                rsp.response = ch.texts.remove(req.id) == null ? 1 : 0;
                return rsp;
            }
            case AutoDanmu.OpenAutoBcReq.MIN_TYPE:
                ch.open = true;
                return new AutoDanmu.OpenAutoBcRsp();
            case AutoDanmu.CloseAutoBcReq.MIN_TYPE:
                ch.open = false;
                return new AutoDanmu.CloseAutoBcRsp();
            case AutoDanmu.ModifyAutoBcIntervalReq.MIN_TYPE:
                ch.interval = decode(new AutoDanmu.ModifyAutoBcIntervalReq(), bytes).interval;
                return new AutoDanmu.ModifyAutoBcIntervalRsp();
            case AutoDanmu.ModifyAutoBcExpireTimeReq.MIN_TYPE:
                ch.expireTime = decode(new AutoDanmu.ModifyAutoBcExpireTimeReq(), bytes).expireTime;
                return new AutoDanmu.ModifyAutoBcExpireTimeRsp();
            case AutoDanmu.ModifyAutoBcMethodReq.MIN_TYPE:
                ch.method = decode(new AutoDanmu.ModifyAutoBcMethodReq(), bytes).method;
                return new AutoDanmu.ModifyAutoBcMethodRsp();
            default:
                return null;
        }
    }

    private static AutoDanmu.AutoBcText[] texts(ChannelState ch) {
        List<AutoDanmu.AutoBcText> list = new ArrayList<>();
        for (Map.Entry<Long, String> e : ch.texts.entrySet()) {
            AutoDanmu.AutoBcText t = new AutoDanmu.AutoBcText();
            t.id = e.getKey();
            t.text = e.getValue();
            list.add(t);
        }
        return list.toArray(new AutoDanmu.AutoBcText[0]);
    }

    private static AutoDanmu.VirtualBarrageInfo barrage(ChannelState ch, int barrageType) {
        AutoDanmu.VirtualBarrageInfo info = ch.barrages.get(barrageType);
        if (info == null) {
            info = new AutoDanmu.VirtualBarrageInfo();
            info.barrageType = barrageType;
            ch.barrages.put(barrageType, info);
        }
        return info;
    }

    private static int indexOf(AutoDanmu.VirtualBarrageItem[] items, long barrageId) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].barrageId == barrageId) {
                return i;
            }
        }
        return -1;
    }

    /** Add, modify or delete items (all or none), then answer the channel's barrage infos. */
    private AutoDanmu.PVirtualBarrageManageRsp manage(ChannelState ch, AutoDanmu.PVirtualBarrageManageReq req) {
        AutoDanmu.PVirtualBarrageManageRsp rsp = new AutoDanmu.PVirtualBarrageManageRsp();
        boolean ok = true;
        for (AutoDanmu.VirtualBarrageInfo given : req.barrageInfoLists) {
            AutoDanmu.VirtualBarrageInfo known = ch.barrages.get(given.barrageType);
            AutoDanmu.VirtualBarrageItem[] stored = known == null ? new AutoDanmu.VirtualBarrageItem[0] : known.barrageInfoLists;
            for (AutoDanmu.VirtualBarrageItem item : given.barrageInfoLists) {
                if ((req.manageType == 1 || req.manageType == 2) && illegalReason(item.barrageContent) != null
                        || (req.manageType == 2 || req.manageType == 3) && indexOf(stored, item.barrageId) < 0) {
                    ok = false;
                }
            }
        }
        if (ok && req.manageType >= 1 && req.manageType <= 3) {
            for (AutoDanmu.VirtualBarrageInfo given : req.barrageInfoLists) {
                AutoDanmu.VirtualBarrageInfo info = barrage(ch, given.barrageType);
                List<AutoDanmu.VirtualBarrageItem> items = new ArrayList<>(Arrays.asList(info.barrageInfoLists));
                for (AutoDanmu.VirtualBarrageItem item : given.barrageInfoLists) {
                    if (req.manageType == 1) {
                        item.barrageId = nextId++;
                        items.add(item);
                    } else if (req.manageType == 2) {
                        items.set(indexOf(info.barrageInfoLists, item.barrageId), item);
                    } else {
                        items.remove(indexOf(items.toArray(new AutoDanmu.VirtualBarrageItem[0]), item.barrageId));
                    }
                }
                info.barrageInfoLists = items.toArray(new AutoDanmu.VirtualBarrageItem[0]);
            }
        }
        rsp.result = ok ? 1 : 0;
        rsp.barrageInfoLists = ch.barrages.values().toArray(new AutoDanmu.VirtualBarrageInfo[0]);
        return rsp;
    }
}
