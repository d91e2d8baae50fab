/*
 * Shows each CompanyTypePojo's type text in an autocomplete_row row. The constructor records a
 * preselected company type in selectedCompanyTyepPosition, which getSelectedCompanyType returns.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.RaiseCapitalPost.CompanyTypePojo;

import java.util.ArrayList;

public class BottomCpmpanyTypeAdapter extends ArrayAdapter<CompanyTypePojo> {
    CompanyTypePojo selectTypePosition;

    public CompanyTypePojo getSelectedCompanyType() {
        return selectedCompanyTyepPosition;
    }

    public void setSelectindustry(ArrayList<CompanyTypePojo> list) {
        this.selectedCompanyTyepPosition = selectTypePosition;
        notifyDataSetInvalidated();
    }

    CompanyTypePojo selectedCompanyTyepPosition;

    public BottomCpmpanyTypeAdapter(@NonNull Context context, @NonNull ArrayList<CompanyTypePojo> industryType, CompanyTypePojo selectedPositionType) {
        super(context, R.layout.autocomplete_row, industryType);
        this.selectedCompanyTyepPosition = selectedPositionType;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.autocomplete_row, parent, false);
        TextView textView = view.findViewById(R.id.name);
        textView.setText(getItem(position).getType());

        // Making the row unfocusable and blocking focus for the parent's descendants keeps focus
        // on the list itself rather than inside a row.
        view.setFocusable(false);
        parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return view;

    }


}
