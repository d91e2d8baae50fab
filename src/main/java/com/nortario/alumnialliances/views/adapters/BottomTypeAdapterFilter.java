/*
 * Lists TypePostPojo names in industry_row rows, with a check box per row unless single is true.
 * Each TypePostPojo keeps its own selected flag. onItemClick, which runs once this adapter is
 * registered as the list's item-click listener, flips the tapped item's flag, and getView draws
 * every box from those flags. getSelectindustry and setSelectindustry read and replace a separate
 * list, and replacing it invalidates the list so rows are rebuilt.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos.TypePostPojo;

import java.util.ArrayList;

public class BottomTypeAdapterFilter extends ArrayAdapter<TypePostPojo> implements AdapterView.OnItemClickListener {
    boolean single;
    ArrayList<TypePostPojo> selectedIndustry;
    ArrayList<TypePostPojo> selectindustry = new ArrayList<>();

    public ArrayList<TypePostPojo> getSelectindustry() {
        return selectindustry;
    }

    public void setSelectindustry(ArrayList<TypePostPojo> selectindustry) {
        this.selectindustry = selectindustry;
        notifyDataSetInvalidated();
    }

    public BottomTypeAdapterFilter(@NonNull Context context, @NonNull ArrayList<TypePostPojo> objects, ArrayList<TypePostPojo> selectedIndustry, boolean single) {
        super(context, R.layout.industry_row, objects);
        this.single = single;
        this.selectedIndustry = selectedIndustry;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row per call without reusing convertView.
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
        TypePostPojo cIndustry = getItem(position);

        CheckBox radio = view.findViewById(R.id.radio);
        // A tap flips the flag, for example from false to true, and the box is then set from the
        // flag so it shows the item's new state; in single mode the flag flips while the box stays
        // hidden.
        cIndustry.setSelected(!cIndustry.isSelected());
        radio.setChecked(getItem(position).isSelected());
    }
}
