package com.alumni.ucsantabarbara;

/**
 * The build's server addresses and client keys, read by AppConstant when it loads. Each one comes
 * from a Java system property, so a run points the app at a server on this machine:
 * aa.server (default http://127.0.0.1:8080/), aa.website (default: the server address), aa.branch (the server's
 * https address for the Branch SDK, which takes no other, default https://127.0.0.1:8443/branch/),
 * aa.appleClientId and aa.googlePlaceKey (non-secret placeholder values by default).
 */
public class UrlConfig {

    /**
     * Each system property is read once, when the class loads, so set aa.server and the others
     * before UrlConfig or AppConstant is first touched.
     */
    public static String BaseURL = System.getProperty("aa.server", "http://127.0.0.1:8080/");
    public static String BranchURL = System.getProperty("aa.branch", "https://127.0.0.1:8443/branch/");
    /**
     * Must stay below BaseURL because it copies BaseURL's value at load. A later assignment to
     * BaseURL leaves WebSiteBaseURL unchanged.
     */
    public static String WebSiteBaseURL = System.getProperty("aa.website", BaseURL);
    public static String AppleClientID = System.getProperty("aa.appleClientId", "YOUR_APPLE_CLIENT_ID");
    public static String GooglePlaceKey = System.getProperty("aa.googlePlaceKey", "YOUR_GOOGLE_PLACES_API_KEY");
}
