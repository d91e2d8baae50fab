package com.nortario.alumnialliances;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nortario.alumnialliances.stubserver.Store;
import com.nortario.alumnialliances.stubserver.StubServer;

import java.util.function.BooleanSupplier;

/**
 * The stub server for tests: one per Robolectric sandbox, on a free port of 127.0.0.1, started before the
 * app's classes read their server setting (aa.server; TestApp calls get() as each test's app starts). Tests
 * make their own data through the app.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = new StubServer(new Store()).start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // The settings are JVM-wide while each Robolectric sandbox has its own server: point them at this one.
        System.setProperty("aa.server", server.baseUrl());
        System.setProperty("aa.ads.server", server.baseUrl());
        System.setProperty("aa.places.server", server.baseUrl());
        System.setProperty("aa.linkedin", server.baseUrl() + "linkedin/");
        System.setProperty("aa.branch", server.httpsBaseUrl() + "branch/");
        return server;
    }

    public static Store store() {
        return get().store;
    }

    /** Runs the main looper until the condition holds (network replies arrive on it), or fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A content provider's answer to a pick request: the file's bytes and its display name. */
    public static void picked(android.net.Uri uri, byte[] bytes, final String name) {
        org.robolectric.shadows.ShadowContentResolver resolver = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerInputStream(uri, new java.io.ByteArrayInputStream(bytes));
        resolver.setCursor(uri, new org.robolectric.fakes.BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return name;
            }
        });
    }

    /** Runs RecyclerView's package-private scroll dispatch, as a finger drag to the list's end does. */
    public static void dragToEnd(androidx.recyclerview.widget.RecyclerView rv) throws Exception {
        java.lang.reflect.Method state = androidx.recyclerview.widget.RecyclerView.class.getDeclaredMethod("dispatchOnScrollStateChanged", int.class);
        state.setAccessible(true);
        state.invoke(rv, androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1800, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
        java.lang.reflect.Method scrolled = androidx.recyclerview.widget.RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(rv, 0, 10);
    }

    /** Pulls the list down to refresh: calls the layout's refresh listener, as its gesture does. */
    public static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) throws Exception {
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
