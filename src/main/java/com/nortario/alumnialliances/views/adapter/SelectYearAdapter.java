/*
 * Backs a year spinner: it shows each year string with black dropdown text and maps a numeric year
 * back to its position. The constructor gives ArrayAdapter an array copy and keeps its own
 * ArrayList copy for lookups, so later changes to the caller's list reach neither.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SelectYearAdapter extends ArrayAdapter<String> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    boolean hasPlaceholder = false;
    ArrayList<String> years;

    public SelectYearAdapter(Context context, ArrayList<String> years, boolean hasPlaceholder) {
        super(context, android.R.layout.simple_spinner_dropdown_item, years.toArray(new String[years.size()]));
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.years = new ArrayList<>(years);
        this.hasPlaceholder = hasPlaceholder;
    }

    /**
     * Overloads ArrayAdapter's getPosition(String) with an int version that trims and parses each
     * entry before comparing. Index 0 is never parsed, whatever hasPlaceholder says, so it can
     * hold non-numeric text, while every later entry has to parse as a number. With ["Select",
     * "2019", "2020"], getPosition(2020) returns 2 and getPosition(1999) returns -1.
     */
    public int getPosition(int year) {

        // index 0 is skipped
        for (int i = 1; i < years.size(); i++) {

            if (Long.parseLong(years.get(i).trim()) == year)
                return i;

        }

        return -1;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view;
        // The row comes from simple_spinner_dropdown_item, whose root view is a TextView, which is
        // what makes the cast below valid.
        view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view;

        if (position==0 && hasPlaceholder)
        {
            tv.setTextColor(Color.BLACK);

        }
        else
        {
            tv.setTextColor(Color.BLACK);

        }
        return view;
    }
}
