/*
 * Shows a list of interests, each as a name and a round image loaded by Glide. The image border
 * colour is picked from the interest's type code, with pairs of codes sharing a colour. Taps are
 * forwarded with the adapter position to an optional AddPostItem listener, and getItem lets that
 * listener turn the position back into the UserInterest.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UserInterest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DashboardAddPostInterest extends RecyclerView.Adapter<DashboardAddPostInterest.ViewHolder> {

    /**
     * Holds the caller's list reference rather than a copy, so later edits by the caller show on
     * the next bind.
     */
    private List<UserInterest> interestList;
    private LayoutInflater mInflater;
    /**
     * Null until setItemClickListnetr is called. Taps before that are ignored rather than failing.
     */
    private AddPostItem mItemClickListner;
    private Context context;


    public DashboardAddPostInterest(Context context, ArrayList<UserInterest> interestList) {
        this.mInflater = LayoutInflater.from(context);
        this.interestList = interestList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.single_layout_alumniinterest_post, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserInterest name = interestList.get(position);
        holder.myTextView.setText(name.getInterestType());
        // Looked up on each bind instead of being kept in the ViewHolder, so every bind pays for a
        // findViewById.
        CircleImageView img = holder.itemView.findViewById(R.id.image_view);
        if (name.isIsSelectedInterestType()) {
            Glide.with(context).load(name.getSmallImageUrl()).into(img);
        } else {
            Glide.with(context).load(name.getSmallImageUrl()).into(img);
        }

        // Matching ignores case; ten codes map onto five colours. A code not in this chain leaves
        // the border untouched, so a recycled view keeps the colour of the row it last showed. A
        // null code throws a NullPointerException here.
        if (name.getInterestTypeCode().equalsIgnoreCase("investment")) {
            // "investment" and "crowdfund" share this colour. So "Investment" and "CROWDFUND" both
            // get the same border.
            img.setBorderColor(context.getResources().getColor(R.color.invest_fundraise_post_color));
        } else if (name.getInterestTypeCode().equalsIgnoreCase("crowdfund")) {
            img.setBorderColor(context.getResources().getColor(R.color.invest_fundraise_post_color));
        } else if (name.getInterestTypeCode().equalsIgnoreCase("job")) {
            img.setBorderColor(context.getResources().getColor(R.color.find_post_job_color));
        } else if (name.getInterestTypeCode().equalsIgnoreCase("recruitment")) {
            img.setBorderColor(context.getResources().getColor(R.color.find_post_job_color));
        } else if (name.getInterestTypeCode().equalsIgnoreCase("advertisment")) {
            img.setBorderColor(context.getResources().getColor(R.color.promote_business_business_reqire_post_color));
        } else if (name.getInterestTypeCode().equalsIgnoreCase("business")) {
            img.setBorderColor(context.getResources().getColor(R.color.promote_business_business_reqire_post_color));
        } else if (name.getInterestTypeCode().equalsIgnoreCase("mentorship")) {
            img.setBorderColor(context.getResources().getColor(R.color.mentor_mentees_post_color));
        } else if (name.getInterestTypeCode().equalsIgnoreCase("mentor")) {
            img.setBorderColor(context.getResources().getColor(R.color.mentor_mentees_post_color));
        } else if (name.getInterestTypeCode().equalsIgnoreCase("networking")) {
            img.setBorderColor(context.getResources().getColor(R.color.event_post_color));
        } else if (name.getInterestTypeCode().equalsIgnoreCase("event")) {
            img.setBorderColor(context.getResources().getColor(R.color.event_post_color));
        }
    }

    @Override
    public int getItemCount() {
        return interestList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView myTextView;

        ViewHolder(View alumniTextView) {
            super(alumniTextView);
            myTextView = alumniTextView.findViewById(R.id.interestname);
            alumniTextView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            if (mItemClickListner != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the row
                // is being removed or the data changed before layout. That value reaches the
                // listener unchanged, and passing it to getItem would throw.
                mItemClickListner.itemClick(view, getAdapterPosition());
            }
        }
    }

    public interface AddPostItem {
        void itemClick(View view, int position);
    }

    public void setItemClickListnetr(AddPostItem itemClickListnetr) {
        this.mItemClickListner = itemClickListnetr;
    }

    /**
     * The argument is a list index, not an identifier; an index outside 0 to size - 1 throws
     * IndexOutOfBoundsException.
     */
    public UserInterest getItem(int id) {
        return interestList.get(id);
    }
}
