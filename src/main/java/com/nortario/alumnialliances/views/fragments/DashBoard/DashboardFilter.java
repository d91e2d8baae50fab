/*
 * Shows a dialog of interest rows, each with a selected flag, plus a select-all checkbox, and
 * returns the chosen rows to the fragment that opened it. The interests in the argument are copied
 * into `interests` when the view is made. The adapter and the select-all listener both change
 * flags on those copies. The adapter reports back through allSelected so the checkbox follows
 * whether every row is on. The settingAll flag breaks the loop between the two: while allSelected
 * moves the checkbox, the checkbox listener returns without touching the rows.
 */
package com.nortario.alumnialliances.views.fragments.DashBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.FilterInterests;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.views.adapter.FilterInterestAdapter;

import java.util.ArrayList;

/**
 * The interest filter of the post lists (home feed, timeline, saved, interested and draft posts).
 * The caller passes its FilterInterests under "interets" and sets itself as the target fragment;
 * Apply hands the chosen interests back through FilterPosts.filterPost and closes the dialog.
 */
public class DashboardFilter extends DialogFragment implements FilterInterestAdapter.IAllSelected {

    /**
     * Implemented by the fragment that opens the dialog.
     */
    public interface FilterPosts {
        void filterPost(ArrayList<UserInterest> interests);
    }

    /**
     * Copies of the caller's interests. The adapter shows and edits this same list, and Apply
     * passes it to the caller as it stands.
     */
    private ArrayList<UserInterest> interests = new ArrayList<>();
    private FilterInterestAdapter adapter;
    private CheckBox selectAll;
    /**
     * True only while allSelected sets the checkbox. Without it, unchecking one row after
     * select-all would call allSelected(false), and the listener would then clear every row.
     */
    private boolean settingAll = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_filter, container, false);

        // The dialog works on a copy of the flags, so Cancel leaves the caller's selection as it was.
        FilterInterests filterInterests = getArguments() == null ? null
                : (FilterInterests) getArguments().getSerializable("interets");
        // With no arguments or a null interest list, the dialog opens with no rows.
        if (filterInterests != null && filterInterests.getInterest() != null) {
            for (UserInterest interest : filterInterests.getInterest()) {
                // Each copy is rebuilt from its four constructor values. The selected flag is not
                // a constructor argument, so it is set on the next line.
                UserInterest copy = new UserInterest(interest.getFilterText(), interest.getInterestTypeId(),
                        interest.getSmallImageUrl(), interest.getSmallImageSelectedUrl());
                copy.setIsSelectedInterestType(interest.isIsSelectedInterestType());
                interests.add(copy);
            }
        }

        selectAll = view.findViewById(R.id.selectAll);
        RecyclerView list = view.findViewById(R.id.filterList);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FilterInterestAdapter(getActivity(), interests, this);
        list.setAdapter(adapter);

        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (settingAll) {
                    return;
                }
                // A change made by hand on the checkbox gives every row the same flag, then
                // redraws all rows at once.
                for (UserInterest interest : interests) {
                    interest.setIsSelectedInterestType(isChecked);
                }
                adapter.notifyDataSetChanged();
            }
        });

        AATextView apply = view.findViewById(R.id.applyFilter);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no target fragment was set, or it does not implement FilterPosts, Apply only
                // closes the dialog and the choices are dropped.
                if (getTargetFragment() instanceof FilterPosts) {
                    ((FilterPosts) getTargetFragment()).filterPost(interests);
                }
                dismiss();
            }
        });
        AATextView cancel = view.findViewById(R.id.cancelFilter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Keeps the select-all box in step with the rows without re-running its listener.
     */
    @Override
    public void allSelected(boolean isSelected) {
        // Only a real change of state goes through. The flag is raised around setChecked because
        // CompoundButton calls its listener from within setChecked when the state changes.
        if (selectAll != null && selectAll.isChecked() != isSelected) {
            settingAll = true;
            selectAll.setChecked(isSelected);
            settingAll = false;
        }
    }
}
