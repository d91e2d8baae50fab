/*
 * Shows a list of invite or referral users, one row per item showing that user's full name.
 * Tapping a row opens ProfileActivity with the item's user id passed under the "user_id" extra.
 * The list passed to the constructor is kept by reference, so the caller's later changes to it are
 * what the adapter reads.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.InviteRefral.ItemsItem;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

public class InviteUserListAdapter extends RecyclerView.Adapter<InviteUserListAdapter.ViewHolder> {

    private List<ItemsItem> itemsItems = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Builds the inflater once from the given context. The same context is later used to start the
     * profile screen.
     */
    public InviteUserListAdapter (Context context, ArrayList<ItemsItem> itemsItems) {
        this.mInflater = LayoutInflater.from(context);
        this.itemsItems = itemsItems;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.single_user_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is read at bind time, and the click listener captures that same object, so a
        // tap opens the profile of the user shown when the row was bound.
        ItemsItem itemsItem= itemsItems.get(position);
        holder.userName.setText(itemsItem.getFullName());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getUserId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemsItems.size();
    }

    /**
     * Direct positional lookup; an index outside 0 to size-1 throws IndexOutOfBoundsException from
     * List.get.
     */
    public ItemsItem getItem(int id) {
        return itemsItems.get(id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView userName;
        LinearLayout linearLayout;
        ViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.userName);
            linearLayout = itemView.findViewById(R.id.linear_layout);
        }
    }
}
