package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.views.adapter.PostAnalyticsAdapter;

/**
 * Analytics of one post in tabs (interested, suggestions, saved, commented, likes, shared, viewed;
 * events and network updates get the last five). Extra "Analytics" = true: the post is
 * AppConstant.post_analytics_data1 (from a post detail); absent: AppConstant.post_analytic_data (from a feed).
 */
public class PostAnalytics extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_analytics);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.post_analytics);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabs = findViewById(R.id.tabs);
        // A missing "Analytics" extra reads as false, so the adapter takes the feed's post from
        // AppConstant.post_analytic_data.
        PostAnalyticsAdapter adapter = new PostAnalyticsAdapter(getSupportFragmentManager(), getIntent().getBooleanExtra("Analytics", false));
        viewPager.setAdapter(adapter);
        // Keeps only the pages next to the shown tab alive, so the other tabs are set up again
        // when revisited.
        viewPager.setOffscreenPageLimit(1);
        tabs.setupWithViewPager(viewPager);
    }
}
