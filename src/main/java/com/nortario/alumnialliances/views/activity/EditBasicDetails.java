/*
 * Lets the signed-in user edit their profile on three tabbed fragments and save it to the server
 * through Retrofit, and it also handles picking, cropping and uploading a new profile photo. The
 * input fields are read through static fields on BasicDetailsFrag, ContactInformationFrag and
 * EducationFrag, with education rows from AdapterSchooling.educationRowArrayList. The stored
 * profile lives in AppConstant.profile_data, and everything is merged into one SaveProfile. Saving
 * runs from the menu: network check, Validation, social URL checks, an optional email-change
 * dialog, then saveProfileData. If the photo changed, saving goes through uploadImageToServer
 * first, and its callback then calls SetupDataToPost. The photo path runs selectMediaOptions,
 * camera or gallery, onActivityResult, then CropingIMG, with outputFileUri and outPutFile passing
 * the image between steps.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.InterestsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.DateOfBirth;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.EducationItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.ProfileImage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.SaveProfile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.WorkExperiencesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UploadPhotoResponse;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdapterSchooling;
import com.nortario.alumnialliances.views.adapter.BasicDetailPagerAdapter;
import com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments.BasicDetailsFrag;
import com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments.ContactInformationFrag;
import com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments.EducationFrag;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the edit-profile pager and owns the whole save flow. The fragments only supply views
 * through their static fields, and this class reads them at save time.
 */
public class EditBasicDetails extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell camera, gallery and crop results apart.
     * Each is passed to startActivityForResult by the method that launches that step.
     */
    public static final int CAMERA_REQUEST = 123;
    public static final int SELECT_IMAGE = 124;
    public static final int CROPING_CODE = 125;
    /**
     * Holds the first element of the last successful photo-upload response. It is static, so it
     * outlives this activity instance.
     */
    public static UploadPhotoResponse responseData;
    public boolean mShowingBack;
    /**
     * The image URI handed to the crop intent and read again as a bitmap during upload.
     * openCameraIntent sets it to the camera file, and a gallery result replaces it with the
     * picked content URI.
     */
    public Uri outputFileUri;
    PagerSlidingTabStrip pagerSlidingTabStrip;
    LinearLayout mTabsLinearLayout;
    ProgressBar progress;
    ProgressDialog progressDialog;
    /**
     * Fixed file aatemp.jpg in the root of external storage. The crop intent writes its result
     * here, and openGallery truncates it before a pick.
     */
    public File outPutFile;
    private ViewPager viewPager;
    private BasicDetailPagerAdapter mAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in force when the layout below is
        // inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_edit_basic_details);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull stops here with an exception if no action bar was installed from the
        // toolbar, so the unchecked getSupportActionBar call on the next line can rely on it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setStatusBarColor exists only from API 21. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set
        // before it, or the window does not paint the status bar colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        // init looks up views by id, so it has to run after setContentView.
        init();
    }

    /**
     * Wires the pager, tab strip and progress views, and fixes the crop output file. It runs once,
     * from onCreate.
     */
    public void init() {
        viewPager = (ViewPager)findViewById(R.id.pager);
        pagerSlidingTabStrip = (PagerSlidingTabStrip)findViewById(R.id.tabs);

        mAdapter = new BasicDetailPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(mAdapter);
        // Up to two pages on each side of the current one stay attached. The fragments' views,
        // which the save path reads through static fields, therefore stay alive while the user is
        // on another tab.
        viewPager.setOffscreenPageLimit(2);

        progress = (ProgressBar)findViewById(R.id.progress);
        // This field dialog is created once here, but uploadImageToServer shows its own local
        // dialog instead.
        progressDialog = new ProgressDialog(this);


        pagerSlidingTabStrip.setAllCaps(false);
        pagerSlidingTabStrip.setTextSize(45);
        pagerSlidingTabStrip.setViewPager(viewPager);
        pagerSlidingTabStrip.setTextColor(Color.parseColor("#ffffff"));
        pagerSlidingTabStrip.setIndicatorColor(Color.parseColor("#ffffff"));
        // Same file name and folder as the camera photo in openCameraIntent, so camera capture and
        // crop output share one file on disk.
        outPutFile = new File(Environment.getExternalStorageDirectory(), "aatemp" + ".jpg");
        // The tab strip's first child is the LinearLayout holding one view per tab. The loops
        // below cast each child to TextView to recolour the titles.
        mTabsLinearLayout = (LinearLayout)pagerSlidingTabStrip.getChildAt(0);
        // The pager opens on page 0, so tab 0 starts white and every other tab starts in the
        // inactive colour.
        for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
            TextView tv = (TextView)mTabsLinearLayout.getChildAt(i);
            if (i == 0) {
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setTextColor(getResources().getColor(R.color.inactive_tab_color));
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll callback, so the soft keyboard opened for a field on the
                // page being left closes as soon as the user swipes.
                AppConstant.hideKeyboard(EditBasicDetails.this);
            }

            @Override
            public void onPageSelected(int position) {
                // Recolours all tab titles on each page change. Exactly one title, at the selected
                // position, is white; for example, selecting page 2 turns tabs 0 and 1 to the
                // inactive colour.
                for (int i = 0; i < mTabsLinearLayout.getChildCount(); i++) {
                    TextView tv = (TextView)mTabsLinearLayout.getChildAt(i);
                    if (i == position) {
                        tv.setTextColor(Color.WHITE);
                    } else {
                        tv.setTextColor(getResources().getColor(R.color.inactive_tab_color));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Checks the required fields in a fixed order and stops at the first empty one. It puts the
     * error on that field's wrapper and returns false, so only one error shows at a time. The text
     * is not trimmed, so a value of only spaces counts as filled.
     */
    public boolean Validation() {
        if (BasicDetailsFrag.etFirstName.getText().toString().length() <= 0) {
            BasicDetailsFrag.firstName.setError("Enter First Name");
            return false;
        }
        if (BasicDetailsFrag.etLastName.getText().toString().length() <= 0) {
            BasicDetailsFrag.lastName.setError("Enter Last Name");
            return false;
        }
        if (BasicDetailsFrag.et_city_of_residance.getText().toString().length() <= 0) {
            BasicDetailsFrag.locationInput.setError("Enter City");
            return false;
        }
        if (BasicDetailsFrag.et_current_position.getText().toString().length() <= 0) {
            BasicDetailsFrag.positionInput.setError("Enter Current Position");
            return false;
        }
        if (BasicDetailsFrag.et_current_company.getText().toString().length() <= 0) {
            BasicDetailsFrag.companyInput.setError("Enter Current Company");
            return false;
        }
        // Email is only checked for being non-empty here. Any difference from the stored email is
        // handled later in onOptionsItemSelected.
        if (ContactInformationFrag.et_email.getText().toString().length() <= 0) {
            ContactInformationFrag.emailInput.setError("Enter Email");
            return false;
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is read up front because the home-button check below runs whatever happens in the
        // save branch.
        int id = item.getItemId();

        if (AppConstant.isNetworkAvail(this)) {
            if (item.getItemId() == R.id.save_profile) {
                if (Validation()) {
                    if (ContactInformationFrag.et_facebook_url.getText().toString().trim().length() > 0
                            && !ContactInformationFrag.et_facebook_url.getText().toString().trim()
                            .toLowerCase().contains("facebook")) {
                        ContactInformationFrag.et_facebook_url.setError("Please enter valid Facebook URL");
                    } else if (ContactInformationFrag.et_linkedin_url.getText().toString().trim().length() > 0
                            && !ContactInformationFrag.et_linkedin_url.getText().toString().trim()
                            .toLowerCase().contains("linkedin")) {
                        ContactInformationFrag.et_linkedin_url.setError("Please enter valid Linkedin URL");
                    } else if (ContactInformationFrag.et_twitter_url.getText().toString().trim().length() > 0
                            && !ContactInformationFrag.et_twitter_url.getText().toString().trim()
                            .toLowerCase().contains("twitter")) {
                        ContactInformationFrag.et_twitter_url.setError("Please enter valid Twitter URL");
                    } else {
                        if (!AppConstant.profile_data.getEmail().
                                equalsIgnoreCase(ContactInformationFrag.et_email.getText().toString())) {
                            showChangeEmailAddressDialog(ContactInformationFrag.et_email.getText().toString());
                        } else {
                            saveProfileData(false);
                        }
                    }
                } else {
                    new CustomToast(this).alert(getString(R.string.empty_field));
                }
            }
        } else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }

        if (id == android.R.id.home) {
            // The up arrow behaves like back. While the BasicDetailsFrag bottom sheet is open it
            // only collapses the sheet, and it leaves the screen only when the sheet is already
            // collapsed.
            if (BasicDetailsFrag.behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                onBackPressed();
            } else {
                BasicDetailsFrag.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The isEmailUpdated flag is only passed along until SetupDataToPost, where it decides whether
     * a successful save signs the user out to the landing screen.
     */
    public void saveProfileData(boolean isEmailUpdated) {
        // A changed photo is uploaded first. The upload callback repeats the education check and
        // then posts, so the saved profile carries the new photo URL set on
        // AppConstant.profile_data.
        if (BasicDetailsFrag.is_image_change) {
            try {
                if (BasicDetailsFrag.final_file.exists()) {
                    if (AppConstant.isNetworkAvail(this)) {
                        uploadImageToServer(BasicDetailsFrag.final_file, isEmailUpdated);
                    } else {
                        new CustomToast(this).alert(getString(R.string.internet_connection));
                    }
                } else
                    new CustomToast(this).alert("Error while save image.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A row counts as complete only when school, degree and field of study are non-empty
            // and the year is non-zero. For example, with 3 rows of which 2 are complete, temp
            // holds 2, which is not 3, so the empty-field toast shows and nothing is sent.
            ArrayList<EducationsItem> temp = new ArrayList<>();
            for (int i = 0; i < AdapterSchooling.educationRowArrayList.size(); i++) {
                if (AdapterSchooling.educationRowArrayList.get(i).getSchoolName().length() > 0
                        && AdapterSchooling.educationRowArrayList.get(i).getDegreeName().length() > 0
                        && AdapterSchooling.educationRowArrayList.get(i).getFieldOfStudy().length() > 0
                        && AdapterSchooling.educationRowArrayList.get(i).getYear() != 0) {
                    temp.add(AdapterSchooling.educationRowArrayList.get(i));
                }
            }

            // With no rows at all, temp is empty and the same toast shows. At least one complete
            // education row is needed to save, and every row present must be complete.
            if (temp.size() > 0) {
                if (temp.size() == AdapterSchooling.educationRowArrayList.size()) {
                    // The edited rows replace the profile's educations, because SetupDataToPost
                    // builds the request's education list from the profile, not from the adapter.
                    AppConstant.profile_data.setEducations(AdapterSchooling.educationRowArrayList);
                    SetupDataToPost(AppConstant.profile_data, isEmailUpdated);
                } else {
                    new CustomToast(this).alert(getString(R.string.empty_field));
                }
            } else {
                new CustomToast(this).alert(getString(R.string.empty_field));
            }
        }
    }

    /**
     * Builds one SaveProfile from the current fragment field values plus profile values not edited
     * on these tabs: country, industry, address, work experiences, interests and photo URL. It
     * then posts it with the stored access token, and on success it either finishes or restarts at
     * LandingBeforeLogin when the email changed.
     */
    public void SetupDataToPost(final Profile profile, final boolean isEmailUpdated) {
        // The progress bar shown here is hidden again on every outcome of the call. When there is
        // no network it stays visible, since the call is never made.
        progress.setVisibility(View.VISIBLE);
        SaveProfile saveProfile = new SaveProfile();
        saveProfile.setCity(BasicDetailsFrag.et_city_of_residance.getText().toString());
        // Country comes from the stored address, not from the city typed on the basic details tab.
        saveProfile.setCountry(profile.getAddress().getCountryName());
        saveProfile.setCurrentCompany(BasicDetailsFrag.et_current_company.getText().toString());
        saveProfile.setCurrentPosition(BasicDetailsFrag.et_current_position.getText().toString());
        saveProfile.setEmail(ContactInformationFrag.et_email.getText().toString());
        saveProfile.setFirstname(BasicDetailsFrag.etFirstName.getText().toString());
        saveProfile.setLastname(BasicDetailsFrag.etLastName.getText().toString());
        if (isEmailUpdated) {
            saveProfile.setIsEmailupdate(true);
        } else {
            saveProfile.setIsEmailupdate(false);
        }
        // The checked radio id is looked up in the activity's whole view tree, which holds the
        // fragment views. A group with nothing checked returns -1, no view is found for that id,
        // and the gender is sent empty.
        RadioButton selectedGender = (RadioButton)findViewById(BasicDetailsFrag.radioGroup_gender.getCheckedRadioButtonId());
        saveProfile.setGender(selectedGender != null ? selectedGender.getText().toString().toLowerCase().trim() : "");
        saveProfile.setPhoneNumber(ContactInformationFrag.et_mobile.getText().toString());
        saveProfile.setFacebookPublicProfileUrl(ContactInformationFrag.et_facebook_url.getText().toString());
        saveProfile.setLinkedInPublicProfileUrl(ContactInformationFrag.et_linkedin_url.getText().toString());
        saveProfile.setTwitterPublicProfileUrl(ContactInformationFrag.et_twitter_url.getText().toString());
        saveProfile.setSummary(BasicDetailsFrag.et_summary.getText().toString());
        // The role is found the same way as the gender, through the EducationFrag radio group's
        // checked id.
        RadioButton selectedRole = (RadioButton)findViewById(EducationFrag.radioGroup.getCheckedRadioButtonId());
        saveProfile.setUserRole(selectedRole.getText().toString().toLowerCase().trim());
        // Contact details are always sent as private, since this screen offers no switch for it.
        saveProfile.setIsContactPrivate(true);
        saveProfile.setIndustryId(profile.getIndustryId());
        saveProfile.setAddress(AppConstant.profile_data.getAddress());

        // Each education row is reduced to its ids, field of study and year, with an empty
        // semester id. Names shown in the adapter are not sent.
        ArrayList<EducationItem> educationItemArrayList = new ArrayList<>();
        for (int i = 0; i < profile.getEducations().size(); i++) {
            EducationItem educationItem = new EducationItem();
            educationItem.setDegreeId(profile.getEducations().get(i).getDegreeId());
            educationItem.setFieldOfStudy(profile.getEducations().get(i).getFieldOfStudy());
            educationItem.setId(profile.getEducations().get(i).getId());
            educationItem.setSchoolId(profile.getEducations().get(i).getSchoolId());
            educationItem.setSemesterId("");
            educationItem.setYear(profile.getEducations().get(i).getYear());
            educationItemArrayList.add(educationItem);
        }
        saveProfile.setEducation(educationItemArrayList);

        // Work experiences are not edited on these tabs, so they are copied field by field from
        // the stored profile to keep them on the server.
        ArrayList<WorkExperiencesItem> workExperiencesItems = new ArrayList<>();
        for (int i = 0; i < profile.getWorkExperiences().size(); i++) {
            WorkExperiencesItem e = new WorkExperiencesItem();
            e.setCompanyId(profile.getWorkExperiences().get(i).getCompanyId());
            e.setCompanyName(profile.getWorkExperiences().get(i).getCompanyName());
            e.setId(profile.getWorkExperiences().get(i).getId());
            e.setTitle(profile.getWorkExperiences().get(i).getTitle());
            e.setStartDate(profile.getWorkExperiences().get(i).getStartDate());
            e.setEndDate(profile.getWorkExperiences().get(i).getEndDate());
            workExperiencesItems.add(e);
        }
        saveProfile.setWorkExperiences(workExperiencesItems);

        // The roles list holds exactly one entry, the same lowercased, trimmed role text sent as
        // the user role.
        List<String> roles = new ArrayList<>();
        roles.add(selectedRole.getText().toString().toLowerCase().trim());
        saveProfile.setRoles(roles);

        // Both branches turn the displayed date "MMM | dd | yyyy" into "yyyy-MM-dd" and split it.
        // For example, "Mar | 05 | 1990" becomes "1990-03-05", giving day "05", month "03" and
        // year "1990". The month name is parsed in the device's default locale, since no Locale is
        // given.
        if (profile.getDateOfBirth() != null) {
            DateOfBirth dateOfBirth = new DateOfBirth();
            String date = Objects.requireNonNull(BasicDetailsFrag.dob.getText()).toString();
            SimpleDateFormat input = new SimpleDateFormat("MMM | dd | yyyy");
            Date oneWayTripDate = null;
            try {
                oneWayTripDate = input.parse(date);                 // parse input
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd");
            String date2 = output.format(oneWayTripDate);
            dateOfBirth.setDate(date2);
            saveProfile.setDateOfBirth(date2);
            String[] separated = date2.split("-");
            saveProfile.setDobDate(separated[2]);
            saveProfile.setDobMonth(separated[1]);
            saveProfile.setDobYear(separated[0]);
        } else {
            // With no stored birth date, the field is parsed only if something was entered.
            // Otherwise all four date values are sent as empty strings.
            if (BasicDetailsFrag.dob.getText().toString().length() > 0) {
                DateOfBirth dateOfBirth = new DateOfBirth();
                String date = Objects.requireNonNull(BasicDetailsFrag.dob.getText()).toString();
                SimpleDateFormat input = new SimpleDateFormat("MMM | dd | yyyy");
                Date oneWayTripDate = null;
                try {
                    oneWayTripDate = input.parse(date);                 // parse input
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd");
                String date2 = output.format(oneWayTripDate);
                dateOfBirth.setDate(date2);
                saveProfile.setDateOfBirth(date2);
                String[] separated = date2.split("-");
                saveProfile.setDobDate(separated[2]);
                saveProfile.setDobMonth(separated[1]);
                saveProfile.setDobYear(separated[0]);
            } else {
                saveProfile.setDateOfBirth("");
                saveProfile.setDobDate("");
                saveProfile.setDobMonth("");
                saveProfile.setDobYear("");
            }
        }

        // The image URL comes from the profile, which uploadImageToServer updates to the new
        // server URL before calling here. Without a new photo, the existing URL is sent again.
        final ProfileImage profileImage = new ProfileImage();
        profileImage.setIsExternal(false);
        profileImage.setMediaPostCode(null);
        profileImage.setUrl(profile.getPhotoUrl());

        saveProfile.setProfileImage(profileImage);

        // Interests are sent as ids only, in the same order as the stored profile.
        ArrayList<Integer> interestsItems = new ArrayList<>();
        for (int i = 0; i < profile.getInterests().size(); i++) {
            interestsItems.add(profile.getInterests().get(i).getId());
        }

        saveProfile.setInterests(interestsItems);

        if (AppConstant.isNetworkAvail(EditBasicDetails.this)) {
            // The access token stored in preferences is passed along with the request body to the
            // saveProfile service call.
            Call<Boolean> call = RetrofitInitialization.getAAService().saveProfile
                    (PreferenceManger.getStringValue("access_token"),
                            saveProfile);
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // The call counts as a success only with code 200. Another 2xx code, such as
                    // 204, goes to the else branch and shows the server's reason phrase.
                    if (response.isSuccessful() && response.code() == 200) {
                        Log.e("Save profile : ", response.body().toString());
                        progress.setVisibility(View.GONE);
                        // Reloads the avatar in the dashboard through its static image view, so
                        // returning there shows the saved photo URL.
                        Glide.with(getApplicationContext()).
                                load(profileImage.getUrl())
                                .into(DashBoardActivity.profileImage);
                        // After an email change, the stored token is removed and the new email is
                        // put in AppConstant for the landing screen. NEW_TASK with CLEAR_TASK then
                        // replaces the whole back stack with LandingBeforeLogin.
                        if (isEmailUpdated) {
                            PreferenceManger.remove("access_token");
                            AppConstant.is_from_change_email = true;
                            AppConstant.change_email = ContactInformationFrag.et_email.getText().toString();
                            Log.e("user_id", PreferenceManger.getStringValue(AppConstant.USER_ID));
                            Intent startM = new Intent(getBaseContext(), LandingBeforeLogin.class);
                            startM.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(startM);
                            finish();
                        } else {
                            finish();
                        }
                    } else {
                        new CustomToast(EditBasicDetails.this).alert(response.message());
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    // Network and parsing failures end here. The log gets the raw message and the
                    // user a generic error toast.
                    Log.e("Save profile : ", String.valueOf(t.getLocalizedMessage()));
                    new CustomToast(EditBasicDetails.this).alert(getString(R.string.somethings_wrong));
                    progress.setVisibility(View.GONE);
                }
            });
        } else {
            new CustomToast(this).alert(getString(R.string.connection_check));
        }

    }

    /**
     * Select the source for profile pic
     */

    public void selectMediaOptions() {
        // Item index 0 opens the camera and index 1 the gallery. Both paths end in
        // onActivityResult and then CropingIMG.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] options = {"Take Photo", "Choose from Library"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        openCameraIntent();
                        break;
                    case 1:
                        openGallery();
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * PrintWriter creates outPutFile if it is missing and cuts it to zero length. The crop result
     * check therefore finds the file present but empty until a crop writes into it.
     */
    public void openGallery() {
        try {
            PrintWriter pwriter = new PrintWriter(outPutFile);
            pwriter.print("");
            pwriter.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        // ACTION_PICK with any image type is wrapped in a chooser, and the result comes back under
        // SELECT_IMAGE with the picked URI in the data.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_IMAGE);
    }

    /**
     * The default crop is a 512 by 512 square with a 1:1 aspect ratio.
     */
    public void CropingIMG() {
        CropingIMG(512, 512, 1, 1);
    }

    public void CropingIMG(int outputX, int outputY, int aspectX, int aspectY) {
        // Activities that handle this crop action are looked up first. If none is installed, a
        // toast shows and no crop starts.
        final Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setType("image/*");
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);

        int size = list.size();

        if (size == 0) {
            Toast.makeText(getApplicationContext(), "Cann't find image croping app.", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The crop input is outputFileUri and the output is outPutFile as a file URI. The read
            // grant lets the cropper open a FileProvider content URI from the camera path.
            intent.setData(outputFileUri);

            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            intent.putExtra("scale", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("output", Uri.fromFile(outPutFile));

            // The handler is picked by list size. With 1 or 2 matches, entry 0 is launched
            // explicitly; with 3 matches, entry 2 is launched. Each explicit launch returns under
            // CROPING_CODE.
            if (size == 2) {
                Intent i2 = new Intent(intent);
                ResolveInfo res = list.get(0);
                i2.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));

                startActivityForResult(i2, CROPING_CODE);

            } else if (size == 1) {
                Intent i2 = new Intent(intent);
                ResolveInfo res = list.get(0);

                i2.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));

                startActivityForResult(i2, CROPING_CODE);

            } else if (size == 3) {
                Intent i2 = new Intent(intent);
                ResolveInfo res = list.get(2);

                i2.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));

                startActivityForResult(i2, CROPING_CODE);
            }
        }

    }

    /**
     * From API 24, handing a file URI to another app throws FileUriExposedException. So below 24 a
     * file URI is used, and from 24 a FileProvider content URI under the package name plus
     * ".fileprovider". The same URI later feeds the crop.
     */
    private void openCameraIntent() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File photoFile = new File(Environment.getExternalStorageDirectory(), "aatemp" + ".jpg");
            if (Build.VERSION.SDK_INT < 24) {
                outputFileUri = Uri.fromFile(photoFile);
            } else {
                outputFileUri = FileProvider.getUriForFile(getApplicationContext(),
                        getApplicationContext()
                                .getPackageName() + ".fileprovider", photoFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // If no app can take photos, resolveActivity returns null and nothing is launched.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, CAMERA_REQUEST);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera success leads straight to the crop. Gallery success swaps in the picked URI and
        // crops. A crop result only checks the output file, since the upload itself happens later
        // in saveProfileData.
        super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled result is ignored as a whole, so backing out of the camera, gallery or
        // cropper leaves the earlier state unchanged.
        if (resultCode != RESULT_CANCELED) {

            if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
                CropingIMG();
            }

            if (requestCode == SELECT_IMAGE) {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The picked URI replaces the camera URI, so both the crop and the later
                        // bitmap read in uploadImageToServer use the gallery image.
                        outputFileUri = data.getData();
                        System.out.println("Gallery Image URI : " + outputFileUri);
                        CropingIMG();
                    }
                } else if (resultCode == RESULT_CANCELED) {

                    Toast.makeText(getApplicationContext(), "Canceled", Toast.LENGTH_SHORT).show();
                }
            }

            // After cropping, only the output file's presence and the network are checked. Nothing
            // is uploaded here.
            if (requestCode == CROPING_CODE) {
                try {
                    if (outPutFile.exists()) {
                        if (AppConstant.isNetworkAvail(getApplicationContext())) {
                            Log.e("hgere", "enter here");
                        } else {
                            new CustomToast(getApplicationContext()).alert(getString(R.string.internet_connection));
                        }
                    } else {
                        new CustomToast(getApplicationContext()).alert("Error while save image.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends the image in three multipart parts: the raw file as "file", the fixed mediaType
     * "NetworkMedia", and "croppedImage" as a Base64 PNG of the bitmap at outputFileUri. The file
     * part and the Base64 part come from different sources: the passed file, and the last camera
     * or gallery URI.
     */
    public void uploadImageToServer(File file, final boolean isEmailUpdated) {
        // The local dialog hides the field of the same name. Only this instance is dismissed by
        // the callbacks.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        progressDialog.setMessage("Uploading...");
        // Integer division rounds down, so a 1,500-byte file logs 1 and a file under 1,024 bytes
        // logs 0.
        Log.e("File Size KB ", "" + file.length() / 1024);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        UploadPhotoResponse photos = new UploadPhotoResponse();
        photos.setExtension("jpeg");
        photos.setMimeType("image");
        photos.setName(file.getName());
        photos.setTitle("");
        Bitmap bm = null;

        try {
            bm = MediaStore.Images.Media.getBitmap(getContentResolver(), outputFileUri);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT also inserts
            // line breaks into the encoded text.
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos); //bm is the bitmap object
            byte[] b = baos.toByteArray();
            String byteArrayStrImage = Base64.encodeToString(b, Base64.DEFAULT);
            photos.setMediaType("ProfileImage");
            MultipartBody.Part mediaType = MultipartBody.Part.createFormData("mediaType", "NetworkMedia");
            MultipartBody.Part croppedImage = MultipartBody.Part.createFormData("croppedImage", byteArrayStrImage);
            Call<ArrayList<UploadPhotoResponse>> userCall = RetrofitInitialization.getAAService().profileImage(body, mediaType, croppedImage);
            userCall.enqueue(new Callback<ArrayList<UploadPhotoResponse>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<UploadPhotoResponse>> call, Response<ArrayList<UploadPhotoResponse>> response) {
                    Log.e("Upload ", "onResponse: " + response.message());
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            RequestOptions requestOptions = new RequestOptions();
                            // The first element of the response list is taken as the uploaded
                            // photo. Its URL and name go into the profile before SetupDataToPost
                            // so the save request points at the new image.
                            responseData = response.body().get(0);
                            BasicDetailsFrag.progressBar.setVisibility(View.VISIBLE);
                            AppConstant.profile_data.setPhotoUrl(responseData.getUrl());
                            AppConstant.profile_data.setProfileImageName(responseData.getName());
                            // The same complete-row rule as in saveProfileData. If a row is
                            // incomplete, the photo is already uploaded but the profile is not
                            // saved.
                            ArrayList<EducationsItem> temp = new ArrayList<>();
                            for (int i = 0; i < AdapterSchooling.educationRowArrayList.size(); i++) {
                                if (AdapterSchooling.educationRowArrayList.get(i).getSchoolName().length() > 0
                                        && AdapterSchooling.educationRowArrayList.get(i).getDegreeName().length() > 0
                                        && AdapterSchooling.educationRowArrayList.get(i).getFieldOfStudy().length() > 0
                                        && AdapterSchooling.educationRowArrayList.get(i).getYear() != 0) {
                                    temp.add(AdapterSchooling.educationRowArrayList.get(i));
                                }
                            }

                            if (temp.size() > 0) {
                                if (temp.size() == AdapterSchooling.educationRowArrayList.size()) {
                                    AppConstant.profile_data.setEducations(AdapterSchooling.educationRowArrayList);
                                SetupDataToPost(AppConstant.profile_data, isEmailUpdated);
                                } else {
                                    new CustomToast(EditBasicDetails.this).alert(getString(R.string.empty_field));
                                }
                            } else {
                                new CustomToast(EditBasicDetails.this).alert(getString(R.string.empty_field));
                            }
                            // Shows the new photo in the basic details fragment. The listener
                            // hides that fragment's progress bar on success or failure, and
                            // returning false lets Glide still set the image or error drawable
                            // itself.
                            Glide.with(AA_App.getContext())
                                    .load(response.body().get(0).getUrl())
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                                    boolean isFirstResource) {
                                            BasicDetailsFrag.progressBar.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                                       DataSource dataSource, boolean isFirstResource) {
                                            BasicDetailsFrag.progressBar.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .apply(requestOptions)
                                    .into(BasicDetailsFrag.profilePhoto);
                            progressDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<UploadPhotoResponse>> call, Throwable t) {
                    Log.d("Error Upload ", "onResponse: " + t.getLocalizedMessage());
                    // On failure only the dialog is dismissed, and the profile is not saved.
                    progressDialog.dismiss();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the new email in the dialog text. The positive slot is labelled No and only dismisses.
     * The negative slot is labelled Yes and saves with isEmailUpdated true, which signs the user
     * out after a successful save.
     */
    public void showChangeEmailAddressDialog(String email) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_email_change, null);
        builder.setView(view);
        AATextView textView = view.findViewById(R.id.info);
        textView.setText(String.format(getString(R.string.diloge_change_email), email));
        builder.setPositiveButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                saveProfileData(true);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open bottom sheet in BasicDetailsFrag, and it closes the screen
        // only when the sheet is already collapsed.
        if (BasicDetailsFrag.behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            super.onBackPressed();
        } else {
            BasicDetailsFrag.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
