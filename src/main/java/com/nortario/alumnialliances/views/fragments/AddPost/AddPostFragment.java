/*
 * Shows the add-post screen: it loads the user's post interests into a list, and when a row is
 * tapped it asks the server for saved drafts of that type before opening either a draft list or
 * the matching blank post form in AddpostContainer. Type id 10 goes through its own draft call and
 * every other type through the generic draft call keyed by interest type code. Each draft path
 * falls back to navigateToPost when no drafts come back, the status is not 200, or the call fails.
 * A Handler-driven runnable is posted in onResume and removed in onPause, onStop and onDestroy. An
 * ads section fetches the user's businesses, rotates their media in a timed pager, and reports a
 * view count using the first business's ids.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.DraftPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.DraftPosts;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventDraftPost.EventDraftPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.GetUserBusinessResponsePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.CustomViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.adapters.DashboardAddPostInterest;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements AddPostItem so the interest adapter reports row taps through itemClick, whose
 * position indexes userInterestList.
 */
public class AddPostFragment extends BaseFragment implements DashboardAddPostInterest.AddPostItem {

    private Toolbar toolbar;
    private DashboardAddPostInterest adapter;
    /**
     * The adapter holds this same list instance, so adding to it and calling notifyDataSetChanged
     * is enough to show new rows.
     */
    private ArrayList<UserInterest> userInterestList;
    /**
     * Add Ads Integration
     */
    ArrayList<MediasItem> mediasItems = new ArrayList<>();
    CustomViewPager viewPager;
    AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * currentPage is the next pager index the ad timer will show, and NUM_PAGES is the media count
     * once ads load; universityId and advId come from the first business and stay 0 until
     * calladsApi gets a non-empty list.
     */
    int universityId, advId, currentPage = 0, NUM_PAGES = 0;
    View mView;
    Timer timer;
    Runnable autosave;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates the fragment, so
     * runnables posted to it run on that thread.
     */
    Handler handler = new Handler();
    /**
     * The ad timer waits 1000 ms before its first tick.
     */
    final long DELAY_MS = 1000;//delay in milliseconds before task is to be executed
    /**
     * Ten seconds: both the repeat interval of the autosave runnable and the ad rotation period.
     */
    final long PERIOD_MS = 1000 * 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView must exist before initView, because every findViewById there goes through it.
        mView = inflater.inflate(R.layout.add_post_interest_layout, container, false);
        // The three editor-change flags are static, so they are cleared each time this view is
        // built.
        AppConstant.isEditor1Change = false;
        AppConstant.isEditor2Change = false;
        AppConstant.isEditor3Change = false;
        // toolbar is null until initView finds it, so the toolbar calls below would throw if this
        // ran later.
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Once the toolbar is the support action bar, this ActionBar wraps it and is used to
        // restyle the title.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click can arrive after the fragment is detached, when getActivity returns
                // null.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // The title is set on the activity and read back from the action bar so it can be wrapped
        // in a span; for an 8-character title the white span covers 0 to 8.
        getActivity().setTitle(R.string.add_post_title);
        Spannable text = new SpannableString(actionBar.getTitle());
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(text);
        return mView;
    }

    @Override
    public boolean onBackPressedWithReturn() {
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    /*Method of initialize all fields*/
    private void initView() {
        // Clears two static raise-capital flags each time the view is initialised.
        AppConstant.raiseCapitalStep3Slug = false;
        AppConstant.previousClickRaiseStep4 = false;
        toolbar = mView.findViewById(R.id.my_toolbar);
        viewPager = mView.findViewById(R.id.viewpager);
        userInterestList = new ArrayList<>();
        RecyclerView AddpostInterest = mView.findViewById(R.id.AddpostInterest);
        AddpostInterest.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the list that getUserInterests fills later, so it starts with no rows.
        adapter = new DashboardAddPostInterest(getActivity(), userInterestList);
        AddpostInterest.setAdapter(adapter);
        // Built over mediasItems here, but only attached to viewPager once calladsApi has media.
        adsViewPagerAdapter = new AdsViewPagerAdapter(getActivity(), mediasItems);
        // The fetch is asynchronous and Retrofit delivers callbacks on the main thread, so the
        // click listener set next is in place before any row appears.
        getUserInterests();
        adapter.setItemClickListnetr(this);
        // Each run re-posts itself PERIOD_MS later, so once posted it repeats every 10 seconds
        // until removeCallbacks drops it.
        autosave = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, PERIOD_MS);
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending run here keeps onResume from starting a second chain next to the
        // first.
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This static flag is cleared whenever the screen resumes.
        if (AppConstant.IsBackFromAdsClick) {
            AppConstant.IsBackFromAdsClick = false;
        }
        // The first run happens 10 seconds after resume and then keeps re-posting itself.
        handler.postDelayed(autosave, PERIOD_MS);
    }

    @Override
    public void onDestroy() {
        // Removing a callback that is not pending does nothing, so calling this after onStop is
        // harmless.
        handler.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    //getUserIntrest through retrofit call
    private void getUserInterests() {
        // A non-cancelable dialog blocks taps on the list until the call returns.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        // The access token stored in preferences is passed as the request's auth argument.
        RetrofitInitialization.getAAService().getUserInterest(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<UserInterest>>() {
            @Override
            public void onResponse(Call<ArrayList<UserInterest>> call, Response<ArrayList<UserInterest>> response) {
                // The dialog is dismissed on any HTTP status; only a 200 response fills the list.
                if (progressDialog != null)
                    progressDialog.dismiss();
                // Results are appended, not replacing earlier rows; initView creates a fresh empty
                // list before each fetch.
                if (response.code() == 200 && response.isSuccessful()) {
                    userInterestList.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<UserInterest>> call, Throwable t) {
                // On failure only the dialog closes, and the list stays empty.
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

    //interface for handling add post options like investment,raise capital ect. on item click event
    @Override
    public void itemClick(View v, int position) {
        // Id 10 is the type navigateToPost routes to EventPostFargment; it has its own draft
        // endpoint.
        if (userInterestList.get(position).getInterestTypeId() == 10) {
            getEventSavedPost(position);
        } else {
            getSavedDraft(position);
        }
    }

    private void navigateToPost(int position) {
        // Connectivity is checked only here, after the draft lookup; when offline a toast is shown
        // and no form opens.
        if (AppConstant.isNetworkAvail(getActivity())) {
            // Each interest type id from 1 to 10 maps to one post form, for example id 4 opens
            // PostaJobFragment; other ids open nothing.
            if (userInterestList.get(position).getInterestTypeId() == 1) {
                replaceFragment(R.id.AddpostContainer, new InvestmentPostFragment(), InvestmentPostFragment.class.getSimpleName());
            } else if (userInterestList.get(position).getInterestTypeId() == 2) {
                // Type 2 also clears two static flags before the first raise-capital step opens.
                AppConstant.raiseCapital = false;
                AppConstant.isFromProfileTimeline = false;
                replaceFragment(R.id.AddpostContainer, new RaiseCapitalStep1Fragment(), RaiseCapitalStep1Fragment.class.getSimpleName());
            } else if (userInterestList.get(position).getInterestTypeId() == 3) {
                replaceFragment(R.id.AddpostContainer, new FindaJobPostFragment(), FindaJobPostFragment.class.getSimpleName());
            } else if (userInterestList.get(position).getInterestTypeId() == 4) {
                replaceFragment(R.id.AddpostContainer, new PostaJobFragment(), PostaJobFragment.class.getSimpleName());
            } else if (userInterestList.get(position).getInterestTypeId() == 5) {
                replaceFragment(R.id.AddpostContainer, new PromoteBusinessFragment(), PromoteBusinessFragment.class.getSimpleName());
            } else if (userInterestList.get(position).getInterestTypeId() == 6) {
                replaceFragment(R.id.AddpostContainer, new BusinessReqrimentFragment(), BusinessReqrimentFragment.class.getSimpleName());
            } else if (userInterestList.get(position).getInterestTypeId() == 7) {
                replaceFragment(R.id.AddpostContainer, new MentessPostFragment(), MentessPostFragment.class.getSimpleName());
            } else if (userInterestList.get(position).getInterestTypeId() == 8) {
                replaceFragment(R.id.AddpostContainer, new MentorPostFragment(), MentorPostFragment.class.getSimpleName());
            } else if (userInterestList.get(position).getInterestTypeId() == 9) {
                replaceFragment(R.id.AddpostContainer, new NetworkPostFragment(), NetworkPostFragment.class.getSimpleName());
            } else if (userInterestList.get(position).getInterestTypeId() == 10) {
                replaceFragment(R.id.AddpostContainer, new EventPostFargment(), EventPostFargment.class.getSimpleName());
            }
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
        }
    }

    //get saved draft post of each post type
    private void getSavedDraft(final int position) {
        // Same blocking dialog as the interest fetch, dismissed in each response branch.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        // Drafts are looked up by the interest's type code rather than its id.
        RetrofitInitialization.getAAService().getDraftPost(PreferenceManger.getStringValue("access_token"), userInterestList.get(position).getInterestTypeCode())
                .enqueue(new Callback<List<DraftPost>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<DraftPost>> call, @NonNull Response<List<DraftPost>> response) {
                        // Only status 200 can open the draft list; any other status falls to the
                        // blank form below.
                        if (response.code() == 200) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // Any non-null body opens the draft list, so an empty list still shows
                            // DraftPostFragment; only a null body goes to the blank form.
                            if (response.body() != null) {
                                // DraftPosts wraps the list so it travels in the bundle as one
                                // Serializable.
                                DraftPosts draftPost = new DraftPosts();
                                draftPost.setDraftPosts(response.body());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("draft_posts", draftPost);
                                // The draft screen receives the tapped interest's type id under
                                // this key.
                                bundle.putInt("draft_interest_type", userInterestList.get(position).getInterestTypeId());
                                DraftPostFragment draftPostFragment = new DraftPostFragment();
                                draftPostFragment.setArguments(bundle);
                                replaceFragment(R.id.AddpostContainer, draftPostFragment, DraftPostFragment.class.getSimpleName());
                            } else {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    // With no body, the user goes straight to the blank form for
                                    // the tapped type.
                                    navigateToPost(position);
                                }
                                Log.e("Error", "Could not get Draft Posts");
                            }
                        } else {
                            // Non-200 responses also lead to the blank form rather than an error
                            // screen.
                            Log.e("Error", "Could not get Draft Posts");
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                navigateToPost(position);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<DraftPost>> call, @NonNull Throwable t) {
                        // String.valueOf turns a null message into text, since Log rejects a null
                        // message.
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        Log.e("Error", "Could not get Draft Posts");
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            navigateToPost(position);
                        }
                    }
                });
    }

    //get saved event draft.
    private void getEventSavedPost(final int position) {
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        RetrofitInitialization.getAAService().getEventDraftPost(PreferenceManger.getStringValue("access_token"))
                .enqueue(new Callback<EventDraftPost>() {
                    @Override
                    public void onResponse(@NonNull Call<EventDraftPost> call, @NonNull Response<EventDraftPost> response) {
                        // Same 200 check as the generic path; other statuses open the blank event
                        // form.
                        if (response.code() == 200) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            // The draft list opens only when items has at least one entry; an
                            // empty list falls back to the blank form.
                            if (response.body().getItems().size() > 0) {
                                Bundle bundle = new Bundle();
                                // The tapped interest's type code is set on the response before
                                // the response goes into the bundle.
                                response.body().setPostTypeCode(userInterestList.get(position).getInterestTypeCode());
                                bundle.putSerializable("draft_posts", response.body());
                                bundle.putInt("draft_interest_type", position);
                                EventDraftPostFragment eventDraftPostFragment = new EventDraftPostFragment();
                                eventDraftPostFragment.setArguments(bundle);
                                replaceFragment(R.id.AddpostContainer, eventDraftPostFragment, EventDraftPostFragment.class.getSimpleName());
                            } else {
                                Log.e("Error", "Could not get Draft Posts");
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    navigateToPost(position);
                                }
                            }
                        } else {
                            // Non-200 event draft responses also fall back to the blank form.
                            Log.e("Error", "Could not get Draft Posts");
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                navigateToPost(position);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<EventDraftPost> call, @NonNull Throwable t) {
                        // Failure is logged and handled like an empty result, opening the blank
                        // form.
                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        Log.e("Error", "Could not get Draft Posts");
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            navigateToPost(position);
                        }
                    }
                });
    }


    /**
     * ADS INTEGRATION *
     */


    private void calladsApi() {
        // Fetches the user's businesses; their ids feed BusinessCount and their media feed the ad
        // pager.
        RetrofitInitialization.getAAService().getUserBusiness(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<GetUserBusinessResponsePojo>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<GetUserBusinessResponsePojo>> call, @NonNull Response<ArrayList<GetUserBusinessResponsePojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (response.body() != null && response.body().size() > 0) {
                        // Only the first business supplies the ids sent by BusinessCount.
                        universityId = response.body().get(0).getUniversityId();
                        advId = response.body().get(0).getAdvertiseId();
                    }

                    if (response.body() != null && response.body().size() > 0) {
                        for (int i = 0; i < response.body().size(); i++) {
                            // Media from all businesses are joined in response order; two
                            // businesses with 2 and 3 media give 5 pages.
                            mediasItems.addAll(response.body().get(i).getMedias());
                        }

                        NUM_PAGES = mediasItems.size();
                        // The Timer ticks on its own thread, so each tick posts Update to this
                        // Handler to move the pager on the thread that created it.
                        final Handler handler = new Handler();
                        final Runnable Update = new Runnable() {
                            public void run() {
                                // With 5 pages currentPage runs 0 to 4; the post-increment shows a
                                // page and then advances, and reaching 5 wraps back to 0.
                                if (currentPage == NUM_PAGES) {
                                    currentPage = 0;
                                }
                                viewPager.setCurrentItem(currentPage++, true);
                            }
                        };
                        // The first tick comes after DELAY_MS (1 s) and then every PERIOD_MS (10
                        // s).
                        timer = new Timer(); // This will create a new Thread
                        timer.schedule(new TimerTask() { // task to be scheduled
                            @Override
                            public void run() {
                                handler.post(Update);
                            }
                        }, DELAY_MS, PERIOD_MS);

                        // The adapter is attached only after mediasItems is filled, so the pager
                        // shows all pages at once.
                        viewPager.setAdapter(adsViewPagerAdapter);
                        adsViewPagerAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 status shows a toast; a network failure below does nothing.
                    new CustomToast(getActivity()).alert("Ads api shows error");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<GetUserBusinessResponsePojo>> call, Throwable t) {
            }
        });
    }


    /**
     * Reports an ad view with the stored user id and the ids from calladsApi, which are 0 if no
     * business was loaded. Retrofit calls onResponse for any HTTP status, so the success log does
     * not depend on the status code.
     */
    public void BusinessCount() {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(universityId);
        businessAdsCount.setAdvertiseId(advId);
        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(@NonNull Call<Integer> call, @NonNull Response<Integer> response) {
                Log.e("View-Count", "Successfully");
            }

            @Override
            public void onFailure(@NonNull Call<Integer> call, @NonNull Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }
}
