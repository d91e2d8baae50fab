/*
 * Shows each suggested industry's name as a simple row in a RecyclerView. Besides binding, it
 * returns items by position through getItem and stores an ItemClickListener supplied through
 * setClickListener.
 */
package com.nortario.alumnialliances.views.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.IndustriesItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AdapterViewSuggestionIndustry extends RecyclerView.Adapter<AdapterViewSuggestionIndustry.ViewHolder>  {

    private List<IndustriesItem> itemList=new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * The caller's list replaces the field's initial empty list, so the adapter shows that same
     * list object.
     */
    public AdapterViewSuggestionIndustry(Context context,  List<IndustriesItem> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        this.itemList=itemList;
    }

    @SuppressLint("InflateParams")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.keyword_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only the name is bound, and no click handling is attached to the row here.
        holder.name.setText(itemList.get(position).getName());

    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name,year,school,mutual;
        CircleImageView profilePhoto;
        TextView connect,message;



        /**
         * Only the name view is looked up; the other fields stay null.
         */
        ViewHolder(View convertView) {
            super(convertView);
            this.name = (TextView) convertView.findViewById(R.id.name);

        }
    }


    /**
     * The argument is a list position; any value outside 0 to size minus one throws
     * IndexOutOfBoundsException.
     */
    public IndustriesItem getItem(int id) {
        return itemList.get(id);
    }


    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }


    /**
     * Callback carrying the tapped view, its position and a selection flag.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position,boolean isSelected);
    }

}
