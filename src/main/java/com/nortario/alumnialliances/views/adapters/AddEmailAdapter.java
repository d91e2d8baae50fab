/*
 * Lets the user enter a variable number of name/email rows, starting from a single blank row, and
 * hands back only the rows that have both fields filled. The bound list is changed in place: each
 * row's text watchers write typed text into the item at that row's current adapter position. A
 * row's close button removes its item, and the last row's add button appends a blank item. Each
 * list change is followed by the matching notify calls, so neighbouring rows rebind and the add
 * button moves to the new last row.
 */
package com.nortario.alumnialliances.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.EmailInvitePojo.UsersItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class AddEmailAdapter extends RecyclerView.Adapter<AddEmailAdapter.ViewHolder> {
    private Context context;
    private int resourceId;
    /**
     * Holds every row, blank ones included; the constructor seeds one blank item so the list opens
     * with an empty row.
     */
    private List<UsersItem> items=new ArrayList<>();
    public List<UsersItem> getItems() {
        // Works on a copy, so rows dropped here stay in the adapter and on screen; the loop runs
        // from the end so each removal leaves lower indices valid. For example, [complete, blank
        // name] removes index 1 and keeps index 0, and a row whose email is null or "" is dropped
        // the same way.
        List<UsersItem> temp=new ArrayList<>(items);

        for (int i = items.size() - 1; i >= 0; i--) {
            if (temp.get(i).getEmail()==null||temp.get(i).getFullName()==null||temp.get(i).getFullName().length()==0||temp.get(i).getEmail().length() == 0
            )
            {
                temp.remove(i);
            }
        }
        return temp;
    }

    public void setItems(List<UsersItem> items) {
        // Replaces the list reference itself, so later typing and row changes write into the
        // caller's list.
        this.items = items;
        notifyDataSetChanged();
    }

    public AddEmailAdapter(Context context) {
        this.context=context;
        items.add(new UsersItem());
    }

    @NonNull
    @Override
    public AddEmailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.addemailrecyclerview
                , parent, false);
        // The context must be an Activity, or this cast throws.
        AppConstant.hideKeyboard((Activity) context);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddEmailAdapter.ViewHolder holder, int position) {
        // A row bound at position 0 gets no close button, so the close buttons cannot remove the
        // first row.
        if (position > 0) {
            holder.close.setVisibility(View.VISIBLE);
            holder.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is re-read at click time because earlier removals may have
                    // shifted this row since it was bound.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (holder.getAdapterPosition() < items.size()) {
                        holder.key.clearFocus();
                        items.remove(holder.getAdapterPosition());
                    }

                    // If the removed row was last, the row before it becomes last and is rebound
                    // so it shows the add button. Example: with 3 rows, closing row 2 leaves 2
                    // items, 2 equals the size, so row 1 is refreshed.
                    if (holder.getAdapterPosition() == items.size()) {
                        notifyItemChanged(items.size() - 1);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                    notifyItemRemoved(holder.getAdapterPosition());
                }
            });

        } else {
            holder.close.setVisibility(View.GONE);
        }

        if (position == items.size() - 1) {
            holder.addAttribute.setVisibility(View.VISIBLE);
            holder.addAttribute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    items.add(new UsersItem());
                    // The current row is rebound first so it hides its add button, since it is no
                    // longer last; then the new blank row is inserted at the end.
                    notifyItemChanged(holder.getAdapterPosition());
                    notifyItemInserted(items.size() - 1);
                }
            });

        } else {
            holder.addAttribute.setVisibility(View.GONE);
        }

        if (holder.getAdapterPosition() < items.size()) {
            holder.key.setText(items.get(position).getFullName());
            holder.value.setText(items.get(position).getEmail());
        }

        // The watcher from an earlier bind is kept in the view's tag and taken off here, so a
        // recycled view stops writing into the item it showed before.
        holder.key.removeTextChangedListener((TextWatcher) holder.key.getTag());
        TextWatcher keyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Looks up the item by the holder's position at typing time, not at bind time, and
                // stores the whole field text rather than only the changed range.
                items.get(holder.getAdapterPosition()).setFullName(holder.key.getText().toString());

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
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                items.get(holder.getAdapterPosition()).setEmail(holder.value.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        holder.value.addTextChangedListener(valueWatcher);

        // Keeps the email field to one line and lets long addresses scroll inside it.
        holder.value.setScroller(new Scroller(context));
        holder.value.setMaxLines(1);
        holder.value.setVerticalScrollBarEnabled(true);
        holder.value.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextInputLayout nameInput, emailInput;
        /**
         * Resolved in a field initializer, which runs after super(view) has set itemView.
         */
        AATextView close = (AATextView) itemView.findViewById(R.id.close);
        AAEditText key;
        AATextView addAttribute;
        AAEditText value;

        ViewHolder(View view) {
            super(view);
            itemView.setOnClickListener(this);
            key = (AAEditText) itemView.findViewById(R.id.key);
            itemView.setOnClickListener(this);
            addAttribute = (AATextView) itemView.findViewById(R.id.addAttribute);
            itemView.setOnClickListener(this);
            value = (AAEditText) itemView.findViewById(R.id.value);
            value.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
