/*
 * Runs HTTP GET downloads on a shared thread pool. Each response is streamed into a temporary
 * sibling file, which is then renamed onto the target path. submitDownloadRequest queues the work,
 * and the listeners are called from the worker thread. A failure goes to the error listener and a
 * success to the response listener, never both. Either listener may be null.
 */
package com.yy.mobile.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP requests of the app. Downloads run on a worker thread and call their listeners there.
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    /**
     * In a cached pool each queued download reuses an idle thread or gets a new one, so the number
     * of downloads running at once has no cap.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static RequestManager instance() {
        return INSTANCE;
    }

    /**
     * Downloads url (GET) to savePath (written to savePath + ".tmp" first, then renamed); on
     * success the response listener gets savePath.
     */
    public void submitDownloadRequest(final String url, final String savePath,
                                      final ResponseListener<String> responseListener,
                                      final ResponseErrorListener errorListener,
                                      final ProgressListener progressListener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url, savePath);
                } catch (Exception e) {
                    // Any thrown failure, including a bad HTTP status or a failed rename, reaches
                    // the listener as a RequestError. A failure that already is one passes through
                    // unchanged.
                    if (errorListener != null) {
                        errorListener.onErrorResponse(e instanceof RequestError ? (RequestError) e
                                : new RequestError("download " + url + " failed: " + e, e));
                    }
                    // Returning here keeps the response listener from being called after a
                    // failure.
                    return;
                }
                if (responseListener != null) {
                    responseListener.onResponse(savePath);
                }
            }
        });
    }

    /**
     * The same download; the two flags of the app's request manager are accepted for the
     * callers' shape and do not change it.
     */
    public void submitDownloadRequest(String url, String savePath,
                                      ResponseListener<String> responseListener,
                                      ResponseErrorListener errorListener,
                                      ProgressListener progressListener,
                                      boolean flag1, boolean flag2) {
        submitDownloadRequest(url, savePath, responseListener, errorListener, progressListener);
    }

    private static void download(String url, String savePath) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Both values are in milliseconds: 15 s to connect and 30 s between reads. Going past
            // either throws, and the error then reaches the error listener.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            // Integer division picks the status class. For example, 200 and 206 give 2 and pass,
            // while 304 gives 3 and 404 gives 4 and both fail.
            if (code / 100 != 2) {
                throw new RequestError("download " + url + " failed: HTTP " + code);
            }
            File target = new File(savePath);
            File parent = target.getParentFile();
            // If the directories cannot be made, opening the temp file below throws and the
            // download fails.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Writing to a ".tmp" sibling keeps a partly written file from showing up under
            // savePath.
            File tmp = new File(savePath + ".tmp");
            // try-with-resources closes both streams before the rename, even when the copy throws.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            // An existing file at savePath is removed first, because renameTo may fail when its
            // target exists.
            if (target.exists()) {
                target.delete();
            }
            if (!tmp.renameTo(target)) {
                throw new RequestError("cannot move download to " + savePath);
            }
        } finally {
            // Runs on every path, so the connection is released after success or after any throw.
            conn.disconnect();
        }
    }
}
