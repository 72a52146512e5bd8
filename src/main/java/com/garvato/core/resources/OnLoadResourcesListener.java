package com.garvato.core.resources;

import java.io.File;

/**
 * Callbacks of a resource request: download, then (when asked) unzip.
 */
public interface OnLoadResourcesListener {
    void onDownloadSuccess(File file);

    void onDownloadError(String error);

    void onUnzipSuccess(File file);

    void onUnzipError(String error);
}
