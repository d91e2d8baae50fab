/*
 * Shows each TimeZonePojo's display name in an autocomplete_row row. The constructor stores the
 * preselected zone in selectedTimeZonePosition, which getSelectedEventTimeZone returns.
 * setSelectindustry reassigns that field from selectTypePosition and invalidates the list so rows
 * are rebuilt.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.TimeZonePojo;

import java.util.ArrayList;

public class BottomTimeZoneAdapter extends ArrayAdapter<TimeZonePojo> {
    TimeZonePojo selectTypePosition;

    public TimeZonePojo getSelectedEventTimeZone() {
        return selectedTimeZonePosition;
    }

    public void setSelectindustry(ArrayList<TimeZonePojo> list) {
        this.selectedTimeZonePosition = selectTypePosition;
        notifyDataSetInvalidated();
    }

    TimeZonePojo selectedTimeZonePosition;

    public BottomTimeZoneAdapter(@NonNull Context context, @NonNull ArrayList<TimeZonePojo> industryType, TimeZonePojo selectedPositionType) {
        super(context, R.layout.autocomplete_row, industryType);
        this.selectedTimeZonePosition = selectedPositionType;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_row, parent, false);
        TextView textView = view.findViewById(R.id.name);
        // Rows use getDisplayName, where the other type pickers here use getType.
        textView.setText(getItem(position).getDisplayName());

        // An unfocusable row, together with the parent blocking focus for its descendants, keeps
        // focus on the list rather than on any row.
        view.setFocusable(false);
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return view;

    }


}
