package com.garvato.core.resources;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.ProgressListener;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.util.log.MLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Fetches resources by url into <root dir>/resources/<hash of url>/<file name of url>, reusing a
 * file already there. With isUnZip the file is unpacked into a directory beside it, named after
 * the file without ".zip", and that directory is given to onUnzipSuccess. Requests with
 * withOutQueue false run one at a time; the others run at once.
 */
public class YYResourcesManagerImpl {

    private static final String TAG = "YYResourcesManagerImpl";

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
                File dir = new File(new File(BasicConfig.getInstance().getRootDir(), "resources"),
                        Integer.toHexString(url.hashCode()));
                final File file = new File(dir, name);
                if (file.isFile()) {
                    onDownloaded(file, feature, listener, isUnZip);
                    return;
                }
                RequestManager.instance().submitDownloadRequest(url, file.getAbsolutePath(),
                        new ResponseListener<String>() {
                            @Override
                            public void onResponse(String path) {
                                onDownloaded(file, feature, listener, isUnZip);
                            }
                        }, new ResponseErrorListener() {
                            @Override
                            public void onErrorResponse(RequestError error) {
                                if (!feature.isCancelled()) {
                                    listener.onDownloadError(String.valueOf(error.getMessage()));
                                }
                            }
                        }, (ProgressListener) null);
            }
        });
        return feature;
    }

    private static void onDownloaded(File file, Feature feature, OnLoadResourcesListener listener, boolean isUnZip) {
        if (feature.isCancelled()) {
            return;
        }
        listener.onDownloadSuccess(file);
        if (!isUnZip) {
            return;
        }
        String name = file.getName();
        File outDir = new File(file.getParentFile(), name.endsWith(".zip") ? name.substring(0, name.length() - 4) : name + "_unzip");
        try {
            unzip(file, outDir);
        } catch (IOException e) {
            MLog.error(TAG, "unzip " + file + " failed", e);
            if (!feature.isCancelled()) {
                listener.onUnzipError(String.valueOf(e.getMessage()));
            }
            return;
        }
        if (!feature.isCancelled()) {
            listener.onUnzipSuccess(outDir);
        }
    }

    private static void unzip(File zip, File outDir) throws IOException {
        String root = outDir.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zip)) {
            java.util.Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(outDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside the target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
    }
}
