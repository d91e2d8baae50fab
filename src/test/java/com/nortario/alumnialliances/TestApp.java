package com.nortario.alumnialliances;

import com.nortario.alumnialliances.app.AA_App;

/** The app under test: starts the stub server first, so the app's setup reads the server's address. */
public class TestApp extends AA_App {
    @Override
    public void onCreate() {
        TestServer.get();
        super.onCreate();
    }
}
