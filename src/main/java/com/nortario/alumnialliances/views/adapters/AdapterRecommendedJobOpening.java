/*
 * Shows recommended job-opening posts as RecyclerView cards from item_job_opening_recommendation,
 * summarising designation, company, job type, skills, experience and salary and hiding rows with
 * no data. Both the title and the more-details area store the post's owner, flag and admin state
 * in static AppConstant fields, then open PostDetailPage by slug_url. The title also sets
 * IsJobOpeningClick. Save and unsave handlers are attached once per holder and call the same
 * savePost endpoint with true or false. After a 200 reply they update the item's saved flag and
 * swap the two buttons. Apply, shown only for non-admin posts, runs getSpecificConversation, which
 * fills AppConstant message fields and then starts MessangingDataActivity.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobOpening.ItemsItem;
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

public class AdapterRecommendedJobOpening extends RecyclerView.Adapter<AdapterRecommendedJobOpening.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference. The save handlers
     * write the saved flag back into that list's items.
     */
    private List<ItemsItem> itemList= new ArrayList<>();

    //constructor
    public AdapterRecommendedJobOpening(Context context, List<ItemsItem> itemList) {
        mInflater=LayoutInflater.from(context);
        this.context=context;
        this.itemList=itemList;
    }

    @Override
    public AdapterRecommendedJobOpening.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_job_opening_recommendation, parent, false);
        return new AdapterRecommendedJobOpening.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterRecommendedJobOpening.ViewHolder holder, final int position) {
    // getJobDetails() is dereferenced without a null check for designation, job type, experience
    // and salary, so every item must carry job details.
    ItemsItem jobOpenings=itemList.get(position);

    //setting data to view

        if(jobOpenings.getJobDetails().getDesignation()!=null)
        {
            holder.designation_title.setVisibility(View.VISIBLE);
            holder.designation_title.setText(jobOpenings.getJobDetails().getDesignation());
        }
        else {
            holder.designation_title.setVisibility(View.GONE);
        }
        if(jobOpenings.getCompany()!=null)
        {
            holder.company_layout.setVisibility(View.VISIBLE);
            holder.company.setText(jobOpenings.getCompany().getName());
        }
        else {
            holder.company_layout.setVisibility(View.GONE);
        }
        if(jobOpenings.getJobDetails().getJobTypeName()!=null  )
        {
            holder.job_type_layout.setVisibility(View.VISIBLE);

            holder.job_type.setText(jobOpenings.getJobDetails().getJobTypeName());
        }
        else {

            holder.job_type_layout.setVisibility(View.GONE);
        }
        // Keywords are plain strings: "Java", "SQL" and "Git" display as "Java + 2 more", a single
        // keyword shows alone, and a null or empty list hides the skills row.
        if(jobOpenings.getKeywords() !=null && jobOpenings.getKeywords().size()!=0)
        {
            holder.skills_layout.setVisibility(View.VISIBLE);
            String s;
            if(jobOpenings.getKeywords().size()>1)
            {
                 s=jobOpenings.getKeywords().get(0)+" + "+(jobOpenings.getKeywords().size()-1) +" more";

            }
            else {
                 s=jobOpenings.getKeywords().get(0);
            }
            holder.skills.setText(s);
        }
        else{
            holder.skills_layout.setVisibility(View.GONE);
        }

        // An experience of 0 reads "Fresher", and any other value, such as 3, reads "3 Years
        // Experience". The experience row itself is never hidden.
        if(jobOpenings.getJobDetails().getExperience()!=0)
        {
            holder.experience.setText(jobOpenings.getJobDetails().getExperience()+" Years Experience");
        }
        else {
            holder.experience.setText("Fresher");
        }
        // Salary appears only when both bounds are non-zero: a minimum of 40000 and a maximum of
        // 60000 give "$40000-$60000". If either bound is 0, the row is hidden.
        if(jobOpenings.getJobDetails().getMinSalary()!=0 && jobOpenings.getJobDetails().getMaxSalary()!=0)
        {
            holder.salary_layout.setVisibility(View.VISIBLE);

            holder.salary.setText("$"+jobOpenings.getJobDetails().getMinSalary()+"-$"+jobOpenings.getJobDetails().getMaxSalary());

        }
        else {

            holder.salary_layout.setVisibility(View.GONE);
        }

        // Exactly one of save and unsave is visible, derived from the item's saved flag. The
        // ViewHolder click handlers flip the flag and then rebind through notifyItemChanged.
        if(jobOpenings.isIsSave())
        {
            holder.unsave.setVisibility(View.VISIBLE);
            holder.save.setVisibility(View.GONE);
        }
        else {
            holder.unsave.setVisibility(View.GONE);
            holder.save.setVisibility(View.VISIBLE);
        }


        // Admin posts get no apply button, so they cannot start the interest chat from this card.
        if(jobOpenings.isIsAdminPost()){
            holder.apply.setVisibility(View.GONE);
        }
        else {
            holder.apply.setVisibility(View.VISIBLE);
        }
        // on click of designation title open the details page

        holder.designation_title.setOnClickListener(view -> {
            // IsJobOpeningClick is set only on the title path. The more-details click opens the
            // same page without touching it, and nothing in this adapter resets it.
            AppConstant.IsJobOpeningClick = true;
            AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
            AppConstant.isPostReportAbuse=itemList.get(position).isIsFlaggedByMe();
            AppConstant.isAdminPost = itemList.get(position).isIsAdminPost();
            context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemList.get(position).getSlugUrl()));
        });


        // Apply opens a chat with the post owner through getSpecificConversation, using the
        // position captured at bind time.
        holder.apply.setOnClickListener(view -> {
            getSpecificConversation(position,itemList.get(position).getOwner().getUserId());
        });

        holder.layoutMoreDetail.setOnClickListener(view -> {
            AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
            AppConstant.isPostReportAbuse=itemList.get(position).isIsFlaggedByMe();
            AppConstant.isAdminPost = itemList.get(position).isIsAdminPost();
            context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemList.get(position).getSlugUrl()));
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Save and unsave listeners are attached in the holder's constructor, not in onBindViewHolder.
     * They therefore find their item through getAdapterPosition at click time rather than through
     * a captured position.
     */
    public  class  ViewHolder extends RecyclerView.ViewHolder {
        AATextView designation_title, company, job_type, skills, experience, salary, save,unsave, apply, view_details;
        LinearLayout company_layout, job_type_layout, skills_layout, experience_layout, salary_layout,layoutMoreDetail;

        ViewHolder(View view) {
            super(view);
           //init the ui components

            designation_title = view.findViewById(R.id.designation_title);
            company = view.findViewById(R.id.company);
            job_type = view.findViewById(R.id.job_type);
            skills = view.findViewById(R.id.skills);
            experience = view.findViewById(R.id.experience);
            salary = view.findViewById(R.id.salary);
            save = view.findViewById(R.id.save);
            unsave = view.findViewById(R.id.unsave);
            apply = view.findViewById(R.id.apply);
            company_layout = view.findViewById(R.id.company_layout);
            job_type_layout = view.findViewById(R.id.job_type_layout);
            skills_layout = view.findViewById(R.id.skills_layout);
            experience_layout = view.findViewById(R.id.experience_layout);
            salary_layout = view.findViewById(R.id.salary_layout);
            layoutMoreDetail = view.findViewById(R.id.layoutMoreDetail);

            // Saving calls savePost with true for the post at the holder's current position, using
            // the stored access token.
            save.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //going to save the post
                    if (AppConstant.isNetworkAvail(context)) {


                        // The request uses the position at click time. The response re-reads
                        // getAdapterPosition because the row may have moved or been removed while
                        // the call was in flight.
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), itemList.get(getAdapterPosition()).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());

                                    // A value of -1 means the holder no longer maps to an item, so
                                    // the list and buttons are left untouched.
                                    if (getAdapterPosition() != -1) {
                                        // The saved flag is written into the model so a later
                                        // rebind shows the right button. notifyItemChanged then
                                        // redraws the row from that flag.
                                        itemList.get(getAdapterPosition()).setIsSave(true);
                                        unsave.setVisibility(View.VISIBLE);
                                        save.setVisibility(View.GONE);
                                        notifyItemChanged(getAdapterPosition());
                                    }

                                }else {
                                    // Any non-200 status counts as a failed save, and the same
                                    // toast is shown as for a transport failure.
                                    new CustomToast(context).alert(context.getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable throwable) {
                                Log.d("Error", throwable.getLocalizedMessage());
                                new CustomToast(context).alert(context.getString(R.string.save_error));
                            }
                        });
                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });



            // Mirrors save with false as the flag. On a 200 reply the item becomes unsaved and the
            // save button comes back.
            unsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //going to unsave the post
                    if (AppConstant.isNetworkAvail(context)) {


                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), itemList.get(getAdapterPosition()).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());

                                    // The same -1 check as in save skips the local update for a
                                    // holder that no longer maps to an item.
                                    if(getAdapterPosition() != -1)
                                    {
                                        itemList.get(getAdapterPosition()).setIsSave(false);
                                        unsave.setVisibility(View.GONE);
                                        save.setVisibility(View.VISIBLE);
                                        notifyItemChanged(getAdapterPosition());
                                    }
                                }
                                else {
                                    new CustomToast(context).alert(context.getString(R.string.save_error));
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable throwable) {
                                Log.d("Error", throwable.getLocalizedMessage());
                                new CustomToast(context).alert(context.getString(R.string.save_error));
                            }
                        });
                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });
        }

        /**
         * Reads the adapter's list at any given index, which is not necessarily this holder's own
         * position.
         */
        public ItemsItem getItem(int position) {
            return itemList.get(position);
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
                        // Non-networking posts set only isIntrested and the type-based opening
                        // message. The post id, owner id and networking flag are not written here,
                        // so those AppConstant fields keep their previous values.
                        if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                        }


                        // The messaging screen gets its conversation, partner name, picture and
                        // ids only through these static fields, because the Intent built below
                        // carries no extras.
                        AppConstant.messageData =specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userId;
                        // A null headline becomes an empty string, so messageHeadline is never
                        // null after a successful fetch.
                        if(specificConversation.getHeadLine()!=null)
                        {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        }
                        else {
                            AppConstant.messageHeadline ="";
                        }

                        // start the messaging screen

                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the stored context is
                        // not an Activity.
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
