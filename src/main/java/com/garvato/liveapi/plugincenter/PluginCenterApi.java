package com.garvato.liveapi.plugincenter;

import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.mobile.livebasebiz.plugincenter.LoadPluginListener;
import com.duowan.mobile.livebasebiz.plugincenter.data.ExSinglePluginInfo;
import com.duowan.mobile.livebasebiz.plugincenter.data.PluginViewParams;
import com.duowan.mobile.livebasebiz.plugincenter.data.SinglePluginInfo;
import com.duowan.mobile.livebasebiz.publicmessage.PluginPublicMessage;
import com.yy.mobile.ylink.bridge.coreapi.BaseApi;
import com.garvato.core.channel.ChannelMessage;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every method here is abstract, so all plugin center behaviour comes from the subclass.
 */
public abstract class PluginCenterApi extends BaseApi {

    /**
     * 获取房主权限
     */
    public abstract boolean getOwRights();

    /**
     * 加载插件界面接口
     *
     * @param loadPluginType 类型入库前面已枚
     * @param exclusionGroup 互斥分组
     * @param v              view
     * @param params         布局参数
     */
    public abstract void addView(String loadPluginType, int exclusionGroup, View v, PluginViewParams params);

    /**
     * 移除自用界面接口
     * @param pluginKey 插件唯一KEY
     */
    public abstract void removeView(String pluginKey);

    /**
     * 加载插件结束
     */
    public abstract void loadingFinish();

    /**
     * 打开或关闭连麦权限 开发此模块的时候考虑以下几种情况
     * 1.当前在连麦状态，正在和其它人连麦 需要toast提示
     * 2.上麦前其它人 此人禁掉了连麦，于是正常卸载自己界面，收起侧边栏，上麦，toast不应提示
     * 3.自己退出自己的连麦模块，发协议，toast不应提示，不能判断是自己想禁还是别人想禁
     * 4.服务器端也要判断此人是否在连麦状态，是否在和其它人连麦中。
     */

    public abstract void setPluginEnableLianMai(long sid, boolean enable);

    /**
     * Counterpart to setPluginEnableLianMai, addressed by the same sid.
     */
    public abstract void removePluginEnableLianMai(long sid);

    public abstract boolean currentPluginLianMaiEnable();

    /**
     * 获取禁用连麦功能说明信息
     */
    public abstract String getDisableLianMaiMsg();


    /**
     * Returns the playable info for the plugin with this sid; getNotPlayablePlugins gives the list
     * form.
     */
    public abstract SinglePluginInfo.PlayableInfo getPluginPlayableInfo(long sid);


    /**
     * 不支持连麦的插件列表
     * @return List<Long>
     */
    public abstract List<Long> getNotPlayablePlugins();

    /**
     * 关闭插件，收起侧边栏
     *
     * @param pluginKey 唯一标识 即配置到BSS的插件加上唯一ID
     */
    public abstract void closePlugin(String pluginKey);

    /**
     * Same as closePlugin(String), but the plugin is addressed by sid instead of pluginKey.
     */
    public abstract void closePlugin(long sid);

    /**
     * 插件消息分发，pluginKey不能为空
     */
    public abstract void pluginMessage(PluginPublicMessage publicMessage);
    /**
     * Channel chat overload of pluginMessage, taking a ChannelMessage instead of a
     * PluginPublicMessage.
     */
    public abstract void pluginMessage(ChannelMessage channelChatMessage);

    /**
     * 公屏插件可以通过此接口提供公屏布局参数给外部 外部根据此布局参数写入自己的 viewPager的group容器
     * 此接口需要在加载view之后就通过此接口写入，无需在show之后写入
     * @param pluginKey pluginKey
     * @param params ChatLayoutVerDefaultParams
     */
    public abstract void setChatLayoutVerDefaultParams(String pluginKey, RelativeLayout.LayoutParams params);

    /**
     * 公屏插件可以通过此接口提供公屏布局参数给外部 外部根据此布局参数写入自己的 viewPager的group容器
     * 此接口需要在加载view之后就通过此接口写入，无需在show之后写入
     * @param pluginKey pluginKey
     * @param params ChatLayoutVerOpenInputParams
     */
    public abstract void setChatLayoutVerOpenInputParams(String pluginKey, RelativeLayout.LayoutParams params);


    /**
     *  插件自定义配置
     */
    public abstract void addCustomerConfig(String key, Object value);


    /**
     * 获取ticket 为了没挂在视频但是需要使用票据的插件准备的 签名地址sign
     */
    public abstract String getTicket();


    /**
     * Registers an extra plugin; removeExPlugin takes the same ExSinglePluginInfo type to undo it.
     */
    public abstract void addExPlugin(ExSinglePluginInfo plugin);

    public abstract void removeExPlugin(ExSinglePluginInfo plugin);


    /**
     * Deprecated: loads by pluginKey alone. The overloads taking SinglePluginInfo supersede it.
     */
    @Deprecated
    public abstract void loadPlugin(String pluginKey, boolean autoShow,LoadPluginListener listener);

    /**
     * Reactive form: the load result arrives through the returned Observable instead of a
     * LoadPluginListener.
     */
    public abstract Observable<LoadPluginListener.Result> loadPlugin(SinglePluginInfo pluginInfo,boolean autoShow);


    /**
     * 该方法提供的回调如非必须 请传入null
     * 例如直播频道开启投票插件使用 需要展开回调
     *
     * @param pluginInfo 插件信息
     * @param autoShow   是否自动展示
     * @param listener   加载回调
     */

    public abstract void loadPlugin(SinglePluginInfo pluginInfo, boolean autoShow, LoadPluginListener listener);

}
