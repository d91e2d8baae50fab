/*
 * Fills a RecyclerView with business-lead recommendation cards and wires two taps on each card.
 * onBindViewHolder shows or hides each section by whether its data is present. A heading tap
 * records owner and admin flags in AppConstant's static fields and opens PostDetailPage for the
 * post's slug. A show-interest tap calls getSpecificConversation. When that call returns 200, it
 * copies the conversation and, for posts whose type is not networking, a default message from
 * getDefaultMessage into AppConstant. It then starts MessangingDataActivity.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ItemsItem;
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

public class AdapterBusinessLeadViewAll extends RecyclerView.Adapter<AdapterBusinessLeadViewAll.ViewHolder> {


    private List<ItemsItem> itemList = new ArrayList<>();


    private Context context;

    private LayoutInflater mInflater;


    public AdapterBusinessLeadViewAll(Context context, List<ItemsItem> items) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;

        // The caller's list is kept by reference, so getItemCount and the click handlers see
        // whatever that list holds.
        this.itemList = items;
    }

    @Override
    public AdapterBusinessLeadViewAll.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_business_lead_recommended_viewall, parent, false);
        return new ViewHolder(view);
    }


    // binds the data from list to viewholder
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ItemsItem post_data = itemList.get(position);

        // Each section follows one pattern: a null or empty value hides the view or layout, and
        // anything else makes it visible and sets the text. Visibility is set in both branches
        // because recycled holders keep the state of the previous row.
        if (post_data.getTitle() != null) {
            holder.business_heading.setVisibility(View.VISIBLE);
            holder.business_heading.setText(AppConstant.capitalize(post_data.getTitle()));
        } else {
            holder.business_heading.setVisibility(View.GONE);
        }




        if (post_data.getSummary() != null) {
            holder.business_summary.setVisibility(View.VISIBLE);
            holder.business_summary.setText(post_data.getSummary());
        } else {
            holder.business_summary.setVisibility(View.GONE);
        }



        if (post_data.getIndustries() != null && post_data.getIndustries().size() != 0) {
            holder.industry_layout.setVisibility(View.VISIBLE);
            String industryName;
            // With more than one industry only the first is named, followed by a count of the
            // rest; three industries whose first is "Finance" show "Finance + 2 more".
            if (post_data.getIndustries().size() > 1) {
                industryName = post_data.getIndustries().get(0).getName() + " + " + (post_data.getIndustries().size() - 1) + " more";
            } else {
                industryName = post_data.getIndustries().get(0).getName();
            }
            holder.industry.setText(industryName);
        } else {
            holder.industry_layout.setVisibility(View.GONE);
        }



        if (post_data.getLocations() != null && post_data.getLocations().size() != 0) {

            holder.location_layout.setVisibility(View.VISIBLE);
            // Only the first location is shown, even when the post lists several.
            holder.location.setText(post_data.getLocations().get(0).getLocation());
        } else {
            holder.location_layout.setVisibility(View.GONE);
        }



        if (post_data.getCompany() != null) {

            holder.company_layout.setVisibility(View.VISIBLE);
            holder.company.setText(post_data.getCompany().getName());
        } else {
            holder.company_layout.setVisibility(View.GONE);
        }
        // A null contact hides the mobile, email and website layouts together; otherwise each is
        // decided on its own field.
        if (post_data.getContact() != null) {

            if (post_data.getContact().getPhone() != null) {
                holder.mobile_layout.setVisibility(View.VISIBLE);
                holder.mobile.setText(post_data.getContact().getPhone());
            } else {
                holder.mobile_layout.setVisibility(View.GONE);
            }

            if (post_data.getContact().getEmail() != null) {
                holder.email_layout.setVisibility(View.VISIBLE);
                holder.email.setText(post_data.getContact().getEmail());
            } else {
                holder.email_layout.setVisibility(View.GONE);
            }


            if (post_data.getContact().getWebsite() != null) {
                holder.website_layout.setVisibility(View.VISIBLE);

                String webSiteurl = post_data.getContact().getWebsite();
                if (webSiteurl.endsWith("/")) {
                    webSiteurl = webSiteurl.substring(0, webSiteurl.length() - 1);
                }
                webSiteurl = webSiteurl.replace("www.", "");
                webSiteurl = webSiteurl.replace("http://", "www.");
                holder.website.setText(webSiteurl);
            } else {
                holder.website_layout.setVisibility(View.GONE);
            }


        } else {
            holder.mobile_layout.setVisibility(View.GONE);
            holder.website_layout.setVisibility(View.GONE);
            holder.email_layout.setVisibility(View.GONE);
        }

        // The interest button is made visible whether or not the post is an admin post.
        if (post_data.getIsAdminPost()) {
            holder.show_interest.setVisibility(View.VISIBLE);
        } else {
            holder.show_interest.setVisibility(View.VISIBLE);
        }

        holder.show_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler uses the position captured when the row was bound, and the owner id
                // of that item is the user whose conversation is fetched.
                getSpecificConversation(position, itemList.get(position).getOwner().getUserId());
            }
        });


        holder.business_heading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The owner flag is true when the owner id matches the stored USER_ID, ignoring
                // case.
                if (itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    AppConstant.isPostOwnerValue = true;
                } else {
                    AppConstant.isPostOwnerValue = false;
                }
                // Both the report-abuse flag and the admin flag are taken from the same admin-post
                // value.
                AppConstant.isPostReportAbuse = itemList.get(position).getIsAdminPost();



                AppConstant.isAdminPost = itemList.get(position).getIsAdminPost();


                // These flags are written before the detail page starts, and the slug goes along
                // as the "slug_url" extra.
                context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemList.get(position).getSlugUrl()));

            }
        });


    }


    // total number of rows
    @Override
    public int getItemCount() {
        return itemList.size();
    }


    /**
     * Index-based access to the same list the adapter displays; an index outside its range throws.
     */
    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }


    // stores and recycles views as they are scrolled off screen
    // define textviews
    public class ViewHolder extends RecyclerView.ViewHolder {

        AATextView business_heading, industry, business_summary, mobile, company, show_interest, location;
        TextViewNoUnderline email, website;
        LinearLayout industry_layout, mobile_layout, company_layout, location_layout, email_layout, website_layout;

        ViewHolder(View convertview) {
            super(convertview);
            business_heading = convertview.findViewById(R.id.business_heading);
            industry = convertview.findViewById(R.id.industry);
            business_summary = convertview.findViewById(R.id.business_summary);
            mobile = convertview.findViewById(R.id.mobile);
            company = convertview.findViewById(R.id.company);
            show_interest = convertview.findViewById(R.id.show_interest);
            location = convertview.findViewById(R.id.location);
            email = convertview.findViewById(R.id.email);
            website = convertview.findViewById(R.id.website);

            industry_layout = convertview.findViewById(R.id.industry_layout);
            mobile_layout = convertview.findViewById(R.id.mobile_layout);
            company_layout = convertview.findViewById(R.id.company_layout);
            location_layout = convertview.findViewById(R.id.location_layout);
            email_layout = convertview.findViewById(R.id.email_layout);
            website_layout = convertview.findViewById(R.id.website_layout);

        }
    }

    /**
     * Requests the conversation with the given user, using the stored access token. It runs only
     * when AppConstant reports a network, and otherwise shows the connection_check message.
     */
    public void getSpecificConversation(final int position, final String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {

                    int statusCode = response.code();

                    // Only a 200 response acts. Other codes and failures change nothing and open
                    // no screen.
                    if (statusCode == 200) {
                        SpecificConversation specificConversation = response.body();
                        // Networking posts only set isNetworking. Every other type marks the
                        // interest flags and records the post id, the owner id and the type's
                        // default message for the messaging screen.
                        if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemList.get(position).getPostId();
                            AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }
                        // The conversation fields and the user id are copied into AppConstant's
                        // static fields, which are all written before the activity is started.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;

                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            // A missing headline is stored as an empty string instead of null.
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the adapter
                        // was given a context that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(context).startActivity(intent);
                    }

                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Maps a post type to its string resource by case-insensitive comparison. The match is exact
     * apart from case, so "Mentorship" and "mentor" each get their own message. Any unlisted type,
     * such as "networking", returns an empty string, and a null type throws.
     */
    public String getDefaultMessage(String type) {
        if (type.equalsIgnoreCase("investment")) {
            return context.getString(R.string.investment_message);
        } else if (type.equalsIgnoreCase("crowdfund")) {
            return context.getString(R.string.crowdfund_message);
        } else if (type.equalsIgnoreCase("job")) {
            return context.getString(R.string.job_message);
        } else if (type.equalsIgnoreCase("recruitment")) {
            return context.getString(R.string.recruitment_message);
        } else if (type.equalsIgnoreCase("advertisment")) {
            return context.getString(R.string.promation_message);
        } else if (type.equalsIgnoreCase("business")) {
            return context.getString(R.string.business_message);
        } else if (type.equalsIgnoreCase("mentorship")) {
            return context.getString(R.string.mentorship_message);
        } else if (type.equalsIgnoreCase("mentor")) {
            return context.getString(R.string.mentor_message);
        } else {
            return "";
        }
    }
}
