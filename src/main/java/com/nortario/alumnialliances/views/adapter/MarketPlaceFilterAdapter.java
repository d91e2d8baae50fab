/*
 * Adapter for a multi-level RecyclerView list of MarketFilter entries. It passes the list to
 * MultiLevelAdapter and keeps its own reference, along with a layout inflater built from the
 * context.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.MultiLevelAdapter;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlaceFilter.MarketFilter;

import java.util.List;

public class MarketPlaceFilterAdapter extends MultiLevelAdapter {
    private LayoutInflater mInflater;
    private AdapterAddAttributeMarket.ItemClickListener mClickListener;
    /**
     * The same list object given to MultiLevelAdapter, held by reference, so changes the caller
     * makes are seen by both.
     */
    private List<MarketFilter> itemList;
    private Context context;

    public MarketPlaceFilterAdapter(Context context, List<MarketFilter> itemList) {
        super(itemList);
        // The inflater is created once from the constructor's context and reused for every row.
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.group_list_layout_my_categories, parent, false);


        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder nameHolder = (Holder) holder;
        nameHolder.mSubtitle.setText("abcdfef");

    }

    public class ViewHolder {
    }

    /**
     * Row holder that looks up tvMainCategoryName in the row view and attaches a click listener to
     * the whole row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView mSubtitle;

        Holder(View itemView) {
            super(itemView);

            mSubtitle = itemView.findViewById(R.id.tvMainCategoryName);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }
}
