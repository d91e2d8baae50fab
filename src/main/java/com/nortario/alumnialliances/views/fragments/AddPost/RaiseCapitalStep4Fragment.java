/*
 * Collects the team-member rows of a raise-capital post and sends them, with the rest of the post,
 * to the rasiecapitalpost endpoint, either as a published post or as a draft. Rows are shown in a
 * RecyclerView. They can be preloaded from an edited post passed in the arguments, from rows saved
 * in AppConstant when the user went back a step, or from a post fetched by slug. Validation,
 * sending and photo updates all read the adapter's static editWorkExpPojoArrayList, while static
 * AppConstant flags decide navigation and restore behaviour. Outside edit mode an autosave
 * runnable posts a draft every 100 seconds between onResume and onPause. A row photo takes the
 * path onhandleSelection, then the image picker, then onActivityResult and cropping, then
 * uploadCoverToServer.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostTeamMemberItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo.UserProfilePojo;
import com.nortario.alumnialliances.customUI.AARaiseCapitalView;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.adapter.AdapterRaiseCapitalStepFour;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.ResourceBundle;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_OK;

/**
 * Acts as both adapter callbacks, so row deletion and photo requests from the list come back
 * through onhandleSelection, and request results come back through onActivityResult.
 */
public class RaiseCapitalStep4Fragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener, AdapterRaiseCapitalStepFour.OnIntentReceived, AdapterRaiseCapitalStepFour.CallbackInterface {

    AATextView addText, post, previous, savepublish;
    RecyclerView recyclerView;
    AdapterRaiseCapitalStepFour adapterRaiseCapitalStepFour;
    TextView toolbarTitle;
    private Toolbar toolbar;

    /**
     * Request code shared by the storage-permission request in onhandleSelection and the result
     * check that forwards to mIntentListener.
     */
    private static final int REQUEST_CODE = 9876;
    private AdapterRaiseCapitalStepFour.OnIntentReceived mIntentListener;
    /**
     * Post being edited. It comes from the "edit_posts" argument or from getPostDetails, and stays
     * a default instance for a new post. Its id decides whether autosave runs at all.
     */
    AAPostGenericPojo pojo = new AAPostGenericPojo();
    View mView;
    /**
     * Id used for the request when isEdit is true. imploadData sets it from a loaded post, and a
     * successful autosave sets it from the server reply.
     */
    int postId = 0;
    /**
     * Built with no looper argument, so it runs autosave on the thread that created the fragment.
     */
    Handler handler = new Handler();
    String slug_url;

    /**
     * Draft autosave loop. Each run posts the current rows as a draft and then schedules itself
     * again, so it keeps going until a lifecycle callback removes it.
     */
    Runnable autosave = new Runnable() {
        @Override
        public void run() {
            // A post that already has a server id is never autosaved. Returning here also skips
            // the reschedule at the end, which stops the loop for good.
            if (pojo.getPostId() > 0) {
                return;
            }

            RaiseCapitlaPojo raiseCapitlaPojo = createraisecapital();
            raiseCapitlaPojo.setIsDraft(true);

            // The request is asynchronous. The reschedule below runs right away, whatever the
            // server replies or whether it replies at all.
            RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), raiseCapitlaPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(@NonNull Call<ItemsContainer<AAPostGenericPojo>> call, @NonNull Response<ItemsContainer<AAPostGenericPojo>> response) {
                    if (response.code() == 200 && response.body() != null && response.body().getItem1() != null) {
                        postId = response.body().getItem1().getPostId();
                        new CustomToast(getActivity()).alert("Post Details are auto-saved at " + DateUtils.getDateTime());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ItemsContainer<AAPostGenericPojo>> call, @NonNull Throwable t) {

                }
            });
            // 1000 ms times 100 gives a 100 second gap between autosaves, the same delay onResume
            // uses for the first run.
            handler.postDelayed(this, 1000 /*Autosave Interval [ms]*/ * 100);
        }
    };
    /**
     * Request object reused for every send. The "raisecapital" argument can replace it, and
     * createraisecapital overwrites only its id and team list before each request.
     */
    RaiseCapitlaPojo raiseCapitlaPojo = new RaiseCapitlaPojo();
    /**
     * Rows backing the adapter. setEmptyDataInArray appends to it and onhandleSelection removes
     * from it by position.
     */
    private ArrayList<PostTeamMemberItem> postTeamMemberItems = new ArrayList<>();
    /**
     * Set in initView when the post is opened from a draft or by slug. It turns off autosave and
     * makes createraisecapital use the postId field.
     */
    boolean isEdit = false;
    ArrayList<AARaiseCapitalView> postTeamMember = new ArrayList<>();
    AdapterRaiseCapitalStepFour.CallbackInterface callbackInterface;
    int position;
    /**
     * Row whose photo is being replaced. onhandleSelection sets it before the picker opens, and
     * uploadCoverToServer writes the uploaded image into that row.
     */
    int ImageClickedPosition = 0;
    /**
     * PNG bytes of the picked gallery image, Base64-encoded in onActivityResult and sent as the
     * croppedImage part of the upload.
     */
    String base64String;
    /**
     * Set by DoValidation: true after a row fails a link check, false after a row passes every
     * check.
     */
    boolean isdataavail=false;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.add_raise_capital_post_step4, container, false);
        // initView must run before the toolbar lines below, because it finds toolbar and
        // toolbarTitle in the inflated layout.
        initView();

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        // Close button. It returns to AddPostFragment, or finishes the activity when opened from
        // the profile timeline. If AppConstant.raiseCapital is set, it also opens the dashboard
        // and finishes. Both flags are reset so they do not carry over to the next visit.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    if (!AppConstant.isFromProfileTimeline) {
                        replaceFragment(R.id.AddpostContainer, new AddPostFragment(), AddPostFragment.class.getSimpleName());
                    } else {
                        getActivity().finish();
                    }
                    if (AppConstant.raiseCapital) {
                        startActivity(new Intent(getActivity(), DashBoardActivity.class));
                        getActivity().finish();
                    }
                    AppConstant.raiseCapital = false;
                    AppConstant.isFromProfileTimeline = false;
                }
            }
        });

        toolbarTitle.setText(getString(R.string.new_raise_title));
        toolbarTitle.setSelected(true);

        getArguments();
        // Static flag left set for other screens to read. Nothing in this class reads it back.
        AppConstant.isback_post = true;
        // Replaces the shared request object, so its fields reach the server through
        // createraisecapital. This happens after initView, so it does not affect the loading done
        // there.
        if (getArguments() != null && getArguments().getSerializable("raisecapital") != null) {
            raiseCapitlaPojo = (RaiseCapitlaPojo) getArguments().getSerializable("raisecapital");
        }

        // After a Previous click, rebuild from the static step-4 object. If it holds neither
        // member list, a single blank row is used instead.
        if (AppConstant.previousClickRaiseStep4 && !AppConstant.IsTeamAlreadyAdded) {
            if (AppConstant.raiseCapitlaPojostep4.getPostTeamMemberItems() == null && AppConstant.raiseCapitlaPojostep4.getFeedTeamMember()==null)
                setEmptyDataInArray();
             else
                imploadData(AppConstant.raiseCapitlaPojostep4, false);
        } else if (!AppConstant.previousClickRaiseStep4 && isEdit && pojo.getPostTeamMemberItems() != null && pojo.getFeedTeamMember() != null) {
               // Editing a post that already has both member lists still gets one extra blank row.
               // initView has already set isEdit and pojo at this point, and only the "edit_posts"
               // argument fills pojo before this check, because getPostDetails fills it later.
               setEmptyDataInArray();
        }

        // A fresh entry (not editing, pojo still has no member lists) starts with one blank row so
        // the form is never empty.
        if (!AppConstant.previousClickRaiseStep4 && !isEdit && pojo.getPostTeamMemberItems() == null && pojo.getFeedTeamMember()==null) {
            setEmptyDataInArray();
        }

        return mView;
    }

    /**
     * Appends one blank team member to the adapter's backing list. Its text fields start as empty
     * strings, which the length() checks in this class treat as blank. Callers must refresh the
     * adapter themselves, as the addText listener does.
     */
    private void setEmptyDataInArray() {
        PostTeamMemberItem teamMemberItem = new PostTeamMemberItem();
        teamMemberItem.setFullName("");
        teamMemberItem.setDesignation("");
        teamMemberItem.setBiography("");
        teamMemberItem.setFacebook("");
        teamMemberItem.setLinkedIn("");
        teamMemberItem.setTwitter("");
        postTeamMemberItems.add(teamMemberItem);
    }

    /**
     * Removes the scheduled autosave so no draft is sent while the fragment is not in the
     * foreground. A request already in flight still completes.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new 100 second countdown. Edit sessions never autosave.
        if (!isEdit)
            handler.postDelayed(autosave, 1000 * 100); //Start Autosave when the Activity returns to foreground
    }

    /**
     * Removes the pending autosave once more, because onResume may have scheduled it again after
     * the last onStop.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacks(autosave);
        super.onDestroy();
    }


    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Finds the views and sets up the list, then picks where the rows come from. An "edit_posts"
     * argument loads them synchronously. A draft post or a "slug_url" extra fetches them by slug.
     * Otherwise the profile request is made.
     */
    private void initView() {
        toolbarTitle = mView.findViewById(R.id.toolbar_title);
        toolbar = mView.findViewById(R.id.my_toolbar);

        recyclerView = mView.findViewById(R.id.customLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL));
        // The adapter receives the same list that setEmptyDataInArray and onhandleSelection
        // change, so notifyDataSetChanged shows those changes.
        adapterRaiseCapitalStepFour = new AdapterRaiseCapitalStepFour(getActivity(), postTeamMemberItems,RaiseCapitalStep4Fragment.this);
        recyclerView.setAdapter(adapterRaiseCapitalStepFour);
        adapterRaiseCapitalStepFour.notifyDataSetChanged();

        addText = mView.findViewById(R.id.addText);
        // Adds a blank row and scrolls to it. With two rows already present, size() - 1 scrolls to
        // index 2.
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmptyDataInArray();
                adapterRaiseCapitalStepFour.notifyDataSetChanged();
                recyclerView.scrollToPosition(postTeamMemberItems.size() - 1);
            }
        });

        post = mView.findViewById(R.id.post);
        post.setOnClickListener(this);

        previous = mView.findViewById(R.id.previous);
        previous.setOnClickListener(this);

        savepublish = mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);

        // Opened from the raise-capital or profile-timeline flows, the screen shows only one
        // action button, labelled Update, and no draft button.
        if (AppConstant.raiseCapital || AppConstant.isFromProfileTimeline) {
            savepublish.setVisibility(View.GONE);
            post.setText("Update");
        } else {
            savepublish.setVisibility(View.VISIBLE);
        }
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        // Arguments with no "edit_posts" entry end here. No post is loaded and no profile request
        // is made.
        if (getArguments() != null) {
            if (getArguments().getSerializable("edit_posts") != null) {

                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                imploadData(pojo, true);

            }
        } else if (AppConstant.isFromDraftPost) {
            // Draft posts are reloaded by slug in edit mode but keep the draft button and the
            // original label, unlike the branch below.
            isEdit = true;
            slug_url = bundle.getString("slug_url");
            getPostDetails(slug_url);
        } else if (bundle != null && bundle.getString("slug_url") != null) {
            // Editing a published post: load by slug, relabel the main button Update, adjust its
            // bottom margin and hide the draft button.
            isEdit = true;
            slug_url = bundle.getString("slug_url");
            getPostDetails(slug_url);
            post.setText("Update");
            AppConstant.setMargins(post, 0, 0, 0, 15);
            savepublish.setVisibility(View.GONE);
        } else {
            // Reached only with no arguments and no slug extra. The result comes back
            // asynchronously through the callback.
            callgetUserProfile();
        }

    }


    /**
     * Appends the post's member rows to the adapter's static list and keeps the post id for later
     * requests. Both member lists are appended if both have rows. Nothing clears the list here, so
     * each call adds to the rows already there.
     */
    private void imploadData(AAPostGenericPojo pojo, boolean isFirstTimeData) {
        postId = pojo.getPostId();
        if (pojo.getPostTeamMemberItems() != null && pojo.getPostTeamMemberItems().size() > 0) {
             // Copies each list into a new ArrayList before appending, so the static list holds
             // the same row objects but not the post's list instance.
             ArrayList<PostTeamMemberItem> removeAllEmpty = new ArrayList<>(pojo.getPostTeamMemberItems());
             AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.addAll(removeAllEmpty);
             adapterRaiseCapitalStepFour.notifyDataSetChanged();
        }
        if (pojo.getFeedTeamMember() != null && pojo.getFeedTeamMember().size() > 0) {
            ArrayList<PostTeamMemberItem> removeAllEmpty = new ArrayList<>(pojo.getFeedTeamMember());
            AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.addAll(removeAllEmpty);
            adapterRaiseCapitalStepFour.notifyDataSetChanged();
        }
    }

    /**
     * Fills the shared request object with the post id and the team rows, then returns that same
     * instance. Callers set the draft flag on the result.
     */
    private RaiseCapitlaPojo createraisecapital() {
        // Id choice: in edit mode, the postId field. Otherwise the loaded post's id if it is
        // non-zero. Otherwise the id kept by step one. Example: not editing, pojo id 0, step one
        // id 42, so the request carries id 42.
        if (isEdit) {
            raiseCapitlaPojo.setId(postId);
            Log.e("Post id", String.valueOf(postId));
        } else {
            if (pojo.getPostId() != 0) {
                raiseCapitlaPojo.setId(pojo.getPostId());
                Log.e("Post_id", String.valueOf(pojo.getPostId()));
            } else {
                raiseCapitlaPojo.setId(RaiseCapitalStep1Fragment.postId);
            }
        }
        // Sends the members only when at least one row has a non-empty full name. Otherwise
        // an empty team list is sent.
        if (hasNamedMember()) {
            raiseCapitlaPojo.setPostTeamMember(adapterRaiseCapitalStepFour.getItem());
        } else {
            raiseCapitlaPojo.setPostTeamMember(Collections.emptyList());
        }

        return raiseCapitlaPojo;
    }

    /**
     * Returns true at the first row of the static list whose full name has at least one character.
     * An empty list returns false.
     */
    private boolean hasNamedMember() {
        for (int i = 0; i < AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.size(); i++) {
            if (AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getFullName().length() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the publish, previous and draft buttons. A non-cancelable progress dialog is built
     * on every click, but only the request branches show it.
     */
    @Override
    public void onClick(final View v) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        switch (v.getId()) {
            case R.id.post:
                // The entry flags are reset before any checks, so a failed validation still clears
                // them.
                AppConstant.raiseCapital = false;
                AppConstant.isFromProfileTimeline = false;

                if (AppConstant.isNetworkAvail(getActivity())) {
                    // Link checks come first. One bad link blocks publishing and shows a toast,
                    // with no request sent.
                    boolean isValidURL = DoValidation();
                    if(isValidURL) {
                        boolean isEmpty = false;
                        // isEmpty becomes true when any row has a Facebook, LinkedIn or Twitter
                        // value. Only then does every row need a full name.
                        for (int i = 0; i < AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.size(); i++) {
                            if (AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getFacebook().length() > 0 || AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getLinkedIn().length() > 0 || AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getTwitter().length() > 0) {
                                isEmpty = true;
                                break;
                            }
                        }
                        if (isEmpty) {
                            boolean isFullNameEmpty = false;
                            // Example: one row with LinkedIn "linkedin.com/in/x" and an empty name
                            // stops here with the full-name toast. The same row with no links
                            // skips this check and publishes, and its blank name leads
                            // createraisecapital to send an empty team list.
                            for (int i = 0; i < AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.size(); i++) {
                                if (AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getFullName().length() <= 0) {
                                    isFullNameEmpty = true;
                                    break;
                                }
                            }

                            if (!isFullNameEmpty) {
                                progressDialog.show();
                                final RaiseCapitlaPojo raiseCapitlaPojo = createraisecapital();
                                // isDraft false marks this as a publish request, unlike autosave
                                // and the draft button.
                                raiseCapitlaPojo.setIsDraft(false);
                                RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), raiseCapitlaPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                                    @Override
                                    public void onResponse(@NonNull Call<ItemsContainer<AAPostGenericPojo>> call, @NonNull Response<ItemsContainer<AAPostGenericPojo>> response) {
                                        if (response.code() == 200 && response.isSuccessful()) {
                                            if (progressDialog != null) {
                                                progressDialog.dismiss();
                                                if (isEdit) {
                                                    new CustomToast(getActivity()).alert("Thank you. Your changes have been done");
                                                } else {
                                                    new CustomToast(getActivity()).alert("Your post has been published.");
                                                }
                                            }
                                            // Waits 3 seconds so the toast can be read, then sets
                                            // the dashboard refresh flag and returns RESULT_OK to
                                            // the caller. The getActivity() check covers the
                                            // fragment being detached during the wait.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    AppConstant.shouldRefreshDashboard = true;
                                                    if (getActivity() != null) {
                                                        getActivity().setResult(RESULT_OK, new Intent());
                                                        getActivity().finish();
                                                    }
                                                }
                                            }, 3000);
                                        } else {
                                            if (progressDialog != null) {
                                                progressDialog.dismiss();

                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<ItemsContainer<AAPostGenericPojo>> call, @NonNull Throwable t) {
                                        Log.e("failed", t.toString());
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                            new CustomToast(getActivity()).alert("Could not publish your post");
                                        }
                                    }
                                });
                            } else {
                                new CustomToast(getActivity()).alert("Please enter team member's full name");
                            }

                        } else {
                            // Same publish request as above, used when no row has any link, so
                            // full names are not required.
                            progressDialog.show();

                            final RaiseCapitlaPojo raiseCapitlaPojo = createraisecapital();
                            raiseCapitlaPojo.setIsDraft(false);
                            RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), raiseCapitlaPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {


                                @Override
                                public void onResponse(@NonNull Call<ItemsContainer<AAPostGenericPojo>> call, @NonNull Response<ItemsContainer<AAPostGenericPojo>> response) {

                                    if (response.code() == 200 && response.isSuccessful()) {
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                            if (isEdit) {
                                                new CustomToast(getActivity()).alert("Thank you. Your changes have been done");
                                            } else {
                                                new CustomToast(getActivity()).alert("Your post has been published.");
                                            }
                                        }
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (getActivity() != null) {
                                                    getActivity().setResult(RESULT_OK, new Intent());
                                                    getActivity().finish();
                                                }
                                            }
                                        }, 3000);

                                    } else {
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();

                                        }
                                    }

                                }

                                @Override
                                public void onFailure(@NonNull Call<ItemsContainer<AAPostGenericPojo>> call, @NonNull Throwable t) {
                                    Log.e("failed", t.toString());
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                        new CustomToast(getActivity()).alert("Could not publish your post");
                                    }
                                }
                            });
                        }
                    }else{
                        new CustomToast(getActivity()).alert("Entered url are not valid.");
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }

                break;

            case R.id.previous:
                // Stores the current rows in static state before leaving, so onCreateView can
                // rebuild them. This happens only when at least one row has a full name.
                if (hasNamedMember()) {
                    AppConstant.raiseCapitlaPojostep4.setPostTeamMemberItems(adapterRaiseCapitalStepFour.getItem());
                    AppConstant.previousClickRaiseStep4 = true;

                }
                // Pops the back stack to the previous step when there is one, otherwise closes the
                // activity.
                if (getFragmentManager() != null) {
                    if (getFragmentManager().getBackStackEntryCount() > 0) {
                        getFragmentManager().popBackStack();
                    } else {
                        Objects.requireNonNull(getActivity()).finish();
                    }
                }
                break;

            // Sends the rows as a draft. After a success toast showing the time, the dialog stays
            // up for 3 seconds before the activity finishes.
            case R.id.savepublish:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    progressDialog.show();
                    final RaiseCapitlaPojo raiseCapitlaPojo = createraisecapital();
                    raiseCapitlaPojo.setIsDraft(true);

                    RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), raiseCapitlaPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {


                        @Override
                        public void onResponse(@NonNull Call<ItemsContainer<AAPostGenericPojo>> call, @NonNull Response<ItemsContainer<AAPostGenericPojo>> response) {

                            if (response.code() == 200 && response.isSuccessful()) {

                                new CustomToast(getActivity()).alert("Post details are saved at " + DateUtils.getDateTime());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        progressDialog.dismiss();
                                        if (getActivity() != null)
                                            getActivity().finish();
                                    }
                                }, 3000);

                            } else {
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ItemsContainer<AAPostGenericPojo>> call, @NonNull Throwable t) {
                            Log.e("failed", t.toString());
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                new CustomToast(getActivity()).alert("Could not publish your post");
                            }
                        }
                    });
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
            default:
                break;
        }

    }


    @Override
    public void onFocusChange(View view, boolean hasFocus) {

    }


    /**
     * Also forwards REQUEST_CODE results to mIntentListener when one is set. The picker and crop
     * cases below depend on constants and helpers from BaseFragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (mIntentListener != null) {
                mIntentListener.onIntent(data, resultCode);
            }
        }

        // CAMERA_REQUEST starts cropping directly. SELECT_IMAGE is the gallery pick from
        // onhandleSelection. CROPING_CODE is the crop result, uploaded if the output file exists.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            CropingIMG(512, 512, 1, 1);

        }
        if (requestCode == SELECT_IMAGE && resultCode == RESULT_OK) {
            // A gallery result without data ends here, before any crop starts.
            Uri path = null;
            if (data == null) {
                return;
            }
            path = data.getData();
            Bitmap bitmap;
            try {
                // If decoding fails, the exception is only printed. base64String keeps its earlier
                // value and cropping still starts below.
                bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), path);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 has no effect on PNG output, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] imageBytes = baos.toByteArray();
                base64String = Base64.encodeToString(imageBytes, Base64.DEFAULT);

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The picked image's URI is stored in outputFileUri before CropingIMG is called.
            outputFileUri = data.getData();
            System.out.println("Gallery Image URI : " + outputFileUri);

            CropingIMG(512, 512, 1, 1);

        }

        // Upload happens only when the crop wrote outPutFile and the network is available.
        // Otherwise a toast explains why.
        if (requestCode == CROPING_CODE && resultCode == RESULT_OK) {
            try {
                if (outPutFile.exists()) {
                    if (AppConstant.isNetworkAvail(getActivity())) {
                        uploadCoverToServer(outPutFile);
                    } else {
                        new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
                    }
                } else {
                    new CustomToast(getActivity()).alert("Error while save image.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Uploads the cropped file as a multipart "file" part, together with mediaType and the Base64
     * croppedImage, and stores the first returned item as the profile picture of row
     * ImageClickedPosition. On failure the dialog is dismissed and the row is left as it was.
     */
    private void uploadCoverToServer(final File file) {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");

        Log.e("File Size KB ", file.length() / 5000 + "");

        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        UploadCoverResponse uploadCover = new UploadCoverResponse();
        uploadCover.setMimeType("image");
        uploadCover.setExtension("jpg");
        uploadCover.setName(file.getName());

        // The croppedImage part sends whatever base64String holds at this moment, so it depends on
        // the gallery branch of onActivityResult having run first.
        MultipartBody.Part mediaType = MultipartBody.Part.createFormData("mediaType", "NetworkMedia");
        MultipartBody.Part croppedImage = MultipartBody.Part.createFormData("croppedImage", base64String);
        RetrofitInitialization.getAAService().syncCoverToServer(PreferenceManger.getStringValue("access_token"), body, mediaType, croppedImage).enqueue(new Callback<ArrayList<UploadCoverResponse>>() {

            @Override
            public void onResponse(@NonNull Call<ArrayList<UploadCoverResponse>> call, @NonNull retrofit2.Response<ArrayList<UploadCoverResponse>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                if (response.code() == 200 && response.isSuccessful()) {

                    RequestOptions options = new RequestOptions();
                    // Writes to the adapter's static list through the instance, at the row chosen
                    // in onhandleSelection. The refresh makes the new picture appear.
                    adapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(ImageClickedPosition).setProfilePic(response.body().get(0));
                    adapterRaiseCapitalStepFour.notifyDataSetChanged();
                    progressDialog.dismiss();

                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<UploadCoverResponse>> call, @NonNull Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Fetches the current user's profile with the stored token and user id. On success with no
     * arguments, the current pojo's rows are loaded through imploadData. The method returns pojo
     * immediately, before the reply arrives, and initView ignores that value.
     */
    private AAPostGenericPojo callgetUserProfile() {
        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(@NonNull Call<UserProfilePojo> call, @NonNull Response<UserProfilePojo> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    if (getArguments() != null) {
                        if (ResourceBundle.getBundle("edit") != null) {
                            Bundle bundle = getArguments().getBundle("edit");
                            bundle.getBoolean("isEdit", false);
                        }
                    } else {
                        // pojo is still the default instance here unless something replaced it
                        // earlier, so this call may add no rows.
                        imploadData(pojo, false);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserProfilePojo> call, @NonNull Throwable t) {
                Log.e("Failure ", String.valueOf(t.getLocalizedMessage()));

            }
        });
        return pojo;
    }

    /**
     * Loads a post by slug and keeps it in pojo. Its rows are shown only when the stored user id
     * equals the post owner's id, compared without case. The return value is pojo as it was when
     * the request started, not the fetched post.
     */
    private AAPostGenericPojo getPostDetails(String slug_url) {

        getActivity().getIntent();
        RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"), slug_url).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
            @Override
            public void onResponse(@NonNull Call<ItemsContainer<AAPostGenericPojo>> call, @NonNull Response<ItemsContainer<AAPostGenericPojo>> response) {
                {
                    if (response.code() == 200) {
                        ItemsContainer<com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo> body = response.body();
                        if (Objects.requireNonNull(body).getItem1() != null) {
                            pojo = body.getItem1();
                        }
                        // Example: stored id "ab12" and owner id "AB12" match, so the rows are
                        // loaded. A different owner updates pojo but shows no rows.
                        if (body.getItem1() != null && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(body.getItem1().getOwner().getUserId()))
                            imploadData(body.getItem1(), true);


                    } else {
                        new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ItemsContainer<AAPostGenericPojo>> call, @NonNull Throwable t) {
                Log.e("PostDetailIssue", t.toString());
                new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
            }


        });


        return pojo;
    }


    @Override
    public void onIntent(Intent intent, int result) {

    }

    /**
     * Adapter callback. value true deletes row pos and rebuilds the adapter from the shortened
     * list. value false starts a photo pick for row pos.
     */
    @Override
    public void onhandleSelection(int pos, boolean value) {
        if (value) {
            // Removing by index shifts later rows up by one. Example: deleting pos 1 from three
            // rows moves the old row 2 to index 1.
            postTeamMemberItems.remove(pos);
            recyclerView.setAdapter(null);
            adapterRaiseCapitalStepFour = new AdapterRaiseCapitalStepFour(getActivity(), postTeamMemberItems,RaiseCapitalStep4Fragment.this);
            recyclerView.setAdapter(adapterRaiseCapitalStepFour);
        } else {
            ImageClickedPosition = pos;
            // The picker opens only on API 23 or higher with storage permission already granted.
            // Without permission, a request is made under REQUEST_CODE and no picker opens from
            // this call. Below API 23 this branch starts nothing.
            if (Build.VERSION.SDK_INT >= 23) {
                if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

                    Log.v("USC", "Permission is granted");

                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_IMAGE);

                } else {

                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);

                }
            }
        }

    }

    public boolean  DoValidation() {

        boolean isnotValidURL=true;

        for (int i=0; i<AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.size(); i++) {

            // Each row is checked in the order Facebook, LinkedIn, Twitter. The first failure
            // breaks out of the loop, so later rows are not checked.
            if((AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getFacebook().length()>0)){
                if(!AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getFacebook().toLowerCase().contains("facebook")){
                    isdataavail = true;
                    isnotValidURL=false;
                    break;
                }
            }
            if((AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getLinkedIn().length()>0)){
                if(!AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getLinkedIn().toLowerCase().contains("linkedin")){
                    isdataavail = true;
                    isnotValidURL=false;
                    break;
                }
            }
            if((AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getTwitter().length()>0)){
                if(!AdapterRaiseCapitalStepFour.editWorkExpPojoArrayList.get(i).getTwitter().toLowerCase().contains("twitter")){
                    isdataavail = true;
                    isnotValidURL=false;
                    break;
                }
            }
            // Reached only when every link in the row passed. isdataavail therefore ends false
            // after a clean scan, true after a failure, and keeps its earlier value when the list
            // is empty.
            isdataavail = false;
        }

        return isnotValidURL;
    }

}
