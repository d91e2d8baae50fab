package com.nortario.alumnialliances;

import com.nortario.alumnialliances.app.AA_App;

/** The app under test: starts the stub server first, so the app's setup reads the server's address. */
public class TestApp extends AA_App {
    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the aa.* settings already point at this sandbox's server
        // when the app reads them.
        TestServer.get();
        // Each test makes a new Application while Branch keeps one instance for the process: begin it anew, as a
        // process start does (Branch.shutDown, the SDK's own hook for its tests).
        try {
            java.lang.reflect.Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The manifest's normal permissions are granted at install; Robolectric grants none by itself.
        org.robolectric.Shadows.shadowOf(this).grantPermissions(android.Manifest.permission.INTERNET);
        // FileProvider keeps the storage roots it read for the process, while each test gets its own storage folders:
        // forget them, as a process start does.
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs last, so every reset above is in place before the app's own setup starts.
        super.onCreate();
    }
}
