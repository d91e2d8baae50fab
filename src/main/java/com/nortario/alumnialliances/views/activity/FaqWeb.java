/*
 * Shows a page of the app's website in a WebView, with the address built from
 * AppConstant.WebSiteBaseUrl plus the web_url intent extra. The toolbar shows that full address as
 * subtitle and each loaded page's title as title. Link taps go through a WebViewClient: mailto
 * links go to an external app, PDF links go through the Google Docs viewer, and other links stay
 * in the view. The browser menu action opens the starting address outside the app, and Back steps
 * through the WebView's history before leaving.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.utils.AppConstant;

public class FaqWeb extends BaseActivity {
    WebView webView;
    Toolbar toolbar;
    /**
     * Full starting address; the browser action reopens this one, not whichever page is currently
     * shown.
     */
    String value;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.webview_header);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }

        String url = getIntent().getStringExtra("web_url");
        initView();
        // The extra is appended with no separator, so it must carry any needed slash; a missing
        // extra appends the text null.
        value = AppConstant.WebSiteBaseUrl + url;
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        webView.loadUrl(value);
        toolbar.setSubtitle(value);

        webView.setVisibility(View.VISIBLE);
        // Keep links opening inside the app's WebView, and show each loaded page's title.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                toolbar.setTitle(view.getTitle());
            }

            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
                if (url.startsWith("mailto:")) {
                        try {
                            // Takes the text after the first colon; anything after a second colon
                            // is dropped.
                            String email = url.split(":")[1];
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + email));
                            startActivity(intent);
                        } catch (ActivityNotFoundException anfe) {
                            Toast.makeText(getApplicationContext(), "App Not Found", Toast.LENGTH_SHORT).show();
                        }
                }  else if (url.endsWith(".pdf")) {
                    // Here google docs viewer is used to check the pdf
                    view.loadUrl("https://docs.google.com/viewer?url="+url);
                } else {
                    //for other web links
                    view.loadUrl(url);
                }
                // Returning true tells the WebView the app handled every link itself, including
                // those it reloads into the same view.
                return true;
            }
        });
    }

    /**
     * Reports whether the package manager knows the given package name, turning
     * NameNotFoundException into false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }

    private void initView() {
        webView = findViewById(R.id.tnc);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_browser) {
            // open web in web browser
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
            startActivity(intent);
        }
        // After the browser intent starts, the item still goes to the superclass handler, which
        // also receives every other item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history, and only from the first page does it close the
        // activity.
        if (webView.canGoBack())
            webView.goBack();
        else {
            super.onBackPressed();
            finish();
        }
    }
}
