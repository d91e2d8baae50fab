/*
 * Renders job-opening recommendation items as cards in a RecyclerView with save, unsave, apply and
 * detail actions. onBindViewHolder fills and shows or hides fields from each item's job details,
 * and attaches the detail and apply listeners using the bound position. The save and unsave
 * listeners are attached once in the ViewHolder constructor and find their item through
 * getAdapterPosition at click time. After a successful savePost call they update the item's isSave
 * flag and call notifyItemChanged to rebind the row. Apply fetches the conversation with the post
 * owner, fills static AppConstant message fields and then starts MessangingDataActivity.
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

public class AdapterJobOpeningViewAll extends RecyclerView.Adapter<AdapterJobOpeningViewAll.ViewHolder> {
    /**
     * Replaced in the constructor, so the adapter holds the caller's list reference; the save
     * callbacks change items in that same list.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    /**
     * The context is used for inflating rows, starting activities, showing toasts and resolving
     * strings.
     */
    public AdapterJobOpeningViewAll(Context context, List<ItemsItem> itemList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public AdapterJobOpeningViewAll.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = mInflater.inflate(R.layout.item_job_opening_recommendation_viewall, parent, false);
        return new AdapterJobOpeningViewAll.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ItemsItem item = itemList.get(position);
        // getJobDetails() is called without a null check here and below, so every item bound by
        // this adapter needs job details; a null designation only hides the title.
        if (item.getJobDetails().getDesignation() != null) {
            holder.designation_title.setVisibility(View.VISIBLE);
            holder.designation_title.setText(item.getJobDetails().getDesignation());
        } else {
            holder.designation_title.setVisibility(View.GONE);
        }
        // Only the company name is shown here, unlike the investor card's name, type and country.
        if (item.getCompany() != null) {
            holder.company_layout.setVisibility(View.VISIBLE);
            holder.company.setText(item.getCompany().getName());
        } else {
            holder.company_layout.setVisibility(View.GONE);
        }
        if (item.getJobDetails().getJobTypeName() != null) {
            holder.job_type_layout.setVisibility(View.VISIBLE);
            holder.job_type.setText(item.getJobDetails().getJobTypeName());
        } else {
            holder.job_type_layout.setVisibility(View.GONE);
        }
        // A null or empty keyword list hides the skills row. Keywords ["Java", "SQL", "Go"] give
        // "Java + 2 more", and a single keyword is shown as is.
        if (item.getKeywords() != null && item.getKeywords().size() != 0) {
            holder.skills_layout.setVisibility(View.VISIBLE);
            String skill;
            if (item.getKeywords().size() > 1) {
                skill = item.getKeywords().get(0) + " + " + (item.getKeywords().size() - 1) + " more";
            } else {
                skill=item.getKeywords().get(0);
            }
            holder.skills.setText(skill);
        } else {
            holder.skills_layout.setVisibility(View.GONE);
        }
        // Experience 0 reads "Fresher", and 3 reads "3 Years Experience". The experience row's
        // visibility is not changed here.
        if (item.getJobDetails().getExperience() != 0) {
            holder.experience.setText(item.getJobDetails().getExperience() + " Years Experience");
        } else {
            holder.experience.setText("Fresher");
        }
        // The salary row appears only when both bounds are non-zero. For example min 40000 and max
        // 60000 show "$40000-$60000", while a zero on either side hides the row.
        if (item.getJobDetails().getMinSalary() != 0 && item.getJobDetails().getMaxSalary() != 0) {
            holder.salary_layout.setVisibility(View.VISIBLE);
            holder.salary.setText("$" + item.getJobDetails().getMinSalary() + "-$" + item.getJobDetails().getMaxSalary());
        } else {
            holder.salary_layout.setVisibility(View.GONE);
        }
        // Exactly one of save and unsave is visible, chosen by the item's isSave flag. This is how
        // notifyItemChanged in the save callbacks makes the new state stick on rebind.
        if (item.getIsSave()) {
            holder.unsave.setVisibility(View.VISIBLE);
            holder.save.setVisibility(View.GONE);
        } else {
            holder.unsave.setVisibility(View.GONE);
            holder.save.setVisibility(View.VISIBLE);
        }
        // Admin posts hide the apply button, so they cannot start a conversation from this card.
        if (item.getIsAdminPost()) {
            holder.apply.setVisibility(View.GONE);
        } else {
            holder.apply.setVisibility(View.VISIBLE);
        }
        // Sets the same static post flags as the investor card before opening PostDetailPage with
        // the slug, using the position captured at bind time.
        holder.designation_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = itemList.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost = itemList.get(position).getIsAdminPost();
                context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemList.get(position).getSlugUrl()));
            }
        });
      // Starts the conversation with the post owner, using the bound position and the owner's user
      // id.
      holder.apply.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              getSpecificConversation(position,itemList.get(position).getOwner().getUserId());
          }
      });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder caches its views once, and its constructor also installs the save and unsave
         * click handlers that stay with this holder as it is reused.
         */
        AATextView designation_title, company, job_type, skills, experience, salary, view_details, save, unsave, apply;
        LinearLayout company_layout, job_type_layout, skills_layout, experience_layout, salary_layout;

        ViewHolder(View itemView) {
            super(itemView);
            designation_title = itemView.findViewById(R.id.designation_title);
            company = itemView.findViewById(R.id.company);
            job_type = itemView.findViewById(R.id.job_type);
            skills = itemView.findViewById(R.id.skills);
            experience = itemView.findViewById(R.id.experience);
            salary = itemView.findViewById(R.id.salary);
            save = itemView.findViewById(R.id.save);
            unsave = itemView.findViewById(R.id.unsave);
            apply = itemView.findViewById(R.id.apply);
            company_layout = itemView.findViewById(R.id.company_layout);
            job_type_layout = itemView.findViewById(R.id.job_type_layout);
            skills_layout = itemView.findViewById(R.id.skills_layout);
            experience_layout = itemView.findViewById(R.id.experience_layout);
            salary_layout = itemView.findViewById(R.id.salary_layout);
            // Attached once per holder rather than per bind, so the item is looked up with
            // getAdapterPosition() when the click happens, not with a position captured earlier.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization.getAAService()
                                .savePost(PreferenceManger.getStringValue("access_token"), getItem(getAdapterPosition()).getPostId(), true)
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", response.body().toString());
                                            // By the time the response arrives the row may have
                                            // been recycled or removed. A position of -1 means it
                                            // is no longer bound, so the model and views are left
                                            // untouched.
                                            if (getAdapterPosition() != -1) {
                                                itemList.get(getAdapterPosition()).setIsSave(true);
                                                unsave.setVisibility(View.VISIBLE);
                                                save.setVisibility(View.GONE);
                                                // Rebinding via notifyItemChanged re-derives the
                                                // button visibility from isSave, keeping the view
                                                // and the model in agreement.
                                                notifyItemChanged(getAdapterPosition());
                                            }
                                        } else {
                                            // Any status other than 200 is reported with the save
                                            // error toast, and the item's saved state is not
                                            // changed.
                                            new CustomToast(context).alert(context.getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        // A transport failure logs the message, wrapping it in
                                        // String.valueOf so a null message is logged as "null",
                                        // and shows the same save error toast.
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                        new CustomToast(context).alert(context.getString(R.string.save_error));
                                    }
                                });
                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });
            // Mirrors the save handler with false: on a 200 response for a still-bound row it
            // clears isSave, shows save and rebinds.
            unsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization.getAAService()
                                .savePost(PreferenceManger.getStringValue("access_token"), getItem(getAdapterPosition()).getPostId(), false)
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                        if (response.code() == 200) {
                                            Log.d("Save Status", response.body().toString());
                                            // The same -1 check as in save keeps the callback from
                                            // writing to a row that is no longer bound.
                                            if (getAdapterPosition() != -1) {
                                                itemList.get(getAdapterPosition()).setIsSave(false);
                                                unsave.setVisibility(View.GONE);
                                                save.setVisibility(View.VISIBLE);
                                                notifyItemChanged(getAdapterPosition());
                                            }
                                        } else {
                                            new CustomToast(context).alert(context.getString(R.string.save_error));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Boolean> call, Throwable t) {
                                        Log.d("Error", String.valueOf(t.getLocalizedMessage()));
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
         * Reads the outer adapter's list, so it sees the same items and indexes as
         * onBindViewHolder.
         */
        public ItemsItem getItem(int id) {
            return itemList.get(id);
        }
    }

    /**
     * Checks connectivity first and toasts when offline. Non-200 responses and failures leave the
     * screen unchanged.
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
                                // Any type other than "networking" sets isIntrested and a default
                                // message by type. Unlike the investor card, it sets no post id,
                                // owner id, click flag or networking flag.
                                if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                                    AppConstant.isIntrested = true;
                                    AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                                }
                                // The conversation details are written into static fields before
                                // the activity starts, since that is the only data handed over;
                                // the intent carries no extras.
                                AppConstant.messageData = conversationResult.getMessages();
                                AppConstant.messageName = conversationResult.getName();
                                AppConstant.messageProfile = conversationResult.getProfilePicUrl();
                                AppConstant.OpponentId = conversationResult.getUserId();
                                AppConstant.messageUserId = userid;
                                // A null headline becomes an empty string.
                                if (conversationResult.getHeadLine() != null)
                                    AppConstant.messageHeadline = conversationResult.getHeadLine();
                                else AppConstant.messageHeadline = "";
                                Intent intentMessage = new Intent(context, MessangingDataActivity.class);
                                // NEW_TASK allows the start when the context is not an Activity.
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
     * Uses the same eight-way case-insensitive lookup as the investor adapter, returning "" for
     * unmatched types. For example "Mentorship" gives mentorship_message, and a null type throws.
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
