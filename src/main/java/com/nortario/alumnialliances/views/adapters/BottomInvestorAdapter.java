/*
 * Shows each InvestorList entry's type text in an autocomplete_row row. The constructor stores the
 * preselected entry in selectedTyepPosition, which getSelectedTyepPosition returns.
 * setSelectindustry reassigns that field from selectTypePosition and invalidates the list so rows
 * are rebuilt.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchInvestmentPojo.InvestorList;

import java.util.ArrayList;

public class BottomInvestorAdapter extends ArrayAdapter<InvestorList> {
    InvestorList selectTypePosition;

    public InvestorList getSelectedTyepPosition() {
        return selectedTyepPosition;
    }

    public void setSelectindustry(ArrayList<InvestorList> types) {
        this.selectedTyepPosition = selectTypePosition;
        notifyDataSetInvalidated();
    }

    InvestorList selectedTyepPosition;

    public BottomInvestorAdapter(@NonNull Context context, @NonNull ArrayList<InvestorList> industryType, InvestorList selectedPositionType) {
        super(context, R.layout.autocomplete_row, industryType);
        this.selectedTyepPosition = selectedPositionType;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_row, parent, false);
        TextView textView = view.findViewById(R.id.name);
        // getType is called on the item directly, so every entry in the list must be non-null.
        textView.setText(getItem(position).getType());

        // Making the row unfocusable and blocking descendant focus on the parent keeps focus on
        // the list rather than inside a row.
        view.setFocusable(false);
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return view;

    }


}
