/*
 * Drives the first screen of a crowdfunding post form. It gathers headline, details, company,
 * company type, industries, keywords, location, contact links, cover photo, logo and an external
 * link, and turns them into a RaiseCapitlaPojo with post type "crowdfund". initView binds views
 * and listeners, starts the industry and company-type lookups, then fills the form through
 * imploadData from one of three sources: fragment arguments, a post fetched by slug, or the user's
 * profile. Picked images come back through onActivityResult and are uploaded as multipart
 * requests; a location pick goes from place predictions to the platform Geocoder, with a web
 * geocoding request as fallback. createraisecapital reads all of this shared state: Next validates
 * and hands the result to RaiseCapitalStep2Fragment, while Save and a repeating autosave send it
 * as a draft, and the static postId carries the returned id into later requests.
 */
package com.nortario.alumnialliances.views.fragments.AddPost;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImage;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Contact;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.CompanyItemsPostJob;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo.KeywordItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.CompanyTypePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.PostDetailEntryItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.RaiseCapitlaPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserProfilePojo.UserProfilePojo;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.BottomSheetListView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.DashBoardActivity;
import com.nortario.alumnialliances.views.adapter.ChipRecyclerAdapter;
import com.nortario.alumnialliances.views.adapter.CompanyAdapter;
import com.nortario.alumnialliances.views.adapter.KeywordAdapter;
import com.nortario.alumnialliances.views.adapter.PlaceAutoCompleteAdapter;
import com.nortario.alumnialliances.views.adapters.BottomCpmpanyTypeAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for Next, Save and the cover and logo views, and as the focus
 * listener for seven text fields. Both callbacks are implemented further down and share the
 * fragment's fields with the many anonymous listeners created in initView.
 */
public class RaiseCapitalStep1Fragment extends BaseFragment implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Request code sent with the storage-permission request that onClick makes when a cover or
     * logo pick is tapped without write permission.
     */
    private static final int REQUEST_CODE = 9876;
    private AppCompatAutoCompleteTextView companyName, keyword, address;
    /**
     * The company behind the post. It is set by a suggestion pick, rebuilt from loaded post data
     * in imploadData, or created from typed text by input_finish_checker. While it is null,
     * validationMessage reports the company field as missing.
     */
    private CompanyItems selectCompanyName;
    /**
     * The chosen company type. It comes from the bottom-sheet list, from a picked company
     * suggestion, or from a loaded post whose company has a type id above zero and a type name;
     * createraisecapital turns its id into the type sent to the server.
     */
    private CompanyTypePojo selectTypeCompany;
    private KeywordAdapter adapter1;
    private ImageView UploadLogo, ConverPhoto;
    private AATextView uploadLogoText;
    private AATextView UploadCoverPhoto;
    private AAEditText headline, moredetails, phoneNo, website, emailAddress, linkedinUrl, facebookUrl, twitterUrl;
    private Toolbar toolbar;
    /**
     * Keyword chips in display order, kept index-aligned with selected_keyword_copy, which holds
     * their names. Every add and remove touches both lists at the same position.
     */
    private ArrayList<KeywordItem> selectkeyword = new ArrayList<>();
    /**
     * Industries currently selected. Whenever allIndustry is loaded, UpadateIndustryRecyclerView
     * rebuilds this list from the selected flags in allIndustry, so those flags are what actually
     * decide its contents.
     */
    private ArrayList<IndustryType> selectindustry = new ArrayList<>();
    private AppCompatAutoCompleteTextView tagline;
    BottomSheetListView listView, listView1;
    RecyclerView recyclerView1, recyclerView;
    View mView;
    private CompanyAdapter adapter;
    /**
     * predictionList_clone is the list the place adapter displays. searchLocation clears and
     * refills it on each successful response, while predictionList is cleared per request and
     * filled per response.
     */
    private ArrayList<PredictionsItem> predictionList = new ArrayList<>();
    private ArrayList<PredictionsItem> predictionList_clone = new ArrayList<>();
    private AATextView typeComapany;
    /**
     * Kept in fragment fields rather than in views, so onCreateView can put the company type label
     * and the uploaded cover back when the view is recreated, for example when the user returns
     * from step 2.
     */
    private int companyTypeId;
    private String companyTypeName;
    private String coverPhotoString;

    @Override
    public boolean onBackPressedWithReturn() {
        if (getActivity() != null) {
            if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED && behavior1.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                return false;
            } else {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * is_data marks that a logo exists, is_data1 that a cover exists and is_data2 that a company
     * type is known. validationMessage accepts each flag in place of a fresh upload or list pick,
     * so images and types loaded from an existing post pass without being redone.
     */
    boolean is_data = false, is_data1 = false, is_data2 = false;
    /**
     * Dialog shared by the cover-photo flow. It is created at the end of onCreateView, shown by
     * uploadCoverToServer, and hidden by onActivityResult on cancel or error, so it must exist
     * before any cover result arrives.
     */
    private ProgressDialog progressDialog2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView has to run before the toolbar calls below, because it is what binds toolbar,
        // toolbarTitle and every field that the restore steps further down use.
        mView = inflater.inflate(R.layout.add_raise_capital_post_step1, container, false);
        initView();
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        // Close button: when online it finishes the activity if the screen was opened from the
        // profile timeline, and otherwise performs a back press; when offline it only shows a
        // toast. Independently of either branch, when AppConstant.raiseCapital is set it opens the
        // dashboard and finishes, even when offline.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    if (AppConstant.isNetworkAvail(getActivity())) {
                        if (AppConstant.isFromProfileTimeline) {
                            getActivity().finish();
                        } else {
                            if (getActivity() != null) {
                                getActivity().onBackPressed();
                            }
                        }
                    } else {
                        new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                    }
                    if (AppConstant.raiseCapital) {
                        startActivity(new Intent(getActivity(), DashBoardActivity.class));
                        getActivity().finish();
                    }
                }
            }
        });
        toolbarTitle.setText(getString(R.string.new_raise_title));
        toolbarTitle.setSelected(true);
        // Re-shows a logo held in the logo field, which only a company suggestion pick fills. On a
        // first creation its url is still null, so the upload prompt stays visible.
        if (logo.getUrl() != null && ((logo.getUrl() != null) || logo.getUrl().length() > 0)) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(getActivity()).load(logo.getUrl()).apply(options).into(UploadLogo);
            UploadLogo.setVisibility(View.VISIBLE);
            is_data = true;
            uploadLogoText.setVisibility(View.GONE);
        }

        // coverPhotoString is set only after a successful cover upload, so a recreated view shows
        // the uploaded cover again and clears the cover error without another upload.
        if (coverPhotoString != null && coverPhotoString.length() > 0) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(getActivity()).load(coverPhotoString).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).apply(options).into(ConverPhoto);

            ConverPhoto.setVisibility(View.VISIBLE);
            UploadCoverPhoto.setVisibility(View.GONE);
            coverInput.setError(null);

        }

        // The type label is restored only when both a positive id and a non-empty name were stored
        // by a company suggestion pick.
        if (companyTypeId > 0) {
            if (companyTypeName != null && companyTypeName.length() > 0) {
                typeComapany.setText(companyTypeName);
            }
        }

        AppConstant.isback_post = true;
        // Created after initView and before the view is returned, so onActivityResult and
        // uploadCoverToServer can rely on progressDialog2 being non-null.
        progressDialog2 = new ProgressDialog(getActivity());
        return mView;

    }

    @Override
    public void onPause() {
        // Stops the pending autosave while the screen is not in front; onResume schedules it
        // again.
        super.onPause();
        handler.removeCallbacks(autosave);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isEdit has already been decided by initView during onCreateView, so a screen editing an
        // existing post never starts autosave. For a new post the first draft save is 100000 ms,
        // that is 100 seconds, after each resume.
        AppConstant.hideKeyboard(Objects.requireNonNull(getActivity()));
        if (!isEdit) {
            handler.postDelayed(autosave, 100000);
        }
    }

    @Override
    public void onDestroy() {
        // The autosave is removed in onPause, onStop and onDestroy alike; Handler.removeCallbacks
        // does nothing when the runnable is not queued, so the repeated calls do no harm.
        handler.removeCallbacks(autosave);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(autosave);
    }

    /**
     * Wrappers that display the error texts set by validationMessage; the text watchers and list
     * picks below clear them again as soon as the user changes the matching field.
     */
    TextInputLayout typeofComapnyInput, headInput, MoreInput, companyInput, keyInput, PhoneNoInput, addressInput, industryInput,
            emailInput, coverInput, logoInput, linkedinInput, facebookInput, twitterInput, webisteInput;

    /**
     * The post data the form starts from: the edited post from the arguments, a post fetched by
     * slug, or a profile-based prefill. createraisecapital copies its money amounts, media, detail
     * entries and team members into the request.
     */
    private AAPostGenericPojo pojo = new AAPostGenericPojo();
    TextView toolbarTitle;
    private AATextView empty_text, charlimit_headline, charlimit_details, charlimit_tagline;
    AATextView industryId, done;
    /**
     * Order matters here: views are bound and listeners attached first, then the lookups start and
     * a data source is chosen. The arguments path calls imploadData right away, before the
     * headline, details and tagline watchers below exist, which is why imploadData sets the
     * character counters itself.
     */
    private void initView() {
        toolbarTitle = mView.findViewById(R.id.toolbar_title);
        headInput = mView.findViewById(R.id.headInput);
        MoreInput = mView.findViewById(R.id.moreInput);
        industryInput = mView.findViewById(R.id.industryInput);
        coverInput = mView.findViewById(R.id.coverInput);
        logoInput = mView.findViewById(R.id.logoInput);
        emailInput = mView.findViewById(R.id.emailInput);
        typeofComapnyInput = mView.findViewById(R.id.typeCompanyInput);
        keyInput = mView.findViewById(R.id.keyInput);
        PhoneNoInput = mView.findViewById(R.id.phoneNoInput);
        webisteInput = mView.findViewById(R.id.websiteInput);
        companyInput = mView.findViewById(R.id.companyInput);
        addressInput = mView.findViewById(R.id.locationInput);
        headline = mView.findViewById(R.id.headline);
        toolbar = mView.findViewById(R.id.my_toolbar);
        moredetails = mView.findViewById(R.id.moredetails);
        companyName = mView.findViewById(R.id.companyName);
        linkedinInput = mView.findViewById(R.id.linkedinInput);
        facebookInput = mView.findViewById(R.id.facebookInput);
        twitterInput = mView.findViewById(R.id.twitterInput);
        empty_text = mView.findViewById(R.id.empty_text);
        charlimit_headline = mView.findViewById(R.id.charlimit_headline);
        charlimit_details = mView.findViewById(R.id.charlimit_Details);
        charlimit_tagline = mView.findViewById(R.id.charlimit_tagline);

        // Counters start at zero. The limits of 120, 2000 and 80 characters are only shown as text
        // here; the watchers below rewrite the first number after each edit.
        charlimit_headline.setText(Html.fromHtml("<b>" + "0" + "</b> of <b>" +
                "120" + "</b> characters"));
        charlimit_details.setText(Html.fromHtml("<b>" + "0" + "</b> of <b>" +
                "2000" + "</b> characters"));
        charlimit_tagline.setText(Html.fromHtml("<b>" + "0" + "</b> of <b>" +
                "80" + "</b> characters"));


        moredetails.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Let the details field scroll inside the parent while it has focus
                if (moredetails.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        // For a scroll action the parent may intercept again and the event is
                        // consumed. Every other action returns false, so the focused field still
                        // handles it normally.
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });

        // A suggestion pick always stores the company, but copying its logo, tagline and type
        // happens only when that company has a logo. A company without a logo leaves the logo
        // prompt, tagline and type label unchanged.
        companyName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCompanyName = (CompanyItems) parent.getAdapter().getItem(position);
                if (selectCompanyName.getLogo() != null) {
                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    Glide.with(getActivity()).load(selectCompanyName.getLogo().getUrl()).apply(options).into(UploadLogo);
                    UploadLogo.setVisibility(View.VISIBLE);
                    is_data = true;
                    uploadLogoText.setVisibility(View.GONE);
                    if (selectCompanyName.getTagLine() != null) {
                        tagline.setText(selectCompanyName.getTagLine());
                        charlimit_tagline.setText(Html.fromHtml("<b>" + selectCompanyName.getTagLine().length() + "</b> of <b>" +
                                "80" + "</b> characters"));
                    }
                    // The type is taken over only when the picked company has both a name and a
                    // positive id. The id and name also go into companyTypeId and companyTypeName
                    // so onCreateView can restore the label.
                    if (selectCompanyName.getCompanyTypeName() != null && selectCompanyName.getCompanyTypeId() > 0) {
                        selectTypeCompany = new CompanyTypePojo();
                        selectTypeCompany.setId(selectCompanyName.getCompanyTypeId());
                        selectTypeCompany.setType(selectCompanyName.getCompanyTypeName());
                        typeComapany.setText(selectCompanyName.getCompanyTypeName());
                        companyTypeId = selectTypeCompany.getId();
                        companyTypeName = selectCompanyName.getCompanyTypeName();
                        is_data2 = true;
                    }
                    // The shared logo field is what onCreateView re-displays and what
                    // createraisecapital falls back to when the selected company has no logo
                    // object of its own.
                    logo.setUrl(selectCompanyName.getLogo().getUrl());
                    logo.setId(selectCompanyName.getLogo().getId());
                    logo.setName(selectCompanyName.getLogo().getName());
                    // companyTypePojo mirrors the picked company's type; createraisecapital reads
                    // its id and type when a type is selected. Only this listener writes to it.
                    companyTypePojo.setId(selectCompanyName.getCompanyTypeId());
                    companyTypePojo.setType(selectCompanyName.getCompanyTypeName());

                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view1 = getActivity().getCurrentFocus();
                if (view1 != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        });

        adapter = new CompanyAdapter(getActivity(), R.layout.autocomplete_row);
        companyName.setAdapter(adapter);

        // Debounces lookups on the company name. Each change cancels the pending check, and each
        // non-empty text schedules input_finish_checker again after delay. Example: typing at 0 ms
        // and again at 300 ms removes the first post, so only one check runs, at 1300 ms.
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                handler1.removeCallbacks(input_finish_checker);
                companyInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    last_text_edit = System.currentTimeMillis();
                    handler1.postDelayed(input_finish_checker, delay);
                }
            }
        });

        address = mView.findViewById(R.id.Location);
        // The adapter is backed by predictionList_clone, so searchLocation only has to refill that
        // list and notify the adapter for new suggestions to appear.
        final PlaceAutoCompleteAdapter placesAdapter = new PlaceAutoCompleteAdapter(getActivity(), R.layout.location_autocomplete_row, predictionList_clone);
        address.setAdapter(placesAdapter);
        address.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Geocodes the prediction at the tapped position in the same list the adapter
                // shows. locationError records that a pick happened, which lets the final location
                // check in validationMessage pass. The Geocoder lookup inside getAddressLatLong
                // runs synchronously on this UI callback.
                if (predictionList_clone.size() > 0) {
                    locationError = true;
                    getAddressLatLong(predictionList_clone.get(position));
                }

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                //Find the currently focused view, so we can grab the correct window token from it.
                View view1 = getActivity().getCurrentFocus();
                if (view1 != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                addressInput.setError(null);
            }
        });
        address.addTextChangedListener(new TextWatcher() {
                                           @Override
                                           public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                           }

                                           @Override
                                           public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                                               // count equals the new length only when the whole
                                               // text was replaced at once, as happens when a
                                               // suggestion is picked or setText fills the field,
                                               // so those changes neither clear the location nor
                                               // search. Example: typing the first letter into an
                                               // empty field gives count 1 and length 1, so no
                                               // search runs. Any other edit drops the chosen
                                               // location, and text containing a comma is not
                                               // searched.
                                               if (count != sequence.length()) {
                                                   locationsItems.clear();
                                                   if (!sequence.toString().contains(",")) {
                                                       searchLocation(sequence.toString(), placesAdapter);
                                                   }
                                               }
                                           }

                                           @Override
                                           public void afterTextChanged(Editable s) {
                                           }
                                       }

        );

        keyword = mView.findViewById(R.id.keyword);
        // A picked suggestion goes into both keyword lists at the same index. The field is then
        // emptied and the chips are rebuilt from selectkeyword; this path does not check for
        // duplicates.
        keyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // A comma typed at the end turns the text before it into a keyword. Example:
                // "fintech," adds a "fintech" chip unless that name is already in
                // selected_keyword_copy. A lone "," or a duplicate only clears the field. Clearing
                // calls this watcher again with empty text, which the length check skips.
                String str = sequence.toString().trim();
                if (str.length() != 0) {
                    if (str.charAt(str.length() - 1) == ',' && !selected_keyword_copy.contains(AppConstant.removeLastChar(str))) {
                        if (str.length() > 1) {
                            KeywordItem kitem = new KeywordItem();
                            kitem.setName(str.substring(0, str.length() - 1));
                            selectkeyword.add(kitem);
                            selected_keyword_copy.add(kitem.getName());
                        }
                        keyword.clearListSelection();
                        keyword.setText("");
                        UpadateRecyclerView(false);
                    } else if (str.charAt(str.length() - 1) == ',') {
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
        // Both chip rows use a Flexbox layout that wraps chips in reverse row order and packs them
        // toward the end.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_END);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // The first render draws whatever keywords exist at this point, which is none until a data
        // source fills the lists.
        UpadateRecyclerView(false);

        tagline = mView.findViewById(R.id.tagline);


        recyclerView1 = mView.findViewById(R.id.industryRecyclerView);
        done = mView.findViewById(R.id.done);
        // Done in the industry sheet: collapses the sheet, shows the cursors again and rebuilds
        // the chips. When allIndustry is loaded, that rebuild recomputes selectindustry from the
        // selected flags, so the list read from the adapter here decides the result only while
        // allIndustry is still null.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectindustry = ((BottomIndustryAdapter) listView.getAdapter()).getSelectindustry();
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                UpadateIndustryRecyclerView();
            }
        });
        listView = (BottomSheetListView) mView.findViewById(R.id.list_item);

        recyclerView1 = mView.findViewById(R.id.industryRecyclerView);
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(getActivity());
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW_REVERSE);
        flexboxLayoutManager1.setJustifyContent(JustifyContent.FLEX_END);
        recyclerView1.setLayoutManager(flexboxLayoutManager1);
        UpadateIndustryRecyclerView();
        // behavior controls the industry sheet and behavior1, bound further down, the company type
        // sheet. Every opener expands one sheet and collapses the other, so at most one is
        // expanded at a time.
        behavior = BottomSheetBehavior.from(mView.findViewById(R.id.bottom_sheet));

        industryId = mView.findViewById(R.id.industryId);
        // Opening the industry sheet hides the keyboard, waits one second, then hides the cursor
        // of every text field while the sheet is up. Tapping a field or any registered focus
        // change shows the cursors again.
        industryId.setOnClickListener(new View.OnClickListener() {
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
                        linkedinUrl.setCursorVisible(false);
                        facebookUrl.setCursorVisible(false);
                        twitterUrl.setCursorVisible(false);
                        address.setCursorVisible(false);
                        emailAddress.setCursorVisible(false);
                        tagline.setCursorVisible(false);
                        externallink.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);

            }
        });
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
                        linkedinUrl.setCursorVisible(false);
                        facebookUrl.setCursorVisible(false);
                        twitterUrl.setCursorVisible(false);
                        address.setCursorVisible(false);
                        emailAddress.setCursorVisible(false);
                        tagline.setCursorVisible(false);
                        externallink.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);

            }
        });
        listView1 = (BottomSheetListView) mView.findViewById(R.id.company_type_listview);
        // A type picked from the sheet updates only selectTypeCompany and the label.
        // companyTypeId, companyTypeName and companyTypePojo keep whatever a company suggestion
        // pick last stored in them.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTypeCompany = (CompanyTypePojo) parent.getAdapter().getItem(position);
                typeComapany.setText(selectTypeCompany.getType());
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                typeofComapnyInput.setError(null);
            }
        });

        behavior1 = BottomSheetBehavior.from(mView.findViewById(R.id.comapny_bottom_sheet));

        typeComapany = mView.findViewById(R.id.typeofComapny);

        // Before opening the sheet again, an already chosen type is copied onto the selected
        // company, but only when that company has a type string and a type id above zero.
        typeComapany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectTypeCompany != null) {
                    if (selectCompanyName != null && selectCompanyName.getCompanyType() != null && selectCompanyName.getCompanyTypeId() > 0) {
                        selectCompanyName.setCompanyTypeName(selectTypeCompany.getType());
                        selectCompanyName.setCompanyTypeId(selectTypeCompany.getId());
                        typeComapany.setText(selectTypeCompany.getType());
                    }
                }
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
                        linkedinUrl.setCursorVisible(false);
                        facebookUrl.setCursorVisible(false);
                        twitterUrl.setCursorVisible(false);
                        address.setCursorVisible(false);
                        emailAddress.setCursorVisible(false);
                        tagline.setCursorVisible(false);
                        externallink.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });

        // Same opening sequence as the label above, reached by tapping the surrounding input
        // layout, without copying the type onto the company.
        typeofComapnyInput.setOnClickListener(new View.OnClickListener() {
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
                        linkedinUrl.setCursorVisible(false);
                        facebookUrl.setCursorVisible(false);
                        twitterUrl.setCursorVisible(false);
                        address.setCursorVisible(false);
                        emailAddress.setCursorVisible(false);
                        tagline.setCursorVisible(false);
                        externallink.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 1000);
            }
        });

        UploadCoverPhoto = mView.findViewById(R.id.uploadText);
        // Both the cover image and its prompt text route to onClick, which starts the gallery pick
        // with SELECT_PICTURE; the logo views below start it with SELECT_IMAGE.
        UploadCoverPhoto.setOnClickListener(this);
        ConverPhoto = mView.findViewById(R.id.uploadCover);
        ConverPhoto.setOnClickListener(this);

        UploadLogo = mView.findViewById(R.id.uploadLogo);
        UploadLogo.setOnClickListener(this);
        uploadLogoText = mView.findViewById(R.id.uploadLogoText);
        uploadLogoText.setOnClickListener(this);

        // externallink is a static field, so it holds the view bound by the latest instance of
        // this fragment; createraisecapital reads the link from it.
        externallink = mView.findViewById(R.id.externalLink);
        website = mView.findViewById(R.id.website);
        phoneNo = mView.findViewById(R.id.phoneNo);
        emailAddress = mView.findViewById(R.id.emailAddress);
        linkedinUrl = mView.findViewById(R.id.linkedinURL);
        facebookUrl = mView.findViewById(R.id.facebookURL);
        twitterUrl = mView.findViewById(R.id.twitterURL);
        next = mView.findViewById(R.id.next);
        next.setOnClickListener(this);
        savepublish = mView.findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);
        headline.setOnFocusChangeListener(this);
        moredetails.setOnFocusChangeListener(this);
        companyName.setOnFocusChangeListener(this);
        tagline.setOnFocusChangeListener(this);
        website.setOnFocusChangeListener(this);
        emailAddress.setOnFocusChangeListener(this);
        keyword.setOnFocusChangeListener(this);

        // Arriving from the raise-capital flow or the profile timeline shows only Next: Save and
        // the empty-state text are hidden and Next gets a bottom margin.
        if (AppConstant.raiseCapital || AppConstant.isFromProfileTimeline) {
            next.setVisibility(View.VISIBLE);
            savepublish.setVisibility(View.GONE);
            empty_text.setVisibility(View.GONE);
            AppConstant.setMargins(next, 0, 0, 0, 15);
        }

        // Both lookups finish asynchronously, before or after the post data. callIndustry
        // therefore marks fetched industries whose ids are already in selectindustry, and
        // imploadData calls callComapnyType again once a type is known.
        callIndustry();
        callComapnyType();
        Bundle bundle = getActivity().getIntent().getExtras();
        // Data source: arguments holding edit_posts fill the form at once in edit mode. Without
        // arguments, the draft flag or a slug extra fetches the post by slug, and the slug path
        // also shows only Next. Otherwise the user profile prefills industry and location.
        // Arguments without edit_posts load nothing.
        if (this.getArguments() != null) {
            if (getArguments().getSerializable("edit_posts") != null) {
                isEdit = true;
                pojo = (AAPostGenericPojo) getArguments().getSerializable("edit_posts");
                imploadData(pojo, true);
            }
        } else {
            if (AppConstant.isFromDraftPost) {
                isEdit = true;
                slug_url = bundle.getString("slug_url");
                getPostDetails(slug_url);
            } else if (bundle != null && bundle.getString("slug_url") != null) {
                isEdit = true;
                slug_url = bundle.getString("slug_url");
                getPostDetails(slug_url);
                next.setVisibility(View.VISIBLE);
                savepublish.setVisibility(View.GONE);
                empty_text.setVisibility(View.GONE);
                AppConstant.setMargins(next, 0, 0, 0, 15);
            } else {
                pojo = callgetUserProfile();
            }
        }

        // The headline watcher clears the error, rewrites the counter and sets headLine to whether
        // any text is present.
        headline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                headInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                charlimit_headline.setText(Html.fromHtml("<b>" + s.toString().length() + "</b> of <b>" +
                        "120" + "</b> characters"));
                if (s.length() > 0) {
                    headLine = true;
                } else {
                    headLine = false;
                }
            }
        });
        moredetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                MoreInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                charlimit_details.setText(Html.fromHtml("<b>" + s.toString().length() + "</b> of <b>" +
                        "2000" + "</b> characters"));

            }
        });

        phoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                PhoneNoInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        emailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                emailInput.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Tapping any text field shows the cursors again and collapses both sheets. Collapsing
        // changes no selection, since industries and types are only read on Done or on a list
        // pick.
        headline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        headInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        moredetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        companyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        tagline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // The external link field, like the others, undoes the cursor hiding done when a sheet is
        // opened.
        externallink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        emailAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        phoneNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // The social link fields are checked only at validation time, by a case-insensitive search
        // for the site name.
        facebookUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        linkedinUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headline.setCursorVisible(true);
                moredetails.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                phoneNo.setCursorVisible(true);
                website.setCursorVisible(true);
                linkedinUrl.setCursorVisible(true);
                facebookUrl.setCursorVisible(true);
                twitterUrl.setCursorVisible(true);
                address.setCursorVisible(true);
                emailAddress.setCursorVisible(true);
                tagline.setCursorVisible(true);
                externallink.setCursorVisible(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Only the tagline counter is kept up to date; the tagline has no error to clear because
        // validationMessage does not check it.
        tagline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                charlimit_tagline.setText(Html.fromHtml("<b>" + s.toString().length() + "</b> of <b>" +
                        "80" + "</b> characters"));
            }
        });

        headline.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener is attached only to the headline, so the id case always matches.
                // The parent is told not to intercept while the finger is down and is released on
                // ACTION_UP; returning false leaves normal text handling in place.
                switch (v.getId()) {
                    case R.id.headline:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (event.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        headline.setCursorVisible(true);
        moredetails.setCursorVisible(true);
        keyword.setCursorVisible(true);
        companyName.setCursorVisible(true);
        phoneNo.setCursorVisible(true);
        website.setCursorVisible(true);
        linkedinUrl.setCursorVisible(true);
        facebookUrl.setCursorVisible(true);
        twitterUrl.setCursorVisible(true);
        address.setCursorVisible(true);
        emailAddress.setCursorVisible(true);
        tagline.setCursorVisible(true);
        externallink.setCursorVisible(true);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);

        if (getActivity().getCurrentFocus() != null) {
            // Hide the Keyboard if open
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().
                        getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            keyword.setText(null);
        }
    }

    /**
     * Copies pojo into the form and sets the static postId from it. isEdit true means a stored
     * post, whose industries all become selected; false means a profile prefill, whose single
     * industry is matched by id into the already loaded industry list.
     */
    private void imploadData(AAPostGenericPojo pojo, boolean isEdit) {
        postId = pojo.getPostId();
        // Fetched again so the new adapter receives selectTypeCompany once this method has set it
        // below.
        callComapnyType();
        if (pojo.getCompany() != null) {
            if (pojo.getCompany().getLogo() != null) {
                RequestOptions options = new RequestOptions();
                if (getContext() != null) {
                    Glide.with(getContext()).load(pojo.getCompany().getLogo().getUrl()).apply(options).into(UploadLogo);
                    is_data = true;
                    UploadLogo.setVisibility(View.VISIBLE);
                    uploadLogoText.setVisibility(View.GONE);
                }


            }
            // setText schedules input_finish_checker one second later through the company watcher.
            // By then selectCompanyName is set below with the same name, so the checker keeps this
            // company instead of replacing it.
            companyName.setText(pojo.getCompany().getName());
            if (pojo.getCompany().getTagLine() != null) {
                tagline.setText(pojo.getCompany().getTagLine());
                charlimit_tagline.setText(Html.fromHtml("<b>" + pojo.getCompany().getTagLine().length() + "</b> of <b>" +
                        "80" + "</b> characters"));
            }
            selectCompanyName = new CompanyItems();
            selectCompanyName.setName(pojo.getCompany().getName());
            selectCompanyName.setCompanyType(pojo.getCompany().getCompanyType());
            selectCompanyName.setId(pojo.getCompany().getId());
            selectCompanyName.setTagLine(pojo.getCompany().getTagLine());
            selectCompanyName.setCompanyTypeName(pojo.getCompany().getCompanyTypeName());
            selectCompanyName.setCompanyTypeId(pojo.getCompany().getCompanyTypeId());
            // A type id and name together restore a real selection and set is_data2; otherwise
            // only the raw type text is shown. validationMessage still accepts that text through
            // the label check.
            if (pojo.getCompany().getCompanyTypeId() > 0 && pojo.getCompany().getCompanyTypeName() != null) {
                selectTypeCompany = new CompanyTypePojo();
                selectTypeCompany.setId(pojo.getCompany().getCompanyTypeId());
                selectTypeCompany.setType(pojo.getCompany().getCompanyTypeName());
                typeComapany.setText(pojo.getCompany().getCompanyTypeName());
                is_data2 = true;
            }else{
                typeComapany.setText(pojo.getCompany().getCompanyType());
            }
        }

        if (pojo.getSummary() != null) {
            moredetails.setText(pojo.getSummary());
            charlimit_details.setText(Html.fromHtml("<b>" + pojo.getSummary().length() + "</b> of <b>" +
                    "2000" + "</b> characters"));
        }
        if (pojo.getTitle() != null) {
            headline.setText(pojo.getTitle());
            charlimit_headline.setText(Html.fromHtml("<b>" + pojo.getTitle().length() + "</b> of <b>" +
                    "120" + "</b> characters"));
        }

        if (pojo.getLocations() != null && pojo.getLocations().size() > 0) {
            String location = "";
            // Prefers whichever of location and formatted address is present. When both are
            // present the formatted address is shown. City/state/country joining is
            // reached only when both are null.
            if (pojo.getLocations().get(0).getLocation() == null) {
                location = pojo.getLocations().get(0).getFormattedAddress();
            } else if (pojo.getLocations().get(0).getFormattedAddress() == null) {
                location = pojo.getLocations().get(0).getLocation();
            } else if (pojo.getLocations().get(0).getFormattedAddress() != null && pojo.getLocations().get(0).getLocation() != null) {
                location = pojo.getLocations().get(0).getFormattedAddress();
            } else {
                if (pojo.getLocations().get(0).getCityName() != null) {
                    location = location + pojo.getLocations().get(0).getCityName();
                }
                if (pojo.getLocations().get(0).getStateName() != null) {
                    location = location + "," + pojo.getLocations().get(0).getStateName();
                }
                if (pojo.getLocations().get(0).getCountryName() != null) {
                    location = location + "," + pojo.getLocations().get(0).getCountryName();
                }
            }

            // The first location becomes the selected one. When it has a location string,
            // addressLine1 is taken from the part before ", city, state". Example: "12 Main St,
            // Springfield, Illinois, USA" with city Springfield and state Illinois splits into "12
            // Main St" and ", USA". Text that starts with the city leaves addressLine1 unchanged.
            // split treats that joined text as a regular expression.
            LocationsItem locationsItem = pojo.getLocations().get(0);
            if (locationsItem.getLocation() != null) {
                String address = "";

                if (locationsItem.getLocation() != null) {
                    address = locationsItem.getLocation();
                } else {
                    address = locationsItem.getFormattedAddress();
                }


                if (!address.startsWith(locationsItem.getCityName() + ", ")) {
                    String[] address_parts = address.split(", " + locationsItem.getCityName() + ", " + locationsItem.getStateName());
                    locationsItem.setAddressLine1(address_parts[0]);
                }

            }
            // The item is added after setText, so the location survives whatever the address
            // watcher does in response to the new text.
            address.setText(location);
            locationsItems.add(locationsItem);
        }
        // Each contact field is filled only when the loaded value is non-null, so fields without a
        // stored value keep what they hold.
        if (pojo.getContact() != null) {
            if (pojo.getContact() != null && pojo.getContact().getFacebookUrl() != null) {
                facebookUrl.setText(pojo.getContact().getFacebookUrl());
            }
            if (pojo.getContact() != null && pojo.getContact().getLinkedInUrl() != null) {
                linkedinUrl.setText(pojo.getContact().getLinkedInUrl());
            }
            if (pojo.getContact() != null && pojo.getContact().getTwitterHandle() != null) {
                twitterUrl.setText(pojo.getContact().getTwitterHandle());
            }

            if (pojo.getContact() != null && pojo.getContact().getEmail() != null) {
                emailAddress.setText(pojo.getContact().getEmail());
            }
            if (pojo.getContact() != null && pojo.getContact().getPhone() != null) {
                phoneNo.setText(pojo.getContact().getPhone());
            }
            if (pojo.getContact() != null && pojo.getContact().getWebsite() != null) {
                website.setText(pojo.getContact().getWebsite());
            }
        }


        // A cover photo or the first media item counts as an existing cover. is_data1 is set
        // in both cases so validation passes without a new upload; responseData only takes a cover photo.
        if (pojo.getCoverPhoto() != null && pojo.getCoverPhoto().getUrl().length() > 0) {
            RequestOptions options = new RequestOptions();
            Glide.with(getContext()).load(pojo.getCoverPhoto().getUrl()).apply(options).into(ConverPhoto);

            is_data1 = true;
            ConverPhoto.setVisibility(View.VISIBLE);
            UploadCoverPhoto.setVisibility(View.GONE);
            responseData = new ArrayList<>();
            responseData.add(pojo.getCoverPhoto());
        } else {
            if (pojo.getMedia() != null && pojo.getMedia().size() > 0) {

                RequestOptions options = new RequestOptions();
                Glide.with(getContext()).load(pojo.getMedia().get(0).getUrl()).apply(options).into(ConverPhoto);

                is_data1 = true;
                ConverPhoto.setVisibility(View.VISIBLE);
                UploadCoverPhoto.setVisibility(View.GONE);
            }

        }

        // mediaFiles are searched when present, otherwise media. The loop keeps overwriting, so
        // the last external entry whose mime type is not "document" becomes the link. Example: two
        // external links of which the second is a document: the first is shown.
        if (pojo.getMediaFiles() != null && pojo.getMediaFiles().size() > 0) {
            for (int i = 0; i < pojo.getMediaFiles().size(); i++) {
                if (pojo.getMediaFiles().get(i).isIsExternal() && !pojo.getMediaFiles().get(i).getMimeType().equalsIgnoreCase("document")) {
                    externallink.setText(pojo.getMediaFiles().get(i).getUrl());
                }
            }
        } else {

            if (pojo.getMedia() != null && pojo.getMedia().size() > 0) {
                for (int i = 0; i < pojo.getMedia().size(); i++) {
                    if (pojo.getMedia().get(i).isIsExternal() && !pojo.getMedia().get(i).getMimeType().equalsIgnoreCase("document")) {
                        externallink.setText(pojo.getMedia().get(i).getUrl());
                    }
                }
            }
        }

        // Each call with true appends the loaded keywords to both keyword lists, so the chips show
        // the post's keywords.
        if (pojo.getKeywords() != null && pojo.getKeywords().size() > 0) {
            UpadateRecyclerView(true);
        }

        if (isEdit) {
            if (pojo.getIndustries() != null) {
                // In edit mode the post's own industries replace allIndustry, including a list
                // already fetched, and all are flagged selected. callIndustry arriving later
                // replaces allIndustry with the fetched list and re-flags it by id.
                allIndustry = (ArrayList<IndustryType>) pojo.getIndustries();
                for (IndustryType type : allIndustry) {
                    type.setSelected(true);
                    selectindustry.add(type);
                }
                UpadateIndustryRecyclerView();
            }
        } else {
            if (allIndustry != null) {
                // j defaults to 0, so a profile industry whose id is missing from allIndustry
                // marks the first fetched industry. Example: fetched ids 4, 7, 9 and profile id 7
                // give j = 1; profile id 12 keeps j = 0 and marks id 4. Nothing here runs while
                // allIndustry is still null.
                int j = 0;
                selectindustry.add(pojo.getIndustries().get(0));
                for (int i = 0; i < allIndustry.size(); i++) {
                    if (allIndustry.get(i).getId() == selectindustry.get(0).getId()) {
                        j = i;
                    }
                }
                allIndustry.get(j).setSelected(true);
                UpadateIndustryRecyclerView();
            }
        }

    }

    /**
     * Rebuilds the keyword chip adapter. With fistTime set, it first seeds both keyword lists from
     * pojo; otherwise it draws the current selectkeyword. Removing a chip deletes the same index
     * from both lists, which stay aligned only because every add appends to both.
     */
    private void UpadateRecyclerView(boolean fistTime) {
        ArrayList<String> chips = new ArrayList<>();
        if (fistTime) {
            for (String s : pojo.getKeywords()) {
                chips.add(s);
                KeywordItem kitem = new KeywordItem();
                kitem.setName(s);
                selectkeyword.add(kitem);
                selected_keyword_copy.add(kitem.getName());
            }
        } else {
            for (KeywordItem item : selectkeyword) {
                chips.add(item.getName());
            }

        }
        ChipRecyclerAdapter adapter_chips = new ChipRecyclerAdapter(getActivity(), chips);
        adapter_chips.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                selectkeyword.remove(index);
                selected_keyword_copy.remove(index);
                UpadateRecyclerView(false);
            }
        });
        recyclerView.setAdapter(adapter_chips);
        keyInput.setError(null);

    }

    /**
     * When allIndustry is loaded, selectindustry is rebuilt from the selected flags, and the
     * industry prompt is hidden as soon as any industry is selected. Without a loaded list the
     * chips row is emptied and selectindustry is left as is.
     */
    private void UpadateIndustryRecyclerView() {
        ArrayList<String> chips = new ArrayList<>();
        if (allIndustry != null) {
            selectindustry.clear();
            for (IndustryType type : allIndustry) {
                if (type.isSelected()) {
                    chips.add(type.getName());
                    selectindustry.add(type);
                    industryId.setVisibility(View.GONE);
                }
            }
        }

        if (getActivity() != null) {
            ChipRecyclerAdapter adapter_chips = new ChipRecyclerAdapter(getActivity(), chips);
            adapter_chips.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int index) {
                    // Removing a chip clears the flag in allIndustry as well, because the next
                    // rebuild reads only those flags. The chip text is the same String object
                    // getName() returned, so the == search finds its industry; with no match,
                    // index 0 is cleared. The prompt is shown, and the rebuild hides it again if
                    // other industries remain selected.
                    selectindustry.remove(index);
                    ((BottomIndustryAdapter) listView.getAdapter()).notifyDataSetChanged();
                    int j = 0;
                    for (int i = 0; i < allIndustry.size(); i++) {
                        if (allIndustry.get(i).getName() == chips.get(index)) {
                            j = i;
                        }
                    }
                    allIndustry.get(j).setSelected(false);
                    industryId.setVisibility(View.VISIBLE);
                    ((BottomIndustryAdapter) listView.getAdapter()).setSelectindustry(selectindustry);
                    UpadateIndustryRecyclerView();
                }
            });
            recyclerView1.setAdapter(adapter_chips);
        }
        industryInput.setError(null);
    }

    String slug_url;
    /**
     * Static list replaced on every createraisecapital call; it carries the external link as a
     * single media item.
     */
    public static ArrayList<MediaFilesItem> responseFile = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cover image picked from the gallery: encode it and hand it to the cropper
        if (requestCode == SELECT_PICTURE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri path = data.getData();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), path);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    } catch (IOException e) {
                        Log.e("image", e.getMessage());
                    }

                    outputFileUri = data.getData();
                    System.out.println("Gallery Image URI : " + outputFileUri);
                    CropImage.activity(outputFileUri)
                            .setAspectRatio(3, 1).start(getActivity());

                }
            } else if (resultCode == 0) {
                progressDialog2.hide();
                Log.e("Canceled Image", "Image load to fail");
            }

        }

        // Logo picked from the gallery: copy it into the cache dir and upload
        if (requestCode == SELECT_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    outputFileUri = data.getData();
                    String displayName = getName(outputFileUri);
                    File mFile1 = new File(getActivity().getCacheDir(), displayName == null ? null : new File(displayName).getName());
                    InputStream in = null;
                    try {
                        in = getActivity().getContentResolver().openInputStream(outputFileUri);
                        OutputStream out = null;
                        try {
                            out = new FileOutputStream(mFile1);
                            byte[] buf = new byte[4096];
                            int len;
                            while ((len = in.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            out.flush();
                        } catch (FileNotFoundException e1) {
                            e1.printStackTrace();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        } finally {
                            if (out != null) {
                                out.close();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (in != null) {
                            try {
                                in.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    System.out.println("Gallery Image URI : " + outputFileUri);
                    uploadLogoToServer(mFile1);
                }
            } else if (resultCode == 0) {

                Log.e("Cancel Image", "Image not selected");
            }
        }

        // Two crop paths lead to the same upload: a result under CROPING_CODE reuses outPutFile,
        // and a cropper result builds outPutFile from the returned uri. Either way the upload
        // starts only if the file exists and the network is available.
        if (requestCode == CROPING_CODE && resultCode == Activity.RESULT_OK) {
            try {
                if (outPutFile.exists()) {
                    if (AppConstant.isNetworkAvail(getActivity())) {
                        uploadCoverToServer(outPutFile);
                    } else {
                        new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
                    }
                } else {
                    progressDialog2.hide();
                    new CustomToast(getActivity()).alert("Error while save image.");
                }
            } catch (Exception e) {
                progressDialog2.hide();
                e.printStackTrace();
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resutUri = result.getUri();
                outPutFile = new File(resutUri.getPath());
                if (outPutFile.exists()) {
                    if (AppConstant.isNetworkAvail(getActivity())) {
                        uploadCoverToServer(outPutFile);
                    } else {
                        new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
                    }

                } else {
                    progressDialog2.hide();
                    new CustomToast(getActivity()).alert("Error while save image.");
                }


            }
        }

    }

    /**
     * Reads the display name of a content uri from the first row of the query result, and returns
     * null when the resolver returns no cursor.
     */
    public String getName(Uri uri) {
        Cursor returnCursor =
                getActivity().getContentResolver().query(uri, null, null, null, null);
        if (returnCursor == null) {
            return null;
        }
        returnCursor.moveToFirst();
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        return returnCursor.getString(nameIndex);
    }


    /**
     * Checks every rule without stopping early, so all failing fields show their errors at once,
     * and returns false when any rule fails. Each passing field has its error cleared, so errors
     * left from an earlier run disappear.
     */
    private boolean validationMessage() {
        boolean flag = true;
        //headline
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter a headline for your fundraising /donation campaign");
            flag = false;
        } else {
            headInput.setError(null);
        }
        //More Detail
        if (moredetails.getText().toString().trim().isEmpty()) {
            MoreInput.setError("Enter a short description of your company / organization / charity");
            flag = false;
        } else {
            MoreInput.setError(null);
        }

        //Industry
        if (selectindustry.size() == 0) {
            industryInput.setError("  Select industry(s)");
            flag = false;
        } else {
            industryInput.setError(null);
        }

        //Select Company
        if (selectCompanyName == null) {
            companyInput.setError("Enter company / organization / charity name");
            flag = false;
        } else {
            companyInput.setError(null);
        }

        //Select Company Type
        if (selectTypeCompany == null && !is_data2 && typeComapany.getText().toString().isEmpty()) {
            typeofComapnyInput.setError("  Select organization type");
            flag = false;
        } else {
            typeofComapnyInput.setError(null);
        }

        //Location
        if (locationsItems.size() == 0 && address.getText().toString().length() > 0) {
            addressInput.setError("Enter company / charity / NGO address");
            flag = false;
        } else {
            addressInput.setError(null);
        }

        //Contact
        if (phoneNo.getText().toString().isEmpty()) {
            PhoneNoInput.setError("Enter contact number");
            flag = false;
        } else {
            PhoneNoInput.setError(null);
        }

        //Contact
        if (phoneNo.getText().toString().length() > 0 && phoneNo.getText().toString().length() > 25) {
            PhoneNoInput.setError("Maximum length 25");
            flag = false;
        } else if (!phoneNo.getText().toString().isEmpty()) {
            PhoneNoInput.setError(null);
        }

        //Email
        String email = emailAddress.getText().toString().trim();
        // The email is required: an empty string does not match the email pattern and fails.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.setError("Enter a valid email address");
            flag = false;
        } else {
            emailInput.setError(null);
        }

        //cover
        if (responseData == null && !is_data1) {
            coverInput.setError("   Please upload cover image of the campaign");
            flag = false;
        } else {
            coverInput.setError(null);
        }

        //Logo
        if (responseDatalogo == null && !is_data) {
            logoInput.setError("   Please upload a organization's logo");
            flag = false;
        } else {
            logoInput.setError(null);
        }


        // locationError becomes true only through a suggestion pick; a location loaded by
        // imploadData passes through the list size instead.
        if (!locationError && locationsItems.size() <= 0) {
            addressInput.setError("Enter company / organization / charity address");
            flag = false;
        }

        //Website
        if (website.getText().toString().length() > 0 && !isValidUrl(website.getText().toString())) {
            webisteInput.setError("Enter valid website");
            flag = false;
        } else {
            webisteInput.setError(null);
        }

        //Facebook
        if (facebookUrl.getText().toString().trim().length() > 0 && !facebookUrl.getText().toString().trim().toLowerCase().contains("facebook")) {
            facebookInput.setError("Please enter valid Facebook URL");
            flag = false;
        } else {
            facebookInput.setError(null);
        }

        //Linkedin
        if (linkedinUrl.getText().toString().trim().length() > 0 && !linkedinUrl.getText().toString().trim().toLowerCase().contains("linkedin")) {
            linkedinInput.setError("Please enter valid Linkedin URL");
            flag = false;
        } else {
            linkedinInput.setError(null);
        }

        //Twitter
        if (twitterUrl.getText().toString().trim().length() > 0 && !twitterUrl.getText().toString().trim().toLowerCase().contains("twitter")) {
            twitterInput.setError("Please enter valid Twitter URL");
            flag = false;
        } else {
            twitterInput.setError(null);
        }
        return flag;
    }

    boolean headLine = false;

    /**
     * Saving a draft needs only a non-blank headline; every other field may still be empty.
     */
    private boolean saveAndPublishValidation() {
        boolean flag = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter a headline for your fundraising /donation campaign");
            flag = false;
        }
        return flag;
    }

    /**
     * One request object is reused. Each createraisecapital call overwrites most of its fields,
     * but values it does not set, such as the draft flag from onClick or amounts missing from
     * pojo, carry over from earlier calls.
     */
    RaiseCapitlaPojo raiseCapitlaPojo = new RaiseCapitlaPojo();

    /**
     * Builds the request from the current fields, the uploads and pojo. It is called by Next, Save
     * and autosave, and it sets the id to the static postId each time, so a post id learned from
     * an earlier save is sent again.
     */
    private RaiseCapitlaPojo createraisecapital() {
        Contact contact = new Contact();
        MediaFilesItem mediaFilesItem = new MediaFilesItem();
        raiseCapitlaPojo.setId(postId);
        raiseCapitlaPojo.setTitle(headline.getText().toString().trim());
        raiseCapitlaPojo.setSummary(moredetails.getText().toString());


        ArrayList<Integer> s_indus_id = new ArrayList<>();
        for (IndustryType item : selectindustry) {
            s_indus_id.add(item.getId());
        }
        raiseCapitlaPojo.setIndustries(s_indus_id);
        raiseCapitlaPojo.setPostTypeCode("crowdfund");

        contact.setPhone(phoneNo.getText().toString());
        contact.setEmail(emailAddress.getText().toString());
        contact.setWebsite(website.getText().toString());
        contact.setFacebookUrl(facebookUrl.getText().toString());
        contact.setLinkedInUrl(linkedinUrl.getText().toString());
        contact.setTwitterHandle(twitterUrl.getText().toString());
        if (pojo.getContact() != null) {
            // The contact id of the loaded post is carried over whenever it is zero or positive.
            if (pojo.getContact().getId() == 0 || pojo.getContact().getId() > 0) {
                contact.setId(pojo.getContact().getId());
            }
        }
        raiseCapitlaPojo.setContact(contact);

        raiseCapitlaPojo.setLocations(locationsItems);

        // Keyword names are joined with commas and no spaces. Example: "ai" and "health" give
        // "ai,health"; a single keyword is sent as is, and none gives an empty string.
        String KeywordRaise = "";
        if (selectkeyword.size() != 0) {
            if (selectkeyword.size() > 1) {
                for (int i = 0; i < selectkeyword.size(); i++) {
                    KeywordRaise = KeywordRaise + selectkeyword.get(i).getName();
                    if (i != selectkeyword.size() - 1) {
                        KeywordRaise = KeywordRaise + ",";
                    }
                }
            } else {
                KeywordRaise = selectkeyword.get(0).getName();
            }
        }

        raiseCapitlaPojo.setKeywords(KeywordRaise);
        CompanyItemsPostJob company = new CompanyItemsPostJob();
        if (selectCompanyName != null) {
            // An empty type label clears the type on the selected company. With a selected type,
            // the type sent ends up as that type's id in text form, e.g. id 5 gives "5", while
            // companyTypeId comes from companyTypePojo.
            if (typeComapany.getText().toString().isEmpty()) {
                selectCompanyName.setCompanyType("");
            } else {
                if (selectTypeCompany != null) {
                    company.setCompanyType(companyTypePojo.getType());
                    company.setCompanyTypeId(companyTypePojo.getId());
                    selectCompanyName.setCompanyType(Integer.toString(selectTypeCompany.getId()));
                    company.setCompanyType(String.valueOf(selectTypeCompany.getId()));
                }
            }

            // When editing, the loaded company's type text is mapped to an id through
            // typePositionList by matching type names case-insensitively, e.g. a loaded "Startup"
            // with list entry id 3 becomes "3". That mapped value is used only when no type was
            // selected in this session; otherwise the selected company's type is used.
            if(isEdit){
                //comapny type
                boolean companType=false;
                if(typePositionList!=null&&typePositionList.size()>0) {
                    for (int k = 0; k < typePositionList.size(); k++) {
                        if (pojo.getCompany() != null && pojo.getCompany().getCompanyType() != null) {
                            if (typePositionList.get(k).getType().equalsIgnoreCase(pojo.getCompany().getCompanyType())) {
                                pojo.getCompany().setCompanyType(String.valueOf(typePositionList.get(k).getId()));
                                Log.e("Company type", pojo.getCompany().getCompanyType());
                            } else if (typePositionList.get(k).getType().equalsIgnoreCase(pojo.getCompany().getCompanyTypeName())) {
                                pojo.getCompany().setCompanyType(String.valueOf(typePositionList.get(k).getId()));
                                Log.e("Company type", pojo.getCompany().getCompanyType());
                            }
                            companType = true;
                        } else {
                            typePositionList.get(k).getType().equalsIgnoreCase(companyTypePojo.getType());
                            companType = false;
                        }
                    }
                }
                if(companType && selectTypeCompany == null){
                    company.setCompanyType(pojo.getCompany().getCompanyType());
                }else{
                    company.setCompanyType(selectCompanyName.getCompanyType());
                }


            }else{
                company.setCompanyType(selectCompanyName.getCompanyType());
                company.setCompanyTypeName(selectCompanyName.getCompanyTypeName());
            }

            if (selectCompanyName != null && selectCompanyName.getCoverPhotos() != null) {
                company.setCoverPhotos(selectCompanyName.getCoverPhotos());
            }
            company.setId(selectCompanyName.getId());
            company.setIndustryId(selectCompanyName.getIndustryId());
            company.setIsDeleted(selectCompanyName.isIsDeleted());
            // The company's own logo wins, then the shared logo field; a freshly uploaded logo
            // below overrides both.
            if (selectCompanyName.getLogo() != null) {
                company.setLogo(selectCompanyName.getLogo());
            } else {
                company.setLogo(logo);
            }
            company.setLogoId(selectCompanyName.getLogoId());
            company.setName(selectCompanyName.getName());
            if (tagline.getText().toString().length() > 0) {
                company.setTagLine(tagline.getText().toString());
            }else{
                company.setTagLine("");
            }
        } else {
            if (selectindustry.size() > 0) {
                company.setName(companyName.getText().toString());
                company.setIndustryId(selectindustry.get(0).getId());
            }
        }
        if(responseDatalogo!=null) {
            company.setLogo(responseDatalogo.get(0));
        }


        // In edit mode the cover comes from, in rising priority: any media item typed "Cover
        // Photo" or with an image mime type, with the last match winning; otherwise the loaded
        // cover photo; and finally a cover uploaded in this session. For a new post responseData
        // is sent as is, which is null when nothing was uploaded.
        if (isEdit) {
            boolean flag = false;
            if (pojo.getMedia() != null && pojo.getMedia().size() > 0) {
                UploadCoverResponse mediaFile = new UploadCoverResponse();
                for (int m = 0; m < pojo.getMedia().size(); m++) {

                    if (pojo.getMedia().get(m).getMediaType() != null && pojo.getMedia().get(m).getMediaType().equalsIgnoreCase("Cover Photo")) {
                        mediaFile.setUrl(pojo.getMedia().get(m).getUrl());
                        mediaFile.setId(pojo.getMedia().get(m).getId());
                        mediaFile.setMimeType(pojo.getMedia().get(m).getMimeType());
                        mediaFile.setIsExternal(pojo.getMedia().get(m).isIsExternal());
                        ArrayList<UploadCoverResponse> responseDataCoverPhoto = new ArrayList<>();
                        responseDataCoverPhoto.add(mediaFile);
                        company.setCoverPhotos(responseDataCoverPhoto);
                        flag = true;
                    } else if (pojo.getMedia().get(m).getMimeType().equalsIgnoreCase("image")) {
                        mediaFile.setUrl(pojo.getMedia().get(m).getUrl());
                        mediaFile.setId(pojo.getMedia().get(m).getId());
                        mediaFile.setMimeType(pojo.getMedia().get(m).getMimeType());
                        mediaFile.setIsExternal(pojo.getMedia().get(m).isIsExternal());
                        ArrayList<UploadCoverResponse> responseDataCoverPhoto = new ArrayList<>();
                        responseDataCoverPhoto.add(mediaFile);
                        company.setCoverPhotos(responseDataCoverPhoto);
                        flag = true;

                    }
                }
            }
            if (pojo.getCoverPhoto() != null && pojo.getCoverPhoto().getUrl().length() > 0 && !flag) {
                UploadCoverResponse mediaFile = new UploadCoverResponse();
                mediaFile.setUrl(pojo.getCoverPhoto().getUrl());
                mediaFile.setId(pojo.getCoverPhoto().getId());
                mediaFile.setMimeType(pojo.getCoverPhoto().getMimeType());
                mediaFile.setIsExternal(pojo.getCoverPhoto().isIsExternal());
                ArrayList<UploadCoverResponse> responseDataCoverPhoto = new ArrayList<>();
                responseDataCoverPhoto.add(mediaFile);
                company.setCoverPhotos(responseDataCoverPhoto);
                flag = true;

            }
            if (responseData != null && responseData.size() > 0) {
                company.setCoverPhotos(responseData);
                flag = true;
            }
        } else {
            company.setCoverPhotos(responseData);
        }


        raiseCapitlaPojo.setCompany(company);


        responseFile = new ArrayList<>();
        // A non-empty external link becomes a single "External" media item. When the loaded post
        // has media, the media list set just below replaces this list.
        if (externallink.getText().toString().trim().length() > 0) {
            responseFile.clear();
            mediaFilesItem.setIsExternal(true);
            mediaFilesItem.setMediaType("External");
            mediaFilesItem.setUrl(externallink.getText().toString());
            responseFile.add(mediaFilesItem);
        }
        raiseCapitlaPojo.setMediaFiles(responseFile);
        // Each amount takes the top-level value when positive, otherwise the positive value in
        // crowdfundAmountDetails, and is sent as its String.valueOf text. When neither is
        // positive, the reused object keeps whatever an earlier call stored.
        if (pojo.getMaxOffering() > 0) {
            raiseCapitlaPojo.setMaxOffering(String.valueOf(pojo.getMaxOffering()));
        } else if (pojo.getCrowdfundAmountDetails() != null && pojo.getCrowdfundAmountDetails().getMaxOffering() > 0) {
            raiseCapitlaPojo.setMaxOffering(String.valueOf(pojo.getCrowdfundAmountDetails().getMaxOffering()));
        }

        if (pojo.getMinOffering() > 0) {
            raiseCapitlaPojo.setMinOffering(String.valueOf(pojo.getMinOffering()));
        } else if (pojo.getCrowdfundAmountDetails() != null && pojo.getCrowdfundAmountDetails().getMinOffering() > 0) {
            raiseCapitlaPojo.setMinOffering(String.valueOf(pojo.getCrowdfundAmountDetails().getMinOffering()));
        }

        if (pojo.getGoal() > 0) {
            raiseCapitlaPojo.setGoal(String.valueOf(pojo.getGoal()));
        } else if (pojo.getCrowdfundAmountDetails() != null && pojo.getCrowdfundAmountDetails().getGoal() > 0) {
            raiseCapitlaPojo.setGoal(String.valueOf(pojo.getCrowdfundAmountDetails().getGoal()));
        }

        if (pojo.getAmountRaised() > 0) {
            raiseCapitlaPojo.setAmountRaised(String.valueOf(pojo.getAmountRaised()));
        } else if (pojo.getCrowdfundAmountDetails() != null && pojo.getCrowdfundAmountDetails().getAmountRaised() > 0) {
            raiseCapitlaPojo.setAmountRaised(String.valueOf(pojo.getCrowdfundAmountDetails().getAmountRaised()));
        }

        if (pojo.getMedia() != null && pojo.getMedia().size() > 0) {
            raiseCapitlaPojo.setMediaFiles(pojo.getMedia());
        }

            // Detail entries are taken from postDetailEntry when present; otherwise feed detail
            // entries are copied field by field, keeping only label and detail.
            if (pojo.getPostDetailEntry() != null && pojo.getPostDetailEntry().size() > 0) {
                raiseCapitlaPojo.setPostDetailEntry(pojo.getPostDetailEntry());
            } else if (pojo.getFeedDetailEntry() != null && pojo.getFeedDetailEntry().size() > 0) {
                List<PostDetailEntryItem> itemList = new ArrayList<>();
                for (int j = 0; j < pojo.getFeedDetailEntry().size(); j++) {
                    PostDetailEntryItem postDetailEntryItem = new PostDetailEntryItem();
                    postDetailEntryItem.setLabelName(pojo.getFeedDetailEntry().get(j).getLabelName());
                    postDetailEntryItem.setDetail(pojo.getFeedDetailEntry().get(j).getDetail());
                    itemList.add(postDetailEntryItem);
                }

                raiseCapitlaPojo.setPostDetailEntry(itemList);
            }

                // The global IsTeamAlreadyAdded flag reflects whether either team member list of
                // the loaded post was non-empty.
                if (pojo.getPostTeamMemberItems() != null && pojo.getPostTeamMemberItems().size() > 0) {
                    ArrayList items = new ArrayList<>(pojo.getPostTeamMemberItems());
                    raiseCapitlaPojo.setPostTeamMember(items);
                    AppConstant.IsTeamAlreadyAdded = true;
                } else if (pojo.getFeedTeamMember() != null && pojo.getFeedTeamMember().size() > 0) {
                    ArrayList items = new ArrayList<>(pojo.getFeedTeamMember());
                    raiseCapitlaPojo.setPostTeamMember(items);
                    AppConstant.IsTeamAlreadyAdded = true;
                } else {
                    AppConstant.IsTeamAlreadyAdded = false;
                }


        return raiseCapitlaPojo;
    }

    /**
     * Static, so it outlives this fragment instance. It is set by imploadData, by the save after
     * Next and by autosave, and createraisecapital sends it as the post id.
     */
    public static int postId;


    @Override
    public void onClick(View v) {
        // A new dialog is built on every click, but only the Save path shows it.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        switch (v.getId()) {
            case R.id.next:
                if (AppConstant.isNetworkAvail(getActivity())) {
                    if (validationMessage()) {
                        // A post that already has an id moves straight to step 2 with the built
                        // request and the loaded pojo, without saving anything here.
                        if (pojo.getPostId() > 0) {
                            RaiseCapitalStep2Fragment fragment = new RaiseCapitalStep2Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("step1", "1");
                            bundle.putSerializable("raisecapital", createraisecapital());
                            bundle.putSerializable("edit_posts", pojo);
                            fragment.setArguments(bundle);
                            replaceFragment(R.id.AddpostContainer, fragment, RaiseCapitalStep2Fragment.class.getSimpleName());
                        } else {
                            // For a new post the draft flag is false in the raise-capital flow and
                            // true otherwise. previousClickRaiseStep4 then forces it false and
                            // copies the request's current id into postId.
                            if (AppConstant.raiseCapital) {
                                raiseCapitlaPojo.setIsDraft(false);
                            } else {
                                if (!(pojo.getPostId() > 0)) {
                                    if (!(postId > 0)) {
                                        raiseCapitlaPojo.setIsDraft(true);
                                    } else {
                                        raiseCapitlaPojo.setIsDraft(true);
                                        if (pojo.getPostId() > 0) {
                                            raiseCapitlaPojo.setId(pojo.getPostId());
                                        } else {
                                            raiseCapitlaPojo.setId(postId);
                                        }
                                    }
                                } else {
                                    raiseCapitlaPojo.setIsDraft(true);
                                }
                            }
                            if (AppConstant.previousClickRaiseStep4) {
                                raiseCapitlaPojo.setIsDraft(false);
                                postId = raiseCapitlaPojo.getId();
                            }
                            RaiseCapitalStep2Fragment fragment = new RaiseCapitalStep2Fragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("step1", "1");
                            bundle.putSerializable("raisecapital", createraisecapital());
                            bundle.putSerializable("edit_posts", pojo);
                            fragment.setArguments(bundle);
                            replaceFragment(R.id.AddpostContainer, fragment, RaiseCapitalStep2Fragment.class.getSimpleName());

                            // createraisecapital returns the shared field, so step2Pojo and
                            // raiseCapitlaPojo are the same object. The save is enqueued after
                            // step 2 has been shown and does not block the move.
                            RaiseCapitlaPojo step2Pojo = createraisecapital();
                            Call<ItemsContainer<AAPostGenericPojo>> call = RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), raiseCapitlaPojo);
                            call.enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                                @Override
                                public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                    if (response.code() == 200) {
                                        if (response.body() != null) {
                                            if (response.body().getItem1() != null) {
                                                // Storing the returned id in the static postId lets
                                                // step 2, autosave and later saves send that id.
                                                postId = response.body().getItem1().getPostId();
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                }
                            });
                        }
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
                    if (saveAndPublishValidation()) {
                        progressDialog.show();

                        // Save always sends a draft. On success it shows the save time, then after
                        // 3300 ms dismisses the dialog, disables the button and finishes the
                        // activity. A failure shows a toast, and a non-200 response only dismisses
                        // the dialog.
                        RaiseCapitlaPojo step2Pojo = createraisecapital();
                        step2Pojo.setIsDraft(true);
                        Call<ItemsContainer<AAPostGenericPojo>> call = RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), step2Pojo);
                        call.enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                if (response.code() == 200 && response.isSuccessful()) {
                                    new CustomToast(getActivity()).alert("Post details are saved at " + DateUtils.getDateTime());
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                            if(getActivity()!=null) {
                                                savepublish.setClickable(false);
                                                getActivity().finish();
                                            }
                                        }
                                    },3300);
                                } else if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                Log.e("failed", t.toString());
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
            case R.id.uploadCover:
            case R.id.uploadText:
                // From API 23 the write-storage permission is checked first; when granted the
                // gallery opens with SELECT_PICTURE, otherwise permission is requested and the
                // user has to tap again. Below API 23 neither branch runs.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        openGallery(SELECT_PICTURE);
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                    }
                }
                break;
            case R.id.uploadLogo:
            case R.id.uploadLogoText:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (getActivity().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        openGallery(SELECT_IMAGE);
                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                    }
                }
                break;
        }

    }


    /**
     * Loads every industry and flags those whose id already appears in selectindustry, so a
     * selection made before the list arrived shows up as chips and ticks. Failures are ignored,
     * leaving allIndustry null.
     */
    private void callIndustry() {
        RetrofitInitialization.getAAService().getIndustries().enqueue(new Callback<ArrayList<IndustryType>>() {
            @Override
            public void onResponse(Call<ArrayList<IndustryType>> call, Response<ArrayList<IndustryType>> response) {
                if (response.code() == 200 && response.isSuccessful() && getActivity() != null) {
                    allIndustry = response.body();
                    if(selectindustry!=null) {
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
                        // new ArrayList copies only the references, so the adapter and allIndustry
                        // share the same IndustryType objects and their selected flags.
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
     * Loads the company types. typePositionList is also what createraisecapital uses to turn a
     * loaded type name into an id; failures leave it unchanged.
     */
    private void callComapnyType() {

            RetrofitInitialization.getAAService().getComapnyType().enqueue(new Callback<ArrayList<CompanyTypePojo>>() {
                @Override
                public void onResponse(Call<ArrayList<CompanyTypePojo>> call, Response<ArrayList<CompanyTypePojo>> response) {
                    if (response.code() == 200 && response.isSuccessful() && getActivity() != null) {
                        typePositionList = response.body();
                        if (getActivity() != null) {
                            BottomCpmpanyTypeAdapter adapter = new BottomCpmpanyTypeAdapter(getActivity(), new ArrayList<>(typePositionList), selectTypeCompany);
                            listView1.setAdapter(adapter);
                        }

                    }
                }

                @Override
                public void onFailure(Call<ArrayList<CompanyTypePojo>> call, Throwable t) {
                }
            });

    }
    /**
     * allIndustry holds the full fetched list, or the post's own industries in edit mode;
     * typePositionList holds the fetched company types.
     */
    ArrayList<IndustryType> allIndustry;
    BottomSheetBehavior behavior;
    BottomSheetBehavior behavior1;
    ArrayList<CompanyTypePojo> typePositionList;


    /**
     * predictionList is cleared when a request is sent and appended when a response arrives, while
     * predictionList_clone is replaced on each successful response. With several requests in
     * flight, the last response to arrive decides which suggestions are shown.
     */
    public void searchLocation(String query, final PlaceAutoCompleteAdapter placesAdapter) {
        predictionList.clear();
        Call<Pridictions> call = RetrofitInitialization.getGooglePlacesRetrofitInstance().PlacesDataWithoutType(query, AppConstant.GooglePlaceKey);
        call.enqueue(new Callback<Pridictions>() {
            @Override
            public void onResponse(Call<Pridictions> call, Response<Pridictions> response) {
                if (response.isSuccessful() && response.body() != null) {
                    predictionList.addAll(response.body().getPredictions());
                    predictionList_clone.clear();
                    predictionList_clone.addAll(response.body().getPredictions());
                    placesAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Pridictions> call, Throwable t) {
                Log.e("failed", t.toString());
            }
        });

    }


    private void uploadLogoToServer(File TheFile) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        Log.e("File Size KB ", "" + TheFile.length() / (1024 * 2));
        // The picked file is sent as the "file" part with a "mediaType" part of "Logo".
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), TheFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", TheFile.getName(), body);
        Logo logo = new Logo();
        logo.setExtension("jpeg");
        logo.setMimeType("image");
        logo.setName("aalogo");
        MultipartBody.Part images = MultipartBody.Part.createFormData("mediaType", "Logo");
        RetrofitInitialization.getAAService().syncLogoToServer(PreferenceManger.getStringValue("access_token"), part, images).enqueue(new Callback<ArrayList<Logo>>() {
            @Override
            public void onResponse(Call<ArrayList<Logo>> call, final Response<ArrayList<Logo>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                if (response.code() == 200 && response.isSuccessful()) {

                    RequestOptions options = new RequestOptions();
                    // On success responseDatalogo holds the returned logos; validation accepts it
                    // and createraisecapital sends its first item. The first url is shown in place
                    // of the upload prompt.
                    responseDatalogo = response.body();
                    Glide.with(getActivity()).load(response.body().get(0).getUrl()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).apply(options).into(UploadLogo);
                    UploadLogo.setVisibility(View.VISIBLE);
                    uploadLogoText.setVisibility(View.GONE);
                    progressDialog.dismiss();
                    logoInput.setError(null);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Logo>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Set when a cover is picked from the gallery and sent as the croppedImage form field with the
     * cover upload. It stays null if the bitmap could not be read, and it keeps an older value
     * across later picks until replaced.
     */
    String base64String;

    /**
     * Uploads the cropped cover with mediaType "NetworkMedia" and the base64 image. On success
     * responseData gets the returned list with extension "jpg" on its first item, and
     * coverPhotoString keeps the url so onCreateView can show it again.
     */
    private void uploadCoverToServer(File TheFile) {
        progressDialog2.show();
        progressDialog2.setMessage("Uploading...");
        Log.e("File Size KB ", "" + (TheFile.length()) / 5000);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), TheFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", TheFile.getName(), body);
        UploadCoverResponse mediaFilesItem = new UploadCoverResponse();
        mediaFilesItem.setMimeType("image");
        mediaFilesItem.setExtension("jpg");
        mediaFilesItem.setName(TheFile.getName());
        mediaFilesItem.setIsExternal(false);
        MultipartBody.Part images = MultipartBody.Part.createFormData("mediaType", "NetworkMedia");

        MultipartBody.Part stringBase64 = MultipartBody.Part.createFormData("croppedImage", base64String);

        RetrofitInitialization.getAAService().syncCoverToServer(PreferenceManger.getStringValue("access_token"), part, images, stringBase64).enqueue(new Callback<ArrayList<UploadCoverResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<UploadCoverResponse>> call, final Response<ArrayList<UploadCoverResponse>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                if (response.code() == 200 && response.isSuccessful()) {
                    RequestOptions options = new RequestOptions();
                    responseData = response.body();
                    responseData.get(0).setExtension("jpg");
                    progressDialog2.show();
                    if (getActivity() != null) {
                        Glide.with(Objects.requireNonNull(getActivity())).load(response.body().get(0).getUrl()).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).apply(options).into(ConverPhoto);
                        ConverPhoto.setVisibility(View.VISIBLE);
                        UploadCoverPhoto.setVisibility(View.GONE);
                        coverInput.setError(null);
                        coverPhotoString = response.body().get(0).getUrl();
                        progressDialog2.dismiss();
                    }

                }
            }

            @Override
            public void onFailure(Call<ArrayList<UploadCoverResponse>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                progressDialog2.dismiss();
            }
        });
    }


    boolean locationError = false;
    boolean isEdit = false;

    /**
     * Turns a picked place prediction into a LocationsItem appended to locationsItems. It asks the
     * Geocoder for one match and combines the prediction's terms with the geocoder's address
     * fields. An empty result adds nothing; a zero coordinate or an IOException starts the web
     * geocoding task.
     */
    public void getAddressLatLong(final PredictionsItem items) {
        Geocoder coder = new Geocoder(getActivity());
        try {
            // Only the first geocoder match is requested, so one pick adds one LocationsItem.
            ArrayList<Address> locations = (ArrayList<Address>) coder.getFromLocationName(items.getDescription(), 1);
            for (Address location : locations) {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                LocationsItem locationsItem = new LocationsItem();
                locationsItem.setLat(latitude);
                locationsItem.setLng(longitude);
                // A two-term prediction is read as city then country, with the state taken from
                // the geocoder's admin area.
                if (items.getTerms().size() == 2) {
                    locationsItem.setCityName(items.getTerms().get(0).getValue());
                    if (items.getTerms().size() == 2) {
                        locationsItem.setStateName(location.getAdminArea());
                    } else {
                        locationsItem.setStateName(items.getTerms().get(0).getValue());
                    }
                    locationsItem.setCountryName(items.getTerms().get(1).getValue());
                    locationsItem.setCountryCode(location.getCountryCode());
                } else if (items.getTerms().get(0).getValue().equalsIgnoreCase("Singapore")) {
                    locationsItem.setCityName(items.getTerms().get(0).getValue());
                    if (items.getTerms().get(0).getValue() != null && items.getTerms().get(0).getValue().length() > 0) {
                        locationsItem.setCityName(items.getTerms().get(0).getValue());
                    } else {
                        locationsItem.setStateName(items.getTerms().get(1).getValue());
                    }

                    if (items.getTerms().get(0).getValue() != null && items.getTerms().get(0).getValue().length() > 0) {
                        locationsItem.setCityName(items.getTerms().get(0).getValue());
                    } else {
                        locationsItem.setCountryName(items.getTerms().get(2).getValue());
                    }

                    locationsItem.setCountryCode(location.getCountryCode());
                } else if (items.getTerms().get(0).getValue().equalsIgnoreCase("Hong Kong")) {
                    locationsItem.setCityName(items.getTerms().get(0).getValue());
                    if (items.getTerms().get(0).getValue() != null && items.getTerms().get(0).getValue().length() > 0) {
                        locationsItem.setCityName(items.getTerms().get(0).getValue());
                    } else {
                        locationsItem.setStateName(items.getTerms().get(1).getValue());
                    }
                    if (items.getTerms().get(0).getValue() != null && items.getTerms().get(0).getValue().length() > 0) {
                        locationsItem.setCityName(items.getTerms().get(0).getValue());
                    } else {
                        locationsItem.setCountryName(items.getTerms().get(2).getValue());
                    }
                    locationsItem.setCountryCode(location.getCountryCode());
                } else {
                    // For longer predictions addressLine1 is the text before ", locality,
                    // second-to-last term". Example: "5 Main St, Springfield, IL, USA" with
                    // locality Springfield and terms ending "IL", "USA" splits at ", Springfield,
                    // IL", giving "5 Main St". Without a locality, the third-to-last term stands
                    // in for it, both here and for the city name below.
                    if (items.getDescription() != null) {
                        String address = items.getDescription();
                        if (location.getLocality() != null) {
                            if (!address.startsWith(location.getLocality() + ", ")) {
                                String[] address_parts = address.split(", " + location.getLocality() + ", " + items.getTerms().get(items.getTerms().size() - 2).getValue());
                                locationsItem.setAddressLine1(address_parts[0]);
                            }
                        } else {

                            if (!address.startsWith(items.getTerms().get(items.getTerms().size() - 3).getValue() + ", ")) {
                                String[] address_parts = address.split(", " + items.getTerms().get(items.getTerms().size() - 3).getValue() + ", " + items.getTerms().get(items.getTerms().size() - 2).getValue());
                                locationsItem.setAddressLine1(address_parts[0]);
                            }
                        }
                    }
                    if (location.getLocality() != null) {
                        locationsItem.setCityName(location.getLocality());
                    } else {
                        locationsItem.setCityName(items.getTerms().get(items.getTerms().size() - 3).getValue());
                    }

                    locationsItem.setStateName(location.getAdminArea());
                    locationsItem.setCountryName(location.getCountryName());
                    locationsItem.setCountryCode(location.getCountryCode());
                    locationsItem.setZip(location.getPostalCode());
                }
                locationsItem.setFormattedAddress(items.getDescription());
                locationsItems.add(
                        locationsItem
                );

                Log.e("location", "name : " + items + ", Lat: " + latitude + ", Lng : " + longitude);
                // Both coordinates must be non-zero for the geocoder result to stand; if either is
                // 0.0 the web geocoding task runs for the same prediction.
                if (longitude != 0.0 && latitude != 0.0) {

                } else {
                    new fetchLatLongFromService(items).execute();
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            new fetchLatLongFromService(items).execute();
        }
    }

    /**
     * delay is the 1000 ms debounce for company-name typing, and last_text_edit is when the last
     * non-empty change happened.
     */
    long delay = 1000;
    Handler handler1 = new Handler();
    long last_text_edit = 0;

    // Runs once the user has stopped typing the company name
    Runnable input_finish_checker = new Runnable() {
        public void run() {
            // The check runs delay after the last edit, so the condition holds whenever it fires.
            // Example: an edit at 10000 ms fires at about 11000 ms, which is past 10500.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                // A typed company name replaces any picked suggestion with a fresh CompanyItems.
                // Logo, tagline and type come from the loaded post only in edit mode. A chosen or
                // loaded company whose name still matches the field is kept.
                if (selectCompanyName != null && companyName.getText().toString().equals(selectCompanyName.getName())) {
                    is_data = true;
                    return;
                }
                selectCompanyName = new CompanyItems();
                if (isEdit) {
                    if (pojo.getCompany() != null && pojo.getCompany().getLogo() != null) {
                        selectCompanyName.setLogo(pojo.getCompany().getLogo());
                    }
                    if (pojo.getCompany() != null && pojo.getCompany().getTagLine() != null) {
                        selectCompanyName.setTagLine(pojo.getCompany().getTagLine());
                    }
                    if (pojo.getCompany() != null && pojo.getCompany().getCompanyTypeId() > 0) {
                        selectCompanyName.setCompanyTypeId(pojo.getCompany().getCompanyTypeId());
                        selectCompanyName.setCompanyTypeName(pojo.getCompany().getCompanyTypeName());
                    }
                    selectCompanyName.setName(companyName.getText().toString());
                    if (selectindustry.size() > 0) {
                        selectCompanyName.setIndustryId(selectindustry.get(0).getId());
                    }
                } else {
                    selectCompanyName.setName(companyName.getText().toString());
                    if (selectindustry.size() > 0) {
                        selectCompanyName.setIndustryId(selectindustry.get(0).getId());
                    }
                }
                is_data = true;
            }
        }
    };

    private boolean isLoctionEdit = false;

    /**
     * Fallback geocoder: the constructor URL-encodes the prediction text, the background step
     * reads the whole web geocoding response, and the result step parses the first match into a
     * location.
     */
    public class fetchLatLongFromService extends AsyncTask<Void, Void, StringBuilder> {

        PredictionsItem selected;
        int index;
        String place = null;
        ProgressDialog progressBar;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is shown before the request and dismissed first thing in
            // onPostExecute, whatever the result.
            progressBar = new ProgressDialog(getActivity());
            progressBar.setMessage("Fetching Location.");
            progressBar.show();
        }

        public fetchLatLongFromService(PredictionsItem items) {
            this.selected = items;
            this.index = index;
            try {
                this.place = URLEncoder.encode(items.getDescription(), "utf-8");
            } catch (
                    UnsupportedEncodingException e)

            {
                e.printStackTrace();
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            this.cancel(true);
        }

        /**
         * Reads the response in 1024-character blocks; any exception returns null, which
         * onPostExecute's catch then handles.
         */
        @Override
        protected StringBuilder doInBackground(Void... params) {

            try {
                StringBuilder stringBuilder = new StringBuilder();
                String url = "http://maps.googleapis.com/maps/api/geocode/json?address="
                        + place + "&sensor=false";
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                InputStreamReader in = new InputStreamReader(conn.getInputStream());

                // Load the results into a StringBuilder
                int read;
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    stringBuilder.append(buff, 0, read);
                }
                return stringBuilder;
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(StringBuilder result) {
            super.onPostExecute(result);
            progressBar.dismiss();
            try {

                // Takes results[0].geometry.location from the JSON. Only when both lat and lng are
                // non-zero does it build a location from the first three prediction terms and
                // replace the first entry in locationsItems; any parse failure is caught and
                // logged.
                JSONObject jsonObject = new JSONObject(result.toString()).getJSONArray("results").getJSONObject(0)
                        .getJSONObject("geometry").getJSONObject("location");

                double latitude = Double.valueOf(jsonObject.getString("lat"));

                double longitute = Double.valueOf(jsonObject.getString("lng"));

                if (latitude != 0.0 && longitute != 0.0) {
                    Log.e("location", "name : " + jsonObject.toString() + " Lat: " + latitude + " Lng : " + longitute);
                    LocationsItem locationsItem = new LocationsItem();
                    locationsItem.setCityName(selected.getTerms().get(0).getValue());
                    locationsItem.setStateName(selected.getTerms().get(1).getValue());
                    locationsItem.setCountryName(selected.getTerms().get(2).getValue());
                    locationsItem.setFormattedAddress(selected.getDescription());
                    locationsItem.setLat(latitude);
                    locationsItem.setLng(longitute);
                    locationsItems.set(0, locationsItem);
                    addressInput.setError(null);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Locations sent with the post. Typing in the address field clears it, a suggestion pick
     * appends to it, and imploadData adds the loaded location.
     */
    private ArrayList<LocationsItem> locationsItems = new ArrayList<>();
    public static AAEditText externallink;
    private AATextView next, savepublish;
    Handler handler = new Handler();
    /**
     * Saves a draft every 100000 ms, that is 100 seconds, and stores the returned id in postId. It
     * reschedules itself only when the headline is non-empty, so an empty headline stops the cycle
     * until the next onResume schedules it again.
     */
    Runnable autosave = new Runnable() {
        @Override
        public void run() {
            if (headline.getText() != null && !headline.getText().toString().isEmpty()) {
                RaiseCapitlaPojo step2Pojo = createraisecapital();
                step2Pojo.setIsDraft(true);
                RetrofitInitialization.getAAService().rasiecapitalpost(PreferenceManger.getStringValue("access_token"), step2Pojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                    @Override
                    public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if (response.body().getItem1() != null) {
                                    postId = response.body().getItem1().getPostId();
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
        }
    };


    /**
     * Returns pojo right away with an empty industry list; the profile response fills it in later.
     * On success it adds the profile's industry and a single location built from the profile
     * address, then calls imploadData(pojo, false) when the fragment has no arguments.
     */
    private AAPostGenericPojo callgetUserProfile() {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        progressDialog.show();

        ArrayList<IndustryType> industryTypeslist = new ArrayList<>();

        pojo.setIndustries(industryTypeslist);
        RetrofitInitialization.getAAService().getUserProfile(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<UserProfilePojo>() {
            @Override
            public void onResponse(Call<UserProfilePojo> call, Response<UserProfilePojo> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    progressDialog.dismiss();
                    UserProfilePojo container = response.body();
                    pojo.getIndustries().add(response.body().getIndustry());
                    LocationsItem locations = new LocationsItem();
                    locations.setFormattedAddress(container.getAddress().getFormattedAddress());
                    locations.setCityName(container.getAddress().getCityName());
                    locations.setCountryCode(container.getAddress().getCountryCode());
                    locations.setCountryName(container.getAddress().getCountryName());
                    locations.setLat(container.getAddress().getLat());
                    locations.setLng(container.getAddress().getLng());
                    locations.setStateName(container.getAddress().getStateName());
                    locations.setAddressLine1(container.getAddress().getAddressLine1());
                    locations.setAddressLine2(container.getAddress().getAddressLine2());
                    ArrayList<LocationsItem> locationsItems = new ArrayList<>();
                    locationsItems.add(locations);
                    pojo.setLocations(locationsItems);


                    if (RaiseCapitalStep1Fragment.this.getArguments() != null) {
                        if (ResourceBundle.getBundle("edit") != null && getArguments().getBundle("edit").getBoolean("isEdit", false)) {
                            progressDialog.dismiss();
                        }
                    } else {
                        imploadData(pojo, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfilePojo> call, Throwable t) {
                Log.e("Failure ", String.valueOf(t.getLocalizedMessage()));
                progressDialog.dismiss();
            }
        });
        return pojo;
    }

    /**
     * Returns the current pojo at once; the response replaces the field later. The dialog is
     * dismissed on any response, a non-200 code shows an error toast, and the form is filled only
     * under the ownership check below.
     */
    private AAPostGenericPojo getPostDetails(String slug) {
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait...");

        progressDialog.show();
        Intent intent = getActivity().getIntent();
        RetrofitInitialization.getAAService().getPostData(PreferenceManger.getStringValue("access_token"), slug).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
            @Override
            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                progressDialog.dismiss();
                if (response.code() == 200) {
                    ItemsContainer<AAPostGenericPojo> container = response.body();
                    if (container.getItem1() != null) {
                        pojo = container.getItem1();
                    }
                    // Only the post's owner gets the form filled in.
                    if (container.getItem1() != null && PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(container.getItem1().getOwner().getUserId())) {
                        imploadData(container.getItem1(), true);
                        progressDialog.dismiss();
                    }
                } else {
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
        return pojo;
    }

    /**
     * companyTypePojo and logo are filled only by a company suggestion pick; responseData and
     * responseDatalogo stay null until an upload or a loaded cover, and validation treats null as
     * missing.
     */
    CompanyTypePojo companyTypePojo = new CompanyTypePojo();
    Logo logo = new Logo();
    ArrayList<UploadCoverResponse> responseData;
    ArrayList<Logo> responseDatalogo;

    /**
     * Lower-cases the input before a full match against the platform's WEB_URL pattern, so
     * upper-case letters in the scheme or host do not affect the result.
     */
    private boolean isValidUrl(String url) {
        Pattern URL_PATTERN = Patterns.WEB_URL;
        String input = url.toLowerCase();
        Matcher matcher = URL_PATTERN.matcher(input);
        return matcher.matches();
    }

    /**
     * Keyword names at the same indexes as selectkeyword, used by the comma handler to reject a
     * keyword that is already chosen.
     */
    ArrayList<String> selected_keyword_copy = new ArrayList<>();
}
