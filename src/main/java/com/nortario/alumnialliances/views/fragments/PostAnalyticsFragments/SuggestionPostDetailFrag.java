/*
 * A fragment that shows a paged list of suggested items for one post and lets the user send a
 * comment, with an optional file, about that post. The post's id and type are read from the shared
 * AppConstant.post_analytics_data1 object. init picks a loader by that type, attaches a scroll
 * listener that asks for the next page, and may load page one at once. All eight loaders send the
 * same suggestion request and add each page to one list that the adapter shares. The comment
 * dialog runs in a fixed order: showDialog, then the document picker and onActivityResult, which
 * copy the file to the cache, then setUploadResume, then send_quetionary, which is also called
 * directly when no file was picked.
 */
package com.nortario.alumnialliances.views.fragments.PostAnalyticsFragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.UploadResumePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.NewPostSuggestion;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.ReportPost;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestAdmin;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.PostInterestRespo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostInterestAdmin.UploadedFile;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapters.AdapterViewAllSuggestion;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.net.HttpURLConnection.HTTP_OK;

/**
 * The class keeps its state in instance fields that the network callbacks read and write. Those
 * callbacks run after the request returns, so fields such as currentPage, isLoading and the post_*
 * strings connect one step to the next.
 */
public class SuggestionPostDetailFrag extends Fragment {


    /**
     * This is the dialog's comment box. It and the submit, cancel, remove, upload, fileName and
     * imageUpload views are bound only when showDialog runs, and they stay null until then.
     */
    EditText comment;
    TextView submit;
    TextView cancel;
    TextView remove;
    /**
     * The RecyclerView holds the suggestions. In every recognised type branch it gets the adapter,
     * the layout manager and a paging scroll listener.
     */
    RecyclerView contact_list;
    AAEditText search_contacts;
    /**
     * The same manager is given to the RecyclerView and read by the scroll listener. Its child
     * count, item count and first visible position decide when the end of the list has been
     * reached.
     */
    private LinearLayoutManager manager;
    /**
     * This is sent as the post id when the interest comment is submitted. No code in this class
     * assigns it, so whatever value it holds when submit runs is the one sent.
     */
    int PostId;
    /**
     * This list backs the adapter, so every change to it needs a notify call on the adapter. Pages
     * are added to its end. The delete and report helpers find their item by index in it.
     */
    ArrayList<ItemsItem> arraylist_contacts;
    AATextView suggestion_header;
    RelativeLayout empty_view;
    RelativeLayout empty_view_public_profile;
    ProgressBar progress;
    AdapterViewAllSuggestion adapter;
    Dialog dialog;
    View rootView;
    /**
     * The post id that callShareAPI reports to the server.
     */
    int sharedPostId;

    private Handler handler;

    /**
     * Snapshots from the layout manager that are refreshed on every onScrolled call.
     * totalServerPosts comes from the last successful response and is the total count the server
     * reports.
     */
    int currentPosts;
    int totalLocalPosts;
    int totalServerPosts;

    /**
     * The adapter position of the first visible row, as given by findFirstVisibleItemPosition.
     */
    int scrolledOutPosts;

    /**
     * A flag read once in onResume. When it is set, the share is reported and the flag is cleared,
     * so the next resume does not report it again.
     */
    boolean isSharing = false;
    /**
     * Set only when the user starts dragging. Scroll callbacks caused by layout or by new data
     * therefore never start a page load on their own.
     */
    boolean isScrolling =false;
    /**
     * Blocks a second page request while one is in flight. Every response path and the failure
     * path clear it.
     */
    boolean isLoading = false;
    boolean isFiltering = false;
    /**
     * The last page number the server returned. It starts at 0, so the first request asks for page
     * 1, and each later request asks for this value plus one.
     */
    int currentPage;

    private ProgressDialog progressDialog;

    /**
     * The upload response: a list whose first element supplies the stored file name and URL.
     */
    ArrayList<UploadResumePojo> responsebody;
    /**
     * Despite its name, this holds a file extension worked out from the picked document's MIME
     * type, such as "pdf" or "png". It is sent as the extension of the uploaded file.
     */
    String post_extension;
    /**
     * The name and URL the upload endpoint returned. send_quetionary(true) sends them.
     */
    String post_name;
    String post_url;
    /**
     * Either "document" or "image", chosen in setUploadResume from final_extension.
     */
    String post_mime_type;
    /**
     * Either "document" or "image", chosen in onActivityResult from post_extension. It controls
     * the preview and the MIME label sent with the upload.
     */
    String final_extension;
    /**
     * The URI of the document the user picked. It is used to read the document's name, type and
     * bytes.
     */
    public Uri outputFileUri;
    /**
     * The cache copy of the picked document. A non-null value is what makes submit upload a file
     * first. The remove button sets it back to null.
     */
    File final_file_to_upload;
    TextView upload;
    TextView fileName;
    ImageView imageUpload;

    /**
     * The view is assigned to rootView before init runs, because init finds every list view
     * through rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.suggestion_frag, container, false);
        init();
        return rootView;
    }



    /**
     * Reports a pending share when the fragment comes back to the foreground, for example after
     * the user returns from another app.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isSharing){
            callShareAPI();
            isSharing = false;
        }
    }

    /**
     * Sets up the suggestion list for the current post type and optionally loads the first page.
     * It must run after rootView is inflated. It reads AppConstant.post_analytics_data1, so that
     * object has to be filled in before this fragment is created.
     */
    public void init(){

        // Resets the paging state so that a re-created view asks for page 1 again. The list and
        // adapter are rebuilt below, so no old rows are kept.
        currentPage = 0;
        currentPosts = 0;
        totalLocalPosts = 0;
        scrolledOutPosts = 0;
        totalServerPosts = 0;

        search_contacts = rootView.findViewById(R.id.search_contacts);
        suggestion_header = rootView.findViewById(R.id.suggestion_header);
        contact_list= rootView.findViewById(R.id.contact_list);
        empty_view = rootView.findViewById(R.id.empty_view);
        empty_view_public_profile = rootView.findViewById(R.id.empty_view_public_profile);
        progress = rootView.findViewById(R.id.progress);
        // The manager is created before the branches because every branch's scroll listener reads
        // it.
        manager = new LinearLayoutManager(getActivity());


       // The type string is compared without regard to case against eight values. If it matches
       // none of them, no adapter or listener is attached and nothing is loaded, so the list stays
       // empty.
       if (AppConstant.post_analytics_data1.getType().equalsIgnoreCase("business")) {
        // Each branch builds a new list and adapter around the same list object. This is what lets
        // the loaders add rows and call notifyDataSetChanged.
        arraylist_contacts = new ArrayList<>();
        adapter = new AdapterViewAllSuggestion(SuggestionPostDetailFrag.this.getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);
        contact_list.setLayoutManager(manager);
            // Infinite scroll: onScrollStateChanged arms the listener when a drag starts, and
            // onScrolled fires the next request once the last row is showing.
            contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == recyclerView.SCROLL_STATE_DRAGGING){
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Worked example: with 8 rows on screen and the first visible at position 12,
                    // 8 + 12 = 20. When the adapter holds 20 items, the end has been reached.
                    currentPosts = manager.getChildCount();
                    totalLocalPosts =  manager.getItemCount();
                    scrolledOutPosts = manager.findFirstVisibleItemPosition();

                    // load the next page once the user has scrolled to the end of the list
                    if (isScrolling
                            && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                        // With 20 rows held locally and a server total of 35, this asks for the
                        // next page. When the two are equal, or a request is already running, it
                        // only disarms the listener.
                        if (totalLocalPosts < totalServerPosts && !isLoading){
                            isLoading = true;
                            isScrolling = false;
                            Log.d("Loading Analytics Likes"," Next Page");
                            getSuggestionBusiness(AppConstant.post_analytics_data1.getPostId());

                        }else{
                            // Disarming here means a new drag is needed before another attempt. A
                            // single fling therefore cannot trigger repeated checks.
                            isScrolling = false;
                        }
                    }

                }
            });
        // The first page is fetched only when the "isfrompostdetail" argument is true. Otherwise
        // totalServerPosts stays 0, the scroll check never passes, and the list stays empty.
        Bundle bundle = this.getArguments();
        if(bundle != null && bundle.getBoolean("isfrompostdetail",false)){
            getSuggestionBusiness(AppConstant.post_analytics_data1.getPostId());
        }
       }

       else if (AppConstant.post_analytics_data1.getType().equalsIgnoreCase("advertisment")) {
        // This branch matches the "advertisment" type and works like the business branch, paging
        // with getSuggestionAdvertisements.
        arraylist_contacts = new ArrayList<>();
        adapter = new AdapterViewAllSuggestion(SuggestionPostDetailFrag.this.getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);
        contact_list.setLayoutManager(manager);
            contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == recyclerView.SCROLL_STATE_DRAGGING){
                        isScrolling = true;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    currentPosts = manager.getChildCount();
                    totalLocalPosts =  manager.getItemCount();
                    scrolledOutPosts = manager.findFirstVisibleItemPosition();

                    if (isScrolling
                            && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                        if (totalLocalPosts < totalServerPosts && !isLoading){
                            isLoading = true;
                            isScrolling = false;
                            Log.d("Loading Analytics Likes"," Next Page");
                            getSuggestionAdvertisements(AppConstant.post_analytics_data1.getPostId());

                        }else{
                            isScrolling = false;
                        }
                    }

                }
            });
        Bundle bundle = this.getArguments();
        if(bundle != null && bundle.getBoolean("isfrompostdetail",false)){
            getSuggestionAdvertisements(AppConstant.post_analytics_data1.getPostId());
        }
       }
       else if (AppConstant.post_analytics_data1.getType().equalsIgnoreCase("crowdfund")) {
        // This branch matches the "crowdfund" type and pages with getSuggestionInvestors.
        arraylist_contacts = new ArrayList<>();
        adapter = new AdapterViewAllSuggestion(SuggestionPostDetailFrag.this.getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);
        contact_list.setLayoutManager(manager);
        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == recyclerView.SCROLL_STATE_DRAGGING){
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = manager.getChildCount();
                totalLocalPosts =  manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();

                if (isScrolling
                        && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                    if (totalLocalPosts < totalServerPosts && !isLoading){
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes"," Next Page");
                        getSuggestionInvestors(AppConstant.post_analytics_data1.getPostId());

                    }else{
                        isScrolling = false;
                    }
                }

            }
        });
        Bundle bundle = this.getArguments();
        if(bundle != null && bundle.getBoolean("isfrompostdetail",false)){
            getSuggestionInvestors(AppConstant.post_analytics_data1.getPostId());
        }
       }
       else if (AppConstant.post_analytics_data1.getType().equalsIgnoreCase("investment")) {
        // This branch matches the "investment" type and pages with getSuggestionInvestment.
        arraylist_contacts = new ArrayList<>();
        adapter = new AdapterViewAllSuggestion(SuggestionPostDetailFrag.this.getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);
        contact_list.setLayoutManager(manager);
        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == recyclerView.SCROLL_STATE_DRAGGING){
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = manager.getChildCount();
                totalLocalPosts =  manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();

                if (isScrolling
                        && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                    if (totalLocalPosts < totalServerPosts && !isLoading){
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes"," Next Page");
                        getSuggestionInvestment(AppConstant.post_analytics_data1.getPostId());

                    }else{
                        isScrolling = false;
                    }
                }

            }
        });
        Bundle bundle = this.getArguments();
        if(bundle != null && bundle.getBoolean("isfrompostdetail",false)){
            getSuggestionInvestment(AppConstant.post_analytics_data1.getPostId());
        }
       }
     else if (AppConstant.post_analytics_data1.getType().equalsIgnoreCase("recruitment")) {
        // This branch matches the "recruitment" type and pages with getSuggestionJobOpening.
        arraylist_contacts = new ArrayList<>();
        adapter = new AdapterViewAllSuggestion(SuggestionPostDetailFrag.this.getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);
        contact_list.setLayoutManager(manager);
        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == recyclerView.SCROLL_STATE_DRAGGING){
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = manager.getChildCount();
                totalLocalPosts =  manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();

                if (isScrolling
                        && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                    if (totalLocalPosts < totalServerPosts && !isLoading){
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes"," Next Page");
                        getSuggestionJobOpening(AppConstant.post_analytics_data1.getPostId());

                    }else{
                        isScrolling = false;
                    }
                }

            }
        });
        Bundle bundle = this.getArguments();
        if(bundle != null && bundle.getBoolean("isfrompostdetail",false)){
            getSuggestionJobOpening(AppConstant.post_analytics_data1.getPostId());
        }
       }

       else if (AppConstant.post_analytics_data1.getType().equalsIgnoreCase("job")) {
        // This branch matches the "job" type and pages with getSuggestionJobSeeker.
        arraylist_contacts = new ArrayList<>();
        adapter = new AdapterViewAllSuggestion(SuggestionPostDetailFrag.this.getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);
        contact_list.setLayoutManager(manager);
        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == recyclerView.SCROLL_STATE_DRAGGING){
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = manager.getChildCount();
                totalLocalPosts =  manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();

                if (isScrolling
                        && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                    if (totalLocalPosts < totalServerPosts && !isLoading){
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes"," Next Page");
                        getSuggestionJobSeeker(AppConstant.post_analytics_data1.getPostId());

                    }else{
                        isScrolling = false;
                    }
                }

            }
        });
        Bundle bundle = this.getArguments();
        if(bundle != null && bundle.getBoolean("isfrompostdetail",false)){
            getSuggestionJobSeeker(AppConstant.post_analytics_data1.getPostId());
        }
       }

       else if (AppConstant.post_analytics_data1.getType().equalsIgnoreCase("mentorship")) {
        // The "mentorship" and "mentor" branches do not overlap. equalsIgnoreCase compares whole
        // strings, so a "mentor" type never matches here, and the order of the two branches makes
        // no difference.
        arraylist_contacts = new ArrayList<>();
        adapter = new AdapterViewAllSuggestion(SuggestionPostDetailFrag.this.getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);
        contact_list.setLayoutManager(manager);
        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == recyclerView.SCROLL_STATE_DRAGGING){
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = manager.getChildCount();
                totalLocalPosts =  manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();

                if (isScrolling
                        && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                    if (totalLocalPosts < totalServerPosts && !isLoading){
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes"," Next Page");
                        getSuggestionMentorship(AppConstant.post_analytics_data1.getPostId());

                    }else{
                        isScrolling = false;
                    }
                }

            }
        });
        Bundle bundle = this.getArguments();
        if(bundle != null && bundle.getBoolean("isfrompostdetail",false)){
            getSuggestionMentorship(AppConstant.post_analytics_data1.getPostId());
        }
       }
       else if (AppConstant.post_analytics_data1.getType().equalsIgnoreCase("mentor")) {
        // This branch matches the "mentor" type and pages with getSuggestionMentor.
        arraylist_contacts = new ArrayList<>();
        adapter = new AdapterViewAllSuggestion(SuggestionPostDetailFrag.this.getActivity(), arraylist_contacts);
        contact_list.setAdapter(adapter);
        contact_list.setLayoutManager(manager);
        contact_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == recyclerView.SCROLL_STATE_DRAGGING){
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                currentPosts = manager.getChildCount();
                totalLocalPosts =  manager.getItemCount();
                scrolledOutPosts = manager.findFirstVisibleItemPosition();

                if (isScrolling
                        && (currentPosts + scrolledOutPosts == totalLocalPosts)) {

                    if (totalLocalPosts < totalServerPosts && !isLoading){
                        isLoading = true;
                        isScrolling = false;
                        Log.d("Loading Analytics Likes"," Next Page");
                        getSuggestionMentor(AppConstant.post_analytics_data1.getPostId());

                    }else{
                        isScrolling = false;
                    }
                }

            }
        });
        Bundle bundle = this.getArguments();
        if(bundle != null && bundle.getBoolean("isfrompostdetail",false)){
            getSuggestionMentor(AppConstant.post_analytics_data1.getPostId());
        }
       }
    }


    /**
     * Fetches one page of suggestions and adds it to the list. The other seven get methods send
     * the same request and handle it the same way. The job-seeker one also logs the status code.
     */
    public void getSuggestionBusiness(Integer postId){

        progress.setVisibility(VISIBLE);
        // The token comes from preferences, and the type from the shared post data. The page asked
        // for is currentPage + 1, so before the first response it is 1.
        Call<NewPostSuggestion> call = RetrofitInitialization.getAAService().getSugggestionPost(PreferenceManger.getStringValue("access_token"),postId,AppConstant.post_analytics_data1.getType(),currentPage + 1);
        call.enqueue(new Callback<NewPostSuggestion>() {
            @Override
            public void onResponse(Call<NewPostSuggestion> call, Response<NewPostSuggestion> response) {
                // Non-200 responses clear isLoading and hide the progress bar, so a later scroll
                // can request the page again.
                if (response.code() == HTTP_OK) {
                    // The server total is refreshed on every page, and the scroll check compares
                    // against it. The page number comes from the response, not from a local count.
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    currentPage = response.body().getCurrentPage();
                    // The whole list is rebound rather than only the new range. That is the same
                    // for this list size, but it redraws every visible row.
                    adapter.notifyDataSetChanged();
                    progress.setVisibility(GONE);
                    // The header shows only when at least one suggestion is held. An empty first
                    // page shows the empty view instead.
                    if (arraylist_contacts.size() > 0) {
                        suggestion_header.setVisibility(VISIBLE);
                        empty_view.setVisibility(GONE);
                    } else {
                        suggestion_header.setVisibility(GONE);
                        empty_view.setVisibility(VISIBLE);
                    }

                } else {
                    progress.setVisibility(GONE);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<NewPostSuggestion> call, Throwable t) {
                // On a transport failure, rows already held stay visible. The empty view appears
                // only when nothing was ever loaded.
                progress.setVisibility(GONE);
                isLoading = false;
                if (arraylist_contacts.size() > 0) {
                    suggestion_header.setVisibility(VISIBLE);
                    empty_view.setVisibility(GONE);
                } else {
                    suggestion_header.setVisibility(GONE);
                    empty_view.setVisibility(VISIBLE);
                }
            }


        });
    }


    /**
     * Loader for the "advertisment" type. It sends the same request as getSuggestionBusiness, with
     * the type read from the shared post data.
     */
    public void getSuggestionAdvertisements(Integer postId){

        progress.setVisibility(VISIBLE);
        Call<NewPostSuggestion> call = RetrofitInitialization.getAAService().getSugggestionPost(PreferenceManger.getStringValue("access_token"),postId,AppConstant.post_analytics_data1.getType(),currentPage + 1);
        call.enqueue(new Callback<NewPostSuggestion>() {
            @Override
            public void onResponse(Call<NewPostSuggestion> call, Response<NewPostSuggestion> response) {
                if (response.code() == HTTP_OK) {
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    progress.setVisibility(GONE);
                    if (arraylist_contacts.size() > 0) {
                        suggestion_header.setVisibility(VISIBLE);
                        empty_view.setVisibility(GONE);
                    } else {
                        suggestion_header.setVisibility(GONE);
                        empty_view.setVisibility(VISIBLE);
                    }

                } else {
                    progress.setVisibility(GONE);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<NewPostSuggestion> call, Throwable t) {
                progress.setVisibility(GONE);
                isLoading = false;
                if (arraylist_contacts.size() > 0) {
                    suggestion_header.setVisibility(VISIBLE);
                    empty_view.setVisibility(GONE);
                } else {
                    suggestion_header.setVisibility(GONE);
                    empty_view.setVisibility(VISIBLE);
                }
            }


        });
    }


    /**
     * Loader for the "crowdfund" type. Because the type is read from the shared post data, its
     * request matches the other loaders' requests.
     */
    public void getSuggestionInvestors(Integer postId){

        progress.setVisibility(VISIBLE);
        Call<NewPostSuggestion> call = RetrofitInitialization.getAAService().getSugggestionPost(PreferenceManger.getStringValue("access_token"),postId,AppConstant.post_analytics_data1.getType(),currentPage + 1);
        call.enqueue(new Callback<NewPostSuggestion>() {
            @Override
            public void onResponse(Call<NewPostSuggestion> call, Response<NewPostSuggestion> response) {
                if (response.code() == HTTP_OK) {
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    progress.setVisibility(GONE);
                    if (arraylist_contacts.size() > 0) {
                        suggestion_header.setVisibility(VISIBLE);
                        empty_view.setVisibility(GONE);
                    } else {
                        suggestion_header.setVisibility(GONE);
                        empty_view.setVisibility(VISIBLE);
                    }

                } else {
                    progress.setVisibility(GONE);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<NewPostSuggestion> call, Throwable t) {
                progress.setVisibility(GONE);
                isLoading = false;
                if (arraylist_contacts.size() > 0) {
                    suggestion_header.setVisibility(VISIBLE);
                    empty_view.setVisibility(GONE);
                } else {
                    suggestion_header.setVisibility(GONE);
                    empty_view.setVisibility(VISIBLE);
                }
            }


        });
    }


    /**
     * Loader for the "investment" type. It pages and updates the views the same way as
     * getSuggestionBusiness.
     */
    public void getSuggestionInvestment(Integer postId){

        progress.setVisibility(VISIBLE);
        Call<NewPostSuggestion> call = RetrofitInitialization.getAAService().getSugggestionPost(PreferenceManger.getStringValue("access_token"),postId,AppConstant.post_analytics_data1.getType(),currentPage + 1);
        call.enqueue(new Callback<NewPostSuggestion>() {
            @Override
            public void onResponse(Call<NewPostSuggestion> call, Response<NewPostSuggestion> response) {
                if (response.code() == HTTP_OK) {
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    progress.setVisibility(GONE);
                    if (arraylist_contacts.size() > 0) {
                        suggestion_header.setVisibility(VISIBLE);
                        empty_view.setVisibility(GONE);
                    } else {
                        suggestion_header.setVisibility(GONE);
                        empty_view.setVisibility(VISIBLE);
                    }

                } else {
                    progress.setVisibility(GONE);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<NewPostSuggestion> call, Throwable t) {
                progress.setVisibility(GONE);
                isLoading = false;
                if (arraylist_contacts.size() > 0) {
                    suggestion_header.setVisibility(VISIBLE);
                    empty_view.setVisibility(GONE);
                } else {
                    suggestion_header.setVisibility(GONE);
                    empty_view.setVisibility(VISIBLE);
                }
            }


        });
    }




    /**
     * Loader for the "recruitment" type. It pages and updates the views the same way as
     * getSuggestionBusiness.
     */
    public void getSuggestionJobOpening(Integer postId){

        progress.setVisibility(VISIBLE);
        Call<NewPostSuggestion> call = RetrofitInitialization.getAAService().getSugggestionPost(PreferenceManger.getStringValue("access_token"),postId,AppConstant.post_analytics_data1.getType(),currentPage + 1);
        call.enqueue(new Callback<NewPostSuggestion>() {
            @Override
            public void onResponse(Call<NewPostSuggestion> call, Response<NewPostSuggestion> response) {
                if (response.code() == HTTP_OK) {
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    progress.setVisibility(GONE);
                    if (arraylist_contacts.size() > 0) {
                        suggestion_header.setVisibility(VISIBLE);
                        empty_view.setVisibility(GONE);
                    } else {
                        suggestion_header.setVisibility(GONE);
                        empty_view.setVisibility(VISIBLE);
                    }

                } else {
                    progress.setVisibility(GONE);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<NewPostSuggestion> call, Throwable t) {
                progress.setVisibility(GONE);
                isLoading = false;
                if (arraylist_contacts.size() > 0) {
                    suggestion_header.setVisibility(VISIBLE);
                    empty_view.setVisibility(GONE);
                } else {
                    suggestion_header.setVisibility(GONE);
                    empty_view.setVisibility(VISIBLE);
                }
            }


        });
    }




    /**
     * Loader for the "job" type. It is the only loader that logs the raw status code before
     * checking it.
     */
    public void getSuggestionJobSeeker(Integer postId){

        progress.setVisibility(VISIBLE);
        Call<NewPostSuggestion> call = RetrofitInitialization.getAAService().getSugggestionPost(PreferenceManger.getStringValue("access_token"),postId,AppConstant.post_analytics_data1.getType(),currentPage + 1);
        call.enqueue(new Callback<NewPostSuggestion>() {
            @Override
            public void onResponse(Call<NewPostSuggestion> call, Response<NewPostSuggestion> response) {
                // The code is logged before the check, so rejected responses show up in the log
                // too.
                Log.e("job seek respo",String.valueOf(response.code()));
                if (response.code() == HTTP_OK) {
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    progress.setVisibility(GONE);
                    if (arraylist_contacts.size() > 0) {
                        suggestion_header.setVisibility(VISIBLE);
                        empty_view.setVisibility(GONE);
                    } else {
                        suggestion_header.setVisibility(GONE);
                        empty_view.setVisibility(VISIBLE);
                    }

                } else {
                    progress.setVisibility(GONE);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<NewPostSuggestion> call, Throwable t) {
                progress.setVisibility(GONE);
                isLoading = false;
                if (arraylist_contacts.size() > 0) {
                    suggestion_header.setVisibility(VISIBLE);
                    empty_view.setVisibility(GONE);
                } else {
                    suggestion_header.setVisibility(GONE);
                    empty_view.setVisibility(VISIBLE);
                }
            }


        });
    }



    /**
     * Loader for the "mentorship" type. It pages and updates the views the same way as
     * getSuggestionBusiness.
     */
    public void getSuggestionMentorship(Integer postId){

        progress.setVisibility(VISIBLE);
        Call<NewPostSuggestion> call = RetrofitInitialization.getAAService().getSugggestionPost(PreferenceManger.getStringValue("access_token"),postId,AppConstant.post_analytics_data1.getType(),currentPage + 1);
        call.enqueue(new Callback<NewPostSuggestion>() {
            @Override
            public void onResponse(Call<NewPostSuggestion> call, Response<NewPostSuggestion> response) {
                if (response.code() == HTTP_OK) {
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    progress.setVisibility(GONE);
                    if (arraylist_contacts.size() > 0) {
                        suggestion_header.setVisibility(VISIBLE);
                        empty_view.setVisibility(GONE);
                    } else {
                        suggestion_header.setVisibility(GONE);
                        empty_view.setVisibility(VISIBLE);
                    }

                } else {
                    progress.setVisibility(GONE);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<NewPostSuggestion> call, Throwable t) {
                progress.setVisibility(GONE);
                isLoading = false;
                if (arraylist_contacts.size() > 0) {
                    suggestion_header.setVisibility(VISIBLE);
                    empty_view.setVisibility(GONE);
                } else {
                    suggestion_header.setVisibility(GONE);
                    empty_view.setVisibility(VISIBLE);
                }
            }


        });
    }



    /**
     * Loader for the "mentor" type. It pages and updates the views the same way as
     * getSuggestionBusiness.
     */
    public void getSuggestionMentor(Integer postId){

        progress.setVisibility(VISIBLE);
        Call<NewPostSuggestion> call = RetrofitInitialization.getAAService().getSugggestionPost(PreferenceManger.getStringValue("access_token"),postId,AppConstant.post_analytics_data1.getType(),currentPage + 1);
        call.enqueue(new Callback<NewPostSuggestion>() {
            @Override
            public void onResponse(Call<NewPostSuggestion> call, Response<NewPostSuggestion> response) {
                if (response.code() == HTTP_OK) {
                    totalServerPosts = response.body().getTotalCount();
                    arraylist_contacts.addAll(response.body().getItems());
                    isLoading = false;
                    currentPage = response.body().getCurrentPage();
                    adapter.notifyDataSetChanged();
                    progress.setVisibility(GONE);
                    if (arraylist_contacts.size() > 0) {
                        suggestion_header.setVisibility(VISIBLE);
                        empty_view.setVisibility(GONE);
                    } else {
                        suggestion_header.setVisibility(GONE);
                        empty_view.setVisibility(VISIBLE);
                    }

                } else {
                    progress.setVisibility(GONE);
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<NewPostSuggestion> call, Throwable t) {
                progress.setVisibility(GONE);
                isLoading = false;
                if (arraylist_contacts.size() > 0) {
                    suggestion_header.setVisibility(VISIBLE);
                    empty_view.setVisibility(GONE);
                } else {
                    suggestion_header.setVisibility(GONE);
                    empty_view.setVisibility(VISIBLE);
                }
            }


        });
    }







    /**
     * Tells the server that sharedPostId was shared. The result is only logged, and neither the
     * list nor the views change.
     */
    private void callShareAPI() {
        RetrofitInitialization.getAAService().sharePost(PreferenceManger.getStringValue("access_token"),sharedPostId).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Shared", response.body().toString());
                } else {
                    Log.d("Post Shared", String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });

    }


    /**
     * Deletes the item at itemPosition on the server. Only a 200 response removes it from the
     * local list. The position is the one captured when the call was made.
     */
    private void callDeletePostAPI(int itemPosition) {
        RetrofitInitialization.getAAService().deletePost(PreferenceManger.getStringValue("access_token"), arraylist_contacts.get(itemPosition).getPostId()).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Deleted", response.body().toString());
                    // Removing by index shifts every later row up by one, and the full notify
                    // redraws them.
                    arraylist_contacts.remove(itemPosition);
                    adapter.notifyDataSetChanged();
                } else {
                    Log.d("Post Deleted", String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });

    }


    /**
     * Flags or unflags the item at itemPosition as abusive. Only a 200 response changes the local
     * flag.
     */
    private void callRepostAbuseAPI(int itemPosition, boolean isFlagged) {
        ReportPost reportPost = new ReportPost();
        reportPost.setPostId(arraylist_contacts.get(itemPosition).getPostId());
        // No message text is sent with the report, only the post id and the flag value.
        reportPost.setAbusiveMsg("");
        reportPost.setIsFlagged(isFlagged);

        RetrofitInitialization.getAAService().reportPost(PreferenceManger.getStringValue("access_token"), reportPost).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.code() == 200) {
                    Log.d("Post Marked as Abusive", response.body().toString());
                    // The local item takes the same flag value that was sent, so the row matches
                    // the server without a reload.
                    arraylist_contacts.get(itemPosition).setIsFlaggedByMe(isFlagged);
                    adapter.notifyDataSetChanged();
                } else {
                    Log.d("Post Marked as Abusive", String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
            }
        });

    }


    /**
     * Builds a short deep link for the item at itemPosition, then offers it through a chooser that
     * lists only matching share apps.
     */
    private void onShareClick(int itemPosition) {

        final List<Intent> targetShareIntents = new ArrayList<>();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Share targets are looked up before the link exists. The list is final so the async link
        // callback can read it.
        final List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);


        // The canonical identifier is a fixed string, the same for every item. Only the title, the
        // summary and the custom slug_url metadata change from item to item.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("content/12345")
                .setTitle(arraylist_contacts.get(itemPosition).getTitle())
                .setContentDescription(arraylist_contacts.get(itemPosition).getSummary())
                .setContentMetadata(new ContentMetadata().addCustomMetadata("slug_url",arraylist_contacts.get(itemPosition).getSlugUrl()));

        // "$desktop_url" is a Branch control parameter. Here it is the item's post URL, used when
        // the link is opened on a desktop.
        LinkProperties linkProperties = new LinkProperties()
                .setFeature("share")
                .addControlParameter("$desktop_url", arraylist_contacts.get(itemPosition).getPostUrl());

        // generateShortUrl reports back asynchronously. Everything after this point runs once the
        // URL or an error arrives.
        buo.generateShortUrl(getActivity(), linkProperties, new Branch.BranchLinkCreateListener(){

            @Override
            public void onLinkCreate(String url, BranchError error) {
                if (error == null) {
                    Log.i("BRANCH SDK", "got my Branch link to share: " + url);

                    // If no app accepts text/plain shares, nothing is shown, not even the
                    // share_error toast.
                    if (!resInfos.isEmpty()) {
                        System.out.println("Have package");
                        for (ResolveInfo resInfo : resInfos) {
                            String packageName = resInfo.activityInfo.packageName;
                            Log.i("Package Name", packageName);

                            // Matching is by substring of the package name against five fixed
                            // names. An app whose package contains one of them is kept, even when
                            // other apps are installed.
                            if (packageName.contains("com.twitter.android")
                                    || packageName.contains("com.facebook.katana")
                                    || packageName.contains("com.facebook.orca")) {
                                Intent intent = new Intent();
                                // An explicit component and package make each intent open that
                                // exact activity instead of resolving again.
                                intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                intent.setAction(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(android.content.Intent.EXTRA_TEXT, url);
                                intent.setPackage(packageName);
                                targetShareIntents.add(intent);


                            }

                            else if (packageName.contains("com.linkedin.android")|| packageName.contains("com.whatsapp")) {
                                // This group builds the same explicit text intent as the first
                                // group. The two groups differ only in which package names they
                                // match.
                                Intent intent = new Intent();
                                intent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                                intent.setAction(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(android.content.Intent.EXTRA_TEXT, url);
                                intent.setPackage(packageName);
                                targetShareIntents.add(intent);

                            }
                        }
                        if (!targetShareIntents.isEmpty()) {
                            // Worked example: with 3 matches, the first becomes the chooser's main
                            // intent and the other 2 go in EXTRA_INITIAL_INTENTS. The chooser
                            // therefore lists exactly those 3.
                            Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose app to share");
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                            startActivity(chooserIntent);
                        }else {

                            // This toast appears when share apps exist but none of them match the
                            // package list.
                            new CustomToast(getActivity()).alert(getString(R.string.share_error));

                        }
                    }




                } else {
                    // A link error is only logged, and the user sees nothing.
                    Log.e("error create","error creating post");
                }
            }
        });


    }


    /**
     * Opens the comment dialog and binds the views that onActivityResult and send_quetionary later
     * use. It must run before the picker result arrives, because onActivityResult changes these
     * views.
     */
    public void showDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close it. It closes only through cancel, a successful
        // submit, or a submit failure.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        upload = (TextView) dialog.findViewById(R.id.upload);
        cancel = (TextView) dialog.findViewById(R.id.cancel);
        submit = (TextView) dialog.findViewById(R.id.submit);

        fileName = (TextView) dialog.findViewById(R.id.file_name);
        comment = (EditText) dialog.findViewById(R.id.editTextDialog);
        imageUpload = (ImageView) dialog.findViewById(R.id.image_uploaded);
        remove = (TextView) dialog.findViewById(R.id.remove);


        dialog.show();
        // The file name line stays hidden until a document is picked.
        fileName.setVisibility(View.GONE);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileUpload();

            }
        });

        // Puts the dialog back in its no-file state. Clearing final_file_to_upload means submit
        // sends the comment alone.
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload.setVisibility(View.VISIBLE);
                remove.setVisibility(View.GONE);
                fileName.setText("File Name");
                final_file_to_upload = null;
                imageUpload.setVisibility(View.GONE);
                fileName.setVisibility(View.GONE);

            }
        });

        // Submit needs a non-empty comment. With a file it uploads first and sends the comment
        // from the upload callback. Without a file it sends the comment at once.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (comment.getText().toString().length() > 0) {

                    // final_file_to_upload is set only by onActivityResult; the remove button
                    // clears it, so a removed file is not uploaded.
                    if (final_file_to_upload != null) {

                        setUploadResume(final_file_to_upload);
                    } else {

                        // false sends the comment with no uploaded file attached.
                        send_quetionary(false);
                    }
                } else {
                    // The dialog stays open with an error on the field until text is entered.
                    comment.setError("Please enter summary");
                }


            }
        });

    }


    /**
     * Opens the system document picker, narrowed to images, PDF and Word files. The result returns
     * to onActivityResult with request code 126.
     */
    public void fileUpload() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/png", "image/jpeg", "application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        // 126 is the only request code that onActivityResult handles.
        startActivityForResult(intent,126);
    }

    /**
     * Handles the picked document: it records the URI and type, copies the bytes into the cache,
     * and shows a file name or an image preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick changes nothing, so any file picked earlier stays selected.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 126:
                    outputFileUri = data.getData();
                    // The cache file takes the document's display name. new File(name).getName()
                    // keeps only the last path segment.
                    String cacheFileName = new File(getName(outputFileUri)).getName();
                    File outputDir = new File(getActivity().getCacheDir(), cacheFileName);
                    // outputDir and final_file_to_upload name the same cache path. One is written
                    // to and previewed, and the other is uploaded.
                    final_file_to_upload = new File(getActivity().getCacheDir(), cacheFileName);
                    post_extension = getMimeType(AA_App.getContext(), outputFileUri);
                    Log.e("file", String.valueOf(post_extension));
                    // The buttons are swapped before the copy, so they change even if the copy
                    // fails.
                    remove.setVisibility(View.VISIBLE);
                    upload.setVisibility(View.INVISIBLE);

                    // copy the picked document into the cache dir so it can be uploaded
                    try {
                        InputStream in = getActivity().getContentResolver().openInputStream(outputFileUri);
                        OutputStream fr;
                        try {
                            fr = new FileOutputStream(outputDir);
                            try {
                                // The copy uses 4096-byte chunks. A 10000-byte file takes reads of
                                // 4096, 4096 and 1808 bytes, and the next read returns -1.
                                byte[] buf = new byte[4096];
                                int len;
                                while ((len = in.read(buf)) != -1) {
                                    fr.write(buf, 0, len);
                                }
                                fr.flush();
                            } finally {
                                fr.close();
                            }
                        } catch (FileNotFoundException e) {
                            // Copy errors are only printed. The flow goes on, so
                            // final_file_to_upload may name a partial or missing file.
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            in.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }



                    // Only jpeg, jpg and png count as images and get a preview. Every other
                    // extension, such as pdf or docx, is shown by its name and labelled
                    // "document".
                    if (!post_extension.equalsIgnoreCase("jpeg") && !post_extension.equalsIgnoreCase("jpg")  && !post_extension.equalsIgnoreCase("png")) {
                        fileName.setVisibility(View.VISIBLE);
                        fileName.setText(getName(outputFileUri));
                        final_extension = "document";
                    }
                    else{
                        fileName.setVisibility(View.GONE);
                        imageUpload.setVisibility(View.VISIBLE);
                        final_extension = "image";
                        // The preview reads the cache copy, not the URI, so it shows what will
                        // actually be uploaded.
                        DisplayImage(outputDir);
                    }

                    break;

            }

        }

    }
    /**
     * Reads the DISPLAY_NAME column from the first row of a query on the URI. It returns null only
     * when the query returns no cursor.
     */
    public String getName(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return null;
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
    }


    /**
     * Returns a file extension, not a MIME type. For content URIs it maps the resolver's type:
     * application/pdf gives "pdf". For other URIs it takes the extension from the path.
     */
    public static String getMimeType(Context context, Uri uri) {
        String extension;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));

        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }
        return extension;
    }

    /**
     * Decodes the cached file at full size into the preview. A missing file leaves the preview
     * unchanged.
     */
    public void DisplayImage(File outputDir) {
        File imgFile = new File(String.valueOf(outputDir));
        if (imgFile.exists()) {

            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            imageUpload.setImageBitmap(myBitmap);
        }

    }

    /**
     * Uploads the cached copy as a multipart "file" part, then, when the reply lists a file,
     * stores the returned name and URL and submits the interest with the file attached.
     */
    private void setUploadResume(File outputDir) {
        // This is a local dialog, separate from the progressDialog field, and it is dismissed in
        // both callbacks.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        Log.e("File Size KB ", "" + outputDir.length()/2048);
        // The whole cache file is the request body, labelled multipart/form-data.
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                outputDir
        );

        // The server receives the bytes under the form field "file", with the cached file's name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", outputDir.getName(), requestFile);
        UploadResumePojo uploadResumePojo = new UploadResumePojo();

        // post_mime_type is set here, before the call. send_quetionary(true) later reads it from
        // the upload callback.
        if(final_extension.equalsIgnoreCase("document")  )
        {uploadResumePojo.setMimeType("document");
            post_mime_type = "document";}
        else
        {uploadResumePojo.setMimeType("image");
            post_mime_type = "image";}

        uploadResumePojo.setName(outputDir.getName());

        Call<ArrayList<UploadResumePojo>> call = RetrofitInitialization.getAAService().syncResumeToServer(body);
        call.enqueue(new Callback<ArrayList<UploadResumePojo>>() {
            @Override
            public void onResponse(Call<ArrayList<UploadResumePojo>> call, Response<ArrayList<UploadResumePojo>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                RequestOptions loadOptions = new RequestOptions();

                responsebody = response.body();
                progressDialog.dismiss();
                // A missing or empty reply shows an error and stops. The dialog stays open and the
                // comment is not sent.
                if (responsebody == null || responsebody.isEmpty()) {
                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                    return;
                }
                // Only the first element of the reply is used, and any further elements are
                // ignored.
                post_name = responsebody.get(0).getName();
                post_url = responsebody.get(0).getUrl();

                // The comment is sent only after the upload gives back a name and URL, so the
                // attached file always refers to an uploaded file.
                send_quetionary(true);


            }

            @Override
            public void onFailure(Call<ArrayList<UploadResumePojo>> call, Throwable t) {
                // An upload failure closes only the progress dialog. The comment dialog stays open
                // and the user can submit again.
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressDialog.dismiss();
            }
        });
    }


    /**
     * Sends the dialog's comment for the post. When yes is true it attaches the uploaded file,
     * using the post_* fields set by onActivityResult and setUploadResume.
     */
    public void send_quetionary(boolean yes) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Please Wait...");

        PostInterestAdmin postInterestAdmin = new PostInterestAdmin();


        // The file record combines the extension from the picker, the mime label from
        // setUploadResume, and the name and URL from the upload reply.
        if(yes) {
            postInterestAdmin.setComment(comment.getText().toString());
            UploadedFile uploadedFile = new UploadedFile();
            uploadedFile.setExtension(post_extension);
            uploadedFile.setIsExternal(false);
            // The file is marked as internal, and no media post code is sent.
            uploadedFile.setMediaPostCode(null);
            uploadedFile.setMimeType(post_mime_type);
            uploadedFile.setName(post_name);
            uploadedFile.setUrl(post_url);
            postInterestAdmin.setUploadedFile(uploadedFile);

        }else {
            postInterestAdmin.setComment(comment.getText().toString());
            postInterestAdmin.setUploadedFile(null);
        }

        // The interest call is sent with the PostId field, not the analytics post id used by the
        // list loaders.
        Call<PostInterestRespo> call = RetrofitInitialization.getAAService().InterestAdminPost(PreferenceManger.getStringValue("access_token"),PostId,postInterestAdmin);
        call.enqueue(new Callback<PostInterestRespo>() {
            @Override
            public void onResponse(Call<PostInterestRespo> call, Response<PostInterestRespo> response) {
                Log.d("Save Comment ", "onResponse: " + response.message());
                // Only a 200 response closes the comment dialog and confirms success to the user.
                if ( response.code() == 200 ) {


                    RequestOptions loadOptions = new RequestOptions();


                    PostInterestRespo postInterestRespo = response.body();
                    progressDialog.dismiss();
                    dialog.dismiss();

                    new CustomToast(getActivity()).alert("Submitted Successfully");


                }
                else{
                    // Any other status keeps the comment dialog open, so the user can submit again
                    // without typing again.
                    progressDialog.dismiss();
                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));

                }


            }

            @Override
            public void onFailure(Call<PostInterestRespo> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                // A transport failure closes both dialogs without a message, and the typed comment
                // is lost.
                progressDialog.dismiss();
                dialog.dismiss();
            }
        });
    }


}
