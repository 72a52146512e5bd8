/*
 * Contract for activating, querying and deactivating live templates identified by int ids. The
 * annotation names the plugin and the implementing class. The five template ids are consecutive,
 * running from 196608 to 196612.
 */
package com.garvato.core.live.template;

import com.yy.mobile.annotation.ImplementationInfo;

@ImplementationInfo(pluginName = "entlive", implClassName = "LiveTemplateCoreImpl")
public interface ILiveTemplateCore {
    public final static int TEMPLATE_BASE = 196608;//四宫格模板
    public final static int TEMPLATE_SOCIAL = 196609;//商务模板
    public final static int TEMPLATE_PK = 196610;//PK模板
    public final static int TEMPLATE_ONE_PIECE = 196611;//一起拍模板
    public final static int TEMPLATE_VOICE_ROOM = 196612;//语音房模板
    /**
     * 激活模板
     * 激活指定模板为运行状态，运行状态的模板驻扎在内存中，随时待命
     */
    public void activeLiveTemplate(final int template);
    public boolean isLiveTemplateActived(int template);
    /**
     * 根据进入频道、退出结果频道或判断需要进入结果页时，都会触发模板的反激活
     *反激活模板
     */
    public void deactiveLiveTemplate(final int template);
}
