/*
 * Lists Schools names in industry_row rows, with a check box per row unless single is true. Each
 * Schools object carries its own selected flag. onItemClick, once this adapter is registered as
 * the list's item-click listener, flips that flag for the tapped row, and getView draws each box
 * from it on every rebuild. getSelectcountry returns, and setSelectindustry replaces, a separate
 * selected-school list, and replacing it invalidates the list.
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

import androidx.annotation.NonNull;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Schools;

import java.util.ArrayList;

public class BottomSchoolAdapter extends ArrayAdapter<Schools> implements AdapterView.OnItemClickListener {
    boolean single;
    ArrayList<Schools> selectedCountry;
    ArrayList<Schools> selectedSchoolList = new ArrayList<>();

    public ArrayList<Schools> getSelectcountry() {
        return selectedSchoolList;
    }

    public void setSelectindustry(ArrayList<Schools> selectedSchoolList) {
        this.selectedSchoolList = selectedSchoolList;
        notifyDataSetInvalidated();
    }

    public BottomSchoolAdapter(@NonNull Context context, @NonNull ArrayList<Schools> objects, ArrayList<Schools> selectedSchools, boolean single) {
        super(context, R.layout.industry_row, objects);
        this.single = single;
        this.selectedCountry = selectedCountry;


    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call; convertView is ignored.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.industry_row, parent, false);
        TextView textView = view.findViewById(R.id.industry);
        textView.setText(getItem(position).getName());
        final CheckBox radio = view.findViewById(R.id.radio);

        if (single) {
            radio.setVisibility(View.GONE);


        } else {
            radio.setChecked(getItem(position).isSelected());
        }
        return view;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Schools cIndustry = getItem(position);

        CheckBox radio = view.findViewById(R.id.radio);
        // The box is read back from the flag after the flip rather than toggled on its own, so it
        // matches the item; in single mode the box is hidden yet the flag still flips.
        cIndustry.setSelected(!cIndustry.isSelected());
        radio.setChecked(getItem(position).isSelected());
    }

}
