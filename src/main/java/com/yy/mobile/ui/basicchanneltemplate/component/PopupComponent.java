package com.yy.mobile.ui.basicchanneltemplate.component;

/**
 * A popup component (DialogFragment) shown over the live room.
 */
public class PopupComponent extends BasePopupComponent {

    public PopupComponent() {
    }
}
