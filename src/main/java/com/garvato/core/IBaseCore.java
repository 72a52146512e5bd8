package com.garvato.core;

/**
 * Marker of the app's cores, registered in and looked up through CoreFactory.
 */
public interface IBaseCore {
}
