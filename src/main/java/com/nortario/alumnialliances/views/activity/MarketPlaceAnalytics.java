/*
 * Hosts the two analytics tabs for one marketplace post in a ViewPager backed by a
 * FragmentPagerAdapter. The TabLayout takes its labels from the adapter's page titles. No extras
 * are read; the toolbar title comes from static AppConstant state.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics.LeadsMarketAnalytics;
import com.nortario.alumnialliances.views.fragments.MyMarketPlaceAnalytics.ViewsMarketAnalytics;

import java.util.Objects;

/**
 * Analytics of one of the user's live marketplace posts, opened from the live-posts menu with no
 * extras: the post is AppConstant.marketPlace_PostId_PostAnalytics (its title
 * marketPlace_PostName_PostAnalytics). Tab 0 lists the viewers (ViewsMarketAnalytics), tab 1 the
 * leads, meaning the users who sent an interest (LeadsMarketAnalytics); each exports a CSV file.
 */
public class MarketPlaceAnalytics extends BaseActivity {

    ViewPager pager;
    TabLayout tabs;
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the views inflated afterwards use it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_market_place_analytics);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so the action bar exists and requireNonNull does
        // not throw here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle = findViewById(R.id.toolbar_title);
        // When the shared title is null, the toolbar keeps the text set in the layout.
        if (AppConstant.marketPlace_PostName_PostAnalytics != null) {
            toolbarTitle.setText(AppConstant.marketPlace_PostName_PostAnalytics);
        }
        pager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        pager.setAdapter(new AnalyticsPagerAdapter(getSupportFragmentManager()));
        tabs.setupWithViewPager(pager);
    }

    private static class AnalyticsPagerAdapter extends FragmentPagerAdapter {
        /**
         * Two titles give two pages. Their order must match getItem, where 0 is views and any
         * other position is leads.
         */
        private final String[] titles = {"Views", "Leads"};

        AnalyticsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new ViewsMarketAnalytics();
            }
            return new LeadsMarketAnalytics();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
