/*
 * Checks SvgaUtil's download and parse paths against a local HTTP server, started fresh for each
 * test, that answers every path with the same four-byte body and counts the requests. The first
 * test downloads a file into the gift animation dir. It then expects a second download of the same
 * URL to reuse that file without another request, and parses the file from disk. The second test
 * parses straight from a URL and pumps the main looper until a value or an error arrives.
 */
package com.yy.mobile.ui.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sun.net.httpserver.HttpServer;
import com.yy.mobile.config.BasicConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class SvgaUtilTest {

    private static final byte[] SVGA = {1, 2, 3, 4};
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // The app context must be set before any SvgaUtil call, since the expected file path below
        // is read from BasicConfig.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free loopback port; it is read back into base once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            requests.incrementAndGet();
            // Every request gets status 200 with the exact body length, whatever the path, so any
            // file name downloads the same bytes.
            ex.sendResponseHeaders(200, SVGA.length);
            ex.getResponseBody().write(SVGA);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees the port before the next test starts its own server.
        server.stop(0);
    }

    @Test
    public void downloadsOnceThenParsesFromDisk() throws Exception {
        // The timeout makes a hung download fail the test instead of blocking it forever.
        String path = SvgaUtil.downloadSvgaFile(base + "/gifts/fire.svga").timeout(10, TimeUnit.SECONDS).blockingFirst();
        File expected = new File(BasicConfig.getInstance().getGiftAnimationDir(), "svga/fire/fire.svga");
        assertEquals(expected.getAbsolutePath(), path);
        assertArrayEquals(SVGA, Files.readAllBytes(expected.toPath()));

        // The second call must give the same path while the request count stays 1, so the existing
        // file is reused.
        assertEquals(path, SvgaUtil.downloadSvgaFile(base + "/gifts/fire.svga").blockingFirst());
        assertEquals(1, requests.get());

        assertArrayEquals(SVGA, SvgaUtil.parserSvgaFile(RuntimeEnvironment.getApplication(), path).blockingFirst().getData());
    }

    @Test
    public void parsesUrl() throws Exception {
        TestObserver<SVGAVideoEntity> t = SvgaUtil.parserSvgaUrl(RuntimeEnvironment.getApplication(), base + "/x.svga").test();
        // Up to 500 rounds of idling the main looper and waiting 20 ms each (about 10 seconds),
        // stopping as soon as a value or an error arrives.
        for (int i = 0; i < 500 && t.valueCount() == 0 && t.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            t.await(20, TimeUnit.MILLISECONDS);
        }
        // If nothing arrived, get(0) throws and the test fails.
        assertArrayEquals(SVGA, t.values().get(0).getData());
    }
}
