/*
 * Shows TypePositionPojo items as plain text rows, each labelled with the item's type. The
 * constructor stores an initial item in selectedTyepPosition. getSelectedTyepPosition reads a
 * different field, selectTypePosition. The rows themselves show no selected state.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.TypePositionPojo;

import java.util.ArrayList;

public class BottomTypePositionAdapter extends ArrayAdapter<TypePositionPojo> {
    TypePositionPojo selectTypePosition;

    public TypePositionPojo getSelectedTyepPosition() {
        return selectTypePosition;
    }
    // The passed list is not used; only the selection is reset and the list redrawn.
    public void setSelectindustry(ArrayList<TypePositionPojo> industry) {
        selectedTyepPosition = selectTypePosition;
        notifyDataSetInvalidated();
    }

    /**
     * Set by the constructor and by setSelectindustry; getView does not read it, so changing it
     * alters no row.
     */
    TypePositionPojo selectedTyepPosition;

    public BottomTypePositionAdapter(Context context, ArrayList<TypePositionPojo> countries, TypePositionPojo selectedCountry) {
        super(context, R.layout.autocomplete_row, countries);
        this.selectedTyepPosition = selectedCountry;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View result;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A new row is inflated on every call and convertView is not reused, so the text comes
        // only from getItem for that position.
        result = inflater.inflate(R.layout.autocomplete_row, parent, false);

        TextView name = (TextView) result.findViewById(R.id.name);
        name.setText(getItem(position).getType());
        // Keeping the row unfocusable and blocking focus on the parent's children lets the list
        // take item clicks, instead of a child view claiming focus.
        result.setFocusable(false);
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return result;
    }

}
