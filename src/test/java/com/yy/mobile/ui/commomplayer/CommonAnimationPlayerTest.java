/*
 * Tests CommonAnimationPlayer, which picks a player implementation from the path or URL suffix,
 * reports its lifecycle through four callbacks and plays one animation at a time. Local files hold
 * placeholder bytes, since only the suffix selects the implementation here. The URL test serves a
 * zip from a local HTTP server and polls until the download, unzip and start have happened.
 */
package com.yy.mobile.ui.commomplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.yy.mobile.config.BasicConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CommonAnimationPlayerTest {

    private final List<String> events = new ArrayList<>();
    private CommonAnimationPlayer player;
    private HttpServer server;

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        player = new CommonAnimationPlayer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    /**
     * Writes a small file under the app's files directory and returns its absolute path; the
     * extension in name is what selects the player.
     */
    private String file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("frames".getBytes("UTF-8"));
        }
        return f.getAbsolutePath();
    }

    /**
     * Logs each lifecycle callback in events: the created callback names the implementation class,
     * and prepare, start and finish log their own names.
     */
    private void play(PlayPath path) {
        player.play(path, p -> { events.add("created " + p.getClass().getSimpleName()); return Unit.INSTANCE; },
                v -> { events.add("prepare"); return null; },
                () -> { events.add("start"); return Unit.INSTANCE; },
                () -> { events.add("finish"); return Unit.INSTANCE; });
    }

    @Test
    public void playsBySuffixAndDropsPlayWhilePlaying() throws Exception {
        play(new PlayPath(file("a.svga"), null));
        // This call arrives while the svga is still playing, so it produces no callbacks.
        play(new PlayPath(file("b.mp4"), null)); // dropped: the svga still plays
        assertEquals("[created SvgaPlayerImpl, prepare, start]", events.toString());
        // Finish comes from a posted task, so it only arrives once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("finish", events.get(3));

        events.clear();
        play(new PlayPath(file("b.mp4"), null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[created Mp4PlayerImpl, prepare, start, finish]", events.toString());

        events.clear();
        // No player handles .gif, so none of the callbacks fire.
        play(new PlayPath(file("c.gif"), null)); // no player for the suffix
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
    }

    @Test
    public void stopAndDetachStopThePlay() throws Exception {
        play(new PlayPath(file("a.svga"), null));
        // stop delivers finish at once, without idling.
        player.stop();
        assertEquals("[created SvgaPlayerImpl, prepare, start, finish]", events.toString());

        Activity activity = Robolectric.setupActivity(Activity.class);
        player = new CommonAnimationPlayer(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(player);
        events.clear();
        play(new PlayPath(file("b.mp4"), null));
        ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(player);
        shadowOf(Looper.getMainLooper()).idle();
        // detached: the player view is gone and its completion never comes
        assertEquals("[created Mp4PlayerImpl, prepare, start]", events.toString());
        assertEquals(0, player.getChildCount());
    }

    @Test
    public void playsUrlAfterDownloadAndUnzip() throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (ZipOutputStream zos = new ZipOutputStream(bos)) {
            zos.putNextEntry(new ZipEntry("effect.dat"));
            zos.write(1);
            zos.closeEntry();
        }
        final byte[] zip = bos.toByteArray();
        // Port 0 lets the system choose a free port; every request gets the zip built above.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, zip.length);
            ex.getResponseBody().write(zip);
            ex.close();
        });
        server.start();

        // Null prepare and finish callbacks are accepted; the .y2a.zip URL is downloaded, unzipped
        // and played by the Y2a implementation.
        player.play(new PlayUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/fx/heart.y2a.zip", true, true, null),
                p -> { events.add("created " + p.getClass().getSimpleName()); return Unit.INSTANCE; },
                null, () -> { events.add("start"); return Unit.INSTANCE; }, null);
        // The download does not finish synchronously, so this polls up to 500 times, 20 ms apart
        // (about 10 s), idling the looper each round to deliver posted callbacks until both events
        // appear.
        for (int i = 0; i < 500 && events.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[created Y2aPlayerImpl, start]", events.toString());
    }
}
