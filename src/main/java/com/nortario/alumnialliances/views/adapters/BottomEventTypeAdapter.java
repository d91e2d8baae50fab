/*
 * Shows each EventTypePojo's type text in an autocomplete_row row. The constructor stores the
 * preselected event type in both selectTypePosition and selectedEventTyepPosition.
 * getSelectedEventType returns the first, and setSelectindustry copies it into the second before
 * invalidating the list so rows are rebuilt.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.EventPojo.EventTypePojo;

import java.util.ArrayList;

public class BottomEventTypeAdapter extends ArrayAdapter<EventTypePojo> {
    EventTypePojo selectTypePosition;

    public EventTypePojo getSelectedEventType() {
        return selectTypePosition;
    }

    public void setSelectindustry(ArrayList<EventTypePojo> list) {
        this.selectedEventTyepPosition = selectTypePosition;
        notifyDataSetInvalidated();
    }

    EventTypePojo selectedEventTyepPosition;

    public BottomEventTypeAdapter(@NonNull Context context, @NonNull ArrayList<EventTypePojo> industryType, EventTypePojo selectedPositionType) {
        super(context, R.layout.autocomplete_row, industryType);
        this.selectedEventTyepPosition = selectedPositionType;
        this.selectTypePosition = selectedPositionType;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_row, parent, false);
        TextView textView = view.findViewById(R.id.name);
        // getType is called on the item directly, so every entry in the list must be non-null.
        textView.setText(getItem(position).getType());

        // An unfocusable row, together with the parent blocking focus for its descendants, keeps
        // focus on the list rather than on any row.
        view.setFocusable(false);
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return view;

    }


}
