package com.nortario.alumnialliances.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.DashboardViewPagerAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;
import com.nortario.alumnialliances.views.fragments.DashBoard.DashboardHomeFragment;
import com.nortario.alumnialliances.views.fragments.MarketPlaceFragment.MarketplaceFragment;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in home: DashboardViewPagerAdapter's tabs (home feed, network, recommendations,
 * messages) in a pager, and the marketplace as a fifth tab, chosen through the bottom bar; a toolbar
 * with the own profile picture, search, the notification bell with its unread badge, a new-post
 * button and a menu (nearby alumni, FAQ, change password, log out).
 *
 * On start it loads the own profile into AppConstant.UserProfileDataFromDashboard, and acts on what
 * the splash left in AppConstant: a Branch deep link (isfrom_Deeplink / deep_link_json "type") or a
 * push tap (isFromNotification / notifcation_type / NotficationSlugURL / NotifcationUserid /
 * nearByUserIDList) opens the screen it names.
 */
public class DashBoardActivity extends BaseActivity {

    /** The unread-notification badge on the bell; BaseActivity and NotificationActivity update it. */
    public static TextView count;
    /** The own profile picture in the toolbar; EditBasicDetails loads a new picture into it. */
    public static ImageView profileImage;
    /** Tabs: 0 home, 1 network, 2 recommendations, 3 messages, 4 marketplace. */
    public static AHBottomNavigation bottomNavigation;

    private static final int MARKETPLACE_TAB = 4;

    private CustomViewPager viewPager;
    private FrameLayout marketplaceContainer;
    private DashboardViewPagerAdapter adapter;
    private BaseFragment currentFragment;
    private MarketplaceFragment marketplaceFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        count = findViewById(R.id.notificationCount);
        count.setVisibility(View.GONE);
        profileImage = findViewById(R.id.profileImage);
        viewPager = findViewById(R.id.view_pager);
        marketplaceContainer = findViewById(R.id.marketplaceContainer);
        bottomNavigation = findViewById(R.id.bottom_navigation);

        // The sign-in screens pass the photo URL of the token; the splash's getProfile fills
        // AppConstant.profile_picture_url.
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.equals("")) {
            AppConstant.profile_picture_url = url;
        }
        showProfilePicture();

        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashBoardActivity.this, ProfileActivity.class);
                intent.putExtra("user_id", PreferenceManger.getStringValue(AppConstant.USER_ID));
                startActivity(intent);
            }
        });
        findViewById(R.id.searchBar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, NewSearchActivity.class));
            }
        });
        findViewById(R.id.notificationLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, NotificationActivity.class));
            }
        });
        findViewById(R.id.addPost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashBoardActivity.this, AddPostActivity.class));
            }
        });

        adapter = new DashboardViewPagerAdapter(getSupportFragmentManager());
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(adapter);
        currentFragment = adapter.getItem(0);

        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_home), android.R.drawable.ic_menu_view));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_network), android.R.drawable.ic_menu_myplaces));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_recommendations), android.R.drawable.btn_star_big_off));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_messages), android.R.drawable.ic_dialog_email));
        bottomNavigation.addItem(new AHBottomNavigationItem(getString(R.string.tab_marketplace), android.R.drawable.ic_menu_agenda));
        bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.dashboard_theam));
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                selectTab(position, wasSelected);
                return true;
            }
        });

        getProfile();
        getNotification();
        openDeepLinkOrNotification();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picture may have changed on another screen (EditBasicDetails, the profile).
        showProfilePicture();
    }

    private void showProfilePicture() {
        if (AppConstant.profile_picture_url != null && !AppConstant.profile_picture_url.equals("")) {
            Glide.with(getApplicationContext()).load(AppConstant.profile_picture_url)
                    .placeholder(R.drawable.defaultprofile_pic).into(profileImage);
        } else {
            profileImage.setImageResource(R.drawable.defaultprofile_pic);
        }
    }

    /**
     * Shows the tab at position: 0-3 are the pager's pages, 4 the marketplace fragment in its own
     * container. Selecting the home tab again scrolls the feed back to the top.
     */
    public void selectTab(int position, boolean wasSelected) {
        if (wasSelected) {
            if (currentFragment instanceof DashboardHomeFragment) {
                ((DashboardHomeFragment) currentFragment).onRefresh();
            }
            return;
        }
        if (currentFragment != null) {
            currentFragment.willBeHidden();
        }
        if (position == MARKETPLACE_TAB) {
            if (marketplaceFragment == null) {
                marketplaceFragment = new MarketplaceFragment();
                callFragment(R.id.marketplaceContainer, marketplaceFragment, MarketplaceFragment.class.getSimpleName());
            }
            viewPager.setVisibility(View.GONE);
            marketplaceContainer.setVisibility(View.VISIBLE);
            // Shown outside the pager, the fragment is told it is visible here (it marks the marketplace visited).
            getSupportFragmentManager().executePendingTransactions();
            marketplaceFragment.setUserVisibleHint(true);
            currentFragment = marketplaceFragment;
        } else {
            marketplaceContainer.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(position, false);
            // The adapter makes each page once, so getItem is the page on screen.
            currentFragment = adapter.getItem(position);
        }
        currentFragment.willBeDisplayed();
    }

    /**
     * Loads the signed-in user's own profile for the screens that read it from here
     * (AppConstant.UserProfileDataFromDashboard) and refreshes the name and picture.
     */
    private void getProfile() {
        if (!AppConstant.isNetworkAvail(this)) {
            return;
        }
        RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"),
                PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.code() == 200 && response.body() != null) {
                    AppConstant.UserProfileDataFromDashboard = response.body();
                    AppConstant.profile_name = response.body().getFullName();
                    if (response.body().getPhotoUrl() != null) {
                        AppConstant.profile_picture_url = response.body().getPhotoUrl();
                    }
                    if (!isFinishing()) {
                        showProfilePicture();
                    }
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                Log.e("Dashboard profile", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Opens the screen that the splash's deep link or push tap names, then clears the state so
     * that coming back here does not open it again.
     */
    private void openDeepLinkOrNotification() {
        if (AppConstant.isfrom_Deeplink && AppConstant.deep_link_json != null) {
            AppConstant.isfrom_Deeplink = false;
            openDeepLink(AppConstant.deep_link_json);
        } else if (AppConstant.isForgotPass_Deeplink) {
            // A password-reset link opened while signed in: the user sets a new password here.
            AppConstant.isForgotPass_Deeplink = false;
            startActivity(new Intent(this, ChangePassword.class));
        } else if (AppConstant.isFromNotification) {
            AppConstant.isFromNotification = false;
            openNotification();
        }
    }

    private void openDeepLink(JSONObject json) {
        String type = json.optString("type", "");
        String slug = json.optString("slug_url", "");
        if (type.equalsIgnoreCase("Post")) {
            startActivity(new Intent(this, PostDetailPage.class).putExtra("slug_url", slug));
        } else if (type.equalsIgnoreCase("Fullfillment")) {
            AppConstant.isMarkFullfilledDeeplink = true;
            startActivity(new Intent(this, PostDetailPage.class).putExtra("slug_url", slug));
        } else if (type.equalsIgnoreCase("MarketPlacePost")) {
            startActivity(new Intent(this, MarketPlacePostDetailsPage.class).putExtra("slug_url", slug));
        } else if (type.equalsIgnoreCase("User")) {
            startActivity(new Intent(this, ProfileActivity.class).putExtra("user_id", json.optString("user_id", slug)));
        } else if (type.equalsIgnoreCase("EventRsvp")) {
            AppConstant.isEventRsvmFromMailDeeplink = true;
            startActivity(new Intent(this, EventPostDetailsPage.class).putExtra("slug_url", slug));
        } else if (type.equalsIgnoreCase("EventNearMe")) {
            startActivity(new Intent(this, EventPostDetailsPage.class).putExtra("slug_url", slug));
        } else if (type.equalsIgnoreCase("Message")) {
            bottomNavigation.setCurrentItem(3);
        } else if (type.equalsIgnoreCase("UserAccept")) {
            bottomNavigation.setCurrentItem(1);
        } else if (type.equalsIgnoreCase("PostAnalytics")) {
            openPostAnalytics(slug);
        } else if (type.equalsIgnoreCase("MarketPlacePostAnalytics")) {
            AppConstant.marketPlace_PostId_PostAnalytics = json.optInt("post_id", 0);
            startActivity(new Intent(this, MarketPlaceAnalytics.class));
        } else if (type.equalsIgnoreCase("Birthday") || type.equalsIgnoreCase("WorkAnniversary")
                || type.equalsIgnoreCase("notification")) {
            startActivity(new Intent(this, NotificationActivity.class));
        }
    }

    /**
     * Push types follow the notification list's rows (AdapterNotification): anniversaries and
     * birthdays open the list, post performance opens the post's analytics, events open the event,
     * posts open the post, a new job or influencer opens the sender's profile. A push that names
     * nearby users opens the nearby screen with those users.
     */
    private void openNotification() {
        String slug = AppConstant.NotficationSlugURL == null ? "" : AppConstant.NotficationSlugURL;
        int type;
        try {
            type = Integer.parseInt(AppConstant.notifcation_type);
        } catch (NumberFormatException e) {
            type = 0;
        }
        if (!AppConstant.nearByUserIDList.isEmpty()) {
            AppConstant.isFromNearbyNotification = true;
            startActivity(new Intent(this, NearByLocationActivity.class));
        } else if (type >= 11 && type <= 18) {
            openPostAnalytics(slug);
        } else if (type == 19 || type == 20 || type == 21 || type == 38 || type == 39) {
            startActivity(new Intent(this, EventPostDetailsPage.class).putExtra("slug_url", slug));
        } else if (type == 9 || type == 10 || (type >= 23 && type <= 32) || type == 37) {
            startActivity(new Intent(this, PostDetailPage.class).putExtra("slug_url", slug));
        } else if ((type == 4 || type == 5) && AppConstant.NotifcationUserid != null) {
            startActivity(new Intent(this, ProfileActivity.class).putExtra("user_id", AppConstant.NotifcationUserid));
        } else {
            startActivity(new Intent(this, NotificationActivity.class));
        }
    }

    /**
     * PostAnalytics reads the post from AppConstant.post_analytics_data1, so the post is loaded
     * first.
     */
    private void openPostAnalytics(String slug) {
        RetrofitInitialization.getAAService().getPostDetails(PreferenceManger.getStringValue(AppConstant.USER_ID), slug)
                .enqueue(new Callback<PostDetail>() {
                    @Override
                    public void onResponse(Call<PostDetail> call, Response<PostDetail> response) {
                        if (response.code() == 200 && response.body() != null && response.body().getItem1() != null) {
                            AppConstant.post_analytics_data1 = response.body().getItem1();
                            Intent intent = new Intent(DashBoardActivity.this, PostAnalytics.class);
                            intent.putExtra("Analytics", true);
                            startActivity(intent);
                        } else {
                            new CustomToast(DashBoardActivity.this).alert(getString(R.string.facing_issue));
                        }
                    }

                    @Override
                    public void onFailure(Call<PostDetail> call, Throwable t) {
                        new CustomToast(DashBoardActivity.this).alert(getString(R.string.facing_issue));
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_nearby) {
            startActivity(new Intent(this, NearByLocationActivity.class));
            return true;
        } else if (id == R.id.action_faq) {
            startActivity(new Intent(this, FaqWeb.class).putExtra("web_url", "faq"));
            return true;
        } else if (id == R.id.action_change_password) {
            startActivity(new Intent(this, ChangePassword.class));
            return true;
        } else if (id == R.id.action_logout) {
            UpdatelogoutOfflineUser();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back from another tab returns to the home feed before leaving the app.
        if (bottomNavigation.getCurrentItem() != 0) {
            bottomNavigation.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }
}
