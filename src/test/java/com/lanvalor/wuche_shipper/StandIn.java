package com.lanvalor.wuche_shipper;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.BindException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import standin.backend.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh backend stand-in on the base URL's port for each test (unless -Dstandin.external
 * names one already running), and waits for the app's replies.
 */
public class StandIn extends ExternalResource {
    private StandInServer server;

    /**
     * Also called by a test to bring the server back after after() took it down.
     */
    @Override
    public void before() throws Throwable {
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
    public void after() {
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

    /**
     * Drives a list screen made while this server was down: once its first load has failed, a pull
     * to refresh with the server up shows page 1; with it down again a pull and the next page fail
     * and the spinner stops; back up, the same page 2 comes when the last row shows again.
     */
    public void failedLoadsRecover(SwipeRefreshLayout swipe, SwipeRefreshLayout.OnRefreshListener screen,
                                   RecyclerView rv) throws Throwable {
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        before();
        pull(swipe, screen, rv);
        after();
        pull(swipe, screen, rv);
        rv.scrollToPosition(9);
        await(() -> rv.findViewHolderForAdapterPosition(9) != null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        await(() -> !adapter.isLoading());
        before();
        rv.scrollBy(0, -10000);
        rv.scrollBy(0, 10000);
        await(() -> adapter.getItemCount() == 12);
    }

    /**
     * Pulls to refresh as a user does and waits for the spinner to stop on page 1's ten rows.
     */
    private static void pull(SwipeRefreshLayout swipe, SwipeRefreshLayout.OnRefreshListener screen, RecyclerView rv) {
        swipe.setRefreshing(true);
        screen.onRefresh();
        await(() -> !swipe.isRefreshing());
        assertEquals(10, rv.getAdapter().getItemCount());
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
