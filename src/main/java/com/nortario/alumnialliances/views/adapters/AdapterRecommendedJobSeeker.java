/*
 * Fills a list of recommended job-seeker posts, one card per item, and handles the card actions:
 * viewing a profile, opening the post, saving or unsaving it, messaging its owner and downloading
 * an attached résumé or deck. Each card shows a section only when its data is present. Saving and
 * messaging go through Retrofit calls whose callbacks update the item or static AppConstant fields
 * on the main thread. Downloads run on a plain thread with OkHttp and post their dialogs back
 * through a Handler. The adapter shares its item list with the caller and reads it by adapter
 * position when a tap arrives.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedJobSeeker.MediaItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.FileOpen;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * RecyclerView adapter whose single view type is the job-seeker recommendation card; every row is
 * bound from the ItemsItem at the same index in itemList.
 */
public class AdapterRecommendedJobSeeker extends RecyclerView.Adapter<AdapterRecommendedJobSeeker.ViewHolder> {

    /**
     * Replaced in the constructor by the caller's list, so the empty ArrayList is only a starting
     * value; the adapter keeps that list by reference, and changes made to it elsewhere show up
     * here only after the caller issues a notify call.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Holds the download progress dialog most recently created in a download tap; the worker
     * thread and the posted runnables read this field when they run.
     */
    private ProgressDialog progressDialog;
    /**
     * Created during a download tap, which runs on the main thread, so its posts run on the main
     * looper where dialogs and toasts may be touched.
     */
    private Handler handler;

    /**
     * The context is used for inflating, Glide, string resources, toasts and starting activities;
     * the permission request casts it to Activity, so it must be an Activity when storage
     * permission is missing.
     */
    public AdapterRecommendedJobSeeker(Context context, List<ItemsItem> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    // inflates the cell layout from xml when needed
    @Override
    @NonNull
    public AdapterRecommendedJobSeeker.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the card take its layout params from the
        // RecyclerView without being added twice.
        View view = mInflater.inflate(R.layout.item_job_seeker_recommendation, parent, false);
        return new AdapterRecommendedJobSeeker.ViewHolder(view);
    }

    // binds the data to the TextView in each cell
    @Override
    public void onBindViewHolder(@NonNull AdapterRecommendedJobSeeker.ViewHolder holder, int position) {
        // Each optional field below is paired with an explicit VISIBLE or GONE, because holders
        // are recycled and a section hidden for one item would otherwise stay hidden or stale for
        // the next.
        ItemsItem itemsItem = itemList.get(position);
        // The photo is loaded again by the admin branch further down, which decides the final
        // image for the card.
        if (itemsItem.getOwner().getProfilePicUrl() != null) {
            Glide.with(context).load(itemsItem.getOwner().getProfilePicUrl()).into(holder.user_photo);
        }
        if (itemsItem.getOwner().getName() != null) {
            holder.user_name.setVisibility(View.VISIBLE);
            holder.user_name.setText(AppConstant.capitalize(itemsItem.getOwner().getName()));
        } else {
            holder.user_name.setVisibility(View.GONE);
        }
        // The two owner placeholder fields fill the school and year rows; each row is hidden when
        // its value is null.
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
        // The designation and job type rows read getJobDetails(), so each item is expected to
        // carry a job details object.
        if (itemsItem.getJobDetails().getDesignation() != null) {
            holder.designation_layout.setVisibility(View.VISIBLE);
            holder.designation.setText(itemsItem.getJobDetails().getDesignation());
        } else {
            holder.designation_layout.setVisibility(View.GONE);
        }
        // Only a null company hides the row; a company present with a null name still shows the
        // row with empty text.
        if (itemsItem.getCompany() != null) {
            holder.company_layout.setVisibility(View.VISIBLE);
            holder.company.setText(itemsItem.getCompany().getName());
        } else {
            holder.company_layout.setVisibility(View.GONE);
        }
        if (itemsItem.getJobDetails().getJobTypeName() != null) {
            holder.job_type_layout.setVisibility(View.VISIBLE);
            holder.job_type.setText(itemsItem.getJobDetails().getJobTypeName());
        } else {
            holder.job_type_layout.setVisibility(View.GONE);
        }
        // A single keyword is shown alone, while more are collapsed into a count; for example,
        // ["Java", "Kotlin", "SQL"] gives 3 - 1 = 2 and shows "Java + 2 more".
        if (itemsItem.getKeywords() != null) {
            String value = null;
            holder.skills_layout.setVisibility(View.VISIBLE);
            if (itemsItem.getKeywords().size() > 1) {
                value = itemsItem.getKeywords().get(0) + " + " + (itemsItem.getKeywords().size() - 1) + " more";
            } else {
                value = itemsItem.getKeywords().get(0);
            }
            holder.skills.setText(value);

        } else {
            holder.skills_layout.setVisibility(View.GONE);
        }

        // Zero is treated as no experience: 0 shows "Fresher" and 3 shows "3 Years Experience".
        // The experience row itself is never hidden.
        if (itemsItem.getJobDetails().getExperience() != 0) {
            holder.experience.setText(itemsItem.getJobDetails().getExperience() + " Years Experience");
        } else {
            holder.experience.setText("Fresher");
        }

        // The range is shown only when both bounds are non-zero; min 40000 and max 60000 give
        // "$40000-$60000", while a zero in either bound hides the whole row.
        if (itemsItem.getJobDetails().getMinSalary() != 0 && itemsItem.getJobDetails().getMaxSalary() != 0) {
            holder.salary_layout.setVisibility(View.VISIBLE);
            holder.salary.setText("$" + itemsItem.getJobDetails().getMinSalary() + "-$" + itemsItem.getJobDetails().getMaxSalary());
        } else {
            holder.salary_layout.setVisibility(View.GONE);
        }
        // Only the first location is displayed, even when the post lists several.
        if (itemsItem.getLocations() != null) {
            holder.location_layout.setVisibility(View.VISIBLE);
            holder.location.setText(itemsItem.getLocations().get(0).getLocation());
        } else {
            holder.location_layout.setVisibility(View.GONE);
        }
        // Exactly one of save and unsave is visible at a time, mirroring the item's saved flag;
        // the click handlers in the holder flip both views and the flag together.
        if (itemsItem.isIsSave()) {
            holder.unsave.setVisibility(View.VISIBLE);
            holder.save.setVisibility(View.GONE);
        } else {
            holder.unsave.setVisibility(View.GONE);
            holder.save.setVisibility(View.VISIBLE);
        }
        // Admin posts hide the message action and show a fixed admin image; other posts reload the
        // owner's picture, which overrides whatever the earlier load put in the photo view.
        if (itemsItem.isIsAdminPost()) {
            holder.message.setVisibility(View.GONE);
            Glide.with(context).load("https://files.campus-network.example/content/images/final-images/admin-default.png").into(holder.user_photo);
        }else{
            holder.message.setVisibility(View.VISIBLE);
            Glide.with(context).load(itemsItem.getOwner().getProfilePicUrl()).into(holder.user_photo);
        }
        // Tapping the photo opens the owner's profile, passing the owner id as the "user_id"
        // extra.
        holder.user_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getOwner().getUserId());
                context.startActivity(intent);
            }
        });
        // Tapping the name opens the post detail screen by slug, after setting static AppConstant
        // flags for job-seeker click, ownership, own report flag and admin post.
        holder.user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConstant.IsJobSeekerClick = true;
                // Ownership compares the owner id with the stored USER_ID without regard to case.
                AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse = itemList.get(position).isIsFlaggedByMe();
                AppConstant.isAdminPost = itemList.get(position).isIsAdminPost();
                context.startActivity(new Intent(context, PostDetailPage.class). putExtra("slug_url", itemList.get(position).getSlugUrl()));
            }
        });
        // Tapping message loads the conversation with the post owner; position is the one captured
        // when this row was bound.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSpecificConversation(position,itemList.get(position).getOwner().getUserId());
            }
        });

    }

    // total number of cells
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView user_photo;
        AATextView unsave;
        AATextView school, user_name, year, download, designation, company, job_type, skills, experience, salary, save, location,message;
        LinearLayout designation_layout, year_layout, school_layout, company_layout, job_type_layout, skills_layout, experience_layout, salary_layout, location_layout;

        /**
         * Looks up every view of the card once and attaches the save, unsave and download
         * listeners, which then read their row through getAdapterPosition() when tapped instead of
         * keeping a bound position.
         */
        ViewHolder(View itemView) {
            super(itemView);
            user_photo = (CircleImageView) itemView.findViewById(R.id.user_photo);
            school = (AATextView) itemView.findViewById(R.id.school);
            user_name = (AATextView) itemView.findViewById(R.id.user_name);
            year = (AATextView) itemView.findViewById(R.id.year);
            download = (AATextView) itemView.findViewById(R.id.download);
            designation = (AATextView) itemView.findViewById(R.id.designation);
            company = (AATextView) itemView.findViewById(R.id.company);
            job_type = (AATextView) itemView.findViewById(R.id.job_type);
            skills = (AATextView) itemView.findViewById(R.id.skills);
            experience = (AATextView) itemView.findViewById(R.id.experience);
            salary = (AATextView) itemView.findViewById(R.id.salary);
            save = (AATextView) itemView.findViewById(R.id.save);
            location = (AATextView) itemView.findViewById(R.id.location);
            message = (AATextView) itemView.findViewById(R.id.message);
            unsave = (AATextView) itemView.findViewById(R.id.unsave);
            designation_layout = (LinearLayout) itemView.findViewById(R.id.designation_layout);
            year_layout = (LinearLayout) itemView.findViewById(R.id.year_layout);
            school_layout = (LinearLayout) itemView.findViewById(R.id.school_layout);
            company_layout = (LinearLayout) itemView.findViewById(R.id.company_layout);
            job_type_layout = (LinearLayout) itemView.findViewById(R.id.job_type_layout);
            skills_layout = (LinearLayout) itemView.findViewById(R.id.skills_layout);
            experience_layout = (LinearLayout) itemView.findViewById(R.id.experience_layout);
            salary_layout = (LinearLayout) itemView.findViewById(R.id.salary_layout);
            location_layout = (LinearLayout) itemView.findViewById(R.id.location_layout);

            // Saving asks the server to mark the post as saved, passing true as the flag, and
            // changes the card only after a 200 reply.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View path) {
                    if (!AppConstant.isNetworkAvail(context)) {
                        CustomToast toast = new CustomToast(context);
                        toast.alert(context.getString(R.string.connection_check));
                    } else {
                        // The access token is read from preferences on every call; the post id
                        // comes from the row currently at this holder's adapter position.
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), itemList.get(getAdapterPosition()).getPostId(), true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code() == 200) {
                                    Log.d("Save Status", response.body().toString());
                                    // The row may have been removed or recycled while the request
                                    // was in flight; NO_POSITION means the holder is no longer
                                    // bound, so the reply is ignored for the card.
                                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                                        itemList.get(getAdapterPosition()).setIsSave(true);
                                        unsave.setVisibility(View.VISIBLE);
                                        save.setVisibility(View.GONE);
                                        notifyItemChanged(getAdapterPosition());
                                    }
                                } else {
                                    CustomToast toast = new CustomToast(context);
                                    toast.alert(context.getString(R.string.save_error));
                                }

                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                CustomToast toast = new CustomToast(context);
                                toast.alert(context.getString(R.string.save_error));
                            }
                        });
                    }

                }
            });

            // Mirrors the save listener with false as the flag, clearing the saved state and
            // swapping the two views back after a 200 reply.
            unsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View path) {
                    if (!AppConstant.isNetworkAvail(context)) {
                        CustomToast toast = new CustomToast(context);
                        toast.alert(context.getString(R.string.connection_check));
                    } else {
                        // Any non-200 reply or network failure leaves the item and both views
                        // unchanged and only shows the save error toast.
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"), itemList.get(getAdapterPosition()).getPostId(), false).enqueue(new Callback<Boolean>() {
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
                                    CustomToast toast = new CustomToast(context);
                                    toast.alert(context.getString(R.string.save_error));
                                }

                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                CustomToast toast = new CustomToast(context);
                                toast.alert(context.getString(R.string.save_error));
                            }
                        });
                    }

                }
            });

            // Downloads the first-level attachments typed as résumé or investor deck into the "AA"
            // folder on external storage, then offers to open the file.
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppConstant.isNetworkAvail(context)) {
                        CustomToast toast = new CustomToast(context);
                        toast.alert(context.getString(R.string.connection_check));
                    } else {
                        // Disabled so repeated taps do not start parallel downloads; it is
                        // re-enabled when the download ends or fails, or when no download starts.
                        v.setClickable(false);
                        // Both read and write storage permissions must already be granted;
                        // otherwise permission is requested and no download starts on this tap.
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // Records whether any worker thread was started, so the button is made
                            // clickable again at once when nothing matched.
                            boolean started = false;
                            // Each matching media entry with a non-empty URL starts its own
                            // thread, and each of them reassigns the shared handler and
                            // progressDialog fields.
                            for (MediaItem media : itemList.get(getAdapterPosition()).getMedia()) {
                                // Media types are matched without regard to case, so "resume" and
                                // "RESUME" also qualify.
                                if (media.getMediaType().equalsIgnoreCase("InvestorDeck") || media.getMediaType().equalsIgnoreCase("Resume")) {
                                    if (media.getUrl().length() > 0) {
                                        // Built here on the main thread so that posts from the
                                        // worker thread land on the UI thread.
                                        handler = new Handler();
                                        progressDialog = new ProgressDialog(context);
                                        progressDialog.setTitle("Downloading...");
                                        progressDialog.setMax(100);
                                        progressDialog.setCancelable(false);
                                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        // The negative button only dismisses the dialog; the
                                        // worker thread keeps copying the file.
                                        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                progressDialog.dismiss();
                                            }
                                        });
                                        // Network and file I/O run off the main thread, since a
                                        // blocking OkHttp execute() is used.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                OkHttpClient client = new OkHttpClient();
                                                Request request = new Request.Builder().url(media.getUrl()).build();
                                                try {
                                                    okhttp3.Response response = client.newCall(request).execute();
                                                    // A non-2xx reply closes the body and is turned into
                                                    // an IOException, so it reaches the same error toast
                                                    // path as network failures.
                                                    if (!response.isSuccessful()) {
                                                        response.body().close();
                                                        throw new IOException("Unexpected code " + response.code());
                                                    }
                                                    // Stored as a float so that total / contentLength
                                                    // below is a fractional division; OkHttp reports -1
                                                    // when the length is unknown.
                                                    float contentLength = response.body().contentLength();
                                                    BufferedInputStream in = new BufferedInputStream(response.body().byteStream());
                                                    // The folder is created on first use; mkdir makes
                                                    // only the last level, under the external storage
                                                    // root.
                                                    final File downloadPath = new File(Environment.getExternalStorageDirectory() + "/" + "AA");
                                                    if (!downloadPath.exists()) {
                                                        downloadPath.mkdir();
                                                    }
                                                    // The file name comes from the media entry and is
                                                    // resolved inside the download folder.
                                                    final File file = new File(downloadPath, media.getName());
                                                    // Rejects names that resolve outside the folder; for
                                                    // example, "../x.pdf" canonicalizes to the parent
                                                    // directory, fails the prefix test and becomes an
                                                    // IOException.
                                                    if (!file.getCanonicalPath().startsWith(downloadPath.getCanonicalPath() + File.separator)) {
                                                        response.body().close();
                                                        throw new IOException("Invalid file name");
                                                    }
                                                    OutputStream output = new FileOutputStream(file);
                                                    byte data[] = new byte[8192];
                                                    float total = 0;
                                                    int count;
                                                    // The dialog is shown on the UI thread only after
                                                    // the response is accepted and the output file is
                                                    // open.
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            progressDialog.show();
                                                        }
                                                    });
                                                    // Copies in 8192-byte chunks until read returns -1
                                                    // at end of stream.
                                                    while ((count = in.read(data)) != -1) {
                                                        total += count;
                                                        output.write(data, 0, count);
                                                        // Progress is a percentage of the reported length;
                                                        // after 4096 of 8192 bytes, (4096 / 8192) * 100
                                                        // gives 50.
                                                        progressDialog.setProgress((int) ((total / contentLength) * 100));

                                                    }
                                                    // Posted 500 ms ahead on the UI thread: shows the
                                                    // completion dialog, dismisses the progress dialog
                                                    // and re-enables the button. If FileOpen.openFile
                                                    // throws an IOException, a toast points to the AA
                                                    // folder instead.
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                                            builder.setTitle("Download Completed");
                                                            builder.setMessage("Would you like to open it?");
                                                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    try {
                                                                        FileOpen.openFile(context, file);
                                                                    } catch (IOException r) {
                                                                        CustomToast toast = new CustomToast(context);
                                                                        toast.alert("In Your Device PDF Reader is not install,You can check download file in AA Folder");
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
                                                    // Flushing and closing happen after the completion
                                                    // runnable has been posted, within its 500 ms delay.
                                                    output.flush();
                                                    output.close();
                                                    response.body().close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                    // Any IOException from the request, folder, name
                                                    // check or copy is reported on the UI thread, and
                                                    // the button is re-enabled there.
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            CustomToast toast = new CustomToast(context);
                                                            toast.alert(context.getString(R.string.unable_to_download));
                                                            v.setClickable(true);
                                                        }
                                                    });
                                                }
                                            }
                                        }).start();
                                        // Set after start() so that the check below can tell
                                        // whether any matching attachment began downloading.
                                        started = true;

                                    } else {
                                        CustomToast toast = new CustomToast(context);
                                        toast.alert("No content to download");
                                    }
                                }
                            }
                            // Covers no matching media and empty URLs; in those cases no thread
                            // will re-enable the button.
                            if (!started) {
                                v.setClickable(true);
                            }
                        } else {
                            // Request code 1 is used for this request; this tap ends here, so the
                            // user has to tap again once permission is granted.
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            v.setClickable(true);
                        }
                    }

                }
            });
        }

        /**
         * Returns the adapter's item at the given index, reading the same shared list that the
         * adapter binds from.
         */
        public ItemsItem getItem(int position) {
            return itemList.get(position);
        }
    }
    /**
     * Fetches the conversation with userid and then opens the messaging screen after storing the
     * conversation and post context in static AppConstant fields; position selects the item whose
     * type decides which flags are set.
     */
    public void getSpecificConversation(int position,String userid) {
        if (!AppConstant.isNetworkAvail(context)) {
            CustomToast toast = new CustomToast(context);
            toast.alert(context.getString(R.string.connection_check));
        } else {
            // Does nothing more when offline beyond the connection toast; otherwise the request is
            // queued and handled in the callback.
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only a 200 reply opens messaging; other codes and failures end silently
                    // without a toast.
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        // Non-networking posts mark an "interested" message with the post id, the
                        // owner id and a default text chosen by type; networking posts only set
                        // the networking flag.
                        if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemList.get(position).getPostId();
                            AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }
                        // Conversation fields are copied into AppConstant before the activity
                        // starts, so they are already in place when it opens.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A null headline is stored as an empty string.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // NEW_TASK lets startActivity work even if the context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(context).startActivity(intent);
                    }

                }

                // Failures are ignored, so a network error leaves the user on the list with no
                // message.
                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Maps a post type to its default message text with case-insensitive matching; for example,
     * "JOB" returns the job_message string, and any type not listed returns "".
     */
    public String getDefaultMessage(String Type){
        String message ="";
        // Each branch tests one type; "advertisment" is compared exactly as spelled here and maps
        // to the promation_message string.
        if(Type.equalsIgnoreCase("investment")){
            message=context.getString(R.string.investment_message);
        }else if(Type.equalsIgnoreCase("crowdfund")){
            message=context.getString(R.string.crowdfund_message);
        }else if(Type.equalsIgnoreCase("job")){
            message=context.getString(R.string.job_message);
        }else if(Type.equalsIgnoreCase("recruitment")){
            message=context.getString(R.string.recruitment_message);
        }else if(Type.equalsIgnoreCase("advertisment")){
            message=context.getString(R.string.promation_message);
        }else if(Type.equalsIgnoreCase("business")){
            message=context.getString(R.string.business_message);
        }else if(Type.equalsIgnoreCase("mentorship")){
            message=context.getString(R.string.mentorship_message);
        }else if(Type.equalsIgnoreCase("mentor")){
            message=context.getString(R.string.mentor_message);
        }

        return message;

    }
}
