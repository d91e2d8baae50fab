/*
 * Shows a list of recommended business promotion items as RecyclerView cards and handles the save,
 * message and detail actions on each card. onBindViewHolder fills a card from one ItemsItem: it
 * hides sections that have no data, formats the title, industries and website, and attaches click
 * handlers for the heading and the message button. Each ViewHolder attaches its save and unsave
 * handlers once; these send a savePost request and, on a 200 reply, flip the item's saved flag and
 * rebind that row. Messaging fetches the conversation with the post owner and copies it, with post
 * details, into static fields of AppConstant before opening MessangingDataActivity. The heading
 * click likewise sets AppConstant flags and then opens PostDetailPage. The adapter and every
 * listener read the same itemList by position.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedBusinessPromotions.MediaItem;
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

public class AdapterRecommendedBusinessPromotion extends RecyclerView.Adapter<AdapterRecommendedBusinessPromotion.ViewHolder> {

    /**
     * Backing list for all rows. The constructor replaces this empty default with the caller's
     * list, so getItemCount, binding and every click handler read that one list.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    /**
     * Used for inflating, Glide loads, string resources, toasts and starting activities.
     */
    private Context context;
    private LayoutInflater mInflater;


    public AdapterRecommendedBusinessPromotion(Context context, List<ItemsItem> itemsItems) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemsItems;
    }

    @NonNull
    @Override
    public AdapterRecommendedBusinessPromotion.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = mInflater.inflate(R.layout.item_busines_promotion, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterRecommendedBusinessPromotion.ViewHolder holder, final int position) {

        // The item's company, contact, owner and industries are dereferenced below without null
        // checks, so each item must carry all four.
        ItemsItem itemData = itemList.get(position);

        // Runs of whitespace are collapsed before capitalizing. For example, "Big   Sale\n Now"
        // becomes "Big Sale Now".
        if (itemData.getTitle() != null)
            holder.business_heading.setText(AppConstant.capitalize(itemData.getTitle().replaceAll("\\s+", " ")));

        // Without a summary the description view is removed from the layout instead of being left
        // blank.
        if (itemData.getSummary() != null) {
            holder.postDesc.setText(itemData.getSummary());
            holder.postDesc.setVisibility(View.VISIBLE);
        } else {
            holder.postDesc.setVisibility(View.GONE);
        }


        // The logo shows only when the logo object exists and its URL is non-empty; the URL itself
        // must be non-null.
        if (itemData.getCompany().getLogo() != null && itemData.getCompany().getLogo().getUrl().length() > 0) {
            holder.company_logo.setVisibility(View.VISIBLE);
            Glide.with(context).load(itemData.getCompany().getLogo().getUrl()).into(holder.company_logo);
        } else {
            holder.company_logo.setVisibility(View.GONE);
        }

        // Both branches show the company name, so the tag line only picks a branch and is never
        // displayed.
        if (itemData.getCompany().getTagLine() != null && itemData.getCompany().getTagLine().length() > 0)
            holder.companyText.setText(itemData.getCompany().getName());
        else
            holder.companyText.setText(itemData.getCompany().getName());

        //industry setup

        if (itemData.getIndustries().size() > 0) {
            // Shows the first industry and how many others there are. For example, three
            // industries with "Finance" first gives "Finance + 2 more". With none, the text is
            // cleared.
            String result;
            if (itemData.getIndustries().size() > 1) {
                result = itemData.getIndustries().get(0).getName() + " + " + (itemData.getIndustries().size() - 1) + " more";
            } else {
                result = itemData.getIndustries().get(0).getName();
            }
            holder.industryText.setText(result);
        } else {
            holder.industryText.setText("");
        }


        // The image is hidden first, then each "AdvertisementMedia" entry loads into the same
        // view. When several entries match, the last one decides the image and its visibility, and
        // the view stays visible only if that URL is non-empty. Other media types are ignored.
        if (itemData.getMedia() != null) {
            holder.post_image.setVisibility(View.GONE);
            for (MediaItem data : itemData.getMedia()) {
                if (data.getMediaType().equalsIgnoreCase("AdvertisementMedia")) {
                    if (data.getUrl().length() > 0) {
                        Glide.with(context).load(data.getUrl()).into(holder.post_image);
                        holder.post_image.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(context).load(data.getUrl()).into(holder.post_image);
                        holder.post_image.setVisibility(View.GONE);
                    }
                }

            }
        } else {
            holder.post_image.setVisibility(View.GONE);
        }

        // Email, website and phone each toggle their whole row layout, so an empty value hides its
        // icon row. Each getter must return a non-null string.
        if (itemData.getContact().getEmail().length() > 0) {
            holder.emailText.setText(itemData.getContact().getEmail());
            holder.layoutEmail.setVisibility(View.VISIBLE);
        } else {
            holder.layoutEmail.setVisibility(View.GONE);
        }

        if (itemData.getContact().getWebsite().length() > 0) {
            String domain;
            String url = itemData.getContact().getWebsite();
            domain= url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
            holder.websiteText.setText(domain.replace("www.", "").replace("http://", "www."));
            holder.layoutWebsite.setVisibility(View.VISIBLE);
        }else{
            holder.layoutWebsite.setVisibility(View.GONE);
        }

        if (itemData.getContact().getPhone().length() > 0) {
            holder.contactText.setText(itemData.getContact().getPhone());
            holder.layoutContact.setVisibility(View.VISIBLE);
        } else {
            holder.layoutContact.setVisibility(View.GONE);
        }

        // The message button is hidden for owners whose friendship status is "New".
        if(itemData.getOwner().getFriendshipStatus().equalsIgnoreCase("New")){
            holder.message.setVisibility(View.GONE);
        }else{
            holder.message.setVisibility(View.VISIBLE);
        }


        // Exactly one of save and unsave is visible, driven by the item's saved flag. The save
        // handlers update this flag and call notifyItemChanged, which runs this block again.
        if (itemData.isIsSave()) {
            holder.unsave.setVisibility(View.VISIBLE);
            holder.save.setVisibility(View.GONE);
        } else {
            holder.unsave.setVisibility(View.GONE);
            holder.save.setVisibility(View.VISIBLE);
        }

        // This check runs after the friendship check, so the admin-post flag decides the message
        // button's final visibility.
        if(itemData.isIsAdminPost()){
            holder.message.setVisibility(View.GONE);
        }else{
            holder.message.setVisibility(View.VISIBLE);
        }

        // The handler uses the position captured when the row was bound, not the holder's current
        // adapter position.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              getSpecificConversation(position, itemList.get(position).getOwner().getUserId());
            }
        });

        holder.business_heading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These static AppConstant flags are set before PostDetailPage starts. The owner
                // check compares the owner's user id, ignoring case, with the stored USER_ID
                // preference.
                AppConstant.IsBusinessPromotionClick = true;
                AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = itemList.get(position).isIsFlaggedByMe();
                AppConstant.isAdminPost = itemList.get(position).isIsAdminPost();
                context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemList.get(position).getSlugUrl()));
            }
        });
    }

    /**
     * Row count is the size of the list passed to the constructor.
     */
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * A non-static inner class, so its listeners can reach itemList, context and the adapter's
     * notifyItemChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AATextView business_heading, industryText, postDesc, showMoreToggle, companyText,
                connect, save, unsave, message;
        TextViewNoUnderline emailText, websiteText, contactText;
        LinearLayout layoutIndustry, layoutCompany, layoutEmail, layoutWebsite, layoutContact;
        ImageView company_logo, post_image;




        /**
         * Listeners are attached here once per holder rather than on every bind, so they look up
         * the current item through getAdapterPosition when clicked.
         */
        ViewHolder(View itemView) {
            super(itemView);
            business_heading = itemView.findViewById(R.id.business_heading);
            industryText = itemView.findViewById(R.id.industryText);
            postDesc = itemView.findViewById(R.id.postDesc);
            showMoreToggle = itemView.findViewById(R.id.showMoreToggle);

            //Company Details
            companyText = itemView.findViewById(R.id.companyText);
            emailText = itemView.findViewById(R.id.emailText);
            websiteText = itemView.findViewById(R.id.websiteText);
            contactText = itemView.findViewById(R.id.contactText);

            layoutIndustry = itemView.findViewById(R.id.layoutIndustry);
            layoutCompany = itemView.findViewById(R.id.layoutCompany);
            layoutEmail = itemView.findViewById(R.id.layoutEmail);
            layoutWebsite = itemView.findViewById(R.id.layoutWebsite);
            layoutContact = itemView.findViewById(R.id.layoutContact);

            company_logo = itemView.findViewById(R.id.company_logo);
            post_image = itemView.findViewById(R.id.post_image);
            save = itemView.findViewById(R.id.save);
            unsave = itemView.findViewById(R.id.unsave);
            message=itemView.findViewById(R.id.message);

            // Sends savePost with true for the current row's post id, using the stored access
            // token, but only when the network is available; otherwise a connection toast is
            // shown.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                                itemList.get(getAdapterPosition()).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                                // Only a 200 reply counts as success; any other code shows the
                                // save error toast. On success the body is logged with toString,
                                // so a null body would throw here.
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    // A position of -1 (RecyclerView.NO_POSITION) means the holder
                                    // no longer maps to a row, for example after removal, so no
                                    // update is made.
                                    if (getAdapterPosition() != -1) {
                                        // The model is updated as well as the views, because
                                        // notifyItemChanged rebinds from itemList and would
                                        // otherwise restore the old state.
                                        itemList.get(getAdapterPosition()).setIsSave(true);
                                        unsave.setVisibility(View.VISIBLE);
                                        save.setVisibility(View.GONE);
                                        notifyItemChanged(getAdapterPosition());
                                    }
                                } else {
                                    new CustomToast(context).alert(context.getString(R.string.save_error));
                                }

                            }

                            @Override
                            public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
                                // Network or parse failures log the message and show the same save
                                // error toast as a non-200 reply.
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                new CustomToast(context).alert(context.getString(R.string.save_error));
                            }
                        });

                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });

            // Mirror of the save handler: sends false and, on a 200 reply, clears the saved flag
            // and swaps the buttons back.
            unsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),
                                itemList.get(getAdapterPosition()).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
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
                            public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {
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
         * Returns the item at the given list index; an index out of range throws from List.get.
         */
        public ItemsItem getItem(int id) {
            return itemList.get(id);
        }
    }


    /**
     * Looks up the conversation with userId. On a 200 reply it stores the result in static
     * AppConstant fields and then starts the messaging screen. Non-200 replies and failures do
     * nothing, so the tap has no visible effect.
     */
    public void getSpecificConversation(int position, String userId) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userId).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(@NonNull Call<SpecificConversation> call, @NonNull Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        SpecificConversation specificConversationPostData = response.body();
                        // Items of any type other than "networking" set the interested flags, the
                        // post id, the owner id and a default message chosen by type. "networking"
                        // items set only isNetworking.
                        if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemList.get(position).getPostId();
                            AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }
                        AppConstant.messageData = specificConversationPostData.getMessages();
                        AppConstant.messageName = specificConversationPostData.getName();
                        AppConstant.messageProfile = specificConversationPostData.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversationPostData.getUserId();
                        AppConstant.messageUserId = userId;
                        // A missing headline is stored as an empty string.
                        if (specificConversationPostData.getHeadLine() != null)
                            AppConstant.messageHeadline = specificConversationPostData.getHeadLine();
                        else
                            AppConstant.messageHeadline = "";
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start even when context is not
                        // an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(context).startActivity(intent);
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


    /**
     * Matches type against fixed keys, ignoring case, and returns the matching string resource. An
     * unknown type returns "", while a null type throws on the first comparison.
     */
    public String getDefaultMessage(String type) {
        String message = "";
        if (type.equalsIgnoreCase("investment")) {
            message = context.getString(R.string.investment_message);
        } else if (type.equalsIgnoreCase("crowdfund")) {
            message = context.getString(R.string.crowdfund_message);
        } else if (type.equalsIgnoreCase("job")) {
            message = context.getString(R.string.job_message);
        } else if (type.equalsIgnoreCase("recruitment")) {
            message = context.getString(R.string.recruitment_message);
        } else if (type.equalsIgnoreCase("advertisment")) {
            message = context.getString(R.string.promation_message);
        } else if (type.equalsIgnoreCase("business")) {
            message = context.getString(R.string.business_message);
        } else if (type.equalsIgnoreCase("mentorship")) {
            message = context.getString(R.string.mentorship_message);
        } else if (type.equalsIgnoreCase("mentor")) {
            message = context.getString(R.string.mentor_message);
        }
        return message;
    }
}
