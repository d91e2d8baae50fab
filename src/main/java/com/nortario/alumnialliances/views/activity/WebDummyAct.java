/*
 * Runs Sign in with Apple inside a WebView and hands the page's result back to the caller.
 * onCreate registers a JavaScript bridge, then loads Apple's authorization endpoint with the app's
 * client ID. When the page calls getDataFromWebApp, the received string goes into the static
 * AppConstant.GetAppleData, the result is set to RESULT_OK and the activity closes. The caller has
 * to read that static field after the result arrives, because the data is not put in an Intent.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.utils.AppConstant;

public class WebDummyAct extends BaseActivity {

    private WebView webView;
    Activity activity;

    private ProgressDialog progDailog;


    public WebDummyAct() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;

        webView = (WebView)findViewById(R.id.webView);
        ButtonClickJavascriptInterface buttonClickJavascriptInterface = new ButtonClickJavascriptInterface(this);
        // Pages in this WebView reach the bridge as the JavaScript object "Android", for example
        // Android.getDataFromWebApp(data). It is registered before loadUrl so the first page that
        // loads can already see it.
        webView.addJavascriptInterface(buttonClickJavascriptInterface,"Android");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        String url = AppConstant.AppleClientID;
        // The query asks for both an id_token and a code with response_mode form_post. The
        // response is therefore posted to the redirect URI on the server, not handed back to the
        // app in a URL, and this activity only gets a result through the JavaScript bridge.
        String json_string = "https://appleid.apple.com/auth/authorize?response_type=id_token code&v=1.1.6&client_id="+AppConstant.AppleClientID + "&redirect_uri=https://api.campus-network.example/api/account/signin-apple&scope=email name&response_mode=form_post&state=android_7889";
        webView.loadUrl(json_string);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public class ButtonClickJavascriptInterface
    {
        Context mContext;
        /** Instantiate the interface and set the context */
        ButtonClickJavascriptInterface(Context c) {
            mContext = c;
        }

        /**
         * WebView calls this on its own background thread, not on the main thread. The data is
         * stored before setResult and finish, so it is already in place when the caller handles
         * RESULT_OK.
         */
        @JavascriptInterface
        public void getDataFromWebApp(String  data) {
            AppConstant.GetAppleData = data;
            setResult(RESULT_OK);
            finish();

        }
    }

    /**
     * Returning false lets the WebView follow every navigation and redirect itself, so the whole
     * sign-in flow stays in this view.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    }

}
