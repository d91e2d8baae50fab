package com.nortario.alumnialliances.stubserver;

/** Handlers of the app shell: online/offline status and login/logout times. */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(StubServer s) {
        s.on("POST", "api/Account/online", r -> {
            r.user().online = true;
            return true;
        });
        s.on("POST", "api/Account/offline", r -> {
            r.user().online = false;
            return true;
        });
        s.on("POST", "api/Account/loginTime", r -> {
            r.user().extra.put("loginTime", System.currentTimeMillis());
            return true;
        });
        s.on("POST", "api/Account/logoutTime", r -> {
            r.user().extra.put("logoutTime", System.currentTimeMillis());
            return true;
        });
        s.on("POST", "api/Account/logout", r -> {
            Store.User u = r.user();
            u.online = false;
            r.store().endSessions(u);
            return null;
        });
    }
}
