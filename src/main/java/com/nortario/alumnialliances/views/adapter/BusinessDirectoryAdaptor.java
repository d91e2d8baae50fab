/*
 * Binds business and post search results into rows showing a title, the industry names and an
 * excerpt of the matched text, with each occurrence of the search term highlighted. Tapping a row
 * opens PostDetailPage with the item's slug URL. getSearchedtest sets both the search term and the
 * post type, which decides the field used for the title. Rows bound afterwards use the new values.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.BusinessItem;
import com.nortario.alumnialliances.views.activity.PostDetailPage;

import java.util.ArrayList;

public class BusinessDirectoryAdaptor extends RecyclerView.Adapter<BusinessDirectoryAdaptor.ViewHolder> {

    private ArrayList<BusinessItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    String searched_text = "";
    /**
     * Only the value "advertisment", compared ignoring case, switches the title to the company
     * name.
     */
    String postType = "";
    private Context context;

    public BusinessDirectoryAdaptor(Context context, ArrayList<BusinessItem> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    /**
     * Does not rebind rows. A null name would throw during binding, where the term is lowercased
     * and its length checked.
     */
    public void getSearchedtest(String name, String posttype) {
        this.searched_text = name;
        this.postType = posttype;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_search_multiline, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BusinessItem businessDirectoryPojo = itemList.get(position);

        if (postType.equalsIgnoreCase("advertisment")) {
            // Each field sets VISIBLE as well as GONE because holders are recycled and may still
            // carry an earlier row's visibility.
            if (businessDirectoryPojo.getCompanyName() != null && businessDirectoryPojo.getCompanyName().length() > 0) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(businessDirectoryPojo.getCompanyName());
            } else {
                holder.title.setVisibility(View.GONE);
            }
        } else {
            if (businessDirectoryPojo.getTitle() != null && businessDirectoryPojo.getTitle().length() > 0) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(businessDirectoryPojo.getTitle());
            } else {
                holder.title.setVisibility(View.GONE);
            }
        }

        if (businessDirectoryPojo.getIndustryNames() != null && businessDirectoryPojo.getIndustryNames().length() > 0) {
            holder.summary.setVisibility(View.VISIBLE);
            holder.summary.setText(businessDirectoryPojo.getIndustryNames());
        } else {
            holder.summary.setVisibility(View.GONE);
        }

        if (businessDirectoryPojo.getMatched() != null && businessDirectoryPojo.getMatched().length() > 0) {
            holder.detail.setVisibility(View.VISIBLE);
            // Shows the matched text from the first occurrence of the search text onwards, e.g.
            // "Best bakery in town" searched for "bake" shows "...bakery in town...". If the text
            // is not found, the whole matched text is shown.
            int start = businessDirectoryPojo.getMatched().toLowerCase().indexOf(searched_text.toLowerCase());
            // Math.max turns a not-found -1 into 0. An empty search term also gives 0, so the
            // whole text is used.
            String data = businessDirectoryPojo.getMatched().substring(Math.max(start, 0));
            data.trim();
            // Html.fromHtml renders any markup in the matched text. The highlight below therefore
            // searches the displayed text, dots included, not the raw HTML.
            holder.detail.setText(Html.fromHtml("..." + data + "..."));
        } else {
            holder.detail.setVisibility(View.GONE);
        }

        holder.dataContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PostDetailPage.class);
                intent.putExtra("slug_url", businessDirectoryPojo.getSlugUrl());
                context.startActivity(intent);
            }
        });

        // Runs after the detail text is set, because the spans are built over the text the view
        // currently holds.
        if(searched_text.length() > 0) {
            setHighLightedText(holder.detail, searched_text.toLowerCase());
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * No bounds check: an out-of-range id throws IndexOutOfBoundsException.
     */
    public BusinessItem getItem(int id) {
        return itemList.get(id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, summary, detail;
        LinearLayout dataContainer;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            summary = itemView.findViewById(R.id.summary);
            detail = itemView.findViewById(R.id.detail);
            dataContainer = itemView.findViewById(R.id.dataContainer);
        }
    }

    public interface RefreshData {
        public void onRefresh();
    }

    /**
     * Lowercases the shown text and searches it, resuming one character after each hit, and adds a
     * yellow background span per match. For "...bakery, Bakehouse..." and the term "bake", the
     * spans cover 3 to 7 and 11 to 15.
     */
    public void setHighLightedText(TextView tv, String textToHighlight) {
        String tvt = tv.getText().toString().toLowerCase();
        int ofe = tvt.indexOf(textToHighlight, 0);
        Spannable wordToSpan = new SpannableString(tv.getText());
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1)
        {
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1)
                break;
            else
            {
                wordToSpan.setSpan(new BackgroundColorSpan(0xFFFFFF00), ofe, ofe + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }
}
