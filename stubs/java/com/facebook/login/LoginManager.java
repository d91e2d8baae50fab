package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginManager (Facebook login is a sign-in service, not rebuilt here). The app
 * only logs out through it; no Facebook session is ever opened, so logging out has nothing to clear.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
