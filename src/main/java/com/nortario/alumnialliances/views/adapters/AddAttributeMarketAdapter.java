/*
 * Backs an editable list of name/value attribute rows, starting from one empty row created by the
 * constructor. Text watchers on each bound row write typed names and values into the shared items
 * list by adapter position. The close and add buttons remove or append items and notify the
 * RecyclerView. Callers read the result through getItems, which drops incomplete rows, and can
 * push a one-time error message with ToShowError. GetSelectedPostType must be called before the
 * info icon on the first row opens its help dialog.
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

import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostPojos.TypePostPojo;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.PostAttributesItem;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.TooltipWindow;
import com.nortario.alumnialliances.views.adapter.AttributeKeyAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddAttributeMarketAdapter extends RecyclerView.Adapter<AddAttributeMarketAdapter.ViewHolder> {

    private Context context;
    private List<PostAttributesItem> items;
    /**
     * Message shown under the last row. It is paired with isToShowError, which the next bind of
     * that row consumes, so the message appears once per ToShowError call.
     */
    String errorText = "";
    boolean isToShowError = false;
    /**
     * Post type chosen by the caller; its name picks the help layout in showInfoDialog, and while
     * it is null the info icon does nothing.
     */
    TypePostPojo selectTypePosition;

    /**
     * The single empty item gives the form one blank row to type into before any data is set.
     */
    public AddAttributeMarketAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
        PostAttributesItem postAttributesItem = new PostAttributesItem();
        items.add(postAttributesItem);
    }

    /**
     * Filters a copy, so the adapter's own list keeps half-filled rows for further editing.
     * Example: rows (Color, Red), (Size, null) and ("", 10) yield only the first row. Walking from
     * the end keeps the indexes of unchecked rows stable while removing.
     */
    public List<PostAttributesItem> getItems() {
        List<PostAttributesItem> list = new ArrayList<>();
        list.addAll(items);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (list.get(i).getName() == null
                    || list.get(i).getValue() == null
                    || list.get(i).getName().length() == 0
                    || list.get(i).getValue().length() == 0)
                list.remove(i);
        }

        return list;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits in the rows change that
     * list.
     */
    public void setItems(List<PostAttributesItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged rebinds the last row, which is where the error text is shown.
     */
    public void ToShowError(String s)
    {
        errorText = s;
        isToShowError = true;
        notifyDataSetChanged();
    }

    public void GetSelectedPostType(TypePostPojo typePostPojo)
    {
        selectTypePosition = typePostPojo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.addattributerecyclerview_marketplace, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only rows after the first get a close button, so removal through the UI never drops the
        // list below one row.
        if (position > 0) {
            holder.close.setVisibility(View.VISIBLE);
            holder.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (holder.getAdapterPosition() < items.size()) {
                        holder.key.clearFocus();
                        items.remove(holder.getAdapterPosition());
                    }
                    // After removal the holder still reports its old position; if that equals the
                    // new size, the removed row was the last one. Example: with three rows,
                    // closing row 2 leaves size 2, so row 1 is refreshed and shows the add button
                    // that belonged to the removed row.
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

        // Only the last row carries the add button. Adding refreshes the current row so its button
        // hides, then announces the new last row.
        if (position == items.size() - 1) {
            holder.addAttribute.setVisibility(View.VISIBLE);
            holder.addAttribute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    items.add(new PostAttributesItem());
                    notifyItemChanged(holder.getAdapterPosition());
                    notifyItemInserted(items.size() - 1);
                }
            });
        } else {
            holder.addAttribute.setVisibility(View.GONE);
        }

        // allow multi-line input in value
        holder.value.setHorizontallyScrolling(false);
        holder.value.setMaxLines(3);

        if (holder.getAdapterPosition() < items.size()) {
            holder.key.setText(items.get(position).getName());
            holder.value.setText(items.get(position).getValue());
            holder.key.setAdapter(new AttributeKeyAdapter(context, R.layout.autocomplete_row));
        }
        // The watcher from the previous bind is kept in the view's tag so it can be detached here.
        // Without this, a recycled row would keep writing names into the item it showed before.
        holder.key.removeTextChangedListener((TextWatcher) holder.key.getTag());

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Looks the item up by the holder's current adapter position rather than the bound
                // position, so edits land on the right item after rows above it are removed.
                items.get(holder.getAdapterPosition()).setName(holder.key.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        holder.key.addTextChangedListener(textWatcher);
        holder.key.setTag(textWatcher);

        //Listen for text change on Value edittext

        holder.value.removeTextChangedListener((TextWatcher) holder.value.getTag());
        TextWatcher valueTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                items.get(holder.getAdapterPosition()).setValue(holder.value.getText().toString());
                // Typing a value also hides any error message shown under the row.
                holder.errorTexttv.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.value.addTextChangedListener(valueTextWatcher);

        holder.value.setScroller(new Scroller(context));
        holder.value.setMaxLines(1);
        holder.value.setVerticalScrollBarEnabled(true);
        holder.value.setMovementMethod(new ScrollingMovementMethod());


        TooltipWindow toolTip = new TooltipWindow(context);


        holder.info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (selectTypePosition != null){
                   showInfoDialog(selectTypePosition.getName());
               }

            }
        });

        // The info icon appears only on the first row.
        if (position == 0) {
            holder.info.setVisibility(View.VISIBLE);
        }
        else {
            holder.info.setVisibility(View.GONE);
        }

        if (position != items.size() - 1){
            holder.errorTexttv.setVisibility(View.GONE);
        }
        else {
            if (isToShowError){
                holder.errorTexttv.setVisibility(View.VISIBLE);
                holder.errorTexttv.setText(errorText);
                // Clearing the flag makes the message one-shot: later binds of the last row leave
                // the error view as it is until ToShowError runs again.
                isToShowError = false;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the views of one attribute row. The click listeners it registers call an empty
     * onClick, so taps on the row or the value field have no adapter-level effect.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AppCompatAutoCompleteTextView key;
        AATextView errorTexttv;
        AAEditText value;
        AATextView addAttribute;
        ImageView close, info;
        TextInputLayout valueInpurt;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            key = itemView.findViewById(R.id.key);
            itemView.setOnClickListener(this);
            addAttribute = itemView.findViewById(R.id.addAttribute);
            itemView.setOnClickListener(this);
            value = itemView.findViewById(R.id.value);
            value.setOnClickListener(this);
            close = itemView.findViewById(R.id.close);
            info = itemView.findViewById(R.id.info);
            valueInpurt = itemView.findViewById(R.id.valueInpurt);
            errorTexttv = itemView.findViewById(R.id.errorText);
        }

        @Override
        public void onClick(View view) {

        }
    }


    /**
     * Picks a help layout by case-insensitive comparison of the type name, accepting the business
     * promotion name with or without a trailing space. For any other name, dialogView stays null
     * and is handed to the builder unchanged. The dialog is built cancelable.
     */
    public void showInfoDialog(String typeSelected){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View dialogView = null;

        if (typeSelected.equalsIgnoreCase("Business Promotion / Offering ") || typeSelected.equalsIgnoreCase("Business Promotion / Offering")) {
             dialogView = LayoutInflater.from(context).inflate(R.layout.tooltip_layout_business, null);
        }
        else if (typeSelected.equalsIgnoreCase("Fundraising")) {
             dialogView = LayoutInflater.from(context).inflate(R.layout.tooltip_layout_fundraise, null);

        }
       else if (typeSelected.equalsIgnoreCase("Job Opening / Recruitment")) {
             dialogView = LayoutInflater.from(context).inflate(R.layout.tooltup_layout_job, null);
        }



        builder.setView(dialogView);
        builder.setCancelable(true);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
}
