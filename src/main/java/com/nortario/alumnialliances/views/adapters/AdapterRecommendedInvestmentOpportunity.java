/*
 * Binds investment opportunity posts into RecyclerView rows. onBindViewHolder fills each row from
 * an ItemsItem, including text, image, media links, website and crowdfunding progress, and
 * attaches click handlers that read the item back from itemList by position. The ViewHolder
 * constructor wires save and unsave buttons to the savePost service. It also wires a download link
 * that streams documents on a worker thread into an AA folder on external storage, with a
 * ProgressDialog updated through a main-thread Handler. Message clicks go through
 * getSpecificConversation, and heading clicks open the post detail page; both first write static
 * AppConstant fields. makeTextViewResizable and addClickablePartTextViewResizable form a static
 * pair that truncates a TextView behind a clickable phrase and call each other to swap between the
 * collapsed and expanded states.
 */
package com.nortario.alumnialliances.views.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedInvestmentOpportunity.MediaItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.app.AA_App;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.TextViewNoUnderline;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.FileOpen;
import com.nortario.alumnialliances.utils.MySpannable;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.WebViewActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

/**
 * Keeps the list passed to the constructor itself rather than a copy, so the save flags it changes
 * on items are visible to whoever else holds that list.
 */
public class AdapterRecommendedInvestmentOpportunity extends RecyclerView.Adapter<AdapterRecommendedInvestmentOpportunity.ViewHolder> {
    /**
     * The empty list is replaced by the constructor argument, so it only matters if that argument
     * is null, and then getItemCount would throw.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Both this field and handler are created anew each time a download starts. The worker thread
     * and its posted runnables reach them through the fields, so the most recent download's dialog
     * and handler are the ones in use.
     */
    private ProgressDialog progressDialog;
    private Handler handler;

    /**
     * Callback shape taking the description view and its toggle view; this class binds its own
     * toggle listener directly in onBindViewHolder.
     */
    public interface showMore {
        void onShowMoreClicked(AATextView postDesc, AATextView showMoreToggle);
    }

    public AdapterRecommendedInvestmentOpportunity(Context context, List<ItemsItem> urlList) {
        // The inflater is derived once from the context so each onCreateViewHolder call reuses it.
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = urlList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params, while leaving the adding of the view to RecyclerView.
        @SuppressLint("InflateParams") View view = mInflater.inflate(R.layout.item_investment_opportunity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ItemsItem itemsItem = itemList.get(position);
        if (itemsItem.getTitle() != null) {
            // Runs of whitespace, including line breaks, collapse to single spaces before
            // capitalizing, so "big   idea\n plan" becomes "big idea plan".
            holder.business_heading.setText(AppConstant.capitalize(itemsItem.getTitle().replaceAll("\\s+", " ")));
        }
        if (itemsItem.getSummary() != null) {
            holder.postDesc.setVisibility(View.VISIBLE);
            holder.postDesc.setText(itemsItem.getSummary());
            // getLineCount is only meaningful after the text has been laid out, so the check is
            // posted to run after layout. A summary of 5 or more lines shows the toggle; 4 or
            // fewer hide it.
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

        // Glide.with(context) ties the image request to that context's lifecycle; the load runs
        // asynchronously into the reused ImageView.
        Glide.with(context).load(itemsItem.getPostImage()).into(holder.postImage);
        if (itemsItem.getCompany().getTagLine() != null && itemsItem.getCompany().getTagLine().length() > 0) {
            holder.companyText.setText(itemsItem.getCompany().getName());
        } else {
            holder.companyText.setText(itemsItem.getCompany().getName());
        }
        String industryValue = "";
        // With several industries only the first is named plus a count, e.g. three industries give
        // "Finance + 2 more". With none, the text is cleared.
        if (itemsItem.getIndustries().size() > 0) {
            if (itemsItem.getIndustries().size() > 1) {
                industryValue = itemsItem.getIndustries().get(0).getName() + " + " + (itemsItem.getIndustries().size() - 1) + " more";
            } else {
                industryValue = itemsItem.getIndustries().get(0).getName();
            }
        }
        holder.industryText.setText(industryValue);
        // Only the first location is shown; an empty list hides the whole location row.
        if (itemsItem.getLocations().size() == 0) {
            holder.layoutLocation.setVisibility(View.GONE);
        } else {
            holder.layoutLocation.setVisibility(View.VISIBLE);
            holder.locationText.setText(itemsItem.getLocations().get(0).getLocation());
        }
        // Each "External" item overwrites the visibility set by the one before it, so the last
        // such item decides whether the video link row shows; with none it is hidden.
        holder.layoutVideoLink.setVisibility(View.GONE);
        for (final MediaItem mediaItem : itemsItem.getMedia()) {
            if (mediaItem.getMediaType().equalsIgnoreCase("External")) {
                if (mediaItem.getUrl().length() > 0) {
                    holder.layoutVideoLink.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutVideoLink.setVisibility(View.GONE);
                }
            }
        }
        // Hidden first because holders are reused. As with the video row, the last "InvestorDeck"
        // item decides: a non-empty URL shows the row with the document label and icon.
        holder.downloadPostContent.setVisibility(View.GONE);
        for (final MediaItem mediaItem : itemsItem.getMedia()) {
            if (mediaItem.getMediaType().equalsIgnoreCase("InvestorDeck")) {
                if (mediaItem.getUrl().length() > 0) {
                    holder.downloadPostContent.setVisibility(View.VISIBLE);
                    holder.downloadText.setText("Download Documents");
                    holder.downloadIcon.setBackgroundResource(R.drawable.document_icon);
                } else {
                    holder.downloadPostContent.setVisibility(View.GONE);
                }
            }
        }
        if (itemsItem.getContact().getWebsite().length() > 0) {
            final String web = itemsItem.getContact().getWebsite();
            final String webWithOutBackslash = web.endsWith("/") ? web.substring(0, web.length() - 1) : web;
            holder.websiteText.setText(webWithOutBackslash.replace("www.", "").replace("http://", "www."));
            holder.layoutWebsite.setVisibility(View.VISIBLE);

        } else {
            holder.layoutWebsite.setVisibility(View.GONE);
        }
        double amountRaisedValue = itemsItem.getCrowdfundAmountDetails().getAmountRaised();
        double amountRaisedValueGoal = itemsItem.getCrowdfundAmountDetails().getGoal();
        double minAmount = itemsItem.getCrowdfundAmountDetails().getMinOffering();
        double maxAmount = itemsItem.getCrowdfundAmountDetails().getMaxOffering();
        // The pattern has no fraction digits, so amounts are rounded to whole dollars with comma
        // grouping: 2500000.0 formats as "$2,500,000".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        DecimalFormat formatter = new DecimalFormat("$#,###", symbols);
        String amountRaisedValueFormat = formatter.format(amountRaisedValue);
        String minAmountFormat = formatter.format(minAmount);
        String maxAmountFormat = formatter.format(maxAmount);
        String amountRaisedValueGoalFormat = formatter.format(amountRaisedValueGoal);
        // The view named amountRaised receives the goal text and minAmount receives the raised
        // amount. The min and max offering strings are formatted but not placed in any view here.
        holder.amountRaised.setText(" Raising " + amountRaisedValueGoalFormat);
        holder.minAmount.setText(amountRaisedValueFormat + " Raised ");
        // The percentage is computed in float. For raised 37500 and goal 50000 it is 75.0, which
        // formats to "75.00"; the zero fraction is then dropped to show "75% of Goal". For 12345
        // of 50000 it shows "24.69% of Goal".
        float percent = ((float) itemsItem.getCrowdfundAmountDetails().getAmountRaised() / (float) itemsItem.getCrowdfundAmountDetails().getGoal()) * 100;
        String achieevedPercentage = new DecimalFormat("#0.00").format(percent);
        // The split looks for a literal dot. In a locale whose decimal separator is a comma there
        // is no dot, so one element comes back and the full text, such as "75,00", is shown.
        String[] fracValues = achieevedPercentage.split(Pattern.quote("."));
        if (fracValues.length > 1 && (fracValues[1].equalsIgnoreCase("00"))) {
            holder.achievedPercent.setText(fracValues[0] + "% of Goal");
        } else {
            holder.achievedPercent.setText(achieevedPercentage + "% of Goal");
        }
        // The cast truncates toward zero, so 24.69 sets progress 24; the bar's maximum comes from
        // the layout.
        holder.goalProgressBar.setProgress((int) percent);
        if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New")) {
            holder.message.setVisibility(View.GONE);
        } else {
            holder.message.setVisibility(View.VISIBLE);
        }
        // Exactly one of the save and unsave buttons is visible, matching the item's saved flag;
        // the listeners in ViewHolder flip both together.
        if (itemsItem.isIsSave()) {
            holder.unsave.setVisibility(View.VISIBLE);
            holder.save.setVisibility(View.GONE);
        } else {
            holder.unsave.setVisibility(View.GONE);
            holder.save.setVisibility(View.VISIBLE);
        }
        // This sets the same message button as the friendship-status check above. The admin flag
        // therefore decides the final state: admin posts hide the button and all others show it.
        if (itemsItem.isIsAdminPost()) {
            holder.message.setVisibility(View.GONE);
        } else {
            holder.message.setVisibility(View.VISIBLE);
        }
        // The toggle's current label decides the direction. A label equal to show_more expands to
        // unlimited lines and relabels to show_less; anything else collapses back to 5 lines. A
        // new listener is set on every bind because holders are recycled.
        holder.showMoreToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.showMoreToggle.getText().toString().equalsIgnoreCase(context.getResources()
                        .getString(R.string.show_more))) {
                    holder.postDesc.setMaxLines(Integer.MAX_VALUE);
                    holder.showMoreToggle.setText(R.string.show_less);
                } else {
                    holder.postDesc.setMaxLines(5);
                    holder.showMoreToggle.setText(R.string.show_more);
                }
            }
        });
        // Uses the position captured at bind time rather than getAdapterPosition, so the owner id
        // is read from whatever item sits at that index when clicked.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSpecificConversation(position, itemList.get(position).getOwner().getUserId());
            }
        });
        // Every "External" item is acted on at click time: each non-empty URL opens the video
        // screen, and each empty one shows a toast.
        holder.videoLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (final MediaItem mediaItem : itemList.get(position).getMedia()) {
                    if (mediaItem.getMediaType().equalsIgnoreCase("External")) {
                        if (mediaItem.getUrl().length() > 0) {
                            watchYoutubeVideo(mediaItem.getUrl());
                        } else {
                            new CustomToast(AA_App.getContext()).alert("Could not play the video");
                        }
                    }
                }
            }
        });
        holder.business_heading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These static flags and the owner comparison are stored before the detail page
                // starts. The owner check compares the post owner's id with the stored user id,
                // ignoring case.
                AppConstant.IsInvestmentOpportunityClick = true;
                AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = itemList.get(position).isIsFlaggedByMe();
                AppConstant.isAdminPost = itemList.get(position).isIsAdminPost();
                context.startActivity(new Intent(context, PostDetailPage.class)
                        .putExtra("slug_url", itemList.get(position).getSlugUrl()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Returns the live item at that index; an out-of-range position throws
     * IndexOutOfBoundsException from the list.
     */
    public ItemsItem getItem(int position) {
        return itemList.get(position);
    }

    /**
     * The full text is saved in the view's tag on the first call only, so every later collapse or
     * expand restores the original. The layout listener removes itself on first run, so each call
     * trims once, after layout gives real line ends. With maxLine 0 the text is cut at the end of
     * the first line. With a positive maxLine reached, it is cut at the end of that line, leaving
     * room for the phrase. Otherwise the whole text is kept.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                String text;
                int lineEndIndex;
                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    // The cut end is lineEnd minus the phrase length plus one. For a second line
                    // ending at index 80 and "see more" (8 characters), 73 characters are kept,
                    // followed by " see more".
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else {
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                }
                tv.setText(text);
                // LinkMovementMethod routes touches on the text to clickable spans; without it the
                // phrase's click handler would never fire.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // The trimmed string is parsed with Html.fromHtml and passed on with lineEndIndex,
                // where the phrase is located and turned into a clickable span.
                tv.setText(addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText, viewMore), TextView.BufferType.SPANNABLE);
            }
        });

    }

    /**
     * The span is placed on the first occurrence of the phrase found by indexOf. If the phrase
     * does not occur, the text is returned with no span.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv, final int lineEndIndex, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);
        if (str.contains(spanableText)) {
            // Clicking restores the full text from the tag and trims again. After "see more"
            // (viewMore true), the full text is shown with "see less" (maxLine -1). After "see
            // less", the text is collapsed to 2 lines with "see more", so the two states
            // alternate.
            ssb.setSpan(new MySpannable(false) {
                @Override
                public void onClick(View widget) {
                    // Setting the view's own layout params requests a new layout, which lets the
                    // global layout listener registered next actually fire.
                    tv.setLayoutParams(tv.getLayoutParams());
                    tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                    tv.invalidate();
                    if (viewMore) {
                        makeTextViewResizable(tv, -1, "see less", false);
                    } else {
                        makeTextViewResizable(tv, 2, "see more", true);
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);
        }
        return ssb;
    }

    /**
     * An inner, non-static class, so its listeners can reach itemList, context, the download
     * fields and notifyItemChanged of the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AATextView business_heading, industryText, postDesc, showMoreToggle, downloadText;
        AATextView companyText, locationText, videoLinkText, emailText, contactText, amountRaised, achievedPercent, minAmount, maxAmount;
        AATextView save, unsave, message, connect;
        LinearLayout layoutIndustry, downloadPostContent, layoutCompany, layoutLocation, layoutGoals, layoutVideoLink, layoutEmail, layoutContact;
        ProgressBar goalProgressBar;
        ImageView postImage, downloadIcon;
        TextViewNoUnderline websiteText;
        LinearLayout layoutWebsite;

        ViewHolder(View itemView) {
            super(itemView);
            business_heading = itemView.findViewById(R.id.business_heading);
            industryText = itemView.findViewById(R.id.industryText);
            postDesc = itemView.findViewById(R.id.postDesc);
            showMoreToggle = itemView.findViewById(R.id.showMoreToggle);
            downloadText = itemView.findViewById(R.id.downloadText);
            companyText = itemView.findViewById(R.id.companyText);
            locationText = itemView.findViewById(R.id.locationText);
            videoLinkText = itemView.findViewById(R.id.videoLinkText);
            emailText = itemView.findViewById(R.id.emailText);
            websiteText = itemView.findViewById(R.id.websiteText);
            contactText = itemView.findViewById(R.id.contactText);
            amountRaised = itemView.findViewById(R.id.amountRaised);
            achievedPercent = itemView.findViewById(R.id.achievedPercent);
            minAmount = itemView.findViewById(R.id.minAmount);
            maxAmount = itemView.findViewById(R.id.maxAmount);
            layoutIndustry = itemView.findViewById(R.id.layoutIndustry);
            downloadPostContent = itemView.findViewById(R.id.downloadPostContent);
            layoutCompany = itemView.findViewById(R.id.layoutCompany);
            layoutLocation = itemView.findViewById(R.id.layoutLocation);
            layoutGoals = itemView.findViewById(R.id.layoutGoals);
            layoutVideoLink = itemView.findViewById(R.id.layoutVideoLink);
            layoutEmail = itemView.findViewById(R.id.layoutEmail);
            layoutWebsite = itemView.findViewById(R.id.layoutWebsite);
            layoutContact = itemView.findViewById(R.id.layoutContact);
            postImage = itemView.findViewById(R.id.postImage);
            downloadIcon = itemView.findViewById(R.id.downloadIcon);
            goalProgressBar = itemView.findViewById(R.id.goalProgressBar);
            save = itemView.findViewById(R.id.save);
            unsave = itemView.findViewById(R.id.unsave);
            message = itemView.findViewById(R.id.message);
            // Click on save button to save post
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue(
                                "access_token"), itemList.get(getAdapterPosition()).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                // Only HTTP 200 counts as success; any other code shows the save
                                // error toast.
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    // The position is read again in the callback because the row
                                    // may have moved or been removed while the request was in
                                    // flight. At -1 the row is gone, so the item and buttons are
                                    // left alone. notifyItemChanged then rebinds the row from the
                                    // updated flag.
                                    if (getAdapterPosition() != -1) {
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
            // Click on unsave button to unsave post
            unsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue(
                                "access_token"), itemList.get(getAdapterPosition()).getPostId(), false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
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
            // Needs a network connection and both storage permissions. Every media item of type
            // "InvestorDeck" or "Resume" with a non-empty URL starts its own download thread, and
            // each such item with an empty URL shows a toast.
            downloadText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (AppConstant.isNetworkAvail(context)) {
                        // Both storage permissions must already be granted. Otherwise they are
                        // requested from the hosting activity, which requires the adapter's
                        // context to be an Activity.
                        if (ActivityCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            for (final MediaItem mediaItem : itemList.get(getAdapterPosition()).getMedia()) {
                                if (mediaItem.getMediaType().equalsIgnoreCase("InvestorDeck") || mediaItem.getMediaType().equalsIgnoreCase("Resume")) {
                                    if (mediaItem.getUrl().length() > 0) {
                                        // The link stays unclickable until the completion or failure runnable re-enables it.
                                        v.setClickable(false);
                                        // The handler is created here in the click handler, so it
                                        // is bound to the main thread's looper and its posts run
                                        // on the UI thread.
                                        handler = new Handler();
                                        progressDialog = new ProgressDialog(context);
                                        progressDialog.setTitle("Downloading...");
                                        progressDialog.setMax(100);
                                        progressDialog.setCancelable(false);
                                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        // The negative button only dismisses the dialog. The
                                        // worker thread keeps downloading, and the completion
                                        // prompt is still posted.
                                        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                progressDialog.dismiss();
                                            }
                                        });
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                OkHttpClient client = new OkHttpClient();
                                                Request request = new Request.Builder().url(mediaItem.getUrl()).build();
                                                try {
                                                    // execute blocks until the response headers arrive,
                                                    // which is why the request runs on this separate
                                                    // thread.
                                                    final okhttp3.Response response = client.newCall(request).execute();
                                                    // A non-success status closes the body and throws,
                                                    // sending control to the catch block that shows the
                                                    // failure toast.
                                                    if (!response.isSuccessful()) {
                                                        response.body().close();
                                                        throw new IOException("Unexpected code " + response.code());
                                                    }
                                                    // OkHttp reports -1 here when the response declares
                                                    // no length.
                                                    float len = response.body().contentLength();
                                                    BufferedInputStream in = new BufferedInputStream(response.body().byteStream());
                                                    // mkdir creates only the AA folder itself, directly
                                                    // under the external storage root.
                                                    File destinationFile = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                    if (!destinationFile.exists()) {
                                                        destinationFile.mkdir();
                                                    }
                                                    // The file is named after the media item. The
                                                    // canonical path check rejects any name that
                                                    // resolves outside the AA folder, such as
                                                    // "../x.pdf". A file that already has the name is
                                                    // overwritten by FileOutputStream.
                                                    final File file = new File(Environment.getExternalStorageDirectory() + "/AA/" + mediaItem.getName());
                                                    if (!file.getCanonicalPath().startsWith(destinationFile.getCanonicalPath() + File.separator)) {
                                                        response.body().close();
                                                        throw new IOException("File name outside download folder: " + mediaItem.getName());
                                                    }
                                                    OutputStream out = new FileOutputStream(file);

                                                    byte[] buffer = new byte[8192];
                                                    int read;
                                                    float downloaded = 0;
                                                    // The dialog is shown by posting to the UI thread,
                                                    // and the copy loop starts without waiting for it.
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            progressDialog.show();
                                                        }
                                                    });
                                                    while ((read = in.read(buffer)) != -1) {
                                                        downloaded += read;
                                                        out.write(buffer, 0, read);
                                                        // Progress is bytes so far over total bytes: 4096 of
                                                        // 16384 gives 25.
                                                        progressDialog.setProgress((int) (downloaded / len * 100));
                                                    }
                                                    // The completion prompt is posted with a 500 ms
                                                    // delay and here, as on the error path, the download link is made
                                                    // clickable again; it was disabled before the thread
                                                    // started so a second tap could not start a parallel
                                                    // download.
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The dialog is built from the adapter's context, so
                                                            // that context must be able to host a dialog. "Yes"
                                                            // hands the file to FileOpen, and an IOException
                                                            // from it shows a toast that points to the AA
                                                            // folder.
                                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                                            builder.setTitle("Download Completed");
                                                            builder.setMessage("Would you like to open it?");
                                                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    try {
                                                                        FileOpen.openFile(context, file);
                                                                    } catch (IOException e) {
                                                                        new CustomToast(context).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
                                                                    }
                                                                }
                                                            });
                                                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                }
                                                            });
                                                            builder.create().show();
                                                            progressDialog.dismiss();
                                                            v.setClickable(true);
                                                        }
                                                    }, 500);
                                                    out.flush();
                                                    out.close();
                                                    response.body().close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            new CustomToast(context).alert(context.getString(R.string.unable_to_download));
                                                            v.setClickable(true);
                                                        }
                                                    });
                                                }

                                            }
                                        }).start();
                                    } else {
                                        new CustomToast(context).alert("No content to download");
                                    }
                                }
                            }
                        } else {
                            // request storage permissions
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                                    1);
                        }
                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });
        }
    }

    /**
     * The URL and a "youtube" marker are stored in static AppConstant fields before
     * WebViewActivity starts. Starting from the application context requires
     * FLAG_ACTIVITY_NEW_TASK, because that context is not an Activity.
     */
    public void watchYoutubeVideo(String video_url) {
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = video_url;
        Intent webViewIntent = new Intent(AA_App.getContext(), WebViewActivity.class);
        webViewIntent.addFlags(FLAG_ACTIVITY_NEW_TASK);
        AA_App.getContext().startActivity(webViewIntent);
    }

    //for fetching msg details
    public void getSpecificConversation(final int position, final String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger
                    .getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        // Any post type other than "networking" sets the interested flags, post
                        // id, owner id and a default message chosen by getDefaultMessage.
                        // Networking posts only set isNetworking.
                        if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemList.get(position).getPostId();
                            AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }
                        // The conversation messages, name, picture and ids are kept in static
                        // fields before the messaging screen opens.
                        AppConstant.messageData = specificConversation.getMessages();

                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A missing headline is stored as an empty string instead of null.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // The adapter's context may not be an Activity, and starting an activity
                        // from such a context needs FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(FLAG_ACTIVITY_NEW_TASK);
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
     * Matches the post type case-insensitively against fixed names and returns the matching string
     * resource. "advertisment", spelled as written, maps to promation_message, and an unmatched
     * type returns an empty string.
     */
    public String getDefaultMessage(String defaultMsg) {
        String defaultMessage = "";
        if (defaultMsg.equalsIgnoreCase("investment")) {
            defaultMessage = context.getString(R.string.investment_message);
        } else if (defaultMsg.equalsIgnoreCase("crowdfund")) {
            defaultMessage = context.getString(R.string.crowdfund_message);
        } else if (defaultMsg.equalsIgnoreCase("job")) {
            defaultMessage = context.getString(R.string.job_message);
        } else if (defaultMsg.equalsIgnoreCase("recruitment")) {
            defaultMessage = context.getString(R.string.recruitment_message);
        } else if (defaultMsg.equalsIgnoreCase("advertisment")) {
            defaultMessage = context.getString(R.string.promation_message);
        } else if (defaultMsg.equalsIgnoreCase("business")) {
            defaultMessage = context.getString(R.string.business_message);
        } else if (defaultMsg.equalsIgnoreCase("mentorship")) {
            defaultMessage = context.getString(R.string.mentorship_message);
        } else if (defaultMsg.equalsIgnoreCase("mentor")) {
            defaultMessage = context.getString(R.string.mentor_message);
        }
        return defaultMessage;
    }
}
