package com.nortario.alumnialliances.stubserver;

/** The list of each part's handlers. A part adds one line to each method. */
final class Routes {
    private Routes() {
    }

    static void registerAll(StubServer s) {
        CoreRoutes.register(s);
        BranchRoutes.register(s);
        LoginRoutes.register(s);
        NetworkRoutes.register(s);
        ProfileRoutes.register(s);
        RecommendationRoutes.register(s);
        PostsRoutes.register(s);
        DashboardRoutes.register(s);
        SearchRoutes.register(s);
        MarketplaceRoutes.register(s);
    }

    /** Seed content of each part, for a started app (tests make their own data through the app). */
    static void seedAll(Store store) {
        ProfileRoutes.seed(store);
        NetworkRoutes.seed(store);
        DashboardRoutes.seed(store);
        PostsRoutes.seed(store);
        MarketplaceRoutes.seed(store);
    }
}
