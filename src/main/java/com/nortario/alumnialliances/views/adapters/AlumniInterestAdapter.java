/*
 * Shows a list of interests, each row with a name and a small image, that the user can toggle on
 * and off. Each row's selected look comes from the isIsSelectedInterestType flag on its
 * UserInterest, so onBindViewHolder repaints recycled rows from the model. A tap flips that flag
 * in the shared list and restyles the row in place. It then scans the whole list and reports
 * through IAllSelected whether every item is now selected.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;

import java.util.ArrayList;
import java.util.List;

public class AlumniInterestAdapter extends RecyclerView.Adapter<AlumniInterestAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the selection flags flipped by clicks are visible to
     * whoever passed the list in.
     */
    private List<UserInterest> interestList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Called after every toggle without a null check, so the constructor must receive a non-null
     * listener.
     */
    private IAllSelected iAllSelected;

    public AlumniInterestAdapter(Context context, ArrayList<UserInterest> list, IAllSelected iAllSelected) {
        this.iAllSelected = iAllSelected;
        this.mInflater = LayoutInflater.from(context);
        this.interestList = list;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View myView = mInflater.inflate(R.layout.single_layout_alumniinterest, parent, false);
        return new ViewHolder(myView);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image is looked up per bind rather than cached in the holder, and the selected flag
        // alone decides which of the two image URLs is loaded.
        final UserInterest item = interestList.get(position);
        holder.myTextView.setText(item.getInterestType());
        ImageView imageView = holder.itemView.findViewById(R.id.image_view);

        if (item.isIsSelectedInterestType()) {
            holder.itemView.setBackgroundResource(R.drawable.cardview_border);
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.aaTextColorMain));
            Glide.with(context).load(item.getSmallImageSelectedUrl()).into(imageView);

        } else {
            // The unselected style goes on linearLayout while the selected style goes on itemView,
            // so the cardview_border a reused row may carry on itemView is cleared first.
            holder.itemView.setBackgroundResource(0);
            holder.linearLayout.setBackgroundResource(R.drawable.interest_border_with_backgrouund);
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            Glide.with(context).load(item.getSmallImageUrl()).into(imageView);
        }
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return interestList.size();
    }

    public interface IAllSelected {
        void allSelected(boolean isSelected);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;
        LinearLayout linearLayout;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.interestname);
            linearLayout = itemView.findViewById(R.id.linear_layout);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Only positions below size minus 2 react to taps. With 10 items, rows 0 to 7 toggle
            // and rows 8 and 9 ignore clicks.
            if (getAdapterPosition() < interestList.size() - 2) {
                final UserInterest welcomeList = interestList.get(getAdapterPosition());
                final ImageView imageView = itemView.findViewById(R.id.image_view);

                // The model is flipped first, so the branch below styles the row for its new state
                // and a later rebind shows the same state.
                welcomeList.setIsSelectedInterestType(!welcomeList.isIsSelectedInterestType());

                if (welcomeList.isIsSelectedInterestType()) {
                    itemView.setBackgroundResource(R.drawable.cardview_border);
                    myTextView.setTextColor(context.getResources().getColor(R.color.aaTextColorMain));
                    Glide.with(context).load(welcomeList.getSmallImageSelectedUrl()).into(imageView);

                } else {
                    linearLayout.setBackgroundResource(R.drawable.interest_border_with_backgrouund);
                    myTextView.setTextColor(context.getResources().getColor(R.color.black));
                    Glide.with((context)).load(welcomeList.getSmallImageUrl()).into(imageView);

                }
                // Stops at the first unselected item. Every item counts, including the last two
                // rows that cannot be toggled here, so the result is true only if those are
                // already selected.
                boolean allSelected = true;
                for (int i = 0; i < interestList.size(); i++) {
                    if (!interestList.get(i).isIsSelectedInterestType()) {
                        allSelected = false;
                        break;
                    }
                }
                iAllSelected.allSelected(allSelected);
            }
        }
    }

    public UserInterest getItem(int id) {
        return interestList.get(id);
    }
}
