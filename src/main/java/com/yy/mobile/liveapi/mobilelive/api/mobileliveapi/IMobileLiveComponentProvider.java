/*
 * Core interface that works as a factory for mobile live UI pieces. The new methods build
 * components or popups. The two get methods take an IComponentRoot and return the online popup and
 * the mic order popup for that root.
 */
package com.yy.mobile.liveapi.mobilelive.api.mobileliveapi;

import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentRoot;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;
import com.garvato.core.IBaseCore;

public interface IMobileLiveComponentProvider extends IBaseCore {
    Component newMobileLiveBasicInfoComponent();
    BasePopupComponent newOnlineComponent();
    BasePopupComponent newMicOrderComponent();
    /**
     * Unlike the new methods, these two depend on the IComponentRoot passed in.
     */
    BasePopupComponent getOnlineComponent(IComponentRoot iComponentRoot);
    BasePopupComponent getMicOrderComponent(IComponentRoot iComponentRoot);
    Component newSecondVideoInfoComponent();
    /**
     * 竖屏多人版送礼 一行为一列
     */
    BasePopupComponent newMultiMicOrderComponent();

    /**
     * 竖屏弹幕
     */
    Component newAnchorLiveDanMuComponent();

    /**
     * 右下角配饰礼物
     */
    PopupComponent newMobileLiveAnchorAccentGiftComponent();
    Component newMobileLiveChannelPK();
    Component newMobileLiveNewGiftStream();
    Component newMobileLiveNobleJoinAnimation();
    Component newEBusinessComponent();
    /**
     * A separate method from newMobileLiveAnchorAccentGiftComponent above, despite the
     * near-identical name. Both return a PopupComponent.
     */
    PopupComponent newMobileLiveAnchorAccentGiftComponnent();
    Component newPluginCenterMutexContainer();
    Component newMobileLiveParkourTrack();
}
