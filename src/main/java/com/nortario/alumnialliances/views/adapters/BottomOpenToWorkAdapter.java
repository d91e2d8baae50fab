/*
 * Shows plain strings in autocomplete_row rows, reading each label by position from a stored
 * array. The constructor passes the same array to ArrayAdapter, which supplies the row count.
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

public class BottomOpenToWorkAdapter extends ArrayAdapter<String> {
    String[] openToWork;

    /**
     * The row count still comes from the constructor's array, so a replacement must have at least
     * that many entries or getView throws; invalidating then rebuilds the rows with the new
     * labels.
     */
    public void setSelectindustry(String[] openToWork) {
        this.openToWork = openToWork;
        notifyDataSetInvalidated();
    }


    public BottomOpenToWorkAdapter(@NonNull Context context, @NonNull String[] industryType) {
        super(context, R.layout.autocomplete_row, industryType);
        this.openToWork = industryType;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_row, parent, false);
        TextView textView = view.findViewById(R.id.name);
        textView.setText(openToWork[position]);

        view.setFocusable(false);
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return view;

    }


}
