/*
 * Lets ArrayAdapter build and recycle the rows from the platform's drop-down layout, then replaces
 * the text that layout shows with each school's name.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;

import java.util.ArrayList;

/**
 * Drop-down adapter over a list of schools, for a spinner or an autocomplete field; each row shows the
 * name.
 */
public class SelectSchoolAdapter extends ArrayAdapter<Schools> {

    public SelectSchoolAdapter(Context context, ArrayList<Schools> items) {
        // The platform layout's root is a single TextView, which is why the overrides below can
        // cast the returned view.
        super(context, android.R.layout.simple_spinner_dropdown_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter has already set the item's toString text; it is overwritten here with the
        // name.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same replacement for the open list's rows, so both the closed field and the list show
        // names.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
