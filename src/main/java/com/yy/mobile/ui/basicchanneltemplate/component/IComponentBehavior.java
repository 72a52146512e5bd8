package com.yy.mobile.ui.basicchanneltemplate.component;

/**
 * Marker for the behaviour interfaces that components and their decorators offer.
 */
public interface IComponentBehavior {
}
