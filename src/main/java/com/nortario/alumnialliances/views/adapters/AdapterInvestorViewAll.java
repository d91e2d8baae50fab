/*
 * Renders investor recommendation items as cards in a RecyclerView and wires each card's two taps.
 * Binding shows or hides each field by whether the item carries it, and collapses multi-value
 * industries and locations to "first + N more". Tapping the heading writes the item's owner, flag
 * and admin status into static AppConstant fields, then opens PostDetailPage with the item's slug.
 * Tapping show-interest fetches the conversation with the post owner over Retrofit. On a 200
 * response it fills AppConstant's static message fields before starting MessangingDataActivity,
 * with getDefaultMessage choosing the opening text by post type.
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

public class AdapterInvestorViewAll extends RecyclerView.Adapter<AdapterInvestorViewAll.ViewHolder> {
    /**
     * The empty ArrayList is replaced in the constructor, so the adapter works on the caller's
     * list reference and sees any changes the caller makes to it.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Keeps the context for three uses: inflating rows, starting activities and resolving string
     * resources.
     */
    public AdapterInvestorViewAll(Context context, List<ItemsItem> itemList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public AdapterInvestorViewAll.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = mInflater.inflate(R.layout.item_investor_recommendation_viewall, parent, false);
        return new AdapterInvestorViewAll.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterInvestorViewAll.ViewHolder holder, final int position) {

        // Each optional field is set to VISIBLE or GONE in both branches because a recycled holder
        // keeps the visibility left by its previous item.
        ItemsItem item = itemList.get(position);
        if (item.getTitle() != null) {
            holder.investment_heading.setVisibility(View.VISIBLE);
            holder.investment_heading.setText(AppConstant.capitalize(item.getTitle()));
        } else {
            holder.investment_heading.setVisibility(View.GONE);
        }
        if (item.getSummary() != null) {
            holder.investment_summary.setVisibility(View.VISIBLE);
            holder.investment_summary.setText(item.getSummary());
        } else {
            holder.investment_summary.setVisibility(View.GONE);
        }
        // A null or empty industry list hides the whole row; for industries [A, B, C] the text is
        // "A + 2 more", and for [A] it is just "A".
        if (item.getIndustries() != null && item.getIndustries().size() != 0) {
            holder.industry_layout.setVisibility(View.VISIBLE);
            String industry;
            if (item.getIndustries().size() > 1) {
                industry = item.getIndustries().get(0).getName() + " + " + (item.getIndustries().size() - 1) + " more";
            } else {
                industry = item.getIndustries().get(0).getName();
            }
            holder.industry.setText(industry);
        } else {
            holder.industry_layout.setVisibility(View.GONE);
        }
        // Locations follow the same pattern as industries, using getLocation() of the first entry,
        // e.g. three locations give "X + 2 more".
        if (item.getLocations() != null && item.getLocations().size() != 0) {
            holder.location_layout.setVisibility(View.VISIBLE);
            String location;
            if (item.getLocations().size() > 1) {
                location = item.getLocations().get(0).getLocation() + " + " + (item.getLocations().size() - 1) + " more";
            } else {
                location = item.getLocations().get(0).getLocation();
            }
            holder.location.setText(location);
        } else {
            holder.location_layout.setVisibility(View.GONE);
        }
        // A company makes the card an institutional investor with text "name, type, country".
        // Without one the card reads individual investor and the company row is hidden, while the
        // institution type text is set in both cases.
        if (item.getCompany() != null) {
            holder.company_layout.setVisibility(View.VISIBLE);
            holder.institution_type.setText("Institutional Investor");
            holder.company.setText(item.getCompany().getName() + ", " + item.getCompany().getType() + ", " + item.getCompany().getCountry());
        } else {
            holder.institution_type.setText("Individual Investor");
            holder.company_layout.setVisibility(View.GONE);
        }
        // Uses the position captured at bind time. isPostOwnerValue compares the owner id with the
        // stored user id, ignoring case, and the static fields are set before the detail page is
        // started.
        holder.investment_heading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = itemList.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost = itemList.get(position).getIsAdminPost();
                context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemList.get(position).getSlugUrl()));
            }
        });
        // Passes the bound position and the post owner's user id, so the conversation is opened
        // with whoever owns this post.
        holder.show_interest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(position, itemList.get(position).getOwner().getUserId());

            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Returns the element at that index; an index outside 0..size-1 throws from List.get.
     */
    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AATextView investment_heading, industry, investment_summary, institution_type, company, location, show_interest;
        LinearLayout industry_layout, institution_type_layout, company_layout, location_layout;

        ViewHolder(View itemView) {
            super(itemView);
            investment_heading = itemView.findViewById(R.id.investment_heading);
            industry = itemView.findViewById(R.id.industry);
            investment_summary = itemView.findViewById(R.id.investment_summary);
            institution_type = itemView.findViewById(R.id.institution_type);
            company = itemView.findViewById(R.id.company);
            show_interest = itemView.findViewById(R.id.show_interest);
            location = itemView.findViewById(R.id.location);
            industry_layout = itemView.findViewById(R.id.industry_layout);
            institution_type_layout = itemView.findViewById(R.id.institution_type_layout);
            company_layout = itemView.findViewById(R.id.company_layout);
            location_layout = itemView.findViewById(R.id.location_layout);
        }
    }

    /**
     * Checks connectivity first and shows the connection toast without making any request when
     * offline. The access token read from preferences is sent with the owner's id. Non-200
     * responses and transport failures leave the screen unchanged.
     */
    public void getSpecificConversation(final int position, final String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService()
                    .getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            if (response.code() == 200) {
                                SpecificConversation conversationResult = response.body();
                                // Posts of any type other than "networking" (compared ignoring
                                // case) record interest, the post id, the owner id and a
                                // type-specific default message. A networking post only sets
                                // isNetworking.
                                if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                                    AppConstant.isIntrested = true;
                                    AppConstant.isIntrestedClick = true;
                                    AppConstant.postId = itemList.get(position).getPostId();
                                    AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                                    AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                                } else {
                                    AppConstant.isNetworking = true;
                                }
                                // These static fields hold the conversation for the next screen,
                                // so they are filled before the activity is started.
                                AppConstant.messageData = conversationResult.getMessages();
                                AppConstant.messageName = conversationResult.getName();
                                AppConstant.messageProfile = conversationResult.getProfilePicUrl();
                                AppConstant.OpponentId = conversationResult.getUserId();
                                AppConstant.messageUserId = userid;
                                // A null headline is stored as an empty string so the field is
                                // never left null.
                                if (conversationResult.getHeadLine() != null)
                                    AppConstant.messageHeadline = conversationResult.getHeadLine();
                                else AppConstant.messageHeadline = "";
                                Intent intentMessage = new Intent(context, MessangingDataActivity.class);
                                // NEW_TASK lets startActivity succeed when the adapter's context
                                // is not an Activity.
                                intentMessage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Objects.requireNonNull(context).startActivity(intentMessage);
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
     * Matches the type ignoring case against eight keys and returns the matching string resource,
     * or "" when none match. For example "JOB" gives job_message, and "advertisment" maps to
     * promation_message. A null type throws because equalsIgnoreCase is called on it.
     */
    public String getDefaultMessage(String type) {
        String defaultMesssage = "";
        if (type.equalsIgnoreCase("investment")) {
            defaultMesssage = context.getString(R.string.investment_message);
        } else if (type.equalsIgnoreCase("crowdfund")) {
            defaultMesssage = context.getString(R.string.crowdfund_message);
        } else if (type.equalsIgnoreCase("job")) {
            defaultMesssage = context.getString(R.string.job_message);
        } else if (type.equalsIgnoreCase("recruitment")) {
            defaultMesssage = context.getString(R.string.recruitment_message);
        } else if (type.equalsIgnoreCase("advertisment")) {
            defaultMesssage = context.getString(R.string.promation_message);
        } else if (type.equalsIgnoreCase("business")) {
            defaultMesssage = context.getString(R.string.business_message);
        } else if (type.equalsIgnoreCase("mentorship")) {
            defaultMesssage = context.getString(R.string.mentorship_message);
        } else if (type.equalsIgnoreCase("mentor")) {
            defaultMesssage = context.getString(R.string.mentor_message);
        }
        return defaultMesssage;
    }
}
