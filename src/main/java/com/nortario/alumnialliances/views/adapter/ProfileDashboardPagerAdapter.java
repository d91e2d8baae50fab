/*
 * Supplies the profile dashboard tabs to a ViewPager. The constructor chooses the tab titles from
 * network availability, whether profile_data is a rockstar profile, and whether its id matches the
 * stored USER_ID, ignoring case. getItem repeats the same id comparison to choose between public
 * fragments and the user's own fragments. getCount and getPageTitle both read TITLES. profile_data
 * must be set before construction and must keep the same id while the adapter is in use, so that
 * the tab count and the fragments agree.
 */
package com.nortario.alumnialliances.views.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.ContactsFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.ContactsFragPublic;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.DraftFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.EventsFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.EventsFragPublic;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.FollowersFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.InfluencerFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.InterestedPostFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.SavedPostFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.TimelineFrag;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.TimelineFragPublic;

import static com.nortario.alumnialliances.utils.AppConstant.USER_ID;
import static com.nortario.alumnialliances.utils.AppConstant.isNetworkAvail;
import static com.nortario.alumnialliances.utils.AppConstant.profile_data;
import static com.nortario.alumnialliances.utils.PreferenceManger.getStringValue;

public class ProfileDashboardPagerAdapter extends FragmentPagerAdapter {
    /**
     * The default keeps "Followers" at index 5. It survives only on the user's own profile when
     * there is no network.
     */
    private String[] TITLES = {"Timeline", "Contacts", "Events", "Saved Post", "Interested Post", "Followers", "Drafts"};

    public ProfileDashboardPagerAdapter(FragmentManager fm) {
        super(fm);
        // Without network another user's profile gets the three public tabs, and the own profile
        // keeps the field default of seven tabs.
        if (isNetworkAvail(AA_App.getContext())) {
            // On the user's own profile, the rockstar flag decides whether tab 5 is titled
            // "Followers" or "Influencers".
            if (profile_data.isIsRockstarProfile()) {
                if (!profile_data.getId().equalsIgnoreCase(getStringValue(USER_ID)))
                    TITLES = new String[]{"Timeline", "Contacts", "Events"};
                else
                    TITLES = new String[]{"Timeline", "Contacts", "Events", "Saved Post", "Interested Post", "Followers","Drafts"};
            } else {
                if (!profile_data.getId().equalsIgnoreCase(getStringValue(USER_ID)))
                    TITLES = new String[]{"Timeline", "Contacts", "Events"};
                else
                    TITLES = new String[]{"Timeline", "Contacts", "Events", "Saved Post", "Interested Post", "Influencers","Drafts"};
            }
        } else if (!profile_data.getId().equalsIgnoreCase(getStringValue(USER_ID))) {
            TITLES = new String[]{"Timeline", "Contacts", "Events"};
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The id comparison is evaluated again on every call, reading profile_data and the stored
        // USER_ID each time.
        if (!profile_data.getId().equalsIgnoreCase(getStringValue(USER_ID))) {
            switch (position) {
                case 0:
                    return new TimelineFragPublic();
                case 1:
                    return new ContactsFragPublic();
                case 2:
                    return new EventsFragPublic();

            }
        } else {
            switch (position) {
                case 0:
                    return new TimelineFrag();
                case 1:
                    return new ContactsFrag();
                case 2:
                    return new EventsFrag();
                case 3:
                    return new SavedPostFrag();
                case 4:
                    return new InterestedPostFrag();
                case 5:
                    // This uses the same rockstar flag that chose the tab 5 title when the
                    // constructor ran with network available.
                    if (profile_data.isIsRockstarProfile())
                        return new FollowersFrag();
                    else
                        return new InfluencerFrag();
                case 6:
                    return new DraftFrag();

            }
        }
        // Positions without a case return null, for example position 3 on another user's profile.
        // getCount keeps positions within 0 to 2 there, as long as TITLES was built for the same
        // id comparison.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be below TITLES.length, which is the count reported by getCount.
        return TITLES[position];
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
