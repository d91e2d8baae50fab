package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.adapter.ProfileDashboardPagerAdapter;

import java.util.ArrayList;

/**
 * The profile dashboard of the profile in AppConstant.profile_data: seven tabs for the own profile,
 * three public tabs for another user's (ProfileDashboardPagerAdapter). No extras.
 */
public class ProfileDashboard extends BaseActivity {
    ViewPager viewPager;
    PagerSlidingTabStrip tabs;
    ProfileDashboardPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_dashboard);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Needs AppConstant.profile_data to be set before this screen opens. It is read straight
        // away for the title.
        toolbar.setTitle(AppConstant.capitalize(AppConstant.profile_data.getFullName()));
        setSupportActionBar(toolbar);
        // Not null, since a toolbar was set as the action bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        viewPager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        adapter = new ProfileDashboardPagerAdapter(getSupportFragmentManager());
        // The tabs load in setUserVisibleHint and need their views by then: keep every tab created.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        tabs.setViewPager(viewPager);
    }

    /** The ad media the event tabs show between their rows (loaded by BaseActivity). */
    public ArrayList<MediasItem> getAds() {
        // Created on first use and shared. Every caller gets the same list, which stays empty
        // until it is filled.
        if (AppConstant.mediasItems == null) {
            AppConstant.mediasItems = new ArrayList<>();
        }
        return AppConstant.mediasItems;
    }
}
