/*
 * Shows a tree of MarketFilter items in a RecyclerView, one radio-button row per item, where an
 * expanded row holds a nested RecyclerView driven by a new CategoryAdapter for the item's
 * children. Expansion is stored on each MarketFilter, and a nested adapter tells its parent
 * through ChildCollapsedExpandedListener to rebind the row that contains it. When the user checks
 * a row, the holder clears IndustryFilterFragment.checkBox and stores the item's id and parent id
 * in AppConstant. It then finds the index in AppConstant.NameMainCat of the top-level category
 * involved and reports id, name and that index to the CallbackInterface handed down to every
 * level. getSelectedIds gathers ids from the selected flags across the tree.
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

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    /**
     * Set true by a user check and back to false on each bind.
     */
    boolean isOnCheckCalled = false;
    /**
     * Holds the id last parsed by isSomethingChecked.
     */
    int checkedId = 0;
    private List<MarketFilter> items;
    /**
     * Set by the public constructor and by TimeToRefreshData; rows are bound from items.
     */
    private List<MarketFilter> Mainitems;
    /**
     * Passed unchanged to every nested adapter; here it is only logged.
     */
    private RadioButton lastChecked = null;
    private int lastCheckedPos = 0;
    private Context context;
    /**
     * Extra left padding in pixels for each row, converted from dp in the constructor; 0 at the
     * top level and 20dp in nested lists.
     */
    private int indentation;
    private LayoutInflater inflater;


    /*Set while binding so that programmatic check changes are ignored*/
    private boolean onBind;
    /*Index in NameMainCat of the top-level category these items belong to, or -1 if not known*/
    private int parentIndex = -1;
    private ChildCollapsedExpandedListener childListener;
    private CallbackInterface callbackInterface;

    /**
     * Used for nested lists, which get an indent, a listener back to their parent adapter and the
     * shared callback.
     */
    private CategoryAdapter(Context context, List<MarketFilter> items, float indentationDp, ChildCollapsedExpandedListener childCollapsedExpandedListener, RadioButton checkedbox, CallbackInterface callbackInterface) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        // Converts dp to pixels by screen density, and the cast truncates the result: 20dp at
        // density 2.0 gives 40 pixels.
        this.indentation = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indentationDp, context.getResources().getDisplayMetrics());
        this.childListener = childCollapsedExpandedListener;
        this.lastChecked = checkedbox;
        if (lastChecked != null) {
            Log.e("CategoryAdapter: ", lastChecked.getText().toString());
        }
        this.callbackInterface = callbackInterface;
    }

    /**
     * Top level: no indent, no parent listener and no checked button.
     */
    public CategoryAdapter(Context context, List<MarketFilter> items, CallbackInterface callbackInterface) {
        this(context, items, 0, null, null, callbackInterface);
        this.Mainitems = items;
        this.callbackInterface = callbackInterface;
    }

    public void TimeToRefreshData(List<MarketFilter> marketFilters) {
        Mainitems = new ArrayList<MarketFilter>();
        Mainitems.addAll(marketFilters);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder v = new ViewHolder(inflater.inflate(R.layout.item_category, parent, false));
        // Every row holds its own nested RecyclerView, which needs a layout manager before an
        // adapter can lay it out.
        v.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Added to the layout's own padding; since a nested list sits inside its parent row, each
        // level ends up further right.
        v.itemView.setPadding(v.itemView.getPaddingLeft() + indentation, v.itemView.getPaddingTop(), v.itemView.getPaddingRight(), v.itemView.getPaddingBottom());
        return v;
    }

    public void isSomethingChecked(String id) {
        // An empty id leaves checkedId unchanged; a non-numeric one makes parseInt throw
        // NumberFormatException.
        if (id.length() > 0) {
            checkedId = Integer.parseInt(id);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MarketFilter item = items.get(position);
        holder.textView.setText(item.getName());    // Name
        holder.idtext.setText(String.valueOf(item.getId()));   // ID

        // While set, onCheckedChanged ignores the setChecked calls below, so drawing a row never
        // counts as a user pick.
        onBind = true;


        // While the fragment's own checkbox is checked, every row is drawn unchecked whatever its
        // selected flag.
        if (IndustryFilterFragment.checkBox.isChecked()) {
            holder.checkBox.setChecked(false);
        } else if (items.get(position).isSelected()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }


        onBind = false;

        isOnCheckCalled = false;
        // The position tag lets the check handler find this row's item in items.
        holder.checkBox.setTag(position);

        Drawable img = null;
        if (item.isExpanded())
            img = ContextCompat.getDrawable(context, R.drawable.up_direction);
        else
            img = ContextCompat.getDrawable(context, R.drawable.download);
        // Only items with children get the arrow and nested list; others drop any adapter that a
        // recycled holder kept from another item.
        if (item.getChildItems() != null && item.getChildItems().size() > 0) {
            holder.imageView.setImageDrawable(img);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the stored flag, then rebinds this row so the nested list is built
                    // or hidden. The listener makes the parent adapter rebind the row holding this
                    // list so its height follows.
                    item.setExpanded(!item.isExpanded());
                    if (childListener != null)
                        childListener.onChildToggle();
                    notifyItemChanged(position);
                }
            });

            if (item.isExpanded()) {
                /*This condition define the index of parent of a subcategory , on which subcateogry belongs to*/
                int childParentIndex = parentIndex;
                // Matching both name and id marks a top-level item. Example: with NameMainCat [A,
                // B, C], expanding B gives its children parentIndex 1; other items pass on this
                // adapter's own parentIndex.
                if (AppConstant.NameMainCat.contains(item.getName()) && AppConstant.IDMainCat.contains(item.getId())) {
                    AppConstant.IndexOfSubIndustyParent = AppConstant.NameMainCat.indexOf(item.getName());
                    childParentIndex = AppConstant.IndexOfSubIndustyParent;
                }
                // A fresh adapter is built on every bind of an expanded row, so nested expansion
                // survives only through the flags on the MarketFilter objects.
                CategoryAdapter adapter = new CategoryAdapter(context, item.getChildItems(), 20f, new ChildCollapsedExpandedListener() {
                    @Override
                    public void onChildToggle() {
                        notifyItemChanged(position);
                    }
                }, lastChecked, callbackInterface);
                adapter.parentIndex = childParentIndex;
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
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Depth-first, so an item's id comes before its descendants' ids. Example: A selected, with
     * children B unselected and C selected, gives [A, C].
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

    /*Replaces the displayed items with the given list*/
    public void filterList(ArrayList<MarketFilter> filterList) {
        // The given list becomes items itself, so later changes to it show up on the next bind.
        this.items = filterList;
        notifyDataSetChanged();
    }

    /**
     * Receives the id text, the name and the top-level index of a row the user checks.
     */
    public interface CallbackInterface {
        void onhandleSelection(String id, String name, int position);
    }

    /**
     * Lets a nested adapter ask its parent to rebind the row that contains it.
     */
    private interface ChildCollapsedExpandedListener {
        void onChildToggle();
    }


    /**
     * Inner class, so the handler reads its adapter's onBind, items and parentIndex.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        public TextView textView;
        public TextView idtext;
        public RadioButton checkBox;
        public ImageView imageView;
        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.textView = itemView.findViewById(R.id.textview);
            this.idtext = itemView.findViewById(R.id.idtext);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.imageView = itemView.findViewById(R.id.imageview);
            this.recyclerView = itemView.findViewById(R.id.childRecyclerView);
            // Attached once; the same handler serves every item the holder is later bound to.
            this.checkBox.setOnCheckedChangeListener(this);


        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a change to checked acts; unchecking does nothing here.
            if (isChecked) {
                if (!onBind) {
                    isOnCheckCalled = true;
                    // Picking a category clears the fragment's own checkbox.
                    IndustryFilterFragment.checkBox.setChecked(false);
                    RadioButton selectedbox = (RadioButton) buttonView;
                    int pos = (int) selectedbox.getTag();
                    int IndexOfParent = 0;

                    // A top-level category reports its own index in NameMainCat. Anything else
                    // uses the parent index of this adapter's items, or the one recorded when a
                    // row was last expanded if that is not known.
                    if (AppConstant.NameMainCat.contains(textView.getText().toString())
                            && AppConstant.IDMainCat.contains(Integer.parseInt(idtext.getText().toString()))) {
                        IndexOfParent = AppConstant.NameMainCat.indexOf(textView.getText().toString());
                    } else {
                        IndexOfParent = parentIndex >= 0 ? parentIndex : AppConstant.IndexOfSubIndustyParent;
                    }
                    // pos comes from the tag set at bind, so it indexes this adapter's items,
                    // which may be a nested list.
                    AppConstant.market_filterId = String.valueOf(items.get(pos).getId());
                    AppConstant.Parent_market_filterId = items.get(pos).getParentID();

                    // The id and name are read back from the row's text views.
                    if (callbackInterface != null) {
                        callbackInterface.onhandleSelection(idtext.getText().toString(),
                                textView.getText().toString(), IndexOfParent);
                        Log.e("come here", "adapter");
                    }
                }
            }
        }
    }
}
