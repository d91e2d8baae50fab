/*
 * Builds the tabs of a post analytics pager, choosing the tab set from the type of a post held in
 * static fields of AppConstant. A post whose type is event or networking, compared without case,
 * gets five tabs, and any other type gets seven, which add Interested and Suggestions. The
 * constructor fixes the titles and count from that type, and getItem reads the same type again to
 * pick the fragment for a position, so the two line up only while the post's type stays unchanged.
 * The postDetails flag picks which static post is read and whether each fragment is told it was
 * opened from a post detail.
 */
package com.nortario.alumnialliances.views.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.CommentedFrag;
import com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.InterestedFrag;
import com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.LikesFrag;
import com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.SavedFrag;
import com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.SharedFrag;
import com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.SuggestionPostDetailFrag;
import com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.SuggestionsFrag;
import com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments.ViewedFrag;

public class PostAnalyticsAdapter extends FragmentPagerAdapter {
    /**
     * This default list is always replaced by one of the branches in the constructor, so its order
     * is never shown.
     */
    private String TITLES[] = {"Likes", "Saved", "Interested", "Shared", "Commented", "Viewed", "Suggestions"};
    /**
     * Set by the constructor; true reads post_analytics_data1 and false reads post_analytic_data,
     * in both the constructor and getItem.
     */
    boolean postDetails = false;

    public PostAnalyticsAdapter(FragmentManager fm, boolean postDetails) {
        super(fm);
        this.postDetails = postDetails;
        if (postDetails) {
            // The chosen post must be set and have a non-null type before the adapter is made, or
            // this call throws.
            if (AppConstant.post_analytics_data1.getType().equalsIgnoreCase("event") || AppConstant.post_analytics_data1.getType().equalsIgnoreCase("networking")) {
                // Title order here must match the case order in getItem: for example, position 2
                // is titled Likes and getItem returns a LikesFrag for it.
                TITLES = new String[]{"Saved", "Commented", "Likes", "Shared", "Viewed"};
            } else {
                TITLES = new String[]{"Interested", "Suggestions", "Saved", "Commented", "Likes", "Shared", "Viewed"};
            }
        } else {
            if (AppConstant.post_analytic_data.getType().equalsIgnoreCase("event") || AppConstant.post_analytic_data.getType().equalsIgnoreCase("networking")) {
                TITLES = new String[]{"Saved", "Commented", "Likes", "Shared", "Viewed"};
            } else {
                TITLES = new String[]{"Interested", "Suggestions", "Saved", "Commented", "Likes", "Shared", "Viewed"};
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // In post-detail mode each fragment gets a Bundle with isfrompostdetail set to true; in
        // the other mode fragments are created with no arguments.
        if (postDetails) {
            if (AppConstant.post_analytics_data1.getType().equalsIgnoreCase("event") || AppConstant.post_analytics_data1.getType().equalsIgnoreCase("networking")) {
                switch (position) {
                    case 0:

                        fragment = new SavedFrag();
                        Bundle args1 = new Bundle();
                        args1.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args1);
                        return fragment;

                    case 1:
                        fragment = new CommentedFrag();
                        Bundle args2 = new Bundle();
                        args2.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args2);
                        return fragment;

                    case 2:
                        fragment = new LikesFrag();
                        Bundle args3 = new Bundle();
                        args3.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args3);
                        return fragment;

                    case 3:
                        fragment = new SharedFrag();
                        Bundle args4 = new Bundle();
                        args4.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args4);
                        return fragment;

                    case 4:
                        fragment = new ViewedFrag();
                        Bundle args5 = new Bundle();
                        args5.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args5);
                        return fragment;

                }
            } else {
                switch (position) {
                    case 0:
                        fragment = new InterestedFrag();
                        Bundle args1 = new Bundle();
                        args1.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args1);
                        return fragment;

                    case 1:
                        // The Suggestions tab uses SuggestionPostDetailFrag in post-detail mode
                        // and SuggestionsFrag otherwise.
                        fragment = new SuggestionPostDetailFrag();
                        Bundle args6 = new Bundle();
                        args6.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args6);
                        return fragment;

                    case 2:
                        fragment = new SavedFrag();
                        Bundle args2 = new Bundle();
                        args2.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args2);
                        return fragment;

                    case 3:
                        fragment = new CommentedFrag();
                        Bundle args3 = new Bundle();
                        args3.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args3);
                        return fragment;

                    case 4:
                        fragment = new LikesFrag();
                        Bundle args4 = new Bundle();
                        args4.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args4);
                        return fragment;

                    case 5:
                        fragment = new SharedFrag();
                        Bundle args5 = new Bundle();
                        args5.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args5);
                        return fragment;

                    case 6:
                        fragment = new ViewedFrag();
                        Bundle args7 = new Bundle();
                        args7.putBoolean("isfrompostdetail", true);
                        fragment.setArguments(args7);
                        return fragment;
                }
            }
        } else {
            // Without post-detail mode the same two tab orders apply: for example, with type
            // "Networking", position 4 gives a ViewedFrag titled Viewed.
            if (AppConstant.post_analytic_data.getType().equalsIgnoreCase("event") || AppConstant.post_analytic_data.getType().equalsIgnoreCase("networking")) {
                switch (position) {
                    case 0:
                        return new SavedFrag();

                    case 1:
                        return new CommentedFrag();

                    case 2:
                        return new LikesFrag();

                    case 3:
                        return new SharedFrag();

                    case 4:
                        return new ViewedFrag();
                }
            } else {
                switch (position) {
                    case 0:
                        return new InterestedFrag();

                    case 1:
                        fragment = new SuggestionsFrag();
                        return fragment;

                    case 2:
                        return new SavedFrag();

                    case 3:
                        return new CommentedFrag();

                    case 4:
                        return new LikesFrag();

                    case 5:
                        return new SharedFrag();

                    case 6:
                        return new ViewedFrag();
                }
            }

        }
        // Reached for any position with no matching case, such as 5 or 6 for an event post; valid
        // positions run from 0 to getCount minus one.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to the title count minus one throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }

    @Override
    public int getCount() {
        // The count is 5 for event or networking posts and 7 otherwise, fixed when the adapter is
        // built.
        return TITLES.length;
    }
}
