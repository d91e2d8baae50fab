/*
 * Shows the web page named by the "url" argument in a WebView under a toolbar, with JavaScript
 * enabled and the address shown as the subtitle. Link clicks inside the page are intercepted:
 * mailto links are handed to an email app, and others do not load. An options-menu item opens the
 * same address in an external browser.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

public class TermPrivacyFragment extends BaseFragment {

    WebView webView;
    Toolbar toolbar;
    private View mView;
    String value;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.webview_header, container, false);
        setHasOptionsMenu(true);
        initView();

        // The "url" argument must be present. It is kept in value because onOptionsItemSelected
        // reopens the same address.
        value = getArguments().getString("url");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(value);
        toolbar.setSubtitle(value);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                toolbar.setTitle(view.getTitle());
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("mailto:")) {
                    try {
                        String emailAddress = url.split(":")[1];
                        Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + emailAddress));
                        startActivity(emailIntent);
                    } catch (ActivityNotFoundException e) {
                        // Without any installed app that can handle mailto, startActivity throws,
                        // and a short toast is shown instead.
                        Toast.makeText(getActivity(), "App Not Found", Toast.LENGTH_SHORT).show();
                    }
                }

                return true;
            }
        });

        webView.setVisibility(View.VISIBLE);

        return mView;
    }

    private void initView() {
        webView = mView.findViewById(R.id.tnc);
        toolbar = mView.findViewById(R.id.my_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The browser item reuses value, the address first loaded, even if the page title has
        // changed since.
        if (id == R.id.action_browser) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value)));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only adds items to the menu it is given; setHasOptionsMenu(true) in onCreateView is what
        // makes this callback run.
        inflater.inflate(R.menu.webview_menu, menu);
    }
}
