/*
 * Fills a list of team members, one row each, showing name, profile picture, optional designation
 * and biography, and a button for each social link present. getView reuses convertView when given
 * and sets each optional view's visibility on every call, so a recycled row keeps nothing from its
 * previous member. The biography starts at three lines with a show more toggle, and expanding is
 * saved on the member itself. Social buttons store the member and a source tag in static
 * AppConstant fields before starting WebViewActivity; the Intent carries no extras, so those
 * fields are the only data sent with it.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.PostDetail.FeedTeamMember;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.activity.WebViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FeedTeamAdapter extends ArrayAdapter<FeedTeamMember> {

    private ArrayList<FeedTeamMember> itemList;
    private Context mContext;
    private int resourceLayout;

    /**
     * The list goes to ArrayAdapter, and getItem reads from it.
     */
    public FeedTeamAdapter(Context mContext, int resourceLayout, List<FeedTeamMember> list) {
        super(mContext, resourceLayout, list);
        this.resourceLayout = resourceLayout;
        this.mContext = mContext;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final View v;

        // Inflates a new row, with no parent, only when there is no row to reuse.
        if (convertView == null) {
            LayoutInflater vi;
            vi = LayoutInflater.from(mContext);
            v = vi.inflate(resourceLayout, null);
        } else {
            v = convertView;
        }
        TextView userName = v.findViewById(R.id.userName);
        CircleImageView profileImage = v.findViewById(R.id.profileImage);

        ImageView fb_btn = v.findViewById(R.id.fb_btn);
        ImageView linkedin_btn = v.findViewById(R.id.linkedin_btn);
        ImageView twitter_btn = v.findViewById(R.id.twitter_btn);
        TextView designation = v.findViewById(R.id.designation);
        TextView aboutuser = v.findViewById(R.id.aboutuser);
        TextView showMoreToggle = v.findViewById(R.id.showMoreToggle);


        final FeedTeamMember itemsItem = getItem(position);


        // The full name is shown capitalized through AppConstant.capitalize.
        userName.setText(AppConstant.capitalize(itemsItem.getFullName()));
        // Glide loads the profile picture URL into the circular image view.
        Glide.with(mContext).load(itemsItem.getProfilePic().getUrl()).into(profileImage);

        // Each link button shows only for a non-null, non-empty value. The check runs on every
        // bind, so a recycled row hides buttons its new member lacks.
        if(itemsItem.getFacebook() != null && itemsItem.getFacebook().length() >0){
            fb_btn.setVisibility(View.VISIBLE);
        }else{
            fb_btn.setVisibility(View.GONE);
        }

        if(itemsItem.getLinkedIn() != null && itemsItem.getLinkedIn().length() >0){
            linkedin_btn.setVisibility(View.VISIBLE);
        }else{
            linkedin_btn.setVisibility(View.GONE);
        }

        if(itemsItem.getTwitter() != null && itemsItem.getTwitter().length() >0){
            twitter_btn.setVisibility(View.VISIBLE);
        }else{
            twitter_btn.setVisibility(View.GONE);
        }

        // The designation shows only when non-empty and is hidden otherwise.
        if(itemsItem.getDesignation() != null && itemsItem.getDesignation().length()>0){
            designation.setVisibility(View.VISIBLE);
            designation.setText(itemsItem.getDesignation());
        }else{
            designation.setVisibility(View.GONE);
        }

        // A non-empty biography is shown trimmed and capped at three lines with the toggle
        // visible; an empty one hides both.
        if(itemsItem.getBiography() != null && itemsItem.getBiography().length() >0){
            aboutuser.setVisibility(View.VISIBLE);
            aboutuser.setText(itemsItem.getBiography().trim());
            aboutuser.setMaxLines(3);
            showMoreToggle.setVisibility(View.VISIBLE);
        } else {
            showMoreToggle.setVisibility(View.GONE);
            aboutuser.setVisibility(View.GONE);
        }

        // This second check overrides the first. An expanded member shows the full biography with
        // the toggle hidden. A collapsed member with text gets three lines and the toggle.
        if(!itemsItem.isExpanded() && itemsItem.getBiography() != null && itemsItem.getBiography().length() >0 ){
            showMoreToggle.setVisibility(View.VISIBLE);
            aboutuser.setMaxLines(3);
        }else {
            showMoreToggle.setVisibility(View.GONE);
            aboutuser.setMaxLines(Integer.MAX_VALUE);
        }

        fb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen member and the "fb" tag go into static fields read after
                // WebViewActivity starts.
                AppConstant.feedTeamMember = itemsItem;
                AppConstant.isfrom = "fb";
              Intent i = new Intent(mContext, WebViewActivity.class);
              mContext.startActivity(i);
            }
        });

        linkedin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same hand-off as the Facebook button, tagged "linkedin".
                AppConstant.feedTeamMember = itemsItem;
                AppConstant.isfrom = "linkedin";
                Intent i = new Intent(mContext, WebViewActivity.class);
                mContext.startActivity(i);
            }
        });

        twitter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same hand-off, tagged "twitter".
                AppConstant.feedTeamMember = itemsItem;
                AppConstant.isfrom = "twitter";
                Intent i = new Intent(mContext, WebViewActivity.class);
                mContext.startActivity(i);

            }
        });

        showMoreToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AATextView button = (AATextView)  view;
                String txt = (String) button.getText();
                // The toggle's current label decides the direction. "show more" expands to
                // unlimited lines and flips the label; any other label collapses back to three
                // lines.
                if (txt.equalsIgnoreCase(mContext.getString(R.string.show_more))){
                    aboutuser.setMaxLines(Integer.MAX_VALUE);
                    // Recording the state on the member lets getView restore it when the row is
                    // rebound.
                    itemsItem.setExpanded(true);
                    button.setText(R.string.show_less);
                } else {
                    aboutuser.setMaxLines(3);
                    itemsItem.setExpanded(false);
                    button.setText(R.string.show_more);
                }
            }
        });

        return v;
    }


}
