/*
 * Shows ParentCategoryIdItem names in industry_row rows with the check box hidden in every row, so
 * entries appear as a plain single-pick list. The constructor stores the preselected item in both
 * selectedIndustry and selectindustry_const and keeps the context and the caller's list.
 * getSelectindustry hands back selectedIndustry. setSelectindustry copies that value into
 * selectindustry_const before invalidating the list so rows are rebuilt.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.ParentCategoryIdItem;

import java.util.ArrayList;

public class BottomIndustryMarketPlaceAdapter extends ArrayAdapter<ParentCategoryIdItem> {
    boolean single;
     ParentCategoryIdItem selectedIndustry;
    ArrayList<ParentCategoryIdItem> mylist= new ArrayList<>();
    Context context;
    ParentCategoryIdItem selectindustry_const;

    /**
     * Returns selectedIndustry, which the constructor sets to the preselection.
     */
    public ParentCategoryIdItem getSelectindustry() {
        return selectedIndustry;
    }

    public void setSelectindustry(ArrayList<ParentCategoryIdItem> selectindustry) {
        this.selectindustry_const = selectedIndustry;
        notifyDataSetInvalidated();
    }

    public BottomIndustryMarketPlaceAdapter(@NonNull Context context, @NonNull ArrayList<ParentCategoryIdItem> objects, ParentCategoryIdItem selectedIndustry) {
        super(context, R.layout.industry_row, objects);
        this.single = single;
        this.selectindustry_const = selectedIndustry;
        this.selectedIndustry = selectedIndustry;
        // mylist holds the same list reference that is passed to super.
        this.mylist=objects;
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated per call, ignoring convertView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.industry_row, parent, false);
        TextView textView = view.findViewById(R.id.industry);
        textView.setText(getItem(position).getName());
        final CheckBox radio = view.findViewById(R.id.radio);
        // The box is hidden unconditionally, unlike the adapters in this package that check a
        // single flag.
        radio.setVisibility(View.GONE);
        return view;

    }
}
