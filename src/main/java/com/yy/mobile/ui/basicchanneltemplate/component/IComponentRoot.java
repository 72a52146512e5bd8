package com.yy.mobile.ui.basicchanneltemplate.component;

/**
 * The holder of a screen's components.
 */
public interface IComponentRoot {
}
