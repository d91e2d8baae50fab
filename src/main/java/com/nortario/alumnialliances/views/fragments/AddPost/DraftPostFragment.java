/*
 * Shows the user's saved drafts of one post type as a list and lets them open a draft for editing,
 * delete it, or start a new post of that type. The post type id and the drafts come from the
 * fragment arguments; the type picks the button labels and the editor fragment that navigateToPost
 * opens. To edit a draft, createGenericPojo converts it into the generic post object and hands it
 * to the editor under "edit_posts", and the editor replaces this fragment in the add-post
 * container. A delete goes to the server first, and the local list and the empty or non-empty
 * layout change only after a 200 reply. Deletes remove from the same list that was handed to the
 * adapter in initView, so initView must run before any click or callback.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.DraftPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.DraftPosts;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.Company;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.JobDetails;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.JobType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.TagAlumniPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.TaggedAlumniPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostDetailEntryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostTeamMemberItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.DraftPostAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DraftPostFragment extends BaseFragment implements View.OnClickListener, DraftPostAdapter.ItemClickListener {

    /**
     * Root view inflated in onCreateView; initView looks up every child view through it, so it
     * must be set before initView runs.
     */
    View mView;
    /**
     * Post type read from the "draft_interest_type" argument. Each value from 1 to 10 picks a
     * button label and an editor in navigateToPost; any other value leaves the layout's own labels
     * and makes the new-post buttons open nothing.
     */
    private int interestTypeId;
    AATextView newPostButton;
    private Toolbar toolbar;
    /**
     * orLayout is hidden together with relativeLayout when no drafts remain, and both are shown
     * again when some do.
     */
    LinearLayout orLayout, layout;
    RelativeLayout relativeLayout;
    AATextView newpost_center;
    /**
     * Centered new-post area. initView hides it, and it is shown only when the drafts list is
     * empty after a delete, or on resume while isback_post is set.
     */
    RelativeLayout relative_center;
    RecyclerView recyclerView;
    DraftPostAdapter draftPostAdapter;
    /**
     * Drafts from the "draft_posts" argument. Its list feeds the adapter, is indexed by position
     * on edit and delete, and is the list that deletes remove from.
     */
    private DraftPosts draftPosts;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.draft_post_layout, container, false);
        // Must come before the label chains below, since it reads interestTypeId from the
        // arguments; before that call the field is 0, which matches no label.
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        // The close icon acts as back. The null check covers a click that arrives after the
        // fragment has been detached from its activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        // Label for the top button by post type. For example, 4 gives "Post a Job/Recruit" and 10
        // gives "Host a New Event or Webinar".
        if (interestTypeId == 1) {
            newPostButton.setText("Start a New Invest and Donate Post");
        } else if (interestTypeId == 2) {
            newPostButton.setText("Start a New Fundraiser Post");
        } else if (interestTypeId == 3) {
            newPostButton.setText("Start a New Find a Job/Internship Post");
        } else if (interestTypeId == 4) {
            newPostButton.setText("Post a Job/Recruit");
        } else if (interestTypeId == 5) {
            newPostButton.setText("Start a New Business Promotion Post");
        } else if (interestTypeId == 6) {
            newPostButton.setText(" New Business Requirement Post");
        } else if (interestTypeId == 7) {
            newPostButton.setText("New Post to Connect with Mentors");
        } else if (interestTypeId == 8) {
            newPostButton.setText("New Connect with Mentees Post");
        } else if (interestTypeId == 9) {
            newPostButton.setText("Post a New Update");
        } else if (interestTypeId == 10) {
            newPostButton.setText("Host a New Event or Webinar");
        }
        // The centered button gets the same label because it takes the place of the list area when
        // no drafts remain and starts the same action.
        if (interestTypeId == 1) {
            newpost_center.setText("Start a New Invest and Donate Post");
        } else if (interestTypeId== 2) {
            newpost_center.setText("Start a New Fundraiser Post");
        } else if (interestTypeId == 3) {
            newpost_center.setText("Start a New Find a Job/Internship Post");
        } else if (interestTypeId == 4) {
            newpost_center.setText("Post a Job/Recruit");
        } else if (interestTypeId == 5) {
            newpost_center.setText("Start a New Business Promotion Post");
        } else if (interestTypeId == 6) {
            newpost_center.setText(" New Business Requirement Post");
        } else if (interestTypeId == 7) {
            newpost_center.setText("New Post to Connect with Mentors");
        } else if (interestTypeId == 8) {
            newpost_center.setText("New Connect with Mentees Post");
        } else if (interestTypeId == 9) {
            newpost_center.setText("Post a New Update");
        } else if (interestTypeId == 10) {
            newpost_center.setText("Host a New Event or Webinar");
        }
        // The title is set on the activity and then read back from the action bar, so that the
        // text can be wrapped in a colour span and set again.
        getActivity().setTitle(R.string.new_draft_post_title);
        CharSequence title = actionBar.getTitle();

        Spannable spannableTitle = new SpannableString(title);
        // As an ARGB int, -1 is 0xFFFFFFFF, opaque white. The span covers the whole title, from
        // index 0 to its length.
        spannableTitle.setSpan(
                new ForegroundColorSpan(-1),
                0,
                spannableTitle.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        actionBar.setTitle(spannableTitle);
        return mView;
    }

    private void initView() {
        // Resets a static flag shared through AppConstant each time this list view is built, so
        // later screens read it as false.
        AppConstant.raiseCapitalStep3Slug = false;

        toolbar = (Toolbar) mView.findViewById(R.id.my_toolbar);
        newPostButton = (AATextView) mView.findViewById(R.id.newPost);
        orLayout = mView.findViewById(R.id.orlayout);
        layout = mView.findViewById(R.id.layout);
        relativeLayout = (RelativeLayout) mView.findViewById(R.id.frame);
        relative_center = (RelativeLayout) mView.findViewById(R.id.relative);
        newpost_center=(AATextView)mView.findViewById(R.id.newPost_center);
        newPostButton.setOnClickListener(this);
        newpost_center.setOnClickListener(this);
        // The centered area starts hidden whatever the number of drafts. Only onResume (while
        // isback_post is set) and the delete callback choose between it and the list.
        relative_center.setVisibility(View.GONE);
        // Both arguments are required. A missing "draft_interest_type" reads as 0, and a missing
        // "draft_posts" leaves draftPosts null, which makes the adapter line throw.
        interestTypeId = getArguments().getInt("draft_interest_type");
        draftPosts = (DraftPosts) getArguments().getSerializable("draft_posts");
        // This fragment is passed as the adapter's listener, so onItemClick and onEditClick
        // receive the row clicks.
        draftPostAdapter = new DraftPostAdapter(getActivity(), draftPosts.getDraftPosts(), this);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerview);
        // Vertical linear layout: one draft per row, top to bottom.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(draftPostAdapter);
    }

    /**
     * Here position is the post type id (1 to 10), not a list index; itemposition is the draft's
     * index and is read only when isEdit is true. For example, type 3 with isEdit true and
     * itemposition 2 opens FindaJobPostFragment holding the third draft converted by
     * createGenericPojo. Without isEdit the editor gets no arguments and starts blank. Without a
     * network, only a toast is shown and no fragment changes.
     */
    private void navigateToPost(int position, boolean isEdit, int itemposition) {
        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(getContext());
        // It cannot be cancelled by the user. Each branch below dismisses it after its replace or
        // its toast, so it covers only work done within this call.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        // Type 1 opens the investment editor.
        if (position == 1) {
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (isEdit) {
                    InvestmentPostFragment investmentPostFragment = new InvestmentPostFragment();
                    Bundle b = new Bundle();
                    // The editor reads the draft under the "edit_posts" key. The fragment's simple
                    // class name is used as its tag, and every branch follows the same pattern.
                    b.putSerializable("edit_posts", createGenericPojo(draftPosts.getDraftPosts().get(itemposition)));
                    investmentPostFragment.setArguments(b);
                    replaceFragment(R.id.AddpostContainer, investmentPostFragment, InvestmentPostFragment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.AddpostContainer, new InvestmentPostFragment(), InvestmentPostFragment.class.getSimpleName());
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                CustomToast customToast = new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        } else if (position == 2) {
            // Type 2 opens the first step of the raise-capital editor.
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (isEdit) {
                    RaiseCapitalStep1Fragment raiseCapitalStep1Fragment = new RaiseCapitalStep1Fragment();
                    Bundle b = new Bundle();
                    b.putSerializable("edit_posts", createGenericPojo(draftPosts.getDraftPosts().get(itemposition)));
                    raiseCapitalStep1Fragment.setArguments(b);
                    replaceFragment(R.id.AddpostContainer, raiseCapitalStep1Fragment, RaiseCapitalStep1Fragment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.AddpostContainer, new RaiseCapitalStep1Fragment(), RaiseCapitalStep1Fragment.class.getSimpleName());
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                CustomToast customToast = new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        } else if (position == 3) {
            // Type 3 opens the find-a-job editor.
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (isEdit) {
                    FindaJobPostFragment findaJobPostFragment = new FindaJobPostFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("edit_posts", createGenericPojo(draftPosts.getDraftPosts().get(itemposition)));
                    findaJobPostFragment.setArguments(b);
                    replaceFragment(R.id.AddpostContainer, findaJobPostFragment, FindaJobPostFragment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.AddpostContainer, new FindaJobPostFragment(), FindaJobPostFragment.class.getSimpleName());
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                CustomToast customToast = new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        } else if (position == 4) {
            // Type 4 opens the post-a-job editor. The local variable's name is reused from type 3,
            // but the object is a PostaJobFragment.
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (isEdit) {
                    PostaJobFragment findaJobPostFragment = new PostaJobFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("edit_posts", createGenericPojo(draftPosts.getDraftPosts().get(itemposition)));
                    findaJobPostFragment.setArguments(b);
                    replaceFragment(R.id.AddpostContainer, findaJobPostFragment, PostaJobFragment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.AddpostContainer, new PostaJobFragment(), PostaJobFragment.class.getSimpleName());
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                CustomToast customToast = new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        } else if (position == 5) {
            // Type 5 opens the business promotion editor.
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (isEdit) {
                    PromoteBusinessFragment promoteBusinessFragment = new PromoteBusinessFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("edit_posts", createGenericPojo(draftPosts.getDraftPosts().get(itemposition)));
                    promoteBusinessFragment.setArguments(b);
                    replaceFragment(R.id.AddpostContainer, promoteBusinessFragment, PromoteBusinessFragment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.AddpostContainer, new PromoteBusinessFragment(), PromoteBusinessFragment.class.getSimpleName());
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                CustomToast customToast = new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        } else if (position == 6) {
            // Type 6 opens the business requirement editor.
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (isEdit) {
                    BusinessReqrimentFragment businessReqrimentFragment = new BusinessReqrimentFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("edit_posts", createGenericPojo(draftPosts.getDraftPosts().get(itemposition)));
                    businessReqrimentFragment.setArguments(b);
                    replaceFragment(R.id.AddpostContainer, businessReqrimentFragment, BusinessReqrimentFragment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.AddpostContainer, new BusinessReqrimentFragment(), BusinessReqrimentFragment.class.getSimpleName());
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                CustomToast customToast = new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        } else if (position == 7) {
            // Type 7 opens MentessPostFragment.
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (isEdit) {
                    MentessPostFragment mentessPostFragment = new MentessPostFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("edit_posts", createGenericPojo(draftPosts.getDraftPosts().get(itemposition)));
                    mentessPostFragment.setArguments(b);
                    replaceFragment(R.id.AddpostContainer, mentessPostFragment, MentessPostFragment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.AddpostContainer, new MentessPostFragment(), MentessPostFragment.class.getSimpleName());
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                CustomToast customToast = new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        } else if (position == 8) {
            // Type 8 opens MentorPostFragment.
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (isEdit) {
                    MentorPostFragment mentorPostFragment = new MentorPostFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("edit_posts", createGenericPojo(draftPosts.getDraftPosts().get(itemposition)));
                    mentorPostFragment.setArguments(b);
                    replaceFragment(R.id.AddpostContainer, mentorPostFragment, MentorPostFragment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.AddpostContainer, new MentorPostFragment(), MentorPostFragment.class.getSimpleName());
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                CustomToast customToast = new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        } else if (position == 9) {
            // Type 9 opens NetworkPostFragment.
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (isEdit) {
                    NetworkPostFragment mentorPostFragment = new NetworkPostFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("edit_posts", createGenericPojo(draftPosts.getDraftPosts().get(itemposition)));
                    mentorPostFragment.setArguments(b);
                    replaceFragment(R.id.AddpostContainer, mentorPostFragment, NetworkPostFragment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.AddpostContainer, new NetworkPostFragment(), NetworkPostFragment.class.getSimpleName());
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                CustomToast customToast = new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        } else if (position == 10) {
            // Type 10 opens the event editor.
            if (AppConstant.isNetworkAvail(getActivity())) {
                if (isEdit) {
                    EventPostFargment eventPostFargment = new EventPostFargment();
                    Bundle b = new Bundle();
                    b.putSerializable("edit_posts", createGenericPojo(draftPosts.getDraftPosts().get(itemposition)));
                    eventPostFargment.setArguments(b);
                    replaceFragment(R.id.AddpostContainer, eventPostFargment, EventPostFargment.class.getSimpleName());
                } else {
                    replaceFragment(R.id.AddpostContainer, new EventPostFargment(), EventPostFargment.class.getSimpleName());
                }
                progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                CustomToast customToast = new CustomToast(getActivity());
                customToast.alert(getString(R.string.connection_check));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both new-post buttons start a blank post of the current type. The index 0 passed here is
        // never read, because isEdit is false.
        switch (v.getId()) {
            case R.id.newPost:
                navigateToPost(interestTypeId, false, 0);
                break;

            case R.id.newPost_center:
                navigateToPost(interestTypeId, false, 0);
                break;
        }
    }

    /**
     * Deletes the draft at the given list index on the server, then removes it from the local
     * list. The draft is taken from the index when the request is sent and removed as that object
     * when the reply arrives, so earlier deletes do not shift it. On a non-200 reply or a failure
     * the list is left as it was and only a log line is written.
     */
    private void callDeletePostAPI(int position) {
        // The network is checked before a request is built. Offline, only a toast is shown and the
        // list is untouched.
        if (AppConstant.isNetworkAvail(getActivity())) {
            // position must be a current index into the drafts list when the user confirms, or get
            // throws before any request is sent.
            final DraftPost draft = draftPosts.getDraftPosts().get(position);
            // The stored access token is sent with the draft's server id. enqueue runs the call
            // off the main thread and delivers the callback later.
            RetrofitInitialization.getAAService()
                    .deletePost(PreferenceManger.getStringValue("access_token"), draft.getId())
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.code() == 200) {
                                Log.d("Post Deleted", response.body().toString());

                                // The deleted draft itself is removed (not the index, which an
                                // earlier delete may have shifted) and the whole adapter is
                                // refreshed, so the positions of the rows that follow stay in
                                // step with the list.
                                draftPosts.getDraftPosts().remove(draft);
                                draftPostAdapter.notifyDataSetChanged();
                                // This uses the same empty or non-empty rule as onResume. Removing
                                // the last draft hides the list area and the "or" row and shows
                                // the centered new-post button.
                                if (draftPosts.getDraftPosts().size() == 0) {
                                    orLayout.setVisibility(View.GONE);
                                    relativeLayout.setVisibility(View.GONE);
                                    relative_center.setVisibility(View.VISIBLE);
                                } else {
                                    orLayout.setVisibility(View.VISIBLE);
                                    relativeLayout.setVisibility(View.VISIBLE);
                                    relative_center.setVisibility(View.GONE);
                                }
                            } else {
                                Log.d("Post Deleted", String.valueOf(response.body()));
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            // getLocalizedMessage can return null, and String.valueOf turns that
                            // into the text "null" instead of throwing.
                            Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                        }
                    });
        } else {
            CustomToast customToast = new CustomToast(getActivity());
            customToast.alert(getString(R.string.connection_check));
        }

    }

    /**
     * Copies a server draft into the generic post object that every editor accepts under
     * "edit_posts". Most fields are copied only when the draft has them: null, empty or zero
     * values are skipped, so the object keeps its own defaults. Job details, max salary, the
     * remote flag, the institutional flag, the post id and the GPA are always set.
     */
    private AAPostGenericPojo createGenericPojo(DraftPost draftPost) {
        AAPostGenericPojo aaPostGenericPojo = new AAPostGenericPojo();
        List<IndustryType> industryList = new ArrayList<>();
        // Industries are copied into a new list, and only when the draft has a list at all.
        if (draftPost.getIndustries() != null) {
            industryList.addAll(draftPost.getIndustries());
            aaPostGenericPojo.setIndustries(industryList);
        }
        if (draftPost.getSummary() != null) {
            aaPostGenericPojo.setSummary(draftPost.getSummary());
        }
        // The company is rebuilt field by field from name, tag line, logo and company type. The
        // institutional block below may replace it.
        if (draftPost.getCompany() != null) {
            Company company = new Company();
            company.setName(draftPost.getCompany().getName());
            company.setTagLine(draftPost.getCompany().getTagLine());
            company.setLogo(draftPost.getCompany().getLogo());
            company.setCompanyTypeName(draftPost.getCompany().getCompanyTypeName());
            company.setCompanyTypeId(draftPost.getCompany().getCompanyTypeId());
            aaPostGenericPojo.setCompany(company);
        }

        // Job details are always attached, even when neither designation nor experience is set.
        JobDetails jobDetails = new JobDetails();

        if (draftPost.getDesignation() != null) {
            jobDetails.setDesignation(draftPost.getDesignation());
        }
        // An experience of 0 is taken as unset, so the job details keep their own default.
        if (draftPost.getExperience() != 0) {
            jobDetails.setExperience(draftPost.getExperience());
        }
        aaPostGenericPojo.setJobDetails(jobDetails);

        LocationsItem locationsItem = new LocationsItem();
        // Locations, and job locations below, are passed on only when the list has at least one
        // entry; null and empty both leave the field unset.
        if (draftPost.getLocations() != null) {
            if (draftPost.getLocations().size() > 0) {
                aaPostGenericPojo.setLocations(draftPost.getLocations());
            }
        }

        if (draftPost.getJobLocations() != null) {
            if (draftPost.getJobLocations().size() > 0) {
                aaPostGenericPojo.setJobLocations(draftPost.getJobLocations());
            }
        }

        // Detail entries are carried over only when the draft has at least one.
        if (draftPost.getPostDetailEntry() != null) {
            if (draftPost.getPostDetailEntry().size() > 0) {
                ArrayList<PostDetailEntryItem> detailEntryItems = new ArrayList<>();
                for (PostDetailEntryItem draftPostDetailEntryItem : draftPost.getPostDetailEntry()) {
                    PostDetailEntryItem postDetailEntryItems = new PostDetailEntryItem();
                    postDetailEntryItems.setDetail(draftPostDetailEntryItem.getDetail());
                    postDetailEntryItems.setLabelName(draftPostDetailEntryItem.getLabelName());
                    detailEntryItems.add(draftPostDetailEntryItem);
                }
                aaPostGenericPojo.setPostDetailEntry(detailEntryItems);
            }
        }

        if (draftPost.getCoverPhoto() != null) {
            aaPostGenericPojo.setCoverPhoto(draftPost.getCoverPhoto());
        }

        // Team members are carried over only when the draft has at least one.
        if (draftPost.getPostTeamMember() != null) {
            if (draftPost.getPostTeamMember().size() > 0) {
                ArrayList<PostTeamMemberItem> postTeamMemberItemArrayList = new ArrayList<>();
                for (PostTeamMemberItem postTeamMemberItem : draftPost.getPostTeamMember()) {
                    PostTeamMemberItem postTeamMemberItems = new PostTeamMemberItem();
                    postTeamMemberItems.setFullName(postTeamMemberItem.getFullName());
                    postTeamMemberItems.setBiography(postTeamMemberItem.getBiography());
                    postTeamMemberItems.setFacebook(postTeamMemberItem.getFacebook());
                    postTeamMemberItems.setLinkedIn(postTeamMemberItem.getLinkedIn());
                    postTeamMemberItem.setTwitter(postTeamMemberItem.getTwitter());
                    postTeamMemberItem.setDesignation(postTeamMemberItem.getDesignation());
                    postTeamMemberItem.setProfilePic(postTeamMemberItem.getProfilePic());
                    postTeamMemberItemArrayList.add(postTeamMemberItem);
                }
                aaPostGenericPojo.setPostTeamMemberItems(postTeamMemberItemArrayList);
            }
        }

        // The title is copied only when present, so a draft without one leaves the editor's
        // default title.
        if (draftPost.getTitle() != null) {
            aaPostGenericPojo.setTitle(draftPost.getTitle());

        }

        // The job type is rebuilt from its type name and id.
        if (draftPost.getJobType() != null) {
            JobType jobType = new JobType();
            jobType.setType(draftPost.getJobType().getType());
            jobType.setId(draftPost.getJobType().getId());
            aaPostGenericPojo.setJobType(jobType);
        }

        // The minimum salary is copied only when non-null, while the maximum is passed on as it
        // stands.
        if (draftPost.getMinSalary() != null) {
            aaPostGenericPojo.setMinSalary(draftPost.getMinSalary());
        }

        aaPostGenericPojo.setMaxSalary(draftPost.getMaxSalary());

        // Keywords are stored as one comma-separated string and split without trimming. "a,b"
        // gives [a, b], "a, b" gives [a, " b"] with the space kept, and String.split drops
        // trailing empty entries, so "a,b," also gives [a, b].
        if (draftPost.getKeywords() != null && draftPost.getKeywords().length() > 0) {
            ArrayList<String> postKeywords = new ArrayList<>();
            Collections.addAll(postKeywords, draftPost.getKeywords().split(","));
            aaPostGenericPojo.setKeywords(postKeywords);
        }

        // The remote-work flag is always copied, so false is passed on as well as true.
        aaPostGenericPojo.setOpenToworkRemotly(draftPost.isOpenToWorkRemotely());

        // An empty benefits or about-company string counts as unset, the same as null.
        if (draftPost.getBenefits() != null && draftPost.getBenefits().length() > 0) {
            aaPostGenericPojo.setBenefits(draftPost.getBenefits());
        }

        if (draftPost.getAboutCompany() != null && draftPost.getAboutCompany().length() > 0) {
            aaPostGenericPojo.setAboutCompany(draftPost.getAboutCompany());
        }

        if (draftPost.getContact() != null) {
            Contact contact = new Contact();
            // The contact is carried over when any of its six fields (email, Facebook, LinkedIn,
            // Twitter, phone and website) is set; the editors fill only the fields that are. It is
            // the draft's own Contact object that is stored, not the local copy built here.
            if ((draftPost.getContact().getEmail() != null || draftPost.getContact().getFacebookUrl() != null ||
                    draftPost.getContact().getLinkedInUrl() != null ||
                    draftPost.getContact().getTwitterHandle() != null ||
                    draftPost.getContact().getPhone() != null || draftPost.getContact().getWebsite() != null)) {
                contact.setEmail(draftPost.getContact().getEmail());
                contact.setId(draftPost.getContact().getId());
                contact.setWebsite(draftPost.getContact().getWebsite());
                contact.setPhone(draftPost.getContact().getPhone());
                contact.setTwitterHandle(draftPost.getContact().getTwitterHandle());
                contact.setLinkedInUrl(draftPost.getContact().getLinkedInUrl());
                contact.setFacebookUrl(draftPost.getContact().getFacebookUrl());
                aaPostGenericPojo.setContact(draftPost.getContact());
            }
        }

        // When the draft is marked institutional, the company set earlier is replaced by a new
        // Company that holds only the institution name and type. A draft with a named company and
        // the flag set therefore reaches the editor with the institution's name instead.
        aaPostGenericPojo.setInstitutionalInvestor(draftPost.isInstitutionalInvestor());
        if (aaPostGenericPojo.isInstitutionalInvestor()) {
            Company company = new Company();
            if (draftPost.getInstitutionName() != null) {
                company.setName(draftPost.getInstitutionName());
            }
            // The institutional type is stored on the post, and its type name is also copied into
            // the company.
            if (draftPost.getInstitutionalType() != null) {
                aaPostGenericPojo.setInstitutionalType(draftPost.getInstitutionalType());
                company.setType(draftPost.getInstitutionalType().getType());
            }

            aaPostGenericPojo.setCompany(company);

        }

        // Media files, media and post attributes are carried over only when present. The media set
        // here is the base list that documents are appended to below.
        if (draftPost.getMediaFiles() != null) {
            aaPostGenericPojo.setMediaFiles(draftPost.getMediaFiles());
        }
        if (draftPost.getMedia() != null) {
            aaPostGenericPojo.setMedia(draftPost.getMedia());
        }

        if (draftPost.getPostAttributes() != null) {
            aaPostGenericPojo.setPostAttributes(draftPost.getPostAttributes());
        }

        // Tagged alumni are converted from the draft's type to the one the editors use, keeping
        // only name and id.
        if (draftPost.getTagAlumni() != null) {
            if (draftPost.getTagAlumni().size() > 0) {
                ArrayList<TaggedAlumniPojo> postTagAlumniList = new ArrayList<>();
                for (TagAlumniPojo tagAlumniPojos : draftPost.getTagAlumni()) {
                    TaggedAlumniPojo taggedAlumniPojo = new TaggedAlumniPojo();
                    taggedAlumniPojo.setName(tagAlumniPojos.getName());
                    taggedAlumniPojo.setId(tagAlumniPojos.getId());
                    postTagAlumniList.add(taggedAlumniPojo);
                }
                aaPostGenericPojo.setTagAlumni(postTagAlumniList);
            }
        }

        if (draftPost.getInstitutionLocation() != null) {
            aaPostGenericPojo.setInstitutionLocation(draftPost.getInstitutionLocation());
        }

        // Offering bounds, goal and amount raised are copied only when above 0, so 0 or a negative
        // value leaves the field at its default.
        if (draftPost.getMinOffering() > 0) {
            aaPostGenericPojo.setMinOffering(draftPost.getMinOffering());
        }

        if (draftPost.getMaxOffering() > 0) {
            aaPostGenericPojo.setMaxOffering(draftPost.getMaxOffering());
        }

        if (draftPost.getGoal() > 0) {
            aaPostGenericPojo.setGoal(draftPost.getGoal());
        }
        if (draftPost.getAmountRaised() > 0) {
            aaPostGenericPojo.setAmountRaised(draftPost.getAmountRaised());
        }

        // The post id is always set, tying the editor's later save to this draft on the server.
        aaPostGenericPojo.setPostId(draftPost.getId());

        if (draftPost.getDocument() != null) {
            // The documents are appended to a copy of the media list set above, so the draft's own
            // list stays as it is when the draft is opened again.
            List<MediaFilesItem> documents = aaPostGenericPojo.getMedia() != null ? new ArrayList<>(aaPostGenericPojo.getMedia()) : null;
            if (documents == null) {
                documents = new ArrayList<>();
            }
            // For example, media [m1] with documents [d1, d2] gives [m1, d1, d2]. With no media,
            // the result holds only the documents.
            documents.addAll(draftPost.getDocument());
            aaPostGenericPojo.setMedia(documents);
        }

        // The GPA is copied unconditionally, whatever its value.
        aaPostGenericPojo.setGpa(draftPost.getGpa());

        return aaPostGenericPojo;
    }


    /**
     * A row click from the adapter asks for confirmation, and only "Yes" sends the delete. The
     * row's position is captured as final, as it was when the row was clicked.
     */
    @Override
    public void onItemClick(View view, final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.delete_post_title);
        builder.setMessage(getActivity().getString(R.string.delete_post_confirmation));
        // Cancelable, so back or a tap outside the dialog closes it without deleting, the same as
        // "No".
        builder.setCancelable(true);

        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // This only starts the request. The list and layout change later, in the
                        // response callback, and only on a 200 reply.
                        callDeletePostAPI(position);
                        dialog.cancel();
                    }
                });

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog1 = builder.create();
        alertDialog1.show();

    }

    @Override
    public void onEditClick(View view, String itemName, int position) {
        // Opens the editor for the current post type, filled from the draft at this row's
        // position. itemName is not used.
        navigateToPost(interestTypeId, true, position);
    }
    @Override
    public void onResume() {
        super.onResume();

        // Only while the shared isback_post flag is set does resuming re-pick the empty or
        // non-empty layout from the current drafts list; otherwise the views keep whatever state
        // they had.
        if(AppConstant.isback_post){
            if (draftPosts.getDraftPosts().size() == 0) {
                orLayout.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                relative_center.setVisibility(View.VISIBLE);
            } else {
                orLayout.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);
                relative_center.setVisibility(View.GONE);

            }
        }
    }
}
