/*
 * Shows one web page in a WebView, picking the URL from static AppConstant state that the caller
 * sets before starting the activity. For example, AdapterBillingList sets
 * MarketPlacePaymentReceiptUrl and isfrom "billing". A progress dialog that cannot be cancelled
 * covers loading. Each in-page navigation shows it again, and onPageFinished dismisses it.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.utils.AppConstant;

public class WebViewActivity extends BaseActivity {

    private WebView webView;
    Activity activity;

    private ProgressDialog progDailog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity = this;
        // Only onPageFinished dismisses this dialog, and setCancelable(false) means the user can't
        // close it, so it stays up until a page finishes loading.
        progDailog = ProgressDialog.show(this, "Loading","Please wait...", true);
        progDailog.setCancelable(false);

        webView = (WebView)findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after calling loadUrl here keeps every link inside this WebView
                // instead of handing it to another app. The dialog is shown again so the next load
                // is covered until onPageFinished runs.
                progDailog.show();
                view.setWebChromeClient(new WebChromeClient());
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progDailog.dismiss();
            }

        });


        // For "fb", "twitter" and "linkedin", the "social_link" extra says whose link was tapped:
        // none for a profile's (profile_data), "team" for a team member's (feedTeamMember) and
        // "post" for a post's (CommentPostDetails). If no branch matches, nothing loads and the
        // dialog stays up.
        String socialLink = getIntent().getStringExtra("social_link");
        if (AppConstant.isfrom.equalsIgnoreCase("fb")&&AppConstant.profile_data!=null&&socialLink==null){
            webView.loadUrl(AppConstant.profile_data.getFacebookPublicProfileUrl());
        }else if (AppConstant.isfrom.equalsIgnoreCase("twitter")&&AppConstant.profile_data!=null&&socialLink==null){
            webView.loadUrl(AppConstant.profile_data.getTwitterPublicProfileUrl());
        }else if (AppConstant.isfrom.equalsIgnoreCase("linkedin")&&AppConstant.profile_data!=null&&socialLink==null){
            webView.loadUrl(AppConstant.profile_data.getLinkedInPublicProfileUrl());
        }else if (AppConstant.isfrom.equalsIgnoreCase("youtube")){
            webView.loadUrl(AppConstant.video_url);
        }else if (AppConstant.isfrom.equalsIgnoreCase("vimeo")){
            webView.loadUrl(AppConstant.video_url);
        }else if (AppConstant.isfrom.equalsIgnoreCase("fb")&&AppConstant.feedTeamMember!=null&&"team".equals(socialLink)){
            webView.loadUrl(AppConstant.feedTeamMember.getFacebook());
        }else if (AppConstant.isfrom.equalsIgnoreCase("twitter")&&AppConstant.feedTeamMember!=null&&"team".equals(socialLink)){
            webView.loadUrl(AppConstant.feedTeamMember.getTwitter());
        }else if (AppConstant.isfrom.equalsIgnoreCase("linkedin")&&AppConstant.feedTeamMember!=null&&"team".equals(socialLink)){
            webView.loadUrl(AppConstant.feedTeamMember.getLinkedIn());
        }else if (AppConstant.isfrom.equalsIgnoreCase("fb")&&AppConstant.CommentPostDetails!=null){
            webView.loadUrl(AppConstant.CommentPostDetails.getContact().getFacebookUrl());
        }else if (AppConstant.isfrom.equalsIgnoreCase("twitter")&&AppConstant.CommentPostDetails!=null){
            webView.loadUrl(AppConstant.CommentPostDetails.getContact().getTwitterHandle());
        }else if (AppConstant.isfrom.equalsIgnoreCase("linkedin")&&AppConstant.CommentPostDetails!=null){
            webView.loadUrl(AppConstant.CommentPostDetails.getContact().getLinkedInUrl());
        }else if (AppConstant.isfrom.equalsIgnoreCase("isFromURL")&&AppConstant.mediaUrl!=null){
            webView.loadUrl(AppConstant.mediaUrl);
        }else if (AppConstant.isfrom.equalsIgnoreCase("billing")&&AppConstant.MarketPlacePaymentReceiptUrl!=null){
            webView.loadUrl(AppConstant.MarketPlacePaymentReceiptUrl);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
