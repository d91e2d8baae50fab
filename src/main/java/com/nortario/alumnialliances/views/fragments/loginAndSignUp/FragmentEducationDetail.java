/*
 * Runs the sign-up step where the user lists education entries (school, degree, field of study and
 * graduation year) and picks alumni or student. When created with a network, it chains three
 * requests: schools, then degrees, then the user's profile. Each list gets a placeholder with id 0
 * at its head, the pair is stored in preferences under "education", and the profile's saved
 * educations become pre-filled rows, or one blank row is added if it has none. The rows are child
 * views of containerEducationRow, and Next reads them back, maps names to ids with the stored
 * lists, validates them and posts them with sign-up stage 2 before opening
 * CompleteRegistrationFragment. Skip opens that fragment without saving.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Degrees;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EducationRowPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EducationsPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Profile;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SaveEducation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SignInResponse;
import com.nortario.alumnialliances.customUI.AACustomSpinner;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.KeyboardUtils;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.DegreeAdapter;
import com.nortario.alumnialliances.views.adapter.FieldOfStudyAdapter;
import com.nortario.alumnialliances.views.adapter.SchoolAdapter;
import com.nortario.alumnialliances.views.adapter.SelectDegreeAdapter;
import com.nortario.alumnialliances.views.adapter.SelectSchoolAdapter;
import com.nortario.alumnialliances.views.adapter.SelectYearAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment class provides user to enter his education details on signup.
 */
public class FragmentEducationDetail extends BaseFragment implements View.OnClickListener {

    private View mView;
    /**
     * Holds one inflated education row per entry. Its children are what Next reads, and its child
     * count at the moment a row is added decides whether that row's delete button shows.
     */
    private LinearLayout containerEducationRow;
    /**
     * Set from a successful profile response; only its educations and roles are read.
     */
    private Profile profileData;
    private ArrayList<EducationsPojo> arrayList = new ArrayList<>();
    /**
     * Role toggle state, set by the alumni and student buttons and by the profile's first role.
     * Only isStudent is read when saving, so anything other than student is posted as alumni.
     */
    private boolean isAlumni = true;
    private boolean isStudent = false;
    private AATextView nextButton, alumni, student;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.layout_education_detail_new, container, false);
        // Without a network no request is made, so rows appear only through Add more, and only if
        // an education object is already stored in preferences.
        if (AppConstant.isNetworkAvail(getActivity())) {
            getSchool();
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
        }
        // initView runs after the schools request is enqueued. Retrofit delivers its callbacks
        // later on the main thread, so the container and the toggle views are assigned by the time
        // the callbacks use them.
        initView();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Method called to retrieve saved education details of logged in user.
     *
     * @param educationRowPojo Contains list of degree and school
     * @param progressDialog   Dialog dismissed once the request completes
     */
    private void getProfile(EducationRowPojo educationRowPojo, ProgressDialog progressDialog) {

        // Sends the stored access token and user id. The dialog from getSchool is dismissed on
        // every outcome here, which ends the chain.
        RetrofitInitialization.getAAService().getProfile(PreferenceManger.getStringValue("access_token"), PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Only an HTTP 200 response builds rows, and only while the fragment is still added.
                // On any other status or a failure, the container stays empty.
                if (response.code() == 200 && response.isSuccessful() && isAdded()) {
                    profileData = response.body();
                    // Each saved education becomes a pre-filled row. With none saved, a single
                    // blank row is built from the lists passed down by getDegree.
                    if (profileData.getEducations() != null && profileData.getEducations().size() != 0) {
                        for (int i = 0; i < profileData.getEducations().size(); i++) {
                            // Each row reads the lists back from preferences rather than using the
                            // parameter. getDegree stored them just before calling this method, so
                            // both hold the same entries.
                            EducationRowPojo educationRowPojo1 = PreferenceManger.getEducationObject("education");
                            addEducation(educationRowPojo1, profileData.getEducations().get(i));
                            // Sets the toggle from the profile's first role for every saved row,
                            // so the outcome is the same on each pass. Any first role other than
                            // "alumni" (case ignored) selects student.
                            if (profileData.getRoles().get(0).equalsIgnoreCase("alumni")) {
                                isAlumni = true;
                                isStudent = false;
                                alumni.setBackground(getResources().getDrawable(R.drawable.toggle_blue_button));
                                alumni.setTextColor(getResources().getColor(R.color.white));
                                student.setBackground(getResources().getDrawable(R.drawable.button_border));
                                student.setTextColor(getResources().getColor(R.color.aaTextColorMain));
                            } else {
                                isAlumni = false;
                                isStudent = true;
                                student.setBackground(getResources().getDrawable(R.drawable.toggel_button_border));
                                student.setTextColor(getResources().getColor(R.color.white));
                                alumni.setBackground(getResources().getDrawable(R.drawable.button_border));
                                alumni.setTextColor(getResources().getColor(R.color.aaTextColorMain));
                            }
                        }
                    } else {
                        addEducation(educationRowPojo);
                    }
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Method called to fetch the list of schools within USC available.
     */
    private void getSchool() {
        // One dialog is shown here and passed down the schools, degrees and profile chain. It is
        // dismissed by getProfile, or where the schools or degrees request fails.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Fetching info...");
        progressDialog.show();
        // Fetches the school list without a token. A non-200 reply or a failure dismisses the
        // dialog and stops the chain, so no row is built.
        RetrofitInitialization.getAAService().getSchools().enqueue(new Callback<ArrayList<Schools>>() {
            @Override
            public void onResponse(Call<ArrayList<Schools>> call, Response<ArrayList<Schools>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    // The schools are handed on rather than stored, so they reach preferences
                    // together with the degrees in one object.
                    getDegree(response.body(), progressDialog);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Schools>> call, Throwable t) {

                progressDialog.dismiss();
            }
        });

    }

    /**
     * Method called to fetch the list of degrees available.
     */
    private void getDegree(final ArrayList<Schools> schools, final ProgressDialog progressDialog) {

        RetrofitInitialization.getAAService().getDegrees().enqueue(new Callback<ArrayList<Degrees>>() {
            @Override
            public void onResponse(Call<ArrayList<Degrees>> call, Response<ArrayList<Degrees>> response) {
                if (response.code() == 200 && response.isSuccessful()) {
                    EducationRowPojo educationRowPojo = new EducationRowPojo();
                    ArrayList<Degrees> degreesArray = new ArrayList<>();

                    // The "Select Degree" placeholder sits at index 0 with id 0. Id 0 is also what
                    // the Next validation treats as unselected, so leaving the placeholder text in
                    // a row maps to id 0 and shows "Please select degree".
                    Degrees degrees = new Degrees();
                    degrees.setName("Select Degree");
                    degrees.setId(0);

                    degreesArray.add(degrees);
                    degreesArray.addAll(response.body());
                    educationRowPojo.setDegreesArrayList(degreesArray);

                    ArrayList<Schools> schools1 = new ArrayList<>();
                    // Same scheme as the degree list: "Select School" with id 0 comes first, ahead
                    // of every fetched school.
                    Schools school = new Schools();
                    school.setId(0);
                    school.setName("Select School");
                    schools1.add(school);
                    schools1.addAll(schools);
                    educationRowPojo.setSchoolsArrayList(schools1);
                    // Stored so that Add more and Next can reuse both lists without fetching them
                    // again. Next depends on this stored object to turn names into ids.
                    PreferenceManger.putEducationObject("education", educationRowPojo);
                    getProfile(educationRowPojo, progressDialog);
                } else {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Degrees>> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }


    private void initView() {
        nextButton = (AATextView) mView.findViewById(R.id.next);
        AATextView addMoreButton = (AATextView) mView.findViewById(R.id.addMoreEducation);
        alumni = (AATextView) mView.findViewById(R.id.alumni);
        student = (AATextView) mView.findViewById(R.id.student);
        AATextView skipButton = (AATextView) mView.findViewById(R.id.skip);
        AATextView subTitle = (AATextView) mView.findViewById(R.id.subTitle);
        // The arguments must carry a SignInResponse under "data". Its first name is formatted into
        // the sub-title, and the same object is forwarded when leaving this screen.
        SignInResponse signInResponse = (SignInResponse) getArguments().getSerializable("data");
        String subHeading = String.format(getString(R.string.Education_data),signInResponse.getFirstName());
        subTitle.setText(subHeading);
        containerEducationRow = (LinearLayout) mView.findViewById(R.id.containerEducationRow);

        // Skip forwards the same "data" argument with isFromLogin set to false and saves nothing.
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", getArguments().getSerializable("data"));
                bundle.putBoolean("isFromLogin", false);
                completeRegistrationFragment.setArguments(bundle);
                replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());
            }
        });
        // Next, Add more and both role buttons share the fragment's onClick, which switches on the
        // view id.
        nextButton.setOnClickListener(this);
        addMoreButton.setOnClickListener(this);
        alumni.setOnClickListener(this);
        student.setOnClickListener(this);
    }

    /**
     * Shows school suggestions after one typed character. Picking an item only logs the school's
     * name at that position in the stored list.
     */
    private void setSchoolAutoCompleteAdapter(AppCompatAutoCompleteTextView schoolAutoCompleteView, final EducationRowPojo educationRowPojo) {
        SchoolAdapter schoolAdapter = new SchoolAdapter(getActivity(), R.layout.autocomplete_row, educationRowPojo.getSchoolsArrayList());
        schoolAutoCompleteView.setThreshold(1);
        schoolAutoCompleteView.setAdapter(schoolAdapter);
        schoolAutoCompleteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e("Clicked school Item: ", educationRowPojo.getSchoolsArrayList().get(i).getName());
            }
        });
    }

    /**
     * The degree counterpart of the school setup. Picking an item only logs the degree's name at
     * that position in the stored list.
     */
    private void setDegreeAutoCompleteAdapter(AppCompatAutoCompleteTextView degreeAutoCompleteView, final EducationRowPojo educationRowPojo) {
        DegreeAdapter degreeAdapter = new DegreeAdapter(getActivity(), R.layout.autocomplete_row, educationRowPojo.getDegreesArrayList());
        degreeAutoCompleteView.setThreshold(1);
        degreeAutoCompleteView.setAdapter(degreeAdapter);
        degreeAutoCompleteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("Clicked degree Item: ", educationRowPojo.getDegreesArrayList().get(position).getName());
            }
        });


    }

    /**
     * Method used to add new education row.
     *
     * @param educationRowPojo Contains list of degree and school
     */
    private void addEducation(EducationRowPojo educationRowPojo) {
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        View educationLayout;
        // Inflated without a parent, then attached to containerEducationRow further down.
        educationLayout = inflater.inflate(R.layout.layout_education_dropdown, null);

        final AACustomSpinner schoolAutoCompleteView = (AACustomSpinner) educationLayout.findViewById(R.id.schoolSpinner);
        AACustomSpinner degreeSpinner = (AACustomSpinner) educationLayout.findViewById(R.id.degree);
        AACustomSpinner year = (AACustomSpinner) educationLayout.findViewById(R.id.yearSpinner);


        // The year choices are "Select Year" and then the years in descending order, from the
        // current year plus four down to 1950. For a current year Y, that gives Y−1945 years after
        // the placeholder.
        ArrayList<String> list = new ArrayList<>();
        list.add("Select Year");
        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        int minYear = 1950;
        for (int i = maxYear + 4; i >= minYear; i--) {
            list.add(String.valueOf(i));
        }


        // The degree and school pickers show the lists with their placeholders at index 0, so a
        // blank row starts on the prompt text.
        SelectDegreeAdapter degreeAdapter = new SelectDegreeAdapter(getActivity(), educationRowPojo.getDegreesArrayList());
        degreeSpinner.setAdapter(degreeAdapter);

        SelectSchoolAdapter selectSchoolAdapter = new SelectSchoolAdapter(getActivity(), educationRowPojo.getSchoolsArrayList());
        schoolAutoCompleteView.setAdapter(selectSchoolAdapter);

        SelectYearAdapter arrayAdapter = new SelectYearAdapter(getActivity(), list, false);
        year.setAdapter(arrayAdapter);

        final AppCompatAutoCompleteTextView fieldOfStudyAutoCompleteView = (AppCompatAutoCompleteTextView) educationLayout.findViewById(R.id.fieldOfStudy);
        AATextView deleteButton = (AATextView) educationLayout.findViewById(R.id.delete);


        // The field of study gets its own adapter with a one-character threshold. Its value is
        // read as free text on Next.
        FieldOfStudyAdapter fieldOfStudyAdapter = new FieldOfStudyAdapter(getActivity(), R.layout.autocomplete_row);
        fieldOfStudyAutoCompleteView.setAdapter(fieldOfStudyAdapter);
        fieldOfStudyAutoCompleteView.setThreshold(1);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeEducation(v);
            }
        });

        // The row is added before the count is checked. A row that lands in an empty container
        // hides its delete button, so the first row can't remove itself, while later rows keep a
        // visible button.
        containerEducationRow.addView(educationLayout);
        if (containerEducationRow.getChildCount() == 1) {
            deleteButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
        }

        // Each touch resets the school picker to index 0, drops focus and hides the keyboard.
        // Returning false lets the picker still handle the touch itself.
        schoolAutoCompleteView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                schoolAutoCompleteView.setSelection(0);
                schoolAutoCompleteView.clearFocus();
                AppConstant.hideKeyboard(getActivity());
                return false;
            }
        });
        // The degree and year pickers only hide the keyboard on touch, again returning false so
        // the touch is not consumed.
        degreeSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppConstant.hideKeyboard(getActivity());
                return false;
            }
        });
        year.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppConstant.hideKeyboard(getActivity());
                return false;
            }
        });

    }

    /**
     * Method used to add new education row.
     *
     * @param educationRowPojo Contains list of degree and school
     * @param educationsItem   Contains saved education details of user to be shown when editing profile.
     */
    private void addEducation(EducationRowPojo educationRowPojo, EducationsItem educationsItem) {
        final LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        View educationLayout;
        educationLayout = inflater.inflate(R.layout.layout_education_dropdown, null);
        AACustomSpinner schoolAutoCompleteView = (AACustomSpinner) educationLayout.findViewById(R.id.schoolSpinner);
        AACustomSpinner degreeSpinner = (AACustomSpinner) educationLayout.findViewById(R.id.degree);
        AACustomSpinner year = (AACustomSpinner) educationLayout.findViewById(R.id.yearSpinner);


        // Unlike the blank row, this year list has no "Select Year" placeholder, so index 0 is the
        // current year plus four.
        ArrayList<String> list = new ArrayList<>();

        int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        int minYear = 1950;
        for (int i = maxYear + 4; i >= minYear; i--) {
            list.add(String.valueOf(i));
        }

        ArrayList<Degrees> degreesArray = educationRowPojo.getDegreesArrayList();
        SelectDegreeAdapter degreeAdapter = new SelectDegreeAdapter(getActivity(), degreesArray);
        degreeSpinner.setAdapter(degreeAdapter);

        ArrayList<Schools> schools = educationRowPojo.getSchoolsArrayList();
        SelectSchoolAdapter selectSchoolAdapter = new SelectSchoolAdapter(getActivity(), schools);
        schoolAutoCompleteView.setAdapter(selectSchoolAdapter);

        SelectYearAdapter arrayAdapter = new SelectYearAdapter(getActivity(), list, false);
        year.setAdapter(arrayAdapter);

        AppCompatAutoCompleteTextView fieldOfStudyAutoCompleteView = (AppCompatAutoCompleteTextView) educationLayout.findViewById(R.id.fieldOfStudy);

        // Compares each year with the saved year's string form. If the saved year is not in the
        // list, pos stays 0 and the row shows the current year plus four.
        int pos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).toLowerCase().equalsIgnoreCase(educationsItem.getYear() + "")) {
                pos = i;
                break;
            }

        }

        year.setText(list.get(pos), false);

        // Matches the saved school name to the list, ignoring case. With no match pos1 stays 0,
        // which is the "Select School" placeholder, so Next then asks for a school.
        int pos1 = 0;
        for (int i = 0; i < educationRowPojo.getSchoolsArrayList().size(); i++) {
            if (educationRowPojo.getSchoolsArrayList().get(i).getName().toLowerCase().equalsIgnoreCase(educationsItem.getSchoolName().toLowerCase())) {
                pos1 = i;
                break;
            }

        }

        schoolAutoCompleteView.setText(schools.get(pos1).getName(), false);

        // Degree lookup, same as the school. An unmatched name shows "Select Degree", and Next
        // then rejects the row with that prompt.
        int pos2 = 0;
        for (int i = 0; i < educationRowPojo.getDegreesArrayList().size(); i++) {
            if (educationRowPojo.getDegreesArrayList().get(i).getName().toLowerCase().equalsIgnoreCase(educationsItem.getDegreeName().toLowerCase())) {
                pos2 = i;
                break;
            }

        }

        degreeSpinner.setText(degreesArray.get(pos2).getName(), false);


        AATextView deleteButton = (AATextView) educationLayout.findViewById(R.id.delete);


        FieldOfStudyAdapter fieldOfStudyAdapter = new FieldOfStudyAdapter(getActivity(), R.layout.autocomplete_row);
        fieldOfStudyAutoCompleteView.setAdapter(fieldOfStudyAdapter);
        fieldOfStudyAutoCompleteView.setThreshold(1);
        // The field of study is restored as plain text, with no lookup against the adapter.
        fieldOfStudyAutoCompleteView.setText(educationsItem.getFieldOfStudy());

        // Deleting works as in a blank row: the button's parent row is taken out of the container.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeEducation(v);
            }
        });

        // Same delete-button rule as a blank row. Only a row added to an empty container hides its
        // button.
        containerEducationRow.addView(educationLayout);
        if (containerEducationRow.getChildCount() == 1) {
            deleteButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Removes the delete button's parent from the container. The button must be a direct child of
     * the row's root view for the whole row to be removed, and a removed row is no longer read by
     * Next.
     */
    private void removeEducation(View view) {
        containerEducationRow.removeView((View) view.getParent());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                KeyboardUtils.hideSoftKeyboard(mView, getActivity());
                // Next turns each remaining row back into ids using the lists stored by getDegree,
                // not the adapters' state.
                EducationRowPojo educationRowPojo = PreferenceManger.getEducationObject("education");

                ArrayList<EducationsPojo> education = new ArrayList<>();

                for (int i = 0; i < containerEducationRow.getChildCount(); i++) {
                    EducationsPojo educationsPojo = new EducationsPojo();
                    View rowContainer = containerEducationRow.getChildAt(i);
                    // The row's pickers are text fields. School and degree are matched by name,
                    // ignoring case, as saved rows are; a name that matches none keeps id 0, as
                    // does a year that is not four digits, so the checks below ask for it.
                    String schoolName = ((AACustomSpinner) rowContainer.findViewById(R.id.schoolSpinner)).getText().toString().trim();
                    String degreeName = ((AACustomSpinner) rowContainer.findViewById(R.id.degree)).getText().toString().trim();
                    String year = ((AACustomSpinner) rowContainer.findViewById(R.id.yearSpinner)).getText().toString().trim();
                    // The loop does not break on a match, so if two schools share a name ignoring
                    // case, the last one's id is used. The degree loop below works the same way.
                    for (Schools school : educationRowPojo.getSchoolsArrayList()) {
                        if (school.getName().equalsIgnoreCase(schoolName)) {
                            educationsPojo.setSchoolId(school.getId());
                        }
                    }
                    for (Degrees degree : educationRowPojo.getDegreesArrayList()) {
                        if (degree.getName().equalsIgnoreCase(degreeName)) {
                            educationsPojo.setDegreeId(degree.getId());
                        }
                    }
                    // Stored untrimmed. The validation below trims it before checking that it is
                    // not empty.
                    educationsPojo.setFieldOfStudy(((AppCompatAutoCompleteTextView) rowContainer.findViewById(R.id.fieldOfStudy)).getText().toString());
                    if (year.matches("[0-9]{4}")) {
                        educationsPojo.setYear(Integer.parseInt(year));
                    }
                    education.add(educationsPojo);
                }

                SaveEducation saveEducation = new SaveEducation();
                saveEducation.setEducation(education);
                // Marks this save as sign-up stage 2. The role is taken only from isStudent, so
                // the alumni case is the default.
                saveEducation.setSignUpStage(2);
                ArrayList<String> roles = new ArrayList<>();
                if (isStudent) {
                    saveEducation.setUserRole("student");
                    roles.add("student");
                } else {
                    saveEducation.setUserRole("alumni");
                    roles.add("alumni");
                }
                saveEducation.setRoles(roles);


                // Validation stops at the first failing row and shows one toast, checking school,
                // degree, field and year in that order. For example, if row 1 is complete and row
                // 2 still reads "Select Degree", only "Please select degree" is shown and nothing
                // is sent. An empty container shows the all-fields message.
                boolean valid = true;
                if (saveEducation.getEducation().size() == 0) {
                    new CustomToast(getActivity()).alert(getString(R.string.all_fields));
                    valid = false;

                } else if (saveEducation.getEducation().size() > 0) {
                    for (int i = 0; i < saveEducation.getEducation().size(); i++) {
                        if (saveEducation.getEducation().get(i).getSchoolId() == 0) {
                            new CustomToast(getActivity()).alert("Please select your school within USC");
                            valid = false;
                        } else if (saveEducation.getEducation().get(i).getDegreeId() == 0) {
                            new CustomToast(getActivity()).alert("Please select degree");
                            valid = false;
                        } else if (saveEducation.getEducation().get(i).getFieldOfStudy().trim().length() == 0) {
                            new CustomToast(getActivity()).alert("Please enter field of study");
                            valid = false;
                        } else if (saveEducation.getEducation().get(i).getYear() == 0) {
                            new CustomToast(getActivity()).alert("Please select your year of graduation from USC");
                            valid = false;
                        } else {
                            // A passing row sets valid back to true. Because the loop breaks on
                            // the first failure, valid is true at the end only if every row
                            // passed.
                            valid = true;
                        }
                        if (!valid) {
                            break;
                        }
                    }
                }
                if (valid) {
                    final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();

                    // Posts all rows with the stored access token. The dialog shown above is
                    // dismissed on both success and failure.
                    RetrofitInitialization.getAAService().saveProfileEducation(PreferenceManger.getStringValue("access_token"), saveEducation).enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            progressDialog.dismiss();
                            // The app moves to the next screen only on a successful 200 response
                            // that arrives while this fragment is still added. For any other result
                            // the dialog closes and the user stays on this screen.
                            if (response.isSuccessful()) {
                                if (response.code() == 200 && isAdded()) {
                                    // Logs the boolean body and then forwards the same "data"
                                    // argument, as Skip does.
                                    Log.e("Save Education : ", "LikedUser : " + String.valueOf(response.body()));
                                    CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", getArguments().getSerializable("data"));
                                    bundle.putBoolean("isFromLogin", false);
                                    completeRegistrationFragment.setArguments(bundle);
                                    replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            progressDialog.dismiss();
                            Log.e("Save Education : ", "Error LikedUser : " + t.getLocalizedMessage());
                        }
                    });
                }
                // Logs the number of rows read, whether or not validation passed.
                Log.e("Size", "" + education.size());
                break;
            case R.id.addMoreEducation:
                // A new blank row reuses the lists that were stored in preferences by getDegree;
                // until they have loaded once, no row can be built.
                EducationRowPojo educationRowPojo1 = PreferenceManger.getEducationObject("education");
                // If getDegree has not stored the lists yet, the click does nothing.
                if (educationRowPojo1 != null) {
                    addEducation(educationRowPojo1);
                }
                break;
            // The role buttons act as a pair: the chosen one is filled and shown in white, and the
            // other goes back to the bordered style.
            case R.id.alumni:
                isAlumni = true;
                isStudent = false;
                alumni.setBackgroundColor(getResources().getColor(R.color.aaTextColorMain));
                alumni.setTextColor(getResources().getColor(R.color.white));
                student.setBackground(getResources().getDrawable(R.drawable.button_border));
                student.setTextColor(getResources().getColor(R.color.aaTextColorMain));
                break;
            case R.id.student:
                isAlumni = false;
                isStudent = true;
                student.setBackgroundColor(getResources().getColor(R.color.aaTextColorMain));
                student.setTextColor(getResources().getColor(R.color.white));
                alumni.setBackground(getResources().getDrawable(R.drawable.button_border));
                alumni.setTextColor(getResources().getColor(R.color.aaTextColorMain));

                break;
        }
    }
}
