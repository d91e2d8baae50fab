/*
 * Holds an editable list of name and value attribute rows for a form, starting with one empty row.
 * Text typed into each row is written straight into that row's AddAttributeItem by text watchers,
 * so the item list always mirrors the fields. The last row shows an add button that appends an
 * empty item, and every row after the first shows a close button that removes its item. getItems
 * hands callers a filtered copy holding only rows where both name and value are filled in. The
 * first row also shows an info button that opens a tooltip dialog.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.AddAttributeItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.TooltipWindow;
import com.nortario.alumnialliances.views.adapter.AttributeKeyAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddAttributeAdapter extends RecyclerView.Adapter<AddAttributeAdapter.ViewHolder> {

    private Context context;
    /**
     * Edited in place by the watchers and the add and close buttons; setItems swaps in a caller's
     * list instead.
     */
    private List<AddAttributeItem> items = new ArrayList<>();

    /**
     * Copies the list and removes incomplete rows from the back so the indices not yet checked
     * stay valid. Example: [("a","1"), ("",""), ("b",null)] yields [("a","1")], and the adapter's
     * own list is left unchanged.
     */
    public List<AddAttributeItem> getItems() {
        List<AddAttributeItem> list = new ArrayList<>(items);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (list.get(i).getName() == null || list.get(i).getValue() == null || list.get(i).getName().length() == 0 || list.get(i).getValue().length() == 0)
                list.remove(i);
        }
        return list;
    }

    /**
     * Replaces the list, including the blank row from the constructor, and later edits then go
     * into the caller's list.
     */
    public void setItems(List<AddAttributeItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public AddAttributeAdapter(Context context) {
        this.context = context;
        // One blank row is added so the form starts with an input to type into.
        items.add(new AddAttributeItem());
    }

    @Override
    public AddAttributeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.addattributerecyclerview, parent, false);
        return new AddAttributeAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AddAttributeAdapter.ViewHolder holder, int position) {

        // Row 0 never shows a close button; only later rows can be removed.
        if (position > 0) {
            holder.close.setVisibility(View.VISIBLE);
            holder.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the holder is not currently bound to an adapter position,
                    // such as during a removal, so the click is ignored.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (holder.getAdapterPosition() < items.size()) {
                        holder.key.clearFocus();
                        items.remove(holder.getAdapterPosition());
                    }
                    // When the removed row was the last one, its old position equals the new size,
                    // so the new last row is rebound to show the add button.
                    if (holder.getAdapterPosition() == items.size()) {
                        notifyItemChanged(items.size() - 1);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                    notifyItemRemoved(holder.getAdapterPosition());
                }
            });
        } else holder.close.setVisibility(View.GONE);

        // Only the last row offers the add button; tapping it rebinds the current row so its add
        // button is hidden, then reports the new row inserted at the end.
        if (position == items.size() - 1) {
            holder.addAttribute.setVisibility(View.VISIBLE);
            holder.addAttribute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    items.add(new AddAttributeItem());
                    notifyItemChanged(holder.getAdapterPosition());
                    notifyItemInserted(items.size()-1);
                }
            });
        } else holder.addAttribute.setVisibility(View.GONE);

        //editext props
        holder.value.setHorizontallyScrolling(false);
        holder.value.setMaxLines(3);

        if (holder.getAdapterPosition() < items.size()) {
            holder.key.setText(items.get(position).getName());
            holder.value.setText(items.get(position).getValue());
            // A fresh AttributeKeyAdapter supplies autocomplete suggestions for the key field on
            // each bind.
            holder.key.setAdapter(new AttributeKeyAdapter(context, R.layout.autocomplete_row));
        }

        // The key watcher is kept in the view's tag so that rebinding a recycled view first
        // removes the watcher added at the previous bind; otherwise several watchers would write
        // into different items.
        holder.key.removeTextChangedListener((TextWatcher) holder.key.getTag());

        TextWatcher keyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Looks up the item by the holder's current adapter position, not by the bound
                // position, so typing still reaches the right item after rows above it are added
                // or removed.
                items.get(holder.getAdapterPosition()).setName(holder.key.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        holder.key.addTextChangedListener(keyWatcher);
        holder.key.setTag(keyWatcher);

        holder.value.removeTextChangedListener((TextWatcher) holder.value.getTag());

        TextWatcher valueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                items.get(holder.getAdapterPosition()).setValue(holder.value.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.value.addTextChangedListener(valueWatcher);

        holder.value.setScroller(new Scroller(context));
        holder.value.setMaxLines(1);
        holder.value.setVerticalScrollBarEnabled(true);
        holder.value.setMovementMethod(new ScrollingMovementMethod());

        new TooltipWindow(context);

        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog();
            }
        });

        // The info button appears only on the first row.
        if(position == 0){
            holder.info.setVisibility(View.VISIBLE);
        }else{
            holder.info.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows the tooltip layout in a dialog that the user can dismiss with back or a tap outside.
     */
    public void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inviteView = LayoutInflater.from(context).inflate(R.layout.tooltip_layout, null);
        builder.setView(inviteView);
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        AppCompatAutoCompleteTextView key;
        AATextView addAttribute;
        AAEditText value;
        /**
         * This field initializer runs after super(itemView) has set itemView, so the lookup finds
         * the row's close button.
         */
        ImageView close = itemView.findViewById(R.id.close);
        ImageView info;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            key = itemView.findViewById(R.id.key);
            itemView.setOnClickListener(this);

            addAttribute = itemView.findViewById(R.id.addAttribute);
            itemView.setOnClickListener(this);

            value = itemView.findViewById(R.id.value);
            value.setOnClickListener(this);

            info = itemView.findViewById(R.id.info);

        }

        @Override
        public void onClick(View view) {

        }


    }
}
