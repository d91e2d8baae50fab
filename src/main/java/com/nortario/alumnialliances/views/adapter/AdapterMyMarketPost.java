/*
 * A FragmentPagerAdapter that builds a fresh fragment for each tab in getItem, while the tab count
 * and labels both come from the titles array, so the array and the branches of getItem must be
 * kept in step.
 */
package com.nortario.alumnialliances.views.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortario.alumnialliances.views.fragments.MyMarketPlacePosts.BillingMarketPlace;
import com.nortario.alumnialliances.views.fragments.MyMarketPlacePosts.LivePostsMarketPlace;
import com.nortario.alumnialliances.views.fragments.MyMarketPlacePosts.SavedPostMarketPlace;

/**
 * Pager of MyMarketplacePost: tab 0 the user's live marketplace posts, tab 1 the saved (draft)
 * posts, tab 2 the billing card and transactions.
 */
public class AdapterMyMarketPost extends FragmentPagerAdapter {

    /**
     * The array's length of 3 is the tab count, and its order must match the positions handled in
     * getItem.
     */
    private final String[] titles = {"Live", "Saved", "Billing"};

    public AdapterMyMarketPost(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new LivePostsMarketPlace();
        } else if (position == 1) {
            return new SavedPostMarketPlace();
        }
        // Any position other than 0 or 1 falls through to the billing tab, which with a count of 3
        // is only position 2.
        return new BillingMarketPlace();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so a position outside 0..2 throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
