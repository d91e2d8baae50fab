/*
 * Lists CountryItem names in industry_row rows, either as plain rows or, when single is false,
 * with a check box per row. Selection is kept on the items themselves. Once a caller registers
 * this adapter as the list's item-click listener, onItemClick flips the tapped item's flag, and
 * getView redraws each box from that flag. getSelectcountry and setSelectindustry read and replace
 * a separate list, and replacing it invalidates the list so rows are rebuilt.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.CountryItem;

import java.util.ArrayList;
import java.util.Objects;

public class BottomCountryAdapter extends ArrayAdapter<CountryItem> implements AdapterView.OnItemClickListener {
    /**
     * True hides the check box on every row.
     */
    boolean single;
    ArrayList<CountryItem> selectedCountry;
    ArrayList<CountryItem> selectcountry = new ArrayList<>();

    public ArrayList<CountryItem> getSelectcountry() {
        return selectcountry;
    }

    public void setSelectindustry(ArrayList<CountryItem> selectcountry) {
        this.selectcountry = selectcountry;
        notifyDataSetInvalidated();
    }

    public BottomCountryAdapter(@NonNull Context context, @NonNull ArrayList<CountryItem> objects, ArrayList<CountryItem> selectedCountry, boolean single) {
        super(context, R.layout.industry_row, objects);
        this.single = single;
        this.selectedCountry = selectedCountry;


    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.industry_row, parent, false);
        TextView textView = view.findViewById(R.id.industry);


        // The name is shown only when it is non-null and non-empty; requireNonNull throws at once
        // if the list holds null at this position.
        if (Objects.requireNonNull(getItem(position)).getName() != null&&Objects.requireNonNull(getItem(position)).getName().length()>0) {
            textView.setText(Objects.requireNonNull(getItem(position)).getName());
        }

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
        CountryItem cIndustry = getItem(position);

        CheckBox radio = view.findViewById(R.id.radio);
        // The box is set from the flag after the flip, which keeps the two in step; in single mode
        // the box is hidden but the flag still flips.
        cIndustry.setSelected(!cIndustry.isSelected());
        radio.setChecked(getItem(position).isSelected());
    }
}
