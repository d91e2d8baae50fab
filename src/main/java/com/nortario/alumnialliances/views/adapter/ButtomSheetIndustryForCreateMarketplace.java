/*
 * Shows a tree of MarketFilter entries as radio rows, where a row with children gets an arrow that
 * expands a nested ListView. That nested list is backed by a new instance of this same adapter
 * over the child list. Expanded and selected flags live on the MarketFilter items, so redrawing
 * rebuilds each row from them. Radio changes go through a static lastChecked shared by every
 * instance, which leaves one radio checked across all levels. getSelectedIds walks the whole tree
 * to collect the ids of selected items.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter.MarketFilter;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.fragments.MarketPlaceFilterFragment.IndustryFilterFragment;

import java.util.ArrayList;
import java.util.List;

public class ButtomSheetIndustryForCreateMarketplace extends ArrayAdapter<MarketFilter> implements AdapterView.OnItemClickListener {
    private List<MarketFilter> items;
    private int indentation;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the holder of the row most recently bound in getView; ClickHapped works on these
     * views.
     */
    ViewHolder holder;
    private ChildCollapsedExpandedListener childListener;

    public ButtomSheetIndustryForCreateMarketplace(Context context, List<MarketFilter> items) {
        // Top-level form with zero indentation and no parent listener.
        this(context, items, 0, null);
    }

    public ButtomSheetIndustryForCreateMarketplace(Context context, List<MarketFilter> items, float indentationDp, ChildCollapsedExpandedListener childListener) {
        super(context, R.layout.item_category, items);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        // Converts dp to pixels at the screen density, truncated by the cast; for example, 20dp at
        // density 2.0 gives 40.
        indentation = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indentationDp, context.getResources().getDisplayMetrics());
        this.childListener = childListener;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_category_market, parent, false);
            holder = new ViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.textview);
            holder.checkBox =convertView.findViewById(R.id.checkbox);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            holder.recyclerView = (ListView) convertView.findViewById(R.id.childRecyclerView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MarketFilter item = items.get(position);
        holder.textView.setText(item.getName());
        // Detaches the old listener before setChecked, so rebinding a recycled row does not fire
        // it and alter selection or lastChecked.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(items.get(position).isSelected());
        // The position travels on the button because row views are recycled, so the listener reads
        // it back from the tag rather than capturing it.
        holder.checkBox.setTag(position);

        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Any change on a row radio unchecks the fragment's static checkbox.
            IndustryFilterFragment.checkBox.setChecked(false);
            RadioButton cb = (RadioButton) buttonView;
            int clickedPos = ((Integer) cb.getTag());
            // lastChecked is static, so checking a radio in a nested list also unchecks one
            // checked in its parent list or another level.
            if (lastChecked != null) {
                lastChecked.setChecked(false);
            }
            lastChecked = cb;
            // Stores isChecked, the radio's checked state, so the stored flag
            // follows the radio check.
            items.get(clickedPos).setSelected(isChecked);
        });

        // The arrow shows up when the item is expanded and down otherwise.
        Drawable drawable = item.isExpanded() ? ContextCompat.getDrawable(context, R.drawable.up_direction) : ContextCompat.getDrawable(context, R.drawable.download);

        // Only a non-empty child list gets the arrow and nested list; null or empty hides both.
        if (item.getChildItems() != null && item.getChildItems().size()>0) {
            holder.imageView.setImageDrawable(drawable);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag, lets the parent level redraw, then redraws this level so
                    // getView rebuilds the nested list from the new state.
                    item.setExpanded(!item.isExpanded());
                    if (childListener != null) {
                        childListener.onChildToggle();
                    }
                    notifyDataSetChanged();
                }
            });

            if (item.isExpanded()) {
                // A fresh child adapter is built on each bind with 20dp indentation; its listener
                // redraws this adapter, so a toggle deep in the tree climbs up level by level.
                holder.recyclerView.setAdapter(new ButtomSheetIndustryForCreateMarketplace(context, item.getChildItems(), 20,
                        new ChildCollapsedExpandedListener() {
                            @Override
                            public void onChildToggle() {
                                notifyDataSetChanged();
                            }
                        }));
                holder.recyclerView.setVisibility(View.VISIBLE);
            } else {
                holder.recyclerView.setVisibility(View.GONE);
            }
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
            // Clearing the adapter stops a recycled row from keeping an earlier row's children.
            holder.recyclerView.setAdapter(null);
        }
        return convertView;
    }
    class ViewHolder {
        RadioButton checkBox;
        TextView textView;
        ImageView imageView;
        ListView recyclerView;
    }

    /**
     * Toggles the item like the arrow click, but sets the icon from the state before the toggle
     * and acts on the shared holder's views.
     */
    public void ClickHapped(final int position, final MarketFilter item) {
        Drawable drawable = item.isExpanded() ? ContextCompat.getDrawable(context, R.drawable.up_direction) : ContextCompat.getDrawable(context, R.drawable.download);

        if (item.getChildItems() != null && item.getChildItems().size()>0) {
            holder.imageView.setImageDrawable(drawable);
            item.setExpanded(!item.isExpanded());
            if (childListener != null) {
                childListener.onChildToggle();
            }
            notifyDataSetChanged();

            if (item.isExpanded()) {
                holder.recyclerView.setAdapter(new ButtomSheetIndustryForCreateMarketplace(context, item.getChildItems(), 20,
                        new ChildCollapsedExpandedListener() {
                            @Override
                            public void onChildToggle() {
                                notifyDataSetChanged();
                            }
                        }));
                holder.recyclerView.setVisibility(View.VISIBLE);
            } else {
                holder.recyclerView.setVisibility(View.GONE);
            }
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.recyclerView.setAdapter(null);
        }
    }

    /**
     * Lets a child adapter ask its parent adapter to redraw after a toggle.
     */
    private interface ChildCollapsedExpandedListener {
        void onChildToggle();
    }
    /**
     * Shared by every adapter instance, nested ones included.
     */
    private static RadioButton lastChecked = null;
    private static int lastCheckedPos = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sets the clicked row's radio from the stored flag before attaching the new listener,
        // then installs a listener that also records the chosen item's id, as a string, in
        // AppConstant.market_filterId.
        RadioButton checkBox = (RadioButton) view.findViewById(R.id.checkbox);
        checkBox.setChecked(items.get(position).isSelected());
        checkBox.setTag(position);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            IndustryFilterFragment.checkBox.setChecked(false);
            RadioButton cb = (RadioButton) buttonView;
            int clickedPos = ((Integer) cb.getTag());
            if (lastChecked != null) {
                lastChecked.setChecked(false);
            }
            lastChecked = cb;
            items.get(clickedPos).setSelected(isChecked);
            AppConstant.market_filterId = String.valueOf(items.get(clickedPos).getId());
        });
    }

    /**
     * Covers the whole tree, not only the rows shown.
     */
    public List<Integer> getSelectedIds() {
        return getSelected(items);
    }

    /**
     * Depth-first, with a parent's id before its children's ids; for example, parent 1 (selected)
     * with children 2 (selected) and 3, then sibling 4 (selected), gives [1, 2, 4].
     */
    private static List<Integer> getSelected(List<MarketFilter> items) {
        List<Integer> ids = new ArrayList<>();
        for (MarketFilter item : items) {
            if (item.isSelected()) {
                ids.add(item.getId());
            }
            // Children are searched whether or not their parent is expanded or selected.
            if (item.getChildItems() != null && item.getChildItems().size() > 0) {
                ids.addAll(getSelected(item.getChildItems()));
            }
        }
        return ids;
    }
}
