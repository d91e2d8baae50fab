/*
 * Shows interest types as toggleable rows, each with a name and a circular icon. It reports to the
 * host through IAllSelected whether every interest is selected. The selection flag lives on the
 * UserInterest objects themselves, and the list is the caller's own, so the host and this adapter
 * see the same flags. Binding a row colours its text and loads the selected or plain icon
 * according to the flag, then picks a border colour from the row's label. A click flips the flag,
 * restyles only that row and recomputes the all-selected state.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FilterInterestAdapter extends RecyclerView.Adapter<FilterInterestAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private List<UserInterest> interestList;
    private Context context;
    /**
     * Receives true only when every item's flag is set. It is called on every bind and on every
     * click.
     */
    private IAllSelected iAllSelected;

    public FilterInterestAdapter(Context context, ArrayList<UserInterest> interestTypesList,
                                 IAllSelected iAllSelected) {
        this.iAllSelected = iAllSelected;
        layoutInflater = LayoutInflater.from(context);
        interestList = interestTypesList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.filter_row, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        // Recomputed on each bind, so the host hears the all-selected state again whenever rows
        // scroll in. Example: three items with one unselected give false.
        boolean isAllSelected = true;
        for (int j = 0; j < interestList.size(); j++) {
            if (!interestList.get(j).isIsSelectedInterestType()) {
                isAllSelected = false;
                break;
            }
        }
        iAllSelected.allSelected(isAllSelected);

        UserInterest interest = interestList.get(i);
        viewHolder.myTextView.setText(interest.getFilterText());
        // The icon view is looked up on each bind; the ViewHolder does not keep it.
        CircleImageView imageView=viewHolder.itemView.findViewById(R.id.image_view);

        // Selected rows use aaTextColorMain text and the selected image URL; other rows use black
        // text and the plain image URL.
        if (interest.isIsSelectedInterestType()) {
            viewHolder.myTextView.setTextColor(context.getResources().getColor(R.color.aaTextColorMain));
            Glide.with(context).load(interest.getSmallImageSelectedUrl()).into(imageView);
        } else {
            viewHolder.myTextView.setTextColor(context.getResources().getColor(R.color.black));
            Glide.with(context).load(interest.getSmallImageUrl()).into(imageView);
        }


        // The border colour comes from an exact label match that ignores case, and label pairs on
        // the same theme share one colour. A label that matches none of these sets no colour, so a
        // recycled view keeps the border it had before.
        if (interest.getFilterText().equalsIgnoreCase("Investor / Donor Requirements")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.invest_fundraise_post_color));
        } else if (interest.getFilterText().equalsIgnoreCase("Fund Raising / Donation Campaigns")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.invest_fundraise_post_color));
        } else if (interest.getFilterText().equalsIgnoreCase("Candidates / Job Seekers")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.find_post_job_color));
        } else if (interest.getFilterText().equalsIgnoreCase(" Recruitment / Job Openings")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.find_post_job_color));
        } else if (interest.getFilterText().equalsIgnoreCase("Business Promotions")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.promote_business_business_reqire_post_color));
        } else if (interest.getFilterText().equalsIgnoreCase("Business Requirements")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.promote_business_business_reqire_post_color));
        } else if (interest.getFilterText().equalsIgnoreCase("Mentees looking for Mentors")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.mentor_mentees_post_color));
        } else if (interest.getFilterText().equalsIgnoreCase("Mentors looking for Mentees")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.mentor_mentees_post_color));
        } else if (interest.getFilterText().equalsIgnoreCase("Others (Updates, News, Status, Ideas, Memories)")) {
            imageView.setBorderColor(context.getResources().getColor(R.color.event_post_color));
        }
    }

    @Override
    public int getItemCount() {
        return interestList.size();
    }

    public UserInterest getItem(int id) {
        return interestList.get(id);
    }

    public interface IAllSelected {
        void allSelected(boolean isSelected);
    }

    /**
     * Each row view is its own click listener, so a tap anywhere on the row toggles it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);

            myTextView = itemView.findViewById(R.id.interestname);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            boolean isSelected, isAllSelected = true;
            // getAdapterPosition reads the row's position when it is clicked, not the position
            // captured at bind.
            UserInterest interest = interestList.get(getAdapterPosition());
            ImageView imageView = itemView.findViewById(R.id.image_view);

            isSelected = interest.isIsSelectedInterestType();
            // The flag is flipped on the shared UserInterest, so the next bind of this position
            // shows the new state without a notify call.
            interest.setIsSelectedInterestType(!isSelected);

            if (interest.isIsSelectedInterestType()) {
                myTextView.setTextColor(context.getResources().getColor(R.color.aaTextColorMain));
                Glide.with(context).load(interest.getSmallImageSelectedUrl()).into(imageView);
            } else {
                myTextView.setTextColor(context.getResources().getColor(R.color.black));
                Glide.with(context).load(interest.getSmallImageUrl()).into(imageView);
            }

            // Same check as in onBindViewHolder: after this click, any single unselected interest
            // makes the result false.
            for (int i = 0; i < interestList.size(); i++) {
                if (!interestList.get(i).isIsSelectedInterestType()) {
                    isAllSelected = false;
                    break;
                }
            }

            iAllSelected.allSelected(isAllSelected);
        }
    }
}
