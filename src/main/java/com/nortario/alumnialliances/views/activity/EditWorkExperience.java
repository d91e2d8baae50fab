/*
 * Lets the user edit the work-experience entries of their profile and uploads the whole profile
 * with them. The list starts from the shared AppConstant.profile_data, or from one blank entry,
 * and is shown through AdapterEditWorkExp; the add button appends more blank entries. Saving
 * checks the adapter's static editWorkExpPojoArrayList and writes it back into
 * AppConstant.profile_data, taking the current position and company from its first entry.
 * SaveProfile then converts that Profile into a SaveProfile request and posts it, closing the
 * screen when the server answers 200.
 */
package com.nortario.alumnialliances.views.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EndDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.StartDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.WorkExperiencesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.EducationItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.ProfileImage;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.SaveProfile;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.AdapterEditWorkExp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditWorkExperience extends BaseActivity {
    RecyclerView recyclerView;
    TextView add_education;
    /**
     * Backing list handed to the adapter; it is filled in onCreate, and this class only grows it
     * by appending blank entries.
     */
    private ArrayList<WorkExperiencesItem> arrayList = new ArrayList<>();
    AdapterEditWorkExp adapterEditWorkExp ;
    ProgressBar progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_edit_work_experience);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        // View setup depends on the network check: offline, only a toast is shown and initView
        // never runs, so the list, toolbar and add button are not set up.
        if (AppConstant.isNetworkAvail(EditWorkExperience.this)) {
            // A missing profile and a missing work-experience list both fall back to a single
            // blank entry, so the form opens with at least one card to fill in.
            if (AppConstant.profile_data != null) {
                if (AppConstant.profile_data.getWorkExperiences() != null){
                    arrayList.addAll(AppConstant.profile_data.getWorkExperiences());
                }else{
                    setEmptyDataInArray();
                }
            }else{
                setEmptyDataInArray();
            }
            initView();
        }else{
            new CustomToast(this).alert(getString(R.string.connection_check));
        }
    }

    /**
     * Appends one blank entry with empty company name and title, company id 0, fresh empty start
     * and end dates, both flags false, and the user id from preferences. Empty strings rather than
     * null matter because the save check calls length() on the name and title.
     */
    private void setEmptyDataInArray() {
        WorkExperiencesItem item = new WorkExperiencesItem() ;
        item.setCompanyName("");
        item.setCompanyId(0);
        item.setTitle("");
        item.setStartDate(new StartDate());
        item.setEndDate(new EndDate());
        item.setIsJobPositionChanged(false);
        item.setIsCurrent(false);
        item.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        arrayList.add(item);
    }

    /**
     * Must run after arrayList is filled: the adapter receives this same list instance, and later
     * appends to it appear through notifyDataSetChanged.
     */
    private void initView() {
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        recyclerView = findViewById(R.id.work_exp_list);
        progress = findViewById(R.id.progress);
        add_education = findViewById(R.id.add_more_btn);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getBaseContext()), DividerItemDecoration.VERTICAL));
        adapterEditWorkExp  = new AdapterEditWorkExp(this, arrayList);
        recyclerView.setAdapter(adapterEditWorkExp);
        adapterEditWorkExp.notifyDataSetChanged();
        add_education.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds a blank entry to the list the adapter holds, refreshes it and scrolls to
                // the new entry; with two entries, the new one lands at position 2 (size 3 minus
                // 1).
                setEmptyDataInArray();
                adapterEditWorkExp.notifyDataSetChanged();
                recyclerView.scrollToPosition(arrayList.size() - 1);
            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_profile, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Checking and saving run only when online; the home-button check below runs in either
        // case, after this block.
        if (AppConstant.isNetworkAvail(EditWorkExperience.this)){
            if (item.getItemId() == R.id.save_profile) {
                ArrayList<WorkExperiencesItem> temp_workExperiencesitem = new ArrayList<>() ;
                // Reads the adapter's static list rather than arrayList, so the values typed into
                // the cards are what get checked and saved. Each entry with an empty company name
                // or title is left out and raises its own empty_field toast.
                for (int i = 0 ; i < AdapterEditWorkExp.editWorkExpPojoArrayList.size() ; i++){
                    if (AdapterEditWorkExp.editWorkExpPojoArrayList.get(i).getCompanyName().length() > 0 && AdapterEditWorkExp.editWorkExpPojoArrayList.get(i).getTitle().length() > 0){
                        temp_workExperiencesitem.add(AdapterEditWorkExp.editWorkExpPojoArrayList.get(i));
                    }else{
                        new CustomToast(EditWorkExperience.this).alert(getString(R.string.empty_field));
                    }
                }
                // Saving goes ahead only when no entry was left out. For example, 3 entries with
                // one blank title give 2 kept entries, 2 != 3, and the empty_field_workexperience
                // toast appears; an empty list gives 0 kept entries and the same toast.
                if (temp_workExperiencesitem.size() > 0){
                    if (temp_workExperiencesitem.size() == AdapterEditWorkExp.editWorkExpPojoArrayList.size()){
                        // The first entry supplies the current position and company below, so both
                        // of its fields must be filled.
                        if (AdapterEditWorkExp.editWorkExpPojoArrayList.get(0).getCompanyName().length() > 0 && AdapterEditWorkExp.editWorkExpPojoArrayList.get(0).getTitle().length() > 0){
                            // SaveProfile reads this same shared profile, so without it there is
                            // nothing to update or send.
                            if (AppConstant.profile_data == null) {
                                new CustomToast(EditWorkExperience.this).alert(getString(R.string.somethings_wrong));
                                return true;
                            }
                            // The edited list replaces the work experiences on the shared object
                            // itself, so other readers of AppConstant.profile_data see the change
                            // before the server confirms it.
                            AppConstant.profile_data.setWorkExperiences(AdapterEditWorkExp.editWorkExpPojoArrayList);
                            AppConstant.profile_data.setCurrentPosition(AdapterEditWorkExp.editWorkExpPojoArrayList.get(0).getTitle());
                            AppConstant.profile_data.setCurrentCompany(AdapterEditWorkExp.editWorkExpPojoArrayList.get(0).getCompanyName());
                            SaveProfile(AppConstant.profile_data) ;
                        }else{
                            new CustomToast(EditWorkExperience.this).alert(getString(R.string.empty_field_workexperience));
                        }
                    }else{
                        new CustomToast(EditWorkExperience.this).alert(getString(R.string.empty_field_workexperience));
                    }

                }else{
                    new CustomToast(EditWorkExperience.this).alert(getString(R.string.empty_field_workexperience));
                }
            }
        }else{
            new CustomToast(EditWorkExperience.this).alert(getString(R.string.connection_check));
        }
        // For the home button the save branch above is skipped because its id differs, and the
        // screen closes through onBackPressed.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects a profile with a non-null address, educations, work experiences and interests, and
     * at least one role, because each is read without a check. Shows the progress bar, maps the
     * Profile into a SaveProfile request, normalises the date of birth, then sends the request
     * with the stored access token. The bar is hidden again on a parse failure, on any response
     * and on a network failure.
     */
    public void SaveProfile(Profile finalProfileData) {
        if (AppConstant.isNetworkAvail(this)) {
            progress.setVisibility(View.VISIBLE);
            SaveProfile saveprofile = new SaveProfile();
            saveprofile.setCity(finalProfileData.getAddress().getFormattedAddress());
            saveprofile.setCountry(finalProfileData.getAddress().getCountryName());
            saveprofile.setCurrentCompany(finalProfileData.getCurrentCompany());
            saveprofile.setCurrentPosition(finalProfileData.getCurrentPosition());
            saveprofile.setEmail(finalProfileData.getEmail());
            saveprofile.setFirstname(finalProfileData.getFirstName());
            saveprofile.setLastname(finalProfileData.getLastName());
            saveprofile.setGender(finalProfileData.getGender());
            saveprofile.setPhoneNumber(finalProfileData.getPhoneNumber());
            saveprofile.setFacebookPublicProfileUrl(finalProfileData.getFacebookPublicProfileUrl());
            saveprofile.setLinkedInPublicProfileUrl(finalProfileData.getLinkedInPublicProfileUrl());
            saveprofile.setTwitterPublicProfileUrl(finalProfileData.getTwitterPublicProfileUrl());
            saveprofile.setSummary(finalProfileData.getSummary());
            // Only the first role becomes the user role; the full role list is sent separately
            // further down.
            saveprofile.setUserRole(finalProfileData.getRoles().get(0));
            // Both flags are fixed for every save from this screen: the e-mail is not marked as
            // updated and contact details are marked private.
            saveprofile.setIsEmailupdate(false);
            saveprofile.setIsContactPrivate(true);
            saveprofile.setIndustryId(finalProfileData.getIndustryId());
            saveprofile.setAddress(finalProfileData.getAddress());
            // Education entries are copied field by field into the request type, and the semester
            // id is always sent as an empty string.
            ArrayList<EducationItem> EducationArr = new ArrayList<>();
            for (int i = 0; i < finalProfileData.getEducations().size(); i++) {
                EducationItem item = new EducationItem();
                item.setDegreeId(finalProfileData.getEducations().get(i).getDegreeId());
                item.setFieldOfStudy(finalProfileData.getEducations().get(i).getFieldOfStudy());
                item.setId(finalProfileData.getEducations().get(i).getId());
                item.setSchoolId(finalProfileData.getEducations().get(i).getSchoolId());
                item.setSemesterId("");
                item.setYear(finalProfileData.getEducations().get(i).getYear());
                EducationArr.add(item);
            }
            saveprofile.setEducation(EducationArr);

            // The Profile and SaveProfile packages each define a WorkExperiencesItem, so every
            // entry is rebuilt in the request type; a missing start or end date is passed on as
            // null.
            ArrayList<com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.WorkExperiencesItem> expoArr = new ArrayList<>();
            for (int i = 0; i < finalProfileData.getWorkExperiences().size(); i++) {
                com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.WorkExperiencesItem items = new com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile.WorkExperiencesItem();
                items.setCompanyId(finalProfileData.getWorkExperiences().get(i).getCompanyId());
                items.setCompanyName(finalProfileData.getWorkExperiences().get(i).getCompanyName());
                items.setId(finalProfileData.getWorkExperiences().get(i).getId());
                items.setTitle(finalProfileData.getWorkExperiences().get(i).getTitle());
                if (finalProfileData.getWorkExperiences().get(i).getStartDate() != null) {
                    items.setStartDate(finalProfileData.getWorkExperiences().get(i).getStartDate());
                } else {
                    items.setStartDate(null);
                }
                if (finalProfileData.getWorkExperiences().get(i).getEndDate() != null) {
                    items.setEndDate(finalProfileData.getWorkExperiences().get(i).getEndDate());
                } else {
                    items.setEndDate(null);
                }
                expoArr.add(items);
            }
            saveprofile.setWorkExperiences(expoArr);
            saveprofile.setRoles(finalProfileData.getRoles());

            SimpleDateFormat sdf = null;
            Date date = null;
            // A null or empty birth date sends four empty strings instead.
            if (finalProfileData.getDateOfBirth() != null && finalProfileData.getDateOfBirth().length() > 0) {
                StringBuilder sb = new StringBuilder(finalProfileData.getDateOfBirth());
                // Index 10 is the character right after a yyyy-MM-dd date, and a comma there makes
                // the string match the pattern below. For example, 1990-05-21T10:30:00 becomes
                // 1990-05-21,10:30:00, which is reformatted to 1990-05-21 and split into year
                // 1990, month 05 and day 21.
                sb.setCharAt(10, ',');
                sdf = new SimpleDateFormat("yyyy-MM-dd,hh:mm:ss");
                try {
                    // If parsing fails, the save is stopped and an error toast is shown.
                    date = sdf.parse(sb.toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                    progress.setVisibility(View.GONE);
                    new CustomToast(EditWorkExperience.this).alert(getString(R.string.somethings_wrong));
                    return;
                }
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfDateOfBirth = new SimpleDateFormat("yyyy-MM-dd");
                String Finaldob = sdfDateOfBirth.format(date);
                saveprofile.setDateOfBirth(Finaldob);
                String[] dob = Finaldob.split("-");
                saveprofile.setDobDate(dob[2]);
                saveprofile.setDobMonth(dob[1]);
                saveprofile.setDobYear(dob[0]);
            } else {
                saveprofile.setDateOfBirth("");
                saveprofile.setDobDate("");
                saveprofile.setDobMonth("");
                saveprofile.setDobYear("");
            }
            // The photo is always sent as a non-external image with an empty media post code and
            // the profile's photo URL.
            ProfileImage profileImage = new ProfileImage();
            profileImage.setIsExternal(false);
            profileImage.setMediaPostCode("");
            profileImage.setUrl(finalProfileData.getPhotoUrl());

            saveprofile.setProfileImage(profileImage);
            // Only the interest ids are sent, in the profile's order.
            ArrayList<Integer> interests = new ArrayList<>();
            for (int i = 0; i < finalProfileData.getInterests().size(); i++) {
                interests.add(finalProfileData.getInterests().get(i).getId());
            }
            saveprofile.setInterests(interests);
            if (AppConstant.isNetworkAvail(this)) {

                // Retrofit on Android runs enqueue callbacks on the main thread, so the callbacks
                // can change the progress bar and finish the activity directly.
                RetrofitInitialization.getAAService().saveProfile(PreferenceManger.getStringValue("access_token"), saveprofile)
                        .enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                // Only HTTP 200 closes the screen; the Boolean body is logged, but
                                // its value does not decide success.
                                if (response.isSuccessful() && response.code() == 200) {
                                    Log.e("Save profile : ", response.body().toString());
                                    progress.setVisibility(View.GONE);
                                    EditWorkExperience.this.finish();
                                } else {
                                    new CustomToast(EditWorkExperience.this).alert(getString(R.string.somethings_wrong));
                                    progress.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                // A network failure only logs and hides the progress bar, without
                                // a toast, and leaves the screen open so the user can save again.
                                Log.e("Save profile : ", String.valueOf(t.getLocalizedMessage()));
                                progress.setVisibility(View.GONE);
                            }
                        });
            } else {
                new CustomToast(EditWorkExperience.this).alert(getString(R.string.connection_check));
            }
        } else {
            new CustomToast(EditWorkExperience.this).alert(getString(R.string.connection_check));
        }
    }
}
