package com.lanvalor.wuche_shipper;

import android.os.Looper;
import android.view.View;

import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.BindException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import standin.backend.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh backend stand-in on the base URL's port for each test (unless -Dstandin.external
 * names one already running), and waits for the app's replies.
 */
public class StandIn extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        // ButterKnife drops every click until the main looper runs the re-enable that a click posts;
        // a test that ends right after a click would leave that off for the tests after it.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        if (!Boolean.getBoolean("standin.external")) {
            // The last test's server may still hold the port for a moment.
            for (int i = 0; server == null; i++) {
                try {
                    server = StandInServer.start(URI.create(UrlContent.BASE_URL).getPort());
                } catch (BindException e) {
                    if (i == 50) throw e;
                    Thread.sleep(100);
                }
            }
        }
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the view and runs what the click posted to the main looper.
     */
    public static void click(View v) {
        v.performClick();
        idle();
    }

    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }
}
