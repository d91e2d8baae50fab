/*
 * Binds a list of job-seeker recommendation items to RecyclerView rows and handles the actions
 * each row offers. onBindViewHolder fills a row from one ItemsItem, hides each section whose data
 * is missing, and wires clicks that open a profile, a post detail page or a conversation. The
 * ViewHolder wires save and unsave buttons, which call the savePost service and flip the item's
 * save flag. It also wires a download button, which streams resume or deck files into an AA folder
 * on external storage on a worker thread while a progress dialog runs on the main thread. Before
 * MessangingDataActivity starts, getSpecificConversation and getDefaultMessage fill static fields
 * of AppConstant.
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.Media;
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

public class AdapterJobSeekerViewAll extends RecyclerView.Adapter<AdapterJobSeekerViewAll.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, so rows always
     * reflect the list the caller holds, read by position when a click or response happens.
     */
    private List<ItemsItem> itemList=new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Shared between a download click and its worker thread. It is created on the click's thread,
     * so anything posted to it runs on the main thread.
     */
    private Handler handler;
    /**
     * Shared by the download click, the worker thread and the posted runnables. The worker updates
     * it, and the main thread shows and dismisses it.
     */
    private ProgressDialog progressDialog;


    /**
     * Keeps the context for Glide, string lookups, toasts and starting activities. The download's
     * permission request casts this context to Activity.
     */
    public AdapterJobSeekerViewAll(Context context, List<ItemsItem> jobSeekerRecommendations) {
        mInflater = LayoutInflater.from(context);
        this.context=context;
        this.itemList=jobSeekerRecommendations;
    }

    @Override
    public AdapterJobSeekerViewAll.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params of the row's root are kept.
        View view = mInflater.inflate(R.layout.item_job_seeker_recommendation_viewall, parent, false);
        return new AdapterJobSeekerViewAll.ViewHolder(view);
    }

    // binds the data source to the Views created by the layout manager
    @Override
    public void onBindViewHolder(AdapterJobSeekerViewAll.ViewHolder viewholder, int position) {
        // Final so the anonymous listeners below can capture it. Those listeners keep this item
        // and the bound position until the row is bound again.
        final ItemsItem itemsItem = itemList.get(position);
        // set data from list to the view
        if (itemsItem.getOwner().getProfilePicUrl() != null) {
            Glide.with(context).load(itemsItem.getOwner().getProfilePicUrl()).into(viewholder.user_photo);
        } else {
            Glide.with(context).clear(viewholder.user_photo);
        }
        // Each optional section is set to VISIBLE or GONE on every bind. Without both branches, a
        // recycled holder would keep the visibility left by its previous row.
        if(itemsItem.getOwner().getName()!=null){
            viewholder.user_name.setVisibility(View.VISIBLE);
            viewholder.user_name.setText(AppConstant.capitalize(itemsItem.getOwner().getName()));
        }else{
            viewholder.user_name.setVisibility(View.GONE);
        }
        if(itemsItem.getOwner().getPlaceHolder1()!=null){
            viewholder.school_layout.setVisibility(View.VISIBLE);
            viewholder.school.setText(itemsItem.getOwner().getPlaceHolder1());
        }else{
            viewholder.school_layout.setVisibility(View.GONE);
        }
        if(itemsItem.getOwner().getPlaceHolder2()!=null){
            viewholder.year_layout.setVisibility(View.VISIBLE);
            viewholder.year.setText(itemsItem.getOwner().getPlaceHolder2());
        }else{
            viewholder.year_layout.setVisibility(View.GONE);
        }
        // getJobDetails is dereferenced without a null check here and below, so every item needs
        // job details. Owner is used the same way above.
        if(itemsItem.getJobDetails().getDesignation()!=null){
            viewholder.designation_layout.setVisibility(View.VISIBLE);
            viewholder.designation.setText(itemsItem.getJobDetails().getDesignation());
        }else{
            viewholder.designation_layout.setVisibility(View.GONE);
        }
        if(itemsItem.getCompany()!=null){
            viewholder.company_layout.setVisibility(View.VISIBLE);
            // The section shows when a company object exists, even if its name is null.
            viewholder.company.setText(itemsItem.getCompany().getName());
        }else{
            viewholder.company_layout.setVisibility(View.GONE);
        }
        if(itemsItem.getJobDetails().getJobTypeName()!=null){
            viewholder.job_type_layout.setVisibility(View.VISIBLE);
            viewholder.job_type.setText(itemsItem.getJobDetails().getJobTypeName());
        }else{
            viewholder.job_type_layout.setVisibility(View.GONE);
        }
        // Only the first keyword is shown, plus a count of the rest. For example, keywords [Java,
        // Kotlin, SQL] give size 3, so the text is "Java + 2 more", and a single keyword [Java]
        // gives just "Java".
        if(itemsItem.getKeywords()!=null&&!itemsItem.getKeywords().isEmpty()){
            viewholder.skills_layout.setVisibility(View.VISIBLE);
            String word;
            if(itemsItem.getKeywords().size()>1){
                word=itemsItem.getKeywords().get(0)+" + "+(itemsItem.getKeywords().size()-1)+" more";

            }else{
                word=itemsItem.getKeywords().get(0);
            }
            viewholder.skills.setText(word);
        }else{
            viewholder.skills_layout.setVisibility(View.GONE);
        }

        // Experience 0 shows "Fresher" and any other value shows the number. For example, 3 gives
        // "3 Years Experience". This row's layout is never hidden.
        if(itemsItem.getJobDetails().getExperience()!=0){
            viewholder.experience.setText(itemsItem.getJobDetails().getExperience()+" Years Experience");
        }else{
            viewholder.experience.setText("Fresher");
        }

        // Both bounds must be nonzero for the row to show. Min 5000 and max 8000 give
        // "$5000-$8000", and a zero in either bound hides the whole salary row.
        if(itemsItem.getJobDetails().getMinSalary()!=0&&itemsItem.getJobDetails().getMaxSalary()!=0){
            viewholder.salary_layout.setVisibility(View.VISIBLE);
            viewholder.salary.setText("$"+itemsItem.getJobDetails().getMinSalary()+"-$"+itemsItem.getJobDetails().getMaxSalary());
        }else{
            viewholder.salary_layout.setVisibility(View.GONE);
        }
        if(itemsItem.getLocations()!=null&&!itemsItem.getLocations().isEmpty()){
            viewholder.location_layout.setVisibility(View.VISIBLE);
            // Only the first location in the list is shown, even if there are more.
            viewholder.location.setText(itemsItem.getLocations().get(0).getLocation());
        }else{
            viewholder.location_layout.setVisibility(View.GONE);
        }

        // Exactly one of the two save buttons is visible, chosen from the item's flag. The
        // ViewHolder's save callbacks change the flag and then rebind through notifyItemChanged.
        if (itemsItem.getIsSave()){
            viewholder.unsave.setVisibility(View.VISIBLE);
            viewholder.save.setVisibility(View.GONE);
        }else {
            viewholder.unsave.setVisibility(View.GONE);
            viewholder.save.setVisibility(View.VISIBLE);
        }

        // Runs after the picture block above, so its result wins. Admin posts get a fixed default
        // image and no message button, and other posts load the owner's picture again.
        if (itemsItem.getIsAdminPost()){
            viewholder.message.setVisibility(View.GONE);
            Glide.with(context).load("https://cdn.example/content/images/final-images/admin-default.png").into(viewholder.user_photo);
        }else {
            viewholder.message.setVisibility(View.VISIBLE);
            Glide.with(context).load(itemsItem.getOwner().getProfilePicUrl()).into(viewholder.user_photo);
        }

        // The photo opens the owner's profile, passing the owner's id as the user_id extra.
        viewholder.user_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getOwner().getUserId());
                context.startActivity(intent);
            }
        });

        viewholder.user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name opens the post detail page, not the profile. First it sets three static
                // flags, one per call: whether the owner's id matches the stored user id ignoring
                // case, whether the current user flagged the post, and whether it is an admin
                // post.
                AppConstant.isPostOwnerValue=itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse=itemList.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost=itemList.get(position).getIsAdminPost();
                context.startActivity(new Intent(context, PostDetailPage.class)
                        .putExtra("slug_url",itemList.get(position).getSlugUrl()));

            }
        });

        viewholder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. That position tells
                // getSpecificConversation which item's type and post id to store.
                getSpecificConversation(position,itemList.get(position).getOwner().getUserId());

            }
        });

    }

    // return total item from List
    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list, so the caller must notify the adapter
        // after it changes that list.
        return itemList.size();
    }


    /**
     * Inner, not static, so its listeners can reach itemList, context, handler, progressDialog and
     * the adapter's notify methods. Listeners set here are attached once per holder and look up
     * the current item through getAdapterPosition at click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        CircleImageView user_photo;
        AATextView  school,user_name,year,download,designation,company,job_type,skills;
        AATextView  experience,salary,save,location,message,unsave;
        LinearLayout designation_layout,year_layout,school_layout,company_layout,job_type_layout,skills_layout,experience_layout;
        LinearLayout salary_layout,location_layout;

        ViewHolder(View itemView) {
            super(itemView);
            user_photo=itemView.findViewById(R.id.user_photo);
            school=itemView.findViewById(R.id.school);
            user_name=itemView.findViewById(R.id.user_name);
            year=itemView.findViewById(R.id.year);
            download=itemView.findViewById(R.id.download);
            designation=itemView.findViewById(R.id.designation);
            company=itemView.findViewById(R.id.company);
            job_type=itemView.findViewById(R.id.job_type);
            skills=itemView.findViewById(R.id.skills);
            experience=itemView.findViewById(R.id.experience);
            salary=itemView.findViewById(R.id.salary);
            save=itemView.findViewById(R.id.save);
            location=itemView.findViewById(R.id.location);
            message=itemView.findViewById(R.id.message);
            unsave=itemView.findViewById(R.id.unsave);

            designation_layout=itemView.findViewById(R.id.designation_layout);
            year_layout=itemView.findViewById(R.id.year_layout);
            school_layout=itemView.findViewById(R.id.school_layout);
            company_layout=itemView.findViewById(R.id.company_layout);
            job_type_layout=itemView.findViewById(R.id.job_type_layout);
            skills_layout=itemView.findViewById(R.id.skills_layout);
            experience_layout=itemView.findViewById(R.id.experience_layout);
            salary_layout=itemView.findViewById(R.id.salary_layout);
            location_layout=itemView.findViewById(R.id.location_layout);



            // Sends savePost with true for the clicked row's post id, using the stored access
            // token. Only an HTTP 200 counts as success, and any other code or a transport failure
            // shows the save_error toast.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),itemList.get(getAdapterPosition()).getPostId(),true).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code()==200){
                                    Log.d("Save Status", response.body().toString());
                                    // The row may have been removed or moved while the request
                                    // ran, so the position is read again and checked against
                                    // NO_POSITION before the list is changed.
                                    if (getAdapterPosition()!= RecyclerView.NO_POSITION){
                                        itemList.get(getAdapterPosition()).setIsSave(true);
                                        unsave.setVisibility(View.VISIBLE);
                                        save.setVisibility(View.GONE);
                                        // Hides save and shows unsave at once. The rebind then
                                        // sets the same state again from the updated isSave flag.
                                        notifyItemChanged(getAdapterPosition());
                                    }

                                }else {
                                    new CustomToast(context).alert(context.getString(R.string.save_error));

                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                new CustomToast(context).alert(context.getString(R.string.save_error));


                            }
                        });
                    }else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });




            // Mirrors the save listener but sends false. On a 200 it clears the item's flag and
            // swaps the buttons back.
            unsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppConstant.isNetworkAvail(context)) {
                        RetrofitInitialization.getAAService().savePost(PreferenceManger.getStringValue("access_token"),itemList.get(getAdapterPosition()).getPostId(),false).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if (response.code()==200){
                                    Log.d("Save Status", response.body().toString());
                                    if (getAdapterPosition()!= RecyclerView.NO_POSITION){
                                        itemList.get(getAdapterPosition()).setIsSave(false);
                                        unsave.setVisibility(View.GONE);
                                        save.setVisibility(View.VISIBLE);
                                        notifyItemChanged(getAdapterPosition());

                                    }
                                }else {
                                    new CustomToast(context).alert(context.getString(R.string.save_error));

                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {
                                Log.d("Error", String.valueOf(t.getLocalizedMessage()));
                                new CustomToast(context).alert(context.getString(R.string.save_error));

                            }
                        });
                    }else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });

            // Starts a download only when the network is available and both storage permissions
            // are granted. Without permissions it asks for them, and the user must tap again after
            // granting.
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConstant.isNetworkAvail(context)) {
                        // Clicks are disabled while a download runs so that repeated taps do not
                        // start parallel downloads of the same file. They are turned back on when
                        // the download ends or fails, or when no download starts.
                        v.setClickable(false);
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            boolean started = false;
                            // Every media entry of type InvestorDeck or Resume (case ignored) with
                            // a non-empty URL starts its own thread. Entries with an empty URL
                            // show "No content to download" instead.
                            for (Media media:itemList.get(getAdapterPosition()).getMedia()){
                                if (media.getMediaType().equalsIgnoreCase("InvestorDeck")||media.getMediaType().equalsIgnoreCase("Resume")){
                                    if (media.getUrl().length()>0){
                                        // Created here on the main thread, so every runnable
                                        // posted from the worker thread below runs on the main
                                        // thread. The dialog itself is shown later, by the worker,
                                        // once the response arrives.
                                        handler = new Handler();
                                        progressDialog=new ProgressDialog(context);
                                        progressDialog.setTitle("Downloading...");
                                        progressDialog.setMax(100);
                                        progressDialog.setCancelable(false);
                                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        // The negative button only closes the dialog. The worker
                                        // thread keeps writing the file, and the completion prompt
                                        // still appears when it ends.
                                        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Download In Background", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                progressDialog.dismiss();

                                            }
                                        });
                                        // The request runs synchronously with execute, which
                                        // Android forbids on the main thread. That is why the
                                        // whole download runs on this new thread.
                                        new Thread(new Runnable() {
                                            public void run() {
                                                File file;
                                                OkHttpClient client = new OkHttpClient();

                                                Request request = new Request.Builder()
                                                        .url(media.getUrl())
                                                        .build();
                                                try {
                                                    okhttp3.Response response = client.newCall(request).execute();
                                                    // A non-success status closes the body to release
                                                    // the connection, then throws. The catch below turns
                                                    // that into the unable_to_download toast.
                                                    if (!response.isSuccessful()) {
                                                        response.body().close();
                                                        throw new IOException("Unexpected code " + response.code());
                                                    }
                                                    // total size, used to show a 0-100% progress bar
                                                    float fileSize = response.body().contentLength();

                                                    BufferedInputStream bis = new BufferedInputStream(response.body().byteStream());

                                                    // mkdir creates only the final AA folder, directly
                                                    // under the external storage root.
                                                    File dir = new File(Environment.getExternalStorageDirectory() + "/AA");
                                                    if (!dir.exists()) {
                                                        dir.mkdir();
                                                    }

                                                    file = new File(Environment.getExternalStorageDirectory() + "/AA/" + media.getName());
                                                    // The server-supplied name is resolved to a
                                                    // canonical path. The name is rejected unless that
                                                    // path lies inside the AA folder, so a name with
                                                    // ".." segments cannot write elsewhere.
                                                    if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                                                        response.body().close();
                                                        throw new IOException("Invalid file name: " + media.getName());
                                                    }

                                                    OutputStream output = new FileOutputStream(file);
                                                    // A float, so the division below is not integer
                                                    // division, which would round every partial download
                                                    // to 0.
                                                    float total = 0;
                                                    byte[] data = new byte[8192];
                                                    int count;

                                                    // The dialog was built on the main thread, so
                                                    // showing it is posted to the main thread through
                                                    // the handler.
                                                    handler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            progressDialog.show();
                                                        }
                                                    });

                                                    while ((count = bis.read(data)) != -1) {
                                                        total += count;
                                                        output.write(data, 0, count);
                                                        // publishing the progress....
                                                        int progress = (int) ((total / fileSize) * 100);
                                                        progressDialog.setProgress(progress);


                                                    }
                                                    // Posted half a second later on the main thread. It
                                                    // shows a prompt offering to open the file, closes
                                                    // the progress dialog and re-enables the button.
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                                            builder.setTitle("Download Completed");
                                                            builder.setMessage("Would you like to open it?");
                                                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                                    try {
                                                                        // FileOpen.openFile may throw IOException. If it
                                                                        // does, the user is told the file remains in the AA
                                                                        // folder.
                                                                        FileOpen.openFile(context,file);
                                                                    } catch (IOException  e) {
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
                                                    },500);

                                                    // These steps run on the worker thread right after
                                                    // the delayed prompt is posted. They do not wait for
                                                    // that prompt.
                                                    output.flush();
                                                    output.close();
                                                    // closing streams....
                                                    response.body().close();

                                                } catch (IOException  e) {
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
                                        started = true;
                                    }else {
                                        new CustomToast(context).alert("No content to download");
                                    }
                                }
                            }
                            // If no entry started a download, because no entry matched or every
                            // URL was empty, the button is re-enabled here. No thread exists to do
                            // it later.
                            if (!started) {
                                v.setClickable(true);
                            }
                        }
                        else {
                            // Requests both storage permissions with request code 1. The cast
                            // requires the adapter's context to be an Activity.
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            v.setClickable(true);
                        }
                    }else {
                        new CustomToast(context).alert(context.getString(R.string.connection_check));
                    }
                }
            });


        }
        /**
         * Reads the shared list by index with no bounds check. An index outside the list throws.
         */
        public ItemsItem getItem(int id) {
            return itemList.get(id);
        }

    }

    /**
     * The first parameter is a list position. It selects the item whose type and post id are
     * stored. The call fetches the conversation with the given user, fills static AppConstant
     * fields and opens MessangingDataActivity. Only an HTTP 200 does anything, and other codes and
     * failures are ignored silently.
     */
    public void getSpecificConversation(int allRecommException, String userId) {
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),userId).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code()==200) {
                        SpecificConversation data = response.body();
                        // For any type other than "networking" (case ignored), interest flags are
                        // set, along with the post id, the owner id and a default message chosen
                        // from the item's type. Networking items only set isNetworking.
                        if (!itemList.get(allRecommException).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemList.get(allRecommException).getPostId();
                            AppConstant.isUserId = itemList.get(allRecommException).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(allRecommException).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }
                        AppConstant.messageData = data.getMessages();
                        AppConstant.messageName = data.getName();
                        AppConstant.messageProfile = data.getProfilePicUrl();
                        AppConstant.OpponentId = data.getUserId();
                        AppConstant.messageUserId = userId;
                        // A missing headline is stored as an empty string, so the static field is
                        // never left null by this call.
                        if (data.getHeadLine()!= null) {
                            AppConstant.messageHeadline = data.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // NEW_TASK lets startActivity work when the context is not an Activity.
                        intent.addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(context).startActivity(intent);

                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });
        }  else{
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }

    }



    /**
     * Maps a post type to its default message string, ignoring case, so "JOB" gives job_message.
     * An unknown type returns an empty string. The value must be non-null because equalsIgnoreCase
     * is called on it.
     */
    public String getDefaultMessage(String value){
        String message;
        if (value.equalsIgnoreCase("investment")) {
            message = context.getString(R.string.investment_message);
        } else if (value.equalsIgnoreCase("crowdfund")) {
            message = context.getString(R.string.crowdfund_message);
        } else if (value.equalsIgnoreCase("job")) {
            message = context.getString(R.string.job_message);
        } else if (value.equalsIgnoreCase("recruitment")) {
            message = context.getString(R.string.recruitment_message);
        } else if (value.equalsIgnoreCase("advertisment")) {
            message = context.getString(R.string.promation_message);
        }  else if (value.equalsIgnoreCase("business")) {
            message = context.getString(R.string.business_message);
        } else if (value.equalsIgnoreCase("mentorship")) {
            message = context.getString(R.string.mentorship_message);
        } else if (value.equalsIgnoreCase("mentor")) {
            message = context.getString(R.string.mentor_message);
        }else{
            message="";
        }
        return message;
    }


}
