/*
 * Shows TypePositionPojo items as rows with a label and a checkbox, and flips an item's selected
 * flag when its row is clicked. The selection lives on each item: onItemClick toggles isSelected
 * and updates that row's checkbox, and getView reads the same flag when rows are redrawn, so
 * checks are kept across scrolling. In single mode the checkbox is hidden, but clicks still toggle
 * the flag. The list must register this adapter as its OnItemClickListener for any toggling to
 * happen.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.TypePositionPojo;

import java.util.ArrayList;

public class BottomTypePositionAdapterMultiSelecction extends ArrayAdapter<TypePositionPojo> implements AdapterView.OnItemClickListener {
    /**
     * Returned by getSelectcountry and replaced whole by setSelectindustry; clicking rows neither
     * adds to nor removes from this list.
     */
    ArrayList<TypePositionPojo> selectedPositionTypes = new ArrayList<>();
    boolean single;

    public ArrayList<TypePositionPojo> getSelectcountry() {
        return selectedPositionTypes;
    }

    public void setSelectindustry(ArrayList<TypePositionPojo> industry) {
        selectedPositionTypes = industry;
        notifyDataSetInvalidated();

    }

    ArrayList<TypePositionPojo> selectedCountry;


    public BottomTypePositionAdapterMultiSelecction(Context context, ArrayList<TypePositionPojo> countries, ArrayList<TypePositionPojo> selectedCountry, boolean single) {
        super(context, R.layout.industry_row, countries);
        this.single = single;
        selectedCountry = selectedCountry;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View result;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each call inflates a fresh row, so the checkbox state is set from the item every time
        // rather than carried over from a recycled view.
        result = inflater.inflate(R.layout.industry_row, parent, false);
        TextView name = (TextView) result.findViewById(R.id.industry);
        name.setText(getItem(position).getType());
        CheckBox radio = (CheckBox) result.findViewById(R.id.radio);
        // When single is set the checkbox is GONE, leaving only the label, and its checked state
        // is not set.
        if (single)
            radio.setVisibility(View.GONE);
        else
            radio.setChecked(getItem(position).isSelected());

        return result;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TypePositionPojo countries = getItem(position);
        CheckBox check = view.findViewById(R.id.radio);
        // Toggle example: an item whose selected flag is false becomes true and its checkbox is
        // checked; a second click sets it back to false and unchecks it.
        countries.setSelected(!countries.isSelected());
        check.setChecked(getItem(position).isSelected());

    }
}
