/*
 * Binds mentorship-seeking post items into cards that show the owner's photo, name, school and
 * year, an industry summary, a location summary, and action buttons whose labels carry the current
 * relationship state. onBindViewHolder picks those labels from the owner's rockstar flag and
 * friendship status. The click listeners then read the label text to choose one of five Retrofit
 * calls, and each call updates the same holder's buttons after a 200 reply. Opening a conversation
 * or a post detail passes data through static fields on AppConstant, so those fields are assigned
 * before each startActivity. Every network action first checks connectivity and shows a toast
 * instead when offline.
 */
package com.nortario.alumnialliances.views.adapters;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.ItemsItem;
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

public class AdapterSeekingMentorshipViewAll extends RecyclerView.Adapter<AdapterSeekingMentorshipViewAll.ViewHolder> {

    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private FriendRequestItems items;

    /**
     * The inflater and context come from the same context. The list reference is stored as passed,
     * so the adapter reads the caller's list directly and the initial empty ArrayList is replaced.
     */
    public AdapterSeekingMentorshipViewAll(Context context, List<ItemsItem> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout params from the XML apply.
        View view = mInflater.inflate(R.layout.item_seeking_mentorship_viewall, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The position is captured when the row is bound. Every listener below closes over it and
        // calls itemList.get(position) again when it is clicked.
        final ItemsItem itemsItem = itemList.get(position);

        // Without a URL the image view is cleared.
        if (itemsItem.getOwner().getProfilePicUrl() != null){
            Glide.with(context).load(itemsItem.getOwner().getProfilePicUrl()).into(holder.user_photo);
        } else {
            Glide.with(context).clear(holder.user_photo);
        }

        // Visibility is set in both branches because holders are recycled, so a row hidden for one
        // item must be shown again for the next.
        if (itemsItem.getOwner().getName() != null) {
            holder.user_name.setVisibility(View.VISIBLE);
            holder.user_name.setText(AppConstant.capitalize(itemsItem.getOwner().getName()));
        }else {
            holder.user_name.setVisibility(View.GONE);
        }

        // PlaceHolder1 fills the school row and PlaceHolder2 fills the year row. The whole layout
        // of each row is hidden when its value is null.
        if (itemsItem.getOwner().getPlaceHolder1() != null){
            holder.school_layout.setVisibility(View.VISIBLE);
            holder.school.setText(itemsItem.getOwner().getPlaceHolder1());
        }else {
            holder.school_layout.setVisibility(View.GONE);
        }

        if (itemsItem.getOwner().getPlaceHolder2() != null){
            holder.year_layout.setVisibility(View.VISIBLE);
            holder.year.setText(itemsItem.getOwner().getPlaceHolder2());
        }else {
            holder.year_layout.setVisibility(View.GONE);
        }

        // The summary is the first industry name plus a count of the rest. For example, "Finance",
        // "Health" and "Retail" become "Finance + 2 more", while a single entry is shown as it is.
        if (itemsItem.getIndustries().size() > 0) {
            String industry = "";
            if (itemsItem.getIndustries().size() > 1) {
                industry = itemsItem.getIndustries().get(0).getName() + " + " + (itemsItem.getIndustries().size() - 1) + " more";
            } else {
                industry = itemsItem.getIndustries().get(0).getName();
            }
            holder.industry.setText(industry);

        }


        // Locations are null-checked and summarised the same way, so "Toronto" and "Ottawa" become
        // "Toronto + 1 more". A null or empty list hides the whole location row.
        if (itemsItem.getLocations() != null && itemsItem.getLocations().size() > 0) {
            holder.location_layout.setVisibility(View.VISIBLE);
            String location = "";
            if (itemsItem.getLocations().size() > 1) {
                location = itemsItem.getLocations().get(0).getLocation() + " + " + (itemsItem.getLocations().size() - 1) + " more";
            } else {
                location = itemsItem.getLocations().get(0).getLocation();
            }
            holder.location.setText(location);
        } else {
            holder.location_layout.setVisibility(View.GONE);
        }

        // Non-rockstar owners get the Connect and Message buttons, while rockstar owners get only
        // a Follow or Unfollow button. The text set here is what the click listeners compare
        // later, so these labels must match their equalsIgnoreCase checks exactly.
        if (!itemsItem.getOwner().isRockstarProfile()) {
            holder.connect.setText("Connect");
            holder.message.setVisibility(View.VISIBLE);
            // A pending request shows cancel_request in place of connect. If the owner's user id
            // equals the sender id, the owner sent the request and it can be accepted; otherwise
            // it can be cancelled. Status and sender id are dereferenced directly, so both must be
            // non-null for non-rockstar owners.
            if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Pending")) {
                if (itemsItem.getOwner().getFriendRequestSenderId().equalsIgnoreCase(itemsItem.getOwner().getUserId())) {
                    holder.cancel_request.setText("Accept Request");
                } else {
                    holder.cancel_request.setText("Cancel Request");
                }
                holder.cancel_request.setVisibility(View.VISIBLE);
                holder.connect.setVisibility(View.GONE);
            } else {
                holder.connect.setVisibility(View.VISIBLE);
                holder.cancel_request.setVisibility(View.GONE);
            }
        } else {
            // Both branches hide message and cancel_request, and they differ only in the label put
            // on connect.
            if (itemsItem.getOwner().isFollowingRockstar()) {
                holder.message.setVisibility(View.GONE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.connect.setVisibility(View.VISIBLE);
                holder.connect.setText("Unfollow");
            } else {
                holder.message.setVisibility(View.GONE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.connect.setVisibility(View.VISIBLE);
                holder.connect.setText("Follow");
            }
        }

        // Tapping the photo opens the owner's profile, passing the owner's user id under the
        // "user_id" extra.
        holder.user_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getOwner().getUserId());
                context.startActivity(intent);
            }
        });

        holder.user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three static AppConstant flags are set before PostDetailPage starts, for that
                // screen to read. The owner flag is true when the owner's user id matches the
                // stored USER_ID, ignoring case. The post itself is identified by the slug_url
                // extra.
                AppConstant.isPostOwnerValue     = itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID));
                AppConstant.isPostReportAbuse    = itemList.get(position).getIsFlaggedByMe();
                AppConstant.isAdminPost          = itemList.get(position).getIsAdminPost();
                context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemList.get(position).getSlugUrl()));
            }
        });

        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening a chat first needs the conversation fetched for the owner's user id, and
                // navigation happens only inside that call's success path.
                getSpecificConversation(position, itemList.get(position).getOwner().getUserId());
            }
        });

        holder.cancel_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is chosen from the visible label, not from the item's data, so
                // whichever of onBind or a finished network call set the text last decides the
                // request. Any other text does nothing.
                if (holder.cancel_request.getText().toString().equalsIgnoreCase("Cancel Request")) {
                    cancelRequest(holder, position);
                } else if (holder.cancel_request.getText().toString().equalsIgnoreCase("Accept Request")) {
                    AcceptRequest(holder, position);
                }
            }
        });

        holder.connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The labels Connect, Unfollow and Follow map to three different endpoints, and
                // the Follow and Unfollow calls relabel the button so that repeated taps toggle.
                if (holder.connect.getText().toString().equalsIgnoreCase("Connect")) {
                    Connect(holder, position);
                } else if (holder.connect.getText().toString().equalsIgnoreCase("Unfollow")) {
                    UnFollowInfluencer(holder, position);
                } else if (holder.connect.getText().toString().equalsIgnoreCase("Follow")) {
                    FollowInfluencer(holder, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public ItemsItem getItem(int id) {
        // Takes an adapter index and follows the List contract, so an index outside 0 to size-1
        // throws.
        return itemList.get(id);
    }

    public void getSpecificConversation(int position, String id) {
        // When offline, only a toast is shown. The request is authenticated with the access_token
        // held in PreferenceManger.
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), id).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only a 200 reply continues to the messaging screen. Other codes and failures
                    // leave the user on this list with no message.
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();

                        // For post types other than "networking", the interest flags, post id,
                        // owner id and a default message chosen by type are stored so the
                        // messaging screen can use them. Networking posts set only isNetworking.
                        if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemList.get(position).getPostId();
                            AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }

                        // These static fields are the handoff to MessangingDataActivity, so all of
                        // them are written before the intent is sent.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = id;
                        // A null headline is stored as an empty string, so the reader always finds
                        // a non-null value.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }

                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context
                        // given to the adapter is not an Activity.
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
     * Maps a post type to a string resource, ignoring case, so "JOB" gives job_message. Each key
     * is matched literally as written, and any unmatched type, including "networking", gives "".
     * type must be non-null because equalsIgnoreCase is called on it.
     */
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
        } else if (type.equalsIgnoreCase("mentor")) {
            return context.getString(R.string.mentor_message);
        } else {
            return "";
        }
    }

    //---------------------- API Integration ---------------------------------------------------------------------//

    // cancel request implementation
    @SuppressLint("SetTextI18n")
    public void cancelRequest(ViewHolder holder, int position) {
        // Cancelling sets the friendship status to "New" through updateFriendShip. The id sent
        // here is the owner's getId(), while Connect and the message call use getUserId().
        if (AppConstant.isNetworkAvail(context)) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), itemList.get(position).getOwner().getId(), "New").enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    // The dialog is dismissed first in both callbacks so it closes whatever the
                    // outcome.
                    progressDialog.dismiss();
                    if (response.isSuccessful() && response.code() == 200){
                        // The toast is posted 1000 ms later on a Handler bound to the current
                        // thread's looper. Retrofit's Android callbacks run on the main thread, so
                        // the toast does as well.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new CustomToast(context).alert("Your request to connect with " + itemList.get(position).getOwner().getName() + " is cancelled.");
                            }
                        }, 1000);
                    }
                    // This button swap back to Connect runs for every response that reaches
                    // onResponse, including non-200 codes; only the toast depends on the 200
                    // check.
                    holder.connect.setVisibility(View.VISIBLE);
                    holder.cancel_request.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    //---------------------- Accept the request for connect ---------------------------------------------------------------------//

    @SuppressLint("SetTextI18n")
    public void AcceptRequest(ViewHolder holder, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            // Accepting sends "Accepted" for the owner's getId(). On a 200 reply both connect and
            // cancel_request are hidden, so only the message button stays on the row.
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), itemList.get(position).getOwner().getId(), "Accepted").enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful() && response.code() == 200){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new CustomToast(context).alert("You are now connected with " + itemList.get(position).getOwner().getName() + ".");
                            }
                        }, 1000);
                        holder.connect.setVisibility(View.GONE);
                        holder.cancel_request.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progressDialog.dismiss();
                    // A failed call only logs. The buttons keep their old label, so the same
                    // action can be tried again.
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    // follow Rockstar
    @SuppressLint("SetTextI18n")
    public void FollowInfluencer(ViewHolder holder, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            // Following uses the owner's getId(). On a 200 reply the connect label becomes
            // "Unfollow", so the next tap routes to UnFollowInfluencer.
            RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"), itemList.get(position).getOwner().getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful() && response.code() == 200){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new CustomToast(context).alert("You are now following " + itemList.get(position).getOwner().getName() + ".");
                            }
                        }, 1000);
                        holder.connect.setVisibility(View.VISIBLE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.message.setVisibility(View.GONE);
                        // The message and cancel buttons stay hidden, matching how onBind lays out
                        // a rockstar owner who is already followed.
                        holder.connect.setText("Unfollow");
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    @SuppressLint("SetTextI18n")
    public void UnFollowInfluencer(ViewHolder holder, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            // Mirrors FollowInfluencer. On a 200 reply the label returns to "Follow", so the next
            // tap routes back to FollowInfluencer.
            RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue("access_token"), itemList.get(position).getOwner().getId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful() && response.code() == 200){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new CustomToast(context).alert("You would no more be following " + itemList.get(position).getOwner().getName() + ".");
                            }
                        }, 1000);
                        holder.connect.setVisibility(View.VISIBLE);
                        holder.cancel_request.setVisibility(View.GONE);
                        holder.message.setVisibility(View.GONE);
                        holder.connect.setText("Follow");
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

//------------------- Connect to other people  --------------------------------------------------------------//

    @SuppressLint("SetTextI18n")
    public void Connect(ViewHolder holder, int position) {
        if (AppConstant.isNetworkAvail(context)) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            // Connecting sends the owner's getUserId() to connectAlumni, whose reply body is read
            // as a String. Only the status code is checked here.
            RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"), itemList.get(position).getOwner().getUserId()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful() && response.code() == 200){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new CustomToast(context).alert("Your connection request to " + itemList.get(position).getOwner().getName() + " has been sent successfully.");
                            }
                        }, 1000);
                        // This swap to "Cancel Request" happens only when the server returned
                        // 200, and the label is set here so the button cancels the sent request.
                        holder.cancel_request.setText("Cancel Request");
                        holder.cancel_request.setVisibility(View.VISIBLE);
                        holder.connect.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    // getLocalizedMessage can return null. String.valueOf then yields the text
                    // "null", so Log.e always receives a string.
                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Looks up each child view once per inflated row from item_seeking_mentorship_viewall, so
     * onBindViewHolder can reuse the references instead of searching the tree on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView user_photo;
        AATextView school, user_name, year, industry, save, location, cancel_request, connect, message;
        LinearLayout year_layout, school_layout, industry_layout, location_layout;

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
            // cancel_request and connect share one slot in the layout logic, and onBind and the
            // network callbacks keep at most one of them visible at a time.
            cancel_request = itemView.findViewById(R.id.cancel_request);
            connect = itemView.findViewById(R.id.connect);
            message = itemView.findViewById(R.id.message);
        }
    }
}
