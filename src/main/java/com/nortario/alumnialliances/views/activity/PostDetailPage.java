/*
 * Loads one post by its slug from the server and shows it in a detail fragment picked by the
 * post's type string, with toolbar actions to edit, delete, report or unreport it. getPostDetails
 * fetches the post and stores it in postDetail. If the stored user id matches the owner id,
 * callPostFragment runs at once with isPostOwner true; otherwise getProfile first fetches the
 * owner's profile and then calls callPostFragment. The menu handlers read postDetail and the
 * postType set by callPostFragment, and the menu's contents come from static AppConstant flags.
 * Reporting a post changes one of those flags and rebuilds the menu.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.appcompat.widget.Toolbar;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.PostDetail;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.fragments.PostDetail.BusinessPromotionPostDetail;
import com.nortario.alumnialliances.views.fragments.PostDetail.BusinessRequirementPostDetail;
import com.nortario.alumnialliances.views.fragments.PostDetail.InvestmentPostDetails;
import com.nortario.alumnialliances.views.fragments.PostDetail.InvestorPostDetails;
import com.nortario.alumnialliances.views.fragments.PostDetail.JobOpeningPostDetail;
import com.nortario.alumnialliances.views.fragments.PostDetail.JobSeekingPostDetail;
import com.nortario.alumnialliances.views.fragments.PostDetail.MenteesPostDetails;
import com.nortario.alumnialliances.views.fragments.PostDetail.MentorPostDetails;
import com.nortario.alumnialliances.views.fragments.PostDetail.NetworkPostDetails;
import com.nortario.alumnialliances.views.fragments.PostDetail.NewsWirePostDetails;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostDetailPage extends BaseActivity implements View.OnClickListener {
    /**
     * Taken from the intent extra "slug_url" in onCreate; stays null when the intent has no
     * extras, and is then sent to the server as null.
     */
    String slug_url;
    private PostDetail postDetail;
    private Profile profile;
    /**
     * Numeric code from 1 to 9 that callPostFragment assigns per type string. It stays at its
     * previous value, 0 at first, for "newsWire" and unknown types. The edit action forwards it as
     * "PostTypeCode" and treats 2 specially.
     */
    private int postType;
    private ProgressBar loadingProgressBar;
    TextView toolbarTitle;
    Handler handler = new Handler();
    /**
     * Request code that onActivityResult must see before it refetches the post.
     */
    protected static final int editPost = 999;
    ImageView sharebtn;

    /**
     * Lets the first onResume, which directly follows onCreate, skip the fetch that onCreate has
     * already started; every later resume refetches the post.
     */
    boolean shouldExecuteOnResume=false;

    @Override
    public void onResume() {
        super.onResume();
        // On any resume after the first, for example when returning from the edit screen, the post
        // is fetched again so changes made elsewhere appear.
        if(shouldExecuteOnResume) {
            getPostDetails(slug_url);
        }else{
            shouldExecuteOnResume=true;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail_page);
        shouldExecuteOnResume=false;
          sharebtn = (ImageView) findViewById(R.id.sharebtn);
        // The share button is never shown on this page.
        sharebtn.setVisibility(View.GONE);
 	     setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar exists; setSupportActionBar just above supplies
        // one from the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarTitle = findViewById(R.id.toolbar_title);
        loadingProgressBar = findViewById(R.id.loadingProgressBar);
        // setStatusBarColor exists only from API 21, and the flag is needed so the window draws
        // the status bar background in that color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }

        // With no extras, slug_url keeps its current value and the fetch below still runs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            slug_url = extras.getString("slug_url");
        }
        getPostDetails(slug_url);
    }

    /**
     * Create menu, the chevron/threedot at the right corner of Header
     * @param menu.
     * @return return true.
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
         // The first matching flag wins, in this order: owner, already reported, admin post,
         // isReallyAlly, and otherwise the report menu. The two middle cases inflate no menu and
         // only hide the postMenu group.
         if(AppConstant.isPostOwnerValue){
            getMenuInflater().inflate(R.menu.own_post_menu, menu);
        }
        else if(AppConstant.isPostReportAbuse){
             getMenuInflater().inflate(R.menu.remove_abuse_menu, menu);
         }else if(AppConstant.isAdminPost){
             menu.setGroupVisible(R.id.postMenu, false);
         }else if(AppConstant.isReallyAlly){
             menu.setGroupVisible(R.id.postMenu, false);
         } else{
            getMenuInflater().inflate(R.menu.report_abuse_menu, menu);

        }
         // Returning true shows whatever the chain above built; invalidateOptionsMenu in
         // callRepostAbuseAPI makes this run again.
         return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }else if(id==R.id.edit_post) {
             // postDetail is null until the first fetch succeeds, so edit is ignored before then
             // but the event is still consumed.
             if (postDetail == null) {
                 return true;
             }
             if(AppConstant.isNetworkAvail(this)) {
                 Bundle bundle = new Bundle();
                 bundle.putString("slug_url", postDetail.getItem1().getSlugUrl());

                 // postType is sent as text, so an unset type arrives as "0".
                 bundle.putString("PostTypeCode", String.valueOf(postType));
                 // Type 2 is the "crowdfund" case, so the edit screen is put into capital-raise
                 // mode. Every other type clears both shared flags, and raiseCapitalStep3Slug is
                 // changed only in this branch.
                 if (postType == 2) {
                     AppConstant.raiseCapital = true;
                     AppConstant.isFromProfileTimeline = true;
                     AppConstant.raiseCapitalStep3Slug = false;
                 } else {
                     AppConstant.raiseCapital = false;
                     AppConstant.isFromProfileTimeline = false;
                 }
                 Intent callIntent = new Intent(getApplicationContext(), AddPostActivity.class);
                 callIntent.putExtras(bundle);
                 startActivity(callIntent);
                 return true;
             } else{
                 // When offline, the toast is shown and control falls through; none of the later
                 // ids match, so the event goes to super.onOptionsItemSelected.
                 new CustomToast(PostDetailPage.this).alert(getString(R.string.connection_check));
             }
        }
        // These are separate if statements rather than else-if, but each one returns, so at most
        // one branch runs.
        if(id==R.id.delete_post) {
            alertDialogBuilder.setTitle(R.string.delete_post_title);
            alertDialogBuilder.setMessage(getString(R.string.delete_post_confirmation));
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The delete request is only enqueued and the page closes at once. The result
                    // is only logged in callDeletePostAPI, so the user sees no success or failure.
                    if(AppConstant.isNetworkAvail(PostDetailPage.this)) {
                        callDeletePostAPI();
                        dialog.cancel();
                        finish();
                    }else{
                        new CustomToast(PostDetailPage.this).alert(getString(R.string.connection_check));
                    }
                }
            });
            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    //  Action for 'NO' Button
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();

            //  Show the Alert Dialog box
            alertDialog.show();
            return true;
        }if(id==R.id.removeAbuse){
            alertDialogBuilder.setTitle(R.string.remove_abuse_title);
            alertDialogBuilder.setMessage(getString(R.string.remove_abuse_confirmation));
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // false clears the abuse flag on the server. On a 200 reply the menu
                        // switches back to the report menu.
                        callRepostAbuseAPI(false);
                }
            });
            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    //  Action for 'NO' Button
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();

            //  Show the Alert Dialog box
            alertDialog.show();
            return true;

        } if(id==R.id.reportAbuse){
            alertDialogBuilder.setTitle(R.string.report_abuse_title);
            alertDialogBuilder.setMessage(getString(R.string.report_abuse_confirmation));
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(AppConstant.isNetworkAvail(PostDetailPage.this)) {
                        // true flags the post as abusive. The menu changes only after the server
                        // replies with 200.
                        callRepostAbuseAPI(true);
                        dialog.cancel();
                    }else{
                        new CustomToast(PostDetailPage.this).alert(getString(R.string.connection_check));
                    }
                }
            });
            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    //  Action for 'NO' Button
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();

            //  Show the Alert Dialog box
            alertDialog.show();
            return true;
        }

        // Any other id, including the offline edit case, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * A method to call service to get all the details of perticular post.
     * @param uRLSlug.
     */
    private void getPostDetails(String uRLSlug) {
        // When offline, only a toast is shown: no loading UI appears and the page stays empty.
        if (AppConstant.isNetworkAvail(this)) {

            // The non-cancelable dialog, together with FLAG_NOT_TOUCHABLE below, blocks all input
            // until either callback clears both.
            final ProgressDialog dialog = new ProgressDialog(PostDetailPage.this);
            dialog.setCancelable(false);
            dialog.setMessage("Please Wait...");
            dialog.show();


            Intent intent = getIntent();
            loadingProgressBar.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // The action bar title is blanked; callPostFragment later shows the post title in
            // toolbarTitle instead.
            getSupportActionBar().setTitle("");
            // The post is requested with the stored user id and the slug. Retrofit delivers these
            // callbacks on the main thread, so they can touch views directly.
            RetrofitInitialization.getAAService().getPostDetails(PreferenceManger.getStringValue(AppConstant.USER_ID), uRLSlug).enqueue(new Callback<PostDetail>() {
                @Override
                public void onResponse(@NonNull Call<PostDetail> call, @NonNull Response<PostDetail> response) {
                    // Only an exact 200 counts as success; any other status, 2xx included, takes
                    // the error path.
                    if (response.code() == 200) {
                        postDetail = response.body();
                        // The stored user id and the owner's id are compared ignoring case. A
                        // match shows the post as its owner at once with a null profile; otherwise
                        // the owner's profile must be loaded before anything is shown.
                        if (PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(postDetail.getItem1().getOwner().getId())) {
                            callPostFragment(response.body(), true, null);
                        } else {
                            getProfile();
                        }
                        // The loading UI is cleared as soon as the profile request is enqueued,
                        // not when it completes, so the screen can be briefly empty and touchable.
                        loadingProgressBar.setVisibility(View.GONE);
                        dialog.dismiss();
                        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    } else {
                        loadingProgressBar.setVisibility(View.GONE);
                        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                     dialog.dismiss();
                        new CustomToast(PostDetailPage.this).alert(getString(R.string.facing_issue));
                        // After a non-200 reply the page shows a toast and then closes itself 4 ×
                        // 1000 = 4000 ms later.
                        new Handler().postDelayed(new Runnable() {

                            // Using handler with postDelayed called runnable run method
                            @Override
                            public void run() {
                            finish();
                            }
                        }, 4 * 1000); // wait for 4 seconds
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PostDetail> call, @NonNull Throwable t) {
                    // On a network failure the page does not close; it stays open without content
                    // after the toast.
                    Log.e("PostDetailIssue", t.toString());
                    loadingProgressBar.setVisibility(View.GONE);
                     dialog.dismiss();
                    getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    new CustomToast(PostDetailPage.this).alert(getString(R.string.facing_issue));

                }
            });
        } else
            new CustomToast(PostDetailPage.this).alert(getString(R.string.connection_check));
    }

    /**
     * The profile is fetched asynchronously and handed straight to callPostFragment from the
     * callback. The returned value is the profile field as it was when the request was enqueued,
     * not the fetched one.
     */
    private Profile getProfile() {
        // This call authenticates with the stored access token and uses the owner's getUserId(),
        // whereas the owner check in getPostDetails compares getId().
        RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getOwner().getUserId()).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(@NonNull Call<Profile> call, @NonNull Response<Profile> response) {
                if (response.code() == 200) {
                    // Uses the postDetail field set by getPostDetails, with isPostOwner false and
                    // the fetched profile.
                    callPostFragment(postDetail, false, response.body());
                } else {

                    // If the profile cannot be loaded, only a toast is shown and no fragment is
                    // displayed.
                    new CustomToast(PostDetailPage.this).alert(getString(R.string.facing_issue));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Profile> call, @NonNull Throwable throwable) {

                Log.e("PostDetailIssue", throwable.toString());
                new CustomToast(PostDetailPage.this).alert(getString(R.string.facing_issue));
            }
        });

        return profile;
    }

    /**
     * Show All detail of post on the basic of type.
     * @param postDetail.
     * @param isPostOwner,
     * @param profile.
     */
    private void callPostFragment(PostDetail postDetail, boolean isPostOwner, Profile profile) {
        // Each run of whitespace becomes one space before capitalizing, so a title like "Seed
        // round\nopen" is shown on one line as "Seed round open". The selected state lets the
        // TextView scroll as a marquee if its layout enables that.
        toolbarTitle.setText(AppConstant.capitalize(postDetail.getItem1().getTitle().replaceAll("\\s+", " ")));
        toolbarTitle.setSelected(true);
        Bundle bundle = new Bundle();
        // The profile is null on the owner path, so the fragments must cope with a missing
        // profile.
        bundle.putSerializable("post_detail", postDetail);
        bundle.putBoolean("is_post_owner", isPostOwner);
        bundle.putSerializable("profile", profile);
        // The network is checked again here; when offline no fragment is shown, although the post
        // is already loaded.
        if (AppConstant.isNetworkAvail(this)) {
            // This is an exact, case-sensitive string match on the server's type. A null type
            // would make the switch throw a NullPointerException.
            switch (postDetail.getItem1().getType()) {
                case "investment":
                    InvestorPostDetails mInvestorPostDetails = new InvestorPostDetails();
                    mInvestorPostDetails.setArguments(bundle);
                    callFragment(R.id.container, mInvestorPostDetails, InvestorPostDetails.class.getSimpleName());
                    // Each branch sets postType from 1 to 9; the edit action depends on these
                    // numbers, including 2 for "crowdfund".
                    postType = 1;
                    break;
                case "crowdfund":
                    InvestmentPostDetails mInvestmentPostDetails = new InvestmentPostDetails();
                    mInvestmentPostDetails.setArguments(bundle);
                    callFragment(R.id.container, mInvestmentPostDetails, InvestmentPostDetails.class.getSimpleName());
                    postType = 2;
                    break;
                case "job":
                    JobSeekingPostDetail mJobSeekingPostDetail = new JobSeekingPostDetail();
                    mJobSeekingPostDetail.setArguments(bundle);
                    callFragment(R.id.container, mJobSeekingPostDetail, JobSeekingPostDetail.class.getSimpleName());
                    postType = 3;
                    break;
                case "recruitment":
                    JobOpeningPostDetail mJobOpeningPostDetail = new JobOpeningPostDetail();
                    mJobOpeningPostDetail.setArguments(bundle);
                    callFragment(R.id.container, mJobOpeningPostDetail, JobOpeningPostDetail.class.getSimpleName());
                    postType = 4;
                    break;
                case "advertisment":
                    BusinessPromotionPostDetail mBusinessPromotionPostDetail = new BusinessPromotionPostDetail();
                    mBusinessPromotionPostDetail.setArguments(bundle);
                    callFragment(R.id.container, mBusinessPromotionPostDetail, BusinessPromotionPostDetail.class.getSimpleName());
                    postType = 5;
                    break;
                case "business":
                    BusinessRequirementPostDetail mBusinessRequirementPostDetail = new BusinessRequirementPostDetail();
                    mBusinessRequirementPostDetail.setArguments(bundle);
                    callFragment(R.id.container, mBusinessRequirementPostDetail, BusinessRequirementPostDetail.class.getSimpleName());
                    postType = 6;
                    break;
                case "mentorship":
                    MenteesPostDetails mMenteesPostDetails = new MenteesPostDetails();
                    mMenteesPostDetails.setArguments(bundle);
                    callFragment(R.id.container, mMenteesPostDetails, MenteesPostDetails.class.getSimpleName());
                    postType = 7;
                    break;
                case "mentor":
                    MentorPostDetails mMentorPostDetails = new MentorPostDetails();
                    mMentorPostDetails.setArguments(bundle);
                    callFragment(R.id.container, mMentorPostDetails, MentorPostDetails.class.getSimpleName());
                    postType = 8;
                    break;
                case "networking":
                    NetworkPostDetails networkPostDetails = new NetworkPostDetails();
                    networkPostDetails.setArguments(bundle);
                    callFragment(R.id.container, networkPostDetails, NetworkPostDetails.class.getSimpleName());
                    postType = 9;
                    break;
                // newsWire sets no postType, so the field keeps whatever value it had before.
                case "newsWire":
                    NewsWirePostDetails newsWirePostDetails = new NewsWirePostDetails();
                    newsWirePostDetails.setArguments(bundle);
                    callFragment(R.id.container, newsWirePostDetails, NewsWirePostDetails.class.getSimpleName());
                    break;
                default:
                    // An unrecognised type string shows a toast and leaves the container without a
                    // fragment.
                    new CustomToast(PostDetailPage.this).alert(getString(R.string.unknown_post_type));

                    break;
            }

        } else {
            new CustomToast(PostDetailPage.this).alert(getString(R.string.connection_check));

        }
    }

    /**
     * Mark and Un-Mark post , addd/Remove post from Report-As_Abusive  based on boolean value isFlag.
     * @param isFlag
     */
    private void callRepostAbuseAPI(final boolean isFlag) {
        // Guard for menu actions taken before the first successful fetch.
        if (postDetail == null) {
            return;
        }
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(postDetail.getItem1().getPostId());
        // The report is sent with an empty message; only the post id and the flag carry meaning.
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(isFlag);
        RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Marked as Abusive", String.valueOf(response.body()));
                    // The local copy and the shared flag are both updated. invalidateOptionsMenu
                    // then rebuilds the menu through onCreateOptionsMenu, which switches between
                    // the report and remove-abuse menus unless the owner flag takes priority.
                    postDetail.getItem1().setIsFlaggedByMe(isFlag);
                    AppConstant.isPostReportAbuse=isFlag;
                    invalidateOptionsMenu();
                } else {
                    // A non-200 reply is only logged, and the menu and local flag stay as they
                    // were.
                    Log.d("Post Marked as Abusive", String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));

            }
        });
    }

    /**
     * Delete post based on Post_Id.
     */
   private void callDeletePostAPI() {
        // Guard for a delete confirmed before the first successful fetch.
        if (postDetail == null) {
            return;
        }
        RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), postDetail.getItem1().getPostId()).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Deleted", String.valueOf(response.body()));
                    postDetail.getItem1();
                } else {
                    Log.d("Post Deleted", String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     ** call When edit post activity launched for result and back to PostDetailActivity.
     * @param requestCode.
     * @param  resultCode.
     * @param data.
     */

  @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
        super.onActivityResult(requestCode, resultCode, data);

        // A refetch happens only for the editPost request code with RESULT_OK; onResume also
        // refetches whenever the page comes back to the front.
        if (requestCode == editPost) {

            if (resultCode == Activity.RESULT_OK) {
                getPostDetails(slug_url);
            }
        }
 }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
