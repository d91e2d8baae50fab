/*
 * Binds team members into cards with name, photo, designation, biography and social-network
 * buttons. Each social button is shown only when that link is non-empty. Tapping one stores the
 * member and the network name in AppConstant before opening WebViewActivity. The biography is
 * collapsed to 3 lines, and a show more/less toggle switches it between 3 lines and unlimited. The
 * toggle stores the chosen state on the FeedTeamMember through setExpanded, so the same state is
 * used again when the card is rebound after scrolling.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.FeedTeamMember;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.activity.WebViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AdapterTeamMember extends RecyclerView.Adapter<AdapterTeamMember.ViewHolder> {

    /**
     * The constructor replaces this list with the caller's list object itself.
     */
    private List<FeedTeamMember> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public AdapterTeamMember( Context context, List<FeedTeamMember> items) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = items;

    }

    // inflates the row layout from xml when needed
    @Override
    public AdapterTeamMember.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_team_member_investment, parent, false);
        return new AdapterTeamMember.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(AdapterTeamMember.ViewHolder holder, final int position) {

        final FeedTeamMember itemsItem = itemList.get(position);

        // A member may be published without a photo; then nothing is loaded into the image.
        holder.userName.setText(AppConstant.capitalize(itemsItem.getFullName()));

        // The null check keeps getUrl from being called when a member has no picture object.
        Glide.with(context)
                .load(itemsItem.getProfilePic() != null ? itemsItem.getProfilePic().getUrl() : null)
                .into(holder.profileImage);

        // Each branch also handles the hidden case, because a recycled holder may still show a
        // button left visible by an earlier member.
        if(itemsItem.getFacebook()!=null && itemsItem.getFacebook().length()>0){
            holder.fb_btn.setVisibility(View.VISIBLE);
        }else{
            holder.fb_btn.setVisibility(View.GONE);
        }

        if(itemsItem.getLinkedIn()!=null && itemsItem.getLinkedIn().length()>0){
            holder.linkedin_btn.setVisibility(View.VISIBLE);
        }else{
            holder.linkedin_btn.setVisibility(View.GONE);
        }

        if(itemsItem.getTwitter()!=null && itemsItem.getTwitter().length()>0){
            holder.twitter_btn.setVisibility(View.VISIBLE);
        }else{
            holder.twitter_btn.setVisibility(View.GONE);
        }


        // A null or empty designation removes the field, so the card leaves no blank line for it.
        if(itemsItem.getDesignation()!=null && itemsItem.getDesignation().length()>0) {
            holder.designation.setVisibility(View.VISIBLE);
            holder.designation.setText(itemsItem.getDesignation());
        }else{
            holder.designation.setVisibility(View.GONE);
        }

        // A non-empty biography starts at the 3-line limit. Without one, both the text and its
        // toggle are removed.
        if(itemsItem.getBiography()!=null && itemsItem.getBiography().length()>0) {
            holder.aboutuser.setVisibility(View.VISIBLE);
            holder.aboutuser.setText(itemsItem.getBiography().trim());
            holder.aboutuser.setMaxLines(3);
        }else{
            holder.showMoreToggle.setVisibility(View.GONE);
            holder.aboutuser.setVisibility(View.GONE);
        }

        // Line count is known only after layout, so this check is posted and runs after the rest
        // of this method. Its result therefore overrides the toggle visibility set below: a
        // biography of 5 lines gives 5 ≥ 3 and shows the toggle, and one of 2 lines hides it.
        holder.aboutuser.post(new Runnable() {
            public void run() {
                if (holder.aboutuser.getLineCount() >= 3) {
                    holder.showMoreToggle.setVisibility(View.VISIBLE);
                } else {
                    holder.showMoreToggle.setVisibility(View.GONE);
                }
            }
        });

        // Uses the full text when the member was expanded earlier or has no biography; otherwise
        // it falls back to the collapsed 3-line view.
        if(itemsItem.isExpanded() || itemsItem.getBiography()==null || itemsItem.getBiography().length()<=0) {
            ViewGroup.LayoutParams params = holder.main_linear.getLayoutParams();
            // The card wraps its content so the full biography fits.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.main_linear.setLayoutParams(params);
            holder.showMoreToggle.setVisibility(View.GONE);
            // Integer.MAX_VALUE lifts the line limit altogether.
            holder.aboutuser.setMaxLines(Integer.MAX_VALUE);
        }else{
            holder.showMoreToggle.setVisibility(View.VISIBLE);
            holder.aboutuser.setMaxLines(3);

        }

        holder.fb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen member and network are handed to the web view through static fields;
                // the extra tells it that the link is a team member's.
                AppConstant.feedTeamMember = itemsItem;
                AppConstant.isfrom = "fb";
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("social_link", "team");
                context.startActivity(i);
            }
        });

        holder.linkedin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same hand-off as the Facebook button, with "linkedin" as the network name.
                AppConstant.feedTeamMember = itemsItem;
                AppConstant.isfrom = "linkedin";
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("social_link", "team");
                context.startActivity(i);
            }
        });

        holder.twitter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same hand-off again, with "twitter" as the network name.
                AppConstant.feedTeamMember = itemsItem;
                AppConstant.isfrom = "twitter";
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("social_link", "team");
                context.startActivity(i);
            }
        });

        // Decides the direction from the toggle's own current label. If it reads show_more, the
        // biography expands and the model is marked expanded; otherwise the biography collapses
        // back to 3 lines. Either way, the label flips to the opposite string.
        holder.showMoreToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The holder types this view as a plain TextView, so the cast requires the
                // layout's showMoreToggle to really be an AATextView.
                final AATextView tv = (AATextView) v;

                String str = (String) tv.getText();
                if(str.equalsIgnoreCase(context.getString(R.string.show_more))) {
                    holder.aboutuser.setMaxLines(Integer.MAX_VALUE);

                    // Recording the state on the model lets onBindViewHolder restore it when this
                    // card is rebound.
                    itemsItem.setExpanded(true);
                    tv.setText(R.string.show_less);
                }else{
                    holder.aboutuser.setMaxLines(3);

                    itemsItem.setExpanded(false);
                    tv.setText(R.string.show_more);
                }

            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return itemList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder  {
        /**
         * Looked up once per inflated card and reused for each member bound into it.
         */
        TextView userName,designation,aboutuser,showMoreToggle;
        CircleImageView profileImage;
        ImageView fb_btn,linkedin_btn,twitter_btn;
        LinearLayout main_linear;

        ViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.userName);
            profileImage = itemView.findViewById(R.id.profileImage);
            fb_btn = itemView.findViewById(R.id.fb_btn);
            linkedin_btn = itemView.findViewById(R.id.linkedin_btn);
            twitter_btn = itemView.findViewById(R.id.twitter_btn);
            designation = itemView.findViewById(R.id.designation);
            aboutuser = itemView.findViewById(R.id.aboutuser);
            showMoreToggle = itemView.findViewById(R.id.showMoreToggle);
            main_linear = itemView.findViewById(R.id.main_linear);
        }
    }


    // convenience method for getting data at click position
    public FeedTeamMember getItem(int id) {
        // An index outside 0 to size−1 throws IndexOutOfBoundsException, as List.get does.
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position, boolean fav);
    }

}
