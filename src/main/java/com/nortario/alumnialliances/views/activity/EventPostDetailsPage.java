/*
 * Opens an event post identified by the slug_url extra and shows it in an EventPostDetail
 * fragment. getEventDetails fetches the post. If the signed-in user created it, the fragment is
 * built at once as owner; otherwise getProfile first fetches the creator's profile, and
 * callEventFragment runs from that callback. A failed detail request shows a toast and closes the
 * screen four seconds later, and onResume refetches from AppConstant.UpdateEventSlug when that
 * slug is set.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPostDetails.EventPostDetailsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.fragments.PostDetail.EventPostDetail;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventPostDetailsPage extends BaseActivity {

    /**
     * False until the first onResume, which follows onCreate; that first call only sets it, so the
     * post is not fetched twice on start.
     */
    boolean shouldExecuteOnResume = false;
    ImageView sharebtn;
    private EventPostDetailsPojo postDetail;
    private Profile profile;
    protected static final int editPost = 999;
    private ProgressBar loadingProgressBar;
    private int postType;
    String slug_url ;
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail_page);
        // The share button in this layout is hidden for event posts.
        sharebtn = findViewById(R.id.sharebtn);
        sharebtn.setVisibility(View.GONE);
        shouldExecuteOnResume = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle = findViewById(R.id.toolbar_title);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }

        loadingProgressBar = findViewById(R.id.loadingProgressBar);
        // Without extras, slug_url stays null and is still passed to the request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            slug_url = bundle.getString("slug_url");
        }
        getEventDetails(slug_url);
    }

    /**
     * Returns true without inflating any menu resource, so no items from a menu file appear on the
     * toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }
        else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getEventDetails(String url) {
        if (AppConstant.isNetworkAvail(this)) {
            // A non-cancelable dialog blocks the screen until the request ends; both callbacks
            // dismiss it.
            ProgressDialog dialog = new ProgressDialog(EventPostDetailsPage.this);
            dialog.setCancelable(false);
            dialog.setMessage("Please Wait...");
            dialog.show();
            getIntent();
            loadingProgressBar.setVisibility(View.VISIBLE);
            // The action bar title stays blank; callEventFragment puts the event title in
            // toolbar_title instead.
            getSupportActionBar().setTitle("");
            RetrofitInitialization.getAAService().getEventDetails(PreferenceManger.getStringValue(AppConstant.USER_ID),url)
                    .enqueue(new Callback<EventPostDetailsPojo>() {
                        @Override
                        public void onResponse(@NonNull Call<EventPostDetailsPojo> call, @NonNull Response<EventPostDetailsPojo> response) {
                            if (response.code() == 200) {
                                postDetail = response.body();
                                // Ownership compares the stored user id with the post's creator
                                // id, ignoring case. The owner path needs no second request and
                                // passes a null profile.
                                if ((PreferenceManger.getStringValue(AppConstant.USER_ID)).equalsIgnoreCase(postDetail.getCreatedUserId())) {
                                    callEventFragment(response.body(), true, null);
                                } else {
                                    // For non-owners, the fragment appears only once the creator's
                                    // profile request answers 200.
                                    getProfile();
                                }

                                loadingProgressBar.setVisibility(View.GONE);
                                dialog.dismiss();
                            } else {
                                loadingProgressBar.setVisibility(View.GONE);
                                dialog.dismiss();
                                new CustomToast(EventPostDetailsPage.this).alert(getString(R.string.facing_issue));
                                // Keeps the toast visible for 4000 ms before closing the screen.
                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventPostDetailsPage.this.finish();
                                    }
                                }, 4000);
                            }
                        }
                        @Override
                        public void onFailure(@NonNull Call<EventPostDetailsPojo> call, @NonNull Throwable t) {
                            Log.e("PostDetailIssue", t.toString());
                            loadingProgressBar.setVisibility(View.GONE);
                            dialog.dismiss();
                            new CustomToast(EventPostDetailsPage.this).alert(getString(R.string.facing_issue));
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventPostDetailsPage.this.finish();
                                }
                            }, 4000);

                        }
                    });
        } else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * The fetched profile reaches the fragment through the callback. On a non-200 answer or a
     * failure, only a toast is shown and the screen stays open without a fragment.
     */
    private Profile getProfile() {
        RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"),
                postDetail.getCreatedUserId()).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(@NonNull Call<Profile> call, @NonNull Response<Profile> response) {
                if (response.code() == 200) {
                    callEventFragment(postDetail, false, response.body());
                } else {

                    new CustomToast(EventPostDetailsPage.this).alert(getString(R.string.facing_issue));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Profile> call, @NonNull Throwable t) {
                Log.e("PostDetailIssue", t.toString());

                new CustomToast(EventPostDetailsPage.this).alert(getString(R.string.facing_issue));
            }
        });
        return  profile;
    }

    private void callEventFragment(EventPostDetailsPojo responseData, boolean isPostOwner, Profile profile) {
        // Runs of whitespace, line breaks included, collapse to single spaces before capitalize,
        // so a title with two spaces and a newline between words comes out with one space between
        // each.
        String Title = (responseData.getTitle().replaceAll("\\s+", " "));
        Title = AppConstant.capitalize(Title);
        toolbarTitle.setText(Title);
        // The shared AppConstant.isFromHostedEvent flag is set each time a post is shown, for
        // owners and non-owners alike.
        AppConstant.isFromHostedEvent = true;
        Bundle bundle = new Bundle();
        // The post, the owner flag and the creator profile travel to the fragment as arguments;
        // the profile entry is null for the owner.
        bundle.putSerializable("event_post_details", responseData);
        bundle.putBoolean("is_post_owner", isPostOwner);
        bundle.putSerializable("profile", profile);
        EventPostDetail eventPostDetail = new EventPostDetail();
        eventPostDetail.setArguments(bundle);
        callFragment(R.id.container, eventPostDetail, EventPostDetail.class.getSimpleName());
        postType = 10;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes refetch only when AppConstant.UpdateEventSlug is non-empty, and they use
        // that slug instead of the one from the intent.
        if (shouldExecuteOnResume) {
            if(!AppConstant.UpdateEventSlug.equalsIgnoreCase("")) {
                getEventDetails(AppConstant.UpdateEventSlug);
            }
        } else {
            shouldExecuteOnResume = true;
        }
    }
}
