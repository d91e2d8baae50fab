/*
 * Binds a list of business promotion posts into RecyclerView rows and handles each row's actions.
 * The adapter keeps the caller's list of ItemsItem, and onBindViewHolder copies each post's title,
 * summary, company, industries, advertisement image and contact details into the views that
 * ViewHolder looks up once. Save and unsave requests go through the Retrofit service, and a
 * successful reply flips the item's saved flag and redraws the row. The message action fetches the
 * conversation with the post owner, fills shared AppConstant fields and then opens
 * MessangingDataActivity. The title opens PostDetailPage after setting AppConstant flags that
 * screen reads.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.Media;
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

public class AdapterBusinessPromotionViewAll extends RecyclerView.Adapter<AdapterBusinessPromotionViewAll.ViewHolder> {

    /**
     * Backing data for every row. The constructor replaces this empty list with the caller's list
     * reference, so the save callbacks below change the same objects the caller holds.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;

    /**
     * The inflater and the context are both taken from the given context. The context is also used
     * later for Glide loads, toasts, string resources and starting activities.
     */
    public AdapterBusinessPromotionViewAll(Context context, List<ItemsItem> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    // Buisness Promotion ViewAll
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params of the row root are resolved.
        View view = mInflater.inflate(R.layout.item_business_promotion_viewall, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Rows are recycled, so every branch below sets a visibility or text in both outcomes.
        // Otherwise a view hidden for one post could stay hidden for the next post bound to the
        // same holder.
        final ItemsItem item = itemList.get(position);
        if (item.getTitle() != null)
            holder.business_heading.setText(AppConstant.capitalize(item.getTitle()));

        if (item.getSummary() != null) {
            holder.postDesc.setText(item.getSummary());
            holder.postDesc.setVisibility(View.VISIBLE);
        } else
            holder.postDesc.setVisibility(View.GONE);

        // The logo is shown only when a logo object exists and its URL is non-empty; every other
        // case hides the ImageView so a recycled row does not keep an old logo.
        if (item.getCompany().getLogo() != null) {
            if (item.getCompany().getLogo().getUrl().length() > 0) {
                holder.company_logo.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getCompany().getLogo().getUrl()).into(holder.company_logo);
            } else {
                holder.company_logo.setVisibility(View.GONE);
            }
        } else {
            holder.company_logo.setVisibility(View.GONE);
        }

        // The company name is shown whatever the tag line holds; all three branches set the same
        // text.
        if (item.getCompany().getTagLine() != null) {
            if (item.getCompany().getTagLine().length() > 0)
                holder.companyText.setText(item.getCompany().getName());
            else
                holder.companyText.setText(item.getCompany().getName());

        } else {
            holder.companyText.setText(item.getCompany().getName());
        }

        // With several industries only the first is named, plus a count. Three industries starting
        // with "Finance" give "Finance + 2 more". An empty list clears industryText.
        if (item.getIndustries().size() > 0) {
            String industries = "";
            if (item.getIndustries().size() > 1) {
                industries = item.getIndustries().get(0).getName() + " + " + (item.getIndustries().size() - 1) + " more";
            } else {
                industries = item.getIndustries().get(0).getName();
            }
            holder.industryText.setText(industries);
        } else {
            holder.industryText.setText("");
        }

        // The image starts hidden and only media typed AdvertisementMedia (any case) can change
        // it. Each match loads into the same ImageView, so the last matching entry decides both
        // the image and whether it is shown: a non-empty URL shows it, an empty URL hides it.
        if (item.getMedia() != null) {
            holder.post_image.setVisibility(View.GONE);
            for (Media media : item.getMedia()) {
                if (media.getMediaType().equalsIgnoreCase("AdvertisementMedia")) {
                    if (media.getUrl().length() > 0) {
                        Glide.with(context).load(media.getUrl()).into(holder.post_image);
                        holder.post_image.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(context).load(media.getUrl()).into(holder.post_image);
                        holder.post_image.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            holder.post_image.setVisibility(View.GONE);
        }


        // Each contact row (email, website, phone) is shown only when its string is non-empty; an
        // empty string hides the whole surrounding layout, not just the text.
        if (item.getContact().getEmail().length() > 0) {
            holder.emailText.setText(item.getContact().getEmail());
            holder.layoutEmail.setVisibility(View.VISIBLE);
        } else {
            holder.layoutEmail.setVisibility(View.GONE);
        }

        if (item.getContact().getWebsite().length() > 0) {
            String web = item.getContact().getWebsite();
            String website = web.endsWith("/") ? web.substring(0, web.length() - 1) : web;
            holder.websiteText.setText(website.replace("www.", "")
                    .replace("http://", "www."));
            holder.layoutWebsite.setVisibility(View.VISIBLE);
        } else {
            holder.layoutWebsite.setVisibility(View.GONE);
        }

        if (item.getContact().getPhone().length() > 0) {
            holder.contactText.setText(item.getContact().getPhone());
            holder.layoutContact.setVisibility(View.VISIBLE);
        } else {
            holder.layoutContact.setVisibility(View.GONE);
        }

        // The message button is hidden for owners whose friendship status is "New". The admin-post
        // check further down runs later and sets the same view again, so its result is the one
        // that stays.
        if (item.getOwner().getFriendshipStatus().equalsIgnoreCase("New"))
            holder.message.setVisibility(View.GONE);
        else
            holder.message.setVisibility(View.VISIBLE);

        // Exactly one of save and unsave is visible: unsave when the post is already saved, save
        // otherwise.
        if (item.getIsSave()) {
            holder.unsave.setVisibility(View.VISIBLE);
            holder.save.setVisibility(View.GONE);
        } else {
            holder.unsave.setVisibility(View.GONE);
            holder.save.setVisibility(View.VISIBLE);
        }

        if (item.getIsAdminPost()) {
            holder.message.setVisibility(View.GONE);
        } else {
            holder.message.setVisibility(View.VISIBLE);
        }

        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time and the owner's user id as the
                // conversation partner.
                getSpecificConversation(position, itemList.get(position).getOwner().getUserId());
            }
        });

        holder.business_heading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Static flags are set before the activity starts so PostDetailPage can read them.
                // Ownership is a case-insensitive match of the owner id against the stored USER_ID
                // preference.
                AppConstant.isPostOwnerValue =  itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = itemList.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost = itemList.get(position).getIsAdminPost();
                context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemList.get(position).getSlugUrl()));

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the held list directly, so the caller must notify the adapter
        // after changing that list.
        return itemList.size();
    }

    //Businees Promotion
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        AATextView business_heading;
        AATextView industryText, postDesc, showMoreToggle, companyText;
        TextViewNoUnderline emailText, websiteText, contactText;
        LinearLayout layoutIndustry, layoutCompany, layoutEmail, layoutWebsite, layoutContact;
        ImageView company_logo, post_image;
        AATextView save, unsave, message, connect;


        /**
         * Save and unsave listeners are attached here, once per holder, not in onBindViewHolder.
         * They therefore read the current item through getAdapterPosition() at click time instead
         * of a captured position.
         */
        ViewHolder(View itemView) {
            super(itemView);

            business_heading = (AATextView) itemView.findViewById(R.id.business_heading);

            industryText = (AATextView) itemView.findViewById(R.id.industryText);
            postDesc = (AATextView) itemView.findViewById(R.id.postDesc);
            showMoreToggle = (AATextView) itemView.findViewById(R.id.showMoreToggle);
            companyText = (AATextView) itemView.findViewById(R.id.companyText);

            emailText = (TextViewNoUnderline) itemView.findViewById(R.id.emailText);
            websiteText = (TextViewNoUnderline) itemView.findViewById(R.id.websiteText);
            contactText = (TextViewNoUnderline) itemView.findViewById(R.id.contactText);

            layoutIndustry = itemView.findViewById(R.id.layoutIndustry);
            layoutCompany = itemView.findViewById(R.id.layoutCompany);
            layoutEmail = itemView.findViewById(R.id.layoutEmail);
            layoutWebsite = itemView.findViewById(R.id.layoutWebsite);
            layoutContact = itemView.findViewById(R.id.layoutContact);

            company_logo = itemView.findViewById(R.id.company_logo);
            post_image = itemView.findViewById(R.id.post_image);


            save = itemView.findViewById(R.id.save);
            unsave = itemView.findViewById(R.id.unsave);
            message = itemView.findViewById(R.id.message);

            // Sends savePost with true for the row's post id. The network check comes first;
            // without a connection only a toast is shown and no request is made.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization
                                .getAAService()
                                .savePost(PreferenceManger.getStringValue("access_token"), itemList.get(getAdapterPosition()).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                // Only HTTP 200 counts as success; any other code shows the save
                                // error toast and leaves the item unchanged.
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    // The reply arrives later, and by then the row may have been
                                    // removed or recycled. NO_POSITION skips the update so no
                                    // wrong item is marked saved.
                                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                        itemList.get(getAdapterPosition()).setIsSave(true);
                                        unsave.setVisibility(View.VISIBLE);
                                        save.setVisibility(View.GONE);
                                        // The saved flag is written to the model first, so the
                                        // rebind caused by notifyItemChanged shows the same
                                        // save/unsave state that was just set by hand.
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

            // Mirror of the save listener: sends savePost with false, and on a 200 reply clears
            // the saved flag and shows save again.
            unsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization
                                .getAAService()
                                .savePost(PreferenceManger.getStringValue("access_token"), itemList.get(getAdapterPosition()).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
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
         * Returns the item at an adapter position taken from the held list; an index outside the
         * list throws.
         */
        public ItemsItem getItem(int position) {
            return itemList.get(position);
        }

    }


    /**
     * Loads the conversation with userid and, only on HTTP 200, stores it in static AppConstant
     * fields before opening MessangingDataActivity. Other response codes and network failures end
     * with no message and no navigation; only a missing connection shows a toast.
     */
    public void getSpecificConversation(final int position, final String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization
                    .getAAService()
                    .getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            if (response.code() == 200) {
                                SpecificConversation specificConversation = response.body();
                                // Posts whose type is not "networking" mark the chat as an
                                // interest reply, recording the post id, the owner id and a
                                // default message chosen by type. Networking posts set only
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

                                // These static fields pass the conversation to
                                // MessangingDataActivity, so they must be filled before
                                // startActivity runs. A null headline is stored as an empty
                                // string.
                                AppConstant.messageData = specificConversation.getMessages();
                                AppConstant.messageName = specificConversation.getName();
                                AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                                AppConstant.OpponentId = specificConversation.getUserId();
                                AppConstant.messageUserId = userid;
                                if (specificConversation.getHeadLine() != null)
                                    AppConstant.messageHeadline = specificConversation.getHeadLine();
                                else
                                    AppConstant.messageHeadline = "";

                                Intent intent = new Intent(context, MessangingDataActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored
                                // context is not an Activity, for example an application context.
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
     * Maps a post type, ignoring case, to its default interest message string resource. For
     * example "JOB" gives job_message, and an unknown type such as "event" gives an empty string.
     */
    public String getDefaultMessage(String type) {
        if (type.equalsIgnoreCase("investment"))
            return context.getString(R.string.investment_message);
        else if (type.equalsIgnoreCase("crowdfund"))
            return context.getString(R.string.crowdfund_message);
        else if (type.equalsIgnoreCase("job"))
            return context.getString(R.string.job_message);
        else if (type.equalsIgnoreCase("recruitment"))
            return context.getString(R.string.recruitment_message);
        else if (type.equalsIgnoreCase("advertisment"))
            return context.getString(R.string.promation_message);
        else if (type.equalsIgnoreCase("business"))
            return context.getString(R.string.business_message);
        else if (type.equalsIgnoreCase("mentorship"))
            return context.getString(R.string.mentorship_message);
        else if (type.equalsIgnoreCase("mentor"))
            return context.getString(R.string.mentor_message);
        else
            return "";

    }

}
