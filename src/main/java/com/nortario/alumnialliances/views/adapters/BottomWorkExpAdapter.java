/*
 * Shows a fixed array of strings as plain text rows. setSelectindustry swaps the array that
 * getView reads labels from, then asks the list to redraw.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nortario.alumnialliances.R;

public class BottomWorkExpAdapter extends ArrayAdapter<String> {
    public void setSelectindustry(String[] industry) {
        this.workExperiences = industry;
        notifyDataSetInvalidated();
    }

    /**
     * getView reads labels from this array, while the row count comes from the array given to
     * super. A replacement therefore needs at least as many entries: built with 5 and replaced
     * with 3, position 3 throws ArrayIndexOutOfBoundsException.
     */
    String[] workExperiences;

    public BottomWorkExpAdapter(Context context, String[] countries) {
        super(context, R.layout.autocomplete_row, countries);
        this.workExperiences = countries;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View result;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        result = inflater.inflate(R.layout.autocomplete_row, parent, false);

        TextView name = (TextView) result.findViewById(R.id.name);
        name.setText(workExperiences[position]);
        // Making the row unfocusable and blocking focus on the parent's children lets item clicks
        // go to the list.
        result.setFocusable(false);
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return result;
    }

}
