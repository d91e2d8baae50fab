/*
 * Shows search categories as selectable rows and keeps one of them marked as chosen. A click on a
 * row sets the selection flag only on that row's model, passes the category name to the
 * CallbackInterface, and redraws every row. On redraw, the selected row gets the highlighted
 * background with white text, and all others get the plain background with theme-coloured text.
 * The selection lives in the flags of the model objects themselves, not in the adapter.
 */
package com.nortario.alumnialliances.views.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchCategoriesModel;
import com.nortario.alumnialliances.customUI.AATextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchNewSection extends RecyclerView.Adapter<AdapterSearchNewSection.ViewHolder> {

    /**
     * The constructor replaces this list with the caller's own list object, so the flags set on
     * click land in models the caller also holds.
     */
    private List<SearchCategoriesModel> searchCategoriesModels = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context ;
    private CallbackInterface callbackInterface;
    ProgressBar progress;

    // data is passed into the constructor
    public AdapterSearchNewSection(Context context, List<SearchCategoriesModel> SearchCategoriesModels,CallbackInterface callbackInterface) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.searchCategoriesModels = SearchCategoriesModels;
        this.callbackInterface=callbackInterface;

    }

    // inflates the row layout from xml when needed
    @Override
    public AdapterSearchNewSection.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_search_new_category, parent, false);
        return new AdapterSearchNewSection.ViewHolder(view);
    }


    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(AdapterSearchNewSection.ViewHolder holder, final int position ) {
        final SearchCategoriesModel itemsItem = searchCategoriesModels.get(position);
        holder.cat_name.setText(searchCategoriesModels.get(position).getCategory_name());
        holder.cat_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visits every row so that, after any click, exactly one flag is true. `position`
                // is the index this row had when it was bound; for example, a click on index 2 of
                // 4 sets flags false, false, true, false.
                for(int i=0;i<searchCategoriesModels.size();i++){
                    if(i == position) {
                        searchCategoriesModels.get(i).setiSelected(true);
                    }else{
                        searchCategoriesModels.get(i).setiSelected(false);
                    }
                }
                // The callback is optional; with none, the selection still changes and the list
                // still redraws.
                if (callbackInterface != null) {
                   callbackInterface.onhandleSelection(itemsItem.getCategory_name());
                    Log.e("come here","adapter");
                }
                // A full refresh is required because the row that was selected before may sit
                // anywhere in the list and must lose its highlight.
                notifyDataSetChanged();
            }
        });
        // Both branches set the background and the text colour, because a recycled holder may
        // still show the other state.
        if(itemsItem.isiSelected()) {
            holder.block_relative.setBackground(context.getResources().getDrawable(R.drawable.round_corner_select));
            holder.cat_name.setTextColor(context.getResources().getColor(R.color.white));
        }
        else {
            holder.block_relative.setBackground(context.getResources().getDrawable(R.drawable.round_corner_deselect));
            holder.cat_name.setTextColor(context.getResources().getColor(R.color.dashboard_theam));
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return searchCategoriesModels.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        AATextView cat_name;
        LinearLayout cat_main;
        RelativeLayout block_relative;

        ViewHolder(View itemView) {
            super(itemView);
            cat_name = itemView.findViewById(R.id.cat_name);
            cat_main = itemView.findViewById(R.id.cat_main);
            block_relative = itemView.findViewById(R.id.block_relative);
        }
    }


    // convenience method for getting data at click position
    public SearchCategoriesModel getItem(int id) {
        return searchCategoriesModels.get(id);
    }

    /**
     * Implemented by the host to receive the name of the category just chosen.
     */
    public interface CallbackInterface {
        void onhandleSelection(String cat_name);
    }
}
