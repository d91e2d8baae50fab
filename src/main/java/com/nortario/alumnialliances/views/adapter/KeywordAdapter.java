/*
 * Keeps its own suggestion list, and only the filter fills it. The text field asks getFilter to
 * filter as the user types, and performFiltering builds at most one suggestion from the typed
 * text. publishResults then swaps that suggestion into items. getCount, getItem and getView read
 * items, not ArrayAdapter's own storage, which the constructor leaves empty.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.KeywordPojo.KeywordItem;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword suggestions for the post forms' keyword field (an AutoCompleteTextView). The server has no
 * keyword list, so the suggestion is the typed word itself, unless it is one of the keywords already
 * chosen (the list passed in, shared with the form).
 */
public class KeywordAdapter extends ArrayAdapter<KeywordItem> {
    private final List<KeywordItem> items = new ArrayList<>();
    private final int resourceId;
    /**
     * The caller's list object itself, read on every filter pass, so keywords the form adds or
     * removes count from the next keystroke on.
     */
    private final List<KeywordItem> selectKeyword;

    public KeywordAdapter(Context context, int resource, ArrayList<KeywordItem> selectKeyword) {
        super(context, resource);
        this.resourceId = resource;
        this.selectKeyword = selectKeyword;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reuses a recycled row when one is given; inflates with attachToRoot false because the
        // drop-down attaches the row itself.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
        AATextView name = view.findViewById(R.id.name);
        name.setText(getItem(position).getName());
        return view;
    }

    @Override
    public KeywordItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    private final Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The name is the text the field receives when the user picks a suggestion.
            return ((KeywordItem) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<KeywordItem> suggestions = new ArrayList<>();
            // A null constraint, such as a cleared field, becomes an empty word and so gives no
            // suggestion.
            String word = constraint == null ? "" : constraint.toString().trim();
            boolean chosen = false;
            for (KeywordItem k : selectKeyword) {
                // Case is ignored. With "Java" already chosen, typing " java " trims to "java",
                // matches, and nothing is offered. Typing "Kotlin" offers one item named "Kotlin".
                // Null names never match.
                chosen |= k.getName() != null && k.getName().equalsIgnoreCase(word);
            }
            if (!word.isEmpty() && !chosen) {
                KeywordItem item = new KeywordItem();
                item.setName(word);
                suggestions.add(item);
            }
            FilterResults results = new FilterResults();
            results.values = suggestions;
            results.count = suggestions.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread; clearing first means an empty result also removes the
            // previous suggestion.
            items.clear();
            if (results != null && results.values != null) {
                items.addAll((List<KeywordItem>) results.values);
            }
            notifyDataSetChanged();
        }
    };
}
