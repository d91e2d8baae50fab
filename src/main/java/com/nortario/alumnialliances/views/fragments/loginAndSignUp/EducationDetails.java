/*
 * Runs the education step of sign-up: it loads the school list, then the degree list, then the
 * user's profile, and shows one editable row per education entry in a RecyclerView. The three
 * requests are chained so the adapter is built from schools and degrees before the profile fills
 * rows and sets the alumni/student toggle. The user can add blank rows and switch roles. Next
 * checks every row held by the adapter and marks empty fields in the visible rows. Only when every
 * row is complete does it post all rows with the chosen role, then open the registration-complete
 * screen.
 */
package com.nortario.alumnialliances.views.fragments.loginAndSignUp;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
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
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.LandingBeforeLogin;
import com.nortario.alumnialliances.views.adapters.EducationAdapter;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducationDetails extends BaseFragment implements View.OnClickListener {
    TextView add_education;
    View rootView;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    private AATextView nextButton, student, alumni;
    /**
     * Role toggle state; alumni is selected until the profile or a tap says otherwise, and only
     * studentb decides the role sent on save.
     */
    private boolean alumnib = true, studentb = false;
    private Profile profileData;
    private EducationAdapter educationAdapter;
    private EducationRowPojo educationRowPojo;
    /**
     * Rows shown by the adapter; this same list is handed to EducationAdapter, and later appends
     * here are followed by notifyDataSetChanged.
     */
    private ArrayList<EducationsItem> arrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_education_details, container, false);
        // Pans the window rather than resizing it when the keyboard opens over the row fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Without a connection only a toast is shown, so no rows or adapter are created until the
        // fragment is rebuilt.
        if (AppConstant.isNetworkAvail(getActivity())) {
            getSchool();
        } else {
            new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
        }
        // Views are looked up after the school request is enqueued; this works because Retrofit
        // delivers callbacks later on the main thread, after onCreateView returns.
        initView();
        return rootView;
    }

    /**
     * Appends a blank row whose ids and year are 0 and whose text fields are empty, tagged with
     * the stored user id. Next treats a row like this as incomplete until the user fills it in.
     * The caller notifies the adapter, because the adapter may not exist yet.
     */
    private void setEmptyDataInArray() {
        EducationsItem educationsItem = new EducationsItem();
        educationsItem.setDegreeName("");
        educationsItem.setDegreeId(0);
        educationsItem.setFieldOfStudy("");
        educationsItem.setYear(0);
        educationsItem.setSchoolId(0);
        educationsItem.setSchoolName("");
        educationsItem.setId(0);
        educationsItem.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        arrayList.add(educationsItem);
    }

    /**
     * Same blank row as setEmptyDataInArray, but it also notifies the adapter directly. That is
     * valid only from getProfile, which runs after getDegree has created the adapter.
     */
    private void setEmptyDataInArray2() {
        EducationsItem educationsItem = new EducationsItem();
        educationsItem.setDegreeName("");
        educationsItem.setDegreeId(0);
        educationsItem.setFieldOfStudy("");
        educationsItem.setYear(0);
        educationsItem.setSchoolId(0);
        educationsItem.setSchoolName("");
        educationsItem.setId(0);
        educationsItem.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        arrayList.add(educationsItem);
        educationAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the signed-in user's profile with the stored access token and user id. Saved
     * educations are appended to the row list; if there are none, one blank row is added so the
     * form is never empty. When rows exist, the first role in the profile sets the toggle state.
     * The educationRowPojo argument is not read here.
     */
    private void getProfile(EducationRowPojo educationRowPojo, ProgressDialog progressDialog) {
        progressBar.setVisibility(View.VISIBLE);
        RetrofitInitialization.getAAService().getProfile(
                PreferenceManger.getStringValue("access_token"),
                PreferenceManger.getStringValue(AppConstant.USER_ID)).enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                // The dialog has already been dismissed by getDegree before this runs, so only the
                // progress bar is handled.
                if (progressDialog != null)
                    progressBar.setVisibility(View.GONE);
                if (response.code() == 200 && response.isSuccessful()) {
                    profileData = response.body();
                    progressBar.setVisibility(View.VISIBLE);
                    // Role handling sits inside this branch, so a profile with no educations
                    // leaves the default alumni selection in place.
                    if (profileData.getEducations() != null && profileData.getEducations().size() != 0) {
                        Log.e("size", String.valueOf(profileData.getEducations().size()));
                        arrayList.addAll(profileData.getEducations());
                        educationAdapter.notifyDataSetChanged();
                        // Only roles[0] is looked at; any value other than "alumni"
                        // (case-insensitive) is treated as student.
                        if (profileData.getRoles().get(0).equalsIgnoreCase("alumni")) {
                            alumni.setBackground(getResources().getDrawable(R.drawable.toggle_blue_button));
                            student.setBackground(getResources().getDrawable(R.drawable.toggel_button_border));
                        } else {
                            student.setBackground(getResources().getDrawable(R.drawable.toggle_blue_button));
                            alumni.setBackground(getResources().getDrawable(R.drawable.toggel_button_border));
                        }
                        // Sets the same toggle state and colours as tapping the alumni or student
                        // button in onClick.
                        if (profileData.getRoles().get(0).equalsIgnoreCase("alumni")) {
                            alumnib = true;
                            studentb = false;
                            alumni.setBackground(getResources().getDrawable(R.drawable.toggle_blue_button));
                            alumni.setTextColor(getResources().getColor(R.color.white));
                            student.setBackground(getResources().getDrawable(R.drawable.button_border));
                            student.setTextColor(getResources().getColor(R.color.aaTextColorMain));
                        } else {
                            alumnib = false;
                            studentb = true;
                            student.setBackground(getResources().getDrawable(R.drawable.toggle_right_button));
                            student.setTextColor(getResources().getColor(R.color.white));
                            alumni.setBackground(getResources().getDrawable(R.drawable.button_border_left));
                            alumni.setTextColor(getResources().getColor(R.color.aaTextColorMain));
                        }
                    } else {
                        // No saved educations: adds one blank row so the user has a row to start
                        // from.
                        setEmptyDataInArray2();
                        progressBar.setVisibility(View.GONE);
                    }
                }
                // Runs for every response, including non-200 ones, so the bar never stays visible
                // after a reply.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                // On a failed request no rows are added, so the list stays as the caller left it.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * First request in the chain schools → degrees → profile. The dialog shown here is passed down
     * the chain and dismissed once degrees arrive or a request fails.
     */
    private void getSchool() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Fetching info...");
        progressDialog.show();
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getSchools().enqueue(new Callback<ArrayList<Schools>>() {
                @Override
                public void onResponse(Call<ArrayList<Schools>> call, Response<ArrayList<Schools>> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        // Continues to degrees only while the fragment is still attached;
                        // otherwise it just closes the dialog.
                        if (getActivity() != null) {
                            getDegree(response.body(), progressDialog);
                        } else {
                            progressDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<Schools>> call, Throwable t) {
                    progressDialog.dismiss();
                }
            });
        } else {
            FragmentActivity activity = getActivity();
            if (isAdded() && activity != null) {
                new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
            }
        }
    }

    /**
     * Second request in the chain. It receives the schools already fetched so both lists can be
     * given to the adapter together.
     */
    private void getDegree(ArrayList<Schools> schools, ProgressDialog progressDialog) {
        if (AppConstant.isNetworkAvail(getActivity())) {
            RetrofitInitialization.getAAService().getDegrees().enqueue(new Callback<ArrayList<Degrees>>() {
                @Override
                public void onResponse(Call<ArrayList<Degrees>> call, Response<ArrayList<Degrees>> response) {
                    if (response.code() == 200 && response.isSuccessful()) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        // Bundles the degree and school choices for the row spinners, then creates
                        // the adapter over arrayList.
                        educationRowPojo = new EducationRowPojo();
                        educationRowPojo.setDegreesArrayList(response.body());
                        educationRowPojo.setSchoolsArrayList(schools);
                        educationAdapter = new EducationAdapter(getActivity(), educationRowPojo, arrayList);
                        recyclerView.setAdapter(educationAdapter);
                        educationAdapter.notifyDataSetChanged();
                        // The profile is fetched only after the adapter exists, because its
                        // callback notifies the adapter.
                        getProfile(educationRowPojo, progressDialog);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<Degrees>> call, Throwable t) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                }
            });
        } else {
            FragmentActivity activity = getActivity();
            if (isAdded() && activity != null) {
                new CustomToast(getActivity()).alert(getString(R.string.internet_connection));
            }
        }
    }

    /**
     * Binds views and click listeners, sets up a vertical list with dividers, and fills the
     * greeting.
     */
    private void initView() {
        recyclerView = rootView.findViewById(R.id.educationList);
        progressBar = rootView.findViewById(R.id.progress);
        add_education = rootView.findViewById(R.id.addMoreEducation);
        AATextView welcomeText = rootView.findViewById(R.id.subTitle);
        alumni = rootView.findViewById(R.id.alumni);
        student = rootView.findViewById(R.id.student);
        alumni.setOnClickListener(this);
        student.setOnClickListener(this);
        add_education.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL));

        // The greeting uses the first name from the SignInResponse passed as "data". Without it,
        // the name in AppConstant.user_first_name is used, but only if it is not empty. With no
        // arguments at all, the greeting text is left as it is.
        if (getArguments() != null) {
            SignInResponse response = (SignInResponse) getArguments().getSerializable("data");
            if (response != null) {
                welcomeText.setText(String.format(getString(R.string.Education_data), response.getFirstName()));
            } else {
                if (!AppConstant.user_first_name.equalsIgnoreCase(""))
                    welcomeText.setText(String.format(getString(R.string.Education_data), AppConstant.user_first_name));
            }
        }
        nextButton = rootView.findViewById(R.id.next);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches the alumni/student toggle, the add-row button and Next.
        switch (v.getId()) {
            case R.id.alumni:
                alumnib = true;
                studentb = false;
                alumni.setBackground(getResources().getDrawable(R.drawable.toggle_blue_button));
                alumni.setTextColor(getResources().getColor(R.color.white));
                student.setBackground(getResources().getDrawable(R.drawable.button_border));
                student.setTextColor(getResources().getColor(R.color.aaTextColorMain));
                break;

            case R.id.student:
                alumnib = false;
                studentb = true;
                student.setBackground(getResources().getDrawable(R.drawable.toggle_right_button));
                student.setTextColor(getResources().getColor(R.color.white));
                alumni.setBackground(getResources().getDrawable(R.drawable.button_border_left));
                alumni.setTextColor(getResources().getColor(R.color.aaTextColorMain));
                break;

            // Appends a blank row and scrolls to it; for example, with 2 rows the new row is at
            // index 2, which is size() - 1.
            case R.id.addMoreEducation:
                setEmptyDataInArray();
                if (educationAdapter != null)
                    educationAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(arrayList.size() - 1);
                break;

            // Checks every row in the adapter's static educationRowArrayList. Complete rows are
            // copied into educationsItems; for each incomplete one, the visible row views are
            // flagged.
            case R.id.next:
                ArrayList<EducationsItem> educationsItems = new ArrayList<>();
                for (int i = 0; i < EducationAdapter.educationRowArrayList.size(); i++) {
                    // A row counts as incomplete if the school, degree or field-of-study text is
                    // empty or the year is 0.
                    if (EducationAdapter.educationRowArrayList.get(i).getSchoolName().length() <= 0
                            || EducationAdapter.educationRowArrayList.get(i).getDegreeName().length() <= 0
                            || EducationAdapter.educationRowArrayList.get(i).getFieldOfStudy().length() <= 0
                            || EducationAdapter.educationRowArrayList.get(i).getYear() == 0) {
                        // Flags fields in every row view currently attached to the RecyclerView.
                        // It goes by each view's own text, so rows scrolled off screen get no
                        // error marks.
                        for (int i2 = 0, nChildCount = recyclerView.getChildCount(); i2 < nChildCount; ++i2) {
                            final View child = recyclerView.getChildAt(i2);

                            TextInputLayout text_input_field_study = child.findViewById(R.id.text_input_field_study);
                            TextInputLayout text_input_degree = child.findViewById(R.id.text_input_degree);
                            TextInputLayout text_input_school = child.findViewById(R.id.text_input_school);
                            TextInputLayout text_input_year = child.findViewById(R.id.text_input_year);
                            AACustomSpinner spinner_school = child.findViewById(R.id.schoolSpinner);
                            AACustomSpinner spinner_degree = child.findViewById(R.id.degree);
                            AppCompatAutoCompleteTextView fieldOfStudy = child.findViewById(R.id.fieldOfStudy);
                            AACustomSpinner year = child.findViewById(R.id.year);

                            // Each of these watchers clears its field's error as soon as the field
                            // has text. They are added each time this branch runs for a row view.
                            spinner_school.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (spinner_school.getText().toString().length() > 0) {
                                        text_input_school.setError(null);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            spinner_degree.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (spinner_degree.getText().toString().length() > 0) {
                                        text_input_degree.setError(null);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            fieldOfStudy.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (fieldOfStudy.getText().toString().length() > 0) {
                                        text_input_field_study.setError(null);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            year.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (year.getText().toString().length() > 0) {
                                        text_input_year.setError(null);
                                    }
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                            // Sets or clears an error on each of the four fields, depending on
                            // whether that view's text is empty.
                            if (spinner_school.getText().toString().length() <= 0) {
                                text_input_school.setError("Please select your school within USC");
                            } else {
                                text_input_school.setError(null);
                            }
                            if (spinner_degree.getText().toString().length() <= 0) {
                                text_input_degree.setError("Please select degree");
                            } else {
                                text_input_degree.setError(null);
                            }
                            if (fieldOfStudy.getText().toString().length() <= 0) {
                                text_input_field_study.setError("Please enter field of study");
                            } else {
                                text_input_field_study.setError(null);
                            }
                            if (year.getText().toString().length() <= 0) {
                                text_input_year.setError("Please enter Year of Graduation");
                            } else {
                                text_input_year.setError(null);
                            }
                        }
                    } else {
                        // Complete rows are collected only to count them; the request below is
                        // built from the adapter list itself.
                        educationsItems.add(EducationAdapter.educationRowArrayList.get(i));
                    }
                }
                // No complete rows, which includes an empty list, gives the empty-field toast.
                if (educationsItems.size() > 0) {
                    // Saving needs every row complete. For example, with 3 rows of which 2 are
                    // complete, 2 ≠ 3, so nothing is sent and only the field errors show.
                    if (educationsItems.size() == EducationAdapter.educationRowArrayList.size()) {
                        PreferenceManger.getEducationObject("education");
                        ArrayList<EducationsPojo> educationsArrayList = new ArrayList<>();
                        EducationsPojo educationsPojo = new EducationsPojo();
                        // Copies only the ids, field of study and year into the request, leaving
                        // out the names that are shown on screen.
                        for (int i = 0; i < EducationAdapter.educationRowArrayList.size(); i++) {
                            EducationsPojo educationsPojo1 = new EducationsPojo();
                            educationsPojo1.setDegreeId(EducationAdapter.educationRowArrayList.get(i).getDegreeId());
                            educationsPojo1.setFieldOfStudy(EducationAdapter.educationRowArrayList.get(i).getFieldOfStudy());
                            educationsPojo1.setId(EducationAdapter.educationRowArrayList.get(i).getId());
                            educationsPojo1.setSchoolId(EducationAdapter.educationRowArrayList.get(i).getSchoolId());
                            educationsPojo1.setYear(EducationAdapter.educationRowArrayList.get(i).getYear());
                            educationsArrayList.add(educationsPojo1);
                        }
                        SaveEducation saveEducation = new SaveEducation();
                        saveEducation.setEducation(educationsArrayList);
                        // Marks this save as sign-up stage 2, and sends the chosen role both as
                        // userRole and as the only entry in roles.
                        saveEducation.setSignUpStage(2);
                        ArrayList<String> roles = new ArrayList<>();
                        // studentb alone decides the role; when it is false the role is alumni.
                        if (studentb) {
                            saveEducation.setUserRole("student");
                            roles.add("student");
                        } else {
                            saveEducation.setUserRole("alumni");
                            roles.add("alumni");
                        }
                        saveEducation.setRoles(roles);
                        // The network is checked again here because connectivity may have changed
                        // since the lists were loaded.
                        if (AppConstant.isNetworkAvail(getActivity())) {
                            ProgressDialog progressDialog = new ProgressDialog(getActivity());
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().saveProfileEducation(
                                    PreferenceManger.getStringValue("access_token"),
                                    saveEducation).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, retrofit2.Response<Boolean> response) {
                                    if (response.isSuccessful() && response.code() == 200) {
                                        Log.e("Save profile : ", response.body().toString());
                                        progressDialog.dismiss();
                                        CompleteRegistrationFragment completeRegistrationFragment = new CompleteRegistrationFragment();
                                        Bundle bundle = new Bundle();
                                        // Passes the same "data" argument this fragment received
                                        // on to the next screen, with isFromLogin set to false.
                                        bundle.putSerializable("data", getArguments().getSerializable("data"));
                                        bundle.putBoolean("isFromLogin", false);
                                        completeRegistrationFragment.setArguments(bundle);
                                        replaceFragment(R.id.container, completeRegistrationFragment, CompleteRegistrationFragment.class.getSimpleName());
                                    } else {
                                        progressDialog.dismiss();
                                        // A non-200 reply shows the HTTP status message and keeps
                                        // the user on this step.
                                        new CustomToast(getActivity()).alert(response.message());
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    // A transport failure is logged and shown only as a generic
                                    // error toast; the rows are kept for another try.
                                    Log.e("Save profile : ", String.valueOf(t.getLocalizedMessage()));
                                    progressDialog.dismiss();
                                    new CustomToast(getActivity()).alert(getString(R.string.somethings_wrong));
                                }
                            });
                        } else {
                            new CustomToast(getActivity()).alert(getString(R.string.connection_check));
                        }
                    }
                } else {
                    new CustomToast(getActivity()).alert(getString(R.string.empty_field));
                }
                break;
        }
    }

    /**
     * Sets the is_from_confirm flag and then opens LandingBeforeLogin; this fragment is not popped
     * here.
     */
    public void onBackPressed() {
        AppConstant.is_from_confirm = true;
        startActivity(new Intent(getActivity(), LandingBeforeLogin.class));
    }
}
