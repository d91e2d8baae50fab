/*
 * Shows recommended mentor cards in a RecyclerView and sends the connect, follow, cancel, accept
 * and message actions for each card to the server. onBindViewHolder fills each row from an
 * ItemsItem and sets which buttons show and what they say, based on the owner's friendship status
 * or rockstar follow state. The click handlers read the button's current label to choose which
 * network method to call. Each method updates both the holder's views and the shared list item, so
 * a later rebind shows the same state. Navigation hands data to the next screen through static
 * fields on AppConstant rather than through Intent extras, apart from the ids and slug shown.
 */
package com.nortario.alumnialliances.views.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.RecommendedMentors.LocationsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.PostDetailPage;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter over a list of ItemsItem. It uses one row layout, and all server calls go through
 * RetrofitInitialization.getAAService() with the stored access token.
 */
public class AdapterRecommendedMentors extends RecyclerView.Adapter<AdapterRecommendedMentors.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list reference, so the status changes
     * written by the network callbacks land in that same list object.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Used for inflating, Glide, string resources, toasts, progress dialogs and starting
     * activities.
     */
    private Context context;

    public AdapterRecommendedMentors(Context context, List<ItemsItem> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_mentors, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Holders are recycled, so every optional field below sets its visibility in both
        // branches; otherwise a row could keep a view shown for an earlier item.
        ItemsItem itemsItem = itemList.get(position);
        // The photo is only loaded when a URL is present; otherwise it is cleared, so a recycled
        // holder does not keep the previous image.
        if(itemsItem.getOwner().getProfilePicUrl() != null){
            Glide.with(context).load(itemsItem.getOwner().getProfilePicUrl()).into(holder.user_photo);
        } else {
            Glide.with(context).clear(holder.user_photo);
        }
        if(itemsItem.getOwner().getName() != null){
            holder.user_name.setVisibility(View.VISIBLE);
            holder.user_name.setText(AppConstant.capitalize(itemsItem.getOwner().getName()));
        }
        else{
            holder.user_name.setVisibility(View.GONE);
        }
        if(itemsItem.getOwner().getPlaceHolder1() != null){
            holder.school_layout.setVisibility(View.VISIBLE);
            holder.school.setText(itemsItem.getOwner().getPlaceHolder1());
        }
        else{
            holder.school_layout.setVisibility(View.GONE);
        }
        if(itemsItem.getOwner().getPlaceHolder2() != null){
            holder.year_layout.setVisibility(View.VISIBLE);
            holder.year.setText(itemsItem.getOwner().getPlaceHolder2());
        }
        else{
            holder.year_layout.setVisibility(View.GONE);
        }

        // Only the first industry is named and the rest are counted. Three industries with
        // "Finance" first give "Finance + 2 more", and one gives just "Finance". Unlike locations,
        // the list is not null-checked here.
        if(itemsItem.getIndustries().size() >0 ) {
            String val = "";
            if (itemsItem.getIndustries().size() > 1) {
                val = itemsItem.getIndustries().get(0).getName() + " + " + (itemsItem.getIndustries().size() - 1) + " more";
            } else {
                val = itemsItem.getIndustries().get(0).getName();
            }
            holder.industry.setText(val);
        }
        // Locations are shortened the same way as industries, but a null or empty list hides the
        // whole location row.
        if(itemsItem.getLocations()  != null && itemsItem.getLocations() .size() > 0) {
            holder.location_layout.setVisibility(View.VISIBLE);
            String val = "";
            if (itemsItem.getLocations() .size() > 1) {
                val = itemsItem.getLocations() .get(0).getLocation() + " + " + (itemsItem.getLocations() .size() - 1) + " more";
            } else {
                val = itemsItem.getLocations() .get(0).getLocation();
            }
            holder.location.setText(val);
        }
        else{
            holder.location_layout.setVisibility(View.GONE);
        }

        // A normal profile shows Connect, Cancel or Accept, and Message. A rockstar profile shows
        // only a Follow or Unfollow button. The labels set here are the state that the click
        // handlers below compare against.
        if(!itemsItem.getOwner().isRockstarProfile()) {
            holder.connect.setText("Connect");
            holder.message.setVisibility(View.VISIBLE);
            // The status is compared case-insensitively. A status other than Pending, New or
            // Accepted keeps whatever button visibility the recycled holder already had.
            if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Pending")) {

                // If the recorded sender is the card's owner, the owner asked the current user, so
                // the button offers Accept. Otherwise the current user sent it, and the button
                // offers Cancel. Connect() records the current user as sender, so a row rebound
                // after connecting shows "Cancel Request".
                if (itemsItem.getOwner().getFriendRequestSenderId().equalsIgnoreCase(itemsItem.getOwner().getUserId())) {
                    holder.cancel_request.setText("Accept Request");
                } else {
                    holder.cancel_request.setText("Cancel Request");
                }
                holder.cancel_request.setVisibility(View.VISIBLE);
                holder.connect.setVisibility(View.GONE);

            }
            else if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New")) {
                holder.connect.setVisibility(View.VISIBLE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.message.setVisibility(View.VISIBLE);

            }
            else if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Accepted")) {
                holder.connect.setVisibility(View.GONE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.message.setVisibility(View.VISIBLE);
            }
        }
        else{
            // Message and cancel are hidden for rockstars. The one visible button toggles between
            // Unfollow and Follow based on isFollowingRockstar.
            if(itemsItem.getOwner().isFollowingRockstar()){
                holder.message.setVisibility(View.GONE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.connect.setVisibility(View.VISIBLE);
                holder.connect.setText("Unfollow");

            }
            else{
                holder.message.setVisibility(View.GONE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.connect.setVisibility(View.VISIBLE);
                holder.connect.setText("Follow");

            }
        }


        holder.user_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Static flag set before the profile screen opens; the user id travels as the
                // "user_id" extra.
                AppConstant.IsMentorClick = true;
                Intent in = new Intent(context, ProfileActivity.class);
                in.putExtra("user_id",itemsItem.getOwner().getUserId() );
                context.startActivity(in);
            }
        });

        holder.user_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppConstant.IsMentorClick = true;
                // Before opening the post detail, these static fields record three things: whether
                // the owner is the logged-in user (ids compared ignoring case), whether the post
                // is flagged by the user, and whether it is an admin post.
                AppConstant.isPostOwnerValue = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse =  itemList.get(position).isIsFlaggedByMe();
                AppConstant.isAdminPost =  itemList.get(position).isIsAdminPost();

                context.startActivity(
                        new Intent(context, PostDetailPage.class)
                                .putExtra("slug_url",itemList.get(position).getSlugUrl()));
            }
        });

        holder.message.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // position is the value captured at bind time and is passed on to index itemList
                // inside the network callback.
                getSpecificConversation(position, itemList.get(position).getOwner().getUserId());
            }
        });

        holder.cancel_request.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Chooses the action from the exact label text, so any label change in bind or in
                // the callbacks must keep these strings in step.
                if(holder.cancel_request.getText().toString().equalsIgnoreCase("Cancel Request")){
                    cancelRequest(holder, position);
                }
                else if(holder.cancel_request.getText().toString().equalsIgnoreCase("Accept Request")){
                    AcceptRequest(holder, position);
                }


            }
        });
        holder.connect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Connect, Unfollow and Follow labels each map to their own network method. Any
                // other text does nothing.
                if(holder.connect.getText().toString().equalsIgnoreCase("Connect")) {
                    Connect(holder, position);
                }
                else if(holder.connect.getText().toString().equalsIgnoreCase("Unfollow")){
                    UnFollowInfluencer(holder, position);

                }
                else if(holder.connect.getText().toString().equalsIgnoreCase("Follow")){
                    FollowInfluencer(holder, position);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list. Callers that change the list must notify
        // the adapter.
        return itemList.size();
    }

    // convenience method for getting data at click position
    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }

    /**
     * Holds the looked-up child views once per row so binding avoids repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView user_photo;
        AATextView school, user_name, year, industry, save, location;
        LinearLayout year_layout, school_layout, industry_layout, location_layout;
        AATextView connect, message,cancel_request;

        ViewHolder(View itemView) {
            super(itemView);

            user_photo = itemView.findViewById(R.id.user_photo);
            school = itemView.findViewById(R.id.school);
            user_name = itemView.findViewById(R.id.user_name);
            year = itemView.findViewById(R.id.year);
            industry = itemView.findViewById(R.id.industry);
            save = itemView.findViewById(R.id.save);
            location = itemView.findViewById(R.id.location);

            year_layout = itemView.findViewById(R.id.year_layout);
            school_layout = itemView.findViewById(R.id.school_layout);
            industry_layout = itemView.findViewById(R.id.industry_layout);
            location_layout = itemView.findViewById(R.id.location_layout);

            connect = itemView.findViewById(R.id.connect);
            message = itemView.findViewById(R.id.message);
            cancel_request = itemView.findViewById(R.id.cancel_request);

        }
    }

    /**
     * Needs a network check first; offline shows a connection toast and makes no call. Only an
     * HTTP 200 continues. Other codes and onFailure end silently with no feedback.
     */
    public void getSpecificConversation(int position, String userId){

        if(AppConstant.isNetworkAvail(context)){
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),
                    userId).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {

                        SpecificConversation data = response.body();

                        // Any post type other than "networking" sets the interested flags, the
                        // post and user ids and a default message picked by getDefaultMessage. A
                        // networking post only sets isNetworking. The type is compared ignoring
                        // case.
                        if(!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemList.get(position).getPostId();
                            AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                        }
                        else {
                            AppConstant.isNetworking = true;
                        }

                        // The conversation reaches MessangingDataActivity through these static
                        // fields, so they must be set before startActivity below.
                        AppConstant.messageData = data.getMessages();
                        AppConstant.messageName = data.getName();
                        AppConstant.messageProfile = data.getProfilePicUrl();
                        AppConstant.OpponentId = data.getUserId();
                        AppConstant.messageUserId = userId;
                        // A missing headline is stored as an empty string, so the next screen
                        // never reads null here.
                        if(data.getHeadLine() != null){
                            AppConstant.messageHeadline = data.getHeadLine();
                        }
                        else{
                            AppConstant.messageHeadline = "";
                        }

                        Intent in = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not
                        // an Activity.
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(context).startActivity(in);


                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                }
            });
        }else{

            new CustomToast(context).alert(context.getString(R.string.connection_check));

        }

    }

    /**
     * Maps a post type, ignoring case, to a string resource. For example, "Job" gives
     * R.string.job_message. Any unlisted type gives "". The type must not be null, because
     * equalsIgnoreCase is called on it.
     */
    public String getDefaultMessage(String type){
        String default_messaages = "";
        if(type.equalsIgnoreCase("investment")){
            default_messaages = context.getString(R.string.investment_message);
        }
        else if(type.equalsIgnoreCase("crowdfund")){
            default_messaages = context.getString(R.string.crowdfund_message);

        }
        else if(type.equalsIgnoreCase("job")){
            default_messaages = context.getString(R.string.job_message);

        }
        else if(type.equalsIgnoreCase("recruitment")){
            default_messaages = context.getString(R.string.recruitment_message);

        }
        else if(type.equalsIgnoreCase("advertisment")){
            default_messaages = context.getString(R.string.promation_message);

        }
        else if(type.equalsIgnoreCase("business")){
            default_messaages = context.getString(R.string.business_message);

        }
        else if(type.equalsIgnoreCase("mentorship")){
            default_messaages = context.getString(R.string.mentorship_message);

        }
        else if(type.equalsIgnoreCase("mentor")){
            default_messaages = context.getString(R.string.mentor_message);

        }
        else{
            default_messaages = "";
        }

        return default_messaages;
    }

    /**
     * Withdraws a pending request by setting the friendship to "New", keyed by the owner's
     * getId(). Connect uses getUserId() instead. A progress dialog covers the call and is
     * dismissed in both callbacks.
     */
    public void cancelRequest(ViewHolder holder, int position){

        if(AppConstant.isNetworkAvail(context)){

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"),
                    itemList.get(position).getOwner().getId(), "New").enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();

                    if (response.isSuccessful() && response.code() == 200) {

                        // The toast is posted 1000 ms later on the looper of the thread running
                        // the callback. It reads the owner's name from itemList only when it
                        // fires.
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                new CustomToast(context).alert("Your request to connect with " +
                                        itemList.get(position).getOwner().getName()+ " is cancelled.");

                            }
                        }, 1000);
                        // Only a 200 resets the stored status. A rebind then shows Connect again.
                        itemList.get(position).getOwner().setFriendshipStatus("New");

                    }
                    // These two visibility changes run for any response that reaches onResponse,
                    // even when the stored status is unchanged.
                    holder.connect.setVisibility(View.VISIBLE);
                    holder.cancel_request.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progressDialog.dismiss();

                    Log.e("Error :: ", "Unable to change the status");


                }
            });

        }
        else{
            new CustomToast(context).alert(context.getString(R.string.connection_check));

        }
    }


    /**
     * Accepts an incoming request by setting the friendship to "Accepted" for the owner's getId().
     * Offline, it shows the connection toast and sends nothing.
     */
    public void AcceptRequest(ViewHolder holder, int position){

        if(AppConstant.isNetworkAvail(context)){

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"),
                    itemList.get(position).getOwner().getId(), "Accepted").enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();

                    if (response.isSuccessful() && response.code() == 200) {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                new CustomToast(context).alert("You are now connected with " +
                                        itemList.get(position).getOwner().getName() + ".");
                            }
                        }, 1000);
                        // After a 200 both request buttons are hidden, and Message stays as it
                        // was. This matches what bind shows for an Accepted status.
                        holder.connect.setVisibility(View.GONE);
                        holder.cancel_request.setVisibility(View.GONE);
                        itemList.get(position).getOwner().setFriendshipStatus("Accepted");

                    }


                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("Error :: ", "Unable to change the status");
                    progressDialog.dismiss();


                }
            });

        }
        else{
            new CustomToast(context).alert(context.getString(R.string.connection_check));

        }
    }


    /**
     * Follows a rockstar profile. After a 200 the button is relabelled "Unfollow", and the connect
     * click handler reads that label to choose the next action; the owner is marked followed so a
     * rebound card shows the same.
     */
    public void FollowInfluencer(ViewHolder holder, int position){

        // Offline, a toast is shown and no request is sent.
        if(AppConstant.isNetworkAvail(context)){

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

            RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"),
                    itemList.get(position).getOwner().getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();

                    if (response.isSuccessful() && response.code() == 200) {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                new CustomToast(context).alert("You are now following " +
                                        itemList.get(position).getOwner().getName() + ".");
                            }
                        }, 1000);
                        // Sets the same visibility as bind's rockstar branch, so the live row and
                        // a rebound row look alike.
                        holder.connect.setVisibility(View.VISIBLE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.message.setVisibility(View.GONE);
                        holder.connect.setText("Unfollow");
                        itemList.get(position).getOwner().setFollowingRockstar(true);
                    }


                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("Error :: ", "Unable to change the status");
                    progressDialog.dismiss();


                }
            });

        }
        else{
            new CustomToast(context).alert(context.getString(R.string.connection_check));

        }
    }

    /**
     * Unfollows a rockstar profile. After a 200 the label returns to "Follow" and the owner is
     * marked not followed.
     */
    public void UnFollowInfluencer(ViewHolder holder, int position){

        // Offline, a toast is shown and no request is sent.
        if(AppConstant.isNetworkAvail(context)){

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue("access_token"),
                    itemList.get(position).getOwner().getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();

                    if (response.isSuccessful() && response.code() == 200) {
                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                new CustomToast(context).alert("You would no more be following " +
                                        itemList.get(position).getOwner().getName() + ".");
                            }
                        }, 1000);
                        // These views change only after a 200. On failure the button keeps
                        // "Unfollow", so tapping again retries.
                        holder.connect.setVisibility(View.VISIBLE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.message.setVisibility(View.GONE);
                        holder.connect.setText("Follow");
                        itemList.get(position).getOwner().setFollowingRockstar(false);

                    }


                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("Error :: ", "Unable to change the status");
                    progressDialog.dismiss();


                }
            });

        }
        else{
            new CustomToast(context).alert(context.getString(R.string.connection_check));

        }
    }


    /**
     * Sends a connection request keyed by the owner's getUserId(). The response body is a String,
     * and only the status code is checked.
     */
    public void Connect(ViewHolder holder, int position){

        if(AppConstant.isNetworkAvail(context)){

            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

            RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"),
                    itemList.get(position).getOwner().getUserId()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {

                    progressDialog.dismiss();

                    // Non-200 responses change nothing visible apart from the dismissed dialog.
                    if (response.isSuccessful() && response.code() == 200) {

                        new Handler().postDelayed(new Runnable() {
                            @Override public void run() {
                                new CustomToast(context).alert("Your connection request to " +
                                        itemList.get(position).getOwner().getName() + " has been sent successfully.");

                            }
                        }, 1000);

                        // The button switches to cancel only after a 200, with the cancel label.
                        holder.cancel_request.setText("Cancel Request");
                        holder.cancel_request.setVisibility(View.VISIBLE);
                        holder.connect.setVisibility(View.GONE);
                        // The status and sender id are recorded together. Bind's Pending branch
                        // compares the sender to the owner's userId to choose between Cancel and
                        // Accept.
                        itemList.get(position).getOwner().setFriendshipStatus("Pending");
                        itemList.get(position).getOwner().setFriendRequestSenderId(PreferenceManger.getStringValue(AppConstant.USER_ID));
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                    progressDialog.dismiss();

                    // String.valueOf turns a null message into the text "null", so Log.e still
                    // gets a string.
                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));

                }
            });

        }
        else{
            new CustomToast(context).alert(context.getString(R.string.connection_check));

        }
    }

}
