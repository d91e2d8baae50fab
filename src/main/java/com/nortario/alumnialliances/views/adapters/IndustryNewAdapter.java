/*
 * Builds a chain of dropdown rows for choosing an industry and then successively narrower
 * sub-categories. Each row is backed by one ParentCategoryIdItemNew, and when a value is picked
 * the row stores the choice and callSubIndustry fetches that value's children from the server. If
 * the server returns children, they are appended as a new row below. Re-picking a row that already
 * has a recorded choice first drops every row after it, so stale deeper levels disappear before
 * the new children arrive. DummyDataIDList records which rows have been picked, and the static
 * AppConstant.IsRealstateSelect flag decides which labels the rows show.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.ParentCategoryIdItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPostDetailForEdit.ParentCategoryIdItemNew;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SubIndutryPojo.SubIndustryResponse;
import com.nortario.alumnialliances.customUI.AACustomSpinner;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.adapter.IndustryNewSpinnerAdapter;
import com.nortario.alumnialliances.views.adapter.SubIndustryNewSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndustryNewAdapter extends RecyclerView.Adapter<IndustryNewAdapter.ViewHolder> {

    private CallbackInterface callbackInterface;
    boolean isUrl = false;

    ArrayList<ParentCategoryIdItem> ParentItem = new ArrayList<>();
    /**
     * One entry per visible row, in display order. It is the caller's list itself, so the
     * truncation and appended rows done here also change the list the caller holds.
     */
    ArrayList<ParentCategoryIdItemNew> MainIndustryList = new ArrayList<>();
    /**
     * Positions of rows that already have a pick, stored as decimal strings. If the clicked row's
     * position is here, the click is treated as a re-pick and later rows are trimmed first;
     * otherwise the position is appended.
     */
    ArrayList<String> DummyDataIDList = new ArrayList<>();
    public boolean isValidationFail = true;
    private Context context;

    /**
     * Returns the live backing list rather than a copy. The caller therefore reads the same
     * objects whose selected id, name and flag the click handlers set.
     */
    public List<ParentCategoryIdItemNew> getItems() {
        List<ParentCategoryIdItemNew> myDocumentList1 = new ArrayList<>(MainIndustryList);
        for (int i = MainIndustryList.size() - 1; i >= 0; i--) {
            if (myDocumentList1.size() == 0) {
                myDocumentList1.remove(i);
            }
        }
        return MainIndustryList;
    }

    public void setItems(List<ParentCategoryIdItem> mainIndustryList) {
        notifyDataSetChanged();
    }

    /**
     * Replaces the recorded pick positions with the given ones. Any row listed here takes the
     * re-pick path on its next click, so rows after it are trimmed before the new children are
     * fetched.
     */
    public void getPredefineDummyList(ArrayList<String> list) {
        DummyDataIDList.clear();
        DummyDataIDList = new ArrayList<>();
        DummyDataIDList.addAll(list);

    }

    /**
     * Keeps a reference to the caller's list rather than a copy, then redraws every row.
     */
    public void setParentItems(ArrayList<ParentCategoryIdItem> Item) {
        ParentItem = new ArrayList<>();
        ParentItem = Item;
        notifyDataSetChanged();
    }


    /**
     * Stores the caller's list by reference. Every later mutation in this adapter, including
     * subList clears and rows added from server responses, is made on that same list.
     */
    public IndustryNewAdapter(Context context, ArrayList<ParentCategoryIdItemNew> mainIndustryList) {
        this.context = context;


        MainIndustryList = mainIndustryList;

    }

    /**
     * One-shot flag. It is set by ShowError and cleared by onBindViewHolder once the message has
     * been placed on the last row.
     */
    boolean ISError = false;


    /**
     * Queues a validation message for the last row and redraws. The message only appears if that
     * row has no selection when it is bound.
     */
    public void ShowError(String errorToshow) {

        ErrorToshow = errorToshow;
        ISError = true;
        notifyDataSetChanged();

    }

    public void deleteDocument(int position) {
        notifyDataSetChanged();
    }

    private int resourceId;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.indutry_new_market_item, parent, false);
        return new ViewHolder(view);
    }

    String ErrorToshow = "";

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The static flag is set by the top-level click handler below, so its value depends on the
        // industry last picked anywhere in the app. Only positions 0 to 4 get a label; a row at
        // position 5 or later keeps whatever label its recycled view last showed.
        if (AppConstant.IsRealstateSelect) {
            if (position == 0) {
                // The whole label is first coloured red, then characters 0 to length-2 are
                // recoloured gray, so only the last character stays red. For a 10-character label,
                // the span covers indices 0 to 8 and index 9 keeps the red colour.
                holder.placeholder.setTextColor(context.getResources().getColor(R.color.red));
                SpannableString string = new SpannableString(context.getResources().getString(R.string.industry_marketplace));
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, context.getResources().getString(R.string.industry_marketplace).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.placeholder.setText(string);
                holder.degree.setHint(context.getResources().getString(R.string.select_industry_marketplace));
            } else if (position == 1) {
                holder.placeholder.setTextColor(context.getResources().getColor(R.color.red));
                SpannableString string = new SpannableString(context.getResources().getString(R.string.industry_category_marketplace));
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, context.getResources().getString(R.string.industry_category_marketplace).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.placeholder.setText(string);
                holder.degree.setHint(context.getResources().getString(R.string.select_category_marketplace));
            } else if (position == 2) {
                holder.placeholder.setTextColor(context.getResources().getColor(R.color.red));
                SpannableString string = new SpannableString(context.getResources().getString(R.string.industry_type_marketplace));
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, context.getResources().getString(R.string.industry_type_marketplace).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.placeholder.setText(string);
                holder.degree.setHint(context.getResources().getString(R.string.select_type_marketplace));
            } else if (position == 3) {
                holder.placeholder.setTextColor(context.getResources().getColor(R.color.red));
                SpannableString string = new SpannableString(context.getResources().getString(R.string.industry_state_marketplace));
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, context.getResources().getString(R.string.industry_state_marketplace).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.placeholder.setText(string);
                holder.degree.setHint(context.getResources().getString(R.string.select_state_marketplace));
            } else if (position == 4) {
                holder.placeholder.setTextColor(context.getResources().getColor(R.color.red));
                SpannableString string = new SpannableString(context.getResources().getString(R.string.industry_county_marketplace));
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, context.getResources().getString(R.string.industry_county_marketplace).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.placeholder.setText(string);
                holder.degree.setHint(context.getResources().getString(R.string.select_county_marketplace));
            }
        } else {

            // When the flag is false, every position from 0 to 4 shows the same industry label and
            // hint.
            if (position == 0) {
                holder.placeholder.setTextColor(context.getResources().getColor(R.color.red));
                SpannableString string = new SpannableString(context.getResources().getString(R.string.industry_marketplace));
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, context.getResources().getString(R.string.industry_marketplace).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.placeholder.setText(string);
                holder.degree.setHint(context.getResources().getString(R.string.select_industry_marketplace));
            } else if (position == 1) {
                holder.placeholder.setTextColor(context.getResources().getColor(R.color.red));
                SpannableString string = new SpannableString(context.getResources().getString(R.string.industry_marketplace));
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, context.getResources().getString(R.string.industry_marketplace).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.placeholder.setText(string);
                holder.degree.setHint(context.getResources().getString(R.string.select_industry_marketplace));
            } else if (position == 2) {
                holder.placeholder.setTextColor(context.getResources().getColor(R.color.red));
                SpannableString string = new SpannableString(context.getResources().getString(R.string.industry_marketplace));
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, context.getResources().getString(R.string.industry_marketplace).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.placeholder.setText(string);
                holder.degree.setHint(context.getResources().getString(R.string.select_industry_marketplace));
            } else if (position == 3) {
                holder.placeholder.setTextColor(context.getResources().getColor(R.color.red));
                SpannableString string = new SpannableString(context.getResources().getString(R.string.industry_marketplace));
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, context.getResources().getString(R.string.industry_marketplace).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.placeholder.setText(string);
                holder.degree.setHint(context.getResources().getString(R.string.select_industry_marketplace));
            } else if (position == 4) {
                holder.placeholder.setTextColor(context.getResources().getColor(R.color.red));
                SpannableString string = new SpannableString(context.getResources().getString(R.string.industry_marketplace));
                string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textColorGray)), 0, context.getResources().getString(R.string.industry_marketplace).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.placeholder.setText(string);
                holder.degree.setHint(context.getResources().getString(R.string.select_industry_marketplace));
            }

        }


        // Sub-industry level
        if (!MainIndustryList.get(position).isMain()) {
            // Sub-level row: its options are the sub-industry list that callSubIndustry attached
            // to this row.
            SubIndustryNewSpinnerAdapter degreeAdapter = new SubIndustryNewSpinnerAdapter(context, R.layout.autocomplete_row, MainIndustryList.get(position).getSubIndustryResponse());

            boolean ISContains = false;
            // A recycled view may still show text from another row. The text is kept only if it
            // matches one of this row's option names, compared ignoring case; otherwise it is
            // cleared.
            for (int i = 0; i < MainIndustryList.get(position).getSubIndustryResponse().size(); i++) {
                if (holder.degree.getText().toString().equalsIgnoreCase(MainIndustryList.get(position).getSubIndustryResponse().get(i).getName())) {
                    ISContains = true;
                    break;
                }
            }


            if (!ISContains) {
                holder.degree.setText("");
            }

            holder.degree.setThreshold(1);
            holder.degree.setAdapter(degreeAdapter);

            // A saved choice is restored after the stale-text check, so a previously picked row
            // always shows its stored name.
            if (MainIndustryList.get(position).isSelected()) {
                holder.degree.setText(MainIndustryList.get(position).getSelectedName());


            }

            holder.degree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                // `position` is captured when the row is bound, and `index` is the clicked entry
                // in this row's sub-industry list.
                public void onItemClick(AdapterView<?> parent, View arg1, int index, long id) {


                    holder.text_input_degree.setError(null);


                    // Re-pick case, e.g. recorded positions are ["0","1"], the list holds 4 rows
                    // and row 1 is picked again. indexOf gives 1, rows 2 and 3 are removed, the
                    // row stores the new choice, and children are fetched for a new row at index
                    // 2.
                    if (DummyDataIDList.contains(String.valueOf(position))) {

                        int Position = DummyDataIDList.indexOf(String.valueOf(position));

                        int oldSize = MainIndustryList.size();
                        // Clearing the subList view removes those entries from MainIndustryList
                        // itself.
                        MainIndustryList.subList(Position + 1, MainIndustryList.size()).clear();
                        MainIndustryList.get(position).setSelectedID(MainIndustryList.get(position).getSubIndustryResponse().get(index).getId());
                        MainIndustryList.get(position).setSelectedName(MainIndustryList.get(position).getSubIndustryResponse().get(index).getName());
                        MainIndustryList.get(position).setSelected(true);
                        // With oldSize 4 and Position 1, this reports 2 rows removed starting at
                        // index 2, matching the subList clear above.
                        notifyItemRangeRemoved(Position + 1, oldSize - (Position + 1));

                        callSubIndustry(holder, MainIndustryList.get(position).getSubIndustryResponse().get(index).getId());


                    } else {
                        // First pick for this row: its position is recorded and the choice is
                        // stored, and no rows are trimmed before the children are fetched.
                        DummyDataIDList.add(String.valueOf(position));
                        MainIndustryList.get(position).setSelectedID(MainIndustryList.get(position).getSubIndustryResponse().get(index).getId());
                        MainIndustryList.get(position).setSelectedName(MainIndustryList.get(position).getSubIndustryResponse().get(index).getName());
                        MainIndustryList.get(position).setSelected(true);
                        callSubIndustry(holder, MainIndustryList.get(position).getSubIndustryResponse().get(index).getId());

                    }


                }
            });


        } else {
            // Top-level row: its options come from the row's parent category list instead of a
            // sub-industry list.
            IndustryNewSpinnerAdapter degreeAdapter = new IndustryNewSpinnerAdapter(context, R.layout.autocomplete_row, MainIndustryList.get(position).getParentCategoryIdItem());
            holder.degree.setThreshold(1);
            holder.degree.setAdapter(degreeAdapter);

            if (MainIndustryList.get(position).isSelected()) {
                holder.degree.setText(MainIndustryList.get(position).getSelectedName());
            }
            holder.degree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View arg1, int index, long id) {
                    // The label rules in onBindViewHolder depend on this flag, which is set from a
                    // case-insensitive name match. That is why the re-pick path below redraws
                    // every row instead of only reporting the removed range.
                    if (MainIndustryList.get(position).getParentCategoryIdItem().get(index).getName().equalsIgnoreCase("Real Estate")) {
                        AppConstant.IsRealstateSelect = true;
                    } else {
                        AppConstant.IsRealstateSelect = false;
                    }
                    holder.text_input_degree.setError(null);


                    if (DummyDataIDList.contains(String.valueOf(position))) {
                        int Position = DummyDataIDList.indexOf(String.valueOf(position));

                        // Trims the rows after the recorded index, as in the sub-level handler.
                        // Here the change is announced by the full redraw that follows.
                        MainIndustryList.subList(Position + 1, MainIndustryList.size()).clear();
                        MainIndustryList.get(position).setSelectedID(MainIndustryList.get(position).getParentCategoryIdItem().get(index).getId());
                        MainIndustryList.get(position).setSelectedName(MainIndustryList.get(position).getParentCategoryIdItem().get(index).getName());
                        MainIndustryList.get(position).setSelected(true);

                        notifyDataSetChanged();

                        callSubIndustry(holder, MainIndustryList.get(position).getParentCategoryIdItem().get(index).getId());


                    } else {
                        DummyDataIDList.add(String.valueOf(position));
                        MainIndustryList.get(position).setSelectedID(MainIndustryList.get(position).getParentCategoryIdItem().get(index).getId());
                        MainIndustryList.get(position).setSelectedName(MainIndustryList.get(position).getParentCategoryIdItem().get(index).getName());
                        MainIndustryList.get(position).setSelected(true);
                        callSubIndustry(holder, MainIndustryList.get(position).getParentCategoryIdItem().get(index).getId());

                    }

                }
            });

        }

        // A queued error is shown only when the last row is bound and still has no selection. The
        // flag is cleared at that moment, so the message appears once.
        if (position == MainIndustryList.size() - 1 && ISError) {

            if (!MainIndustryList.get(MainIndustryList.size() - 1).isSelected()) {

                ISError = false;
                holder.text_input_degree.setError(ErrorToshow);


            }
        }

    }

    /**
     * Requests the children of the given id using the access token stored under "access_token".
     * The request is asynchronous, so the new row appears only after the response arrives.
     */
    private void callSubIndustry(ViewHolder viewHolder, final int id) {

        RetrofitInitialization.getAAService().getMarketplaceSubIndustries(PreferenceManger.getStringValue("access_token"), id).enqueue(new Callback<ArrayList<SubIndustryResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<SubIndustryResponse>> call, Response<ArrayList<SubIndustryResponse>> response) {
                // Only an HTTP 200 response is considered. Any other status adds no row.
                if (response.code() == 200 && response.isSuccessful()) {
                    // A null or empty body adds no row, so the chain of rows ends at the current
                    // level.
                    if (response.body() != null && response.body().size() > 0) {


                        ArrayList<SubIndustryResponse> subIndustryLists = response.body();

                        // The appended row is marked as a sub level so that onBindViewHolder gives
                        // it the sub-industry adapter.
                        ParentCategoryIdItemNew parentCategoryIdItem = new ParentCategoryIdItemNew();
                        parentCategoryIdItem.setSubIndustryResponse((subIndustryLists));
                        parentCategoryIdItem.setMain(false);

                        MainIndustryList.add(parentCategoryIdItem);
                        // The new row always goes to the end of the list, which is announced as a
                        // single insert at the last index.
                        notifyItemInserted(MainIndustryList.size() - 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SubIndustryResponse>> call, Throwable t) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list, so it grows and shrinks with appended and
        // trimmed rows.
        return MainIndustryList.size();
    }


    /**
     * Holds the label, the dropdown field and the TextInputLayout that displays validation errors
     * for one row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        AACustomSpinner degree;
        TextInputLayout text_input_degree;
        AATextView placeholder;

        ViewHolder(View itemView) {
            super(itemView);


            degree = itemView.findViewById(R.id.degree);
            text_input_degree = itemView.findViewById(R.id.text_input_degree);
            placeholder = itemView.findViewById(R.id.placeholder);
        }
    }

    public interface CallbackInterface {
        void onhandleSelection(int position);
    }
}
