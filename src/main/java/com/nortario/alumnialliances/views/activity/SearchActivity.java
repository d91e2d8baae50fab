/*
 * Hosts a toolbar whose close icon acts as back, and a ViewPager of eight tabs bound to a
 * TabLayout. The adapter creates fragments by position and records whichever instance the pager
 * actually uses, so reselecting a tab can call onRefresh on that live fragment. tabFor turns the
 * directory mode into the starting page, and onDestroy clears the mode afterwards.
 */
package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.fragments.SearchFragments.AlumniFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.BusinessLeadsFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.BusinessPromotionsFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.EventFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.FundRaisingFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.InvestorFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.JobOpeningsFragment;
import com.nortario.alumnialliances.views.fragments.SearchFragments.JobSeekerFragment;

/**
 * The full search: the eight SearchFragments as ViewPager tabs. The mode comes from
 * AppConstant.isfromDriectory and AppConstant.search_term (set by the directories' "see more", the
 * company rows and the events "view all"); it picks the first tab, and the tabs read both fields
 * when they load. Both are cleared when this screen goes (not when it is only recreated, as on a
 * rotation), so a later plain open does not filter.
 */
public class SearchActivity extends BaseActivity {

    ViewPager pager;
    TabLayout tabs;
    SearchPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView, so the inflated views pick it
        // up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        setTitle("Search");
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon behaves like the back button.
                onBackPressed();
            }
        });

        pager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // setupWithViewPager fills the tabs from getPageTitle, so it has to come after setAdapter.
        tabs.setupWithViewPager(pager);
        // For example, a mode of "Events" lowercases to "events" and opens page 2; null or an
        // unknown mode opens Alumni at page 0.
        pager.setCurrentItem(tabFor(AppConstant.isfromDriectory));

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Only the five fragment types checked here get a refresh. Reselecting Job Seekers,
            // Business or Job Openings does nothing, and a position not yet instantiated gives
            // null, which matches no instanceof.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Fragment f = pagerAdapter.getCurrent(tab.getPosition());
                if (f instanceof AlumniFragment) {
                    ((AlumniFragment) f).onRefresh();
                } else if (f instanceof InvestorFragment) {
                    ((InvestorFragment) f).onRefresh();
                } else if (f instanceof EventFragment) {
                    ((EventFragment) f).onRefresh();
                } else if (f instanceof BusinessLeadsFragment) {
                    ((BusinessLeadsFragment) f).onRefresh();
                } else if (f instanceof FundRaisingFragment) {
                    ((FundRaisingFragment) f).onRefresh();
                }
            }
        });
    }

    /** The tab a directory mode opens on. */
    static int tabFor(String mode) {
        // The positions follow the order of TITLES and getItem, and no mode leads to position 3.
        // The match ignores case, so "Jobs" and "JOBS" both give 7.
        if (mode == null) {
            return 0;
        }
        switch (mode.toLowerCase()) {
            case "investors":
                return 1;
            case "events":
                return 2;
            case "fundraising":
                return 4;
            case "candidates":
                return 5;
            case "business":
                return 6;
            case "jobs":
                return 7;
            default:
                return 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true when the activity is destroyed only to be recreated, so
        // the mode survives a rotation and is cleared in every other case.
        if (!isChangingConfigurations()) {
            AppConstant.isfromDriectory = "";
            AppConstant.search_term = "";
        }
    }

    /**
     * FragmentPagerAdapter keeps each fragment it creates in the FragmentManager and reuses it by
     * position; getItem is called only when none exists yet.
     */
    static class SearchPagerAdapter extends FragmentPagerAdapter {
        static final String[] TITLES = {"Alumni", "Investors", "Events", "Business Leads", "Fundraising", "Job Seekers", "Business", "Job Openings"};
        /**
         * Holds the instance last used for each position, indexed like TITLES; an entry stays null
         * until its page is instantiated.
         */
        final Fragment[] current = new Fragment[TITLES.length];

        SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The cases follow TITLES, and position 0 along with any unlisted value falls to the
            // default, AlumniFragment.
            switch (position) {
                case 1:
                    return new InvestorFragment();
                case 2:
                    return new EventFragment();
                case 3:
                    return new BusinessLeadsFragment();
                case 4:
                    return new FundRaisingFragment();
                case 5:
                    return new JobSeekerFragment();
                case 6:
                    return new BusinessPromotionsFragment();
                case 7:
                    return new JobOpeningsFragment();
                default:
                    return new AlumniFragment();
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull android.view.ViewGroup container, int position) {
            // super may return a fragment restored from the FragmentManager rather than a new one
            // from getItem, for example after recreation, so the instance is recorded here and not
            // in getItem.
            Object f = super.instantiateItem(container, position);
            current[position] = (Fragment) f;
            return f;
        }

        Fragment getCurrent(int position) {
            return current[position];
        }

        @Override
        public int getCount() {
            // The page count comes from TITLES, so a new title also needs a matching case in
            // getItem.
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
