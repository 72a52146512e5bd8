/*
 * No-op implementation of OnLoadResourcesListener. Every download and unzip callback, success or
 * error, does nothing, so a subclass can override just the callbacks it needs.
 */
package com.yy.mobile.liveapi.gift.listener;

import com.garvato.core.resources.OnLoadResourcesListener;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class DefaultOnLoadResourcesListener implements OnLoadResourcesListener {
    @Override
    public void onDownloadSuccess(@NotNull File file) {

    }

    @Override
    public void onDownloadError(@NotNull String error) {

    }

    @Override
    public void onUnzipSuccess(@NotNull File file) {

    }

    @Override
    public void onUnzipError(@NotNull String error) {

    }
}
