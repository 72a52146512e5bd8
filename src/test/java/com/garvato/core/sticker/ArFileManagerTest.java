/*
 * Runs ArFileManager against a local HTTP server that serves one in-memory zip at /fx/effect.zip
 * and answers 404 for any other path, counting the zip requests. The tests cover the download,
 * unzip and cache path, cache invalidation through a stored md5 record, and the handling of
 * in-flight and failing urls. getArFiles gives null while the same url is still held, so
 * whenReleased polls before subscribing.
 */
package com.garvato.core.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.RequestError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ArFileManagerTest {

    private HttpServer server;
    /**
     * Counts hits on the zip path only, which lets tests tell a fresh download from a cache hit.
     */
    private final AtomicInteger zipRequests = new AtomicInteger();
    private String base;
    private File resDir;

    @Before
    public void setUp() throws Exception {
        // Sets the context that BasicConfig hands to the code under test.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        resDir = new File(BasicConfig.getInstance().getRootDir(), "ar");
        // The zip has three entries: a top-level .ofeffect file, a file under sub/, and a
        // top-level .txt file. The expected results below list only a.ofeffect and sub, not
        // readme.txt.
        final byte[] zip = zip("a.ofeffect", "sub/x.txt", "readme.txt");
        // Port 0 lets the system pick a free port, which is then read back into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            boolean found = ex.getRequestURI().getPath().equals("/fx/effect.zip");
            if (found) zipRequests.incrementAndGet();
            // A response length of -1 sends the 404 with no body.
            ex.sendResponseHeaders(found ? 200 : 404, found ? zip.length : -1);
            if (found) ex.getResponseBody().write(zip);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static byte[] zip(String... names) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zos = new ZipOutputStream(bos)) {
            for (String n : names) {
                zos.putNextEntry(new ZipEntry(n));
                zos.write(n.getBytes("UTF-8"));
                zos.closeEntry();
            }
        }
        return bos.toByteArray();
    }

    /** getArFiles once the url is released: that runs on the download thread after the subscriber had the result. */
    private static Single<List<String>> whenReleased(ArFileManager m, String url) throws InterruptedException {
        // Returns at once when the url is not held.
        Single<List<String>> files = m.getArFiles(url);
        // Polls every 10 ms for up to 10 seconds, and returns null if the url is still held after
        // that.
        for (long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10); files == null && System.nanoTime() < end; ) {
            Thread.sleep(10);
            files = m.getArFiles(url);
        }
        return files;
    }

    private List<String> get(ArFileManager m, String url) throws InterruptedException {
        // The poll and the blocking get are each bounded at 10 seconds.
        return whenReleased(m, url).timeout(10, TimeUnit.SECONDS).blockingGet();
    }

    @Test
    public void downloadsUnzipsThenUsesCache() throws InterruptedException {
        ArFileManager m = new ArFileManager("ar");
        // Unpacked files are expected inside resDir, under the zip's file name plus "_res".
        File unzipped = new File(resDir, "effect.zip_res");
        HashSet<String> expected = new HashSet<>(Arrays.asList(
                new File(unzipped, "a.ofeffect").getAbsolutePath(), new File(unzipped, "sub").getAbsolutePath()));

        assertEquals(expected, new HashSet<>(get(m, base + "/fx/effect.zip")));
        assertEquals(1, zipRequests.get());
        // .nomedia is created in resDir, the downloaded zip is removed after unpacking, and nested
        // entries keep their paths.
        assertTrue(new File(resDir, ".nomedia").exists());
        assertFalse(new File(resDir, "effect.zip").exists());
        assertTrue(new File(unzipped, "sub/x.txt").isFile());

        // a fresh manager over the same dir finds the valid cache: no request
        assertEquals(expected, new HashSet<>(get(new ArFileManager("ar"), base + "/fx/effect.zip")));
        // Still one request, so the second manager read only the cache.
        assertEquals(1, zipRequests.get());
    }

    @Test
    public void changedMd5RecordDeletesCacheAndRefetches() throws InterruptedException {
        // the stored md5 no longer matches the unpacked files
        ArFileManager m = new ArFileManager("ar");
        get(m, base + "/fx/effect.zip");
        File unzipped = new File(resDir, "effect.zip_res");
        File stale = new File(unzipped, "stale.ofeffect");
        // An extra entry that the stored md5 does not cover. It must be gone after the refetch,
        // which shows the whole unpacked directory was replaced.
        assertTrue(stale.mkdir());
        // Overwrites the md5 record that the manager keys by the unpacked directory's absolute
        // path. commit writes synchronously, so the next lookup sees the mismatch.
        RuntimeEnvironment.getApplication().getSharedPreferences("ARResPreferencesar", Context.MODE_PRIVATE).edit()
                .putString("res_md5_" + unzipped.getAbsolutePath(), "0123").commit();

        List<String> files = get(m, base + "/fx/effect.zip");

        // A second download shows the cache was rejected, and the fresh list again holds the two
        // expected entries.
        assertEquals(2, zipRequests.get());
        assertEquals(2, files.size());
        assertFalse(stale.exists());
    }

    @Test
    public void inFlightUrlGivesNullAndFailuresError() throws InterruptedException {
        ArFileManager m = new ArFileManager("ar");
        // The first call holds the url, so an immediate second call for the same url gives null
        // instead of starting another download.
        assertNotNull(m.getArFiles(base + "/fx/effect.zip"));
        assertNull(m.getArFiles(base + "/fx/effect.zip"));

        // A 404 from the server surfaces as RequestError.
        m.getArFiles(base + "/fx/missing.zip").test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(RequestError.class);
        // a url ending in "/" names no file
        m.getArFiles(base + "/fx/").test().awaitDone(10, TimeUnit.SECONDS).assertError(Exception.class);
        // a failed url is released and may be asked again
        assertNotNull(whenReleased(m, base + "/fx/missing.zip"));
    }
}
