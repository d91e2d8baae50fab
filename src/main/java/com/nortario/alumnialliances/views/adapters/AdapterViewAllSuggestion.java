/*
 * Binds a list of suggested posts to rows of one shared row layout in a RecyclerView, and picks
 * which views to show and what to fill in from each item's type string. onBindViewHolder does most
 * of the work: one switch branch per type sets view visibility, fills text and images, and
 * attaches click listeners. Those listeners call the backend through Retrofit, open other screens,
 * or download an attached document on a worker thread. The item list is held by reference and
 * changed in place by the listeners, which then ask the adapter to rebind. Conversation, detail
 * and video screens get their data through static AppConstant fields, written just before each
 * startActivity call.
 */
package com.nortario.alumnialliances.views.adapters;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.FileOpen;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.activity.WebViewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the caller's context and item list, plus the dialog and handler of the latest document
 * download; the loading flag drives a spinner on the last row. Everything here except the download
 * worker runs on the main thread: binding, click listeners and Retrofit's enqueue callbacks on
 * Android are all delivered there.
 */
public class AdapterViewAllSuggestion extends RecyclerView.Adapter<AdapterViewAllSuggestion.FeedViewHolder> {

    /**
     * Used to inflate rows, load images, build toasts and dialogs, and start activities. The
     * storage permission path casts it to Activity, so it must be an Activity for that tap to
     * work.
     */
    private Context mContext;
    /**
     * The same list object the caller passed in. Rows read it by position, and listeners change
     * its entries in place (save flag, friendship status, follow state), so the caller sees those
     * changes too. Its size is the row count.
     */
    private ArrayList<ItemsItem> items;
    /**
     * Created again on the main thread for each started download, so Runnables posted through it
     * from the worker run on the main thread. It is shared by all rows and holds the handler of
     * the most recently started download.
     */
    private Handler handler;
    /**
     * Progress dialog of the most recently started download. The worker and the posted Runnables
     * read this field when they run, so they use whatever dialog it holds at that moment, not a
     * copy taken at start.
     */
    private ProgressDialog progressDialog;
    /**
     * When true, the last row shows its footer spinner. The constructor starts it as false.
     */
    private boolean isLoading;

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Only stores the flag. The spinner on the last row changes the next time that row is bound,
     * so a notify call on the adapter is needed before the change shows.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Keeps the references exactly as given; the list is neither copied nor checked. A null list
     * therefore fails only later, when getItemCount calls size on it.
     */
    public AdapterViewAllSuggestion(Context mContext, ArrayList<ItemsItem> items) {
        this.items = items;
        this.mContext = mContext;
        isLoading = false;
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the one shared row layout whatever the viewType. Passing parent with
        // attachToRoot false applies the parent's layout params, but leaves attaching the view to
        // the RecyclerView.
        View itemView = LayoutInflater
                .from(mContext)
                .inflate(R.layout.suggestion_layout, parent, false);

        return new FeedViewHolder(itemView);
    }

    /**
     * Fills one row. Holders are reused across post types, so each branch sets the visibility of
     * the views it relies on, and any view a branch does not touch keeps what an earlier bind
     * left. Listeners capture the position of this bind and look the item up again with
     * items.get(position) when tapped.
     */
    @Override
    public void onBindViewHolder(final FeedViewHolder holder, final int position) {
        // The footer spinner appears only on the final row while loading. With 20 items and
        // isLoading true, position 19 shows it and positions 0 to 18 hide it.
        if (position == getItemCount() - 1 && isLoading()) {
            holder.loadingProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.loadingProgressBar.setVisibility(View.GONE);
        }
        final ItemsItem itemsItem = items.get(position);
        String type = itemsItem.getType();
        // A switch on a String matches with equals, so case matters here, and a null type throws
        // NullPointerException before any branch runs. A type not listed falls to default.
        switch (type) {
            // Business: shows heading, summary, industries, first location, company name and
            // contact rows, and show_interest opens a chat with the owner. Logo, owner header,
            // save, message, request and follow controls are hidden.
            case "business":
                holder.company_logo.setVisibility(View.GONE);
                holder.user_layout.setVisibility(View.GONE);
                holder.unsave.setVisibility(View.GONE);
                holder.save1.setVisibility(View.GONE);
                holder.unsave1.setVisibility(View.GONE);
                holder.message1.setVisibility(View.GONE);
                holder.connect.setVisibility(View.GONE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.post_image.setVisibility(View.GONE);
                holder.message.setVisibility(View.GONE);
                holder.show_interest.setVisibility(View.VISIBLE);
                holder.save.setVisibility(View.GONE);
                holder.downloadPostContent.setVisibility(View.GONE);
                holder.accept_request.setVisibility(View.GONE);
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.GONE);
                holder.apply.setVisibility(View.GONE);
                holder.layoutMoreDetail.setVisibility(View.GONE);
                // A null title hides the heading. Otherwise the text goes through
                // AppConstant.capitalize first.
                if (itemsItem.getTitle() != null) {
                    holder.business_heading.setVisibility(View.VISIBLE);
                    holder.business_heading.setText(AppConstant.capitalize(itemsItem.getTitle()));
                } else {
                    holder.business_heading.setVisibility(View.GONE);
                }
                if (itemsItem.getSummary() != null) {
                    holder.postDesc.setVisibility(View.VISIBLE);
                    holder.postDesc.setText(itemsItem.getSummary());
                } else {
                    holder.postDesc.setVisibility(View.GONE);
                }
                String industry = "";
                // Joins every industry name with ", ". For example, the names A, B and C give "A,
                // B, C". A null or empty list hides the industry row.
                if (itemsItem.getIndustries() != null && itemsItem.getIndustries().size() != 0) {
                    holder.layoutIndustry.setVisibility(View.VISIBLE);
                    for (IndustriesItem i : itemsItem.getIndustries()) {
                        if (industry.length() == 0)
                            industry = i.getName();
                        else
                            industry = industry + ", " + i.getName();

                    }
                    holder.industryText.setText(industry);
                } else {
                    holder.layoutIndustry.setVisibility(View.GONE);
                }
                // Only the first location is shown, even when the item has several; the investment
                // branch joins them all instead.
                if (itemsItem.getLocations() != null && itemsItem.getLocations().size() != 0) {
                    holder.layoutLocation.setVisibility(View.VISIBLE);
                    LocationsItem locationsItem = itemsItem.getLocations().get(0);
                    holder.location.setText(locationsItem.getLocation());
                } else {
                    holder.layoutLocation.setVisibility(View.GONE);
                }
                // Shows the company name only; a null company hides the company row.
                if (itemsItem.getCompany() != null) {
                    holder.layoutCompany.setVisibility(View.VISIBLE);
                    holder.companyText.setText(itemsItem.getCompany().getName());
                } else {
                    holder.layoutCompany.setVisibility(View.GONE);
                }
                // Each contact row appears only for a non-null field, so an empty string still
                // shows its row with blank text. With no contact object at all, the three rows are
                // hidden together.
                if (itemsItem.getContact() != null) {
                    if (itemsItem.getContact().getPhone() != null) {
                        holder.layoutContact.setVisibility(View.VISIBLE);
                        holder.contactText.setText(itemsItem.getContact().getPhone());
                    } else {
                        holder.layoutContact.setVisibility(View.GONE);
                    }
                    if (itemsItem.getContact().getEmail() != null) {
                        holder.layoutEmail.setVisibility(View.VISIBLE);
                        holder.emailText.setText(itemsItem.getContact().getEmail());
                    } else {
                        holder.layoutEmail.setVisibility(View.GONE);
                    }
                    if (itemsItem.getContact().getWebsite() != null) {
                        holder.layoutWebsite.setVisibility(View.VISIBLE);
                        String web = itemsItem.getContact().getWebsite();
                        // show the site with a plain "www." prefix instead of the scheme
                        web = web.replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)","www.");
                        holder.websiteText.setText(web);
                    } else {
                        holder.layoutWebsite.setVisibility(View.GONE);
                    }
                } else {
                    holder.layoutWebsite.setVisibility(View.GONE);
                    holder.layoutEmail.setVisibility(View.GONE);
                    holder.layoutContact.setVisibility(View.GONE);
                }
                // Starts the conversation lookup with the post owner's user id. The chat screen
                // opens only after the server answers 200.
                holder.show_interest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSpecificConversation(position, items.get(position).getOwner().getUserId());
                    }
                });
                // Tapping the heading stores the owner, flagged and admin flags in static
                // AppConstant fields, then opens PostDetailPage keyed by the item's slug_url
                // extra.
                holder.business_heading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The owner check compares the owner's user id with the USER_ID stored in
                        // preferences, ignoring case, so "AB12" and "ab12" count as the same user.
                        AppConstant.isPostOwnerValue = items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isPostReportAbuse = items.get(position).isIsFlaggedByMe();
                        AppConstant.isAdminPost = items.get(position).isIsAdminPost();
                        mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                .putExtra("slug_url", items.get(position).getSlugUrl()));
                    }
                });
                break;
            // The type string is spelled "advertisment" in the data, and getDefaultMessage uses
            // the same spelling. This branch reads company, logo, contact, industries and owner
            // without null checks, so items of this type must carry all of them.
            case "advertisment":
                holder.layoutLocation.setVisibility(View.GONE);
                holder.downloadPostContent.setVisibility(View.GONE);
                holder.show_interest.setVisibility(View.GONE);
                holder.accept_request.setVisibility(View.GONE);
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.GONE);
                holder.apply.setVisibility(View.GONE);
                holder.layoutMoreDetail.setVisibility(View.GONE);
                // There is no else branch: with a null title, the heading keeps the visibility and
                // text from the holder's previous bind.
                if (itemsItem.getTitle() != null) {
                    holder.business_heading.setVisibility(View.VISIBLE);
                    holder.business_heading.setText(AppConstant.capitalize(itemsItem.getTitle()));
                }
                if (itemsItem.getSummary() != null) {
                    holder.postDesc.setVisibility(View.VISIBLE);
                    holder.postDesc.setText(itemsItem.getSummary());
                } else {
                    holder.postDesc.setVisibility(View.GONE);
                }
                // The company logo is loaded, but its visibility is not set in this branch. It
                // therefore depends on the holder's previous state or the layout default.
                Glide.with(mContext).load(itemsItem.getCompany().getLogo().getUrl()).into(holder.company_logo);
                if (itemsItem.getCompany().getTagLine() != null && itemsItem.getCompany().getTagLine().length() > 0) {
                    holder.companyText.setText(itemsItem.getCompany().getName());
                } else {
                    holder.companyText.setText(itemsItem.getCompany().getName());
                }
                String industry_cmpt_ad = "";
                // Industries are joined as in the business branch, but the row's visibility is
                // left unchanged. An empty list leaves the previous text in industryText.
                if (itemsItem.getIndustries().size() > 0) {
                    for (IndustriesItem ii : itemsItem.getIndustries()) {
                        if (industry_cmpt_ad.length() == 0)
                            industry_cmpt_ad = ii.getName();
                        else
                            industry_cmpt_ad = industry_cmpt_ad + ", " + ii.getName();
                    }
                    holder.industryText.setText(industry_cmpt_ad);
                }
                if (itemsItem.getMedia() != null) {
                    // Each media entry of type AdvertisementMedia (case ignored) is loaded into
                    // the post image. When several match, the last one decides both the image and
                    // the visibility. An empty URL still goes to Glide, but the view is hidden.
                    for (Media m : itemsItem.getMedia()) {
                        if (m.getMediaType().equalsIgnoreCase("AdvertisementMedia")) {
                            if (m.getUrl().length() > 0) {
                                Glide.with(mContext).load(m.getUrl()).into(holder.post_image);
                                holder.post_image.setVisibility(View.VISIBLE);
                            } else {
                                Glide.with(mContext).load(m.getUrl()).into(holder.post_image);
                                holder.post_image.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    holder.post_image.setVisibility(View.GONE);
                }
                // Contact rows here are decided by string length rather than by null checks. An
                // email of "" hides layoutEmail, and any non-empty value shows it.
                if (itemsItem.getContact().getEmail().length() > 0) {
                    holder.layoutEmail.setVisibility(View.VISIBLE);
                    holder.emailText.setText(itemsItem.getContact().getEmail());
                } else {
                    holder.layoutEmail.setVisibility(View.GONE);
                }
                if (itemsItem.getContact().getWebsite().length() > 0) {
                    holder.layoutWebsite.setVisibility(View.VISIBLE);
                    String web = itemsItem.getContact().getWebsite();
                    // show the site with a plain "www." prefix instead of the scheme
                    web = web.replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)","www.");
                    holder.websiteText.setText(web);
                } else {
                    holder.layoutWebsite.setVisibility(View.GONE);
                }
                if (itemsItem.getContact().getPhone().length() > 0) {
                    holder.layoutContact.setVisibility(View.VISIBLE);
                    holder.contactText.setText(itemsItem.getContact().getPhone());
                } else {
                    holder.layoutContact.setVisibility(View.GONE);
                }
                // Message is hidden for an owner with status New. The admin check that follows
                // runs afterwards and sets message again, so for a non-admin post message ends up
                // visible whatever the status.
                if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New")) {
                    holder.message.setVisibility(View.GONE);
                } else {
                    holder.message.setVisibility(View.VISIBLE);
                }
                // Save and unsave are shown one at a time, mirroring isIsSave. The listeners flip
                // that model flag, so a later rebind shows the right one.
                if (itemsItem.isIsSave()) {
                    holder.unsave.setVisibility(View.VISIBLE);
                    holder.save.setVisibility(View.GONE);
                } else {
                    holder.unsave.setVisibility(View.GONE);
                    holder.save.setVisibility(View.VISIBLE);
                }
                if (itemsItem.isIsAdminPost()) {
                    holder.message.setVisibility(View.GONE);
                } else {
                    holder.message.setVisibility(View.VISIBLE);
                }
                holder.message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSpecificConversation(position, items.get(position).getOwner().getUserId());
                    }
                });
                holder.business_heading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.isPostOwnerValue = items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isPostReportAbuse = items.get(position).isIsFlaggedByMe();
                        AppConstant.isAdminPost = items.get(position).isIsAdminPost();
                        mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                .putExtra("slug_url", items.get(position).getSlugUrl()));
                    }
                });
                // Sends savePost with true for this post id. The access token comes from
                // preferences under "access_token".
                holder.save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Network availability is checked before each call, so an offline tap
                        // shows the connection_check toast and sends no request.
                        if (AppConstant.isNetworkAvail(mContext)) {
                            RetrofitInitialization.getAAService().savePost(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getPostId(),
                                    true
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    // Only status 200 counts as success. Any other code, including
                                    // other 2xx codes, shows save_error and leaves the model flag
                                    // unchanged.
                                    if (response.code() == 200) {
                                        Log.d("Save Status", response.body().toString());
                                        // On success the model flag is set first and the buttons
                                        // are swapped on this holder at once. notifyItemChanged
                                        // then rebinds the row from the updated model, so view and
                                        // model agree.
                                        if (position != RecyclerView.NO_POSITION) {
                                            items.get(position).setIsSave(true);
                                            holder.unsave.setVisibility(View.VISIBLE);
                                            holder.save.setVisibility(View.GONE);
                                            notifyItemChanged(position);
                                        }
                                    } else {
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                }

                                // Reached for network errors or when the response cannot be
                                // processed. The message is logged and the same save_error toast
                                // is shown; nothing in the model changes.
                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Unsave mirrors save: savePost with false clears the flag and swaps the buttons
                // back on status 200.
                holder.unsave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            RetrofitInitialization.getAAService().savePost(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getPostId(),
                                    false
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    if (response.code() == 200) {
                                        Log.d("Save Status", response.body().toString());
                                        if (position != RecyclerView.NO_POSITION) {
                                            items.get(position).setIsSave(false);
                                            holder.unsave.setVisibility(View.GONE);
                                            holder.save.setVisibility(View.VISIBLE);
                                            notifyItemChanged(position);
                                        }
                                    } else {
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                break;
            // Investment: shows investor kind, summary, industries, all locations and company
            // details, and show_interest opens a chat with the owner. Save, message, contact rows,
            // logo and image are hidden.
            case "investment":
                holder.institution_type_layout.setVisibility(View.VISIBLE);
                holder.user_layout.setVisibility(View.GONE);
                holder.unsave.setVisibility(View.GONE);
                holder.save1.setVisibility(View.GONE);
                holder.unsave1.setVisibility(View.GONE);
                holder.message1.setVisibility(View.GONE);
                holder.connect.setVisibility(View.GONE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.layoutGoals.setVisibility(View.GONE);
                // Hidden here first; the summary check that follows decides the final visibility
                // of postDesc.
                holder.postDesc.setVisibility(View.GONE);
                holder.company_logo.setVisibility(View.GONE);
                holder.post_image.setVisibility(View.GONE);
                holder.show_interest.setVisibility(View.VISIBLE);
                holder.layoutEmail.setVisibility(View.GONE);
                holder.save.setVisibility(View.GONE);
                holder.message.setVisibility(View.GONE);
                holder.layoutContact.setVisibility(View.GONE);
                holder.downloadPostContent.setVisibility(View.GONE);
                holder.layoutCompany.setVisibility(View.GONE);
                holder.layoutWebsite.setVisibility(View.GONE);
                holder.accept_request.setVisibility(View.GONE);
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.GONE);
                holder.apply.setVisibility(View.GONE);
                holder.layoutMoreDetail.setVisibility(View.GONE);
                if (itemsItem.getTitle() != null) {
                    holder.business_heading.setVisibility(View.VISIBLE);
                    holder.business_heading.setText(AppConstant.capitalize(itemsItem.getTitle()));
                } else {
                    holder.business_heading.setVisibility(View.GONE);
                }
                if (itemsItem.getSummary() != null) {
                    holder.postDesc.setVisibility(View.VISIBLE);
                    holder.postDesc.setText(itemsItem.getSummary());
                } else {
                    holder.postDesc.setVisibility(View.GONE);
                }
                String industry3 = "";
                if (itemsItem.getIndustries() != null && itemsItem.getIndustries().size() != 0) {
                    holder.layoutIndustry.setVisibility(View.VISIBLE);
                    for (IndustriesItem i : itemsItem.getIndustries()) {
                        if (industry3.length() == 0)
                            industry3 = i.getName();
                        else
                            industry3 = industry3 + ", " + i.getName();

                    }
                    holder.industryText.setText(industry3);
                } else {
                    holder.layoutIndustry.setVisibility(View.GONE);
                }
                // Unlike the other branches, every location is joined, using "; ". For example, X
                // and Y give "X; Y".
                if (itemsItem.getLocations() != null && itemsItem.getLocations().size() != 0) {
                    holder.layoutLocation.setVisibility(View.VISIBLE);
                    String location = "";
                    for (LocationsItem l : itemsItem.getLocations()) {
                        if (location.length() == 0)
                            location = l.getLocation();
                        else
                            location = location + "; " + l.getLocation();
                    }
                    holder.location.setText(location);
                } else {
                    holder.layoutLocation.setVisibility(View.GONE);
                }
                // A company marks an institutional investor, shown as name, type and country
                // joined by ", "; for example N, T and C give "N, T, C". A null part prints as
                // "null" through string concatenation.
                if (itemsItem.getCompany() != null) {
                    holder.institution_type_layout.setVisibility(View.VISIBLE);
                    holder.institution_type.setText("Institutional Investor");
                    holder.companyText.setText(itemsItem.getCompany().getName() + ", " + itemsItem.getCompany().getType() + ", " + itemsItem.getCompany().getCountry());
                } else {
                    // Without a company the investor is shown as individual, and companyText is
                    // left as it was.
                    holder.institution_type.setText("Individual Investor");
                }
                // The heading opens the detail screen with the same static flags as in the other
                // branches.
                holder.business_heading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.isPostOwnerValue = items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isPostReportAbuse = items.get(position).isIsFlaggedByMe();
                        AppConstant.isAdminPost = items.get(position).isIsAdminPost();
                        mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                .putExtra("slug_url", items.get(position).getSlugUrl()));
                    }
                });
                holder.show_interest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSpecificConversation(position, items.get(position).getOwner().getUserId());
                    }
                });
                break;
            // Crowdfund: shows summary with a show-more toggle, post image, funding goal and
            // progress, video link, document download, save/unsave and message. Company,
            // industries, locations, media, contact and amount details are read without null
            // checks, so such items must include them.
            case "crowdfund":
                holder.institution_type_layout.setVisibility(View.GONE);
                // layoutGoals holds the raised amount, the percentage and the progress bar filled
                // in further on. This branch is the only one that makes it visible.
                holder.layoutGoals.setVisibility(View.VISIBLE);
                holder.company_logo.setVisibility(View.GONE);
                holder.layoutEmail.setVisibility(View.GONE);
                holder.layoutContact.setVisibility(View.GONE);
                // Hidden here first. The InvestorDeck loop shows it again when such media has a
                // URL, so an item without a deck keeps it hidden.
                holder.downloadPostContent.setVisibility(View.GONE);
                holder.accept_request.setVisibility(View.GONE);
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.GONE);
                holder.apply.setVisibility(View.GONE);
                holder.layoutMoreDetail.setVisibility(View.GONE);
                // A null title keeps the heading text from the holder's previous bind, and this
                // branch never sets the heading's visibility.
                if (itemsItem.getTitle() != null) {
                    holder.business_heading.setText(AppConstant.capitalize(itemsItem.getTitle()));
                }
                if (itemsItem.getSummary() != null) {
                    holder.postDesc.setVisibility(View.VISIBLE);
                    holder.postDesc.setText(itemsItem.getSummary());
                    // The line count is known only after layout, so the check is posted to run
                    // once the view has laid out the new summary. For example, 7 wrapped lines
                    // show the toggle and 4 lines hide it.
                    holder.postDesc.post(new Runnable() {
                        @Override

                        public void run() {
                            if (holder.postDesc.getLineCount() < 5) {
                                holder.showMoreToggle.setVisibility(View.GONE);
                            } else {
                                holder.showMoreToggle.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    holder.postDesc.setVisibility(View.GONE);
                    holder.showMoreToggle.setVisibility(View.GONE);
                }
                // The post image is loaded from getPostImage, but its visibility is not set in
                // this branch.
                Glide.with(mContext).load(itemsItem.getPostImage()).into(holder.post_image);
                if (itemsItem.getCompany().getTagLine() != null && itemsItem.getCompany().getTagLine().length() > 0) {
                    holder.companyText.setText(itemsItem.getCompany().getName());
                } else {
                    holder.companyText.setText(itemsItem.getCompany().getName());
                }
                // Industry names are joined with ", ". The row's visibility stays as it was, and
                // an empty list keeps the old text.
                String industry_cmpt_cf = "";
                if (itemsItem.getIndustries().size() > 0) {
                    for (IndustriesItem ii : itemsItem.getIndustries()) {
                        if (industry_cmpt_cf.length() == 0)
                            industry_cmpt_cf = ii.getName();
                        else
                            industry_cmpt_cf = industry_cmpt_cf + ", " + ii.getName();
                    }
                    holder.industryText.setText(industry_cmpt_cf);
                }
                // Only the first location is shown; an empty list hides the row.
                if (itemsItem.getLocations().size() == 0) {
                    holder.layoutLocation.setVisibility(View.GONE);
                } else {
                    holder.layoutLocation.setVisibility(View.VISIBLE);
                    LocationsItem item = (itemsItem.getLocations().get(0));
                    holder.location.setText(item.getLocation());
                }
                // The video link row follows External media. With several External entries the
                // last one decides, and with none the row keeps its earlier visibility.
                for (Media m : itemsItem.getMedia()) {
                    if (m.getMediaType().equalsIgnoreCase("External")) {
                        if (m.getUrl().length() > 0) {
                            holder.layoutVideoLink.setVisibility(View.VISIBLE);
                        } else {
                            holder.layoutVideoLink.setVisibility(View.GONE);
                        }
                    }
                }
                // Documents come from InvestorDeck media: a non-empty URL shows the download row
                // with its label and document icon. The click handler also accepts Resume media,
                // which this visibility check does not.
                for (Media m1 : itemsItem.getMedia()) {
                    if (m1.getMediaType().equalsIgnoreCase("InvestorDeck")) {
                        if (m1.getUrl().length() > 0) {
                            holder.downloadPostContent.setVisibility(View.VISIBLE);
                            holder.downloadText.setText("Download Documents");
                            holder.downloadIcon.setBackgroundResource(R.drawable.document_icon);
                        } else {
                            holder.downloadPostContent.setVisibility(View.GONE);
                        }
                    }
                }
                // The website must be non-null here, because length() is called on it directly. An
                // empty string hides the row.
                if (itemsItem.getContact().getWebsite().length() > 0) {
                    holder.layoutWebsite.setVisibility(View.VISIBLE);
                    String web = itemsItem.getContact().getWebsite();
                    // show the site with a plain "www." prefix instead of the scheme
                    web = web.replaceFirst("^(http[s]?://www\\.|http[s]?://|www\\.)","www.");
                    holder.websiteText.setText(web);
                } else {
                    holder.layoutWebsite.setVisibility(View.GONE);
                }
                // The four amounts come from the crowdfund details object and are formatted as
                // whole dollars.
                double raised = itemsItem.getCrowdfundAmountDetails().getAmountRaised();
                double goal = itemsItem.getCrowdfundAmountDetails().getGoal();
                double minOffering = itemsItem.getCrowdfundAmountDetails().getMinOffering();
                double maxOffering = itemsItem.getCrowdfundAmountDetails().getMaxOffering();
                // The grouping separator is fixed to ',' so thousands are split the same way
                // whatever the device locale. The other symbols come from the default locale.
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setGroupingSeparator(',');
                // In the pattern "$#,###", '$' is a literal prefix, digits are grouped by three,
                // and fractions are dropped with half-even rounding. For example, 1500000 gives
                // "$1,500,000" and 2.5 gives "$2".
                DecimalFormat df = new DecimalFormat("$#,###", symbols);
                String amountRaised = df.format(raised);
                String minOfferingAmount = df.format(minOffering);
                String maxOfferingAmount = df.format(maxOffering);
                String amountgoal = df.format(goal);
                // amountRaised carries the goal, as "Raising ...", and minAmount carries the
                // raised sum. For example, goal 10000 and raised 2500 read " Raising $10,000" and
                // "$2,500 Raised ".
                holder.amountRaised.setText( " Raising " + amountgoal);
                holder.minAmount.setText(amountRaised  +  " Raised ");
                // The share of the goal reached, as a percentage. Raised 2500 of a 10000 goal
                // gives 25.0, and 1234 of 10000 gives 12.34.
                float achievedPercentage = (float) itemsItem.getCrowdfundAmountDetails().getAmountRaised() / itemsItem.getCrowdfundAmountDetails().getGoal() * 100.0F;
                // "#0.00" always gives two decimals and at least one integer digit, using
                // half-even rounding. For example, 25.0 becomes "25.00" and 0.5 becomes "0.50".
                String val = new DecimalFormat("#0.00").format(achievedPercentage);
                String s  = val;
                // drop a zero fraction, e.g. "25.00" is shown as "25"
                String sp[] = s.split(Pattern.quote("."));
                // For "25.00" the parts are "25" and "00", so the text reads "25% Raised". "12.34"
                // keeps its fraction and reads "12.34% Raised".
                if (sp.length > 1 && sp[1].equalsIgnoreCase("00")) {
                    holder.achievedPercent.setText(sp[0] + "% Raised");
                } else {
                    holder.achievedPercent.setText(s + "% Raised");
                }
                // The bar takes the percentage truncated toward zero, so 12.34 becomes 12.
                // ProgressBar clamps any value beyond its range.
                holder.goalProgressBar.setProgress((int) achievedPercentage);
                // As in the advertisement branch, the admin check that follows sets message again
                // and so decides its final visibility.
                if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New")) {
                    holder.message.setVisibility(View.GONE);
                } else {
                    holder.message.setVisibility(View.VISIBLE);
                }
                if (itemsItem.isIsSave()) {
                    holder.unsave.setVisibility(View.VISIBLE);
                    holder.save.setVisibility(View.GONE);
                } else {
                    holder.unsave.setVisibility(View.GONE);
                    holder.save.setVisibility(View.VISIBLE);
                }
                if (itemsItem.isIsAdminPost()) {
                    holder.message.setVisibility(View.GONE);
                } else {
                    holder.message.setVisibility(View.VISIBLE);
                }
                // The toggle reads its own label to know its state. While it says show_more, a tap
                // lifts the line limit and switches to show_less; otherwise a tap limits the
                // summary to 5 lines again.
                holder.showMoreToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.showMoreToggle.getText().toString().equalsIgnoreCase
                                (mContext.getResources().getString(R.string.show_more))) {
                            holder.postDesc.setMaxLines(Integer.MAX_VALUE);
                            holder.showMoreToggle.setText(R.string.show_less);
                        } else {
                            holder.postDesc.setMaxLines(5);
                            holder.showMoreToggle.setText(R.string.show_more);
                        }
                    }
                });
                holder.message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSpecificConversation(position, items.get(position).getOwner().getUserId());
                    }
                });
                // A tap walks the item's media again and opens every External entry that has a
                // URL. An External entry with an empty URL shows a toast instead.
                holder.videoLinkText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (Media m : items.get(position).getMedia()) {
                            if (m.getMediaType().equalsIgnoreCase("External")) {
                                if (m.getUrl().length() > 0) {
                                    watchYoutubeVideo(m.getUrl());
                                } else {
                                    // This toast is built with the application context from
                                    // AA_App, not mContext.
                                    new CustomToast(AA_App.getContext()).alert("Could not play the video");
                                }
                            }
                        }
                    }
                });
                // The same save flow as the other branches, bound to this holder's save and unsave
                // views.
                holder.save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            RetrofitInitialization.getAAService().savePost(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getPostId(),
                                    true
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    if (response.code() == 200) {
                                        Log.d("Save Status", response.body().toString());
                                        if (position != RecyclerView.NO_POSITION) {
                                            items.get(position).setIsSave(true);
                                            holder.unsave.setVisibility(View.VISIBLE);
                                            holder.save.setVisibility(View.GONE);
                                            notifyItemChanged(position);
                                        }
                                    } else {
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                holder.unsave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            RetrofitInitialization.getAAService().savePost(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getPostId(),
                                    false
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    if (response.code() == 200) {
                                        Log.d("Save Status", response.body().toString());
                                        if (position != RecyclerView.NO_POSITION) {
                                            items.get(position).setIsSave(false);
                                            holder.unsave.setVisibility(View.GONE);
                                            holder.save.setVisibility(View.VISIBLE);
                                            notifyItemChanged(position);
                                        }
                                    } else {
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Heading taps open the detail screen, as in the other branches.
                holder.business_heading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.isPostOwnerValue = items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isPostReportAbuse = items.get(position).isIsFlaggedByMe();
                        AppConstant.isAdminPost = items.get(position).isIsAdminPost();
                        mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                .putExtra("slug_url", items.get(position).getSlugUrl()));
                    }
                });
                // Download flow: check the network, disable the button, and check storage
                // permission. Then each InvestorDeck or Resume media entry with a URL starts a
                // worker thread. That thread streams the file into the AA folder on external
                // storage while a progress dialog shows.
                holder.downloadPostContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            // The button stays disabled until the completion dialog re-enables it,
                            // which guards against a second tap starting a parallel download. On
                            // the permission, empty content and error paths it is re-enabled at once.
                            view.setClickable(false);
                            // Both read and write external storage must already be granted.
                            // Otherwise permissions are requested and this tap ends without
                            // downloading.
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                // Each matching media entry starts its own thread and replaces the
                                // shared handler and progressDialog fields.
                                for (final Media m : items.get(position).getMedia()) {
                                    if (m.getMediaType().equalsIgnoreCase("InvestorDeck") || m.getMediaType().equalsIgnoreCase("Resume")) {
                                        // A matching entry with an empty URL re-enables the button
                                        // and shows "No content to download".
                                        if (m.getUrl().length() > 0) {
                                            // new Handler() binds to the main looper here, because
                                            // onClick runs on the main thread. The worker posts
                                            // dialog and toast work through it.
                                            handler = new Handler();
                                            progressDialog = new ProgressDialog(mContext);
                                            progressDialog.setTitle("Downloading...");
                                            progressDialog.setMax(100);
                                            // Back cannot close the dialog, so the negative button
                                            // is the only way to hide it early.
                                            progressDialog.setCancelable(false);
                                            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // "Download In Background" only hides the dialog. The
                                            // worker keeps writing and still posts the completion
                                            // dialog.
                                            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    progressDialog.dismiss();
                                                }
                                            });
                                            final Thread thread = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // A fresh OkHttpClient per download. execute()
                                                    // blocks, which is fine on this worker; on the main
                                                    // thread Android would throw
                                                    // NetworkOnMainThreadException.
                                                    OkHttpClient client = new OkHttpClient();
                                                    Request request = new Request.Builder().url(m.getUrl()).build();
                                                    try {
                                                        okhttp3.Response response = client.newCall(request).execute();
                                                        // A non-2xx response closes its body and throws, so
                                                        // the catch block re-enables the button and shows
                                                        // unable_to_download.
                                                        if (!response.isSuccessful()) {
                                                            response.body().close();
                                                            throw new IOException("Unexpected code " + response.code());
                                                        }
                                                        // The total size is taken from the body's content
                                                        // length and is used only to work out the
                                                        // percentage.
                                                        float maximum = response.body().contentLength();
                                                        BufferedInputStream input = new BufferedInputStream(response.body().byteStream());
                                                        // Files go to an AA folder at the root of external
                                                        // storage. mkdir creates that one level only.
                                                        File file1 = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                        if (!file1.exists()) {
                                                            file1.mkdir();
                                                        }
                                                        // The media name becomes the file name inside AA.
                                                        // resolveDownloadFile throws for a name that
                                                        // resolves outside the folder, and that ends in the
                                                        // same catch.
                                                        final File file = resolveDownloadFile(file1, m.getName());
                                                        // FileOutputStream creates the file, or truncates an
                                                        // existing file of the same name.
                                                        OutputStream out = new FileOutputStream(file);
                                                        // Copies in 8 KiB chunks; total counts the bytes
                                                        // written so far.
                                                        byte[] buffer = new byte[8192];
                                                        int dataRead;
                                                        float total = 0;

                                                        // The dialog is shown on the main thread only after
                                                        // the response checked out and the output file
                                                        // opened, so a failing request never shows it.
                                                        handler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                progressDialog.show();
                                                            }
                                                        });
                                                        // read returns -1 at the end of the stream. With a
                                                        // maximum of 1,000,000 and three full chunks, total
                                                        // is 24,576 and percent_completed is about 2.46,
                                                        // shown as 2.
                                                        while ((dataRead = input.read(buffer)) != -1) {
                                                            total = total + dataRead;
                                                            out.write(buffer, 0, dataRead);
                                                            float percent_completed = (total / maximum) * 100;
                                                            progressDialog.setProgress((int) percent_completed);
                                                        }
                                                        // The completion dialog is posted to run 500 ms
                                                        // later on the main thread. Meanwhile this thread
                                                        // flushes and closes the file and the response body.
                                                        // When the dialog appears it hides the progress
                                                        // dialog and re-enables the button.
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                                                builder.setTitle("Download Completed");
                                                                builder.setMessage("Download Complete would you like to check on your phone memory");
                                                                // Yes hands the saved file to FileOpen.openFile. An
                                                                // IOException from it is reported as a toast that
                                                                // points to the AA folder.
                                                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                                        try {
                                                                            FileOpen.openFile(mContext, file);
                                                                        } catch (IOException e) {
                                                                            new CustomToast(mContext).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                                                        }
                                                                    }
                                                                });
                                                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                                        dialogInterface.dismiss();
                                                                    }
                                                                });

                                                                AlertDialog dialog = builder.create();
                                                                dialog.show();
                                                                progressDialog.dismiss();
                                                                view.setClickable(true);
                                                            }
                                                        }, 500);
                                                        // Flushing and closing run on the worker after the
                                                        // completion Runnable is queued, and they release
                                                        // the file and the network body.
                                                        out.flush();
                                                        out.close();
                                                        response.body().close();
                                                    } catch (IOException e) {
                                                        // Any IOException from the request, the status
                                                        // check, file resolution or the copy lands here. UI
                                                        // work is posted to the main thread to re-enable the
                                                        // button and show unable_to_download.
                                                        e.printStackTrace();
                                                        handler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                view.setClickable(true);
                                                                new CustomToast(mContext).alert(mContext.getString(R.string.unable_to_download));
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                            thread.start();
                                        } else {
                                            // An empty URL ends this entry's attempt, and the
                                            // button becomes tappable again.
                                            view.setClickable(true);
                                            new CustomToast(mContext).alert("No content to download");
                                        }
                                    }
                                }
                            } else {
                                view.setClickable(true);
                                // The permission request uses request code 1 and needs mContext to
                                // be an Activity. The button was re-enabled first, so the user can
                                // tap again once access is granted.
                                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }
                        } else {
                            // Offline: the button is not disabled, and only the connection_check
                            // toast appears.
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                break;
            // Job: shows the owner header (photo, name and the two owner text fields),
            // designation, company, job type, keywords, experience, salary and first location. It
            // uses save1, unsave1 and message1 as its action views instead of save, unsave and
            // message.
            case "job":
                holder.user_layout.setVisibility(View.VISIBLE);
                holder.connect.setVisibility(View.GONE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.layoutGoals.setVisibility(View.GONE);
                holder.layoutWebsite.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.layoutContact.setVisibility(View.GONE);
                holder.layoutEmail.setVisibility(View.GONE);
                holder.show_interest.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.company_logo.setVisibility(View.GONE);
                holder.business_heading.setVisibility(View.GONE);
                holder.post_image.setVisibility(View.GONE);
                holder.layoutLocation.setVisibility(View.GONE);
                holder.unsave.setVisibility(View.GONE);
                holder.save.setVisibility(View.GONE);
                holder.layoutEmail.setVisibility(View.GONE);
                // save1 and message1 start visible; the isIsSave and admin checks that follow
                // correct them.
                holder.save1.setVisibility(View.VISIBLE);
                holder.message1.setVisibility(View.VISIBLE);
                holder.layoutWebsite.setVisibility(View.GONE);
                holder.save.setVisibility(View.GONE);
                holder.message.setVisibility(View.GONE);
                holder.layoutContact.setVisibility(View.GONE);
                holder.layoutIndustry.setVisibility(View.GONE);
                holder.layoutIndustry.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.message.setVisibility(View.GONE);
                holder.accept_request.setVisibility(View.GONE);
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.GONE);
                holder.apply.setVisibility(View.GONE);
                holder.layoutMoreDetail.setVisibility(View.GONE);
                // The placeholder and error images are both the default profile picture, used for
                // the first owner-photo load.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.defaultprofile_pic);
                options.error(R.drawable.defaultprofile_pic);
                // A null picture URL skips this load. The admin check later loads a picture again
                // in both cases.
                if (itemsItem.getOwner().getProfilePicUrl() != null) {
                    Glide.with(mContext).load(itemsItem.getOwner().getProfilePicUrl()).apply(options).into(holder.user_photo);
                }
                if (itemsItem.getOwner().getName() != null) {
                    holder.userName.setVisibility(View.VISIBLE);
                    holder.userName.setText(AppConstant.capitalize(itemsItem.getOwner().getName()));
                } else {
                    holder.userName.setVisibility(View.GONE);
                }
                // getPlaceHolder1 and getPlaceHolder2 fill the school and year rows as given, and
                // each row hides when its value is null.
                if (itemsItem.getOwner().getPlaceHolder1() != null) {
                    holder.school_layout.setVisibility(View.VISIBLE);
                    holder.school.setText(itemsItem.getOwner().getPlaceHolder1());
                } else {
                    holder.school_layout.setVisibility(View.GONE);
                }
                if (itemsItem.getOwner().getPlaceHolder2() != null) {
                    holder.year_layout.setVisibility(View.VISIBLE);
                    holder.year.setText(itemsItem.getOwner().getPlaceHolder2());
                } else {
                    holder.year_layout.setVisibility(View.GONE);
                }
                // Job details are read without a null check, so job and recruitment items must
                // carry them.
                if (itemsItem.getJobDetails().getDesignation() != null) {
                    holder.designation_layout.setVisibility(View.VISIBLE);
                    holder.designation.setText(itemsItem.getJobDetails().getDesignation());
                } else {
                    holder.designation_layout.setVisibility(View.GONE);
                }
                if (itemsItem.getCompany() != null) {
                    holder.layoutCompany.setVisibility(View.VISIBLE);
                    holder.companyText.setText(itemsItem.getCompany().getName());
                } else {
                    holder.layoutCompany.setVisibility(View.GONE);
                }
                if (itemsItem.getJobDetails().getJobTypeName() != null) {
                    holder.job_type_layout.setVisibility(View.VISIBLE);
                    holder.job_type.setText(itemsItem.getJobDetails().getJobTypeName());
                } else {
                    holder.job_type_layout.setVisibility(View.GONE);
                }
                // Keywords are joined with "|" and no spaces, so ["Java", "SQL"] gives "Java|SQL".
                // A non-null empty list still shows the row, with empty text.
                if (itemsItem.getKeywords() != null) {
                    holder.skills_layout.setVisibility(View.VISIBLE);
                    String key = "";
                    for (String k : itemsItem.getKeywords()) {
                        if (key.length() == 0)
                            key = k;
                        else
                            key = key + "|" + k;
                    }
                    holder.skills.setText(key);
                } else {
                    holder.skills_layout.setVisibility(View.GONE);
                }
                // An experience of 0 reads "Fresher", and any other value reads like "3 Years
                // Experience". The row is visible either way.
                if (itemsItem.getJobDetails().getExperience() != 0) {
                    holder.experience_layout.setVisibility(View.VISIBLE);
                    holder.experience.setText(itemsItem.getJobDetails().getExperience() + " Years Experience");
                } else {
                    holder.experience_layout.setVisibility(View.VISIBLE);
                    holder.experience.setText("Fresher");
                }
                // Salary shows only when both ends are non-zero, without digit grouping. For
                // example, 50000 and 70000 give "$50000-$70000", while a minimum of 0 hides the
                // row.
                if (itemsItem.getJobDetails().getMinSalary() != 0 && itemsItem.getJobDetails().getMaxSalary() != 0) {
                    holder.salary_layout.setVisibility(View.VISIBLE);
                    holder.salary.setText("$" + itemsItem.getJobDetails().getMinSalary() + "-" + "$" + itemsItem.getJobDetails().getMaxSalary());
                } else {
                    holder.salary_layout.setVisibility(View.GONE);
                }
                if (itemsItem.getLocations() != null && itemsItem.getLocations().size() != 0) {
                    holder.layoutLocation.setVisibility(View.VISIBLE);
                    LocationsItem locationsItem = itemsItem.getLocations().get(0);
                    holder.location.setText(locationsItem.getLocation());
                } else {
                    holder.layoutLocation.setVisibility(View.GONE);
                }
                // The unsave1/save1 pair mirrors isIsSave, just as save/unsave does in other
                // branches.
                if (itemsItem.isIsSave()) {
                    holder.unsave1.setVisibility(View.VISIBLE);
                    holder.save1.setVisibility(View.GONE);
                } else {
                    holder.unsave1.setVisibility(View.GONE);
                    holder.save1.setVisibility(View.VISIBLE);
                }
                // Admin posts hide message1 and show a fixed admin image. Other posts load the
                // owner picture again, without the placeholder options, and this replaces the load
                // started earlier.
                if (itemsItem.isIsAdminPost()) {
                    holder.message1.setVisibility(View.GONE);
                    Glide.with(mContext).load("https://files.example/content/images/final-images/admin-default.png").into(holder.user_photo);
                } else {
                    holder.message1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(itemsItem.getOwner().getProfilePicUrl()).into(holder.user_photo);
                }
                // A photo tap opens the owner's profile. This listener reads the itemsItem
                // captured at bind time instead of looking it up by position.
                holder.user_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ProfileActivity.class);
                        intent.putExtra("user_id", itemsItem.getOwner().getUserId());
                        mContext.startActivity(intent);
                    }
                });
                // In this branch the user name, not a heading, opens the post detail screen.
                holder.userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.isPostOwnerValue = items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isPostReportAbuse = items.get(position).isIsFlaggedByMe();
                        AppConstant.isAdminPost = items.get(position).isIsAdminPost();
                        mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                .putExtra("slug_url", items.get(position).getSlugUrl()));
                    }
                });
                // Job rows use save1 and unsave1, but the request and the model update match the
                // other save handlers.
                holder.save1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            RetrofitInitialization.getAAService().savePost(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getPostId(),
                                    true
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    if (response.code() == 200) {
                                        Log.d("Save Status", response.body().toString());
                                        if (position != RecyclerView.NO_POSITION) {
                                            items.get(position).setIsSave(true);
                                            holder.unsave1.setVisibility(View.VISIBLE);
                                            holder.save1.setVisibility(View.GONE);
                                            notifyItemChanged(position);
                                        }
                                    } else {
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Unsave1 sends savePost with false and, on 200, shows save1 again.
                holder.unsave1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            RetrofitInitialization.getAAService().savePost(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getPostId(),
                                    false
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    if (response.code() == 200) {
                                        Log.d("Save Status", response.body().toString());
                                        if (position != RecyclerView.NO_POSITION) {
                                            items.get(position).setIsSave(false);
                                            holder.unsave1.setVisibility(View.GONE);
                                            holder.save1.setVisibility(View.VISIBLE);
                                            notifyItemChanged(position);
                                        }
                                    } else {
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // message1 opens the conversation with the post owner through
                // getSpecificConversation.
                holder.message1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSpecificConversation(position, items.get(position).getOwner().getUserId());
                    }
                });
                // The same document download flow as in the crowdfund branch, attached to this
                // holder's downloadPostContent. This branch does not set that view's visibility.
                holder.downloadPostContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            view.setClickable(false);
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                for (final Media m : items.get(position).getMedia()) {
                                    // InvestorDeck or Resume media, case ignored, qualify for
                                    // download.
                                    if (m.getMediaType().equalsIgnoreCase("InvestorDeck") || m.getMediaType().equalsIgnoreCase("Resume")) {
                                        if (m.getUrl().length() > 0) {
                                            // Replaces the same shared handler and dialog fields
                                            // that the crowdfund handler uses.
                                            handler = new Handler();
                                            progressDialog = new ProgressDialog(mContext);
                                            progressDialog.setTitle("Downloading...");
                                            progressDialog.setMax(100);
                                            progressDialog.setCancelable(false);
                                            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    progressDialog.dismiss();
                                                }
                                            });
                                            final Thread thread = new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    OkHttpClient client = new OkHttpClient();
                                                    Request request = new Request.Builder().url(m.getUrl()).build();
                                                    try {
                                                        okhttp3.Response response = client.newCall(request).execute();
                                                        if (!response.isSuccessful()) {
                                                            response.body().close();
                                                            throw new IOException("Unexpected code " + response.code());
                                                        }
                                                        float maximum = response.body().contentLength();
                                                        BufferedInputStream input = new BufferedInputStream(response.body().byteStream());
                                                        File file1 = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                        if (!file1.exists()) {
                                                            file1.mkdir();
                                                        }
                                                        final File file = resolveDownloadFile(file1, m.getName());
                                                        OutputStream out = new FileOutputStream(file);
                                                        byte[] buffer = new byte[8192];
                                                        int dataRead;
                                                        float total = 0;

                                                        handler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                progressDialog.show();
                                                            }
                                                        });
                                                        // Progress from this worker goes to the shared
                                                        // progressDialog field, using the same chunk
                                                        // arithmetic.
                                                        while ((dataRead = input.read(buffer)) != -1) {
                                                            total = total + dataRead;
                                                            out.write(buffer, 0, dataRead);
                                                            float percent_completed = (total / maximum) * 100;
                                                            progressDialog.setProgress((int) percent_completed);
                                                        }
                                                        // The completion dialog follows the same 500 ms post
                                                        // and the same Yes/No handling as the crowdfund
                                                        // download.
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                                                builder.setTitle("Download Completed");
                                                                builder.setMessage("Download Complete would you like to check on your phone memory");
                                                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                                        try {
                                                                            FileOpen.openFile(mContext, file);
                                                                        } catch (IOException e) {
                                                                            new CustomToast(mContext).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                                                        }
                                                                    }
                                                                });
                                                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                                        dialogInterface.dismiss();
                                                                    }
                                                                });

                                                                AlertDialog dialog = builder.create();
                                                                dialog.show();
                                                                progressDialog.dismiss();
                                                                view.setClickable(true);
                                                            }
                                                        }, 500);
                                                        out.flush();
                                                        out.close();
                                                        response.body().close();
                                                    } catch (IOException e) {
                                                        // Failures re-enable the button and show
                                                        // unable_to_download through the handler.
                                                        e.printStackTrace();
                                                        handler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                view.setClickable(true);
                                                                new CustomToast(mContext).alert(mContext.getString(R.string.unable_to_download));
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                            thread.start();
                                        } else {
                                            view.setClickable(true);
                                            new CustomToast(mContext).alert("No content to download");
                                        }
                                    }
                                }
                            } else {
                                view.setClickable(true);
                                // Requests both storage permissions with request code 1; the
                                // download does not start on this tap.
                                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                break;
            // Recruitment: shows the designation as heading, company, job type, keywords,
            // experience, salary and save/unsave, plus an apply action and a more-details row that
            // opens the post.
            case "recruitment":
                holder.layoutGoals.setVisibility(View.GONE);
                holder.layoutWebsite.setVisibility(View.GONE);
                holder.layoutContact.setVisibility(View.GONE);
                holder.layoutEmail.setVisibility(View.GONE);
                holder.show_interest.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.company_logo.setVisibility(View.GONE);
                holder.post_image.setVisibility(View.GONE);
                holder.layoutLocation.setVisibility(View.GONE);
                holder.layoutEmail.setVisibility(View.GONE);
                holder.layoutWebsite.setVisibility(View.GONE);
                holder.layoutContact.setVisibility(View.GONE);
                holder.layoutIndustry.setVisibility(View.GONE);
                holder.layoutIndustry.setVisibility(View.GONE);
                holder.downloadPostContent.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.message.setVisibility(View.GONE);
                holder.accept_request.setVisibility(View.GONE);
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.GONE);
                holder.apply.setVisibility(View.GONE);
                // layoutMoreDetail is shown only in this branch; every other listed type hides it.
                holder.layoutMoreDetail.setVisibility(View.VISIBLE);
                // The heading text here is the job designation, not the post title, and it is not
                // capitalized.
                if (itemsItem.getJobDetails().getDesignation() != null) {
                    holder.business_heading.setVisibility(View.VISIBLE);
                    holder.business_heading.setText(itemsItem.getJobDetails().getDesignation());
                } else {
                    holder.business_heading.setVisibility(View.GONE);
                }
                if (itemsItem.getCompany() != null) {
                    holder.layoutCompany.setVisibility(View.VISIBLE);
                    holder.companyText.setText(itemsItem.getCompany().getName());
                } else {
                    holder.layoutCompany.setVisibility(View.GONE);
                }
                if (itemsItem.getJobDetails().getJobTypeName() != null) {
                    holder.job_type_layout.setVisibility(View.VISIBLE);
                    holder.job_type.setText(itemsItem.getJobDetails().getJobTypeName());
                } else {
                    holder.job_type_layout.setVisibility(View.GONE);
                }
                if (itemsItem.getKeywords() != null) {
                    holder.skills_layout.setVisibility(View.VISIBLE);
                    String key = "";
                    for (String k : itemsItem.getKeywords()) {
                        if (key.length() == 0)
                            key = k;
                        else
                            key = key + "|" + k;
                    }
                    holder.skills.setText(key);
                } else {
                    holder.skills_layout.setVisibility(View.GONE);
                }
                if (itemsItem.getJobDetails().getExperience() != 0) {
                    holder.experience_layout.setVisibility(View.VISIBLE);
                    holder.experience.setText(itemsItem.getJobDetails().getExperience() + " Years Experience");
                } else {
                    holder.experience_layout.setVisibility(View.VISIBLE);
                    holder.experience.setText("Fresher");
                }
                if (itemsItem.getJobDetails().getMinSalary() != 0 && itemsItem.getJobDetails().getMaxSalary() != 0) {
                    holder.salary_layout.setVisibility(View.VISIBLE);
                    holder.salary.setText("$" + itemsItem.getJobDetails().getMinSalary() + "-" + "$" + itemsItem.getJobDetails().getMaxSalary());
                } else {
                    holder.salary_layout.setVisibility(View.GONE);
                }
                if (itemsItem.isIsSave()) {
                    holder.unsave.setVisibility(View.VISIBLE);
                    holder.save.setVisibility(View.GONE);
                } else {
                    holder.unsave.setVisibility(View.GONE);
                    holder.save.setVisibility(View.VISIBLE);
                }
                // Apply is offered only for non-admin posts.
                if (itemsItem.isIsAdminPost()) {
                    holder.apply.setVisibility(View.GONE);
                } else {
                    holder.apply.setVisibility(View.VISIBLE);
                }
                // Recruitment uses the plain save and unsave views with the shared save flow.
                holder.save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            RetrofitInitialization.getAAService().savePost(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getPostId(),
                                    true
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    if (response.code() == 200) {
                                        Log.d("Save Status", response.body().toString());
                                        if (position != RecyclerView.NO_POSITION) {
                                            items.get(position).setIsSave(true);
                                            holder.unsave.setVisibility(View.VISIBLE);
                                            holder.save.setVisibility(View.GONE);
                                            notifyItemChanged(position);
                                        }
                                    } else {
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                holder.unsave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            RetrofitInitialization.getAAService().savePost(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getPostId(),
                                    false
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    if (response.code() == 200) {
                                        Log.d("Save Status", response.body().toString());
                                        if (position != RecyclerView.NO_POSITION) {
                                            items.get(position).setIsSave(false);
                                            holder.unsave.setVisibility(View.GONE);
                                            holder.save.setVisibility(View.VISIBLE);
                                            notifyItemChanged(position);
                                        }
                                    } else {
                                        new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                    new CustomToast(mContext).alert(mContext.getString(R.string.save_error));
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // The heading opens the detail screen with the owner, flagged and admin flags set.
                holder.business_heading.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.isPostOwnerValue = items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isPostReportAbuse = items.get(position).isIsFlaggedByMe();
                        AppConstant.isAdminPost = items.get(position).isIsAdminPost();
                        mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                .putExtra("slug_url", items.get(position).getSlugUrl()));
                    }
                });
                holder.message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSpecificConversation(position, items.get(position).getOwner().getUserId());
                    }
                });
                // Apply and message both call getSpecificConversation with the owner id, so apply
                // opens a chat with the poster.
                holder.apply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSpecificConversation(position, items.get(position).getOwner().getUserId());
                    }
                });
                // More details sets the same static flags as the heading and opens PostDetailPage.
                holder.layoutMoreDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.isPostOwnerValue = items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isPostReportAbuse = items.get(position).isIsFlaggedByMe();
                        AppConstant.isAdminPost = items.get(position).isIsAdminPost();
                        mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                .putExtra("slug_url", items.get(position).getSlugUrl()));
                    }
                });
                break;
            // Mentorship: shows the owner header, industries and first location, plus one
            // relationship action chosen from the owner's profile. Rockstar profiles get follow or
            // unfollow; other owners get connect, cancel or accept by friendship status.
            case "mentorship":
                holder.user_layout.setVisibility(View.VISIBLE);
                holder.layoutGoals.setVisibility(View.GONE);
                holder.layoutWebsite.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.layoutContact.setVisibility(View.GONE);
                holder.layoutEmail.setVisibility(View.GONE);
                holder.show_interest.setVisibility(View.GONE);
                holder.layoutCompany.setVisibility(View.GONE);
                holder.downloadPostContent.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.save.setVisibility(View.GONE);
                // connect and message start visible, and the relationship checks that follow
                // narrow them down.
                holder.connect.setVisibility(View.VISIBLE);
                holder.company_logo.setVisibility(View.GONE);
                holder.business_heading.setVisibility(View.GONE);
                holder.post_image.setVisibility(View.GONE);
                holder.layoutLocation.setVisibility(View.GONE);
                holder.layoutEmail.setVisibility(View.GONE);
                holder.layoutWebsite.setVisibility(View.GONE);
                holder.layoutContact.setVisibility(View.GONE);
                holder.layoutIndustry.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.message.setVisibility(View.VISIBLE);
                holder.apply.setVisibility(View.GONE);
                holder.layoutMoreDetail.setVisibility(View.GONE);
                holder.accept_request.setVisibility(View.GONE);
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.GONE);
                RequestOptions options2 = new RequestOptions();
                options2.placeholder(R.drawable.defaultprofile_pic);
                options2.error(R.drawable.defaultprofile_pic);
                if (itemsItem.getOwner().getProfilePicUrl() != null) {
                    Glide.with(mContext).load(itemsItem.getOwner().getProfilePicUrl()).apply(options2).into(holder.user_photo);
                } else {
                    // With no picture URL, Glide's request for the view is cleared, so a photo
                    // from an earlier row does not stay.
                    Glide.with(mContext).clear(holder.user_photo);
                }
                if (itemsItem.getOwner().getName() != null) {
                    holder.userName.setVisibility(View.VISIBLE);
                    holder.userName.setText(AppConstant.capitalize(itemsItem.getOwner().getName()));
                } else {
                    holder.userName.setVisibility(View.GONE);
                }
                if (itemsItem.getOwner().getPlaceHolder1() != null) {
                    holder.school_layout.setVisibility(View.VISIBLE);
                    holder.school.setText(itemsItem.getOwner().getPlaceHolder1());
                } else {
                    holder.school_layout.setVisibility(View.GONE);
                }
                if (itemsItem.getOwner().getPlaceHolder2() != null) {
                    holder.year_layout.setVisibility(View.VISIBLE);
                    holder.year.setText(itemsItem.getOwner().getPlaceHolder2());
                } else {
                    holder.year_layout.setVisibility(View.GONE);
                }
                // Industry names are joined with ", "; a null or empty list hides the row.
                String industry_ment = "";
                if (itemsItem.getIndustries() != null && itemsItem.getIndustries().size() != 0) {
                    holder.layoutIndustry.setVisibility(View.VISIBLE);
                    for (IndustriesItem i : itemsItem.getIndustries()) {
                        if (industry_ment.length() == 0)
                            industry_ment = i.getName();
                        else
                            industry_ment = industry_ment + ", " + i.getName();

                    }
                    holder.industryText.setText(industry_ment);
                } else {
                    holder.layoutIndustry.setVisibility(View.GONE);
                }
                // Only the first location is shown.
                if (itemsItem.getLocations() != null && itemsItem.getLocations().size() != 0) {
                    holder.layoutLocation.setVisibility(View.VISIBLE);
                    LocationsItem locationsItem = itemsItem.getLocations().get(0);
                    holder.location.setText(locationsItem.getLocation());
                } else {
                    holder.layoutLocation.setVisibility(View.GONE);
                }
                // Rockstar profiles get only follow or unfollow, chosen by isFollowingRockstar,
                // and message is hidden for them.
                if (itemsItem.getOwner().isRockstarProfile()) {
                    if (itemsItem.getOwner().isFollowingRockstar()) {
                        holder.unfollow.setVisibility(View.VISIBLE);
                        holder.connect.setVisibility(View.GONE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.accept_request.setVisibility(View.GONE);
                        holder.follow.setVisibility(View.GONE);
                        holder.message.setVisibility(View.GONE);
                    } else {
                        holder.follow.setVisibility(View.VISIBLE);
                        holder.unfollow.setVisibility(View.GONE);
                        holder.connect.setVisibility(View.GONE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.accept_request.setVisibility(View.GONE);
                        holder.message.setVisibility(View.GONE);

                    }

                } else {
                    // Other owners are matched on friendship status, ignoring case. A status other
                    // than Pending, New or Accepted leaves connect and message visible, as set
                    // earlier.
                    if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Pending")) {
                        // Pending with the sender equal to the owner means the owner sent the
                        // request, so the viewer can accept it; otherwise the viewer sent it and
                        // may cancel. For example, sender "u1" with owner "u1" shows
                        // accept_request.
                        if (itemsItem.getOwner().getFriendRequestSenderId().equalsIgnoreCase(itemsItem.getOwner().getUserId())) {
                            holder.accept_request.setVisibility(View.VISIBLE);
                            holder.cancel_request.setVisibility(View.GONE);
                            holder.follow.setVisibility(View.GONE);
                            holder.unfollow.setVisibility(View.GONE);
                            holder.connect.setVisibility(View.GONE);
                            holder.message.setVisibility(View.VISIBLE);
                        } else {
                            holder.cancel_request.setVisibility(View.VISIBLE);
                            holder.accept_request.setVisibility(View.GONE);
                            holder.follow.setVisibility(View.GONE);
                            holder.unfollow.setVisibility(View.GONE);
                            holder.connect.setVisibility(View.GONE);
                            holder.message.setVisibility(View.VISIBLE);
                        }

                    } else if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New")) {
                        // New: no request exists yet, so connect is offered alongside message.
                        holder.connect.setVisibility(View.VISIBLE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.accept_request.setVisibility(View.GONE);
                        holder.follow.setVisibility(View.GONE);
                        holder.unfollow.setVisibility(View.GONE);
                        holder.message.setVisibility(View.VISIBLE);
                    } else if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Accepted")) {
                        // Accepted: the two are already connected, so only message remains.
                        holder.connect.setVisibility(View.GONE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.accept_request.setVisibility(View.GONE);
                        holder.follow.setVisibility(View.GONE);
                        holder.unfollow.setVisibility(View.GONE);
                        holder.message.setVisibility(View.VISIBLE);
                    }
                }
                // A photo tap opens ProfileActivity with the owner's user id.
                holder.user_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ProfileActivity.class);
                        intent.putExtra("user_id", itemsItem.getOwner().getUserId());
                        mContext.startActivity(intent);
                    }
                });
                holder.userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.isPostOwnerValue = items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isPostReportAbuse = items.get(position).isIsFlaggedByMe();
                        AppConstant.isAdminPost = items.get(position).isIsAdminPost();
                        mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                .putExtra("slug_url", items.get(position).getSlugUrl()));
                    }
                });
                // Message opens the owner conversation.
                holder.message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSpecificConversation(position, items.get(position).getOwner().getUserId());
                    }
                });
                // Cancel sets the friendship back to New through updateFriendShip, passing the
                // owner's getId rather than getUserId.
                holder.cancel_request.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            // A local dialog covers the screen during the call and is dismissed
                            // first in both callbacks.
                            final ProgressDialog progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().updateFriendShip(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getOwner().getId(),
                                    "New"
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    progressDialog.dismiss();
                                    if (response.isSuccessful()) {
                                        if (response.code() == 200) {
                                            // The toast is delayed by one second on the main
                                            // looper, after the dialog has closed.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("Your request to connect with " + items.get(position).getOwner().getName() + " is cancelled.");
                                                }
                                            }, 1000);
                                        }
                                    }
                                    // The status becomes New after any response that reaches
                                    // onResponse, error codes included. notifyDataSetChanged
                                    // rebinds every row, so this row now shows connect.
                                    items.get(position).getOwner().setFriendshipStatus("New");
                                    notifyDataSetChanged();
                                }

                                // On failure only the dialog closes and an error is logged; the
                                // model stays as it was.
                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    progressDialog.dismiss();
                                    Log.e("Error :: ", "Unable to change the status");
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Connect sends connectAlumni with the owner's user id and expects a String body.
                holder.connect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            final ProgressDialog progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().connectAlumni(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getOwner().getUserId()
                            ).enqueue(new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    progressDialog.dismiss();
                                    if (response.isSuccessful()) {
                                        if (response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("Your connection request to " + items.get(position).getOwner().getName() + " has been sent successfully.");
                                                }
                                            }, 1000);
                                        }
                                    }
                                    // After any response, the model records a pending request sent
                                    // by the current user. On rebind the sender differs from the
                                    // owner, so cancel_request appears; for example, stored
                                    // USER_ID "me" and owner "u1" give Pending with sender "me",
                                    // which shows cancel.
                                    items.get(position).getOwner().setFriendshipStatus("Pending");
                                    items.get(position).getOwner().setFriendRequestSenderId(PreferenceManger.getStringValue(AppConstant.USER_ID));
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t) {
                                    progressDialog.dismiss();
                                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Accept updates the friendship to Accepted. Unlike cancel and connect, the model
                // changes only on status 200.
                holder.accept_request.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            final ProgressDialog progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().updateFriendShip(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getOwner().getId(),
                                    "Accepted"
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    progressDialog.dismiss();
                                    if (response.isSuccessful()) {
                                        if (response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You are now connected with " + items.get(position).getOwner().getName() + ".");
                                                }
                                            }, 1000);
                                            // Accepted status hides all request controls on rebind
                                            // and leaves only message.
                                            items.get(position).getOwner().setFriendshipStatus("Accepted");
                                            notifyDataSetChanged();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.e("Error :: ", "Unable to change the status");
                                    progressDialog.dismiss();
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Unfollow calls unfollowInfluencer with the owner's id. The flag changes only on
                // status 200, and all rows are then rebound to swap the buttons.
                holder.unfollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            final ProgressDialog progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().unfollowInfluencer(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getOwner().getId()
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    progressDialog.dismiss();
                                    if (response.isSuccessful()) {
                                        if (response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You would no more be following " + items.get(position).getOwner().getName() + ".");
                                                }
                                            }, 1000);
                                            items.get(position).getOwner().setFollowingRockstar(false);
                                            notifyDataSetChanged();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.e("Error :: ", "Unable to change the status");
                                    progressDialog.dismiss();
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Follow calls followInfluencer with the owner's id and sets isFollowingRockstar
                // on 200, so the rebind shows unfollow.
                holder.follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            final ProgressDialog progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().followInfluencer(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getOwner().getId()
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    progressDialog.dismiss();
                                    if (response.isSuccessful()) {
                                        if (response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You are now following " + items.get(position).getOwner().getName() + ".");
                                                }
                                            }, 1000);
                                            items.get(position).getOwner().setFollowingRockstar(true);
                                            notifyDataSetChanged();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.e("Error :: ", "Unable to change the status");
                                    progressDialog.dismiss();
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                break;
            // Mentor uses the same visibility rules, relationship choice and listeners as
            // mentorship, including the hidden company row.
            case "mentor":
                holder.user_layout.setVisibility(View.VISIBLE);
                holder.layoutGoals.setVisibility(View.GONE);
                holder.layoutWebsite.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.layoutContact.setVisibility(View.GONE);
                holder.layoutEmail.setVisibility(View.GONE);
                holder.show_interest.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.save.setVisibility(View.GONE);
                holder.layoutCompany.setVisibility(View.GONE);
                holder.connect.setVisibility(View.VISIBLE);
                holder.company_logo.setVisibility(View.GONE);
                holder.downloadPostContent.setVisibility(View.GONE);
                holder.business_heading.setVisibility(View.GONE);
                holder.post_image.setVisibility(View.GONE);
                holder.layoutLocation.setVisibility(View.GONE);
                holder.layoutEmail.setVisibility(View.GONE);
                holder.layoutWebsite.setVisibility(View.GONE);
                holder.layoutContact.setVisibility(View.GONE);
                holder.layoutIndustry.setVisibility(View.GONE);
                holder.postDesc.setVisibility(View.GONE);
                holder.message.setVisibility(View.VISIBLE);
                holder.apply.setVisibility(View.GONE);
                holder.accept_request.setVisibility(View.GONE);
                holder.unfollow.setVisibility(View.GONE);
                holder.follow.setVisibility(View.GONE);
                holder.layoutMoreDetail.setVisibility(View.GONE);
                RequestOptions options3 = new RequestOptions();
                options3.placeholder(R.drawable.defaultprofile_pic);
                options3.error(R.drawable.defaultprofile_pic);
                if (itemsItem.getOwner().getProfilePicUrl() != null) {
                    Glide.with(mContext).load(itemsItem.getOwner().getProfilePicUrl()).apply(options3).into(holder.user_photo);
                } else {
                    // Clears any earlier Glide image when there is no picture URL.
                    Glide.with(mContext).clear(holder.user_photo);
                }
                if (itemsItem.getOwner().getName() != null) {
                    holder.userName.setVisibility(View.VISIBLE);
                    holder.userName.setText(AppConstant.capitalize(itemsItem.getOwner().getName()));
                } else {
                    holder.userName.setVisibility(View.GONE);
                }
                if (itemsItem.getOwner().getPlaceHolder1() != null) {
                    holder.school_layout.setVisibility(View.VISIBLE);
                    holder.school.setText(itemsItem.getOwner().getPlaceHolder1());
                } else {
                    holder.school_layout.setVisibility(View.GONE);
                }
                if (itemsItem.getOwner().getPlaceHolder2() != null) {
                    holder.year_layout.setVisibility(View.VISIBLE);
                    holder.year.setText(itemsItem.getOwner().getPlaceHolder2());
                } else {
                    holder.year_layout.setVisibility(View.GONE);
                }
                String industry_ment1 = "";
                if (itemsItem.getIndustries() != null && itemsItem.getIndustries().size() != 0) {
                    holder.layoutIndustry.setVisibility(View.VISIBLE);
                    for (IndustriesItem i : itemsItem.getIndustries()) {
                        if (industry_ment1.length() == 0)
                            industry_ment1 = i.getName();
                        else
                            industry_ment1 = industry_ment1 + ", " + i.getName();

                    }
                    holder.industryText.setText(industry_ment1);
                } else {
                    holder.layoutIndustry.setVisibility(View.GONE);
                }
                if (itemsItem.getLocations() != null && itemsItem.getLocations().size() != 0) {
                    holder.layoutLocation.setVisibility(View.VISIBLE);
                    LocationsItem locationsItem = itemsItem.getLocations().get(0);
                    holder.location.setText(locationsItem.getLocation());
                } else {
                    holder.layoutLocation.setVisibility(View.GONE);
                }
                // Same rockstar split as mentorship: the follow state decides follow or unfollow,
                // and message is hidden.
                if (itemsItem.getOwner().isRockstarProfile()) {
                    if (itemsItem.getOwner().isFollowingRockstar()) {
                        holder.unfollow.setVisibility(View.VISIBLE);
                        holder.connect.setVisibility(View.GONE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.accept_request.setVisibility(View.GONE);
                        holder.follow.setVisibility(View.GONE);
                        holder.message.setVisibility(View.GONE);
                    } else {
                        holder.follow.setVisibility(View.VISIBLE);
                        holder.unfollow.setVisibility(View.GONE);
                        holder.connect.setVisibility(View.GONE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.accept_request.setVisibility(View.GONE);
                        holder.message.setVisibility(View.GONE);

                    }

                } else {
                    if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Pending")) {
                        // The owner as sender means an incoming request, which shows accept;
                        // otherwise cancel is shown.
                        if (itemsItem.getOwner().getFriendRequestSenderId().equalsIgnoreCase(itemsItem.getOwner().getUserId())) {
                            holder.accept_request.setVisibility(View.VISIBLE);
                            holder.cancel_request.setVisibility(View.GONE);
                            holder.follow.setVisibility(View.GONE);
                            holder.unfollow.setVisibility(View.GONE);
                            holder.connect.setVisibility(View.GONE);
                            holder.message.setVisibility(View.VISIBLE);
                        } else {
                            holder.cancel_request.setVisibility(View.VISIBLE);
                            holder.accept_request.setVisibility(View.GONE);
                            holder.follow.setVisibility(View.GONE);
                            holder.unfollow.setVisibility(View.GONE);
                            holder.connect.setVisibility(View.GONE);
                            holder.message.setVisibility(View.VISIBLE);
                        }

                    } else if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New")) {
                        holder.connect.setVisibility(View.VISIBLE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.accept_request.setVisibility(View.GONE);
                        holder.follow.setVisibility(View.GONE);
                        holder.unfollow.setVisibility(View.GONE);
                        holder.message.setVisibility(View.VISIBLE);
                    } else if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Accepted")) {
                        holder.connect.setVisibility(View.GONE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.accept_request.setVisibility(View.GONE);
                        holder.follow.setVisibility(View.GONE);
                        holder.unfollow.setVisibility(View.GONE);
                        holder.message.setVisibility(View.VISIBLE);
                    }
                }
                holder.user_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ProfileActivity.class);
                        intent.putExtra("user_id", itemsItem.getOwner().getUserId());
                        mContext.startActivity(intent);
                    }
                });
                holder.userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppConstant.isPostOwnerValue = items.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        AppConstant.isPostReportAbuse = items.get(position).isIsFlaggedByMe();
                        AppConstant.isAdminPost = items.get(position).isIsAdminPost();
                        mContext.startActivity(new Intent(mContext, PostDetailPage.class)
                                .putExtra("slug_url", items.get(position).getSlugUrl()));
                    }
                });
                holder.message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSpecificConversation(position, items.get(position).getOwner().getUserId());
                    }
                });
                // Cancel resets the friendship to New after any response, then rebinds all rows.
                holder.cancel_request.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            final ProgressDialog progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().updateFriendShip(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getOwner().getId(),
                                    "New"
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    progressDialog.dismiss();
                                    if (response.isSuccessful()) {
                                        if (response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("Your request to connect with " + items.get(position).getOwner().getName() + " is cancelled.");
                                                }
                                            }, 1000);
                                        }
                                    }
                                    items.get(position).getOwner().setFriendshipStatus("New");
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    progressDialog.dismiss();
                                    Log.e("Error :: ", "Unable to change the status");
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Connect marks the request as pending and sent by the current user after any
                // response.
                holder.connect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            final ProgressDialog progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().connectAlumni(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getOwner().getUserId()
                            ).enqueue(new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    progressDialog.dismiss();
                                    if (response.isSuccessful()) {
                                        if (response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("Your connection request to " + items.get(position).getOwner().getName() + " has been sent successfully.");
                                                }
                                            }, 1000);
                                        }
                                    }
                                    items.get(position).getOwner().setFriendshipStatus("Pending");
                                    items.get(position).getOwner().setFriendRequestSenderId(PreferenceManger.getStringValue(AppConstant.USER_ID));
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t) {
                                    progressDialog.dismiss();
                                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Accept changes the model only on status 200.
                holder.accept_request.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            final ProgressDialog progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().updateFriendShip(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getOwner().getId(),
                                    "Accepted"
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    progressDialog.dismiss();
                                    if (response.isSuccessful()) {
                                        if (response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You are now connected with " + items.get(position).getOwner().getName() + ".");
                                                }
                                            }, 1000);
                                            items.get(position).getOwner().setFriendshipStatus("Accepted");
                                            notifyDataSetChanged();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.e("Error :: ", "Unable to change the status");
                                    progressDialog.dismiss();
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Unfollow clears isFollowingRockstar on status 200.
                holder.unfollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            final ProgressDialog progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().unfollowInfluencer(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getOwner().getId()
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    progressDialog.dismiss();
                                    if (response.isSuccessful()) {
                                        if (response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You would no more be following " + items.get(position).getOwner().getName() + ".");
                                                }
                                            }, 1000);
                                            items.get(position).getOwner().setFollowingRockstar(false);
                                            notifyDataSetChanged();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.e("Error :: ", "Unable to change the status");
                                    progressDialog.dismiss();
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                // Follow sets isFollowingRockstar on status 200.
                holder.follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppConstant.isNetworkAvail(mContext)) {
                            final ProgressDialog progressDialog = new ProgressDialog(mContext);
                            progressDialog.setMessage("Please wait...");
                            progressDialog.show();
                            RetrofitInitialization.getAAService().followInfluencer(
                                    PreferenceManger.getStringValue("access_token"),
                                    items.get(position).getOwner().getId()
                            ).enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                    progressDialog.dismiss();
                                    if (response.isSuccessful()) {
                                        if (response.code() == 200) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    new CustomToast(mContext).alert("You are now following " + items.get(position).getOwner().getName() + ".");
                                                }
                                            }, 1000);
                                            items.get(position).getOwner().setFollowingRockstar(true);
                                            notifyDataSetChanged();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<Boolean> call, Throwable t) {
                                    Log.e("Error :: ", "Unable to change the status");
                                    progressDialog.dismiss();
                                }
                            });
                        } else {
                            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
                        }
                    }
                });
                break;
            default:
                // An unknown type only logs the type. The row keeps whatever an earlier bind left,
                // including its old listeners.
                Log.e("Unknown Post Type", type);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size; the loading spinner sits inside the last real row, not
        // in an extra row.
        return items.size();
    }

    /**
     * Holds direct references to the views of suggestion_layout, looked up once per inflated row;
     * the branches of onBindViewHolder show, hide and fill them.
     */
    class FeedViewHolder extends RecyclerView.ViewHolder {

        AATextView userName, school,title, postDesc, amountRaised, achievedPercent, investorText, companyText, tagLine, location, business_heading, industryText;
        TextViewNoUnderline emailText, websiteText, contactText;
        AATextView save, unsave, message, show_interest, showMoreToggle, videoLinkText,downloadText, salary, experience, skills, job_type, year, designation, connect, cancel_request, save1, unsave1, message1;
        ImageView investorIcon;
        AATextView institution_type;
        AATextView minAmount;
        LinearLayout layoutGoals, layoutInvestorType, layoutEmail, layoutWebsite, layoutContact, layoutLocation, downloadPostContent, layoutIndustry, layoutCompany,
                institution_type_layout, layoutVideoLink, job_type_layout, skills_layout, experience_layout, salary_layout, user_layout, school_layout, year_layout, designation_layout;
        ProgressBar goalProgressBar;
        ProgressBar loadingProgressBar;
        AATextView accept_request, follow, unfollow, apply;
        CircleImageView user_photo;
        ImageView company_logo, post_image,downloadIcon;
        LinearLayout layoutMoreDetail;


        /**
         * Each cast must match the view class declared in the layout, or it throws
         * ClassCastException when the holder is created.
         */
        FeedViewHolder(View itemView) {
            super(itemView);
            userName = (AATextView) itemView.findViewById(R.id.user_name);
            school = (AATextView) itemView.findViewById(R.id.school);
            title = (AATextView) itemView.findViewById(R.id.title);
            postDesc = (AATextView) itemView.findViewById(R.id.postDesc);
            amountRaised = (AATextView) itemView.findViewById(R.id.amountRaised);
            achievedPercent = (AATextView) itemView.findViewById(R.id.achievedPercent);
            investorText = (AATextView) itemView.findViewById(R.id.investorText);
            companyText = (AATextView) itemView.findViewById(R.id.companyText);
            tagLine = (AATextView) itemView.findViewById(R.id.companyTagLine);
            location = (AATextView) itemView.findViewById(R.id.locationText);
            business_heading = (AATextView) itemView.findViewById(R.id.business_heading);
            industryText = (AATextView) itemView.findViewById(R.id.industryText);
            emailText = (TextViewNoUnderline) itemView.findViewById(R.id.emailText);
            websiteText = (TextViewNoUnderline) itemView.findViewById(R.id.websiteText);
            contactText = (TextViewNoUnderline) itemView.findViewById(R.id.contactText);
            save = (AATextView) itemView.findViewById(R.id.save);
            unsave = (AATextView) itemView.findViewById(R.id.unsave);
            message = (AATextView) itemView.findViewById(R.id.message);
            show_interest = (AATextView) itemView.findViewById(R.id.show_interest);
            showMoreToggle = (AATextView) itemView.findViewById(R.id.showMoreToggle);
            videoLinkText = (AATextView) itemView.findViewById(R.id.videoLinkText);
            downloadText = (AATextView) itemView.findViewById(R.id.downloadText);
            salary = (AATextView) itemView.findViewById(R.id.salary);
            experience = (AATextView) itemView.findViewById(R.id.experience);
            skills = (AATextView) itemView.findViewById(R.id.skills);
            job_type = (AATextView) itemView.findViewById(R.id.job_type);
            year = (AATextView) itemView.findViewById(R.id.year);
            designation = (AATextView) itemView.findViewById(R.id.designation);
            connect = (AATextView) itemView.findViewById(R.id.connect);
            cancel_request = (AATextView) itemView.findViewById(R.id.cancel_request);
            save1 = (AATextView) itemView.findViewById(R.id.save1);
            unsave1 = (AATextView) itemView.findViewById(R.id.unsave1);
            message1 = (AATextView) itemView.findViewById(R.id.message1);
            investorIcon = (ImageView) itemView.findViewById(R.id.investorIcon);
            institution_type = (AATextView) itemView.findViewById(R.id.institution_type);
            minAmount = (AATextView) itemView.findViewById(R.id.minAmount);
            layoutGoals = (LinearLayout) itemView.findViewById(R.id.layoutGoals);
            layoutInvestorType = (LinearLayout) itemView.findViewById(R.id.layoutInvestorType);
            layoutEmail = (LinearLayout) itemView.findViewById(R.id.layoutEmail);
            layoutWebsite = (LinearLayout) itemView.findViewById(R.id.layoutWebsite);
            layoutContact = (LinearLayout) itemView.findViewById(R.id.layoutContact);
            layoutLocation = (LinearLayout) itemView.findViewById(R.id.layoutLocation);
            downloadPostContent = (LinearLayout) itemView.findViewById(R.id.downloadPostContent);
            layoutIndustry = (LinearLayout) itemView.findViewById(R.id.layoutIndustry);
            layoutCompany = (LinearLayout) itemView.findViewById(R.id.layoutCompany);
            institution_type_layout = (LinearLayout) itemView.findViewById(R.id.institution_type_layout);
            layoutVideoLink = (LinearLayout) itemView.findViewById(R.id.layoutVideoLink);
            job_type_layout = (LinearLayout) itemView.findViewById(R.id.job_type_layout);
            skills_layout = (LinearLayout) itemView.findViewById(R.id.skills_layout);
            experience_layout = (LinearLayout) itemView.findViewById(R.id.experience_layout);
            salary_layout = (LinearLayout) itemView.findViewById(R.id.salary_layout);
            user_layout = (LinearLayout) itemView.findViewById(R.id.user_layout);
            school_layout = (LinearLayout) itemView.findViewById(R.id.school_layout);
            year_layout = (LinearLayout) itemView.findViewById(R.id.year_layout);
            designation_layout = (LinearLayout) itemView.findViewById(R.id.designation_layout);
            goalProgressBar = (ProgressBar) itemView.findViewById(R.id.goalProgressBar);
            // The footer spinner inside each row, toggled by the isLoading check at the top of
            // onBindViewHolder.
            loadingProgressBar = (ProgressBar) itemView.findViewById(R.id.loadingProgressBar);
            accept_request = (AATextView) itemView.findViewById(R.id.accept_request);
            follow = (AATextView) itemView.findViewById(R.id.follow);
            unfollow = (AATextView) itemView.findViewById(R.id.unfollow);
            apply = (AATextView) itemView.findViewById(R.id.apply);
            // A CircleImageView draws the owner photo cropped to a circle.
            user_photo = (CircleImageView) itemView.findViewById(R.id.user_photo);
            company_logo = (ImageView) itemView.findViewById(R.id.company_logo);
            post_image = (ImageView) itemView.findViewById(R.id.postImage);
            downloadIcon = (ImageView) itemView.findViewById(R.id.downloadIcon);
            layoutMoreDetail = (LinearLayout) itemView.findViewById(R.id.layoutMoreDetail);

        }
    }

    /**
     * Fetches the conversation with the given user and, on status 200, stores it in static
     * AppConstant fields and opens MessangingDataActivity. position selects the item that supplies
     * post id, type and owner for the interest message. Every caller in this class passes that
     * item's owner user id as userid.
     */
    public void getSpecificConversation(int position, final String userid) {
        if (AppConstant.isNetworkAvail(mContext)) {
            RetrofitInitialization.getAAService().getSpecificConversation(
                    PreferenceManger.getStringValue("access_token"),
                    userid
            ).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only status 200 goes further; other codes do nothing visible. The item is
                    // read when the answer arrives, so it is whatever sits at position by then.
                    if (response.code() == 200) {
                        final SpecificConversation specificConversation = response.body();
                        // For every type except networking, the interest flags, post id, owner id
                        // and a type-specific default message are set. Networking only sets
                        // isNetworking.
                        if (!items.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = items.get(position).getPostId();
                            AppConstant.isUserId = items.get(position).getOwner().getUserId();
                            // The default message comes from getDefaultMessage; for example, a
                            // crowdfund item gets R.string.crowdfund_message.
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(items.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }
                        // The message list, name, picture and id of the other user are copied from
                        // the response body into static fields before the activity starts.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A null headline is stored as an empty string, so readers of
                        // messageHeadline get a non-null value.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(mContext, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when mContext is not
                        // an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // requireNonNull throws NullPointerException if the adapter was built with
                        // a null context.
                        Objects.requireNonNull(mContext).startActivity(intent);
                    }
                }

                // Failures are ignored, with no toast and no log.
                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                }
            });
        } else {
            new CustomToast(mContext).alert(mContext.getString(R.string.connection_check));
        }
    }
    /**
     * Maps a post type to its canned opening message, ignoring case, so "JOB" yields job_message.
     * Any type not listed, such as networking, yields the empty string.
     */
    public String getDefaultMessage(String type) {
        String defaultMessage = "";
        if (type.equalsIgnoreCase("investment"))
            defaultMessage = mContext.getString(R.string.investment_message);
        else if (type.equalsIgnoreCase("crowdfund"))
            defaultMessage = mContext.getString(R.string.crowdfund_message);
        else if (type.equalsIgnoreCase("job"))
            defaultMessage = mContext.getString(R.string.job_message);
        else if (type.equalsIgnoreCase("recruitment"))
            defaultMessage = mContext.getString(R.string.recruitment_message);
        else if (type.equalsIgnoreCase("advertisment"))
            defaultMessage = mContext.getString(R.string.promation_message);
        else if (type.equalsIgnoreCase("business"))
            defaultMessage = mContext.getString(R.string.business_message);
        else if (type.equalsIgnoreCase("mentorship"))
            defaultMessage = mContext.getString(R.string.mentorship_message);
        else if (type.equalsIgnoreCase("mentor"))
            defaultMessage = mContext.getString(R.string.mentor_message);
        // Returns "" when no type matched.
        return defaultMessage;
    }
    /**
     * Stores the URL and a source marker in AppConstant, then opens WebViewActivity through the
     * application context.
     */
    public void watchYoutubeVideo(String video_url) {
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = video_url;
        Intent intent = new Intent(AA_App.getContext(), WebViewActivity.class);
        // The application context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AA_App.getContext().startActivity(intent);
    }

    /**
     * Builds dir/name and rejects any name that resolves outside dir once ".." segments and links
     * are resolved. With dir <storage>/AA, "deck.pdf" gives <storage>/AA/deck.pdf, while
     * "../deck.pdf" resolves to <storage>/deck.pdf, which lacks the "<storage>/AA/" prefix, so it
     * throws.
     */
    private static File resolveDownloadFile(File dir, String name) throws IOException {
        File file = new File(dir, name);
        // The trailing separator stops a sibling such as <storage>/AAX from passing the prefix
        // test meant for <storage>/AA.
        String base = dir.getCanonicalPath() + File.separator;
        // getCanonicalPath can itself throw IOException, which the download catch handles the same
        // way as a rejected name.
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }
}
