/*
 * Shows TypePostPojo items as plain text rows, each labelled with the item's name. The constructor
 * stores an initial item in selectedTyepPosition. getSelectedTyepPosition reads selectTypePosition
 * instead. No row shows which item is selected.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos.TypePostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.TypePositionPojo;

import java.util.ArrayList;

public class BottomTypePostAdapter extends ArrayAdapter<TypePostPojo> {
    TypePostPojo selectTypePosition;

    public TypePostPojo getSelectedTyepPosition() {
        return selectTypePosition;
    }
    // The passed list is not used; only the selection is reset and the list redrawn.
    public void setSelectindustry(ArrayList<TypePositionPojo> industry) {
        selectedTyepPosition = selectTypePosition;
        notifyDataSetInvalidated();
    }

    /**
     * Written by the constructor and by setSelectindustry, but getView never reads it.
     */
    TypePostPojo selectedTyepPosition;

    public BottomTypePostAdapter(Context context, ArrayList<TypePostPojo> countries, TypePostPojo selectedCountry) {
        super(context, R.layout.autocomplete_row, countries);
        this.selectedTyepPosition = selectedCountry;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View result;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A new row is inflated for each position and convertView is not reused.
        result = inflater.inflate(R.layout.autocomplete_row, parent, false);

        TextView name = (TextView) result.findViewById(R.id.name);
        // Unlike the type-position adapter, the label here comes from getName on the item.
        name.setText(getItem(position).getName());
        // The row is made unfocusable and the parent blocks focus on its children, so that item
        // clicks reach the list rather than a focused child.
        result.setFocusable(false);
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return result;
    }

}
