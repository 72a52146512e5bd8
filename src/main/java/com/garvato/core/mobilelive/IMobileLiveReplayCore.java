/*
 * Contract for the replay core. It takes a replay's identity (id, top and sub channel, tid, play
 * count, duration) and issues flow and snap requests for a time window. It also holds replay
 * state: gift resource, video size, protocol type, replay type and view count. The flow request
 * takes appid/max/min entries, matching the types list of PMobileLiveReplayFlowReq, while the snap
 * request takes plain integers, matching the Uint32 list of the snap request. The annotation names
 * the plugin and the implementing class.
 */
package com.garvato.core.mobilelive;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSize;

import java.util.List;

@ImplementationInfo(pluginName = "entlive", implClassName = "MobileLiveReplayCoreImpl")
public interface IMobileLiveReplayCore {

    /**
     * 老版协议，不做回放荧屏区发言数据的处理
     */
    int REPLAY_PROTOCOL_TYPE_OLD = 0;

    /**
     * 新版协议，回放荧屏需要处理消息类型数据（隐藏，排序，滚动位置保持）
     */
    int REPLAY_PROTOCOL_TYPE_NEW = 1;

    /**
     * 初始化回放数据
     */
    void initReplayData(final String replayId, final long topSid, final long subSid, final long tid, final int plays, final long duration);

    /**
     * 检查回放数据缓存状态，如果不需要加载数据，则清理缓存
     */
    void checkReplayData(final String replayId, final long topSid, final long subSid, final long tid, final int plays, final long duration);

    /**
     * 通过Prtocol组装填充数据
     */
    void requestReplayFlow(List<MobileLiveReplayProtocol.MobileLiveReplayTypeMarshall> appids, final long topSid, final long subSid, final String pid,
            final long startTime, final long duration);

    /**
     * 通过Prtocol组装填充数据
     */
    void requestReplaySnap(List<Integer> types, final long topSid, final long subSid, final String pid,
            final long startTime, final long duration);

    String getReplayGiftRes();

    MediaVideoViewSize getReplayVideoSize();

    void setReplayVideoSize(MediaVideoViewSize videoViewSize);

    void clear();

    int getReplayProtocolType();

    /**
     * 回放观众数
     */
    long getReplayViewCount();

    void setReplayType(final int replayType);

    int getReplayType();

    String getReplayId();
}
