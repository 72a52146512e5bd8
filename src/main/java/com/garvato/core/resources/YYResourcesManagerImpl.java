/*
 * Each request maps its url to a fixed local path, reuses any file already there or downloads to
 * it, then optionally unpacks it, reporting each stage to the listener. The Feature is returned
 * before the work starts. Each listener callback checks the Feature's cancel flag first, so
 * cancel() suppresses the callbacks that come after it.
 */
package com.garvato.core.resources;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.util.FileUtil;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches resources by url into <root dir>/resources/<hash of url>/<file name of url>, reusing a
 * file already there. With isUnZip the file is unpacked into a directory beside it, named after
 * the file without ".zip", and that directory is given to onUnzipSuccess. Requests with
 * withOutQueue false run one at a time; the others run at once.
 */
public class YYResourcesManagerImpl {

    private static final String TAG = "YYResourcesManagerImpl";

    /**
     * With one thread, queued runs go in submission order; a run ends once its download is
     * submitted, not when the download finishes.
     */
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();
    private static final ExecutorService DIRECT = Executors.newCachedThreadPool();

    public static Feature request(final String url, final OnLoadResourcesListener listener,
                                  boolean withOutQueue, final boolean isUnZip) {
        final Feature feature = new Feature();
        (withOutQueue ? DIRECT : QUEUE).execute(new Runnable() {
            @Override
            public void run() {
                String name = url.substring(url.lastIndexOf('/') + 1);
                int q = name.indexOf('?');
                if (q >= 0) {
                    name = name.substring(0, q);
                }
                if (name.isEmpty()) {
                    name = "resource";
                }
                // A negative hash prints in two's-complement form, so -1 becomes ffffffff.
                File dir = new File(new File(BasicConfig.getInstance().getRootDir(), "resources"),
                        Integer.toHexString(url.hashCode()));
                final File file = new File(dir, name);
                // Any regular file already at the path counts as downloaded, and the network is
                // skipped.
                if (file.isFile()) {
                    onDownloaded(file, feature, listener, isUnZip);
                    return;
                }
                RequestManager.instance().submitDownloadRequest(url, file.getAbsolutePath(),
                        new ResponseListener<String>() {
                            @Override
                            public void onResponse(String path) {
                                // The returned path is ignored; file is the same target the
                                // download was given.
                                onDownloaded(file, feature, listener, isUnZip);
                            }
                        }, new ResponseErrorListener() {
                            @Override
                            public void onErrorResponse(RequestError error) {
                                if (!feature.isCancelled()) {
                                    listener.onDownloadError(String.valueOf(error.getMessage()));
                                }
                            }
                        }, null);
            }
        });
        return feature;
    }

    private static void onDownloaded(File file, Feature feature, OnLoadResourcesListener listener, boolean isUnZip) {
        // Cancelling before this point drops every remaining callback; cancelling after
        // onDownloadSuccess still drops the unzip callbacks.
        if (feature.isCancelled()) {
            return;
        }
        listener.onDownloadSuccess(file);
        if (!isUnZip) {
            return;
        }
        String name = file.getName();
        // "pack.zip" unpacks into pack, and any other name into name + "_unzip", e.g.
        // pack.bin_unzip.
        File outDir = new File(file.getParentFile(), name.endsWith(".zip") ? name.substring(0, name.length() - 4) : name + "_unzip");
        // A false return from FileUtil.unzip is logged even after a cancel, but it is reported to
        // the listener only when the request is not cancelled.
        if (!FileUtil.unzip(file, outDir.getPath(), "")) {
            MLog.error(TAG, "unzip " + file + " failed");
            if (!feature.isCancelled()) {
                listener.onUnzipError("unzip " + file + " failed");
            }
            return;
        }
        if (!feature.isCancelled()) {
            listener.onUnzipSuccess(outDir);
        }
    }
}
