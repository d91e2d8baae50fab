/*
 * Runs the screen for creating or editing a marketplace post. It starts blank, or it is filled
 * from the server when the launch intent carries a nonzero "postID". onCreate calls init, which
 * binds the views, wires the form listeners and fetches post types and industries. Logo, cover,
 * body-image and document picks return through onActivityResult, which copies or crops the content
 * and uploads it. The server replies are kept in fields such as responseDatalogo, responseData,
 * responseDataMultiPhoto and the document adapter's rows. createMarketpojo reads all of that
 * shared state, so it reflects only uploads whose replies have already arrived.
 */
package com.nortario.alumnialliances.views.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.theartofdev.edmodo.cropper.CropImage;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CompanyItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo.Company;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo.CoverPhoto;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo.CreateMarketPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.CreateMarketPojo.MarketPlaceLocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.UploadCoverResponse;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GenericPostSavePojo.AAPostGenericPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;
import com.nortario.alumnialliances.Retrofit.pojoClasses.JobPostAPIPojo.UploadResumePojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo.KeywordItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.PredictionsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Location.Pridictions;
import com.nortario.alumnialliances.Retrofit.pojoClasses.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter.MarketFilter;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos.TypePostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.MarketPostDetailForEdit;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.ParentCategoryIdItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.ParentCategoryIdItemNew;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.ParentCategoryWhenEdit;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SubIndutryPojo.SubIndustryResponse;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AAEditonMarketPlace;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.BottomSheetListView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.DateUtils;
import com.nortario.alumnialliances.utils.ItemsContainer;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.ButtomSheetIndustryForCreateMarketplace;
import com.nortario.alumnialliances.views.adapter.ChipRecyclerAdapter;
import com.nortario.alumnialliances.views.adapter.CompanyAdapter;
import com.nortario.alumnialliances.views.adapter.KeywordAdapter;
import com.nortario.alumnialliances.views.adapter.PlaceAutoCompleteAdapter;
import com.nortario.alumnialliances.views.adapters.AddAttributeMarketAdapter;
import com.nortario.alumnialliances.views.adapters.AddDocumentMarketAdapter;
import com.nortario.alumnialliances.views.adapters.BottomIndustryMarketPlaceAdapter;
import com.nortario.alumnialliances.views.adapters.BottomTypePostAdapter;
import com.nortario.alumnialliances.views.adapters.HorizontalImageView;
import com.nortario.alumnialliances.views.adapters.IndustryNewAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks on its own form buttons, and through the two AddDocumentMarketAdapter interfaces
 * it receives the document list's row taps and selection events.
 */
public class AddMarketPlacePost extends BaseActivity implements View.OnClickListener, AddDocumentMarketAdapter.CallbackInterface, AddDocumentMarketAdapter.ItemClickListener {

    /**
     * Request codes that onActivityResult dispatches on: SELECT_IMAGE is the logo pick,
     * CROPING_CODE is the external crop intent and SELECT_PICTURE is the cover pick. Body images
     * use the literal 100 instead of a constant.
     */
    public static final int SELECT_IMAGE = 124;
    public static final int CROPING_CODE = 125;
    public static final int SELECT_PICTURE = 128;
    /**
     * Request code for the document picker that onBrowse starts; its result is uploaded into the
     * document row stored in position.
     */
    public final int ACTIVITY_CHOOSE_FILE = 126;
    /**
     * SET_STORAGE, SET_CAMERA and SET_WRITE are permission request codes. SET_CAMERA is also the
     * startActivityForResult code for camera capture, so the same number reaches both
     * onRequestPermissionsResult and onActivityResult.
     */
    private static final int SET_STORAGE = 2;
    private static final int SET_CAMERA = 3;
    public static final int SET_WRITE = 1;
    /**
     * Permission request code used when the logo or cover is tapped without write-storage
     * permission.
     */
    private static final int REQUEST_CODE = 9876;
    private ImageView UploadLogo, uploadCover, UploadPic;
    /**
     * Target file for cropped cover images. openGallery empties it, the external crop intent
     * writes into it, and after the CropImage library returns it is repointed at the cropper's
     * output file before upload.
     */
    public File outPutFile;
    public Uri outputFileUri;
    /**
     * Base64 of the full picked cover bitmap encoded as PNG. It is set before cropping starts and
     * sent as the "croppedImage" part of the cover upload.
     */
    String base64String;
    private String coverPhotoString;
    KeywordAdapter adapter1;
    HorizontalImageView adapter;
    IndustryNewAdapter industrynewadapter;
    ButtomSheetIndustryForCreateMarketplace adapterSheetIndustry;
    CompanyAdapter companyAdapter;
    AddDocumentMarketAdapter addDocumentAdapter;
    AddAttributeMarketAdapter addAttributeAdapter;
    ArrayList<ParentCategoryIdItem> allIndustry;
    /**
     * Debounce settings for the company field: the check runs delay milliseconds after the last
     * edit, and last_text_edit holds the time of that edit in epoch milliseconds.
     */
    long delay = 1000; // 1 seconds after user stops typing
    long last_text_edit = 0;
    /**
     * Main-thread handler that queues and cancels the company-name debounce runnable.
     */
    Handler handler1 = new Handler();
    /**
     * The id of the post being edited, or 0 for a new post. isEdit switches createMarketpojo to
     * copying status, dates and draft flag from the loaded post.
     */
    int postID;
    boolean isEdit = false;
    ArrayList<IndustryType> selectindustry = new ArrayList<>();
    /**
     * Industry last picked in the bottom sheet. Validation and the payload read industrynewadapter
     * instead, and this value is only handed to the sheet's adapter as its initial selection.
     */
    ParentCategoryIdItem selectIndustryPosition;
    AATextView post, savepublish, industryId, typePost, upoloadPic, uploadTextcover, addDocument, CompanyuploadTextview, charlimit_headline;
    TextView toolbarTitle;
    /**
     * is_data means a logo is present without a fresh upload (a picked company's logo or the
     * loaded post's logo), which satisfies logo validation. isUploaded is set once a document
     * upload succeeds or the adapter reports a selection.
     */
    boolean is_data, isUploaded;
    AppCompatAutoCompleteTextView address, keyword, companyName;
    AAEditText headline, externalLink;
    AAEditonMarketPlace editor1;
    private Toolbar toolbar;
    BottomSheetBehavior behavior, behavior1;
    /**
     * The prediction list bound to the place autocomplete adapter. searchLocation replaces its
     * contents, and item clicks index into it.
     */
    ArrayList<PredictionsItem> predictionList_clone = new ArrayList<>();
    /**
     * Becomes true once a place prediction is picked. Validation then skips its check that
     * requires a stored location.
     */
    boolean locationError = false;
    /**
     * Holds the chosen location. Each geocoding pass replaces it with a fresh one-element list,
     * and createMarketpojo sends only element 0.
     */
    private ArrayList<LocationsItem> locationsItems = new ArrayList<>();
    private ArrayList<PredictionsItem> predictionList = new ArrayList<>();
    TypePostPojo selectTypePosition;
    ArrayList<TypePostPojo> typePositionList;
    /**
     * A null selectCompanyName fails validation with "Enter company name". The debounce runnable
     * rebuilds it from typed text.
     */
    CompanyItems selectCompanyName, selectCompanyName_copy;
    /**
     * Reply of the cover upload, or the loaded post's cover in edit mode; createMarketpojo builds
     * the CoverPhoto from element 0.
     */
    ArrayList<UploadCoverResponse> responseData;
    /**
     * Reply of the logo upload. When set, its element 0 replaces any company logo in the payload.
     */
    ArrayList<Logo> responseDatalogo;
    /**
     * Uploaded or loaded body images, in the order they were added. It is shared with the
     * horizontal strip adapter and sent first among the media files.
     */
    ArrayList<MediaFilesItem> responseDataMultiPhoto = new ArrayList<>();
    /**
     * The post loaded for editing. The debounce runnable reads its company logo, and
     * createMarketpojo reads its start time, status and flags.
     */
    MarketPostDetailForEdit MarketResponsePostPojo;
    /**
     * Every document item returned by successful document uploads, appended in arrival order.
     */
    public ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem> responsebody = new ArrayList<>();
    /**
     * Document row last tapped. It tells setUploadResume which row to replace and documentOptions
     * which row to delete.
     */
    int position = 0;
    TextInputLayout logoInput, coverInput, companyInput, headInput, typePostInput, industryInput, keyInput, summary_inpur, locationInput;
    BottomSheetListView listView, listView1;
    ProgressDialog progressDialog2;
    RecyclerView recyclerView, recyclerView_keyword, recyclerViewIndustry, addAttributerecyclerView, recyclerViewMultiPhoto, industryRecycler;
    /**
     * Set when the loaded post already has documents, so createMarketpojo includes document rows
     * even if nothing new was uploaded.
     */
    boolean isDocumentAlreadyAddedWhenEdit = false;
    /**
     * Selected keywords, kept in step with selected_keyword_copy, which holds only their names for
     * duplicate checks. Every add appends to both lists and every chip removal removes the same
     * index from both.
     */
    ArrayList<KeywordItem> selectkeyword = new ArrayList<>();
    ArrayList<String> selected_keyword_copy = new ArrayList<>();
    /**
     * Keywords split from the loaded post. UpadateRecyclerView(true) copies them into the two
     * selection lists.
     */
    List<String> keywords_item_when_edit;
    /**
     * One payload object reused by every createMarketpojo call. Most setters run only when their
     * data exists, so a value set by an earlier call stays when a later call skips that setter.
     */
    CreateMarketPojo createMarketPojo = new CreateMarketPojo();
    List<MarketFilter> marketFilters = new ArrayList<>();
    /**
     * True when the loaded post already has a cover image, which satisfies cover validation
     * without a new upload.
     */
    boolean is_data1 = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in force when the layout is inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_marketplace_post);
        // The screen is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The status bar colour is only set on API 21 and above, where Window.setStatusBarColor
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        // A fixed temporary file in the root of external storage, used as the crop output target.
        outPutFile = new File(Environment.getExternalStorageDirectory(), "aatemp.jpg");
        // init must run before setSupportActionBar because it is where the toolbar field is
        // assigned.
        init();
        setSupportActionBar(toolbar);
        getSupportActionBar();
        toolbar.setNavigationIcon(R.drawable.close_icon);
        // The close icon also clears the shared AppConstant.IsRealstateSelect flag. imploadData
        // may set that flag, and it is static, so it would otherwise carry into later screens.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(AddMarketPlacePost.this);
                AppConstant.IsRealstateSelect = false;
                onBackPressed();
            }
        });
        toolbarTitle.setText(getString(R.string.new_marketpost_title));
        toolbarTitle.setSelected(true);
        progressDialog2 = new ProgressDialog(this);
        // Bundle.getInt returns 0 for a missing key, so a missing or zero "postID" leaves the
        // screen in create mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getInt("postID") != 0) {
                isEdit = true;
                postID = bundle.getInt("postID");
                // The fetch is asynchronous: the edit title shows at once, while the fields fill
                // in when imploadData runs on the reply.
                getPostDetail(postID);
                toolbarTitle.setText(getString(R.string.edit_marketpost_title));
                toolbarTitle.setSelected(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The Real Estate flag and keyboard are cleared on every back press, including the one the
        // close icon triggers.
        super.onBackPressed();
        AppConstant.IsRealstateSelect = false;
        AppConstant.hideKeyboard(this);
    }

    public void init() {
        // The industry list shares mainIndustryList, a field initialised at its declaration, with
        // IndustryNewAdapter. callIndustry and imploadData later add levels to it and notify the
        // adapter.
        industryRecycler = (RecyclerView) findViewById(R.id.industryRecycler);
        industryRecycler.setLayoutManager(new LinearLayoutManager(this));
        industrynewadapter = new IndustryNewAdapter(this, mainIndustryList);
        industryRecycler.setAdapter(industrynewadapter);
        post = (AATextView) findViewById(R.id.post);
        post.setOnClickListener(this);
        savepublish = (AATextView) findViewById(R.id.savepublish);
        savepublish.setOnClickListener(this);
        summary_inpur = (TextInputLayout) findViewById(R.id.summary_inpur);
        addDocument = (AATextView) findViewById(R.id.addmoreDocument);
        addDocument.setOnClickListener(this);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        //Post Type
        typePostInput = (TextInputLayout) findViewById(R.id.typePostInput);
        typePost = (AATextView) findViewById(R.id.typePost);
        //Headline
        headline = (AAEditText) findViewById(R.id.headline);
        headInput = (TextInputLayout) findViewById(R.id.headInput);
        //External link
        externalLink = findViewById(R.id.externalLink);
        listView1 = (BottomSheetListView) findViewById(R.id.type_position);
        //Upload Logo
        UploadLogo = (ImageView) findViewById(R.id.uploadLogo);
        UploadLogo.setOnClickListener(this);
        logoInput = findViewById(R.id.logoInput);
        coverInput = findViewById(R.id.coverInput);
        //Upload Cover Pic
        uploadCover = (ImageView) findViewById(R.id.uploadCover);
        uploadCover.setOnClickListener(this);
        CompanyuploadTextview = (AATextView) findViewById(R.id.CompanyuploadText);
        CompanyuploadTextview.setOnClickListener(this);
        uploadTextcover = (AATextView) findViewById(R.id.uploadTextcover);
        uploadTextcover.setOnClickListener(this);
        //Summary
        editor1 = (AAEditonMarketPlace) findViewById(R.id.editor1);
        //Company name
        companyInput = (TextInputLayout) findViewById(R.id.companyInput);
        locationInput = findViewById(R.id.locationInput);
        address = (AppCompatAutoCompleteTextView) findViewById(R.id.Location);
        //Upload Profile Pic
        listView = (BottomSheetListView) findViewById(R.id.list_item);
        UploadPic = (ImageView) findViewById(R.id.uploadPic);
        UploadPic.setOnClickListener(this);
        upoloadPic = (AATextView) findViewById(R.id.uploadText);
        upoloadPic.setOnClickListener(this);
        recyclerViewMultiPhoto = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerViewMultiPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Binds the image strip to the still-empty responseDataMultiPhoto so later uploads only
        // need a rebuild.
        updateImageRecyclerView();
        // Picking a post type stores it, tells the attribute adapter about the new type, collapses
        // the sheet, brings back the cursors hidden when the sheet opened, and clears the type
        // error.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectTypePosition = (TypePostPojo) adapterView.getAdapter().getItem(i);
                if (addAttributeAdapter != null) {
                    addAttributeAdapter.GetSelectedPostType(selectTypePosition);
                }
                typePost.setText(selectTypePosition.getName());
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                address.setCursorVisible(true);
                typePostInput.setError(null);

            }
        });
        // behavior1 is assigned after the listeners that use it, which is fine because they only
        // read it when a click or focus event fires.
        behavior1 = BottomSheetBehavior.from(findViewById(R.id.bottom_type_position));
        // Before opening the sheet, the current selection is re-read from the
        // BottomTypePostAdapter that callTypeofPost installs, and passed to the attribute adapter.
        typePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTypePosition = ((BottomTypePostAdapter) listView1.getAdapter()).getSelectedTyepPosition();
                if (addAttributeAdapter != null) {
                    addAttributeAdapter.GetSelectedPostType(selectTypePosition);
                }
                AppConstant.hideKeyboard(AddMarketPlacePost.this);
                // After the keyboard hide call, the cursors are hidden and the type sheet expands
                // one second later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        address.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, 1000);

            }
        });
        // Tapping the surrounding input layout opens the same sheet, but does not re-read the
        // selection from the adapter.
        typePostInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(AddMarketPlacePost.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        address.setCursorVisible(false);
                        behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, 1000);

            }
        });
        charlimit_headline = (AATextView) findViewById(R.id.charlimit_headline);
        // The counter only displays the length against 120; nothing here limits input. For
        // example, typing "Vintage desk" shows "12 of 120".
        charlimit_headline.setText(Html.fromHtml("<b>0</b> of <b>120</b> characters"));
        //Maximum  Headline Length
        headline.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Any edit to the headline clears its validation error.
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                headInput.setError(null);
            }

            public void afterTextChanged(Editable editable) {
                charlimit_headline.setText(Html.fromHtml("<b>" + editable.toString().length() + "</b> of <b>120</b> characters"));
            }
        });
        // Tapping the headline layout makes the field editable and collapses both bottom sheets.
        headInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headline.setCursorVisible(true);
                headline.setFocusable(true);
                headline.setFocusableInTouchMode(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // This runs on every focus change, gained or lost. It collapses both sheets and hides the
        // soft keyboard for whichever view now has focus.
        headline.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (getCurrentFocus() != null) {
                    View v = getCurrentFocus();
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        });
        companyName = (AppCompatAutoCompleteTextView) findViewById(R.id.companyName);
        companyName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The pick is stored twice. selectCompanyName is rebuilt by the debounce runnable
                // once the text no longer matches it, while selectCompanyName_copy keeps the
                // picked company's logo for that rebuild.
                selectCompanyName = (CompanyItems) adapterView.getAdapter().getItem(i);
                selectCompanyName_copy = (CompanyItems) adapterView.getAdapter().getItem(i);
                // Marks that the user picked a company from the list. The debounce runnable in
                // edit mode then stops reusing the loaded post's logo.
                IsLogoItemClicked = true;
                // A picked company with a logo shows it and sets is_data, so logo validation
                // passes without an upload. A company without a logo brings back the upload
                // prompt.
                if (selectCompanyName.getLogo() != null) {
                    RequestOptions requestOptions = new RequestOptions();
                    Glide.with(AddMarketPlacePost.this).load(selectCompanyName.getLogo().getUrl()).apply(requestOptions).into(UploadLogo);
                    UploadLogo.setVisibility(View.VISIBLE);
                    CompanyuploadTextview.setVisibility(View.GONE);
                    is_data = true;
                } else {
                    UploadLogo.setVisibility(View.GONE);
                    CompanyuploadTextview.setVisibility(View.VISIBLE);
                    is_data = false;
                }
                // The keyboard is only hidden when some view has focus, since
                // hideSoftInputFromWindow needs a window token.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        companyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                companyName.setCursorVisible(true);
                companyName.setFocusable(true);
                companyName.setFocusableInTouchMode(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }
        });
        companyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (getCurrentFocus() != null) {
                    View v = getCurrentFocus();
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }

            }
        });
        // Suggestion adapter for the company field, using the autocomplete row layout.
        companyAdapter = new CompanyAdapter(this, R.layout.autocomplete_row);
        companyName.setAdapter(companyAdapter);
        // Debounce check for the company field. It runs only if at least delay minus 500 ms has
        // passed since the last edit. Example: last edit at 10000 ms, runnable due near 11000 ms,
        // 11000 > 10500 so it proceeds.
        Runnable input_finish_checker = new Runnable() {
            public void run() {
                if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                    // A picked or loaded company whose name still matches the field is kept.
                    if (selectCompanyName != null && companyName.getText().toString().equals(selectCompanyName.getName())) {
                        if (!isEdit && selectCompanyName_copy != null) is_data = true;
                        return;
                    }
                    // A typed name replaces any earlier selection with a fresh CompanyItems. The
                    // id of a previously picked company is not carried over, so free text is sent
                    // as a name only.
                    selectCompanyName = new CompanyItems();
                    // In edit mode, the new item keeps the loaded post's logo until the user picks
                    // from the list. After a pick, it takes the picked company's logo from the
                    // copy.
                    if (isEdit) {
                        Logo pojo = new Logo();
                        if (MarketResponsePostPojo.getCompany() != null && MarketResponsePostPojo.getCompany().getLogo() != null && !IsLogoItemClicked) {
                            pojo.setExtension(MarketResponsePostPojo.getCompany().getLogo().getExtension());
                            pojo.setId(MarketResponsePostPojo.getCompany().getLogo().getId());
                            pojo.setIsExternal(MarketResponsePostPojo.getCompany().getLogo().isIsExternal());
                            pojo.setMimeType(MarketResponsePostPojo.getCompany().getLogo().getMimeType());
                            pojo.setName(MarketResponsePostPojo.getCompany().getLogo().getName());
                            pojo.setUrl(MarketResponsePostPojo.getCompany().getLogo().getUrl());
                            selectCompanyName.setLogo(pojo);
                            is_data = true;
                        } else {
                            if (selectCompanyName_copy != null && selectCompanyName_copy.getLogo() != null) {
                                selectCompanyName.setLogo(selectCompanyName_copy.getLogo());
                            }
                        }
                        selectCompanyName.setName(companyName.getText().toString());
                    } else {
                        // In create mode, a typed name after an earlier pick carries that pick's
                        // logo and sets is_data, so validation still accepts the logo.
                        if (selectCompanyName_copy != null) {
                            is_data = true;
                            selectCompanyName.setLogo(selectCompanyName_copy.getLogo());
                        }
                        selectCompanyName.setName(companyName.getText().toString());
                    }
                }
            }
        };
        // Each keystroke cancels the pending check, so only the last edit of a burst is acted on.
        companyName.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handler1.removeCallbacks(input_finish_checker);
                companyInput.setError(null);

            }

            public void afterTextChanged(Editable editable) {
                // A new check is scheduled only for non-empty text. Clearing the field schedules
                // nothing, so selectCompanyName keeps its previous value.
                if (editable.length() > 0) {
                    last_text_edit = System.currentTimeMillis();
                    handler1.postDelayed(input_finish_checker, delay);
                }
            }
        });

        // The place adapter is bound to predictionList_clone. searchLocation refills that list and
        // calls notifyDataSetChanged.
        PlaceAutoCompleteAdapter placesAdapter = new PlaceAutoCompleteAdapter(this, R.layout.location_autocomplete_row, predictionList_clone);
        address.setAdapter(placesAdapter);
        address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing happens when the prediction list is empty. Otherwise the position
                // indexes the same list the adapter shows, and the pick marks the location as
                // chosen before geocoding it.
                if (predictionList_clone.size() > 0) {
                    locationError = true;
                    locationInput.setError(null);
                    getAddressLatLong(predictionList_clone.get(position));
                }
            }
        });

        address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text is sent for predictions only while it has no comma. Once the field holds a
                // comma, further typing makes no request. Each qualifying keystroke starts its own
                // request.
                if (!s.toString().contains(",")) {
                    searchLocation(s.toString(), placesAdapter);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Tapping the location field makes it editable and collapses both sheets.
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                address.setCursorVisible(true);
                address.setFocusable(true);
                address.setFocusableInTouchMode(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        // Any focus change on the location field collapses the sheets and hides the keyboard.
        address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (AddMarketPlacePost.this.getCurrentFocus() != null) {
                    View v = AddMarketPlacePost.this.getCurrentFocus();
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }

            }
        });
        //Select Industry
        industryInput = findViewById(R.id.industryInput);
        industryId = (AATextView) findViewById(R.id.industryId);
        recyclerViewIndustry = (RecyclerView) findViewById(R.id.industryRecyclerView);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(1);
        layoutManager.setJustifyContent(1);
        recyclerViewIndustry.setLayoutManager(layoutManager);
        UpadateIndustryRecyclerView();
        // Industry bottom sheet. On every state change its list scrolls back to the first row.
        behavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                listView.smoothScrollToPosition(0);

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Picking an industry stores it and shows its name, collapses the sheet, restores the
        // cursors hidden on open, and clears the industry error.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectIndustryPosition = (ParentCategoryIdItem) adapterView.getAdapter().getItem(i);
                industryId.setText(selectIndustryPosition.getName());
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                headline.setCursorVisible(true);
                keyword.setCursorVisible(true);
                companyName.setCursorVisible(true);
                address.setCursorVisible(true);
                headline.setCursorVisible(true);
                industryInput.setError(null);
            }
        });
        // The industry sheet opens one second after the keyboard hide call, with the text cursors
        // hidden meanwhile. The input layout below behaves the same way.
        industryId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(AddMarketPlacePost.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        address.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, 1000);

            }
        });
        industryInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.hideKeyboard(AddMarketPlacePost.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        headline.setCursorVisible(false);
                        keyword.setCursorVisible(false);
                        companyName.setCursorVisible(false);
                        address.setCursorVisible(false);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }, 1000);

            }
        });
        //Add Documents
        recyclerView = (RecyclerView) findViewById(R.id.addDocument);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addDocumentAdapter = new AddDocumentMarketAdapter(this, this);
        addDocumentAdapter.setClickListener(this);
        recyclerView.setAdapter(addDocumentAdapter);
        //Keyword
        keyword = (AppCompatAutoCompleteTextView) findViewById(R.id.keyword);
        keyInput = (TextInputLayout) findViewById(R.id.keyInput);
        // A picked suggestion is appended to both keyword lists, the field is cleared and the
        // chips are rebuilt. Unlike the comma path, a pick is not checked against
        // selected_keyword_copy.
        keyword.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectkeyword.add((KeywordItem) adapterView.getAdapter().getItem(i));
                selected_keyword_copy.add(((KeywordItem) adapterView.getAdapter().getItem(i)).getName());
                keyword.clearListSelection();
                keyword.setText("");
                UpadateRecyclerView(false);

            }
        });
        keyword.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Typed keywords are committed by a trailing comma. Example: "vintage," adds
            // "vintage". If "vintage" is already selected, the field is just cleared. A lone ","
            // clears the field without adding anything.
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String keyword_item = charSequence.toString().trim();
                if (keyword_item.length() == 0) {
                    return;
                }
                // setText("") inside this callback calls the watcher again with empty text, which
                // returns at the length check above.
                if (keyword_item.charAt(keyword_item.length() - 1) == ',') {
                    if (!selected_keyword_copy.contains(AppConstant.removeLastChar(keyword_item))) {
                        if (keyword_item.length() > 1) {
                            KeywordItem new_item = new KeywordItem();
                            new_item.setName(keyword_item.substring(0, keyword_item.length() - 1));
                            selectkeyword.add(new_item);
                            selected_keyword_copy.add(new_item.getName());
                        }
                        keyword.clearListSelection();
                        keyword.setText("");
                        UpadateRecyclerView(false);
                    } else {
                        keyword.setText("");
                    }
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keyword.setCursorVisible(true);
                keyword.setFocusable(true);
                keyword.setFocusableInTouchMode(true);
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        keyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                behavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (getCurrentFocus() != null) {
                    View v = getCurrentFocus();
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }

            }
        });
        // The keyword adapter is constructed with the live selection list.
        adapter1 = new KeywordAdapter(this, R.layout.autocomplete_row, selectkeyword);
        keyword.setAdapter(adapter1);
        recyclerView_keyword = (RecyclerView) findViewById(R.id.tagsRecyclerView);
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(this);
        layoutManager1.setFlexDirection(1);
        layoutManager1.setJustifyContent(1);
        recyclerView_keyword.setLayoutManager(layoutManager1);
        // The first chip render shows the empty selection.
        UpadateRecyclerView(false);
        addAttributerecyclerView = (RecyclerView) findViewById(R.id.AddAttributerecyclerView);
        addAttributerecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The attribute adapter is told the post type whenever it changes, through
        // GetSelectedPostType.
        addAttributeAdapter = new AddAttributeMarketAdapter(this);
        addAttributerecyclerView.setAdapter(addAttributeAdapter);
        // Both fetches start at the end of init, after the list views and adapters their replies
        // fill already exist.
        callTypeofPost();
        callIndustry();

    }

    /**
     * Shows a non-cancellable dialog until the post types arrive. On a 200 reply, the first type
     * becomes the default selection, so a new post starts with a type chosen. An empty list would
     * leave nothing at index 0.
     */
    private void callTypeofPost() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait");
        dialog.show();
        RetrofitInitialization.getAAService().getTypePost().enqueue(new Callback<ArrayList<TypePostPojo>>() {
            @Override
            public void onResponse(Call<ArrayList<TypePostPojo>> call, Response<ArrayList<TypePostPojo>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    typePositionList = response.body();
                    selectTypePosition = typePositionList.get(0);
                    if (addAttributeAdapter != null) {
                        addAttributeAdapter.GetSelectedPostType(selectTypePosition);
                    }
                    if (AddMarketPlacePost.this != null) {
                        // The sheet adapter gets a copy of the type list together with the default
                        // selection.
                        BottomTypePostAdapter adapter = new BottomTypePostAdapter(AddMarketPlacePost.this, new ArrayList<>(typePositionList), selectTypePosition);
                        listView1.setAdapter(adapter);
                    }

                }
                // The dialog is dismissed on every reply, successful or not.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ArrayList<TypePostPojo>> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }


    @Override
    public void onClick(View view) {
        // One dialog is created per click, but only the post and save branches show it.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait...");
        switch (view.getId()) {
            case R.id.uploadPic:
            case R.id.uploadText:
                // Below API 23 the chooser opens directly. Otherwise any missing permission fires
                // three separate requests and the chooser opens at once, without waiting for their
                // results.
                int readPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                int writePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    selectMediaOptionss();
                } else {
                    if (readPermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED
                            || writePermission != PackageManager.PERMISSION_GRANTED
                    ) {
                        requeststoragePermission();
                        requestwritePermission();
                        requestCameraPermission();
                        selectMediaOptionss();
                    } else {
                        selectMediaOptionss();
                    }
                }
                break;

            case R.id.uploadLogo:
            case R.id.CompanyuploadText:
                // The logo picker opens when write-storage permission is held. Otherwise the
                // permission is requested, and the user has to tap again after granting it.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        openGallery(SELECT_IMAGE);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                    }
                }
                break;
            case R.id.uploadCover:
            case R.id.uploadTextcover:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("USC", "Permission is granted");
                        openGallery(SELECT_PICTURE);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                    }
                }
                break;
            // Posting sends nothing to the server here. After full validation, the built payload
            // goes as a Serializable extra to the preview screen, together with isEdit.
            case R.id.post:
                if (AppConstant.isNetworkAvail(this)) {
                    dialog.show();
                    if (validationMessage()) {
                        CreateMarketPojo marketPojo = createMarketpojo("Post");
                        dialog.dismiss();
                        Bundle previewExtras = new Bundle();
                        previewExtras.putSerializable("preview_market_post_details", marketPojo);
                        Intent intent = new Intent(getApplicationContext(), MarketPlacePreviewPostDetail.class);
                        intent.putExtras(previewExtras);
                        intent.putExtra("isEdit", isEdit);
                        startActivity(intent);

                    } else {
                        new CustomToast(this).alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        dialog.dismiss();

                    }
                } else {
                    new CustomToast(this).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.savepublish:
                if (AppConstant.isNetworkAvail(this)) {
                    // Saving as a draft only requires a post type. The payload is the same one
                    // posting builds, marked as a draft.
                    if (saveAndPublishValidation()) {
                        dialog.show();
                        CreateMarketPojo createMarketPojo = createMarketpojo("Save");
                        createMarketPojo.setIsDraft(true);
                        RetrofitInitialization.getAAService().marketPlacepost(PreferenceManger.getStringValue("access_token"), createMarketPojo).enqueue(new Callback<ItemsContainer<AAPostGenericPojo>>() {
                            @Override
                            public void onResponse(Call<ItemsContainer<AAPostGenericPojo>> call, Response<ItemsContainer<AAPostGenericPojo>> response) {
                                if (response.code() == 200 && response.isSuccessful()) {
                                    new CustomToast(AddMarketPlacePost.this).alert("Post details are saved at " + DateUtils.getDateTime());
                                    // After a successful save, the toast stays up for 3.3 seconds
                                    // before the dialog closes and the screen finishes. The button
                                    // is made unclickable first so the save cannot be sent twice.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            if (AddMarketPlacePost.this != null) {
                                                savepublish.setClickable(false);
                                                finish();
                                            }
                                        }
                                    }, 3300);

                                } else {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<ItemsContainer<AAPostGenericPojo>> call, Throwable t) {
                                Log.e("failed", t.toString());
                                if (dialog != null) {
                                    dialog.dismiss();
                                    new CustomToast(AddMarketPlacePost.this).alert("Could not save your post");
                                }
                            }
                        });
                    } else {
                        new CustomToast(this).alert("One or more compulsory fields above require your attention. Please check for the error messages in red above");
                        dialog.dismiss();

                    }

                } else {
                    new CustomToast(this).alert(getString(R.string.connection_check));
                }
                break;
            case R.id.addmoreDocument:
                // Appends an empty document row; the row's tap later leads to onItemClick.
                addDocumentAdapter.addDocument();
                break;
        }
    }

    /**
     * Runs the platform Geocoder synchronously, on the main thread from the item click. It asks
     * for up to 10 matches of the prediction's description.
     */
    public void getAddressLatLong(PredictionsItem pridictions) {
        Geocoder geo = new Geocoder(this);
        try {
            ArrayList<Address> addresses = (ArrayList) geo.getFromLocationName(
                    pridictions.getDescription(), 10);
            // Each match builds its own LocationsItem and replaces locationsItems, so the last
            // match processed is the one kept. No matches leaves the previous location in place.
            for (Address address : addresses) {
                double lon = address.getLongitude();
                double lat = address.getLatitude();
                LocationsItem temp = new LocationsItem();
                temp.setLat(lat);
                temp.setLng(lon);
                // A two-term prediction is read as city and country. Example: "Paris, France"
                // gives city Paris and country France, with the state from the geocoder's admin
                // area.
                if (pridictions.getTerms().size() == 2) {

                    temp.setCityName(pridictions.getTerms().get(0).getValue());
                    if (pridictions.getTerms().size() == 2) {
                        temp.setStateName(address.getAdminArea());
                    } else {
                        temp.setStateName(pridictions.getTerms().get(0).getValue());
                    }
                    temp.setCountryName(pridictions.getTerms().get(1).getValue());
                    temp.setCountryCode(address.getCountryCode());


                } else if (pridictions.getTerms().get(0).getValue().equalsIgnoreCase("Singapore")) {
                    // For Singapore and Hong Kong, the first term is used as the city and the
                    // country code comes from the geocoder.
                    temp.setCityName(pridictions.getTerms().get(0).getValue());
                    if (pridictions.getTerms().get(0).getValue() != null && pridictions.getTerms().get(0).getValue().length() > 0) {
                        temp.setCityName(pridictions.getTerms().get(0).getValue());
                    } else {
                        temp.setStateName(pridictions.getTerms().get(1).getValue());
                    }
                    if (pridictions.getTerms().get(0).getValue() != null && pridictions.getTerms().get(0).getValue().length() > 0) {
                        temp.setCityName(pridictions.getTerms().get(0).getValue());
                    } else {
                        temp.setCountryName(pridictions.getTerms().get(2).getValue());
                    }
                    temp.setCountryCode(address.getCountryCode());

                } else if (pridictions.getTerms().get(0).getValue().equalsIgnoreCase("Hong Kong")) {
                    temp.setCityName(pridictions.getTerms().get(0).getValue());
                    if (pridictions.getTerms().get(0).getValue() != null && pridictions.getTerms().get(0).getValue().length() > 0) {
                        temp.setCityName(pridictions.getTerms().get(0).getValue());
                    } else {
                        temp.setStateName(pridictions.getTerms().get(1).getValue());
                    }
                    if (pridictions.getTerms().get(0).getValue() != null && pridictions.getTerms().get(0).getValue().length() > 0) {
                        temp.setCityName(pridictions.getTerms().get(0).getValue());
                    } else {
                        temp.setCountryName(pridictions.getTerms().get(2).getValue());
                    }
                    temp.setCountryCode(address.getCountryCode());

                } else {
                    // Other predictions get an address line by cutting the description before ",
                    // locality, second-last term". Example: "12 Main St, Springfield, IL, USA"
                    // with locality Springfield gives "12 Main St". A description starting with
                    // the locality gets no address line.
                    if (pridictions.getDescription() != null) {
                        String address_to_update = pridictions.getDescription();
                        if (address.getLocality() != null) {
                            if (!address_to_update.startsWith(address.getLocality() + ", ")) {
                                // String.split takes a regular expression, so the joined locality
                                // and term are matched as a pattern.
                                String[] arrt_address = address_to_update.split(", " + address.getLocality() + ", " + pridictions.getTerms().get(pridictions.getTerms().size() - 2).getValue());
                                address_to_update = arrt_address[0];
                                temp.setAddressLine1(address_to_update);
                            }
                        } else {
                            if (!address_to_update.startsWith(pridictions.getTerms().get(pridictions.getTerms().size() - 3).getValue() + ", ")) {
                                String[] arrt_address = address_to_update.split(", " + pridictions.getTerms().get(pridictions.getTerms().size() - 3).getValue() + ", " + pridictions.getTerms().get(pridictions.getTerms().size() - 2).getValue());
                                address_to_update = arrt_address[0];
                                temp.setAddressLine1(address_to_update);
                            }
                        }


                    }

                    // The geocoder's locality is used as the city when present; otherwise the
                    // third-last prediction term is used.
                    if (address.getLocality() != null) {
                        temp.setCityName(address.getLocality());
                    } else {
                        temp.setCityName(pridictions.getTerms().get(pridictions.getTerms().size() - 3).getValue());
                    }
                    temp.setStateName(address.getAdminArea());
                    temp.setCountryName(address.getCountryName());
                    temp.setCountryCode(address.getCountryCode());
                    temp.setZip(address.getPostalCode());

                }
                // The full description is always stored as the formatted address, whichever branch
                // ran.
                temp.setFormattedAddress(pridictions.getDescription());
                locationsItems = new ArrayList<>();
                locationsItems.clear();
                locationsItems.add(temp);
                Log.e("location", "name : " + pridictions + ", Lat: " + lat + ", Lng : " + lon);
                // A zero latitude or longitude from the geocoder is treated as missing, and the
                // web geocoding task is started for the same prediction.
                if (lon == 0 || lat == 0) {
                    new fetchLatLongFromService(pridictions).execute();
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
            // Geocoder failures, such as the service being unavailable, also fall back to the web
            // geocoding task.
            new fetchLatLongFromService(pridictions).execute();
        }
    }

    @Override
    public void onhandleSelection(int position) {
        // Any selection reported by the document adapter marks documents as present, so
        // createMarketpojo includes rows that have a URL.
        isUploaded = true;
    }

    @Override
    public void onItemClick(View view, int position, String getIndex) {
        // The row is stored first so the later picker result or removal targets it. A row still
        // labelled with the upload prompt opens the picker; any other row offers change or remove.
        this.position = position;
        if (getIndex.equalsIgnoreCase(getResources().getString(R.string.upload_document_txt))) {
            onBrowse();
        } else {
            documentOptions();
        }
    }

    public void searchLocation(String query, PlaceAutoCompleteAdapter placesAdapter) {
        // predictionList is cleared when the request starts, not when it answers. The adapter's
        // list is replaced by whichever reply arrives last.
        predictionList.clear();
        RetrofitInitialization.getGooglePlacesRetrofitInstance().PlacesDataWithoutType(query, AppConstant.GooglePlaceKey).enqueue(new Callback<Pridictions>() {
            @Override
            public void onResponse(Call<Pridictions> call, Response<Pridictions> response) {
                // Only a successful reply with a body changes the shown predictions; failures are
                // just logged.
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

    private void callIndustry() {
        // Loads the top industry level with the user's access token. Failures are ignored, which
        // leaves the picker without a first level.
        RetrofitInitialization.getAAService().getMarketplaceIndustries(PreferenceManger.getStringValue("access_token")).enqueue(new Callback<ArrayList<ParentCategoryIdItem>>() {
            @Override
            public void onResponse(Call<ArrayList<ParentCategoryIdItem>> call, Response<ArrayList<ParentCategoryIdItem>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    allIndustry = response.body();
                    // The top-level list is wrapped as the main level and appended to
                    // mainIndustryList, giving the cascading picker its first row.
                    ParentCategoryIdItemNew pciin = new ParentCategoryIdItemNew();
                    pciin.setParentCategoryIdItem(allIndustry);
                    pciin.setMain(true);
                    mainIndustryList.add(pciin);
                    industrynewadapter.notifyDataSetChanged();
                    if (AddMarketPlacePost.this != null) {
                        // The bottom sheet gets a copy of the list and the current selection,
                        // which is still null unless a pick has already happened.
                        BottomIndustryMarketPlaceAdapter adapter = new BottomIndustryMarketPlaceAdapter(AddMarketPlacePost.this, new ArrayList<>(allIndustry), selectIndustryPosition);
                        listView.setAdapter(adapter);
                    }

                }

            }

            @Override
            public void onFailure(Call<ArrayList<ParentCategoryIdItem>> call, Throwable t) {

            }
        });
    }

    public void openGallery(int number) {
        // new PrintWriter(File) creates outPutFile or truncates it to empty before the picker
        // opens. If storage is not writable, the error is only printed.
        try {
            PrintWriter writer = new PrintWriter(outPutFile);
            writer.print("");
            writer.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Opens an ACTION_PICK chooser for images. The result returns under the request code
        // passed in.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), number);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A logo pick is copied into the cache directory under its display name and then uploaded.
        // Copy errors are only printed, and the upload still runs on whatever file exists.
        if (requestCode == SELECT_IMAGE) {

            if (resultCode == RESULT_OK) {
                if (data != null) {
                    outputFileUri = data.getData();
                    File destination = new File(AddMarketPlacePost.this.getCacheDir(), getName(outputFileUri));
                    try (InputStream in = getContentResolver().openInputStream(outputFileUri)) {
                        try (OutputStream out = new FileOutputStream(destination)) {
                            // The copy streams through a 4 KB buffer until read returns -1.
                            byte[] buf = new byte[4096];
                            int len;
                            while ((len = in.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            out.flush();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    System.out.println("Gallery Image URI : " + outputFileUri);
                    uploadLogoToServer(destination);

                }
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("Cancel Image", "Image not selected");
            }
        }

        // Result of the crop intent started by CropingIMG. The crop app wrote into outPutFile
        // through EXTRA_OUTPUT, so that file is uploaded as the cover.
        if (CROPING_CODE == requestCode && resultCode == RESULT_OK) {
            try {
                if (outPutFile.exists()) {

                    if (AppConstant.isNetworkAvail(AddMarketPlacePost.this)) {
                        uploadCoverToServer(outPutFile);
                    } else {
                        new CustomToast(AddMarketPlacePost.this).alert(getString(R.string.internet_connection));
                    }
                } else {
                    progressDialog2.hide();
                    new CustomToast(AddMarketPlacePost.this).alert("Error while save image.");
                }
            } catch (Exception e) {
                progressDialog2.hide();
                e.printStackTrace();
            }

        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Result of the CropImage library started for a cover pick. outPutFile is repointed at
            // the cropped file's path before upload.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                outPutFile = new File(resultUri.getPath());
                if (outPutFile.exists()) {

                    if (AppConstant.isNetworkAvail(AddMarketPlacePost.this)) {
                        uploadCoverToServer(outPutFile);
                    } else {
                        new CustomToast(AddMarketPlacePost.this).alert(getString(R.string.internet_connection));
                    }
                } else {
                    progressDialog2.hide();
                    new CustomToast(AddMarketPlacePost.this).alert("Error while save image.");
                }

            }
        }
        // A cover pick first stores the whole image as base64 PNG, then starts the cropper at 3:1.
        // For example, a 1200 px wide crop comes out 400 px high, and the result returns under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (requestCode == SELECT_PICTURE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri selectedImageUri = data.getData();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        base64String = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    } catch (IOException e) {
                        Log.e("image", e.getMessage());
                    }
                    outputFileUri = data.getData();
                    System.out.println("Gallery Image URI : " + outputFileUri);
                    CropImage.activity(outputFileUri).setAspectRatio(3, 1).start(AddMarketPlacePost.this);
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Cancelling the cover pick hides the shared cover dialog.
                progressDialog2.hide();
                Log.e("Canceled Image", "Image load to fail");
            }
        }
        // Body image from openImageChooser: copied into the cache directory like the logo, then
        // uploaded to the image strip.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    outputFileUri = data.getData();
                    File destination = new File(AddMarketPlacePost.this.getCacheDir(), getName(outputFileUri));
                    try (InputStream in = getContentResolver().openInputStream(outputFileUri)) {
                        try (OutputStream out = new FileOutputStream(destination)) {
                            byte[] buf = new byte[4096];
                            int len;
                            while ((len = in.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            out.flush();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    System.out.println("Gallery Image URI : " + outputFileUri);
                    uploadImageToServer(destination);
                }
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("Canceled Image", "Image load to fail");
            }
        }
        if (requestCode == SET_CAMERA && resultCode == RESULT_OK) {
            // Without EXTRA_OUTPUT, the camera returns only a thumbnail Bitmap in the "data"
            // extra, so that small image is what gets uploaded.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            Log.e("bitmap", String.valueOf(photo));

            //Convert bitmap to byte array
            try {

                // The thumbnail is re-encoded as JPEG at quality 50, decoded again and inserted
                // into MediaStore. The file path read back from MediaStore is what gets uploaded.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 50, bytes);

                ByteArrayInputStream bis = new ByteArrayInputStream(bytes.toByteArray());
                Bitmap bitmap = BitmapFactory.decodeStream(bis);
                Uri imageURI = getImageUri(this, bitmap);
                String path = Environment.getExternalStorageDirectory() + File.separator + "Phoenix" + File.separator + "default";
                outputFileUri = getImageUri(this, bitmap);
                Log.e("finalfile", String.valueOf(new File(getRealPathFromURI(imageURI))));
                new File(getRealPathFromURI(imageURI));
                File finalFile = new File(getRealPathFromURI(imageURI));
                uploadImageToServer(finalFile);
                // A quality-85 JPEG of the thumbnail is also written under a fixed folder in
                // external storage. Write errors are only printed.
                File file = new File(path, String.valueOf(System.currentTimeMillis()) + ".jpg");
                OutputStream fOutputStream = null;
                try {
                    fOutputStream = new FileOutputStream(file);
                    photo.compress(Bitmap.CompressFormat.JPEG, 85, fOutputStream);
                    fOutputStream.flush();
                    fOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        // A picked document is copied into the cache directory, then uploaded into the row stored
        // by onItemClick.
        if (ACTIVITY_CHOOSE_FILE == requestCode && resultCode == RESULT_OK) {
            outputFileUri = data.getData();
            File destination = new File(AddMarketPlacePost.this.getCacheDir(), getName(outputFileUri));
            try (InputStream in = getContentResolver().openInputStream(outputFileUri)) {
                try (OutputStream out = new FileOutputStream(destination)) {
                    byte[] buf = new byte[4096];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                    out.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setUploadResume(destination, position);

        }

    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap in MediaStore and returns the new content URI as a string.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public String getRealPathFromURI(Uri uri) {
        // Reads the DATA column of the first row, which gives a file path for MediaStore image
        // URIs.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }

    public String getName(Uri uri) {
        // Returns null when the provider gives no cursor. Otherwise it returns the DISPLAY_NAME of
        // the first row.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return null;
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
        String fileName = cursor.getString(columnIndex);
        if (fileName != null) {
            // File.getName keeps only the part after the last separator, so "a/b/photo.jpg"
            // becomes "photo.jpg" and the copy lands directly in the cache directory.
            fileName = new File(fileName).getName();
        }
        return fileName;
    }

    //logo upload
    private void uploadLogoToServer(File path) {
        // Uploads a logo as multipart part "file" with mediaType "Logo". The dialog closes on
        // success or on network failure.
        ProgressDialog dialog = new ProgressDialog(AddMarketPlacePost.this);
        dialog.show();
        dialog.setMessage("Uploading...");
        Log.e("File Size KB ", "" + path.length() / 2048);
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), path);

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", path.getName(), fileReqBody);
        Logo obj_attach_addtional_detail = new Logo();
        obj_attach_addtional_detail.setExtension("jpeg");
        obj_attach_addtional_detail.setMimeType("image");
        obj_attach_addtional_detail.setName("aalogo");
        MultipartBody.Part mediaType = null;
        mediaType = MultipartBody.Part.createFormData("mediaType", "Logo");


        Call<ArrayList<Logo>> call = RetrofitInitialization.getAAService().syncLogoToServer(PreferenceManger.getStringValue("access_token"),
                part, mediaType);
        call.enqueue(new Callback<ArrayList<Logo>>() {
            @Override
            public void onResponse(Call<ArrayList<Logo>> call, Response<ArrayList<Logo>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                if (response.code() == 200 && response.isSuccessful()) {
                    RequestOptions requestOptions = new RequestOptions();
                    // The stored reply makes logo validation pass, and createMarketpojo uses its
                    // element 0 as the company logo.
                    responseDatalogo = response.body();
                    Glide.with(AddMarketPlacePost.this).load(response.body().get(0).getUrl()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both listeners return false, so Glide still performs its default
                            // handling of success and failure.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).apply(requestOptions).into(UploadLogo);
                    UploadLogo.setVisibility(View.VISIBLE);
                    CompanyuploadTextview.setVisibility(View.GONE);
                    dialog.dismiss();
                    logoInput.setError(null);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Logo>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                dialog.dismiss();

            }
        });
    }

    //external cover photo
    public void CropingIMG(int width, int height, int x, int y) {
        // Asks the package manager for activities that handle the generic crop action, and shows a
        // toast when there are none.
        final Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        final List<ResolveInfo> list = getPackageManager().queryIntentActivities(
                intent, 0);
        int size = list.size();
        if (size == 0) {
            Toast.makeText(this, "Cann't find image croping app.",
                    Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The crop app reads from outputFileUri with a granted read permission and writes its
            // result to outPutFile.
            intent.setData(outputFileUri);

            intent.putExtra("outputX", width);
            intent.putExtra("outputY", height);
            intent.putExtra("aspectX", x);
            intent.putExtra("aspectY", y);
            intent.putExtra("scale", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(outPutFile));
            // With one or two crop apps the first is launched directly; with exactly three the
            // third is. With more than three nothing is started.
            if (size == 1) {
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(0);

                i.setComponent(new ComponentName(res.activityInfo.packageName,
                        res.activityInfo.name));


                startActivityForResult(i, CROPING_CODE);
            } else {
                if (size == 2) {
                    Intent i = new Intent(intent);
                    ResolveInfo res = list.get(0);

                    i.setComponent(new ComponentName(res.activityInfo.packageName,
                            res.activityInfo.name));


                    startActivityForResult(i, CROPING_CODE);
                } else if (size == 3) {
                    Intent i = new Intent(intent);
                    ResolveInfo res = list.get(2);

                    i.setComponent(new ComponentName(res.activityInfo.packageName,
                            res.activityInfo.name));


                    startActivityForResult(i, CROPING_CODE);
                }
            }

        }
    }

    private void uploadCoverToServer(File path) {
        // Uses the shared progressDialog2 so the cover pick, crop and upload paths can hide the
        // same dialog.
        progressDialog2.show();
        progressDialog2.setMessage("Uploading...");
        Log.e("File Size KB ", "" + path.length() / 5000);
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), path);

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", path.getName(), fileReqBody);
        UploadCoverResponse obj_attach_addtional_detail = new UploadCoverResponse();
        obj_attach_addtional_detail.setMimeType("image");
        obj_attach_addtional_detail.setExtension("jpg");
        obj_attach_addtional_detail.setName(path.getName());
        obj_attach_addtional_detail.setIsExternal(false);

        MultipartBody.Part mediaType = null;
        mediaType = MultipartBody.Part.createFormData("mediaType", "NetworkMedia");
        // Sends the full-image base64 from the SELECT_PICTURE step beside the cropped file. It is
        // null if no cover was picked that way.
        MultipartBody.Part croppedImage = MultipartBody.Part.createFormData("croppedImage", base64String);

        Call<ArrayList<UploadCoverResponse>> call = RetrofitInitialization.getAAService().syncCoverToServer(PreferenceManger.getStringValue("access_token"), part, mediaType, croppedImage);
        call.enqueue(new Callback<ArrayList<UploadCoverResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<UploadCoverResponse>> call, Response<ArrayList<UploadCoverResponse>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                if (response.code() == 200 && response.isSuccessful()) {
                    RequestOptions requestOptions = new RequestOptions();
                    // The reply's first item becomes the cover for validation and for the payload,
                    // and its extension is forced to "jpg".
                    responseData = response.body();
                    responseData.get(0).setExtension("jpg");
                    progressDialog2.show();
                    if (AddMarketPlacePost.this != null) {
                        Glide.with(Objects.requireNonNull(AddMarketPlacePost.this)).load(response.body().get(0).getUrl()).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).apply(requestOptions).into(uploadCover);
                        uploadCover.setVisibility(View.VISIBLE);
                        uploadTextcover.setVisibility(View.GONE);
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

    private void requeststoragePermission() {
        // Each helper requests a single permission only if it is missing, under its own request
        // code.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    SET_STORAGE);
        }
    }

    private void requestwritePermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    SET_WRITE);
        }
    }

    private void requestCameraPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    SET_CAMERA);
        }
    }

    public void selectMediaOptionss() {
        // Offers camera capture or a library pick. The camera returns under SET_CAMERA and the
        // library pick under 100.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new CharSequence[]
                        {"Take Photo", "Choose from Library"},
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(camera, SET_CAMERA);
                                break;
                            case 1:
                                openImageChooser();
                                break;
                            default:
                                break;
                        }


                    }

                });

        builder.create().show();
    }


    void openImageChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 100);
    }

    private void uploadImageToServer(File path) {
        // Uploads one body image as "NetworkMedia". On success the first returned item is appended
        // to the strip.
        ProgressDialog dialog = new ProgressDialog(AddMarketPlacePost.this);
        dialog.show();
        dialog.setMessage("Uploading...");
        Log.e("File Size KB ", "" + path.length() / 10000);
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), path);

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", path.getName(), fileReqBody);
        MediaFilesItem obj_attach_addtional_detail = new MediaFilesItem();
        obj_attach_addtional_detail.setExtension("jpeg");
        obj_attach_addtional_detail.setMimeType("image");
        obj_attach_addtional_detail.setName(path.getName());
        obj_attach_addtional_detail.setIsExternal(false);


        MultipartBody.Part mediaType = null;
        mediaType = MultipartBody.Part.createFormData("mediaType", "NetworkMedia");


        Call<ArrayList<MediaFilesItem>> call = RetrofitInitialization.getAAService().uploadImage(PreferenceManger.getStringValue("access_token"),
                part, mediaType);
        call.enqueue(new Callback<ArrayList<MediaFilesItem>>() {
            @Override
            public void onResponse(Call<ArrayList<MediaFilesItem>> call, Response<ArrayList<MediaFilesItem>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                if (response.code() == 200 && response.isSuccessful()) {
                    responseDataMultiPhoto.add(response.body().get(0));
                    updateImageRecyclerView();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MediaFilesItem>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                dialog.dismiss();

            }
        });
    }

    private void updateImageRecyclerView() {
        // A new strip adapter is built on every change. Tapping an image removes it from the local
        // list and rebuilds the strip; nothing is sent to the server.
        adapter = new HorizontalImageView(this, responseDataMultiPhoto);
        adapter.setClickListener(new HorizontalImageView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                responseDataMultiPhoto.remove(position);
                updateImageRecyclerView();
            }
        });
        recyclerViewMultiPhoto.setAdapter(adapter);
    }


    public void documentOptions() {
        // Row menu for an uploaded document: change reopens the picker for the same row, remove
        // deletes the row at position, and cancel closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new CharSequence[]
                        {"Change Document", "Remove Document", "Cancel"},
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                onBrowse();
                                break;
                            case 1:
                                addDocumentAdapter.deleteDocument(position);
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }


                    }

                });

        builder.create().show();
    }

    public void onBrowse() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        String[] mimeTypes = {"application/pdf",//.pdf
                "application/msword",//.doc
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"//.docx
        };

        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, ACTIVITY_CHOOSE_FILE);
    }

    private void setUploadResume(File path, int position) {
        // Uploads a document with mediaType "Document" and puts the reply into the row it was
        // picked for.
        ProgressDialog dialog = new ProgressDialog(AddMarketPlacePost.this);
        dialog.show();
        dialog.setMessage("Uploading...");
        Log.e("File Size KB ", "" + path.length() / 2048);
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), path);

        MultipartBody.Part part = MultipartBody.Part.createFormData("file", path.getName(), fileReqBody);
        UploadResumePojo uploadResumePojo = new UploadResumePojo();
        uploadResumePojo.setMimeType("document");
        MultipartBody.Part mediatype = MultipartBody.Part.createFormData("mediaType", "mediaType", RequestBody.create(MediaType.parse("text/plain"), "Document"));
        uploadResumePojo.setName(path.getName());
        Call<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem>> call = RetrofitInitialization.getAAService().syncDocumenttoServer(part, mediatype);
        call.enqueue(new Callback<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem>>() {
            @Override
            public void onResponse(Call<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem>> call, Response<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem>> response) {
                Log.d("Upload ", "onResponse: " + response.message());
                // An unsuccessful reply or an empty body closes the dialog and leaves the row as
                // it was.
                if (!response.isSuccessful() || response.body() == null) {
                    dialog.dismiss();
                    return;
                }
                List<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem> items = addDocumentAdapter.getItems();
                com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem mediaFilesItem = response.body().get(0);
                // The returned item keeps the row's title, and its extension is taken from the
                // last dot in the file name, dot included. Example: "report.pdf" gives ".pdf".
                mediaFilesItem.setTitle(items.get(position).getTitle());
                mediaFilesItem.setMimeType("document");
                mediaFilesItem.setExtension(path.getName().substring(path.getName().lastIndexOf('.')));
                // The row at position is replaced in the adapter's list and the list is set back,
                // so the row now has a URL and is sent in the payload.
                items.set(position, mediaFilesItem);
                addDocumentAdapter.setItems(items);
                dialog.dismiss();
                isUploaded = true;
                responsebody.addAll(response.body());
            }

            @Override
            public void onFailure(Call<ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem>> call, Throwable t) {
                Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                dialog.dismiss();

            }
        });
    }

    private void getPostDetail(int postID) {
        // Fetches the post for editing under a non-cancellable dialog.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please Wait..");
        dialog.setCancelable(false);
        dialog.show();
        RetrofitInitialization.getAAService().getMarketPostDetailForEdit(PreferenceManger.getStringValue("access_token"), postID).enqueue(new Callback<MarketPostDetailForEdit>() {
            @Override
            public void onResponse(Call<MarketPostDetailForEdit> call, Response<MarketPostDetailForEdit> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // Fields are filled only when the current user's id matches the post's
                    // creator. For any other user the form stays blank.
                    if (PreferenceManger.getStringValue(AppConstant.USER_ID).equalsIgnoreCase(response.body().getCreatedByUser().getId())) {
                        imploadData(response.body(), true);
                        // Status 1 and 3 show the draft-save button, and 2 and 4 hide it. New
                        // posts get status 1 from a save and 2 from a post in createMarketpojo.
                        if (isEdit) {
                            if (response.body().getStatus() == 1) {
                                savepublish.setVisibility(View.VISIBLE);
                            } else if (response.body().getStatus() == 2) {
                                savepublish.setVisibility(View.GONE);
                            } else if (response.body().getStatus() == 3) {
                                savepublish.setVisibility(View.VISIBLE);
                            } else if (response.body().getStatus() == 4) {
                                savepublish.setVisibility(View.GONE);
                            }
                        } else {
                            savepublish.setVisibility(View.VISIBLE);

                        }
                        dialog.dismiss();
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MarketPostDetailForEdit> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    private void imploadData(MarketPostDetailForEdit pojo, boolean fromServer) {
        // Fills the form and sets the shared state that validation and createMarketpojo read. The
        // post's id and full details are kept for the debounce runnable and the payload.
        postID = pojo.getId();
        this.MarketResponsePostPojo = pojo;
        //set the field here edit
        if (pojo.getPremiumPostType() != null) {
            selectTypePosition = pojo.getPremiumPostType();
            typePost.setText(pojo.getPremiumPostType().getName());
            if (addAttributeAdapter != null) {
                addAttributeAdapter.GetSelectedPostType(selectTypePosition);
            }
        }
        if (pojo.getTitle() != null) {
            headline.setText(pojo.getTitle());
            charlimit_headline.setText(Html.fromHtml("<b>" + pojo.getTitle().length() + "</b> of <b>120</b> characters"));
        }
        if (pojo.getCompany() != null) {
            if (pojo.getCompany().getLogo() != null) {
                RequestOptions requestOptions = new RequestOptions();
                Glide.with(this).load(pojo.getCompany().getLogo().getUrl()).apply(requestOptions).into(UploadLogo);
                is_data = true;
                UploadLogo.setVisibility(View.VISIBLE);
                CompanyuploadTextview.setVisibility(View.GONE);
            }
            // Setting the company text fires the debounce watcher. By the time it runs,
            // selectCompanyName is set below with the same name, so it returns early and keeps the
            // company id.
            companyName.setText(pojo.getCompany().getName());
            selectCompanyName = new CompanyItems();
            selectCompanyName.setName(pojo.getCompany().getName());
            selectCompanyName.setId(pojo.getCompany().getId());
            selectCompanyName.setTagLine(pojo.getCompany().getTagLine());
            // The copy gets name, id and tag line but no logo. The logo is copied field by field
            // into selectCompanyName only.
            selectCompanyName_copy = new CompanyItems();
            selectCompanyName_copy.setName(pojo.getCompany().getName());
            selectCompanyName_copy.setId(pojo.getCompany().getId());
            selectCompanyName_copy.setTagLine(pojo.getCompany().getTagLine());
            Logo logo = new Logo();
            if (MarketResponsePostPojo.getCompany() != null && MarketResponsePostPojo.getCompany().getLogo() != null) {
                logo.setExtension(MarketResponsePostPojo.getCompany().getLogo().getExtension());
                logo.setId(MarketResponsePostPojo.getCompany().getLogo().getId());
                logo.setIsExternal(MarketResponsePostPojo.getCompany().getLogo().isIsExternal());
                logo.setMimeType(MarketResponsePostPojo.getCompany().getLogo().getMimeType());
                logo.setName(MarketResponsePostPojo.getCompany().getLogo().getName());
                logo.setUrl(MarketResponsePostPojo.getCompany().getLogo().getUrl());
                selectCompanyName.setLogo(logo);
            }

        }
        // A loaded cover counts as uploaded: it fills responseData for the payload and sets
        // is_data1 for validation.
        if (pojo.getCoverPhoto() != null && pojo.getCoverPhoto().getUrl().length() > 0) {
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(this).load(pojo.getCoverPhoto().getUrl()).apply(requestOptions).into(uploadCover);
            is_data1 = true;
            uploadCover.setVisibility(View.VISIBLE);
            uploadTextcover.setVisibility(View.GONE);
            responseData = new ArrayList<>();
            responseData.add(pojo.getCoverPhoto());

        }
        // Only the first job location is shown and added to locationsItems, which lets location
        // validation pass without a new pick.
        if (pojo.getJobLocations() != null && pojo.getJobLocations().size() > 0) {
            address.setText(pojo.getJobLocations().get(0).getAddress().getFormattedAddress());
            locationsItems.add(pojo.getJobLocations().get(0).getAddress());

        }

        if (pojo.getSummary() != null && pojo.getSummary().length() > 0) {
            editor1.setHtml(pojo.getSummary());
        } else {
            editor1.setHtml("");
        }
        // Loaded media files are split three ways: internal non-document files go to the image
        // strip, documents go to the document adapter, and external non-documents fill the link
        // field.
        if (pojo.getMediaFiles() != null && pojo.getMediaFiles().size() > 0) {
            if (pojo.getMediaFiles() != null && pojo.getMediaFiles().size() > 0) {
                for (int i = 0; i < pojo.getMediaFiles().size(); i++) {
                    MediaFilesItem mediaFilesItem = new MediaFilesItem();
                    mediaFilesItem.setUrl(pojo.getMediaFiles().get(i).getUrl());
                    mediaFilesItem.setExtension(pojo.getMediaFiles().get(i).getExtension());
                    mediaFilesItem.setMimeType(pojo.getMediaFiles().get(i).getMimeType());
                    mediaFilesItem.setName(pojo.getMediaFiles().get(i).getName());
                    if (!pojo.getMediaFiles().get(i).isIsExternal() && !pojo.getMediaFiles().get(i).getMimeType().equalsIgnoreCase("document"))
                        responseDataMultiPhoto.add(mediaFilesItem);
                }
                updateImageRecyclerView();
            }

        }
        //Document Doc Add
        if (pojo.getMediaFiles() != null && pojo.getMediaFiles().size() > 0) {
            ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem> items = new ArrayList<>();
            for (int i = 0; i < pojo.getMediaFiles().size(); i++) {
                if (pojo.getMediaFiles() != null && pojo.getMediaFiles().size() > 0 &&
                        pojo.getMediaFiles().get(i).getMimeType().equalsIgnoreCase("document")) {
                    items.add(pojo.getMediaFiles().get(i));
                    // The adapter is reset after each document match, ending with the full list,
                    // and documents are marked as present for createMarketpojo.
                    addDocumentAdapter.setItems(items);
                    isDocumentAlreadyAddedWhenEdit = true;

                }
            }

        }

        if (pojo.getMediaFiles() != null && pojo.getMediaFiles().size() > 0) {
            for (int i = 0; i < pojo.getMediaFiles().size(); i++) {
                // If several external links exist, the last one in the list ends up in the field.
                if (pojo.getMediaFiles().get(i).isIsExternal() && !pojo.getMediaFiles().get(i).getMimeType().equalsIgnoreCase("document"))
                    externalLink.setText(pojo.getMediaFiles().get(i).getUrl());
            }
        }
        if (pojo.getKeywords() != null && pojo.getKeywords().length() > 0) {
            // The regex also removes spaces around commas: "desk , chair,lamp" becomes desk, chair
            // and lamp.
            keywords_item_when_edit = Arrays.asList(pojo.getKeywords().split("\\s*,\\s*"));
            UpadateRecyclerView(true);
        }
        if (pojo.getPostAttributes() != null && pojo.getPostAttributes().size() > 0) {
            addAttributeAdapter.setItems(pojo.getPostAttributes());
        }
        // The saved category path is rebuilt level by level. Its last entry is the top level,
        // selected in a fresh main level, and earlier entries are deeper levels.
        if (pojo.getParentCategoryId() != null && pojo.getParentCategoryId().size() > 0) {
            mainIndustryList.clear();
            ArrayList<String> DummyListForAdapter = new ArrayList<>();
            ParentCategoryIdItemNew pciin = new ParentCategoryIdItemNew();
            pciin.setParentCategoryIdItem(allIndustry);
            pciin.setMain(true);
            pciin.setSelected(true);
            pciin.setSelectedID(pojo.getParentCategoryId().get(pojo.getParentCategoryId().size() - 1).getKey());
            pciin.setSelectedName(pojo.getParentCategoryId().get(pojo.getParentCategoryId().size() - 1).getValue());
            mainIndustryList.add(pciin);
            //here we have to add condition for Real Estate
            if (pojo.getParentCategoryId().get(pojo.getParentCategoryId().size() - 1).getValue().equalsIgnoreCase("Real Estate")) {
                // The shared Real Estate flag follows the name of the top-level category.
                AppConstant.IsRealstateSelect = true;
            } else {
                AppConstant.IsRealstateSelect = false;
            }
            // Collects one index string per rebuilt level and hands them to the industry adapter
            // when the chain ends. The main level is "0".
            DummyListForAdapter.add(String.valueOf(0));

            // The sub-level rebuild starts after two seconds on the main looper.
            new android.os.Handler(Looper.getMainLooper()).postDelayed(
                    new Runnable() {
                        public void run() {
                            GetSubCategoryListRecursive(pojo.getParentCategoryId().size() - 1, pojo.getParentCategoryId(), DummyListForAdapter, 0);
                        }
                    },
                    2000);


        }

    }

    /**
     * Fetches the sub-industries of the deepest level built so far and appends a selected level,
     * with a two-second delay between steps. Example: path [C, B, A] starts at index 2, adds B
     * then C, and then hands "0","1","2" to the adapter.
     */
    public void GetSubCategoryListRecursive(int lastAddedItemIndex, List<ParentCategoryWhenEdit> responseIndustryList, ArrayList<String> dummyListForAdapter, int dummyInt) {
        if (lastAddedItemIndex != 0) {
            // The parent id is the selectedID of the last level in mainIndustryList, which is the
            // level the previous step added.
            RetrofitInitialization.getAAService().getMarketplaceSubIndustries(PreferenceManger.getStringValue("access_token"), mainIndustryList.get(mainIndustryList.size() - 1).getSelectedID()).enqueue(new Callback<ArrayList<SubIndustryResponse>>() {
                @Override
                public void onResponse(Call<ArrayList<SubIndustryResponse>> call, Response<ArrayList<SubIndustryResponse>> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        // An empty reply, a non-200 reply or a failure stops the chain without
                        // handing the index list to the adapter.
                        if (response.body() != null && response.body().size() > 0) {
                            ArrayList<SubIndustryResponse> ResponseData = response.body();
                            ParentCategoryIdItemNew pciin = new ParentCategoryIdItemNew();
                            pciin.setSubIndustryResponse(ResponseData);
                            pciin.setMain(false);
                            pciin.setSelected(true);
                            pciin.setSelectedID(responseIndustryList.get(lastAddedItemIndex - 1).getKey());
                            pciin.setSelectedName(responseIndustryList.get(lastAddedItemIndex - 1).getValue());
                            mainIndustryList.add(pciin);
                            int dum = dummyInt + 1;
                            dummyListForAdapter.add(String.valueOf(dum));
                            new android.os.Handler(Looper.getMainLooper()).postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            GetSubCategoryListRecursive(lastAddedItemIndex - 1, responseIndustryList, dummyListForAdapter, dum);
                                        }
                                    }, 2000);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<SubIndustryResponse>> call, Throwable t) {

                }
            });
        } else {
            // At index 0 all levels are in place, so the adapter gets the collected index list and
            // redraws.
            industrynewadapter.getPredefineDummyList(dummyListForAdapter);
            industrynewadapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the keyword chips. With isEdit1 it first appends the loaded keywords to both
     * selection lists, so the chips show only those loaded names.
     */
    private void UpadateRecyclerView(boolean isEdit1) {
        ArrayList<String> temp_datat = new ArrayList<>();
        if (isEdit1) {
            for (String t : keywords_item_when_edit) {
                temp_datat.add(t);
                KeywordItem item = new KeywordItem();
                item.setName(t);
                selectkeyword.add(item);
                selected_keyword_copy.add(item.getName());
            }
        } else {
            for (KeywordItem item : selectkeyword) {
                temp_datat.add(item.getName());
            }
        }

        ChipRecyclerAdapter adapter = new ChipRecyclerAdapter(this, temp_datat);
        adapter.setClickListener(new ChipRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Removing a chip removes the same index from both lists, which stay aligned
                // because every add appends to both.
                selectkeyword.remove(position);
                selected_keyword_copy.remove(position);
                UpadateRecyclerView(false);
            }
        });
        recyclerView_keyword.setAdapter(adapter);
        keyInput.setError(null);
    }

    /**
     * Runs every check instead of stopping at the first failure, so all field errors show at once.
     */
    private boolean validationMessage() {
        boolean isValid = true;
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter a title");
            isValid = false;
        } else {
            headInput.setError(null);
        }
        // A null or empty editor HTML counts as a missing description.
        if (editor1.getHtml() == null || editor1.getHtml().isEmpty()) {
            summary_inpur.setError("Enter description");
            isValid = false;
        } else {
            summary_inpur.setError(null);
        }
        if (selectCompanyName == null) {
            companyInput.setError("Enter company name");
            isValid = false;
        } else {
            companyInput.setError(null);
        }

        // Typed location text without a geocoded location is an error.
        if (locationsItems.size() == 0 && address.getText().toString().length() > 0) {
            locationInput.setError("Enter location");
            isValid = false;
        } else {
            locationInput.setError(null);
        }
        // The cover passes with a fresh upload (responseData) or a loaded cover (is_data1). The
        // logo below passes the same way, through responseDatalogo or is_data.
        if (responseData == null && !is_data1) {
            coverInput.setError("   Please upload cover image");
            isValid = false;
        } else {
            coverInput.setError(null);
        }

        if (responseDatalogo == null && !is_data) {
            logoInput.setError("   Please upload a organization's logo");
            isValid = false;
        } else {
            logoInput.setError(null);

        }
        // Without a picked prediction, a stored location is still required. A location loaded in
        // edit mode satisfies this.
        if (!locationError) {
            if (locationsItems.size() > 0) {

            } else {
                locationInput.setError("Enter location");
                isValid = false;
            }
        }
        if (selectTypePosition == null) {
            typePostInput.setError("  Select type of post");
            isValid = false;
        } else {
            typePostInput.setError(null);
        }

        // At least one attribute pair is required; the error is shown by the attribute adapter
        // itself.
        if (addAttributeAdapter.getItems() == null || addAttributeAdapter.getItems().size() == 0) {
            addAttributeAdapter.ToShowError("Enter Tag and Value Pairs");
            isValid = false;
        }

        // The deepest industry level must have a selection. An empty list (industries not loaded)
        // counts as none.
        if (industrynewadapter.getItems().size() == 0) {
            industryInput.setError("Select relevant industry");
            isValid = false;
        } else if (!industrynewadapter.getItems().get(industrynewadapter.getItems().size() - 1).isSelected()) {
            industrynewadapter.ShowError("Select relevant industry");
            isValid = false;
        }

        return isValid;
    }

    private boolean saveAndPublishValidation() {
        boolean isValid = true;
        // An empty headline only shows an error; it does not block saving
        if (headline.getText().toString().trim().isEmpty()) {
            headInput.setError("Enter a headline");
        }
        // The post type is the only field that can block a draft save.
        if (selectTypePosition == null) {
            typePostInput.setError("  Please select Post Type");
            isValid = false;
        } else {
            typePostInput.setError(null);
        }

        return isValid;
    }


    private void callCategory() {
        // Fetches category filters and stores them in marketFilters on a 200 reply; failures are
        // only logged.
        RetrofitInitialization.getAAService().getCategories().enqueue(
                new Callback<ArrayList<MarketFilter>>() {
                    @Override
                    public void onResponse(Call<ArrayList<MarketFilter>> call, Response<ArrayList<MarketFilter>> response) {
                        if (response.code() == 200 && response.isSuccessful()) {
                            ArrayList<MarketFilter> filters = response.body();
                            AddMarketPlacePost.this.marketFilters = filters;
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<MarketFilter>> call, Throwable t) {
                        Log.e("failur", String.valueOf(t.getMessage()));

                    }
                }
        );
    }

    /**
     * Levels of the cascading industry picker, shared with industrynewadapter. The last element is
     * the deepest level, and its selection is sent as the category.
     */
    ArrayList<ParentCategoryIdItemNew> mainIndustryList = new ArrayList<>();
    /**
     * Set once a company is picked from the suggestions. It stops the debounce runnable from
     * reusing the loaded post's logo in edit mode.
     */
    boolean IsLogoItemClicked = false;


    private void UpadateIndustryRecyclerView() {
    }

    private CreateMarketPojo createMarketpojo(String type) {
        // type is "Post" or "Save" and only changes the status of a new post. postID is 0 for a
        // new post.
        createMarketPojo.setId(postID);
        createMarketPojo.setTitle(headline.getText().toString().trim());
        createMarketPojo.setSummary(editor1.getHtml());
        createMarketPojo.setPostTypeCode("premium");

        // Requires selectTypePosition to be non-null; both validation paths check this before
        // calling.
        createMarketPojo.setPremiumPostTypeId(String.valueOf(selectTypePosition.getId()));
        String keywrodat = "";
        // Keywords are joined with commas and no spaces: [desk, chair, lamp] gives
        // "desk,chair,lamp", one keyword gives just its name, and none gives "".
        if (selectkeyword.size() != 0) {
            if (selectkeyword.size() > 1) {
                for (int i = 0; i < selectkeyword.size(); i++) {
                    keywrodat = keywrodat + selectkeyword.get(i).getName();

                    if (i != selectkeyword.size() - 1)
                        keywrodat += ",";
                }
            } else {
                keywrodat = selectkeyword.get(0).getName();
            }
        } else {
            keywrodat = "";
        }

        createMarketPojo.setKeywords(keywrodat);
        // The company is built from the selection. A fresh logo upload overrides the selected
        // company's logo.
        Company comp = new Company();
        if (selectCompanyName != null) {
            comp.setId(selectCompanyName.getId());
            if (selectCompanyName.getLogo() != null) {
                comp.setLogo(selectCompanyName.getLogo());
            }
            comp.setName(selectCompanyName.getName());
        }

        if (responseDatalogo != null) {
            comp.setLogo(responseDatalogo.get(0));
        }
        createMarketPojo.setCompany(comp);
        // Only the first stored location is copied into the payload, field by field.
        if (locationsItems != null && locationsItems.size() > 0) {
            MarketPlaceLocationsItem obj = new MarketPlaceLocationsItem();

            obj.setAddressLine1(locationsItems.get(0).getAddressLine1());
            obj.setAddressLine2(locationsItems.get(0).getAddressLine2());
            obj.setCityId(locationsItems.get(0).getCityId());
            obj.setCityName(locationsItems.get(0).getCityName());
            obj.setCountryCode(locationsItems.get(0).getCountryCode());
            obj.setCountryId(locationsItems.get(0).getCountryId());
            obj.setCountryName(locationsItems.get(0).getCountryName());
            obj.setFormattedAddress(locationsItems.get(0).getFormattedAddress());
            obj.setLat(locationsItems.get(0).getLat());
            obj.setLng(locationsItems.get(0).getLng());
            obj.setStateCode(locationsItems.get(0).getStateCode());
            obj.setStateId(locationsItems.get(0).getStateId());
            obj.setStateName(locationsItems.get(0).getStateName());
            obj.setZip(locationsItems.get(0).getZip());
            ArrayList<MarketPlaceLocationsItem> temp = new ArrayList<>();
            temp.add(obj);
            createMarketPojo.setMarketPlaceLocations(temp);
        }
        // The cover is copied from element 0 of the upload reply or the loaded cover.
        if (responseData != null && responseData.size() > 0) {

            CoverPhoto coverPhoto = new CoverPhoto();
            coverPhoto.setId(responseData.get(0).getId());

            coverPhoto.setExtension(responseData.get(0).getExtension());
            coverPhoto.setIsExternal(responseData.get(0).isIsExternal());
            coverPhoto.setMimeType(responseData.get(0).getMimeType());
            coverPhoto.setName(responseData.get(0).getName());
            coverPhoto.setUrl(responseData.get(0).getUrl());
            coverPhoto.setTitle(responseData.get(0).getTitle());
            createMarketPojo.setCoverPhoto(coverPhoto);
        }

        // Media files are sent in order: body images, then the external link if the field is
        // non-empty, then documents.
        MediaFilesItem externalLink_obj = new MediaFilesItem();
        ArrayList<MediaFilesItem> externalLink_arry = new ArrayList<>();
        if (externalLink.getText().toString().length() > 0) {
            externalLink_obj.setIsExternal(true);
            externalLink_obj.setMediaPostCode(null);
            externalLink_obj.setUrl(externalLink.getText().toString());
            externalLink_arry.add(externalLink_obj);
        }
        // Document rows are included only after an upload or when the loaded post had documents.
        // Rows without a URL, such as empty placeholders, are skipped.
        if (isUploaded || isDocumentAlreadyAddedWhenEdit) {
            ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.DraftPost.MediaFilesItem> itemlist = new ArrayList<>();
            for (int i = 0; i < addDocumentAdapter.getItems().size(); i++) {
                if (addDocumentAdapter.getItems().get(i).getUrl() != null && !addDocumentAdapter.getItems().get(i).getUrl().equalsIgnoreCase("")) {
                    itemlist.add(addDocumentAdapter.getItems().get(i));
                }
            }
            for (int i = 0; i < itemlist.size(); i++) {
                MediaFilesItem obj_file = new MediaFilesItem();
                obj_file.setExtension(itemlist.get(i).getExtension());
                obj_file.setId(itemlist.get(i).getId());
                obj_file.setMediaPostCode(itemlist.get(i).getMediaPostCode());
                obj_file.setMimeType(itemlist.get(i).getMimeType());
                obj_file.setName(itemlist.get(i).getName());
                obj_file.setTitle(itemlist.get(i).getTitle());
                obj_file.setUrl(itemlist.get(i).getUrl());
                externalLink_arry.add(obj_file);
            }
        }

        ArrayList<MediaFilesItem> dataOfMedia = new ArrayList<>();
        dataOfMedia.addAll(responseDataMultiPhoto);
        dataOfMedia.addAll(externalLink_arry);
        // The media list is set only when something is in it.
        if (dataOfMedia.size() > 0) {
            createMarketPojo.setMediaFiles(dataOfMedia);
        }
        if (addAttributeAdapter.getItems() != null && addAttributeAdapter.getItems().size() > 0) {
            createMarketPojo.setAttributeValueList(addAttributeAdapter.getItems());

        }
        // The category is the deepest level's selected id, and only when that level has a
        // selection.
        if (!industrynewadapter.getItems().isEmpty() && industrynewadapter.getItems().get(industrynewadapter.getItems().size() - 1).isSelected()) {
            createMarketPojo.setCategoryId(industrynewadapter.getItems().get(industrynewadapter.getItems().size() - 1).getSelectedID());
        }
        Date date = null;
        if (isEdit) {
            // In edit mode the stored start time is parsed as UTC and reformatted as MM/dd/yyyy in
            // the device time zone. A late UTC time can therefore show as the next day in zones
            // ahead of UTC.
            String actualgivenDate = MarketResponsePostPojo.getStartDateTime();
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                date = formatter.parse(actualgivenDate);
            } catch (ParseException e) {
                e.printStackTrace();
                Log.e("Error Parsing the Date", e.toString());
            }
            String dateTimeInGMT = null;
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            dateFormat.setTimeZone(TimeZone.getDefault());
            // If parsing fails, the start date is left unchanged on the reused payload.
            if (date != null) {
                dateTimeInGMT = dateFormat.format(date);
                createMarketPojo.setStartDate(dateTimeInGMT);
            }
            // Status, start-right-away and draft flag are copied from the loaded post, so editing
            // keeps them.
            createMarketPojo.setStatus(MarketResponsePostPojo.getStatus());
            createMarketPojo.setStartRightAway(MarketResponsePostPojo.isStartPostRightAway());
            createMarketPojo.setIsDraft(MarketResponsePostPojo.isIsDraft());


        } else {
            //Enter Start date Right AWay
            Date c = Calendar.getInstance().getTime();
            System.out.println("Current time => " + c.toString());

            // New posts start today, formatted with the device's default locale, and are marked to
            // start right away.
            SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            String formattedDate = df.format(c);
            createMarketPojo.setStartDate(formattedDate);
            // A new post gets status 1 from a draft save and 2 from posting.
            if (type.equalsIgnoreCase("Save")) {
                createMarketPojo.setStatus(1);
            } else if (type.equalsIgnoreCase("Post")) {
                createMarketPojo.setStatus(2);
            }

            createMarketPojo.setStartRightAway(true);

        }
        return createMarketPojo;
    }

    /**
     * Background geocoding fallback for one prediction: it fetches JSON from the geocoding web
     * service and, on usable coordinates, replaces the stored location.
     */
    public class fetchLatLongFromService extends AsyncTask<Void, Void, StringBuilder> {
        String place;
        ProgressDialog progressBar;
        PredictionsItem selected;
        int index;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A progress dialog shows from before the request until onPostExecute.
            progressBar = new ProgressDialog(AddMarketPlacePost.this);
            progressBar.setMessage("Fetching Location.");
            progressBar.show();
        }

        /**
         * The description is URL-encoded as UTF-8 for the query string. Example: "Springfield, IL"
         * becomes "Springfield%2C+IL".
         */
        public fetchLatLongFromService(PredictionsItem place) {
            this.selected = place;
            this.index = index;

            try {
                this.place = URLEncoder.encode(place.getDescription(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            this.cancel(true);
        }

        @Override
        protected StringBuilder doInBackground(Void... voids) {
            try {
                // The whole response body is read into a StringBuilder through a 1 KB character
                // buffer.
                StringBuilder result = new StringBuilder();
                HttpURLConnection conn = null;
                String resturl = "http://maps.googleapis.com/maps/api/geocode/json?address=" + place + "&sensor=false";
                URL url = new URL(resturl);
                conn = (HttpURLConnection) url.openConnection();
                InputStreamReader in = new InputStreamReader(conn.getInputStream());
                int read;
                char[] buff = new char[1024];
                while ((read = in.read(buff)) != -1) {
                    result.append(buff, 0, read);
                }

                return result;

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns null on any error. onPostExecute then throws inside its try, so the result
            // is silently ignored.
            return null;
        }

        @Override
        protected void onPostExecute(StringBuilder s) {
            super.onPostExecute(s);
            progressBar.dismiss();
            try {
                // Reads results[0].geometry.location from the reply. Any missing part throws
                // inside the try and leaves the location unchanged.
                JSONObject jsonObject = new JSONObject(s.toString());
                JSONArray jsonArray = jsonObject.getJSONArray("results");
                JSONObject jsonObject_res = jsonArray.getJSONObject(0);
                JSONObject jsonObject_geo = jsonObject_res.getJSONObject("geometry");
                JSONObject jsonObject_location = jsonObject_geo.getJSONObject("location");
                double lat = Double.valueOf(jsonObject_location.getString("lat"));
                double lon = Double.valueOf(jsonObject_location.getString("lng"));
                // Only non-zero coordinates are accepted.
                if (lat != 0 && lon != 0) {
                    Log.e("location", "name : " + jsonObject_location.toString() + " Lat: " + lat + " Lng : " + lon);
                    LocationsItem temp = new LocationsItem();
                    // City, state and country are taken from the first three prediction terms, so
                    // a prediction with fewer terms throws here and nothing is stored.
                    temp.setCityName(selected.getTerms().get(0).getValue());
                    temp.setStateName(selected.getTerms().get(1).getValue());
                    temp.setCountryName(selected.getTerms().get(2).getValue());
                    temp.setFormattedAddress(selected.getDescription());
                    temp.setLat(lat);
                    temp.setLng(lon);
                    // Replaces the stored location with this single result, in the same way
                    // getAddressLatLong does.
                    locationsItems = new ArrayList<>();
                    locationsItems.clear();
                    locationsItems.add(temp);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
