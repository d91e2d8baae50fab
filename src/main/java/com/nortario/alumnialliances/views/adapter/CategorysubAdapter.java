/*
 * Shows a tree of MarketFilter items as radio-button rows in nested RecyclerViews and keeps a
 * single choice across the whole tree. Each nested adapter is built on bind of an expanded row and
 * given the same root. That root's lastChecked button and items list are used when a row is
 * picked: the previous button is unchecked, every selected flag in the tree is cleared, and only
 * the picked item is marked selected, with its id stored in AppConstant.market_filterId. Rows are
 * drawn from the selected and expanded flags on each MarketFilter, and getSelectedIds reads those
 * flags back.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter.MarketFilter;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.fragments.MarketPlaceFilterFragment.IndustryFilterFragment;

import java.util.ArrayList;
import java.util.List;

public class CategorysubAdapter extends RecyclerView.Adapter<CategorysubAdapter.ViewHolder> {
    boolean isOnCheckCalled = false;
    /**
     * Holds the id last parsed by isSomethingChecked.
     */
    int checkedId = 0;
    private List<MarketFilter> items;
    private List<MarketFilter> Mainitems;
    /**
     * Binding and picking read and change only the root's copy; nested adapters reach it through
     * root.
     */
    private RadioButton lastChecked = null;
    private int lastCheckedPos = 0;
    private Context context;
    /**
     * Left padding in pixels added to each row; every adapter built in this file gets 0.
     */
    private int indentation;
    private LayoutInflater inflater;

    /*Set while binding so that programmatic check changes are ignored*/
    private boolean onBind;
    /**
     * Always null here, since only the public constructor creates adapters and it passes none; a
     * toggle therefore rebinds only the clicked row.
     */
    private ChildCollapsedExpandedListener childListener;
    /*The top-level adapter; nested adapters use its lastChecked and items, so one row of the whole tree is picked*/
    private CategorysubAdapter root = this;

    /**
     * Called only by the public constructor, with no indent, listener or checked button.
     */
    private CategorysubAdapter(Context context, List<MarketFilter> items, float indentationDp, ChildCollapsedExpandedListener childCollapsedExpandedListener, RadioButton checkedbox) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.indentation = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indentationDp, context.getResources().getDisplayMetrics());
        this.childListener = childCollapsedExpandedListener;
        this.lastChecked = checkedbox;
        if (lastChecked != null) {
            Log.e("CategoryAdapter: ", lastChecked.getText().toString());
        }
    }

    /**
     * Used for the top list and for every nested list alike; a nested one has its root replaced
     * right after.
     */
    public CategorysubAdapter(Context context, List<MarketFilter> items) {
        this(context, items, 0, null, null);
        this.Mainitems = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder v = new ViewHolder(inflater.inflate(R.layout.item_category, parent, false));
        // Every row holds its own nested RecyclerView, which needs a layout manager before it can
        // show children.
        v.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        v.itemView.setPadding(v.itemView.getPaddingLeft() + indentation, v.itemView.getPaddingTop(), v.itemView.getPaddingRight(), v.itemView.getPaddingBottom());
        return v;
    }

    public void isSomethingChecked(String id) {
        // An empty id leaves checkedId as it was; a non-numeric one throws NumberFormatException.
        if (id.length() > 0) {
            checkedId = Integer.parseInt(id);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MarketFilter item = items.get(position);
        holder.textView.setText(item.getName());    // name
        // Guards the setChecked calls below so the handler ignores them.
        onBind = true;

        if (items.get(position).isSelected()) {
            holder.checkBox.setChecked(true);
            // A rebind may show the picked row in a new holder; its button is the one a later
            // pick unchecks.
            root.lastChecked = holder.checkBox;
        } else {
            holder.checkBox.setChecked(false);
        }
        onBind = false;

        isOnCheckCalled = false;
        // Lets the handler map the button back to its index in this adapter's items.
        holder.checkBox.setTag(position);

        Drawable img = null;
        if (item.isExpanded())
            img = ContextCompat.getDrawable(context, R.drawable.up_direction);
        else
            img = ContextCompat.getDrawable(context, R.drawable.download);
        // Items without children drop any nested adapter that a recycled holder still had.
        if (item.getChildItems() != null && item.getChildItems().size() > 0) {
            holder.imageView.setImageDrawable(img);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag and rebinds the row, which builds or hides the nested list.
                    item.setExpanded(!item.isExpanded());
                    if (childListener != null)
                        childListener.onChildToggle();
                    notifyItemChanged(position);
                }
            });

            if (item.isExpanded()) {
                // The nested adapter shares this adapter's root, so picking a row there unchecks a
                // row picked in this list, and the other way round.
                CategorysubAdapter adapter = new CategorysubAdapter(context, item.getChildItems());
                adapter.root = root;
                holder.recyclerView.setAdapter(adapter);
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

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are reused only at the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * On the root this covers the whole tree; on a nested adapter, only its subtree. After a pick
     * through the handler, the whole tree holds one selected id, the picked item's.
     */
    public List<Integer> getSelectedIds() {
        return getSelected(items);
    }

    private List<Integer> getSelected(List<MarketFilter> items) {
        List<Integer> list = new ArrayList<>();
        for (MarketFilter item : items) {
            if (item.isSelected()) {
                list.add(item.getId());
            }
            if (item.getChildItems() != null && item.getChildItems().size() > 0) {
                list.addAll(getSelected(item.getChildItems()));
            }
        }
        return list;
    }

    /*Clears the selected flag of every item in the tree, children included*/
    private void clearSelected(List<MarketFilter> items) {
        for (MarketFilter item : items) {
            item.setSelected(false);
            if (item.getChildItems() != null && item.getChildItems().size() > 0) {
                clearSelected(item.getChildItems());
            }
        }
    }

    private interface ChildCollapsedExpandedListener {
        void onChildToggle();
    }


    /**
     * Inner class, so the handler reads its own adapter's onBind, items and root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        public TextView textView;
        public RadioButton checkBox;
        public ImageView imageView;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.textView = itemView.findViewById(R.id.textview);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.imageView = itemView.findViewById(R.id.imageview);
            this.recyclerView = itemView.findViewById(R.id.childRecyclerView);
            this.checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a change to checked acts.
            if (isChecked) {
                if (!onBind) {
                    isOnCheckCalled = true;
                    // Picking a row clears the fragment's own checkbox.
                    IndustryFilterFragment.checkBox.setChecked(false);
                    RadioButton selectedbox = (RadioButton) buttonView;
                    int pos = (int) selectedbox.getTag();
                    // Unchecking the previous button anywhere in the tree keeps the choice to one
                    // row. That change has isChecked false, so this handler does nothing for it.
                    if (root.lastChecked != null) {
                        root.lastChecked.setChecked(false);
                    }
                    root.lastChecked = selectedbox;
                    // The other rows of the whole tree lose their selected flag, so only the new
                    // choice stays marked selected.
                    clearSelected(root.items);
                    // Set after the clear so it stays the only flag set. Example: with A picked,
                    // picking child C unchecks A's button, clears every flag, marks C selected and
                    // stores C's id.
                    items.get(pos).setSelected(selectedbox.isChecked());
                    AppConstant.market_filterId = String.valueOf(items.get(pos).getId());
                }


            }
        }

    }
}
