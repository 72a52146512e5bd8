package com.yy.mobile.ui.basicchanneltemplate.component;

/**
 * A part of the live room's screen (a component fragment).
 */
public interface IComponent {
}
