/*
 * Shows company names in a RecyclerView, highlights the current search text in each name and opens
 * the search screen for a tapped company. A tap stores the company id and the "company" source in
 * static fields of AppConstant before starting SearchActivity, so that shared state is already set
 * when the activity begins. Search text given through getSearchedtest only takes effect when rows
 * are bound, so the caller must rebind rows for a change to show.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.CompanyItems;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.activity.SearchActivity;

import java.util.ArrayList;

public class CompanyDirectoryAdaptor extends RecyclerView.Adapter<CompanyDirectoryAdaptor.ViewHolder> {

    private ArrayList<CompanyItems> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Empty by default, which turns highlighting off.
     */
    String searched_text = "";

    // data is passed into the constructor
    public CompanyDirectoryAdaptor(Context context, ArrayList<CompanyItems> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public CompanyDirectoryAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View as_name = mInflater.inflate(R.layout.item_search_comapny, parent, false);
        return new CompanyDirectoryAdaptor.ViewHolder(as_name);
    }

    public void getSearchedtest(String st) {
        this.searched_text = st;
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(final CompanyDirectoryAdaptor.ViewHolder holder, final int position) {
        CompanyItems items = itemList.get(position);
        // Highlighting below is applied to this capitalized text.
        holder.companyName.setText(AppConstant.capitalize(items.getName()));
        holder.dataContainer.setOnClickListener(v -> {
            AppConstant.isfromDriectory = "company";
            // Looks up the id with the position captured at bind time.
            AppConstant.search_term = itemList.get(position).getId();
            Intent intent = new Intent(context, SearchActivity.class);
            context.startActivity(intent);
        });
        // The search text is lowercased here and the name is lowercased inside setHighLightedText,
        // so matching ignores case.
        if (searched_text.length() > 0) {
            setHighLightedText(holder.companyName, searched_text.toLowerCase());
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return itemList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView companyName;
        LinearLayout dataContainer;

        ViewHolder(View itemView) {
            super(itemView);
            companyName = itemView.findViewById(R.id.companyName);
            dataContainer = itemView.findViewById(R.id.dataContainer);
        }
    }

    // convenience method for getting data at click position
    public CompanyItems getItem(int id) {
        return itemList.get(id);
    }

    // highlights every occurrence of textToHighlight in the TextView's text
    public void setHighLightedText(TextView tv, String textToHighlight) {
        String tvt = tv.getText().toString().toLowerCase();

        // Seeds ofe so that the loop is skipped when there is no match at all.
        int ofe = tvt.indexOf(textToHighlight, 0);
        Spannable wordToSpan = new SpannableString(tv.getText());
        // Each search resumes one character after the last match, so overlapping matches are
        // found: "aa" in "aaa" is marked at 0 and at 1. For "Acme Labs" and "a", spans go at 0 and
        // 6, then indexOf returns -1 and the loop ends.
        for (int i = 0; i < tvt.length() && ofe != -1; i = ofe + 1) {
            ofe = tvt.indexOf(textToHighlight, i);

            if (ofe == -1)
                break;
            else {
                // set color here
                wordToSpan.setSpan(new BackgroundColorSpan(Color.YELLOW), ofe, ofe + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The text is set again after each span, so it ends with all spans applied.
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }

    public interface RefreshData {
        void onRefresh();
    }
}
