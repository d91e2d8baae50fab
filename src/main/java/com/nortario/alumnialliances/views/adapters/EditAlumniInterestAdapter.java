/*
 * Shows interest types as rows, each with a name, an image loaded by Glide and a border color
 * picked from the interest code, and lets the user toggle which ones are selected. Selection lives
 * in the flag of each UserInterest, and the list is held in a static field, so it is shared by
 * every instance and readable through the class name. Tapping any row except the last two flips
 * its flag, restyles the row in place and tells the IAllSelected callback whether every item is
 * selected. Binding any row reports the same check again.
 */
package com.nortario.alumnialliances.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class EditAlumniInterestAdapter extends RecyclerView.Adapter<EditAlumniInterestAdapter.ViewHolder> {

    /**
     * Static: each constructor call replaces it for all instances, including ones already attached
     * to a list.
     */
    public static List<UserInterest> interestList;
    private LayoutInflater mInflater;
    private Context context;
    private IAllSelected iAllSelected;

    // data is passed into the constructor
    public EditAlumniInterestAdapter(Context context, ArrayList<UserInterest> data, IAllSelected iAllSelected) {
        // Required; onBindViewHolder and onClick call it without a null check.
        this.iAllSelected = iAllSelected;
        this.mInflater = LayoutInflater.from(context);
        this.interestList = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public EditAlumniInterestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.item_edit_alumni_interest, parent, false);
        return new EditAlumniInterestAdapter.ViewHolder(view);

    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull EditAlumniInterestAdapter.ViewHolder holder, int position) {
        // Runs over the whole list on each bind, so the callback hears the all-selected state once
        // per row bound, for example eight times when eight rows are first laid out.
        boolean isSelected = true;
        for (int i = 0; i < interestList.size(); i++) {
            if (!interestList.get(i).isIsSelectedInterestType()) {
                isSelected = false;
                break;
            }
        }

        iAllSelected.allSelected(isSelected);
        UserInterest data = interestList.get(position);

        holder.myTextView.setText(data.getInterestType());
        CircleImageView imageView = holder.itemView.findViewById(R.id.image_view);
        // Both branches set background, text color and image, since a recycled row may still show
        // another item's state.
        if (data.isIsSelectedInterestType()) {
            holder.itemView.setBackgroundResource(R.drawable.cardview_border);
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.aaTextColorMain));
            Glide.with(context)
                    .load(data.getSmallImageSelectedUrl())
                    .into(imageView);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            Glide.with(context)
                    .load(data.getSmallImageUrl())
                    .into(imageView);
        }

        // Codes are matched ignoring case, and paired codes share a color: investment and
        // crowdfund, job and recruitment, advertisment and business, mentorship and mentor,
        // networking and event. Any other code leaves the border color as it was, which may come
        // from an item bound earlier.
        if (data.getInterestTypeCode().equalsIgnoreCase("investment")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.invest_fundraise_post_color));
        } else if (data.getInterestTypeCode().equalsIgnoreCase("crowdfund")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.invest_fundraise_post_color));
        } else if (data.getInterestTypeCode().equalsIgnoreCase("job")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.find_post_job_color));
        } else if (data.getInterestTypeCode().equalsIgnoreCase("recruitment")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.find_post_job_color));
        } else if (data.getInterestTypeCode().equalsIgnoreCase("advertisment")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.promote_business_business_reqire_post_color));
        } else if (data.getInterestTypeCode().equalsIgnoreCase("business")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.promote_business_business_reqire_post_color));
        } else if (data.getInterestTypeCode().equalsIgnoreCase("mentorship")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.mentor_mentees_post_color));
        } else if (data.getInterestTypeCode().equalsIgnoreCase("mentor")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.mentor_mentees_post_color));
        } else if (data.getInterestTypeCode().equalsIgnoreCase("networking")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.event_post_color));
        } else if (data.getInterestTypeCode().equalsIgnoreCase("event")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.event_post_color));
        }


    }

    // total number of rows
    @Override
    public int getItemCount() {
        return interestList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;

        @SuppressLint("ResourceAsColor")
        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.interestname);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            boolean isSelectedAll = true;
            // the last two rows do not toggle
            if (getAdapterPosition() < interestList.size() - 2) {
                UserInterest data = interestList.get(getAdapterPosition());
                CircleImageView imageView = itemView.findViewById(R.id.image_view);
                // The row is restyled directly rather than rebound, so these two looks must stay
                // in step with onBindViewHolder.
                data.setIsSelectedInterestType(!data.isIsSelectedInterestType());
                if (data.isIsSelectedInterestType()) {
                    itemView.setBackgroundResource(R.drawable.cardview_border);
                    myTextView.setTextColor(context.getResources().getColor(R.color.aaTextColorMain));
                    Glide.with(context)
                            .load(data.getSmallImageSelectedUrl())
                            .into(imageView);
                } else if (!data.isIsSelectedInterestType()) {
                    itemView.setBackgroundColor(Color.WHITE);
                    myTextView.setTextColor(context.getResources().getColor(R.color.black));
                    Glide.with(context)
                            .load(data.getSmallImageUrl())
                            .into(imageView);
                }

                // Unlike the bind-time check, this loop does not stop early, but the result is the
                // same: any unselected item makes it false. The last two rows count as well, so
                // both must already be selected for true to be reported.
                for (int i = 0; i < interestList.size(); i++) {
                    if (!interestList.get(i).isIsSelectedInterestType())
                        isSelectedAll = false;
                }

                iAllSelected.allSelected(isSelectedAll);
            } else {
                return;
            }
        }
    }

    // convenience method for getting data at click position
    public UserInterest getItem(int id) {
        return interestList.get(id);
    }

    public interface IAllSelected {
        void allSelected(boolean selectedAll);
    }
}
