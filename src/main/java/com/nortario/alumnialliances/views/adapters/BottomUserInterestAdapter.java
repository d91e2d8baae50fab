/*
 * Shows UserInterest items as rows with a label and a checkbox, and toggles an interest's selected
 * flag when its row is clicked. Each item holds its own selection: onItemClick flips isSelected
 * and sets the clicked row's checkbox, and getView reads that flag again whenever rows are
 * redrawn. In single mode the checkbox is hidden but clicks still flip the flag. Toggling only
 * happens once the list registers this adapter as its OnItemClickListener.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;

import java.util.ArrayList;

public class BottomUserInterestAdapter extends ArrayAdapter<UserInterest> implements AdapterView.OnItemClickListener {
    /**
     * Handed out by getSelectcountry and swapped whole by setSelectindustry; row clicks change the
     * items' flags, not this list.
     */
    ArrayList<UserInterest> selectedInterests = new ArrayList<>();
    boolean single;
    public ArrayList<UserInterest> getSelectcountry() {
        return selectedInterests;
    }

    public void setSelectindustry(ArrayList<UserInterest> industry) {
        selectedInterests=industry;
        notifyDataSetInvalidated();
    }

    ArrayList<UserInterest> selectedCountry;

    public BottomUserInterestAdapter(Context context, ArrayList<UserInterest> countries, ArrayList<UserInterest> selectedCountry, boolean single) {
        super(context, R.layout.industry_row, countries);
        this.single=single;
        selectedCountry = selectedCountry;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final View result;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A fresh row is inflated on each call, so the label and checkbox are rebuilt from the
        // item each time.
        result = inflater.inflate(R.layout.industry_row, parent, false);
        TextView name = (TextView) result.findViewById(R.id.industry);
        name.setText(getItem(position).getInterestType());
        CheckBox radio = (CheckBox)result.findViewById(R.id.radio);
        // With single set the checkbox is GONE and its checked state is left unset.
        if(single)
            radio.setVisibility(View.GONE);
        else
            radio.setChecked(getItem(position).isSelected());

        return result;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserInterest countries = getItem(position);
        CheckBox check = view.findViewById(R.id.radio);
        // Example: an interest with selected false becomes true and its checkbox is checked;
        // clicking again sets it back to false.
        countries.setSelected(!countries.isSelected());
        check.setChecked(getItem(position).isSelected());

    }
}
