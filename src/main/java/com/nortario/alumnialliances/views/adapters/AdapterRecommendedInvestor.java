/*
 * Binds recommended investment posts into RecyclerView cards built from
 * item_investor_recommendation, showing or hiding each optional section based on whether the item
 * has that data. Tapping a card's heading stores the post's owner, flag and admin state in static
 * AppConstant fields, then opens PostDetailPage with only the post's slug_url as an extra. Tapping
 * the interest button runs getSpecificConversation, which fetches the conversation with the post
 * owner through Retrofit. On a 200 reply it copies that conversation and a type-based opening text
 * from getDefaultMessage into AppConstant fields. It then starts MessangingDataActivity with an
 * Intent that carries no extras.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvetors.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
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

public class AdapterRecommendedInvestor  extends RecyclerView.Adapter<AdapterRecommendedInvestor.ViewHolder>{
    private LayoutInflater mInflater;
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so item count and
     * binding follow whatever that list holds when the RecyclerView asks.
     */
    private List<ItemsItem> itemList= new ArrayList<>();

    //constructor
    public AdapterRecommendedInvestor(Context context, List<ItemsItem> itemList) {
        mInflater=LayoutInflater.from(context);
        this.context=context;
        this.itemList=itemList;
    }

    @Override
    public AdapterRecommendedInvestor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's XML root layout params apply, but attachToRoot is
        // false because the RecyclerView adds the row itself.
        View view=mInflater.inflate(R.layout.item_investor_recommendation,parent,false);
        return  new AdapterRecommendedInvestor.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterRecommendedInvestor.ViewHolder holder, final int position) {
     // Holders are recycled, so every optional section is set explicitly to VISIBLE or GONE on
     // each bind; otherwise a row could keep the state of the item it showed before.
     final ItemsItem investors=itemList.get(position);

     //setting the data
        if(investors.getTitle()!=null)
        {
            holder.investment_heading.setVisibility(View.VISIBLE);
            // Runs of whitespace, including line breaks, collapse to one space before
            // capitalizing, so "Seed   round\nfunding" reaches AppConstant.capitalize as "Seed
            // round funding".
            holder.investment_heading.setText(AppConstant.capitalize(investors.getTitle().replaceAll("\\s+", " ")));
        }
        else
        {
            holder.investment_heading.setVisibility(View.GONE);
        }
        if(investors.getSummary()!=null)
        {
            holder.investment_summary.setVisibility(View.VISIBLE);
            holder.investment_summary.setText(investors.getSummary());
        }
        else {
            holder.investment_summary.setVisibility(View.GONE);
        }

        // set the industry
        if(investors.getIndustries()!=null && investors.getIndustries().size()!=0)
        {
            holder.industry_layout.setVisibility(View.VISIBLE);
            String industry;
            if(investors.getIndustries().size()>1)
            {
                 industry=investors.getIndustries().get(0).getName()+" + "+(investors.getIndustries().size()-1)+" more";
            }
            else {
                 industry=investors.getIndustries().get(0).getName();
            }
            holder.industry.setText(industry);
        }
        else {
            holder.industry_layout.setVisibility(View.GONE);
        }

        // set the location
        if(investors.getLocations()!=null && investors.getLocations().size()!=0)
        {
            holder.location_layout.setVisibility(View.VISIBLE);
            String location;
            if(investors.getLocations().size()>1)
            {
                 location=investors.getLocations().get(0).getLocation()+" + "+(investors.getLocations().size()-1)+" more";
            }
            else{
                location=investors.getLocations().get(0).getLocation();
            }
            holder.location.setText(location);
        }
        else {
            holder.location_layout.setVisibility(View.GONE);
        }

        // set the investor type

        if(investors.getCompany()!=null )
        {
            holder.company_layout.setVisibility(View.VISIBLE);
            holder.institution_type.setText("Institutional Investor");
            holder.company.setText(investors.getCompany().getName()+", "+investors.getCompany().getType()+", "+investors.getCompany().getCountry());

        }
        else {
            holder.institution_type.setText("Individual Investor");
            holder.company_layout.setVisibility(View.GONE);
        }

        // on click of the heading open the details page
        holder.investment_heading.setOnClickListener(view -> {
            // Ownership is a case-insensitive match between the owner's user id and the id stored
            // in preferences under AppConstant.USER_ID.
            AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
            AppConstant.isPostReportAbuse =itemList.get(position).isIsFlaggedByMe();
            AppConstant.isAdminPost = itemList.get(position).isIsAdminPost();
            context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemList.get(position).getSlugUrl()));

        });


        // start the messaging activity on tap of the i am interested button

        holder.show_interest.setOnClickListener(view -> {
            // The chat is opened with the post owner, and the position is passed so the response
            // handler can read the post's type and id.
            getSpecificConversation(position,itemList.get(position).getOwner().getUserId());

        });




    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public ItemsItem  getItem(int position)
    {
        return itemList.get(position);
    }

    /**
     * Caches each card's views once per inflated row, so binding does not repeat the findViewById
     * lookups.
     */
    public  class  ViewHolder extends RecyclerView.ViewHolder
    {

        AATextView investment_heading,industry,investment_summary,institution_type,company,show_interest,location;
        LinearLayout industry_layout,institution_type_layout,company_layout,location_layout;


        ViewHolder(View view)
        {
            super(view);

            //initialize the ui components
            investment_heading = (AATextView) view.findViewById(R.id.investment_heading);
            industry = (AATextView) view.findViewById(R.id.industry);
            investment_summary = (AATextView) view.findViewById(R.id.investment_summary);
            institution_type = (AATextView) view.findViewById(R.id.institution_type);
            company = (AATextView) view.findViewById(R.id.company);
            show_interest =  (AATextView) view.findViewById(R.id.show_interest);
            location =  (AATextView) view.findViewById(R.id.location);
            industry_layout =  (LinearLayout) view.findViewById(R.id.industry_layout);
            institution_type_layout =  (LinearLayout) view.findViewById(R.id.institution_type_layout);
            company_layout =  (LinearLayout) view.findViewById(R.id.company_layout);
            location_layout =  (LinearLayout) view.findViewById(R.id.location_layout);

        }

    }

    // get the conversations

    public void getSpecificConversation(int position,String userId) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId);
            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
//set the data
                        SpecificConversation specificConversation = response.body();
                        // For non-networking posts, the chat is marked as an expression of
                        // interest and the post id, owner id and a type-based opening message are
                        // recorded. Networking posts only set isNetworking. Flags not written on
                        // either branch keep their earlier values.
                        if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemList.get(position).getPostId();
                            AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }

                        AppConstant.messageData =specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userId;
                        // A null headline is stored as an empty string, so messageHeadline is
                        // never null after this call.
                        if(specificConversation.getHeadLine()!=null)
                        {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        }
                        else {
                            AppConstant.messageHeadline ="";
                        }

                        // start the messaging screen

                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the adapter holds
                        // a non-Activity context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(context).startActivity(intent);

                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable throwable) {

                }
            });
        }else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    // pick the default message according to the post type like crowdfund, job etc.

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
        } else if(type.equalsIgnoreCase("mentor")){
            return context.getString(R.string.mentor_message);
        } else
            return "";
    }



    }
