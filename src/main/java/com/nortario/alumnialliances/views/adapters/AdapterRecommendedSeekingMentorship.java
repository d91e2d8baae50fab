/*
 * Shows a list of ItemsItem posts as rows with the owner's photo, name, two optional text lines,
 * industries, locations and up to three action buttons. onBindViewHolder chooses button labels and
 * visibilities from the owner's friendship status, or from the follow flag for rockstar profiles.
 * The click handlers read those labels back to pick a network call. Each call (Connect,
 * cancelRequest, AcceptRequest, FollowInfluencer, UnFollowInfluencer) sends the stored access
 * token behind a progress dialog and, on a 200, updates both the holder's views and the owner
 * object in itemList so a later rebind shows the same state. getSpecificConversation hands the
 * fetched conversation to the messaging screen through AppConstant static fields rather than
 * intent extras.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship.IndustriesItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SeekingMentorship.LocationsItem;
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
 * The adapter keeps a reference to the caller's list, not a copy. The request methods change owner
 * objects inside it, so status changes made here are visible to whoever else holds that list.
 */
public class AdapterRecommendedSeekingMentorship extends RecyclerView.Adapter<AdapterRecommendedSeekingMentorship.ViewHolder> {
    /**
     * This empty list is only a default. The constructor replaces it with the caller's list, and
     * every lookup below indexes into that list by adapter position.
     */
    private List<ItemsItem> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Used for Glide loads, starting activities, resolving string resources and as the owner of
     * ProgressDialog and CustomToast instances.
     */
    private Context context;
    private FriendRequestItems items;

    public AdapterRecommendedSeekingMentorship(Context context, List<ItemsItem> itemList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; passing the parent
        // still lets the layout's own params apply.
        View view = mInflater.inflate(R.layout.item_seeking_mentorship, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ItemsItem itemsItem = itemList.get(position);
        // Holders are recycled, so a null URL clears the image; otherwise the photo from the
        // previously bound row would stay visible.
        if (itemsItem.getOwner().getProfilePicUrl() != null) {
            Glide.with(context).load(itemsItem.getOwner().getProfilePicUrl()).into(holder.user_photo);
        } else {
            Glide.with(context).clear(holder.user_photo);
        }

        // Each optional field sets its visibility in both branches, so a recycled holder never
        // keeps the visibility chosen for an earlier row.
        if (itemsItem.getOwner().getName() != null) {
            holder.user_name.setVisibility(View.VISIBLE);
            holder.user_name.setText(AppConstant.capitalize(itemsItem.getOwner().getName()));
        } else {
            holder.user_name.setVisibility(View.GONE);
        }

        // PlaceHolder1 fills the school line and PlaceHolder2 fills the year line. Each line's
        // whole layout is hidden when its value is null.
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

        String industry = null;
        // Shows the first industry and counts the rest. With three industries whose first name is
        // "Finance", the text is "Finance + 2 more"; with exactly one it is just that name.
        // getIndustries() is read without a null check here, unlike getLocations() below.
        if (itemsItem.getIndustries().size() > 0) {
            if (itemsItem.getIndustries().size() > 1) {
                industry = itemsItem.getIndustries().get(0).getName() + " + " + (itemsItem.getIndustries().size() - 1) + " more";
            } else {
                industry = itemsItem.getIndustries().get(0).getName();
            }
            holder.industry.setText(industry);
        }

        // The same summary as industries, but null-safe. Two locations, the first "A", give "A + 1
        // more"; a null or empty list hides the whole location block.
        if (itemsItem.getLocations() != null && itemsItem.getLocations().size() > 0) {
            holder.location_layout.setVisibility(View.VISIBLE);
            String location = null;
            if (itemsItem.getLocations().size() > 1) {
                location = itemsItem.getLocations().get(0).getLocation() + " + " + (itemsItem.getLocations().size() - 1) + " more";
            } else {
                location = itemsItem.getLocations().get(0).getLocation();
            }
            holder.location.setText(location);
        } else {
            holder.location_layout.setVisibility(View.GONE);
        }

        // Picks the button set. Other profiles get a "Connect" label, and the status decides which
        // buttons show. Pending shows the request button: "Accept Request" when the request sender
        // is the row's owner, and "Cancel Request" when the sender is someone else. New shows
        // connect, and Accepted hides both buttons. Rockstar profiles hide message and the request
        // button and label connect "Follow" or "Unfollow" from the follow flag.
        if (!itemsItem.getOwner().isRockstarProfile()) {
            holder.connect.setText("Connect");
            holder.message.setVisibility(View.VISIBLE);
            // getFriendshipStatus() must be non-null for non-rockstar owners, since
            // equalsIgnoreCase is called on it. A status matching none of the three values leaves
            // connect and the request button as the holder last had them.
            if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Pending")) {
                // If the owner's own user id is the sender, the request came to the current user
                // and can be accepted. Connect stores the current user's id as sender, so a
                // request sent from here rebinds as "Cancel Request".
                if (itemsItem.getOwner().getFriendRequestSenderId().equalsIgnoreCase(itemsItem.getOwner().getUserId())) {
                    holder.cancel_request.setText("Accept Request");
                } else {
                    holder.cancel_request.setText("Cancel Request");
                }
                holder.cancel_request.setVisibility(View.VISIBLE);
                holder.connect.setVisibility(View.GONE);
            } else if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("New")) {
                holder.connect.setVisibility(View.VISIBLE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.message.setVisibility(View.VISIBLE);
            } else if (itemsItem.getOwner().getFriendshipStatus().equalsIgnoreCase("Accepted")) {
                holder.connect.setVisibility(View.GONE);
                holder.cancel_request.setVisibility(View.GONE);
                holder.message.setVisibility(View.VISIBLE);
            }
        } else {
            // set visibility of follow button here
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

        // Sets the static IsSeekMentorClick flag before opening the owner's profile by user id, so
        // the flag is already set when the profile screen starts.
        holder.user_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.IsSeekMentorClick = true;
                Intent profile_page = new Intent(context, ProfileActivity.class);
                profile_page.putExtra("user_id", itemsItem.getOwner().getUserId());
                context.startActivity(profile_page);
            }
        });

        // Tapping the name opens the post detail page by slug, not the profile. First it sets the
        // static flags that page consumes. isPostOwnerValue is true when the owner's user id
        // matches the stored USER_ID, ignoring case; the report and admin flags are copied from
        // the item.
        holder.user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConstant.IsSeekMentorClick = true;
                // position is the value captured when this row was bound, so all of these lookups
                // index itemList with that bind-time position.
                if (itemList.get(position).getOwner().getUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                    AppConstant.isPostOwnerValue = true;
                } else {
                    AppConstant.isPostOwnerValue = false;
                }
                AppConstant.isPostReportAbuse = itemList.get(position).isIsFlaggedByMe();
                AppConstant.isAdminPost = itemList.get(position).isIsAdminPost();

                context.startActivity(new Intent(context, PostDetailPage.class).putExtra("slug_url", itemList.get(position).getSlugUrl()));
            }
        });

        // The conversation is fetched by the owner's user id, and the position lets the callback
        // read the post's type and id.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(position, itemList.get(position).getOwner().getUserId());
            }
        });

        // The label text doubles as the row's state. The strings compared here must match the
        // labels set in onBindViewHolder and Connect exactly, apart from case, or a tap does
        // nothing.
        holder.cancel_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cancel_request.getText().toString().equalsIgnoreCase("Cancel Request")) {
                    cancelRequest(holder, position);
                } else if (holder.cancel_request.getText().toString().equalsIgnoreCase("Accept Request")) {
                    AcceptRequest(holder, position);
                }


            }
        });

        // Dispatches on the connect label: "Connect" sends a request, and "Follow" and "Unfollow"
        // toggle following. A label matching none of these makes the tap a no-op.
        holder.connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count tracks the held list. Changes to that list still need a notify call before
        // RecyclerView redraws.
        return itemList.size();
    }


    /**
     * Returns the item at that index of the held list, throwing IndexOutOfBoundsException when the
     * index is outside 0 to size minus one.
     */
    public ItemsItem getItem(int id) {
        return itemList.get(id);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView user_photo;
        AATextView school, user_name, year, industry,save,location;
        LinearLayout year_layout, school_layout, industry_layout,location_layout;
        AATextView cancel_request, connect, message;

        /**
         * Every child view is looked up once per holder here, so binding a recycled row only sets
         * values and never searches the view tree again.
         */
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
            cancel_request = itemView.findViewById(R.id.cancel_request);
            connect = itemView.findViewById(R.id.connect);
            message = itemView.findViewById(R.id.message);
        }

    }


    /**
     * When the network is available, this fetches the conversation with userid and then opens
     * MessangingDataActivity. When it is not, only a connection toast is shown. Everything the
     * messaging screen needs is written to AppConstant statics before startActivity, so those
     * writes must stay ahead of the intent.
     */
    public void getSpecificConversation(final int position, String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().
                    getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid);
            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    // Only a 200 proceeds. Any other code, and the failure callback, leave the
                    // statics untouched and open nothing.
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        // Every type except "networking" marks the chat as an expression of
                        // interest and stores the post id, owner id and a default message chosen
                        // from the type, for example "job" maps to job_message. Networking posts
                        // only set isNetworking. getType() must be non-null.
                        if (!itemList.get(position).getType().equalsIgnoreCase("networking")) {
                            AppConstant.isIntrested = true;
                            AppConstant.isIntrestedClick = true;
                            AppConstant.postId = itemList.get(position).getPostId();
                            AppConstant.isUserId = itemList.get(position).getOwner().getUserId();
                            AppConstant.intrestedDefaultMessage = getDefaultMessage(itemList.get(position).getType());
                        } else {
                            AppConstant.isNetworking = true;
                        }

                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A null headline is stored as an empty string, so the messaging screen
                        // always gets a non-null headline from this path.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not
                        // an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(context).startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {

                }
            });
        } else {
            CustomToast customToast = new CustomToast(context);
            customToast.alert(context.getString(R.string.connection_check));

        }

    }

    /**
     * Maps a post type to its preset message by a case-insensitive match, so "JOB" and "job" both
     * give job_message. The "advertisment" key as spelled here maps to promation_message. Any
     * unlisted type, including "networking", returns the empty string. type must be non-null.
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

    /**
     * Withdraws a pending request by setting the friendship to "New" for the owner's getId();
     * Connect sends getUserId() instead. On a 200 the stored status becomes "New", so a rebind
     * shows the connect button again.
     */
    public void cancelRequest(final ViewHolder holder, final int position) {
        if (AppConstant.isNetworkAvail(context)) {

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

            Call<Boolean> call = RetrofitInitialization.getAAService().
                    updateFriendShip(PreferenceManger.getStringValue("access_token"), itemList.get(position).getOwner().getId(), "New");
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            // The toast is posted one second later on the handler of the current
                            // thread, which is the main thread for Retrofit callbacks on Android.
                            // The owner's name is read from itemList when the toast runs, not when
                            // the response arrives.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CustomToast customToast = new CustomToast(context);
                                    customToast.alert("Your request to connect with " + itemList.get(position).getOwner().getName() + " is cancelled.");
                                }
                            }, 1000);
                            // Updating the model as well as the views keeps a later rebind of this
                            // row in the same state.
                            itemList.get(position).getOwner().setFriendshipStatus("New");
                        }
                    }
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
            CustomToast customToast = new CustomToast(context);
            customToast.alert(context.getString(R.string.connection_check));

        }
    }

    /**
     * Accepts an incoming request by setting the friendship to "Accepted" for the owner's getId().
     * On a 200 both connect and the request button are hidden and the status stored in the item
     * becomes "Accepted". A rebind then shows only the message button, which this method leaves as
     * it was.
     */
    public void AcceptRequest(final ViewHolder holder, final int position) {
        if (AppConstant.isNetworkAvail(context)) {

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

            Call<Boolean> call = RetrofitInitialization.getAAService().
                    updateFriendShip(PreferenceManger.getStringValue("access_token"), itemList.get(position).getOwner().getId(), "Accepted");
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CustomToast customToast = new CustomToast(context);
                                    customToast.alert("You are now connected with " + itemList.get(position).getOwner().getName() + ".");
                                }
                            }, 1000);

                            holder.connect.setVisibility(View.GONE);
                            holder.cancel_request.setVisibility(View.GONE);
                            itemList.get(position).getOwner().setFriendshipStatus("Accepted");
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
            CustomToast customToast = new CustomToast(context);
            customToast.alert(context.getString(R.string.connection_check));

        }
    }

    /**
     * Follows a rockstar profile. On a 200 response the button is relabelled "Unfollow" so the
     * next tap unfollows, and the owner is marked followed so a rebound row shows the same.
     */
    public void FollowInfluencer(final ViewHolder holder, final int position) {
        if (AppConstant.isNetworkAvail(context)) {

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

            // The follow call identifies the owner by getId(), the same id the friendship updates
            // use, not the user id that Connect sends.
            Call<Boolean> call = RetrofitInitialization.getAAService().
                    followInfluencer(PreferenceManger.getStringValue("access_token"), itemList.get(position).getOwner().getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CustomToast customToast = new CustomToast(context);
                                    customToast.alert("You are now following " + itemList.get(position).getOwner().getName() + ".");
                                }
                            }, 1000);

                            // Message and the request button are hidden so the row matches how
                            // onBindViewHolder lays out a followed rockstar profile.
                            holder.connect.setVisibility(View.VISIBLE);
                            holder.cancel_request.setVisibility(View.GONE);
                            holder.message.setVisibility(View.GONE);
                            holder.connect.setText("Unfollow");
                            itemList.get(position).getOwner().setFollowingRockstar(true);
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
            CustomToast customToast = new CustomToast(context);
            customToast.alert(context.getString(R.string.connection_check));

        }
    }

    /**
     * Mirror of FollowInfluencer. On a 200 response the label returns to "Follow" and the owner is
     * marked not followed.
     */
    public void UnFollowInfluencer(final ViewHolder holder, final int position) {
        if (AppConstant.isNetworkAvail(context)) {

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

            // Uses the same owner getId() as FollowInfluencer, so the two calls act on the same
            // account.
            Call<Boolean> call = RetrofitInitialization.getAAService().
                    unfollowInfluencer(PreferenceManger.getStringValue("access_token"), itemList.get(position).getOwner().getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CustomToast customToast = new CustomToast(context);
                                    customToast.alert("You would no more be following " + itemList.get(position).getOwner().getName() + ".");
                                }
                            }, 1000);

                            // Apart from the label, these settings repeat FollowInfluencer's,
                            // because both branches of rockstar binding show only the connect
                            // button.
                            holder.connect.setVisibility(View.VISIBLE);
                            holder.cancel_request.setVisibility(View.GONE);
                            holder.message.setVisibility(View.GONE);
                            holder.connect.setText("Follow");
                            itemList.get(position).getOwner().setFollowingRockstar(false);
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
            CustomToast customToast = new CustomToast(context);
            customToast.alert(context.getString(R.string.connection_check));

        }
    }


    /**
     * Sends a connection request by user id. After a 200 the row shows the request button,
     * labelled to cancel the request, and hides connect.
     */
    public void Connect(final ViewHolder holder, final int position) {
        if (AppConstant.isNetworkAvail(context)) {

            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            // A connection request uses the owner's getUserId() and expects a String body, unlike
            // the friendship and follow calls, which use getId() and a Boolean.
            Call<String> call = RetrofitInitialization.getAAService().
                    connectAlumni(PreferenceManger.getStringValue("access_token"), itemList.get(position).getOwner().getUserId());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    progressDialog.dismiss();
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CustomToast customToast = new CustomToast(context);
                                    customToast.alert("Your connection request to " + itemList.get(position).getOwner().getName() + " has been sent successfully.");
                                }
                            }, 1000);
                            // The swap happens only after a 200, with the cancel label.
                            holder.cancel_request.setText("Cancel Request");
                            holder.cancel_request.setVisibility(View.VISIBLE);
                            holder.connect.setVisibility(View.GONE);
                            // The status becomes "Pending" and the sender becomes the stored
                            // USER_ID. On rebind the sender differs from the owner's id, so the
                            // row shows "Cancel Request" and cancelRequest can reset the status to
                            // "New".
                            itemList.get(position).getOwner().setFriendshipStatus("Pending");
                            itemList.get(position).getOwner().setFriendRequestSenderId(PreferenceManger.getStringValue(AppConstant.USER_ID));
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    // String.valueOf lets a throwable with no message log the text "null" instead
                    // of passing a null message to Log.e.
                    Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                }
            });
        } else {
            // With no network, nothing is sent and no dialog is shown; the user only gets the
            // connection-check toast. The same offline branch appears in every request method
            // here.
            CustomToast customToast = new CustomToast(context);
            customToast.alert(context.getString(R.string.connection_check));

        }
    }
}
