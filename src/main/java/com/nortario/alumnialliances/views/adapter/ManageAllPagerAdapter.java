/*
 * Backs a two-tab pager: the count and titles both come from the titles array, and getItem builds
 * a new fragment for each position the pager asks for.
 */
package com.nortario.alumnialliances.views.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ReceivedConnectionRequestFragment;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.SendConnectionRequestFragment;

/**
 * Pager of ManageMyNetworks: tab 0 the connection requests received, tab 1 those sent.
 */
public class ManageAllPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles = {"Received", "Sent"};

    public ManageAllPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets the sent-requests fragment; FragmentPagerAdapter calls
        // getItem only when it holds no fragment for that position yet.
        if (position == 0) {
            return new ReceivedConnectionRequestFragment();
        }
        return new SendConnectionRequestFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Valid only for positions 0 and 1, the range getCount gives.
        return titles[position];
    }
}
