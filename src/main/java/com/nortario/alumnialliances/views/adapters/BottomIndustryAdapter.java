/*
 * Lists IndustryType names in industry_row rows, with a check box per row unless single is true.
 * Selection is stored on each IndustryType. onItemClick, which runs once a caller registers this
 * adapter as the list's item-click listener, flips the tapped item's flag, and getView redraws
 * every box from that flag, so choices survive scrolling and rebuilds. getSelectindustry and
 * setSelectindustry read and replace a separate list, and replacing it invalidates the list.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.IndustryType;

import java.util.ArrayList;

public class BottomIndustryAdapter extends ArrayAdapter<IndustryType> implements AdapterView.OnItemClickListener {
    boolean single;
    ArrayList<IndustryType> selectedIndustry;
    ArrayList<IndustryType> selectindustry = new ArrayList<>();

    public ArrayList<IndustryType> getSelectindustry() {
        return selectindustry;
    }

    public void setSelectindustry(ArrayList<IndustryType> selectindustry) {
        this.selectindustry = selectindustry;
        notifyDataSetInvalidated();
    }

    public BottomIndustryAdapter(@NonNull Context context, @NonNull ArrayList<IndustryType> objects, ArrayList<IndustryType> selectedIndustry, boolean single) {
        super(context, R.layout.industry_row, objects);
        this.single = single;
        this.selectedIndustry = selectedIndustry;


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView.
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
        IndustryType cIndustry = getItem(position);

        CheckBox radio = view.findViewById(R.id.radio);
        // Tapping the same row twice leaves the item unselected again; the box is then set from
        // the flag, so within this method the two always agree.
        cIndustry.setSelected(!cIndustry.isSelected());
        radio.setChecked(getItem(position).isSelected());
    }
}
