/*
 * Abstract contract that hands out the room's UI pieces. Most getters return a Component. The
 * private chat getter returns a PopupComponent, and the notice getter returns an
 * AbstractViewController. The mic-online pager returns a DialogFragment built against a supplied
 * IComponentRoot. Whether a call creates a new instance or reuses one is up to the implementation.
 */
package com.yy.mobile.liveapi;

import androidx.fragment.app.DialogFragment;

import com.duowan.mobile.livebasebiz.utils.AbstractViewController;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentRoot;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;
import com.yy.mobile.ylink.bridge.coreapi.BaseApi;

public abstract class GetComponentApi  extends BaseApi {

    abstract public Component getNobleSeatComponent();

    abstract public Component getGiftStreamComponent();

    abstract public Component getGiftNotifyAllComponent();

    abstract public Component getNoFaceComponent();

    abstract public Component getMultiNoFaceComponent();

    abstract public Component getNobleEffectComponent();

    abstract public Component getRichTopComponent();

    abstract public Component getActWebviewComponent();

    abstract public PopupComponent getPrivateChatComponent();

    abstract public Component getBigGiftEffectComponent();

    abstract public Component getMarqueeComponent();

    abstract public Component getSoundREffectFloatWindowComponent();

    /**
     * This contract places no range or meaning on the three ints; they are passed straight to the
     * implementation.
     */
    abstract public Component getPluginsDanmuComponent(int accessModule, int accessType, int componentId);

    abstract public AbstractViewController getCommonFuncNoticeController();

    abstract public DialogFragment getMicOnlineViewPagerComponent(IComponentRoot root);


}
