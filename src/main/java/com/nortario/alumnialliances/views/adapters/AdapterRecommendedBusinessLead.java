/*
 * Shows recommended business-lead posts as cards in a RecyclerView, hiding each optional row when
 * the item lacks that data. Binding fills a ViewHolder from the ItemsItem at the position. Tapping
 * the title writes the owner, flag and admin status into static AppConstant fields and opens
 * PostDetailPage with the post's slug. Tapping show-interest asks the Retrofit service for the
 * conversation with the post owner; on a 200 reply the conversation fields, and for non-networking
 * posts an interest message, are written to AppConstant statics before MessangingDataActivity is
 * started.
 */
package com.nortario.alumnialliances.views.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessLead.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterRecommendedBusinessLead extends RecyclerView.Adapter<AdapterRecommendedBusinessLead.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own list reference, so the
     * adapter and the caller share one list.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    // data is passed into the constructor
    public AdapterRecommendedBusinessLead(Context context, List<ItemsItem> itemList) {
        // The same context is kept for starting activities, loading string resources and showing
        // toasts from click handlers and network callbacks.
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    // inflates the row layout from xml when needed
    @Override
    public AdapterRecommendedBusinessLead.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        View view = mInflater.inflate(R.layout.item_business_lead_recommended, parent, false);
        return new AdapterRecommendedBusinessLead.ViewHolder(view);
    }

    // binds the data to the view and textview in each row
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final AdapterRecommendedBusinessLead.ViewHolder holder, final int position) {
        // Holders are recycled, so every block below sets visibility in both directions; a row
        // hidden for an earlier item would otherwise stay hidden or show stale text.
        final ItemsItem item = itemList.get(position);

        if (item.getTitle() != null) {
            holder.business_heading.setVisibility(View.VISIBLE);
            // Any run of whitespace, such as newlines, tabs or doubled spaces, collapses to one
            // space before capitalizing, so a title split over lines shows on one line.
            holder.business_heading.setText(AppConstant.capitalize(item.getTitle().replaceAll("\\s+", " ")));
        } else {
            holder.business_heading.setVisibility(View.GONE);
        }

        if (item.getSummary() != null) {
            holder.business_summary.setVisibility(View.VISIBLE);
            holder.business_summary.setText(item.getSummary());
        } else {
            holder.business_summary.setVisibility(View.GONE);
        }

        //Industry
        if (item.getIndustries() != null && item.getIndustries().size() != 0) {
            holder.industry_layout.setVisibility(View.VISIBLE);
            String str1;
            // Only the first industry name is shown, with a count of the rest; for example, three
            // industries with "Retail" first give "Retail + 2 more".
            if (item.getIndustries().size() > 1) {
                str1 = item.getIndustries().get(0).getName() + " + " + (item.getIndustries().size() - 1) + " more";
            } else {
                str1 = item.getIndustries().get(0).getName();
            }
            holder.industry.setText(str1);
        } else {
            holder.industry_layout.setVisibility(View.GONE);
        }

        //Location
        if (item.getLocations() != null && item.getLocations().size() != 0) {
            holder.location_layout.setVisibility(View.VISIBLE);
            // Only the first location is shown, even when several are present.
            holder.location.setText(item.getLocations().get(0).getLocation());
        } else {
            holder.location_layout.setVisibility(View.GONE);
        }

        //Company
        if (item.getCompany() != null) {
            holder.company_layout.setVisibility(View.VISIBLE);
            holder.company.setText(item.getCompany().getName());
        } else {
            holder.company_layout.setVisibility(View.GONE);
        }

        //Contact
        if (item.getContact() != null) {
            //Phone No
            if (item.getContact().getPhone() != null) {
                holder.mobile_layout.setVisibility(View.VISIBLE);
                holder.mobile.setText(item.getContact().getPhone());
            } else {
                holder.mobile_layout.setVisibility(View.GONE);
            }
            //email
            if (item.getContact().getEmail() != null) {
                holder.email_layout.setVisibility(View.VISIBLE);
                holder.email.setText(item.getContact().getEmail());
            } else {
                holder.email_layout.setVisibility(View.GONE);
            }
            //Website
            if (item.getContact().getWebsite() != null) {
                holder.website_layout.setVisibility(View.VISIBLE);
                String text = item.getContact().getWebsite();
                String trimmedWebsite = text.endsWith("/") ? text.substring(0, text.length() - 1) : text;
                holder.website.setText(trimmedWebsite.replace("www.", "").replace("http://", "www."));
            } else {
                holder.website_layout.setVisibility(View.GONE);
            }
        } else {
            // With no contact object, all three contact rows are hidden so a recycled card doesn't
            // keep the previous item's phone, email or website.
            holder.mobile_layout.setVisibility(View.GONE);
            holder.website_layout.setVisibility(View.GONE);
            holder.email_layout.setVisibility(View.GONE);
        }
        if (item.isIsAdminPost()) {
            holder.show_interest.setVisibility(View.VISIBLE);
        } else {
            holder.show_interest.setVisibility(View.VISIBLE);
        }
        holder.show_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler uses the position captured when this row was bound and the owner's
                // user id from the item at that position.
                getSpecificConversation(position, itemList.get(position).getOwner().getUserId());
            }
        });
        holder.business_heading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ownership is a case-insensitive match between the post owner's user id and the
                // USER_ID saved in preferences. All three statics are set before startActivity, so
                // they already hold this post's values when the detail page is launched.
                AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = itemList.get(position).isIsFlaggedByMe();
                AppConstant.isAdminPost = itemList.get(position).isIsAdminPost();
                context.startActivity(new Intent(context, PostDetailPage.class).putExtra(
                        "slug_url", itemList.get(position).getSlugUrl()));
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        AATextView business_heading, industry, business_summary, mobile, company, show_interest, location;
        TextViewNoUnderline email, website;
        LinearLayout industry_layout, mobile_layout, company_layout, location_layout, email_layout, website_layout;

        ViewHolder(View itemView) {
            super(itemView);
            business_heading = itemView.findViewById(R.id.business_heading);
            industry = itemView.findViewById(R.id.industry);
            business_summary = itemView.findViewById(R.id.business_summary);
            mobile = itemView.findViewById(R.id.mobile);
            company = itemView.findViewById(R.id.company);
            show_interest = itemView.findViewById(R.id.show_interest);
            location = itemView.findViewById(R.id.location);

            email = itemView.findViewById(R.id.email);
            website = itemView.findViewById(R.id.website);

            industry_layout = itemView.findViewById(R.id.industry_layout);
            mobile_layout = itemView.findViewById(R.id.mobile_layout);
            company_layout = itemView.findViewById(R.id.company_layout);
            location_layout = itemView.findViewById(R.id.location_layout);
            email_layout = itemView.findViewById(R.id.email_layout);
            website_layout = itemView.findViewById(R.id.website_layout);
        }
    }

    // convenience method for getting data at click position
    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }

    //===========================Specific Conversation Details ===========================================Start
    public void getSpecificConversation(final int position, String userId) {
        // With no network, no request is sent and a toast with the connection_check string is
        // shown instead.
        if (AppConstant.isNetworkAvail(context)) {
            // The stored access token and the owner's user id go to the service; enqueue runs the
            // call asynchronously, and Retrofit on Android delivers the callback on the main
            // thread.
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(@NonNull Call<SpecificConversation> call, @NonNull Response<SpecificConversation> response) {
                    // Only status 200 continues. Any other code, including other 2xx codes, leaves
                    // the statics unchanged and opens no chat.
                    if (response.code() == 200) {
                        SpecificConversation communication_data = response.body();
                        // Networking posts only set isNetworking. Every other type marks the chat
                        // as an interest click and stores the post id, the owner id and a default
                        // message picked by getDefaultMessage from the post type.
                        if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemList.get(position).getPostId();
                            AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                        }else{
                            AppConstant.isNetworking = true;
                        }

                        AppConstant.messageData = communication_data.getMessages();
                        AppConstant.messageName = communication_data.getName();
                        AppConstant.messageProfile = communication_data.getProfilePicUrl();
                        AppConstant.OpponentId = communication_data.getUserId();
                        AppConstant.messageUserId = userId;

                        // A missing headline is stored as an empty string, so messageHeadline is
                        // never left null by this reply.
                        if (communication_data.getHeadLine() != null) {
                            AppConstant.messageHeadline = communication_data.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }

                        Intent chat = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter
                        // was given a non-Activity context.
                        chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(context).startActivity(chat);
                    }

                }

                @Override
                public void onFailure(@NonNull Call<SpecificConversation> call, @NonNull Throwable t) {

                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }
//===========================Specific Conversation Details ===========================================End

    //===========================Get Default Message For Showing Type Of intrest========================Start
    public String getDefaultMessage(String type){
        // The type is matched case-insensitively against fixed keys in order, so "JOB" and "job"
        // both give job_message. A type matching none of them, such as "networking", returns the
        // empty string.
        String defaultMessage = "";
        if (type.equalsIgnoreCase("investment")){
            defaultMessage = context.getString(R.string.investment_message);
        }else if (type.equalsIgnoreCase("crowdfund")){
            defaultMessage = context.getString(R.string.crowdfund_message);
        }else if (type.equalsIgnoreCase("job")){
            defaultMessage = context.getString(R.string.job_message);
        }else if (type.equalsIgnoreCase("recruitment")){
            defaultMessage = context.getString(R.string.recruitment_message);
        }else if (type.equalsIgnoreCase("advertisment")){
            defaultMessage = context.getString(R.string.promation_message);
        }else if (type.equalsIgnoreCase("business")){
            defaultMessage = context.getString(R.string.business_message);
        }else if (type.equalsIgnoreCase("mentorship")){
            defaultMessage = context.getString(R.string.mentorship_message);
        }else if (type.equalsIgnoreCase("mentor")){
            defaultMessage = context.getString(R.string.mentor_message);
        }
        return defaultMessage;
    }
//===========================Get Default Message For Showing Type Of intrest===========================End

}
