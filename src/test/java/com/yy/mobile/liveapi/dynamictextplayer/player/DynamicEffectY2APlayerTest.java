/*
 * Drives DynamicEffectY2APlayer end to end against a local HTTP server that serves one blank 40x20
 * PNG. It checks that a load fetches the image, builds text and image spans for each sprite and
 * then runs the completion block. It also checks that destroying the player before the image
 * arrives stops the block from running. setUp starts the server and the player, load counts block
 * runs, and idleFor pumps the main looper until a block has run; tearDown releases any held
 * request before stopping the server and resetting Glide.
 */
package com.yy.mobile.liveapi.dynamictextplayer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.liveapi.dynamictextplayer.span.DynamicImageSpan;
import com.yy.mobile.liveapi.dynamictextplayer.span.DynamicTextSpan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class DynamicEffectY2APlayerTest {

    private HttpServer server;
    private String base;
    /**
     * Counts every HTTP request, so a load served from the cache can be told apart from a fetch.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Counts completion block runs; idleFor stops as soon as this leaves 0.
     */
    private final AtomicInteger blocks = new AtomicInteger();
    /**
     * Holds requests for paths that start with /slow until it is counted down, giving a test time
     * to destroy the player.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Counted down after the first response body is written and closed.
     */
    private final CountDownLatch served = new CountDownLatch(1);
    private DynamicEffectY2APlayer player;

    @Before
    public void setUp() throws Exception {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // One transparent PNG is encoded once, and every path is answered with these same bytes.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB), "png", png);
        final byte[] bytes = png.toByteArray();
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            requests.incrementAndGet();
            if (ex.getRequestURI().getPath().startsWith("/slow")) {
                try {
                    // The 10 s timeout keeps a forgotten release from hanging the server thread
                    // forever.
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            // The declared length equals bytes.length, so the client reads exactly the encoded
            // PNG.
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
            served.countDown();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        player = new DynamicEffectY2APlayer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Counted down before stop(0), so a handler still waiting on a /slow request can return.
        release.countDown();
        server.stop(0);
        // Resets the Glide singleton so the next test does not reuse this test's loader or cache.
        Glide.tearDown();
    }

    private static String attrs(String imageUrl) {
        // A text sprite "name" (Alice, red, bold) and an image sprite "icon" whose dataKey is the
        // image URL and whose width is 20.
        return "{\"name\":[{\"type\":\"text\",\"dataKey\":\"Alice\",\"color\":\"#ff0000\",\"bold\":\"1\"}],"
                + "\"icon\":[{\"type\":\"image\",\"dataKey\":\"" + imageUrl + "\",\"width\":\"20\"}]}";
    }

    private void load(String json) {
        // The block is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        player.loadDynamicEffect(json, () -> { blocks.incrementAndGet(); return Unit.INSTANCE; });
    }

    private void idleFor(int rounds) throws InterruptedException {
        // Each round sleeps 20 ms for the download thread and then runs the tasks posted to the
        // main looper; 500 rounds give at most about 10 s.
        for (int i = 0; i < rounds && blocks.get() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsImagesThenLaysSpansOnSprites() throws Exception {
        String url = base + "/icon.png";
        load(attrs(url));
        idleFor(500);

        // Exactly one block run for one load.
        assertEquals(1, blocks.get());
        assertNotNull(ImageLoader.getBitmapFromCache(url));
        Spanned name = (Spanned) player.getTextForSprite("name").getText();
        assertEquals("Alice", name.toString());
        DynamicTextSpan textSpan = name.getSpans(0, name.length(), DynamicTextSpan.class)[0];
        // "#ff0000" becomes Color.RED and "1" becomes bold.
        assertEquals(Color.RED, textSpan.getFontColor());
        assertTrue(textSpan.isBold());
        Spanned icon = (Spanned) player.getTextForSprite("icon").getText();
        // The image span takes its width, 20, from the attribute rather than from the 40 px
        // bitmap.
        assertEquals(20, icon.getSpans(0, icon.length(), DynamicImageSpan.class)[0].getWidth());

        // the image is cached now: the layout is built at once, without a request
        load(attrs(url));
        // No idling before this check, so the second block ran synchronously inside
        // loadDynamicEffect.
        assertEquals(2, blocks.get());
        // Still one request in total: the second load made no fetch.
        assertEquals(1, requests.get());
    }

    @Test
    public void destroyBeforeImageArrivesRunsNoBlock() throws Exception {
        // The /slow path keeps the image request pending on the server.
        load(attrs(base + "/slow.png"));
        // Destroyed while the download is still held.
        player.destroyDynamicEffect();
        release.countDown();
        // Waits until the response has really been sent, so the check below covers a callback that
        // did arrive.
        assertTrue(served.await(10, TimeUnit.SECONDS));
        // Up to 50 rounds (about 1 s) for any posted callback to run.
        idleFor(50);

        assertEquals(0, blocks.get());
        // After destroy, no text view is returned for the "name" sprite.
        assertEquals(null, player.getTextForSprite("name"));
    }
}
