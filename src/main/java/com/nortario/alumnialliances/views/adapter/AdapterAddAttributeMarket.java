package com.nortario.alumnialliances.views.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketPlacePostDetails.FeedAttributesItem;
import com.nortario.alumnialliances.utils.AppConstant;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists marketplace attribute rows as a capitalized name with its value; the rows are
 * display-only.
 */
public class AdapterAddAttributeMarket extends RecyclerView.Adapter<AdapterAddAttributeMarket.ViewHolder> {

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list without copying it, so later
     * changes the caller makes show up after notify calls.
     */
    private List<FeedAttributesItem> itemList = new ArrayList<>();

    // data is passed into the constructor
    public AdapterAddAttributeMarket(Context mContext, List<FeedAttributesItem> groupsItemList) {
        this.mInflater = LayoutInflater.from(mContext);
        this.context = mContext;
        this.itemList = groupsItemList;
    }

    // inflates the row layout from xml when needed
    @Override
    public AdapterAddAttributeMarket.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.marketplace_attribute, parent, false);
        return new AdapterAddAttributeMarket.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final AdapterAddAttributeMarket.ViewHolder holder, final int position) {
        holder.name.setText(AppConstant.capitalize(itemList.get(position).getName()));
        holder.value.setText(itemList.get(position).getValue());

    }



    // total number of rows
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only name and value are bound; the other fields stay null.
         */
        TextView name, value, connect, message, mutual, school, year;
        CircleImageView profilePhoto;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            value = itemView.findViewById(R.id.value);

        }
    }

    // convenience method for getting data at click position
    public FeedAttributesItem getItem(int id) {
        // Throws IndexOutOfBoundsException for a position outside 0..getItemCount()-1.
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // The listener is stored, but onBindViewHolder never calls it.
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean responsMesaage);
    }
}
