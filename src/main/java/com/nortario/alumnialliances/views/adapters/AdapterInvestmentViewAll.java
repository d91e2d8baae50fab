package com.nortario.alumnialliances.views.adapters;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.Media;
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

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * SetTextI18n is suppressed because several rows are filled with text built by concatenating
 * literals such as " Raising " and "% of Goal".
 */
@SuppressLint({"WrongConstant", "SetTextI18n"})
public class AdapterInvestmentViewAll extends RecyclerView.Adapter<AdapterInvestmentViewAll.ViewHolder> {
    // The constructor replaces this empty list with the caller's own list object, so changes the
    // caller makes to it are seen here and the caller must notify the adapter of them.
    private List<ItemsItem> itemList = new ArrayList<>();

    private LayoutInflater mInflater;

    // Used for inflating, Glide, string resources, toasts, dialogs and starting activities; the
    // permission request casts it to Activity, so that path needs an Activity here.
    private Context context;
    // Shared by the download path: each started download replaces both fields, and the worker
    // thread and its posted runnables read the fields when they show, update and dismiss the
    // dialog.
    private ProgressDialog progressDialog;
    private Handler handler;

    public AdapterInvestmentViewAll(Context context, List<ItemsItem> items) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = items;
    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = mInflater.inflate(R.layout.item_investment_opportunity, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each cell
    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        // The click listeners set in this method capture this bind position, while the save,
        // unsave and download listeners in ViewHolder read getAdapterPosition at click time.
        ItemsItem item = itemList.get(position);

        // A null title leaves the heading with whatever text the holder showed for its previous
        // item.
        if (item.getTitle() != null) {
            holder.business_heading.setText(AppConstant.capitalize(item.getTitle()));

        }

        if (item.getSummary() != null) {
            holder.postDesc.setVisibility(View.VISIBLE);
            holder.postDesc.setText(item.getSummary());
            // The line count is known only after the TextView is laid out, so the check is posted
            // to run after layout; a summary that renders in fewer than five lines hides the
            // toggle.
            holder.postDesc.post(new Runnable() {
                @Override
                public void run() {
                    if(holder.postDesc.getLineCount() < 5) {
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


        // Glide ties the load to context and replaces any earlier request on a recycled ImageView.
        Glide.with(context)
                .load(item.getPostImage())
                .into(holder.postImage);

        // Every branch sets the company name, so the row shows the name whether the tag line is
        // null, empty or filled.
        if (item.getCompany().getTagLine() != null) {
            if (item.getCompany().getTagLine().length() > 0) {
                holder.companyText.setText(item.getCompany().getName());

            } else {
                holder.companyText.setText(item.getCompany().getName());

            }
        } else {
            holder.companyText.setText(item.getCompany().getName());

        }

        // Example: industries A, B and C give size 2 and the text "A + 2 more"; a single industry
        // shows just its name, and an empty list clears the text.
        if (item.getIndustries().size() > 0) {
            String postInds = "";
            int size;
            if (item.getIndustries().size() > 1) {
                size = item.getIndustries().size() - 1;

                postInds = item.getIndustries().get(0).getName() + " + " + size + " more";
            } else {
                postInds = item.getIndustries().get(0).getName();
            }

            holder.industryText.setText(postInds);

        } else {
            holder.industryText.setText("");
        }

        // Only the first location is shown; an empty list hides the location row.
        if (item.getLocations().size() == 0) {
            holder.layoutLocation.setVisibility(View.GONE);

        } else {
            holder.layoutLocation.setVisibility(View.VISIBLE);
            holder.locationText.setText(item.getLocations().get(0).getLocation());

        }
        // Every External media entry is checked, so the last one in the list decides whether the
        // video row is visible; with none it is hidden.
        holder.layoutVideoLink.setVisibility(GONE);
        for (Media media : item.getMedia()) {
            String mediaType = media.getMediaType();
            if (mediaType.equalsIgnoreCase("External")) {
                if (media.getUrl().length() > 0) {
                    holder.layoutVideoLink.setVisibility(VISIBLE);
                } else {
                    holder.layoutVideoLink.setVisibility(GONE);
                }
            }
        }
        // As with the video row, the last InvestorDeck entry decides visibility, and when shown
        // the label and icon take the document form. The download click below also accepts Resume
        // entries, but only InvestorDeck entries make the row visible here.
        holder.downloadPostContent.setVisibility(GONE);
        for (Media media : item.getMedia()) {
            String mediaType = media.getMediaType();
            if (mediaType.equalsIgnoreCase("InvestorDeck")) {
                if (media.getUrl().length() > 0) {
                    holder.downloadPostContent.setVisibility(VISIBLE);
                    holder.downloadText.setText("Download Documents");
                    holder.downloadIcon.setBackgroundResource(R.drawable.document_icon);
                } else {
                    holder.downloadPostContent.setVisibility(GONE);
                }
            }
        }


        if (item.getContact().getWebsite().length() > 0) {

            String url = item.getContact().getWebsite();

            String id = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
            String newUrl = id.replace("www.", "").replace("http://", "www.");
            holder.websiteText.setText(newUrl);
            holder.layoutWebsite.setVisibility(VISIBLE);
        } else {
            holder.layoutWebsite.setVisibility(GONE);
        }


        // Here goal holds the amount raised and amount holds the target goal; a and b hold the
        // minimum and maximum offering.
        double goal = item.getCrowdfundAmountDetails().getAmountRaised();
        double amount = item.getCrowdfundAmountDetails().getGoal();
        double a = item.getCrowdfundAmountDetails().getMinOffering();
        double b = item.getCrowdfundAmountDetails().getMaxOffering();
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(',');
        // The pattern prefixes a dollar sign, groups thousands with the comma set above and shows
        // no fraction digits, so 1234567.8 becomes "$1,234,568".
        DecimalFormat df = new DecimalFormat("$#,###", symbols);

        String strText = df.format(goal);
        String minText = df.format(a);
        String maxText = df.format(b);
        String amountText = df.format(amount);
        // amountRaised gets the goal text and minAmount gets the raised text: a goal of 10000 with
        // 2500 raised reads " Raising $10,000" and "$2,500 Raised ".
        holder.amountRaised.setText(" Raising " + amountText);
        holder.minAmount.setText(strText + " Raised ");
        // Share of the goal reached, in float; 2500 raised of 10000 gives 25.0.
        float progress = ((float) item.getCrowdfundAmountDetails().getAmountRaised() / (float) item.getCrowdfundAmountDetails().getGoal()) * 100;
        // The pattern always yields two fraction digits, so 25.0 becomes "25.00"; it uses the
        // default locale's decimal separator.
        DecimalFormat format = new DecimalFormat("#0.00");
        String following_str = format.format(progress);

        // Splitting on a literal dot drops a ".00" ending: "25.00" shows as "25% of Goal" and
        // "12.34" as "12.34% of Goal". Where the locale's separator is not a dot the split yields
        // one part and the else branch shows the whole string.
        String[] parts1 = following_str.split(Pattern.quote("."));

        if (parts1.length > 1) {
            String p = parts1[1];
            if (p.equalsIgnoreCase("00")) {
                holder.achievedPercent.setText(parts1[0] + "% of Goal");
            } else {
                holder.achievedPercent.setText(following_str + "% of Goal");
            }

        } else {

            holder.achievedPercent.setText(following_str + "% of Goal");
        }


        // The bar receives the percentage cast to int, so 12.34 sets progress 12.
        holder.goalProgressBar.setProgress((int) progress);

        // The admin check below sets this same view again on every bind, so its final visibility
        // follows getIsAdminPost alone.
        if(item.getOwner().getFriendshipStatus().equalsIgnoreCase("New")) {
            holder.message.setVisibility(View.GONE);
        } else {
            holder.message.setVisibility(View.VISIBLE);

        }

        // Exactly one of save and unsave is visible, matching the item's saved flag; the save
        // callbacks in ViewHolder keep the pair in step with the list.
        if (item.getIsSave()) {
            holder.unsave.setVisibility(VISIBLE);
            holder.save.setVisibility(GONE);
        } else {
            holder.unsave.setVisibility(GONE);
            holder.save.setVisibility(VISIBLE);
        }

        if (item.getIsAdminPost()) {

            holder.message.setVisibility(GONE);

        } else {

            holder.message.setVisibility(VISIBLE);

        }

        // The toggle decides by its current label: while it reads show_more, a tap lifts the line
        // limit and switches to show_less; otherwise it restores a five-line limit and the
        // show_more label.
        holder.showMoreToggle.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                if(holder.showMoreToggle.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.show_more))) {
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
            public void onClick(View v) {


                // Uses the bind position captured above to find the owner whose conversation is
                // fetched.
                getSpecificConversation(position, itemList.get(position).getOwner().getUserId());


            }
        });


        // Each External entry with a URL opens the viewer and each one without shows a toast, so a
        // post with several External entries runs one action per entry.
        holder.videoLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (Media media : itemList.get(position).getMedia()) {
                    String mediaType = media.getMediaType();


                    if (mediaType.equalsIgnoreCase("External")) {
                        if (media.getUrl().length() > 0) {
                            watchYoutubeVideo(media.getUrl());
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
                // Three static flags are set from this item before the detail page opens: whether
                // the current user owns it, compared case-insensitively with the stored user id,
                // whether the user flagged it, and whether it is an admin post; the intent itself
                // carries only the slug.
                AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = itemList.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost = itemList.get(position).getIsAdminPost();
                context.startActivity(new Intent(context, PostDetailPage.class)
                        .putExtra("slug_url",itemList.get(position).getSlugUrl()));
            }
        });


    }

    // total number of cells
    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so it must agree with what the adapter was
        // last notified about.
        return itemList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder  {
        AATextView industryText;
        AATextView business_heading;
        AATextView postDesc;
        AATextView showMoreToggle;
        AATextView downloadText;
        AATextView companyText;
        AATextView locationText;
        AATextView videoLinkText;
        AATextView emailText;
        TextViewNoUnderline websiteText;
        AATextView contactText;
        AATextView amountRaised;
        AATextView achievedPercent;
        AATextView minAmount;
        AATextView maxAmount;
        AATextView connect;
        LinearLayout layoutIndustry;
        LinearLayout downloadPostContent;
        LinearLayout layoutCompany;
        LinearLayout layoutLocation;
        LinearLayout layoutGoals;
        LinearLayout layoutVideoLink;
        LinearLayout layoutEmail;
        LinearLayout layoutWebsite;
        LinearLayout layoutContact;
        ImageView postImage;
        ImageView downloadIcon;
        ProgressBar goalProgressBar;
        AATextView save;
        AATextView unsave;
        AATextView message;

        /**
         * The lookups run once per holder, and the save, unsave and download listeners are
         * attached here rather than in onBindViewHolder, which is why they read the current row
         * with getAdapterPosition instead of a captured index; as an inner class the holder
         * reaches itemList, context and notifyItemChanged.
         */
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


            // Sends savePost with the stored access token, the post id and true. The reply can
            // arrive after the row moved or left, so getAdapterPosition is read again and -1 (no
            // position) skips the update; otherwise the item is marked saved, the buttons swap and
            // notifyItemChanged rebinds the row. A non-200 code or a network failure only shows
            // the save_error toast.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization.getAAService()
                                .savePost(PreferenceManger.getStringValue("access_token"), itemList.get(getAdapterPosition()).getPostId(), true)
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {

                                        if (response.code() == 200) {
                                            Log.d("Save Status", response.body().toString());
                                            if (getAdapterPosition() != -1) {
                                                itemList.get(getAdapterPosition()).setIsSave(true);
                                                unsave.setVisibility(VISIBLE);
                                                save.setVisibility(GONE);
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

            // Same flow as save with false: success clears the item's flag, shows save again and
            // rebinds the row.
            unsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization.getAAService()
                                .savePost(PreferenceManger.getStringValue("access_token"), itemList.get(getAdapterPosition()).getPostId(), false)
                                .enqueue(new Callback<Boolean>() {
                                    @Override
                                    public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {

                                        if (response.code() == 200) {
                                            Log.d("Save Status", response.body().toString());
                                            if (getAdapterPosition() != -1) {
                                                itemList.get(getAdapterPosition()).setIsSave(false);
                                                unsave.setVisibility(GONE);
                                                save.setVisibility(VISIBLE);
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


            downloadText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Needs network and both storage permissions; without the permissions it only
                    // requests them, so the user has to tap again after granting. Every
                    // InvestorDeck or Resume entry with a URL starts its own download thread, and
                    // one with an empty URL shows "No content to download".
                    if (AppConstant.isNetworkAvail(context)) {
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            for (Media media : itemList.get(getAdapterPosition()).getMedia()) {
                                if (media.getMediaType().equalsIgnoreCase("InvestorDeck") ||
                                        media.getMediaType().equalsIgnoreCase("Resume")) {
                                    if (media.getUrl().length() > 0) {

                                        // The view stays unclickable until the completion or failure runnable re-enables it.
                                        v.setClickable(false);
                                        // Created inside onClick on the main thread, so the
                                        // handler runs posted work on the main looper, which lets
                                        // the worker thread hand UI changes back.
                                        handler = new Handler();

                                        progressDialog = new ProgressDialog(context);
                                        progressDialog.setTitle("Downloading...");
                                        progressDialog.setMax(100);
                                        progressDialog.setCancelable(false);
                                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                                        // The negative button only hides the dialog; the thread
                                        // keeps writing the file and still posts the completion
                                        // prompt.
                                        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background"  , new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                progressDialog.dismiss();
                                            }

                                        });
                                        // download runs off the main thread; dialogs are posted back through the handler
                                        new Thread(new Runnable() {
                                            public void run() {
                                                OkHttpClient client = new OkHttpClient();
                                                // media is the enclosing loop variable captured by
                                                // this thread, so each thread downloads its own
                                                // entry.
                                                Request request = new Request.Builder().url(media.getUrl()).build();
                                                try {
                                                    // execute blocks this worker thread; a non-success
                                                    // code closes the body and throws, which lands in
                                                    // the catch below and shows unable_to_download.
                                                    okhttp3.Response response = client.newCall(request).execute();
                                                    if (!response.isSuccessful()) {
                                                        response.body().close();
                                                        throw new IOException("Unexpected code " + response.code());
                                                    }
                                                    long contentLength = response.body().contentLength();

                                                    BufferedInputStream input = new BufferedInputStream(response.body().byteStream());

                                                    // If mkdir does not create the folder, opening the
                                                    // output stream below throws FileNotFoundException,
                                                    // an IOException that the catch handles.
                                                    File path = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                    if (!path.exists()) {
                                                        path.mkdir();
                                                    }

                                                    File file = new File(Environment.getExternalStorageDirectory() + "/AA/" + media.getName());
                                                    // The target's canonical path must lie inside the AA
                                                    // folder, so a media name whose ".." or separators
                                                    // resolve elsewhere is refused before anything is
                                                    // written.
                                                    if (!file.getCanonicalPath().startsWith(path.getCanonicalPath() + File.separator)) {
                                                        response.body().close();
                                                        throw new IOException("Invalid file name: " + media.getName());
                                                    }
                                                    OutputStream output = new FileOutputStream(file);

                                                    // bytesRead is a float so the progress ratio is not
                                                    // an integer division: 4096 bytes of 8192 gives 50.
                                                    byte[] buffer = new byte[8192];
                                                    float bytesRead = 0;
                                                    // The dialog is shown through the handler because
                                                    // this code runs on the worker thread.
                                                    handler.post(new Runnable() {
                                                        public void run() {
                                                            progressDialog.show();
                                                        }
                                                    });
                                                    int count;
                                                    while ((count = input.read(buffer)) != -1) {
                                                        bytesRead += count;
                                                        output.write(buffer, 0, count);
                                                        progressDialog.setProgress((int) ((bytesRead / contentLength) * 100));
                                                    }


                                                    // The completion prompt runs 500 ms later on the
                                                    // main thread, while this thread goes on to flush
                                                    // and close the file and the body. It offers to open
                                                    // the file, then dismisses the progress dialog and
                                                    // makes the link clickable again.
                                                    handler.postDelayed(new Runnable() {
                                                        public void run() {
                                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                                            builder.setTitle("Download Completed");
                                                            builder.setMessage("Would you like to open it?");
                                                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                                    try {

                                                                        // An IOException from FileOpen.openFile shows a
                                                                        // toast pointing to the AA folder instead.
                                                                        FileOpen.openFile(context, file);
                                                                    } catch (IOException e) {
                                                                        new CustomToast(context).alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");


                                                                    }
                                                                }
                                                            });

                                                            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                                    dialogInterface.dismiss();
                                                                }
                                                            });

                                                            builder.create().show();
                                                            progressDialog.dismiss();
                                                            v.setClickable(true);
                                                        }
                                                    }, 500);


                                                    output.flush();
                                                    output.close();
                                                    response.body().close();
                                                } catch (IOException e) {
                                                    // Any IOException, from the request, the path check
                                                    // or the writing, prints its trace and posts the
                                                    // unable_to_download toast, re-enabling the link on
                                                    // the main thread.
                                                    e.printStackTrace();
                                                    handler.post(new Runnable() {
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
                            // The cast requires context to be an Activity; any other Context
                            // throws ClassCastException here.
                            ActivityCompat.requestPermissions((Activity) context, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE

                            }, 1);
                        }
                    } else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));

                    }
                }
            });


        }

    }

    // Line positions exist only after layout, so the trimming runs in a global layout listener.
    // maxLine 0 cuts after the first line, a positive maxLine cuts at the end of that line when
    // the text has at least that many lines, and otherwise the whole text is kept; in each case a
    // space and expandText are appended and made clickable.
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        // The tag keeps the untrimmed text from the first call; the click handlers restore it
        // before trimming again, and later calls leave it unchanged.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                String text;
                int lineEndIndex;
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself on its first call, so each call of
                // makeTextViewResizable trims once.
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    // The cut is pulled back by the label's length minus one so the label fits
                    // near the line end: with the first line ending at 80 and "see more" of 8
                    // characters, 73 characters are kept and the result is 82 characters long.
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else {
                    // Reached for a negative maxLine, as with -1 from the see less path, or when
                    // the text has fewer lines than maxLine; the full text gets the label
                    // appended.
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                }
                tv.setText(text);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                // The text passes through Html.fromHtml, so markup in it is interpreted before the
                // label is made clickable; LinkMovementMethod is what delivers taps to that span.
                tv.setText(
                        addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, lineEndIndex, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
            }
        });

    }

    // Copies the spanned text into a builder and, if spanableText occurs, makes it clickable; text
    // without it is returned with no span. A tap with viewMore true restores the full text from
    // the tag and re-trims with -1 and "see less"; otherwise it trims back to two lines with "see
    // more", so the label swaps on each tap.
    private static SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv, final int lineEndIndex, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        if (str.contains(spanableText)) {


            ssb.setSpan(new MySpannable(false) {
                @Override
                public void onClick(View widget) {
                    if (viewMore) {
                        // setLayoutParams with the view's own params requests a new layout, during
                        // which the listener registered by the next call runs.
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -1, "see less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 2, "see more", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    // Callback shape for a show-more control that receives both the show and the hide toggle.
    public interface showMore {
        void onShowMoreClicked(AATextView toggleTvShow, AATextView toggleTvHide);
    }

    // Returns the item at that adapter index; an index outside the list throws
    // IndexOutOfBoundsException.
    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }

    // The URL reaches WebViewActivity through static AppConstant fields rather than intent extras,
    // with isfrom set to "youtube"; starting from the application context needs
    // FLAG_ACTIVITY_NEW_TASK.
    public void watchYoutubeVideo(String video_url) {
        AppConstant.isfrom = "youtube";
        AppConstant.video_url = video_url;
        Intent intent = new Intent(AA_App.getContext(), WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AA_App.getContext().startActivity(intent);
    }

    // Only a 200 response opens the messaging screen; other codes and failures show nothing.
    // position is looked up again inside the callback, so it indexes the list as it stands when
    // the response arrives.
    public void getSpecificConversation(int position, String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService()
                    .getSpecificConversation(PreferenceManger.getStringValue("access_token"),userid)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                            if (response.code() == 200) {
                                SpecificConversation s = response.body();
                                // Posts that are not of type networking mark the chat as an
                                // interest reply, recording post id, owner id and a default
                                // message for the type; networking posts only set isNetworking.
                                // These static flags are set here but not cleared.
                                if(!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                                    AppConstant.isIntrested = true;
                                    AppConstant.isIntrestedClick = true;
                                    AppConstant.postId = itemList.get(position).getPostId();
                                    AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                                    AppConstant.intrestedDefaultMessage  = getDefaultMessage(itemList.get(position).getType());
                                } else {
                                    AppConstant.isNetworking = true;

                                }

                                // All conversation data reaches MessangingDataActivity through
                                // static fields; a null headline is stored as an empty string.
                                AppConstant.messageData = s.getMessages();
                                AppConstant.messageName = s.getName();
                                AppConstant.messageProfile = s.getProfilePicUrl();
                                AppConstant.OpponentId = s.getUserId();
                                AppConstant.messageUserId = userid;

                                if (s.getHeadLine() != null) {
                                    AppConstant.messageHeadline = s.getHeadLine();
                                } else {
                                    AppConstant.messageHeadline = "";
                                }
                                Intent intent = new Intent(context, MessangingDataActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // FLAG_ACTIVITY_NEW_TASK lets this start work even when context is
                                // not an Activity.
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


    // Maps the post type, ignoring case, to its string resource; a type not listed gives an empty
    // string, and "advertisment" maps to promation_message.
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
