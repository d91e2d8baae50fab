package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PromoteABusniessPojo.AddAttributeItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only list of attribute name and value pairs for a post.
 */
public class PostDetailAttributeAdapter extends RecyclerView.Adapter<PostDetailAttributeAdapter.ViewHolder> {
    private Context context;
    private List<AddAttributeItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public PostDetailAttributeAdapter(Context context, List<AddAttributeItem> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // Keeps the caller's list without copying it, so changes the caller makes show up after a
        // notify call. A null list would fail in getItemCount.
        this.itemList = itemList;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.attribute_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(itemList.get(position).getName());
        holder.value.setText(itemList.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only name and value are bound. The other fields are never assigned and stay null.
         */
        TextView name, year, school, message, mutual, connect, value;
        CircleImageView profilePhoto;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            value = itemView.findViewById(R.id.value);

        }
    }

    // convenience method for getting data at click position
    public AddAttributeItem getItem(int id) {
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // The listener is stored but no view in this adapter ever calls it.
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean type);
    }
}
