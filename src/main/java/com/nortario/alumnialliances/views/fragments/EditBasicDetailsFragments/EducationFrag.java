/*
 * Builds the education tab. It sets the alumni/student radio from the profile's first role, loads
 * the profile's education rows (or one blank row) into an AdapterSchooling, and lets Add more
 * append blank rows. The adapter is given the same `educations` list and educationRowPojo this
 * fragment keeps changing. School and degree suggestions are fetched as a chain: the degree
 * request starts only from the schools response, so a failed schools call means no degree request
 * at all.
 */
package com.nortario.alumnialliances.views.fragments.EditBasicDetailsFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Degrees;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EducationRowPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EducationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.adapter.AdapterSchooling;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edit profile, "Education" tab: alumni or student (the static radioGroup EditBasicDetails reads)
 * and the education rows of AppConstant.profile_data in an AdapterSchooling, whose static row list
 * EditBasicDetails saves.
 */
public class EducationFrag extends Fragment {
    View rootView;
    /**
     * Static so it can be read from outside the fragment. It is reassigned each time the view is
     * created.
     */
    public static RadioGroup radioGroup;
    RadioButton alumni, student;
    RecyclerView education_list;
    AATextView add_more;
    AdapterSchooling adapter;
    /**
     * Carries the school and degree lists offered to the rows. Both start empty and are later
     * filled in place with addAll rather than replaced.
     */
    EducationRowPojo educationRowPojo;
    ArrayList<EducationsItem> educations = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.education_frag, container, false);
        radioGroup = rootView.findViewById(R.id.radioGroupRole);
        alumni = rootView.findViewById(R.id.radio_alumni);
        student = rootView.findViewById(R.id.radio_student);
        education_list = rootView.findViewById(R.id.education_list);
        add_more = rootView.findViewById(R.id.add_more);

        educationRowPojo = new EducationRowPojo();
        educationRowPojo.setSchoolsArrayList(new ArrayList<Schools>());
        educationRowPojo.setDegreesArrayList(new ArrayList<Degrees>());
        if (AppConstant.profile_data != null) {
            // Only the first role is checked, ignoring case: roles ["Student", "Alumni"] select
            // student. A missing or empty role list, or any other first role, selects alumni.
            if (AppConstant.profile_data.getRoles() != null && AppConstant.profile_data.getRoles().size() > 0
                    && AppConstant.profile_data.getRoles().get(0).equalsIgnoreCase("student")) {
                student.setChecked(true);
            } else {
                alumni.setChecked(true);
            }
            if (AppConstant.profile_data.getEducations() != null) {
                educations.addAll(AppConstant.profile_data.getEducations());
            }
        }
        // Guarantees at least one row to edit, also when no profile is loaded or it has no
        // educations.
        if (educations.isEmpty()) {
            educations.add(emptyRow());
        }
        adapter = new AdapterSchooling(getActivity(), educationRowPojo, educations);
        education_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        education_list.setAdapter(adapter);

        add_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                educations.add(emptyRow());
                // Only the new last position is announced, so the rows already shown are not
                // rebound.
                adapter.notifyItemInserted(educations.size() - 1);
            }
        });
        getSchools();
        return rootView;
    }

    /**
     * A blank row uses empty strings and year 0 instead of nulls.
     */
    private EducationsItem emptyRow() {
        EducationsItem item = new EducationsItem();
        item.setSchoolName("");
        item.setDegreeName("");
        item.setFieldOfStudy("");
        item.setYear(0);
        return item;
    }

    /** Schools, then degrees, for the rows' autocomplete lists. */
    private void getSchools() {
        RetrofitInitialization.getAAService().getSchools().enqueue(new Callback<ArrayList<Schools>>() {
            @Override
            public void onResponse(Call<ArrayList<Schools>> call, Response<ArrayList<Schools>> response) {
                if (response.code() == 200 && response.body() != null) {
                    educationRowPojo.getSchoolsArrayList().addAll(response.body());
                }
                // Reached on any HTTP response, including non-200 ones, so degrees are requested
                // even when no schools were added.
                getDegrees();
            }

            @Override
            public void onFailure(Call<ArrayList<Schools>> call, Throwable t) {
            }
        });
    }

    private void getDegrees() {
        RetrofitInitialization.getAAService().getDegrees().enqueue(new Callback<ArrayList<Degrees>>() {
            @Override
            public void onResponse(Call<ArrayList<Degrees>> call, Response<ArrayList<Degrees>> response) {
                if (response.code() == 200 && response.body() != null) {
                    educationRowPojo.getDegreesArrayList().addAll(response.body());
                    // The adapter is redrawn once, after degrees arrive, which also picks up the
                    // schools added before. isAdded skips the redraw once the fragment is no
                    // longer attached to its activity.
                    if (isAdded()) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Degrees>> call, Throwable t) {
            }
        });
    }
}
