/*
 * Shows each InstitutionalType's type text in an autocomplete_row row. The constructor keeps the
 * preselected entry in selectedType, which getSelectedType returns; setSelectedtype invalidates
 * the list so rows are rebuilt.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.InstitutionalType;

import java.util.ArrayList;

public class BottomInstutaionalTypeAdapter extends ArrayAdapter<InstitutionalType> {
    InstitutionalType selectType;

    public InstitutionalType getSelectedType() {
        return selectedType;
    }

    public void setSelectedtype(ArrayList<InstitutionalType> selectedType) {
        this.selectType = selectType;
        notifyDataSetInvalidated();
    }


    InstitutionalType selectedType;


    public BottomInstutaionalTypeAdapter(@NonNull Context context, @NonNull ArrayList<InstitutionalType> type, InstitutionalType selectedType) {
        super(context, R.layout.autocomplete_row, type);
        this.selectedType = selectedType;


    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated per call; convertView is not reused.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_row, parent, false);
        TextView textView = view.findViewById(R.id.name);
        textView.setText(getItem(position).getType());

        // Blocking focus on the row and on the parent's descendants keeps focus on the list itself
        // rather than moving into a row.
        view.setFocusable(false);
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return view;

    }

}
