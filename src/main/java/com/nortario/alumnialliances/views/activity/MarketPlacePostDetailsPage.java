/*
 * Fetches one marketplace post by its slug on create. Once the reply arrives, it shows the post by
 * placing a MarketPostDetailsPageFragment in R.id.container through BaseActivity's callFragment.
 * The progress bar is visible only while the request is pending. With no network, an error reply
 * or a failure, a toast is shown instead and no fragment is added.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceNewPostDetail.MarketPlaceNewPostDetails;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.fragments.MarketPlaceFragment.MarketPostDetailsPageFragment;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail screen of one marketplace post, opened from the feed (AdapterMarketplace) with the
 * post's "slug_url". It fetches the post and shows it in MarketPostDetailsPageFragment, which
 * takes the reply under AppConstant.MARKET_POSTDETAILS.
 */
public class MarketPlacePostDetailsPage extends BaseActivity {

    String slug_url;
    private ProgressBar loadingProgressBar;
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the inflated views use it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_market_place_post_details_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle = findViewById(R.id.toolbar_title);
        loadingProgressBar = findViewById(R.id.loadingProgressBar);

        Bundle extras = getIntent().getExtras();
        // Without extras, slug_url stays null and the request is still made with it.
        if (extras != null) {
            slug_url = extras.getString("slug_url");
        }
        getMarketPostDetails(slug_url);
    }

    private void getMarketPostDetails(String slug) {
        // With no network no request is made and the progress bar is never shown, so the screen
        // stays without a detail fragment.
        if (!AppConstant.isNetworkAvail(this)) {
            new CustomToast(this).alert(getString(R.string.connection_check));
            return;
        }
        loadingProgressBar.setVisibility(View.VISIBLE);
        // The stored access token goes with the request. Retrofit runs the callbacks on the main
        // thread, so they can touch the views directly.
        Call<MarketPlaceNewPostDetails> call = RetrofitInitialization.getAAService().getMarketPlacePostDetails(PreferenceManger.getStringValue("access_token"), slug);
        call.enqueue(new Callback<MarketPlaceNewPostDetails>() {
            @Override
            public void onResponse(Call<MarketPlaceNewPostDetails> call, Response<MarketPlaceNewPostDetails> response) {
                loadingProgressBar.setVisibility(View.GONE);
                // Success needs status 200, a body and a non-null item1, and the whole reply, not
                // just item1, goes to the fragment. E.g. a 200 reply whose item1 is null is shown
                // as an error.
                if (response.code() == 200 && response.body() != null && response.body().getItem1() != null) {
                    MarketPostDetailsPageFragment fragment = new MarketPostDetailsPageFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(AppConstant.MARKET_POSTDETAILS, response.body());
                    fragment.setArguments(bundle);
                    callFragment(R.id.container, fragment, MarketPostDetailsPageFragment.class.getSimpleName());
                } else {
                    new CustomToast(MarketPlacePostDetailsPage.this).alert(getString(R.string.somethings_wrong));
                }
            }

            @Override
            public void onFailure(Call<MarketPlaceNewPostDetails> call, Throwable t) {
                loadingProgressBar.setVisibility(View.GONE);
                // Reached on a network error or when the reply cannot be converted; an error
                // status arrives in onResponse instead.
                new CustomToast(MarketPlacePostDetailsPage.this).alert(getString(R.string.facing_issue));
            }
        });
    }
}
