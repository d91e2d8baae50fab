/*
 * onCreate builds a full-screen WebView and loads the authorization address, and the WebViewClient
 * passes every navigation to handleUrl. The first redirect that matches starts a chain of three
 * asynchronous OkHttp calls, each started from the previous one's callback: token, then profile,
 * then email. Those callbacks run off the main thread and finish in either deliver or fail, which
 * move to the main looper through mainHandler. The chain shares the state nonce, the codeHandled
 * flag and one OkHttpClient.
 */
package com.nortario.alumnialliances.customUI;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortario.alumnialliances.interfaces.LinkdinAuthSuccess;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * LinkedIn sign-in: a WebView dialog that opens LinkedIn's OAuth 2.0 authorization page. When
 * LinkedIn redirects back with a code, the dialog trades the code for an access token, reads the
 * member's profile and email address, closes itself and passes them to the listener.
 *
 * The LinkedIn address comes from the system property "aa.linkedin" (default
 * http://127.0.0.1:8080/linkedin/); "aa.linkedin.clientId", "aa.linkedin.clientSecret" and
 * "aa.linkedin.redirect" set the app's registration with LinkedIn. No client secret ships in the app:
 * the token request sends the one that "aa.linkedin.clientSecret" sets, or an empty one.
 */
public class LinkedinDialog extends Dialog {

    private static final String TAG = "LinkedinDialog";

    private static String baseUrl() {
        String base = System.getProperty("aa.linkedin", "http://127.0.0.1:8080/linkedin/");
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * Unlike baseUrl, these constants are read once, when the class loads, so later changes to the
     * properties do not reach them.
     */
    private static final String CLIENT_ID = System.getProperty("aa.linkedin.clientId", "aa-android");
    private static final String CLIENT_SECRET = System.getProperty("aa.linkedin.clientSecret", "");
    private static final String SCOPE = "r_liteprofile r_emailaddress";

    private final LinkdinAuthSuccess listener;
    private final String redirectUri;
    /**
     * A new random value for each dialog, sent with the authorization request and compared in
     * handleUrl; a redirect that carries any other value is treated as a failure.
     */
    private final String state = UUID.randomUUID().toString();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebView webView;
    /**
     * Set when the first code is taken, so a repeated redirect does not start a second token
     * exchange.
     */
    private boolean codeHandled = false;

    public LinkedinDialog(Context context, LinkdinAuthSuccess listener) {
        super(context);
        this.listener = listener;
        // The default is the LinkedIn base plus "callback". handleUrl intercepts any URL that
        // starts with this string, and the same value goes out as redirect_uri in both the
        // authorization request and the token request.
        this.redirectUri = System.getProperty("aa.linkedin.redirect", baseUrl() + "callback");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Both overloads go to handleUrl: older platform versions call the String one and newer
        // ones call the WebResourceRequest one, so the redirect is caught on either.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl().toString());
            }
        });
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A Dialog window wraps its content by default; this stretches it to fill the screen so
        // the login page has room.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        webView.loadUrl(authorizationUrl());
    }

    /**
     * Uri.Builder encodes each parameter, such as the slashes in the redirect and the space in
     * SCOPE.
     */
    private String authorizationUrl() {
        return Uri.parse(baseUrl() + "oauth/v2/authorization").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", redirectUri)
                .appendQueryParameter("state", state)
                .appendQueryParameter("scope", SCOPE)
                .build().toString();
    }

    /**
     * Catches the redirect back to the app; every other page loads in the WebView.
     */
    private boolean handleUrl(String url) {
        // Returning false lets the WebView load the page itself; every page that is not the
        // redirect, LinkedIn's login form included, goes this way.
        if (!url.startsWith(redirectUri)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String code = uri.getQueryParameter("code");
        // A missing code, or a state other than this dialog's own, closes the dialog without
        // calling the listener.
        if (code == null || !state.equals(uri.getQueryParameter("state"))) {
            // The member refused, or the answer is not for this dialog.
            Log.e(TAG, "authorization failed: " + uri.getQueryParameter("error"));
            dismiss();
            // Returning true keeps the WebView from loading the redirect address itself.
            return true;
        }
        if (!codeHandled) {
            codeHandled = true;
            requestAccessToken(code);
        }
        return true;
    }

    /**
     * Exchanges the code for a token with a form-encoded POST. The callbacks run on an OkHttp
     * worker thread, so they only chain to the next request or call fail.
     */
    private void requestAccessToken(String code) {
        FormBody body = new FormBody.Builder()
                .add("grant_type", "authorization_code")
                .add("code", code)
                .add("redirect_uri", redirectUri)
                .add("client_id", CLIENT_ID)
                .add("client_secret", CLIENT_SECRET)
                .build();
        Request request = new Request.Builder().url(baseUrl() + "oauth/v2/accessToken").post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail("access token", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // bodyOf throws for a reply that is not 2xx, and getString throws when
                    // access_token is absent; both cases end in fail.
                    JSONObject json = new JSONObject(bodyOf(response));
                    requestProfile(json.getString("access_token"));
                } catch (Exception e) {
                    fail("access token", e);
                }
            }
        });
    }

    /**
     * GETs the member's profile with the bearer token, then passes the parsed object and the same
     * token on to requestEmail.
     */
    private void requestProfile(final String accessToken) {
        String url = baseUrl() + "v2/me?projection=(id,firstName,lastName,profilePicture(displayImage~:playableStreams))";
        client.newCall(authorized(url, accessToken)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail("profile", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject profile = new JSONObject(bodyOf(response));
                    requestEmail(profile, accessToken);
                } catch (Exception e) {
                    fail("profile", e);
                }
            }
        });
    }

    /**
     * Unlike the two steps before it, a failure here still signs the member in, only with an empty
     * email.
     */
    private void requestEmail(final JSONObject profile, final String accessToken) {
        String url = baseUrl() + "v2/emailAddress?q=members&projection=(elements*(handle~))";
        client.newCall(authorized(url, accessToken)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Signing in goes on without an email; the listener gets "".
                deliver(profile, accessToken, "");
            }

            @Override
            public void onResponse(Call call, Response response) {
                String email = "";
                try {
                    JSONArray elements = new JSONObject(bodyOf(response)).getJSONArray("elements");
                    // Only the first element is read. An empty elements array makes
                    // getJSONObject(0) throw, which leaves email as "".
                    email = elements.getJSONObject(0).getJSONObject("handle~").getString("emailAddress");
                } catch (Exception e) {
                    Log.e(TAG, "no email address", e);
                }
                deliver(profile, accessToken, email);
            }
        });
    }

    /**
     * Builds a GET that carries the token as a Bearer Authorization header; the profile and email
     * calls share it.
     */
    private static Request authorized(String url, String accessToken) {
        return new Request.Builder().url(url).header("Authorization", "Bearer " + accessToken).get().build();
    }

    /**
     * Returns the body text only for a successful reply that has a body; otherwise it throws an
     * IOException naming the HTTP status. The finally block closes the response on every path,
     * including after string() has read it.
     */
    private static String bodyOf(Response response) throws IOException {
        try {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        } finally {
            response.close();
        }
    }

    private void deliver(final JSONObject profile, final String accessToken, final String email) {
        // Posted to the main looper, because this runs on an OkHttp thread and both dismiss and
        // the listener touch the UI. The dialog is dismissed before the listener runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
                listener.onSuccess(profile, accessToken, email);
            }
        });
    }

    /**
     * Logs which step failed and closes the dialog on the main thread; the listener is not called
     * on failure.
     */
    private void fail(String step, Exception e) {
        Log.e(TAG, "LinkedIn " + step + " failed", e);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }
}
