package com.nortario.alumnialliances.views.fragments.DashBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Newsfeed;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.fragments.ProfileDashboardFragments.TimelineFrag;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * The dashboard's home tab: the profile timeline's list, paging, filter and post actions, fed by
 * the home feed (every user's posts) and loaded when its view is made rather than each time the
 * pager shows it.
 */
public class DashboardHomeFragment extends TimelineFrag {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A layout of its own; the views found by the timeline's initView must exist in it.
        mView = inflater.inflate(R.layout.fragment_dashboard_home, container, false);


        initView();
        return mView;
    }

    /** The pager showing the tab again keeps the feed as it is (no rebuild, no reload). */
    @Override
    protected void reloadWhenShown() {
    }

    @Override
    public void initView() {
        // A rebuilt view (the pager drops pages two tabs away) starts again from page 1.
        tempItem.clear();
        mediasItems.clear();
        // Cleared before super.initView, so the rebuilt list starts with no items from the old
        // view.
        addpos = -1;
        super.initView();
        // The home feed has one empty view, whatever profile was opened last.
        empty_view_public_profile = empty_view;
        // The home tab loads its first page once its view exists: ads first, then the feed
        // (calladsApi loads the feed when the ads reply arrives).
        calladsApi();
    }

    /** One page of the home feed for the signed-in user, filtered by interest ids. */
    @Override
    protected Call<Newsfeed> feedRequest(int page, String selectedInterest) {
        // The page and interest ids are passed as given; the access token comes from the stored
        // preferences.
        return RetrofitInitialization.getAAService().getNewsfeed(PreferenceManger.getStringValue("access_token"), page, selectedInterest);
    }

    /**
     * Builds the fixed interest list with ids 1 to 9, each with an inactive and an active icon
     * URL on the app's website. Every entry gets the same selected flag.
     */
    @Override
    protected ArrayList<UserInterest> getFilterInterests(boolean selected) {
        // The ids 1 to 9 are what the filter sends, so they must keep matching the server's
        // interest types. The labels and their order are what the filter dialog lists.
        ArrayList<UserInterest> userInterests = new ArrayList<>();
        UserInterest userInterest;
        userInterest = new UserInterest("Investor / Donor Requirements", 1, AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-seek-investment.png", AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-seek-investment-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Fund Raising / Donation Campaigns", 2, AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-raising.png", AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-raising-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Candidates / Job Seekers", 3, AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-seek-job.png", AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-seek-job-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest(" Recruitment / Job Openings", 4, AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-recruit.png", AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-recruit-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Business Promotions", 5, AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-business.png", AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-business-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Business Requirements", 6, AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-fulfill-business.png", AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-fulfill-business-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Mentees looking for Mentors", 7, AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-seek-mentor.png", AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-seek-mentor-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Mentors looking for Mentees", 8, AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-become-mentor.png", AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-become-mentor-active.png");
        userInterests.add(userInterest);
        userInterest = new UserInterest("Others (Updates, News, Status, Ideas, Memories)", 9, AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-network.png", AppConstant.WebSiteBaseUrl + "content/images/final-images/filterIcons/filter-to-network-active.png");
        userInterests.add(userInterest);
        // true gives every interest selected and false none; no mixed state is built here.
        for (UserInterest interests : userInterests)
            interests.setIsSelectedInterestType(selected);
        return userInterests;

    }
}
