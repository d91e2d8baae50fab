/*
 * Binds event search results into RecyclerView rows that show a title, a comma-joined location
 * line and an excerpt of the matched text. Every case-insensitive occurrence of the current search
 * term in the excerpt gets a yellow background. The host sets the term through getSearchedtest
 * before rows are bound, because onBindViewHolder reads it both to cut the excerpt and to decide
 * whether to highlight. Tapping a row opens EventPostDetailsPage with the event's slug_url as an
 * extra. Highlighting runs on the text after Html.fromHtml has rendered it, so its offsets match
 * the characters on screen.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.AlumniDirectoryPojo.EventItem;
import com.nortario.alumnialliances.views.activity.EventPostDetailsPage;

import java.util.ArrayList;

public class EventDirectoryAdaptor extends RecyclerView.Adapter<EventDirectoryAdaptor.ViewHolder> {

    private LayoutInflater layoutInflater;
    private ArrayList<EventItem> itemList;
    private Context context;
    /**
     * Current search term. It starts empty, so binding before any search shows the whole matched
     * text and adds no highlight.
     */
    String searched_text;

    public EventDirectoryAdaptor(Context context, ArrayList<EventItem> itemList) {
        searched_text = "";
        this.itemList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        // The caller's list is held by reference, so changes the caller makes to it appear here
        // after a notify call.
        this.itemList = itemList;
    }

    /**
     * Only stores the term. Rows already on screen keep their old excerpt and highlight until they
     * are bound again.
     */
    public void getSearchedtest(String searched_text){
        this.searched_text = searched_text;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_search_multiline, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        final EventItem eventDirectoryPojo = itemList.get(i);
        viewHolder.title.setText(eventDirectoryPojo.getTitle());
        // With all three parts present they are joined with commas and no spaces, e.g. A,B,C.
        if (eventDirectoryPojo.getCityName() != null && eventDirectoryPojo.getStateName() != null && eventDirectoryPojo.getCountryName() != null) {
            viewHolder.summary.setText(eventDirectoryPojo.getCityName() + "," + eventDirectoryPojo.getStateName() + "," + eventDirectoryPojo.getCountryName());
        } else {
            // Example: city null, state S, country C gives empty text, then S, then S,C.
            viewHolder.summary.setText(eventDirectoryPojo.getCityName() != null ? eventDirectoryPojo.getCityName() : "");
            // The text starts from the city or empty, and a comma is added only after an earlier part.
            if (eventDirectoryPojo.getStateName() != null)
                viewHolder.summary.setText(viewHolder.summary.getText().length() > 0 ? viewHolder.summary.getText().toString() + "," + eventDirectoryPojo.getStateName() : eventDirectoryPojo.getStateName());
            if (eventDirectoryPojo.getCountryName() != null)
                viewHolder.summary.setText(viewHolder.summary.getText().length() > 0 ? viewHolder.summary.getText().toString() + "," + eventDirectoryPojo.getCountryName() : eventDirectoryPojo.getCountryName());

        }


        // indexOf returns -1 when the term is absent; the whole text is then kept, as it is for
        // an empty term, which gives index 0.
        String description = eventDirectoryPojo.getMatched().substring(Math.max(0, eventDirectoryPojo.getMatched().toLowerCase().indexOf(searched_text.toLowerCase())));
        description.trim();
        // The excerpt is wrapped in ellipses and parsed as HTML, so markup is rendered rather than
        // shown. Example: term con in Annual conference starts at index 7, giving ...conference...
        viewHolder.detail.setText(Html.fromHtml("..." + description + "..."));

        // A new listener is set on each bind and replaces the one from the row's previous item, so
        // the captured eventDirectoryPojo matches the bound position.
        viewHolder.dataContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EventPostDetailsPage.class);
                intent.putExtra("slug_url", eventDirectoryPojo.getSlugUrl());
                context.startActivity(intent);
            }
        });
        // The term is lower-cased because setHighLightedText searches a lower-cased copy of the
        // view's text.
        if (searched_text.length() > 0) {
            setHighLightedText(viewHolder.detail, searched_text.toLowerCase());
        }
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public EventItem getItem(int id) {
        return itemList.get(id);
    }


    /**
     * Looks up the row's views once, so each bind only sets their contents.
     */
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

    /**
     * Adds a BackgroundColorSpan at each place the term is found in a lower-cased copy of the
     * text. The spans go on a SpannableString built from the original text, so its case and HTML
     * styling are kept. The term must already be lower case, because it is compared against
     * lower-cased text.
     */
    public void setHighLightedText(TextView tv, String textToHighlight) {
        String tvt = tv.getText().toString().toLowerCase();
        int ofe = tvt.indexOf(textToHighlight, 0);
        Spannable wordToSpan = new SpannableString(tv.getText());
        // Each new search starts one character after the last match start, so overlapping hits are
        // found: term aa in aaa marks 0-2 and 1-3, then indexOf returns -1 at 2 and the loop
        // breaks.
        for (int ofs = 0; ofs < tvt.length() && ofe != -1; ofs = ofe + 1) {
            ofe = tvt.indexOf(textToHighlight, ofs);
            if (ofe == -1)
                break;
            else {

                wordToSpan.setSpan(new BackgroundColorSpan(Color.YELLOW), ofe, ofe + textToHighlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The same Spannable is set again after each span is added, so the final text
                // carries every span.
                tv.setText(wordToSpan, TextView.BufferType.SPANNABLE);
            }
        }
    }
    public interface RefreshData{
        void onRefresh();
    }
}
