/*
 * Serves four dashboard pages to a ViewPager from fragments created once in the constructor, and
 * tracks which page is currently shown. The page order is fixed: 0 home, 1 connections, 2
 * recommendations, 3 messaging.
 */
package com.nortario.alumnialliances.views.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortario.alumnialliances.views.activity.MessagingActivity;
import com.nortario.alumnialliances.views.fragments.BaseFragment;
import com.nortario.alumnialliances.views.fragments.DashBoard.DashboardHomeFragment;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.MyConnectionsLandingPage;
import com.nortario.alumnialliances.views.fragments.Recommendation.RecommendationFrag;

import java.util.ArrayList;

public class DashboardViewPagerAdapter extends FragmentPagerAdapter {
    private BaseFragment currentFragment;

    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    public DashboardViewPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.clear();
        fragments.add(new DashboardHomeFragment());
        fragments.add(new MyConnectionsLandingPage());
        fragments.add(new RecommendationFrag());
        fragments.add(new MessagingActivity());
    }

    @Override
    public BaseFragment getItem(int position) {
        // Returns the instances made in the constructor rather than creating new ones.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (getCurrentFragment() != object) {
            // Records the visible page; getCurrentFragment returns null until the pager first
            // calls this method.
            currentFragment = ((BaseFragment) object);

        }
        super.setPrimaryItem(container, position, object);
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }
}
