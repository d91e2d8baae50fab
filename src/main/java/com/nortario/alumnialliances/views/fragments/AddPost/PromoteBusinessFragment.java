/*
 * Builds and submits a business promotion post from a form of headline, details, company,
 * industries, keywords, contact fields, locations, extra attributes, a logo and images. initView
 * binds every view and then fills the form according to its arguments and the activity intent:
 * from a serialized post, from a slug loaded over the network (as a draft or as an edit), or from
 * the user's profile for a new post, with imploadData copying a post into the fields. Picked
 * images are copied to the cache and uploaded, and the results kept in responseData and
 * responseImageData are read by createpromobusiness together with the field values to build the
 * request body. Publishing runs validationMessage and sends that body with the draft flag off.
 * Saving a draft needs only a headline, and for a new post a handler repeats a draft save every
 * 100 seconds while the fragment is resumed.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.CompanyItemsPostJob;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo.KeywordItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationError;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.PromoteBusinessPojo;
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
import com.nortario.alumnialliances.views.adapter.CompanyAdapter;
import com.nortario.alumnialliances.views.adapter.KeywordAdapter;
import com.nortario.alumnialliances.views.adapters.AddAttributeAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryAdapter;
import com.nortario.alumnialliances.views.adapters.HorizontalImageView;
import com.nortario.alumnialliances.views.adapters.PreferredLocationAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.ResourceBundle;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks on the publish, draft and upload views and focus changes on the text fields
 * through the two listener interfaces. BaseFragment supplies the image request codes, the
 * picked-image URI field and openGallery used below.
 */
public class PromoteBusinessFragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Request code passed to the storage permission request. The image pickers use their own
     * codes, SELECT_IMAGE for the logo and SELECT_PICTURE for post images.
     */
    private static final int REQUEST_CODE = 9876;
    TextInputLayout companyInput, PhoneNoInput;
    private Toolbar toolbar;
    private AppCompatAutoCompleteTextView keyword;
    private KeywordAdapter adapter1;
    private CompanyAdapter adapter;
    private AAEditText headline, moredetails;
    RecyclerView recyclerView, imageRecyclerview;
    View mView;
    private AAEditText emailAddress, phoneNo, website, externallink;
    TextInputLayout industryInput, headInput, moreInput, emailInput, websiteInput, keyInput, logoInput;
    RecyclerView recyclerView1, locationRecyclerView, addAttributerecyclerView;
    private AddAttributeAdapter addAttributeAdapter;
    private AATextView post, savepublish, done;
    private AppCompatAutoCompleteTextView tagline,companyName;
    AATextView empty_text, charlimit_headline, charlimit_details;
    TextView toolbarTitle;
    String slug_url;
    /**
     * Post being edited, or the defaults built from the profile for a new post.
     * createpromobusiness reads its contact id and, for a draft, its post id, and
     * UpadateRecyclerView(true) reads keywords from this field rather than from a parameter.
     */
    AAPostGenericPojo pojo = new AAPostGenericPojo();
    /**
     * Id sent with every save. It stays 0 until imploadData or an autosave response sets it, so
     * later saves carry the id the server returned.
     */
    int postId = 0;
    /**
     * Main-thread handler that owns the autosave runnable; onPause, onStop and onDestroy remove it
     * from here.
     */
    Handler handler = new Handler();
    /**
     * Draft autosave for new posts. Each run reschedules itself for 100 * 1000 ms later, so the
     * saves repeat until a lifecycle callback removes the runnable.
     */
    Runnable autosave = new Runnable() {
        @Override
        public void run() {
            // An empty headline is not saved; the next run is still scheduled.
            if (headline.getText() == null || headline.getText().toString().trim().isEmpty()){
                handler.postDelayed(this, 100 * 1000L);
                return;
            }
            PromoteBusinessPojo pojo = createpromobusiness();
            // The shared body built for publishing is reused here with isDraft set to true.
            pojo.setIsDraft(true);
            RetrofitInitialization.getAAService().promotbusiness(PreferenceManger.getStringValue("access_token"), pojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                @Override
                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                    // Only a 200 whose body holds item1 updates postId and shows the toast. Other
                    // codes and failures are ignored, and the next run simply tries again.
                    if (response.code() == 200 && response.body() != null && response.body().getItem1() != null) {
                        postId = response.body().getItem1().getPostId();
                        new CustomToast(getActivity()).alert("Post Details are auto-saved at " + DateUtils.getDateTime());

                    }
                }

                @Override
                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {

                }
            });
            // The next run is scheduled right after enqueue, not inside the callback, so the 100
            // second interval does not wait for the network reply.
            handler.postDelayed(this, 100 * 1000L);
        }
    };
    /**
     * Logo copied from a chosen company suggestion. createpromobusiness falls back to it when the
     * selected company carries no logo of its own.
     */
    Logo logo = new Logo();
    /**
     * Keyword chips in display order. selected_keyword_copy holds their names at the same indexes
     * and is used for duplicate checks, so both lists must always be changed together.
     */
    ArrayList<KeywordItem> selectkeyword = new ArrayList<>();
    /**
     * Current industry choice. UpadateIndustryRecyclerView rebuilds it from the selected flags in
     * allIndustry, and its ids form the industries list in the request.
     */
    ArrayList<IndustryType> selectindustry = new ArrayList<>();
    /**
     * Full industry list: the server list from callIndustry, or, while editing, the post's own
     * industries. The selected flag on each item decides which chips appear.
     */
    ArrayList<IndustryType> allIndustry;
    BottomSheetBehavior behavior;
    BottomSheetListView listView;
    /**
     * Result of the logo upload. A non-null value passes the logo check, and its first element
     * replaces any other company logo in createpromobusiness.
     */
    ArrayList<Logo> responseData;
    /**
     * Images shown in the horizontal strip and sent as media files. It holds upload responses and
     * the non-external media of a loaded post.
     */
    ArrayList<MediaFilesItem> responseImageData = new ArrayList<>();
    private ImageView UploadLogo, upoloadPic;
    private AATextView uploadText, uploadLogoText, industryId;
    PreferredLocationAdapter preferredLocationAdapter;
    private ArrayList<LocationsItem> locationsItems = new ArrayList<>();
    HorizontalImageView imageAdapter;
    /**
     * Company sent with the post. It stays null until a suggestion is picked, a name is typed and
     * debounced, or a post is loaded, and validationMessage rejects null.
     */
    CompanyItems selectCompanyName;
    /**
     * Set once a loaded company has a logo or a typed company name is accepted. When true, the
     * logo check passes even without an upload.
     */
    boolean is_data = false;
    /**
     * Debounce delay in milliseconds for the company name field.
     */
    long delay = 1000;
    /**
     * Time of the last company name edit, compared in input_finish_checker.
     */
    long last_text_edit = 0;
    /**
     * True when an existing post or draft is loaded. It stops onResume from scheduling autosave
     * and picks the wording of the publish toast.
     */
    boolean isEdit = false;
    /**
     * Separate handler for the company name debounce, so cancelling that check never touches
     * autosave.
     */
    Handler handler1= new Handler();
    /**
     * Single request body rebuilt in place by each createpromobusiness call. Every field except
     * the draft flag is reassigned there, and callers set the flag after building.
     */
    PromoteBusinessPojo promoteBusinessPojo = new PromoteBusinessPojo();
    /**
     * Keyword names kept at the same indexes as selectkeyword, used to reject a typed keyword
     * already chosen.
     */
    ArrayList<String> selected_keyword_copy = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before the toolbar is used, because it is the step that assigns
        // toolbar.
        mView = inflater.inflate(R.layout.add_promotbusiness_post_layout, container, false);
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
        toolbarTitle.setText(getString(R.string.new_promote_business_txt));
        toolbarTitle.setSelected(true);
        AppConstant.isback_post = true;
        return mView;
    }

    /**
     * Back handling: when the industry sheet is open, the press only collapses it and returns true
     * as consumed. A collapsed sheet or a detached fragment returns false, so the host handles the
     * press.
     */
    @Override
    public boolean onBackPressedWithReturn() {
        if (getActivity() != null) {
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                return false;
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the runnable here means no draft save fires while the fragment is not in the
        // foreground.
        handler.removeCallbacks(autosave);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only new posts are autosaved. Each resume starts a fresh 100 second countdown, so a
        // pause resets the interval.
        if (!isEdit) {
            handler.postDelayed(autosave, 100 * 1000L);
        }
    }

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
     * A new HorizontalImageView is built over responseImageData on every change, not just
     * notified.
     */
    private void updateImageRecyclerView() {
        imageAdapter = new HorizontalImageView(getActivity(), responseImageData);
        imageAdapter.setClickListener(new HorizontalImageView.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Removing by position from the shared list means the removed image is also left
                // out of the next createpromobusiness body.
                responseImageData.remove(pos);
                updateImageRecyclerView();
            }
        });
        imageRecyclerview.setAdapter(imageAdapter);
    }


    /**
     * Binds the views and listeners, starts the industry request, then picks the data source for
     * the form. It runs once from onCreateView, before any other method touches the fields.
     */
    private void initView() {
        toolbarTitle = mView.findViewById(R.id.toolbar_title);
        headInput = mView.findViewById(R.id.headInput);
        industryInput = mView.findViewById(R.id.industryInput);
        emailInput = mView.findViewById(R.id.emailInput);
        moreInput = mView.findViewById(R.id.moreInput);
        logoInput = mView.findViewById(R.id.logoInput);
        keyInput = mView.findViewById(R.id.keyInput);
        PhoneNoInput = mView.findViewById(R.id.phoneNoInput);
        websiteInput = mView.findViewById(R.id.websiteInput);
        companyInput = mView.findViewById(R.id.companyInput);
        listView = mView.findViewById(R.id.list_item);
        headline = mView.findViewById(R.id.headline);
        moredetails = mView.findViewById(R.id.moredetails);
        tagline= mView.findViewById(R.id.tagline);
        externallink = mView.findViewById(R.id.externalLink);
        keyword = mView.findViewById(R.id.keyword);
        empty_text = mView.findViewById(R.id.empty_text);
        charlimit_headline = mView.findViewById(R.id.charlimit_headline);
        charlimit_details = mView.findViewById(R.id.charlimit_Details);
        // Counters start at zero. The limits of 120 and 2000 are display text only, and the text
        // watchers below update the count.
        String headtext = "<b>0</b>" + " of <b>120</b>" + " characters";
        charlimit_headline.setText(Html.fromHtml(headtext));
        String detailtext = "<b>0</b>" + " of <b>2000</b>" + " characters";
        charlimit_details.setText(Html.fromHtml(detailtext));
        //details scroll
        moredetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the details field has focus, the parent is told not to intercept touches,
                // so the multi-line field scrolls its own text instead of the page.
                if (moredetails.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        // A scroll action hands interception back to the parent and is consumed.
                        // Other actions return false, so the field still handles them normally.
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });
//keyword

        keyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A picked suggestion is appended to both keyword lists at the same index. The
                // input is then cleared and the chips are rebuilt.
                selectkeyword.add((KeywordItem) parent.getAdapter().getItem(position));
                selected_keyword_copy.add(((KeywordItem) parent.getAdapter().getItem(position)).getName());
                keyword.clearListSelection();
                keyword.setText("");
                UpadateRecyclerView(false);
            }
        });
        keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String a = s.toString().trim();
                if (a.length() != 0) {
                    // A trailing comma turns the typed text into a chip. For example, "retail,"
                    // gives a = "retail,", and when the check through AppConstant.removeLastChar
                    // finds no chosen name equal to it, a chip named "retail" is added from the
                    // substring without the comma.
                    if (a.charAt(a.length() - 1) == ',' && !selected_keyword_copy.contains(AppConstant.removeLastChar(a))) {
                        // A lone "," has length 1 and adds nothing, which avoids an empty keyword,
                        // but the field is still cleared below.
                        if (a.length() > 1) {
                            KeywordItem item = new KeywordItem();
                            item.setName(a.substring(0, a.length() - 1));
                            selectkeyword.add(item);
                            selected_keyword_copy.add(item.getName());
                        }
                        // setText("") calls this watcher again with empty text, and the length
                        // check makes that call a no-op.
                        keyword.clearListSelection();
                        keyword.setText("");
                        UpadateRecyclerView(false);
                    }else if (a.charAt(a.length() - 1) == ',') {
                        keyword.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter1 = new KeywordAdapter(getActivity(), R.layout.autocomplete_row, selectkeyword);
        keyword.setAdapter(adapter1);
        recyclerView = mView.findViewById(R.id.tagsRecyclerView);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(1);
        layoutManager.setJustifyContent(1);
        recyclerView.setLayoutManager(layoutManager);
        UpadateRecyclerView(false);
        //buttons
        post = mView.findViewById(R.id.post);
        post.setOnClickListener(this);
        savepublish = mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);
        //contact
        emailAddress = mView.findViewById(R.id.emailAddress);
        phoneNo = mView.findViewById(R.id.phoneNo);
        website = mView.findViewById(R.id.website);
        //location
        locationRecyclerView = mView.findViewById(R.id.locationrecyclerview);
        locationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The two strings are the row label and the add-row label passed to the location adapter.
        preferredLocationAdapter = new PreferredLocationAdapter(getActivity(), getResources().getString(R.string.business_requirement_company_address), getResources().getString(R.string.Add_Location_text));
        locationRecyclerView.setAdapter(preferredLocationAdapter);
        ///additional data
        addAttributerecyclerView = mView.findViewById(R.id.AddAttributerecyclerView);
        addAttributerecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        addAttributeAdapter = new AddAttributeAdapter(getActivity());
        addAttributerecyclerView.setAdapter(addAttributeAdapter);
        recyclerView1 = mView.findViewById(R.id.industryRecyclerView);
        //bottomsheet
        done = mView.findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done takes the sheet adapter's selection, collapses the sheet and restores every
                // cursor. When allIndustry is loaded, the following UpadateIndustryRecyclerView
                // rebuilds selectindustry from the selected flags, so those flags decide the final
                // choice.
                selectindustry = ((BottomIndustryAdapter) listView.getAdapter()).getSelectindustry();
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                UpadateIndustryRecyclerView();
            }
        });
        listView = mView.findViewById(R.id.list_item);
        recyclerView1 = mView.findViewById(R.id.industryRecyclerView);
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(getActivity());
        layoutManager1.setFlexDirection(1);
        layoutManager1.setJustifyContent(1);
        recyclerView1.setLayoutManager(layoutManager1);
        UpadateIndustryRecyclerView();
        // The sheet behaviour is stored for onBackPressedWithReturn, onFocusChange and the click
        // handlers, which all collapse or expand it.
        behavior = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_sheet));
        industryId = mView.findViewById(R.id.industryId);
        industryId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.hideKeyboard(getActivity());
                // The keyboard is asked to hide first. After 1000 ms every field's cursor is
                // hidden and the industry sheet expands, so the sheet opens once the hide request
                // has been made.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        phoneNo.setCursorVisible(false);
                        website.setCursorVisible(false);
                        emailAddress.setCursorVisible(false);
                        tagline.setCursorVisible(false);
                        externallink.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, 1000);
            }
        });
        // The input layout opens the same sheet with the same 1000 ms delay as the picker label
        // above.
        industryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.hideKeyboard(getActivity());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        moredetails.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        phoneNo.setCursorVisible(false);
                        website.setCursorVisible(false);
                        emailAddress.setCursorVisible(false);
                        tagline.setCursorVisible(false);
                        externallink.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, 1000);
            }
        });
        //company nAME
        toolbar = (Toolbar) mView.findViewById(R.id.my_toolbar);
        companyName = mView.findViewById(R.id.companyName);
        companyName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A picked suggestion becomes the company sent with the post. Its logo, when
                // present, is shown in place of the upload prompt.
                selectCompanyName = (CompanyItems) parent.getAdapter().getItem(position);
                if (selectCompanyName.getLogo()!= null) {
                    RequestOptions options = new RequestOptions();
                    Glide.with(getActivity())
                            .load(selectCompanyName.getLogo().getUrl())
                            .apply(options)
                            .into(UploadLogo);
                    UploadLogo.setVisibility(View.VISIBLE);
                    uploadLogoText.setVisibility(View.GONE);

                }
                // Id, URL and name are copied into logo, which createpromobusiness uses only when
                // the selected company has no logo.
                if (selectCompanyName.getLogo() != null) {
                    logo.setUrl(selectCompanyName.getLogo().getUrl());
                    logo.setId(selectCompanyName.getLogo().getId());
                    logo.setName(selectCompanyName.getLogo().getName());
                }
                // A suggestion without a tag line leaves whatever is already in the tagline field.
                if (selectCompanyName.getTagLine() != null) {
                    tagline.setText(selectCompanyName.getTagLine());
                }
                // The keyboard is hidden only when a view holds focus, because the window token
                // comes from that view.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        adapter = new CompanyAdapter(getActivity(), R.layout.autocomplete_row);
        companyName.setAdapter(adapter);
        // Runs after the debounce. Posted at last edit t plus 1000 ms, it checks now > t + 500, so
        // the extra 500 ms absorbs handler lateness.
        final Runnable input_finish_checker = new Runnable() {
            public void run() {
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    // OK, the user has stopped typing in the EditText
                    // A chosen or loaded company whose name still matches the field is kept.
                    if (selectCompanyName != null && companyName.getText().toString().equals(selectCompanyName.getName())) {
                        is_data = true;
                        return;
                    }
                    // The replacement CompanyItems has no id, only the typed name, the first
                    // chosen industry and, when editing, the loaded post's logo and tag line. An
                    // empty industry choice leaves its industry id unset.
                    selectCompanyName = new CompanyItems();
                    if (isEdit){
                        if (pojo.getCompany()!= null && pojo.getCompany().getLogo()!=null){
                            selectCompanyName.setLogo(pojo.getCompany().getLogo());

                        }
                        if (pojo.getCompany()!= null && pojo.getCompany().getTagLine()!=null){
                            selectCompanyName.setTagLine(pojo.getCompany().getTagLine());

                        }
                        selectCompanyName.setName(companyName.getText().toString());
                        if (selectindustry.size() > 0) {
                            selectCompanyName.setIndustryId(selectindustry.get(0).getId());
                        }
                    }else {
                        selectCompanyName.setName(companyName.getText().toString());

                        if (selectindustry.size() > 0) {
                            selectCompanyName.setIndustryId(selectindustry.get(0).getId());
                        }

                    }
                    is_data = true;
                }
            }
        };
        companyName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke cancels the pending check. With afterTextChanged posting a new
                // one, only the last edit is processed: typing "Acme" quickly runs a single check
                // 1000 ms after the final "e".
                handler1.removeCallbacks(input_finish_checker);
                companyInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field posts no check, so selectCompanyName keeps the company chosen
                // before.
                if (s.length() > 0) {
                    // wait for the user to stop typing before processing the name
                    last_text_edit = System.currentTimeMillis();
                    handler1.postDelayed(input_finish_checker, delay);
                }

            }
        });
        //photo
        UploadLogo = mView.findViewById(R.id.uploadLogo);
        UploadLogo.setOnClickListener(this);
        uploadLogoText = mView.findViewById(R.id.uploadLogoText);
        uploadLogoText.setOnClickListener(this);
        upoloadPic = mView.findViewById(R.id.uploadPic);
        upoloadPic.setOnClickListener(this);
        uploadText = mView.findViewById(R.id.uploadText);
        uploadText.setOnClickListener(this);
        imageRecyclerview = mView.findViewById(R.id.recyclerview);
        imageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        updateImageRecyclerView();
        // The industry request is asynchronous, so its reply may arrive before or after the form
        // is filled below. callIndustry and imploadData both cope with either order.
        callIndustry();
        headline.setOnFocusChangeListener(this);
        moredetails.setOnFocusChangeListener(this);
        emailAddress.setOnFocusChangeListener(this);
        phoneNo.setOnFocusChangeListener(this);
        website.setOnFocusChangeListener(this);
        externallink.setOnFocusChangeListener(this);
        companyName.setOnFocusChangeListener(this);
        keyword.setOnFocusChangeListener(this);
tagline.setOnFocusChangeListener(this);
        // Extras come from the host activity's intent, not the fragment arguments, and may be
        // null.
        Bundle bundle = getActivity().getIntent().getExtras();

        // Arguments take precedence. When arguments exist without an "edit_posts" entry, no branch
        // below runs, so neither a post nor the profile is loaded.
        if (getArguments()!= null){
            if (getArguments().getSerializable("edit_posts") !=null){
                isEdit =true;
                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                imploadData(pojo, true);
            }
        } else if (AppConstant.isFromDraftPost) {
            // Draft path: the post is loaded by slug with isEdit set, which stops autosave, but
            // the publish and draft buttons keep their normal look.
            isEdit =true;
            slug_url = bundle.getString("slug_url");
            getPostDetails(slug_url);

        } else if (bundle != null && bundle.getString("slug_url") != null) {
            // Plain slug path: editing a published post, so the button reads "Update" and the
            // empty text and draft button are hidden.
            isEdit =true;
            slug_url = bundle.getString("slug_url");
            getPostDetails(slug_url);
            post.setText("Update");
            AppConstant.setMargins(post, 0, 0, 0, 15);
            empty_text.setVisibility(View.GONE);
            savepublish.setVisibility(View.GONE);
        }else {
            // New post: the profile supplies a default industry and location.
            callgetUserProfile();
        }

        headline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                headInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is the raw length, spaces included. For example, "  Hi" shows 4 of
                // 120.
                String headtext = "<b>" + s.toString().length() + "</b>" + " of <b>120</b>" + " characters";
                charlimit_headline.setText(Html.fromHtml(headtext));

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
                String headtext = "<b>" + s.toString().length() + "</b>" + " of <b>2000</b>" + " characters";
                charlimit_details.setText(Html.fromHtml(headtext));
            }
        });
        emailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        phoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                PhoneNoInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        website.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                websiteInput.setError(null);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tapping these views collapses the industry sheet and restores the cursors that opening
        // the sheet hid.
        headInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        headline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        companyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        companyInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        tagline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // The headline keeps the parent from intercepting touches until the finger lifts, so the
        // field's own gestures are not stolen mid-touch.
        headline.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() ==R.id.headline) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Any focus change, gained or lost, collapses the industry sheet and restores every cursor.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        headline.setCursorVisible(true);
        moredetails.setCursorVisible(true);
        keyword.setCursorVisible(true);
        companyName.setCursorVisible(true);
        phoneNo.setCursorVisible(true);
        website.setCursorVisible(true);
        emailAddress.setCursorVisible(true);
        tagline.setCursorVisible(true);
        externallink.setCursorVisible(true);
    }

    /**
     * Copies a post into the form. Images, keywords and location validity entries are appended,
     * not replaced, so a second call adds duplicates. The caller must assign the field pojo first,
     * because keywords are read from that field.
     */
    private void imploadData(AAPostGenericPojo postPojo, boolean isEditData) {
        // Later saves send this id, so they update the loaded post.
        postId = postPojo.getPostId();
        if (postPojo.getCompany() != null) {
            selectCompanyName = new CompanyItems();
            selectCompanyName.setName(postPojo.getCompany().getName());
            selectCompanyName.setId(postPojo.getCompany().getId());
            selectCompanyName.setTagLine(postPojo.getCompany().getTagLine());
            tagline.setText(postPojo.getCompany().getTagLine());
            companyName.setText(postPojo.getCompany().getName());
            if (postPojo.getCompany().getLogo() != null) {
                RequestOptions options = new RequestOptions();
                if (getActivity() != null) {
                    Glide.with(getActivity())
                            .load(postPojo.getCompany().getLogo().getUrl())
                            .apply(options)
                            .into(UploadLogo);
                    // Setting is_data here lets a loaded company logo pass validation without a
                    // new upload.
                    is_data = true;

                    UploadLogo.setVisibility(View.VISIBLE);
                    uploadLogoText.setVisibility(View.GONE);
                }
            }
        }
        // The counters are refreshed here as well as by the text watchers.
        if (postPojo.getSummary() != null) {
            moredetails.setText(postPojo.getSummary());
            String detailtext = "<b>" + postPojo.getSummary().length() + "</b>" + " of <b>2000</b>" + " characters";
            charlimit_details.setText(Html.fromHtml(detailtext));
        }
        if (postPojo.getTitle() != null) {
            headline.setText(postPojo.getTitle());
            String headtext = "<b>" + postPojo.getTitle().length() + "</b>" + " of <b>120</b>" + " characters";
            charlimit_headline.setText(Html.fromHtml(headtext));
        }
        // Each contact field is set only when the post has a contact and that value is non-null,
        // so missing values leave the fields empty.
        if (postPojo.getContact() != null && postPojo.getContact().getEmail() != null) {
            emailAddress.setText(postPojo.getContact().getEmail());
        }
        if (postPojo.getContact() != null && postPojo.getContact().getPhone() != null) {
            phoneNo.setText(postPojo.getContact().getPhone());
        }
        if (postPojo.getContact() != null && postPojo.getContact().getWebsite() != null) {
            website.setText(postPojo.getContact().getWebsite());
        }
        // Post attributes are preferred; feed attributes are used only when the post has none.
        if (postPojo.getPostAttributes() != null && postPojo.getPostAttributes().size() > 0) {
            addAttributeAdapter.setItems(postPojo.getPostAttributes());
        } else {
            if (postPojo.getFeedAttributes() != null && postPojo.getFeedAttributes().size() > 0) {
                addAttributeAdapter.setItems(postPojo.getFeedAttributes());
            }
        }
        //load location from api response
        if (postPojo.getLocations() != null && postPojo.getLocations().size() > 0) {
            // Each location's first address line is derived from its full address. For example,
            // "12 Main St, Pune, Maharashtra, India" with city Pune and state Maharashtra splits
            // on ", Pune, Maharashtra", giving addressLine1 "12 Main St".
            ArrayList<LocationsItem> itemsPojo = new ArrayList<>();
            for (int i = 0; i < postPojo.getLocations().size(); i++) {
                LocationsItem pojo = postPojo.getLocations().get(i);
                if (pojo != null) {
                    // The location text is used when present; otherwise the formatted address is
                    // used.
                    String address = "";
                    if (pojo.getLocation() != null) {
                        address = pojo.getLocation();
                    } else {
                        address = pojo.getFormattedAddress();
                    }
                    // Addresses that already start with the city name are left without a derived
                    // first line.
                    if (!address.startsWith(pojo.getCityName() + ", ")) {
                        String[] ary = address.split(", " + pojo.getCityName() + ", " + pojo.getStateName());
                        pojo.setAddressLine1(ary[0]);
                    }
                }
                // Entries are appended even when null, so the adapter gets one row per loaded
                // location.
                itemsPojo.add(pojo);
            }
            preferredLocationAdapter.setLocationsItems(itemsPojo);
            // Each loaded location gets a validity entry marked true with ids 0 to n-1, appended
            // to the static list that validationMessage compares with the number of rows.
            for (int i = 0; i < postPojo.getLocations().size(); i++) {
                LocationError errorPojo = new LocationError();
                errorPojo.setLocationid(i);
                errorPojo.setLocationValue(true);
                PreferredLocationAdapter.locationError.add(errorPojo);
            }
        }
        // mediaFiles is preferred over media. Only non-external entries become images, copied as
        // new items with URL, extension, MIME type and name.
        if (postPojo.getMediaFiles() != null && postPojo.getMediaFiles().size() > 0) {
            if (postPojo.getMediaFiles() != null && postPojo.getMediaFiles().size() > 0) {
                for (int i = 0; i < postPojo.getMediaFiles().size(); i++) {
                    MediaFilesItem pojo = new MediaFilesItem();
                    pojo.setUrl(postPojo.getMediaFiles().get(i).getUrl());
                    pojo.setExtension(postPojo.getMediaFiles().get(i).getExtension());
                    pojo.setMimeType(postPojo.getMediaFiles().get(i).getMimeType());
                    pojo.setName(postPojo.getMediaFiles().get(i).getName());
                    if (!postPojo.getMediaFiles().get(i).isIsExternal()) {
                        responseImageData.add(pojo);
                    }
                }
                updateImageRecyclerView();
            }
        } else if (postPojo.getMedia() != null && postPojo.getMedia().size() > 0) {
            for (int i = 0; i < postPojo.getMedia().size(); i++) {
                MediaFilesItem pojo = new MediaFilesItem();
                pojo.setUrl(postPojo.getMedia().get(i).getUrl());
                pojo.setExtension(postPojo.getMedia().get(i).getExtension());
                pojo.setMimeType(postPojo.getMedia().get(i).getMimeType());
                pojo.setName(postPojo.getMedia().get(i).getName());
                if (!postPojo.getMedia().get(i).isIsExternal()) {
                    responseImageData.add(pojo);
                }
            }
            updateImageRecyclerView();
        }
        // External entries fill the link field. With several, the last one wins.
        if (postPojo.getMediaFiles() != null && postPojo.getMediaFiles().size() > 0) {
            for (int i = 0; i < postPojo.getMediaFiles().size(); i++) {
                if (postPojo.getMediaFiles().get(i).isIsExternal()) {
                    externallink.setText(postPojo.getMediaFiles().get(i).getUrl());
                }
            }
        } else if (postPojo.getMedia() != null && postPojo.getMedia().size() > 0) {
            for (int i = 0; i < postPojo.getMedia().size(); i++) {
                if (postPojo.getMedia().get(i).isIsExternal()) {
                    externallink.setText(postPojo.getMedia().get(i).getUrl());
                }
            }
        }

        // UpadateRecyclerView(true) reads the keywords from the field pojo, not from postPojo.
        if (postPojo.getKeywords() != null && postPojo.getKeywords().size() > 0) {
            UpadateRecyclerView(true);
        }
        // Edit path: the post's industries replace allIndustry and are all selected. A later
        // callIndustry reply replaces the list again and re-marks matches by id.
        if (isEditData) {
            if (postPojo.getIndustries() != null) {
                allIndustry = (ArrayList) postPojo.getIndustries();
                for (IndustryType item : allIndustry) {
                    item.setSelected(true);
                    selectindustry.add(item);
                }
                UpadateIndustryRecyclerView();
            }
        } else {
            // Profile path: the first profile industry is selected only if the server list has
            // already arrived.
            if (allIndustry != null) {
                selectindustry.add(postPojo.getIndustries().get(0));
                int pos = 0;
                for (int i = 0; i < allIndustry.size(); i++) {
                    if (allIndustry.get(i).getId() == selectindustry.get(0).getId()) {
                        pos = i;
                    }
                }
                allIndustry.get(pos).setSelected(true);
                UpadateIndustryRecyclerView();
            }
        }
    }

    /**
     * Rebuilds the keyword chips. With isSavedPost true it first appends the keywords of the field
     * pojo to both lists and shows only those. With false it shows every chosen keyword.
     */
    private void UpadateRecyclerView(boolean isSavedPost) {
        if (getActivity() != null) {
            ArrayList<String> keywordArray = new ArrayList<>();
            if (isSavedPost) {
                for (String keyword_name : pojo.getKeywords()) {
                    keywordArray.add(keyword_name);
                    KeywordItem keywordItem = new KeywordItem();
                    keywordItem.setName(keyword_name);
                    selectkeyword.add(keywordItem);
                    selected_keyword_copy.add(keywordItem.getName());
                }
            } else {
                // Chips follow selectkeyword order, so a chip's position equals its index in both
                // lists.
                for (KeywordItem item : selectkeyword) {
                    keywordArray.add(item.getName());
                }
            }

            ChipRecyclerAdapter industryAdapter = new ChipRecyclerAdapter(getActivity(), keywordArray);
            industryAdapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // Removing by the same index from both lists keeps names and items aligned.
                    selectkeyword.remove(pos);
                    selected_keyword_copy.remove(pos);
                    UpadateRecyclerView(false);
                }
            });
            recyclerView.setAdapter(industryAdapter);
            // At least the error clears once the chips are rebuilt; validationMessage sets it
            // again if the list is empty.
            keyInput.setError(null);
        }
    }

    /**
     * Rebuilds selectindustry from the selected flags in allIndustry and shows a chip for each.
     * While allIndustry is null, selectindustry is left unchanged and an empty chip list is shown.
     */
    private void UpadateIndustryRecyclerView() {
        ArrayList<String> industryArray = new ArrayList<>();
        if (allIndustry != null) {
            selectindustry.clear();
            for (IndustryType item : allIndustry) {
                if (item.isSelected()) {
                    industryArray.add(item.getName());
                    selectindustry.add(item);
                    // The "select industry" label is hidden as soon as one industry is selected.
                    industryId.setVisibility(View.GONE);
                }
            }

        }

        if (getActivity() != null) {
            ChipRecyclerAdapter industryAdapter = new ChipRecyclerAdapter(getActivity(), industryArray);
            industryAdapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    // Removing a chip clears the matching industry's flag, shows the picker label
                    // again and pushes the new selection into the sheet adapter before rebuilding
                    // the chips.
                    selectindustry.remove(pos);
                    ((BottomIndustryAdapter) listView.getAdapter()).notifyDataSetChanged();
                    int position = 0;
                    for (int i = 0; i < allIndustry.size(); i++) {
                        if (allIndustry.get(i).getName() == industryArray.get(pos)) {
                            position = i;
                        }
                    }
                    allIndustry.get(position).setSelected(false);
                    industryId.setVisibility(View.VISIBLE);
                    ((BottomIndustryAdapter) listView.getAdapter()).setSelectindustry(selectindustry);
                    UpadateIndustryRecyclerView();
                }
            });
            recyclerView1.setAdapter(industryAdapter);

        }
        // The industry error clears on every rebuild, even when nothing is selected.
        industryInput.setError(null);

    }


    /**
     * Full check before publishing. Every rule runs, so all failing fields show errors at once.
     * The result is false if any fails, and the location rules may return false early.
     */
    private boolean validationMessage() {
        boolean isValid = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter a headline for your business");
            isValid = false;
        } else {
            headInput.setError(null);
        }
        if (moredetails.getText().toString().trim().isEmpty()) {
            moreInput.setError("Enter a brief description about your company");
            isValid = false;
        } else {
            moreInput.setError(null);
        }
        // At least one industry must be selected.
        if (selectindustry.size() == 0) {
            industryInput.setError("" + "  Select an industry");
            isValid = false;
        } else {
            industryInput.setError(null);
        }
        // A company only counts once it is picked, typed and debounced, or loaded; typed text
        // still inside the 1000 ms debounce is not enough.
        if (selectCompanyName == null) {
            companyInput.setError("Enter your Company name");
            isValid = false;
        } else {
            companyInput.setError(null);
        }
        String website1 = website.getText().toString().trim();
        if (!website.getText().toString().trim().matches("(https?:\\/\\/)?([\\da-z\\.-]+\\.[a-z\\.]{2,15}|[\\d\\.]+)([\\/:?=&#_]{1}[\\da-z\\.-]+)*[\\/\\?]?")) {
            websiteInput.setError("Enter website");
            isValid = false;
        } else {
            websiteInput.setError(null);
        }
        // At least one keyword chip is required.
        if (selectkeyword.size() == 0) {
            keyInput.setError("Please add keywords");
            isValid = false;
        } else {
            keyInput.setError(null);
        }
        String emailaddress = emailAddress.getText().toString().trim();

        if (!emailAddress.getText().toString().trim().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {
            emailInput.setError("Enter email address");
            isValid = false;
        } else {
            emailInput.setError(null);
        }

        // The logo passes either through an upload response or through is_data.
        if (responseData == null && !is_data) {
            logoInput.setError("" + "   Upload a Logo");
            isValid = false;
        } else {
            logoInput.setError(null);
        }
        // Counts the location rows currently attached to the RecyclerView, then flags every row
        // whose text is empty.
        int location = locationRecyclerView.getChildCount();
        for (int i = 0; i < location; i++) {
            View v = locationRecyclerView.getChildAt(i);
            TextInputLayout locationParent = v.findViewById(R.id.inputLocation);
            AppCompatAutoCompleteTextView locationEdt = v.findViewById(R.id.locationList);
            if (locationEdt.getText().toString().length() <= 0) {
                locationParent.setError("Please enter your company's address");
isValid =false;
            }
        }
        // New and edited posts run the same location rules; only the new-post branch checks for a
        // missing first row before using it.
        if (!isEdit) {
            // The validity list is checked only when it has fewer entries than rows. With no
            // entries, the first row gets an error and validation stops with false.
            if (PreferredLocationAdapter.locationError.size() < location) {
                if (PreferredLocationAdapter.locationError.size() == 0) {
                    View v = locationRecyclerView.getChildAt(0);
                    if (v != null) {
                        TextInputLayout locationParent = v.findViewById(R.id.inputLocation);
                        AppCompatAutoCompleteTextView locationEdt = v.findViewById(R.id.locationList);
                        locationParent.setError("Please enter valid location");
                    }
                    return false;
                }
                 // Otherwise, any entry marked invalid sets the "valid location" error on every
                 // row.
                 for (int i = 0; i < location; i++) {
                     for (int j = 0; j < PreferredLocationAdapter.locationError.size(); j++) {
                         if (!PreferredLocationAdapter.locationError.get(j).isLocationValue()) {
                             View v = locationRecyclerView.getChildAt(i);
                             TextInputLayout locationParent = v.findViewById(R.id.inputLocation);
                             AppCompatAutoCompleteTextView locationEdt = v.findViewById(R.id.locationList);
                             locationParent.setError("Please enter valid location");
                             isValid =false;
                         }
                     }
                 }
            }
        }else {
            if (PreferredLocationAdapter.locationError.size() < location) {
                if (PreferredLocationAdapter.locationError.size() == 0) {
                    View v = locationRecyclerView.getChildAt(0);
                    TextInputLayout locationParent = v.findViewById(R.id.inputLocation);
                    AppCompatAutoCompleteTextView locationEdt = v.findViewById(R.id.locationList);
                    locationParent.setError("Please enter valid location");
                    return false;
                }
                for (int i = 0; i < location; i++) {
                    for (int j = 0; j < PreferredLocationAdapter.locationError.size(); j++) {
                        if (!PreferredLocationAdapter.locationError.get(j).isLocationValue()) {
                            View v = locationRecyclerView.getChildAt(i);
                            TextInputLayout locationParent = v.findViewById(R.id.inputLocation);
                            AppCompatAutoCompleteTextView locationEdt = v.findViewById(R.id.locationList);
                            locationParent.setError("Please enter valid location");
                            isValid =false;
                        }
                    }
                }
            }
        }
        
        return isValid;

    }

    /**
     * A draft needs only a headline.
     */
    private boolean saveAndPublishValidation() {
        boolean isValid = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter a headline for your business");
            isValid = false;
        }
        return isValid;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode selects which picker returned. Other codes, including the permission request
        // code, fall through with no action.
        switch (requestCode) {
            // SELECT_IMAGE is the logo picker. The picked content is copied into the app cache in 4096-byte
            // chunks, keeping its display name, and the copy is uploaded as the company logo.
            case SELECT_IMAGE: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        outputFileUri = data.getData();
                        // The cache copy takes the picked item's display name from getName, so
                        // picking two files with the same name overwrites the earlier copy.
                        File file = new File(getActivity().getCacheDir(), getName(outputFileUri));
                        try {
                            InputStream inputStream = getActivity().getContentResolver().openInputStream(outputFileUri);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    byte[] buf = new byte[4096];
                                    int len;
                                    // Copies until read returns -1. The output stream is closed in
                                    // the finally block even if a write throws.
                                    while ((len = inputStream.read(buf)) != -1) {
                                        fileOutputStream.write(buf, 0, len);
                                    }
                                    fileOutputStream.flush();
                                } finally {
                                    fileOutputStream.close();
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                inputStream.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        System.out.println("Gallery Image URI : " + outputFileUri);

                        uploadLogoToServer(file);

                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // The user cancelled the image selection

                    Log.e("Cancel Image", "Image not selected");

                }

                break;
            }
            // SELECT_PICTURE is the post image picker. It uses the same copy-to-cache step, and the copy is
            // appended to the post images.
            case SELECT_PICTURE: {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        outputFileUri = data.getData();
                        File file = new File(getActivity().getCacheDir(), getName(outputFileUri));
                        try {
                            InputStream inputStream = getActivity().getContentResolver().openInputStream(outputFileUri);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    byte[] buf = new byte[4096];
                                    int len;
                                    while ((len = inputStream.read(buf)) != -1) {
                                        fileOutputStream.write(buf, 0, len);
                                    }
                                    fileOutputStream.flush();
                                } finally {
                                    fileOutputStream.close();
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                inputStream.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        System.out.println("Gallery Image URI : " + outputFileUri);

                        uploadImageToServer(file);

                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // The user cancelled the image selection

                    Log.e("Canceled Image", "Image load to fail");


                }

                break;
            }
        }

    }

    /**
     * Reads the picked item's display name from the first row of a content resolver query. new
     * File(name).getName() keeps the last path segment, so "a/b.jpg" gives "b.jpg".
     */
    public String getName(Uri uri) {
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        // Returns null when the query gives no cursor or the row has no name.
        if (cursor == null) return null;
        cursor.moveToFirst();
        int nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
        String name = cursor.getString(nameIndex);
        return name == null ? null : new File(name).getName();
    }

    /**
     * Fills the shared promoteBusinessPojo from the form and the upload results. It is called for
     * publish, draft save and autosave, and the caller sets the draft flag afterwards.
     */
    private PromoteBusinessPojo createpromobusiness() {
        Contact contact = new Contact();
        MediaFilesItem file = new MediaFilesItem();
        // The first save after opening a draft sends the loaded post's id and clears the shared
        // flag, so later saves use postId.
        if (AppConstant.isFromDraftPost){
            AppConstant.isFromDraftPost =false;
            promoteBusinessPojo.setId(pojo.getPostId());
        }else {
            promoteBusinessPojo.setId(postId);
        }
        // Headline and details are trimmed; the contact fields below are sent as typed.
        promoteBusinessPojo.setTitle(headline.getText().toString().trim());
        promoteBusinessPojo.setSummary(moredetails.getText().toString().trim());
        // Industry ids follow selectindustry order.
        ArrayList<Integer> item = new ArrayList<>();
        for (IndustryType pojo : selectindustry) {
            item.add(pojo.getId());
        }
        promoteBusinessPojo.setIndustries(item);
        promoteBusinessPojo.setPostTypeCode("advertisment");
        contact.setPhone(phoneNo.getText().toString());
        contact.setEmail(emailAddress.getText().toString());
        contact.setWebsite(website.getText().toString());
        // The loaded contact's id is reused when it is zero or positive, so the save refers to the
        // same contact.
        if (pojo.getContact() != null && (pojo.getContact().getId() == 0 || pojo.getContact().getId() > 0)) {
            contact.setId(pojo.getContact().getId());
        }
        promoteBusinessPojo.setContact(contact);
        // Locations come straight from the location adapter's current rows.
        promoteBusinessPojo.setLocations(preferredLocationAdapter.getLocationsItems());
        // Keywords are joined with commas and no spaces. For example, ["retail", "food"] gives
        // "retail,food", a single keyword gives its name, and none gives "".
        String keywordvalue = "";
        if (selectkeyword.size() != 0) {

            if (selectkeyword.size() > 1) {

                for (int i = 0; i < selectkeyword.size(); i++) {
                    keywordvalue += selectkeyword.get(i).getName();
                    if (i != selectkeyword.size() - 1) {
                        keywordvalue += ",";
                    }
                }
            } else {
                keywordvalue = selectkeyword.get(0).getName();
            }
        }
        promoteBusinessPojo.setKeywords(keywordvalue);
        // With a selected company, every company field is copied from it. The tag line comes from
        // the field, and an empty field sends "".
        CompanyItemsPostJob company = new CompanyItemsPostJob();
        if (selectCompanyName != null) {
                company.setCompanyTypeId(selectCompanyName.getCompanyTypeId());
                company.setCompanyTypeName(selectCompanyName.getCompanyTypeName());
                company.setCoverPhotos(selectCompanyName.getCoverPhotos());
                company.setId(selectCompanyName.getId());
                company.setIndustryId(selectCompanyName.getIndustryId());
                company.setIsDeleted(selectCompanyName.isIsDeleted());
                // The company's own logo wins over the one copied from a suggestion.
                if (selectCompanyName.getLogo() != null) {
                    company.setLogo(selectCompanyName.getLogo());
                } else {
                    company.setLogo(logo);
                }
                company.setLogoId(selectCompanyName.getLogoId());
                company.setName(selectCompanyName.getName());
                if (tagline.getText().toString().length() > 0) {
                    company.setTagLine(tagline.getText().toString());
                } else {
                    company.setTagLine("");

                }
        } else if (selectindustry.size() > 0) {
            // Without a selected company, the typed name and first industry are sent when an
            // industry is chosen; otherwise the company is sent empty.
            company.setName(companyName.getText().toString());
            company.setIndustryId(selectindustry.get(0).getId());

        }
        // An uploaded logo replaces any logo set above.
        if (responseData != null) {
            company.setLogo(responseData.get(0));
        }
        promoteBusinessPojo.setCompany(company);
        // Images are copied into a new list so that appending the external link never changes
        // responseImageData.
        ArrayList<MediaFilesItem> mediaFiles = new ArrayList<>(responseImageData);
        // A non-empty link field adds one media entry marked external with a null media post code.
        if (externallink.getText().toString().length() > 0) {
            file.setIsExternal(true);
            file.setMediaPostCode(null);
            file.setUrl(externallink.getText().toString());
            mediaFiles.add(file);
        }
        promoteBusinessPojo.setMediaFiles(mediaFiles);
        // Extra attributes come from the attribute adapter as they stand.
        promoteBusinessPojo.setAttributeValueList(addAttributeAdapter.getItems());
        return promoteBusinessPojo;
    }


    /**
     * A new progress dialog is created for each click; only the publish and draft branches show
     * it.
     */
    @Override
    public void onClick(View v) {
        // The dialog cannot be cancelled, so it stays on screen until a branch below dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        PromoteBusinessPojo pojo;
        switch (v.getId()) {
            case R.id.post:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The dialog is shown before validation and dismissed right away when
                    // validation fails.
                    progressDialog.show();
                    if (validationMessage()) {
                        pojo = createpromobusiness();
                        pojo.setIsDraft(false);
                        RetrofitInitialization.getAAService().promotbusiness(PreferenceManger.getStringValue("access_token"), pojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                // On success the dialog closes and the toast wording depends on
                                // isEdit. Any other code only closes the dialog and shows nothing.
                                if (response.code() == 200 && response.isSuccessful()) {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                        if (isEdit) {
                                            new CustomToast(getActivity()).alert("Thank you. Your changes have been done");
                                        } else {
                                            new CustomToast(getActivity()).alert("Your post has been published.");

                                        }
                                    }
                                    // The activity finishes 3300 ms after success, so the toast
                                    // can be seen first. A detached fragment skips the finish.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The dashboard refresh flag is set even when the
                                            // fragment has detached.
                                            AppConstant.shouldRefreshDashboard = true;
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            // RESULT_OK tells the caller a post was published.
                                            Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK, new Intent());
                                            post.setClickable(false);
                                            getActivity().finish();
                                        }
                                    }, 3300);

                                } else if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable e) {
                                Log.e("failed", e.toString());

                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).alert("Could not publish your post");
                                }

                            }
                        });
                    } else {
                        // Validation errors are already shown on the fields; this toast points the
                        // user to them.
                        new CustomToast(getActivity()).alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        progressDialog.dismiss();
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.savepublish:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    // The draft button checks only the headline before sending with isDraft true.
                    if (saveAndPublishValidation()) {
                        // The dialog is shown only after the headline check passes.
                        progressDialog.show();
                        pojo = createpromobusiness();
                        pojo.setIsDraft(true);
                        RetrofitInitialization.getAAService().promotbusiness(PreferenceManger.getStringValue("access_token"), pojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                // A saved draft shows the save time. The dialog stays up for 3300
                                // ms, then the activity finishes.
                                if (response.code() == 200 && response.isSuccessful()) {
                                    new CustomToast(getActivity()).alert("Post details are saved at " + DateUtils.getDateTime());
                                    // The dialog is dismissed inside the delayed runnable, so it
                                    // remains visible until the activity closes.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            if (getActivity() != null) {
                                                savepublish.setClickable(false);
                                                getActivity().finish();
                                            }
                                        }
                                    }, 3300);

                                } else {
                                    if (progressDialog != null) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable e) {
                                Log.e("failed", e.toString());

                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).alert("Could not publish your post");
                                }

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
            case R.id.uploadLogo:
            case R.id.uploadLogoText:
                // Both logo views open the gallery with SELECT_IMAGE once storage permission is
                // granted; otherwise permission is requested with REQUEST_CODE, and the user must
                // tap again after granting it.
                if (Build.VERSION.SDK_INT >= 23) {
                    //  Allow if the Version of the Device is Greater than or equal to 23
                    if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        // The request code tells onActivityResult to treat the result as a logo.
                        openGallery(SELECT_IMAGE);
                    } else {
                        //  Request for Permission if permission is Not Given
                        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                    }
                }
                break;
            case R.id.uploadPic:
            case R.id.uploadText:
                if (Build.VERSION.SDK_INT >= 23) {
                    //  Allow if the Version of the Device is Greater than or equal to 23
                    if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        openGallery(SELECT_PICTURE);
                    } else {
                        //  Request for Permission if permission is Not Given
                        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                    }
                }
                break;

        }
    }

    /**
     * Loads every industry from the server, marks those already chosen by id, rebuilds the chips,
     * and attaches the sheet adapter. A failed request leaves the sheet without an adapter.
     */
    private void callIndustry() {
        RetrofitInitialization.getAAService().getIndustries().enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // The server list replaces allIndustry, including the post's own industries
                    // set by imploadData while editing.
                    allIndustry = response.body();

                    // Marking by id carries an earlier selection into the new objects, and
                    // UpadateIndustryRecyclerView then rebuilds selectindustry from these flags.
                    if (selectindustry != null) {
                        for (int i = 0; i < allIndustry.size(); i++) {
                            for (int j = 0; j < selectindustry.size(); j++) {
                                if (allIndustry.get(i).getId() == selectindustry.get(j).getId()) {
                                    allIndustry.get(i).setSelected(true);
                                }
                            }
                        }
                    }
                    UpadateIndustryRecyclerView();
                    if (getActivity() != null) {
                        // The adapter gets a new list holding the same IndustryType objects, so
                        // selected flags it changes are seen in allIndustry, and it shares
                        // selectindustry itself.
                        BottomIndustryAdapter adapter = new BottomIndustryAdapter(getActivity(), new ArrayList<>(allIndustry), selectindustry, false);
                        listView.setAdapter(adapter);
                        listView.setOnItemClickListener(adapter);
                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<IndustryType>> call, Throwable t) {

            }
        });

    }


    /**
     * Uploads the cached logo as a multipart "file" part plus a "mediaType" part. On a 200 reply
     * it stores the response, shows the first logo and clears the logo error.
     */
    private void uploadLogoToServer(File file) {
        ProgressDialog progressBar = new ProgressDialog(getActivity());
        progressBar.show();
        progressBar.setMessage("Uploading...");
        Log.e("File Size KB ", "" + file.length() / 2048);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // add another part within the multipart request

        Logo item = new Logo();
        item.setExtension("jpeg");
        item.setMimeType("image");
        item.setName("aalogo");
        // The "Logo" media type separates this upload from post images, which use "NetworkMedia".
        MultipartBody.Part description = MultipartBody.Part.createFormData("mediaType", "Logo");

        RetrofitInitialization.getAAService().syncLogoToServer(PreferenceManger.getStringValue("access_token"), body, description).enqueue(new Callback<ArrayList<Logo>>() {
            @Override
            public void onResponse(Call<ArrayList<Logo>> call, Response<ArrayList<Logo>> response) {

                Log.d("Upload ", "onResponse: " + response.message());
                if (response.code() == 200 && response.isSuccessful()) {
                    RequestOptions options = new RequestOptions();
                    // Storing the response is what lets validationMessage and createpromobusiness
                    // use the upload.
                    responseData = response.body();
                    // Glide loads the first returned URL. The listener returns false in both
                    // callbacks, so Glide's default handling still applies.
                    Glide.with(getActivity())
                            .load(response.body().get(0).getUrl())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .apply(options).into(UploadLogo);
                    UploadLogo.setVisibility(View.VISIBLE);

                    uploadLogoText.setVisibility(View.GONE);
                    progressBar.dismiss();
                    logoInput.setError(null);
                }

            }

            @Override
            public void onFailure(Call<ArrayList<Logo>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressBar.dismiss();
            }
        });


    }

    /**
     * Uploads a cached post image with media type "NetworkMedia" and appends the first returned
     * item to the image strip.
     */
    private void uploadImageToServer(File file) {
        ProgressDialog progressBar = new ProgressDialog(getActivity());
        progressBar.show();
        progressBar.setMessage("Uploading...");
        Log.e("File Size KB ", "" + file.length() / 10000);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // add another part within the multipart request

        MediaFilesItem item = new MediaFilesItem();
        item.setExtension("jpeg");
        item.setMimeType("image");
        item.setName(file.getName());
        item.setIsExternal(false);
        MultipartBody.Part description = MultipartBody.Part.createFormData("mediaType", "NetworkMedia");

        RetrofitInitialization.getAAService().uploadImage(PreferenceManger.getStringValue("access_token"), body, description).enqueue(new Callback<ArrayList<MediaFilesItem>>() {
            @Override
            public void onResponse(Call<ArrayList<MediaFilesItem>> call, Response<ArrayList<MediaFilesItem>> response) {

                Log.d("Upload ", "onResponse: " + response.message());
                if (response.code() == 200 && response.isSuccessful()) {

                    // Only the first element of the reply is added, so each upload adds one image.
                    responseImageData.add(response.body().get(0));
                    updateImageRecyclerView();
                    progressBar.dismiss();

                }

            }

            @Override
            public void onFailure(Call<ArrayList<MediaFilesItem>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressBar.dismiss();
            }
        });


    }

    /**
     * Prefills a new post from the user's profile. The profile industry and one location built
     * from the profile address go into pojo, then imploadData fills the form when the fragment has
     * no arguments.
     */
    private AAPostGenericPojo callgetUserProfile() {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        ArrayList<IndustryType> arrayList = new ArrayList<>();
        // Starting from a new empty list means the profile industry is the only entry when
        // imploadData takes the first one.
        pojo.setIndustries(arrayList);
        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(Call<UserProfilePojo> call, Response<UserProfilePojo> response) {
                if (response.code() == 200 && response.isSuccessful()) {

                    progressDialog.dismiss();
                    // The profile's industry becomes the post's first industry.
                    pojo.getIndustries().add(response.body().getIndustry());
                    LocationsItem location =new LocationsItem();
                    // Each address field of the profile is copied into a single location entry.
                    location.setFormattedAddress(response.body().getAddress().getFormattedAddress());
                    location.setCityName(response.body().getAddress().getCityName());
                    location.setCountryCode(response.body().getAddress().getCountryCode());
                    location.setCountryName(response.body().getAddress().getCountryName());
                    location.setLat(response.body().getAddress().getLat());
                    location.setLng(response.body().getAddress().getLng());
                    location.setStateName(response.body().getAddress().getStateName());
                    location.setAddressLine1(response.body().getAddress().getAddressLine1());
                    location.setAddressLine2(response.body().getAddress().getAddressLine2());
                    ArrayList<LocationsItem> items = new ArrayList<>();
                    items.add(location);
                    // The new location list replaces any earlier locations in pojo.
                    pojo.setLocations(items);
                    preferredLocationAdapter.setLocationsItems((ArrayList<LocationsItem>) pojo.getLocations());
                    // The profile location gets validity entry 0, marked valid, so
                    // validationMessage accepts it without a new location pick.
                    LocationError locationError = new LocationError();
                    locationError.setLocationid(0);
                    locationError.setLocationValue(true);
                    PreferredLocationAdapter.locationError.add(locationError);
                    if (getArguments() != null) {
                        if (ResourceBundle.getBundle("edit") != null && getArguments().getBundle("edit").getBoolean("isEdit", false)) {
                            progressDialog.dismiss();
                        }
                    } else {
                        // isEditData false selects the profile path in imploadData, which picks
                        // the industry from the server list.
                        imploadData(pojo, false);
                    }


                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<UserProfilePojo> call, Throwable t) {
                Log.e("Failure ", String.valueOf(t.getLocalizedMessage()));
                progressDialog.dismiss();
            }
        });
        // Returns the field as it stands before the reply arrives; the callback fills it in later.
        return pojo;

    }

    /**
     * Loads a post by its slug. The form is filled only when the post's owner id matches the
     * stored user id, compared case-insensitively. The progress dialog is dismissed once the
     * request completes.
     */
    private AAPostGenericPojo getPostDetails(String slugUrl) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
        Intent intent = getActivity().getIntent();
        // The reply's item1 is the full post used to fill the form.
        RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"), slugUrl).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
            @Override
            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                progressDialog.dismiss();
                if (response.code() == 200) {
                    ItemsContainer<AAPostGenericPojo> pojo = response.body();
                    if (pojo.getItem1()!=null){
                        // The field is replaced whenever item1 is present, even when the owner
                        // check below fails, so later saves still take the contact id and draft id
                        // from it.
                        PromoteBusinessFragment.this.pojo = pojo.getItem1();

                    }

                    // Owner ids are compared ignoring case, and the form is filled only for the
                    // current user's own post.
                    if (pojo.getItem1() != null && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(pojo.getItem1().getOwner().getUserId())) {
                        imploadData(pojo.getItem1(), true);

                        progressDialog.dismiss();

                    }
                } else {
                    // Non-200 replies show a generic error and leave the form empty.
                    new CustomToast(getActivity()).alert(getString(R.string.facing_issue));
                }
            }

            @Override
            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                Log.e("PostDetailIssue", t.toString());
                progressDialog.dismiss();
                new CustomToast(getActivity()).alert(getString(R.string.facing_issue));

            }
        });
        // Returns the current field at once; the asynchronous reply replaces it later.
        return pojo;

    }
}
