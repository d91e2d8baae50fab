/*
 * Builds the screen for writing a mentorship post: a headline, a details text, one industry picked
 * from a bottom sheet, and preferred locations kept in PreferredLocationAdapter's static lists.
 * initView wires the views and picks a start mode: fill from a post passed in the arguments, load
 * a draft or an existing post by slug, or prefill a new post from the user's profile. The industry
 * list arrives on its own request, so imploadData, callIndustry and UpadateIndustryRecyclerView
 * each rebuild the selection from whichever data is already there. creatementesspostpojo fills the
 * one shared menteesPostPojo, which is sent by Post (full validation, not a draft), by Save
 * (headline only, draft) and by an autosave runnable that repeats every 100 seconds while the
 * screen is resumed and not in edit mode.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationError;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MenteesPostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo.UserProfilePojo;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.BottomSheetListView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.ChipRecyclerAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryAdapter;
import com.nortario.alumnialliances.views.adapters.PreferredLocationAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.ResourceBundle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for clicks on the Post and Save buttons and for focus changes on the two text fields;
 * both routes end in onClick or onFocusChange below.
 */
public class MentessPostFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Root view inflated in onCreateView; initView finds every child view through it, so it must
     * be set before initView runs.
     */
    View mView;
    private Toolbar toolbar;
    private AAEditText headline;
    private AAEditText moredetails;
    private AATextView post;
    private AATextView done;
    AATextView charlimit_headline;
    AATextView charlimit_details;
    /**
     * Location rows adapter; UpadateIndustryRecyclerView declares a local of the same name for the
     * chip adapter, which hides this field inside that method.
     */
    private PreferredLocationAdapter adapter;
    /**
     * Post shown on screen: replaced by the "edit_posts" argument or the getPostDetails reply, or
     * filled by callgetUserProfile for a new post; creatementesspostpojo reads its id when opened
     * from a draft.
     */
    AAPostGenericPojo pojo=new AAPostGenericPojo();
    /**
     * savepublish saves a draft; industryId is the tap-to-pick prompt that is hidden once an
     * industry chip is shown and shown again when the chip is removed.
     */
    private AATextView savepublish,industryId;
    AATextView empty_text;
    String slug_url;
    /**
     * Id sent with every request; 0 until an autosave reply or a loaded post sets it, after which
     * later requests carry that id.
     */
    int postId=0;
    /**
     * Queues the autosave runnable; onResume adds it, and onPause, onStop and onDestroy remove it.
     */
    Handler handler=new Handler();

    TextInputLayout headInput,moreInput,industryInput;
    ArrayList<IndustryType> allIndustry;
    /**
     * Chosen industries sent with the post; UpadateIndustryRecyclerView rebuilds it from the flags
     * in allIndustry with at most one entry, and BottomIndustryAdapter gets this same list object.
     */
    ArrayList<IndustryType> selectindustry=new ArrayList<>();
    /**
     * True when the post is loaded by slug (draft or update); onResume then skips the autosave
     * timer.
     */
    boolean isEdit = false;
    RecyclerView recyclerView,recyclerView1;
    /**
     * Bottom sheet holding the industry list; collapsed means closed, and back presses and field
     * clicks collapse it.
     */
    BottomSheetBehavior behavior;
    TextView toolbarTitle;
    BottomSheetListView listView;
    /**
     * One instance reused for every request; each call to creatementesspostpojo overwrites its
     * fields, so the drafts and the final post all send this object.
     */
    MenteesPostPojo menteesPostPojo=new MenteesPostPojo();

    /**
     * Inflates the layout and runs initView before touching the toolbar, because the toolbar field
     * is only assigned inside initView; the host activity must be an AppCompatActivity for the
     * casts to work.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.post_add_mentees_layout, container, false);
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon hands off to the host activity's back handling, and only while
                // the fragment is attached.
                if(getActivity()!=null){getActivity().onBackPressed();}

            }
        });
        toolbarTitle.setText(getString(R.string.new_add_post_mentees));
        toolbarTitle.setSelected(true);
        // Raises a shared flag in AppConstant each time this view is created.
        AppConstant.isback_post=true;
        return mView;
    }

    /**
     * Lets the host activity ask whether a back press was consumed: if the industry sheet is open
     * it is collapsed and true is returned; if it is already collapsed, or the fragment is
     * detached, false lets the back press go on. Example: sheet expanded, the first back returns
     * true and closes it, the second returns false.
     */
    @Override
    public boolean onBackPressedWithReturn(){
        if(getActivity()!=null) {
            if(behavior.getState()==BottomSheetBehavior.STATE_COLLAPSED){
                return false;
            }else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        }else{
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isEdit) {
            // 100000 ms is 100 seconds. isEdit is set in initView during onCreateView, which runs
            // before this, so screens loaded by slug never autosave, while new posts and posts
            // passed in arguments do.
            handler.postDelayed(autosave, 100000);
        }
    }

    @Override
    public void onDestroy() {
        // Removing a runnable that is not queued does nothing, so repeating this in onPause,
        // onStop and onDestroy does no harm.
        handler.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Autosave loop: it reschedules itself on every run, and the next run is queued right after
     * the request is sent, not when the reply arrives. A blank headline skips the request,
     * matching the draft rule in saveAndPublishValidation. A 200 reply with an item stores its
     * post id, so the next autosave or a Post sends that id instead of 0. A failure is ignored and
     * the loop keeps going.
     */
    Runnable autosave=new Runnable() {
        @Override
        public void run() {
            if(headline.getText()==null || headline.getText().toString().trim().isEmpty()){
                handler.postDelayed(this, 100000);
                return;
            }
            MenteesPostPojo postPojo=creatementesspostpojo();
            // Autosaves always go out as drafts, with no field validation besides the headline
            // check above.
            postPojo.setIsDraft(true);
            RetrofitInitialization.getAAService().post(PreferenceManger.getStringValue("access_token"),postPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                    if(response.code()==200){
                       if(response.body()!=null) {
                           if(response.body().getItem1()!=null) {
                               postId = response.body().getItem1().getPostId();
                               // Confirms the save with the current time from DateUtils.
                               new CustomToast(getActivity()).alert("Post Details are auto-saved at " + DateUtils.getDateTime());
                           }
                       }
                    }
                }

                @Override
                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {

                }
            });
            handler.postDelayed(this, 100000);

        }
    };
    /**
     * Looks up the views, installs listeners, starts the industry request and picks the start mode
     * from the arguments and the activity intent. The order matters: behavior and industryId must
     * be set before any code path that uses them, and the text fields must exist before
     * imploadData writes into them.
     */
    private void initView() {
        toolbarTitle = (TextView) mView.findViewById(R.id.toolbar_title);
        headInput = (TextInputLayout) mView.findViewById(R.id.headInput);
        moreInput = (TextInputLayout) mView.findViewById(R.id.moreInput);
        industryInput = (TextInputLayout) mView.findViewById(R.id.industryInput);
        // Opening the industry picker clears every selected flag in allIndustry, hides the
        // keyboard, then after 1000 ms hides both cursors and expands the sheet; selectindustry
        // keeps its entry until the chip view is rebuilt.
        industryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0; allIndustry!=null && i<allIndustry.size(); i++){
                    allIndustry.get(i).setSelected(false);
                }
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);}
                }, 1000);
            }
        });

        recyclerView = (RecyclerView) mView.findViewById(R.id.locationrecyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The location adapter gets two string resources for its row texts.
        adapter = new PreferredLocationAdapter(getActivity(), getResources().getString(R.string.mentor_location_txt),
                getResources().getString(R.string.mentor_add_city_location));
        recyclerView.setAdapter(adapter);
        toolbar = mView.findViewById(R.id.my_toolbar);
        headline = (AAEditText) mView.findViewById(R.id.headline);
        moredetails = (AAEditText) mView.findViewById(R.id.moredetails);
        post = (AATextView) mView.findViewById(R.id.post);
        post.setOnClickListener(this);
        savepublish = (AATextView) mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);
        done = (AATextView) mView.findViewById(R.id.done);
        listView = (BottomSheetListView) mView.findViewById(R.id.list_item);
        empty_text=(AATextView)mView.findViewById(R.id.empty_text);
        charlimit_headline = (AATextView) mView.findViewById(R.id.charlimit_headline);
        charlimit_details = (AATextView) mView.findViewById(R.id.charlimit_Details);
        // Counters start at 0 of 120 and 0 of 2000; they only show the current length and do not
        // stop longer input.
        charlimit_headline.setText(Html.fromHtml("<b>0</b> of <b>120</b> characters"));
        charlimit_details.setText(Html.fromHtml("<b>0</b> of <b>2000</b> characters"));
        recyclerView1 = (RecyclerView) mView.findViewById(R.id.industryRecyclerView);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(1);
        layoutManager.setJustifyContent(1);
        recyclerView1.setLayoutManager(layoutManager);
        // allIndustry is still null here, so this only installs an empty chip adapter; the
        // selection loop and the industryId lookup inside it are skipped.
        UpadateIndustryRecyclerView();

        // The View with the BottomSheetBehavior
        behavior = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_sheet));
        // While the details field has focus, the parent is told not to intercept touches, so drags
        // scroll the field's own text; ACTION_SCROLL gives interception back and is consumed.
        // Returning false otherwise lets the field handle the touch as usual.
        moredetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (moredetails.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

        industryId = (AATextView) mView.findViewById(R.id.industryId);
        // Tapping the prompt text opens the industry sheet the same way as tapping the input
        // layout.
        industryId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0; allIndustry!=null && i<allIndustry.size(); i++){
                    allIndustry.get(i).setSelected(false);
                }
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);}
                }, 1000);
            }
        });
        // A view keeps only one click listener, so this assignment replaces the one set earlier on
        // industryInput; both do the same steps.
        industryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0; allIndustry!=null && i<allIndustry.size(); i++){
                    allIndustry.get(i).setSelected(false);
                }
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);}
                }, 1000);
            }
        });
        // Industries load in parallel with the post or profile request below; either reply may
        // come first, and both paths rebuild the chip selection.
        callIndustry();
        // The draft branch reads slug_url from these intent extras without a null check, so a
        // draft launch expects the extras to be present.
        Intent intent = getActivity().getIntent();
        Bundle bundle=intent.getExtras();
        // Start modes in order: arguments with "edit_posts" fill the form directly (isEdit stays
        // false); arguments without it load nothing; the draft flag loads by slug in edit mode; a
        // slug in the intent loads the post and switches to Update mode with the draft button
        // hidden; anything else prefills a new post from the profile.
        if (getArguments() != null) {
            if(getArguments().getSerializable("edit_posts")!=null) {
                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                imploadData(pojo,true);
            }
        }else if(AppConstant.isFromDraftPost){
            isEdit=true;
            slug_url=bundle.getString("slug_url");
            getPostDetails(slug_url);
        } else if(bundle!=null && bundle.getString("slug_url")!=null) {
            isEdit=true;
            slug_url=bundle.getString("slug_url");
            getPostDetails(slug_url);
            // Update mode: one button, relabelled, with a bottom margin of 15, and the draft
            // controls hidden.
            post.setText("Update");
            AppConstant.setMargins(post, 0, 0, 0, 15);
            empty_text.setVisibility(View.GONE);
            savepublish.setVisibility(View.GONE);
        }else {
            callgetUserProfile();
        }
        // Focus changes on either text field collapse the industry sheet through onFocusChange.
        headline.setOnFocusChangeListener(this);
        moredetails.setOnFocusChangeListener(this);

        headline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing clears the field's error right away instead of waiting for the next
                // validation.
                headInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length; typing "Hello" shows 5 of 120.
                charlimit_headline.setText(Html.fromHtml("<b>" + s.toString().length() + "</b> of <b>120</b> characters"));
            }
        });

        moredetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                moreInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                charlimit_details.setText(Html.fromHtml("<b>" + s.toString().length() + "</b> of <b>2000</b> characters"));
            }
        });

        // Tapping a text field or its layout undoes what opening the picker did: cursors come back
        // and the sheet collapses.
        headInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        headline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        moredetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        moreInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // The parent may not intercept touches on the headline until the finger lifts (ACTION_UP),
        // so a drag inside the field is not taken over by the parent; returning false keeps the
        // field's normal touch handling.
        headline.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getId() == R.id.headline) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Any focus gain or loss on the headline or details collapses the industry sheet, so the sheet
     * never stays open over a field being edited.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }
    /**
     * Loads a post into the form. postId is always copied, and the first industry is added to
     * selectindustry. With fullLoad (a post from the arguments or from getPostDetails) the
     * industries, locations, title and details are filled in. Without it (the profile path) only
     * the matching entry in allIndustry is marked and the chips are rebuilt; if allIndustry has
     * not arrived yet nothing more happens here, and callIndustry marks it later from
     * selectindustry.
     */
    private void imploadData(AAPostGenericPojo pojo, boolean fullLoad) {
        postId=pojo.getPostId();
        List<IndustryType> alldata=pojo.getIndustries();
        if(alldata!=null && pojo.getIndustries().size()>0){
            selectindustry.add(pojo.getIndustries().get(0));
        }
        if(fullLoad) {
            if (pojo.getIndustries()!=null) {
                // If the full list has not loaded yet, allIndustry is replaced by the post's own
                // industries, and all of them are marked selected. Otherwise the matching entries
                // of the full list are marked. The chip view still shows only the first one.
                if (allIndustry == null) {
                    allIndustry = (ArrayList<IndustryType>) pojo.getIndustries();
                    for (IndustryType count : allIndustry) {
                        count.setSelected(true);
                    }
                } else {
                    for (IndustryType count : allIndustry) {
                        for (IndustryType item : pojo.getIndustries()) {
                            if (count.getId() == item.getId()) {
                                count.setSelected(true);
                            }
                        }
                    }
                }
                UpadateIndustryRecyclerView();
            }
            // Job locations win over plain locations. Each prefilled row gets a LocationError with
            // its index and a valid flag in the static list that validationMessage reads; two job
            // locations add (0, true) and (1, true).
            if(pojo.getJobLocations()!=null && pojo.getJobLocations().size()>0){
                adapter.setLocationsItems((ArrayList<LocationsItem>) pojo.getJobLocations());
                for (int count=0; count<pojo.getJobLocations().size(); count++) {
                    LocationError locationError = new LocationError();
                    locationError.setLocationid(count);
                    locationError.setLocationValue(true);
                    PreferredLocationAdapter.locationError.add(locationError);
                }
            }else if(pojo.getLocations()!=null && pojo.getLocations().size()>0){
                adapter.setLocationsItems((ArrayList<LocationsItem>) pojo.getLocations());
                for (int count=0; count<pojo.getLocations().size(); count++) {
                    LocationError locationError = new LocationError();
                    locationError.setLocationid(count);
                    locationError.setLocationValue(true);
                    PreferredLocationAdapter.locationError.add(locationError);
                }
            }
            if(pojo.getTitle()!=null) {
                headline.setText(pojo.getTitle());
            }
            // The counter shows the loaded title length; a 30-character title reads 30 of 120.
            charlimit_headline.setText(Html.fromHtml("<b>" + pojo.getTitle().length() + "</b> of <b>" + 120 + "</b> characters"));
            if(pojo.getSummary()!=null) {
                moredetails.setText(pojo.getSummary());
                charlimit_details.setText(Html.fromHtml("<b>" + pojo.getSummary().length() + "</b> of <b>" + 2000 + "</b> characters"));
            }
        }else {
            // Finds the index in allIndustry whose id matches the first selected industry; if
            // several match, the last one wins, and if none matches ind stays 0, so the first
            // industry in the list is marked.
            int ind = 0;
            if (allIndustry != null) {
                for (int count=0; count<allIndustry.size(); count++) {
                    if (allIndustry.get(count).getId() == selectindustry.get(0).getId()) {
                        ind=count;
                    }
                }
                allIndustry.get(ind).setSelected(true);
                UpadateIndustryRecyclerView();
            }
        }
    }

    /**
     * Rebuilds the chip row and selectindustry from the selected flags in allIndustry, keeping
     * only the first selected industry. If allIndustry is null, selectindustry is left as it is
     * and the chip row is empty. If nothing is selected, selectindustry ends up empty and the
     * prompt's visibility is left unchanged. A new ChipRecyclerAdapter is installed on every call.
     */
    private void UpadateIndustryRecyclerView() {
        final ArrayList<String> industryArray = new ArrayList<>();
        if(allIndustry!=null) {
            selectindustry.clear();
            // only the first selected industry is shown as a chip
            for (IndustryType count : allIndustry) {
                if (count.isSelected()) {
                    industryArray.add(count.getName());
                    selectindustry.add(count);
                    industryId.setVisibility(View.GONE);
                    break;
                }
            }
        }
        if(getActivity()!=null) {
            ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(getActivity(), industryArray);
            adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                // Removing a chip finds its industry by comparing names with ==, which matches by
                // reference; this works because the chip strings are the same objects taken from
                // allIndustry above. If nothing matches, index 0 is deselected. It then shows the
                // prompt and rebuilds, which empties selectindustry. The cast expects listView to
                // hold the BottomIndustryAdapter installed by callIndustry.
                @Override
                public void onItemClick(int position) {
                    ((BottomIndustryAdapter) listView.getAdapter()).notifyDataSetChanged();
                    int Id = 0;
                    for (int count = 0; count < allIndustry.size(); count++) {
                        if (allIndustry.get(count).getName() == industryArray.get(position)) {
                            Id = count;
                        }
                    }
                    allIndustry.get(Id).setSelected(false);
                    industryId.setVisibility(View.VISIBLE);
                    ((BottomIndustryAdapter) listView.getAdapter()).setSelectindustry(selectindustry);
                    UpadateIndustryRecyclerView();
                }
            });

            recyclerView1.setAdapter(adapter);
            // Any rebuild of the chips clears the industry error shown by validationMessage.
            industryInput.setError(null);
        }
    }

    /**
     * Full check before publishing. Every failing field gets its error set rather than stopping at
     * the first one, except the case with no location validity entries, which returns false at
     * once. Location rows are the children attached to recyclerView; an empty row is flagged.
     * Then, if there are fewer validity entries than rows: none at all flags row 0 and returns;
     * otherwise any entry marked invalid flags every row. Example: 2 rows with one entry (0, true)
     * pass this block. When there are at least as many entries as rows, the block is skipped.
     */
    private boolean validationMessage() {
        boolean isAllValid = true;

        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter description");
            isAllValid = false;
        } else {
            headInput.setError(null);
        }

        if (moredetails.getText().toString().trim().isEmpty()) {
            moreInput.setError("Enter details");
            isAllValid = false;
        } else {
            moreInput.setError(null);
        }
        if (selectindustry.size() == 0) {
            industryInput.setError("  Select an industry");
            isAllValid = false;
        }
        else{
            industryInput.setError(null);
        }
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = recyclerView.getChildAt(i);
            TextInputLayout inputLocation = view.findViewById(R.id.inputLocation);
            AppCompatAutoCompleteTextView autoCompleteTextView = view.findViewById(R.id.locationList);
            if(autoCompleteTextView.getText().toString().length()<=0){
                inputLocation.setError("Please enter location(s)");
                isAllValid=false;
            }
        }

        // Edit mode and new-post mode run the same location checks.
        if(!isEdit) {
            if ((PreferredLocationAdapter.locationError.size() < count)) {
                if(PreferredLocationAdapter.locationError.size() ==0){
                    // Row 0 exists here because an entry count of 0 below count means count is at
                    // least 1.
                    View view = recyclerView.getChildAt(0);
                    TextInputLayout inputLocation = view.findViewById(R.id.inputLocation);
                    AppCompatAutoCompleteTextView autoCompleteTextView = view.findViewById(R.id.locationList);
                    inputLocation.setError("Please enter valid location");
                    return false;
                }else {
                    for (int i = 0; i < count; i++) {
                        for (int j = 0; j < PreferredLocationAdapter.locationError.size(); j++) {
                            if (PreferredLocationAdapter.locationError.get(j).isLocationValue() == false) {
                                View view = recyclerView.getChildAt(i);
                                TextInputLayout inputLocation = view.findViewById(R.id.inputLocation);
                                AppCompatAutoCompleteTextView autoCompleteTextView = view.findViewById(R.id.locationList);
                                inputLocation.setError("Please enter valid location");
                                isAllValid=false;
                            }
                        }
                    }
                }
            }
        }else {
            if ((PreferredLocationAdapter.locationError.size() < count)) {
                if(PreferredLocationAdapter.locationError.size() ==0){
                    View view = recyclerView.getChildAt(0);
                    TextInputLayout inputLocation = view.findViewById(R.id.inputLocation);
                    AppCompatAutoCompleteTextView autoCompleteTextView = view.findViewById(R.id.locationList);
                    inputLocation.setError("Please enter valid location");
                    return false;
                }else {
                    for (int i = 0; i < count; i++) {
                        for (int j = 0; j < PreferredLocationAdapter.locationError.size(); j++) {
                            if (PreferredLocationAdapter.locationError.get(j).isLocationValue() == false) {
                                View view = recyclerView.getChildAt(i);
                                TextInputLayout inputLocation = view.findViewById(R.id.inputLocation);
                                AppCompatAutoCompleteTextView autoCompleteTextView = view.findViewById(R.id.locationList);
                                inputLocation.setError("Please enter valid location");
                                isAllValid=false;
                            }
                        }
                    }
                }
            }
        }

        return isAllValid;
    }

    /**
     * Draft rule: only a non-blank headline is needed to save. It sets the error on failure but
     * does not clear it on success; the headline's text watcher clears it while typing.
     */
    private boolean saveAndPublishValidation() {
        boolean isAllValid = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter description");
            isAllValid = false;
        }
        return isAllValid;
    }

    /**
     * Fills the shared menteesPostPojo from the form. When opened from a draft, the first build
     * consumes the flag and uses the id of the loaded pojo; later builds use postId, which
     * imploadData sets from the loaded post. Industry ids come from selectindustry, and locations
     * are taken straight from the static list in PreferredLocationAdapter.
     */
    private MenteesPostPojo creatementesspostpojo() {
        if(AppConstant.isFromDraftPost) {
            AppConstant.isFromDraftPost=false;
            menteesPostPojo.setId(pojo.getPostId());
        }else {
            menteesPostPojo.setId(postId);
        }
        menteesPostPojo.setTitle(headline.getText().toString().trim());
        // Every post from this screen is sent with the type code "mentorship".
        menteesPostPojo.setPostTypeCode("mentorship");
        menteesPostPojo.setSummary(moredetails.getText().toString().trim());
        // This local list of ids hides the industryId text field for the rest of the method.
        ArrayList<Integer> industryId = new ArrayList<>();

        for (IndustryType industry : selectindustry) {
            industryId.add(industry.getId());
        }

        menteesPostPojo.setIndustries(industryId);

        menteesPostPojo.setLocations(PreferredLocationAdapter.locationsItems);
        return menteesPostPojo;
    }

    /**
     * Handles the Post and Save buttons, building a new progress dialog on each click. Post shows
     * the dialog before validating, sends a non-draft, and on a 200 reply shows a toast, then 3300
     * ms later sets the refresh flag, returns RESULT_OK and closes the activity. Save validates
     * only the headline, sends a draft, and 3300 ms later closes without setting a result. With no
     * network only a toast is shown.
     */
    @Override
    public void onClick(View view) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        switch (view.getId()) {
            case R.id.post:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    progressDialog.show();
                    // A failed validation dismisses the dialog it just showed and tells the user
                    // to check the red errors.
                    if (validationMessage()) {
                        // This local has the same name as the field and refers to the same object
                        // that creatementesspostpojo returns.
                        MenteesPostPojo menteesPostPojo = creatementesspostpojo();
                        menteesPostPojo.setIsDraft(false);
                        RetrofitInitialization.getAAService().post(PreferenceManger.getStringValue("access_token"), menteesPostPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                if (response.code() == 200 && response.isSuccessful()) {
                                    // The toast wording depends on whether the post was loaded by
                                    // slug (edit) or is new.
                                    if(isEdit){
                                        new CustomToast(getActivity()).alert("Thank you. Your changes have been done");
                                    }else {
                                        new CustomToast(getActivity()).alert("Your post has been published.");
                                    }
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The refresh flag is set even if the fragment has
                                            // been detached by then; the result and finish need
                                            // the activity.
                                            AppConstant.shouldRefreshDashboard = true;
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, new Intent());
                                            // The button is disabled just before finish so a
                                            // second tap cannot send the post again.
                                            post.setClickable(false);
                                            getActivity().finish();
                                        }
                                    }, 3300);
                                } else {
                                    // A non-200 reply only closes the dialog; the user sees no
                                    // message.
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                progressDialog.dismiss();
                            }
                        });
                    } else {
                        new CustomToast(getActivity()).alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        progressDialog.dismiss();

                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.savepublish:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if(saveAndPublishValidation()) {
                        progressDialog.show();
                        MenteesPostPojo postPojo=creatementesspostpojo();
                        postPojo.setIsDraft(true);
                        RetrofitInitialization.getAAService().post(PreferenceManger.getStringValue("access_token"),postPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                if(response.code()==200 && response.isSuccessful()){
                                    new CustomToast(getActivity()).alert("Post details are saved at " + DateUtils.getDateTime());
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(progressDialog!=null) {
                                                progressDialog.dismiss();
                                            }
                                            if(getActivity()!=null) {
                                                // The Save button is disabled just before finish so
                                                // a second tap cannot send another draft.
                                                savepublish.setClickable(false);
                                                getActivity().finish();
                                            }
                                        }
                                    }, 3300);
                                }else {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        });

                    }else {
                        new CustomToast(getActivity()).alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        progressDialog.dismiss();
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
        }
    }

    /**
     * Fetches the full industry list and then applies the current selection. A 200 reply replaces
     * allIndustry and re-marks each entry against selectindustry; with one selected industry, an
     * entry is marked exactly when its id matches. With more entries, each flag is set by the
     * comparison with the last one. The chips are rebuilt and the bottom sheet list and its click
     * handler are installed. A failure leaves allIndustry and the sheet as they were.
     */
    private void callIndustry() {
        RetrofitInitialization.getAAService().getIndustries().enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    allIndustry = response.body();
                    if (selectindustry != null) {
                        for (int count = 0; count < allIndustry.size(); count++) {
                            for (int i = 0; i < selectindustry.size(); i++) {
                                if (allIndustry.get(count).getId() == selectindustry.get(i).getId()) {
                                    allIndustry.get(count).setSelected(true);
                                } else {
                                    allIndustry.get(count).setSelected(false);
                                }

                            }
                        }
                    }
                    UpadateIndustryRecyclerView();
                    if (getActivity() != null) {
                        // The adapter gets its own list that holds the same IndustryType objects,
                        // so selected flags changed through either list are seen by both.
                        final BottomIndustryAdapter bottomIndustryAdapter = new BottomIndustryAdapter(getActivity(), new ArrayList<>(allIndustry),selectindustry,true);
                        listView.setAdapter(bottomIndustryAdapter);
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // A tap goes to the adapter first, then the sheet collapses and
                                // the chips are rebuilt from the flags in allIndustry.
                                bottomIndustryAdapter.onItemClick(parent,view,position,id);
                                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                UpadateIndustryRecyclerView();
                            }
                        });
                    }


                }
            }

            @Override
            public void onFailure(Call<ArrayList<IndustryType>> call, Throwable t) {

            }
        });
    }

    /**
     * Prefills a new post from the signed-in user's profile. pojo's industries are reset to an
     * empty list right away; on a 200 reply the profile industry is added, and the profile address
     * becomes the only location and is marked valid at index 0. The pojo is returned before the
     * reply arrives, so the value returned still has an empty industry list.
     */
    private AAPostGenericPojo callgetUserProfile(){
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        ArrayList<IndustryType> industryTypes=new ArrayList<>();
        pojo.setIndustries(industryTypes);
        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token"),PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(Call<UserProfilePojo> call, Response<UserProfilePojo> response) {
                if(response.code()==200 && response.isSuccessful()){
                    // On success the dialog is dismissed first, before the form is filled from the
                    // profile.
                    progressDialog.dismiss();
                    pojo.getIndustries().add(response.body().getIndustry());
                    LocationsItem locationsItem=new LocationsItem();
                    // The address fields are copied one by one into a new LocationsItem, so the
                    // location row holds its own object, separate from the profile reply.
                    locationsItem.setFormattedAddress(response.body().getAddress().getFormattedAddress());
                    locationsItem.setCityName(response.body().getAddress().getCityName());
                    locationsItem.setCountryCode(response.body().getAddress().getCountryCode());
                    locationsItem.setCountryName(response.body().getAddress().getCountryName());
                    locationsItem.setLat(response.body().getAddress().getLat());
                    locationsItem.setLng(response.body().getAddress().getLng());
                    locationsItem.setStateName(response.body().getAddress().getStateName());
                    locationsItem.setAddressLine1(response.body().getAddress().getAddressLine1());
                    locationsItem.setAddressLine2(response.body().getAddress().getAddressLine2());
                    ArrayList<LocationsItem> locationitems=new ArrayList<>();
                    locationitems.add(locationsItem);
                    pojo.setLocations(locationitems);
                    adapter.setLocationsItems((ArrayList<LocationsItem>) pojo.getLocations());
                    // The prefilled row gets index 0 and a valid flag, so validationMessage
                    // accepts it without the user picking the place again.
                    LocationError locationError = new LocationError();
                    locationError.setLocationid(0);
                    locationError.setLocationValue(true);
                    PreferredLocationAdapter.locationError.add(locationError);
                    if(getArguments()!=null){
                        if(ResourceBundle.getBundle("edit")!=null && getArguments().getBundle("edit").getBoolean("isEdit", false)){
                            progressDialog.dismiss();
                        }
                    }else {
                        // The profile path calls imploadData without a full load, so only the
                        // profile industry is marked and the text fields stay empty.
                        imploadData(pojo, false);
                    }
                }else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<UserProfilePojo> call, Throwable t) {
                // A failed profile request only logs and closes the dialog; the form stays empty.
                Log.e("Failure ",String.valueOf(t.getLocalizedMessage()));
                progressDialog.dismiss();
            }
        });
        return pojo;
    }

    /**
     * Loads an existing post by slug. The form is filled only when the signed-in user owns the
     * post. The dialog closes on every reply. The returned pojo is the value from before the
     * request.
     */
    private AAPostGenericPojo getPostDetails(String slugUrl) {
        // The dialog cannot be cancelled and stays up until a reply or failure arrives.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Intent intent = getActivity().getIntent();
        RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"), slugUrl).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
            @Override
            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                // Only HTTP 200 counts as success; any other code shows the generic problem toast.
                if (response.code() == 200) {
                    ItemsContainer<AAPostGenericPojo> postDetailsPoJo = response.body();
                    if (postDetailsPoJo.getItem1() != null) {
                        // pojo is replaced even when the post belongs to another user, so a draft
                        // save still reads its id in creatementesspostpojo.
                        pojo = postDetailsPoJo.getItem1();
                    }
                    // Reads the owner from getItem1() only when an item came back.
                    if (postDetailsPoJo.getItem1() != null && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(postDetailsPoJo.getItem1().getOwner().getUserId())) {
                        imploadData(postDetailsPoJo.getItem1(), true);
                    }
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
                }
            }

            @Override
            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                // A network failure is logged and also shows the generic problem toast.
                Log.e("PostDetailIssue", t.toString());
                progressDialog.dismiss();
                new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
            }
        });
        return pojo;
    }



}
