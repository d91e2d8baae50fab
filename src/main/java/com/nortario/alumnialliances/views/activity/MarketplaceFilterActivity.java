/*
 * Reads the feed's previous filter from String extras into fields once in onCreate, then serves it
 * through getters that the two tab fragments call to prefill themselves. A two-page
 * FragmentPagerAdapter hosts the tabs, and the two header views switch between its pages. The
 * reset menu item reaches both live fragments through industryFilter() and advanceFilter(), which
 * ask the adapter for the instance it already holds. Those lookups need pager to be set and its
 * adapter attached, so they work only after onCreate has run.
 */
package com.nortario.alumnialliances.views.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.views.fragments.MarketPlaceFilterFragment.AdvanceFilterFragment;
import com.nortario.alumnialliances.views.fragments.MarketPlaceFilterFragment.IndustryFilterFragment;

import java.util.Objects;

/**
 * Filter screen of the marketplace feed, started by MarketplaceFragment for a result. Page 0 of
 * the pager is the industry/category tab (IndustryFilterFragment), page 1 the advanced filter
 * (AdvanceFilterFragment: post types, states, cities, countries, keyword). Either tab's apply
 * returns the filter as String extras. The filter applied before, if any, arrives as the same
 * String extras and the getters below hand it to the tabs to prefill.
 */
public class MarketplaceFilterActivity extends BaseActivity {

    /**
     * Static, so these hold the views of the most recently created instance of this screen;
     * onCreate assigns them.
     */
    public static ViewPager pager;
    public static View industry;
    TextView advance;

    /**
     * Each value starts as "" so a getter never returns null, even when the activity was started
     * with no extras at all; onCreate overwrites them only when a bundle is present.
     */
    private String industryFilterId = "";
    private String filterType = "";
    private String cityId = "";
    private String stateId = "";
    private String countryId = "";
    private String typePostId = "";
    private String cityName = "";
    private String stateName = "";
    private String countryName = "";
    private String searchTerm = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_marketplace_filter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // value() turns a missing key into "": an intent carrying only industry_filter_id
            // leaves the nine other fields empty.
            industryFilterId = value(extra, "industry_filter_id");
            filterType = value(extra, "filter_type");
            cityId = value(extra, "city_id");
            stateId = value(extra, "state_id");
            countryId = value(extra, "country_id");
            typePostId = value(extra, "type_post_id");
            cityName = value(extra, "city_name");
            stateName = value(extra, "state_name");
            countryName = value(extra, "country_name");
            searchTerm = value(extra, "searchTerm");
        }

        industry = findViewById(R.id.industry);
        advance = findViewById(R.id.advance);
        pager = findViewById(R.id.pager);
        pager.setAdapter(new FilterPagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of one keeps the tab that is not on screen created too, so
        // both fragments exist when the reset item reaches them.
        pager.setOffscreenPageLimit(1);
        industry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(0);
            }
        });
        advance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(1);
            }
        });
    }

    /**
     * Returns the String stored under key, or "" when the key is absent or holds null, which keeps
     * equalsIgnoreCase in isAdvanceFilterDataAvailable from being called on null.
     */
    private static String value(Bundle extra, String key) {
        String value = extra.getString(key);
        return value == null ? "" : value;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reset_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clears both tabs at once, whichever one is showing, and consumes the event; other items
        // fall through to the superclass.
        if (item.getItemId() == R.id.reset_filter) {
            industryFilter().resetIndustryFilter();
            advanceFilter().resetAdvanceFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public IndustryFilterFragment industryFilter() {
        // instantiateItem returns the fragment the adapter already attached for position 0,
        // creating one through getItem only when none exists, so the reset acts on the tab the
        // user sees rather than on a new instance.
        return (IndustryFilterFragment) pager.getAdapter().instantiateItem(pager, 0);
    }

    public AdvanceFilterFragment advanceFilter() {
        return (AdvanceFilterFragment) pager.getAdapter().instantiateItem(pager, 1);
    }

    /** True when the feed had an advanced filter applied, so the advanced tab restores it. */
    public boolean isAdvanceFilterDataAvailable() {
        // Case-insensitive, so "Advance" or "ADVANCE" counts too; any other filter_type, including
        // the "" left by a missing extra, gives false.
        return filterType.equalsIgnoreCase("advance");
    }

    /**
     * Each getter returns the extra read in onCreate, or "" when that extra was missing.
     */
    public String IndustryFilterId() {
        return industryFilterId;
    }

    public String StateName() {
        return stateName;
    }

    public String StateId() {
        return stateId;
    }

    public String CityName() {
        return cityName;
    }

    public String CityId() {
        return cityId;
    }

    public String CountryName() {
        return countryName;
    }

    public String CountryId() {
        return countryId;
    }

    public String SearchTerm() {
        return searchTerm;
    }

    public String TypePostID() {
        return typePostId;
    }

    private static class FilterPagerAdapter extends FragmentPagerAdapter {
        /**
         * The array length sets the page count, and its order must match getItem: index 0 is the
         * industry tab, index 1 the advanced one.
         */
        private final String[] titles = {"Industry", "Advanced"};

        FilterPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 0 gets the industry tab; every other position, and getCount allows
            // just 1, gets the advanced filter.
            if (position == 0) {
                return new IndustryFilterFragment();
            }
            return new AdvanceFilterFragment();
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
