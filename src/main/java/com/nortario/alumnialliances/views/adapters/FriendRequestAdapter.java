/*
 * Shows a list of connection requests in a RecyclerView, where each non-null entry is a person row
 * and each null entry is an ad row that hosts a pager of business media. Person rows show a name,
 * photo, mutual count and an optional message. Their buttons send a status change for the request
 * through the Retrofit service, then ask the hosting fragment through NotifyToFragment to reload.
 * All ad rows share one pager adapter. Each ad row installs a scroll listener on the attached
 * RecyclerView that restarts its pager when a row at a multiple of five becomes first, and every
 * ad shown is reported through BusinessCount. The adapter must be attached to its RecyclerView
 * before an ad row binds, since that bind reads the stored RecyclerView.
 */
package com.nortario.alumnialliances.views.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the raw Adapter type, so onBindViewHolder receives a plain ViewHolder and casts it
 * according to getItemViewType.
 */
public class FriendRequestAdapter extends RecyclerView.Adapter{


    private ItemClickListener mClickListener;
    /**
     * Rows shown by the adapter; a null entry marks an ad row and any other entry a person row,
     * and getItemCount counts both.
     */
    private List<FriendRequestItems> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * When true, rows offer accept and cancel and may show the person's message with a reply
     * button; when false, rows offer withdraw only.
     */
    private boolean isSend;
    private Context context;
    /**
     * Told to reload after a request changes: withdraw passes true, while cancel and accept pass
     * false.
     */
    NotifyToFragment notifyToFragment;

    /**
     * Set in onAttachedToRecyclerView; AdViewHolder.bind reads its layout manager and adds scroll
     * listeners to it, so it must be set before any ad row binds.
     */
    RecyclerView mRecyclerView;

    /**
     * Each holds the holder of its kind bound most recently, and is overwritten on every
     * onBindViewHolder call.
     */
    ContentViewHolder main_viewHolder;
    AdViewHolder Ads_viewHolder;

    private CallbackInterface callbackInterface;
    /**
     * Time of the last accepted withdraw click, on the elapsedRealtime clock; it is shared by all
     * rows, so a withdraw on one row also blocks a withdraw on another row within the next second.
     */
    private long mLastClickTime = 0;
    boolean isInvitation=false;

    /**
     * Rebuilt by SwipeRefreshAdapter to hold the distinct ids of the current items, in HashSet
     * order.
     */
    ArrayList<String> name_arraylist = new ArrayList<>();
    /**
     * Copy of the items: it is filled in the constructor and reset by SwipeRefreshAdapter, but
     * AddMoreDataToAdapter appends to it, so after a load-more it holds every batch received.
     */
    ArrayList<FriendRequestItems> UpdatedItemlist = new ArrayList<>();
    /**
     * Values returned by getItemViewType and tested in onCreateViewHolder; they must stay
     * distinct, because if they were equal every row would inflate the ad layout.
     */
    public int AD_TYPE = 0;
    public int CONTENT_TYPE = 1;
    /**
     * The caller's list, used by the pager adapter and by BusinessCount; it may be null, in which
     * case onBindViewHolder binds every row as a person row.
     */
    public ArrayList<MediasItem> mediasItems;

    boolean isScrolling=false;
    /**
     * Adapter-wide, not per holder: isadded blocks a repeated pager restart while the first fully
     * visible row stays at isaddedPos, the position of the last restart.
     */
    boolean isadded=false;
    int isaddedPos=0;
    /**
     * Records the last first-visible position of 5 or more at which an ad pager restarted.
     */
    int lastAdPosition=0;


    /**
     * Page index last reported to BusinessCount by the page listener; it is reset to 0 on each
     * restart because BusinessCount(0) is sent directly at that point.
     */
    int viewpager_viewcount_postion=0;

    /**
     * A single pager adapter built over mediasItems and set on the pager of every ad row.
     */
    AdsViewPagerAdapter adsViewPagerAdapter;

    // data is passed into the constructor
    public FriendRequestAdapter(Context context, List<FriendRequestItems> data, boolean isSend, NotifyToFragment notifyToFragment,
                                CallbackInterface callbackInterface, boolean isInvitation, ArrayList<MediasItem> mediasItems) {
        this.mInflater = LayoutInflater.from(context);
        this.isSend = isSend;
        this.context = context;
        this.itemList=new ArrayList<>();
        this.itemList.clear();
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the adapter until a refresh method is called.
        this.itemList.addAll(data);
        this.notifyToFragment = notifyToFragment;
        this.callbackInterface = callbackInterface;
        this.isInvitation=isInvitation;
        Log.e("invitation list size constructor before hash  ", String.valueOf(itemList.size()));


        this.mediasItems=new ArrayList<>();
        // Replaces the list created on the line above with the caller's own list, which is then
        // also passed to the pager adapter.
        this.mediasItems=mediasItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(context,this.mediasItems);

        name_arraylist = new ArrayList<String>();
        name_arraylist.clear();
        HashMap<String, List<FriendRequestItems>> hash = new HashMap<>();

        // Starts UpdatedItemlist as a copy of the initial items; name_arraylist stays empty until
        // SwipeRefreshAdapter runs.
        UpdatedItemlist.addAll(itemList);
        Log.e("invitation Updated list size constructor after hash   ", String.valueOf(name_arraylist.size()));


    }

    public void SwipeRefreshAdapter(List<FriendRequestItems> data) {

            // Replaces the shown items with a fresh copy of data, discarding all rows and
            // positions shown before.
            this.itemList = new ArrayList<>();
            this.itemList.clear();
            this.itemList.addAll(data);
            Log.e("invitation list size constructor before hash  ", String.valueOf(itemList.size()));

            name_arraylist = new ArrayList<String>();
            name_arraylist.clear();
            HashMap<String, List<FriendRequestItems>> hash = new HashMap<>();
            /*  this loop groups the items by id */
            for (FriendRequestItems pn : itemList) {
                // Items with the same id end up in one list under that key; for example, ids a, b,
                // a put two items under a and one under b.
                String commonString = pn.getId(); // key = common property

                if (hash.containsKey(commonString)) {
                    hash.get(commonString).add(pn);
                } else {
                    ArrayList<FriendRequestItems> groupeditem = new ArrayList<FriendRequestItems>();
                    groupeditem.add(pn);
                    hash.put(commonString, groupeditem);
                }
            }


        // Collects every id in list order, duplicates included, before they are reduced below.
        for (int u = 0;u<itemList.size();u++) {
            String name = itemList.get(u).getId();

        name_arraylist.add(name);

    }

    Log.e("size of name list before:  ", String.valueOf(name_arraylist.size()));

    // Removes duplicate ids: ids a, b, a give a list of 3 and a set of 2.
    Set<String> uniqueCountries_withoutduplicates = new HashSet<String>(name_arraylist);
        Log.e("Unique gas count:  ", String.valueOf(uniqueCountries_withoutduplicates.size()));


    name_arraylist.clear();
    // name_arraylist now holds each id once, in HashSet iteration order rather than list order.
    name_arraylist.addAll(uniqueCountries_withoutduplicates);


        Log.e("name list count:  ", String.valueOf(name_arraylist.size()));


    // UpdatedItemlist is reset to exactly the new items, unlike in AddMoreDataToAdapter, which
    // appends.
    this.UpdatedItemlist = new ArrayList<>();
    this.UpdatedItemlist.clear();
    this.UpdatedItemlist.addAll(itemList);

        Log.e("invitation Updated list size constructor after hash   ", String.valueOf(name_arraylist.size()));
// Rebinds every row, since the position of any row may have changed.
notifyDataSetChanged();
    }

    public void AddMoreDataToAdapter(List<FriendRequestItems> data) {

        // itemList is replaced by data, not appended to, so the caller passes the whole list to
        // show, including rows already on screen.
        this.itemList = new ArrayList<>();
        this.itemList.clear();
        this.itemList.addAll(data);
        Log.e("invitation list size constructor before hash  ", String.valueOf(itemList.size()));

        name_arraylist = new ArrayList<String>();
        name_arraylist.clear();
        HashMap<String, List<FriendRequestItems>> hash = new HashMap<>();

        Log.e("size of name list before:  ", String.valueOf(name_arraylist.size()));

        // Appends the batch; with 10 items already held and data of 15, UpdatedItemlist grows to
        // 25 while only 15 rows are shown.
        this.UpdatedItemlist.addAll(itemList);

        Log.e("invitation Updated list size constructor after hash   ", String.valueOf(name_arraylist.size()));
        notifyDataSetChanged();

    }
    public void Mydata(ArrayList<FriendRequestItems> data) {
        // Refills the existing itemList in place, so the list object is kept while its contents
        // become data; UpdatedItemlist is left as it was.
        this.itemList.clear();
        itemList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Ad rows inflate list_ad_layout and get an AdViewHolder; person rows inflate
        // invitation_row and get a ContentViewHolder.
        if (viewType == AD_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(v);
        }

        if (viewType == CONTENT_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.invitation_row, parent, false);
            return new FriendRequestAdapter.ContentViewHolder(v);
        }

        // Reached only if viewType matches neither constant, while getItemViewType returns one of
        // the two.
        return null;
    }


    @Override
    public int getItemViewType(int position) {

        // A null entry is what marks an ad slot; the adapter never reads ad data from itemList.
        if (itemList.get(position) == null) {
            return AD_TYPE;
        } else {

            return CONTENT_TYPE;
        }

    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that ad rows can reach the layout manager and register scroll listeners.
        this.mRecyclerView = recyclerView;
    }




    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Null for an ad row; it is read before the row type is checked.
        final FriendRequestItems itemsItem = itemList.get(position);

        // Only the first media item is passed to an ad row's bind; the pager gets its pages from
        // the shared pager adapter instead.
        if (mediasItems != null && mediasItems.size() > 0) {
            MediasItem item = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(item, position);

            } else {
                main_viewHolder = (FriendRequestAdapter.ContentViewHolder) holder;
                main_viewHolder.bind(itemsItem, position);

            }
        }else {
            // With no media, the holder is treated as a person row, so null entries are expected
            // only when mediasItems is non-empty.
            main_viewHolder = (FriendRequestAdapter.ContentViewHolder) holder;
            main_viewHolder.bind(itemsItem, position);

        }
    }

    private void withdrawInvitation(FriendRequestItems itemsItem) {
        if (AppConstant.isNetworkAvail(context)){
        // Sets the request's status to New, sending the stored access token and the item id; the
        // UI changes only after the server answers.
        RetrofitInitialization.getAAService().updateFriendShip(
                PreferenceManger.getStringValue("access_token"),
                itemsItem.getId(), "New")
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NotNull Call<Boolean> call, @NotNull Response<Boolean> response) {
                        if (response.isSuccessful() && response.code() == 200) {
                            new CustomToast(context).alert("Your request to connect with " + itemsItem.getFullName() + " is cancelled.");
                            // Only a successful 200 response shows the toast and reloads;
                            // refreshData(true) marks the withdraw path.
                            notifyToFragment.refreshData(true);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<Boolean> call, @NotNull Throwable t) {
                        // A network failure is only logged, and the row stays as it was.
                        Log.e("Error :: ", "Unable to change the status");
                    }
                });
    }else {
        new CustomToast(context).alert(context.getString(R.string.connection_check));
    }

    }

    private void cancelInvitation(FriendRequestItems itemsItem) {
        if (AppConstant.isNetworkAvail(context)){
        // Sends the same status, New, as withdrawInvitation; only the toast text and the flag
        // passed to refreshData differ.
        RetrofitInitialization.getAAService().updateFriendShip(
                PreferenceManger.getStringValue("access_token"),
                itemsItem.getId(), "New")
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(@NotNull Call<Boolean> call, @NotNull Response<Boolean> response) {
                        if (response.isSuccessful() && response.code()==200){
                            new CustomToast(context).alert("Your have cancelled "+itemsItem.getFullName()+" request to connect with you.");
                            notifyToFragment.refreshData(false);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<Boolean> call, @NotNull Throwable t) {
                        Log.e("Error :: ", "Unable to change the status");
                    }
                });
    }else {
        new CustomToast(context).alert(context.getString(R.string.connection_check));
    }

    }

    private void acceptInvitation(final FriendRequestItems itemsItem, final int position) {
        if (AppConstant.isNetworkAvail(context)) {
            // The non-cancelable dialog blocks the screen until the request ends; the success,
            // non-success and failure paths each dismiss it.
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            RetrofitInitialization.getAAService().updateFriendShip(
                    PreferenceManger.getStringValue("access_token"),
                    itemsItem.getId(), "Accepted")
                    .enqueue(new Callback<Boolean>() {
                        @Override
                        public void onResponse(@NotNull Call<Boolean> call, @NotNull Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                progressDialog.dismiss();
                                new CustomToast(context).alert("You are now connected with " + itemsItem.getFullName() + ".");
                                // The position captured when the row was bound is passed on, and
                                // only when the response has a body.
                                if (callbackInterface != null) {
                                    if (response.body() != null) {
                                        callbackInterface.onhandleSelection(position);
                                        Log.e("come here", "adapter");
                                    }
                                }

                                // The reload waits 3000 ms after a successful accept, so the toast
                                // and the caller's handling of the position come before the list
                                // is rebuilt.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyToFragment.refreshData(false);
                                    }
                                }, 3000);

                            } else {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<Boolean> call, @NotNull Throwable t) {
                            Log.e("Error :: ", "Unable to change the status");
                            progressDialog.dismiss();
                        }
                    });
        }else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }
    // total number of rows
    @Override
    public int getItemCount() {
        // Counts ad slots and person rows alike, since both live in itemList.
        return itemList.size();

    }

    // stores and recycles views as they are scrolled off screen
    public  class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * These field initializers run after super(itemView) in the constructor, so itemView is
         * already set when findViewById is called.
         */
        TextView name = itemView.findViewById(R.id.name),withdraw = itemView.findViewById(R.id.withdraw);
        LinearLayout cancelAccept = itemView.findViewById(R.id.cancelAccept);
        TextView year = itemView.findViewById(R.id.year), school = itemView.findViewById(R.id.school);

        TextView mutual = itemView.findViewById(R.id.mutual);
        CircleImageView profile = itemView.findViewById(R.id.profilePhoto);
        ImageView accept = itemView.findViewById(R.id.accept),cancel = itemView.findViewById(R.id.cancel);
        TextView message=itemView.findViewById(R.id.message);
        LinearLayout msgLayout=itemView.findViewById(R.id.messageLayout);
        TextView msgButton=itemView.findViewById(R.id.msg_button);
        View bottom_view = itemView.findViewById(R.id.bottom_view);

        ContentViewHolder(View itemView) {
            super(itemView);

        }

        void bind(final FriendRequestItems itemsItem, final int position){
            // Every bind sets text, image, visibility and click handlers again, because a recycled
            // holder still carries the state of the previous row.
            name.setText(AppConstant.capitalize(itemsItem.getFullName()));

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.defaultprofile_pic);
            options.error(R.drawable.defaultprofile_pic);
            // Glide shows the default picture while the image loads and when it fails to load.
            Glide.with(context)
                    .load(itemsItem.getProfileImageUrl())
                    .apply(options)
                    .into(profile);

            // Both placeholder strings must be non-null, since trim is called on them directly.
            school.setText(itemsItem.getPlaceHolder1().trim());
            year.setText(itemsItem.getPlaceHolder2().trim());

            // The message block shows only when isSend is true and the message has non-blank text;
            // a message made only of spaces counts as empty.
            if (itemsItem.getMessage()!=null && itemsItem.getMessage().trim().length()>0){
                if (isSend){
                    msgLayout.setVisibility(View.VISIBLE);
                    message.setText(itemsItem.getMessage());
                    msgButton.setText("Reply to "+AppConstant.capitalize(itemsItem.getFullName()));
                }else
                    msgLayout.setVisibility(View.GONE);
            }else
                msgLayout.setVisibility(View.GONE);
            // isSend picks the actions: false shows the withdraw button, and true shows the accept
            // and cancel pair.
            if (!isSend){
                withdraw.setVisibility(View.VISIBLE);
                cancelAccept.setVisibility(View.GONE);
            }else{
                withdraw.setVisibility(View.GONE);
                cancelAccept.setVisibility(View.VISIBLE);
            }

            // A count of 0 hides the label, 1 uses the singular and more than 1 the plural, so 3
            // gives 3 Mutual Connections; a negative count changes neither text nor visibility, so
            // the recycled view keeps what it had.
            if (itemsItem.getMutualFriendsCount() == 0){
                mutual.setVisibility(View.GONE);
            }else if (itemsItem.getMutualFriendsCount() == 1){
                mutual.setVisibility(View.VISIBLE);
                mutual.setText(MessageFormat.format("{0} Mutual Connection", itemsItem.getMutualFriendsCount()));
            }else if (itemsItem.getMutualFriendsCount() > 1){
                mutual.setVisibility(View.VISIBLE);
                mutual.setText(MessageFormat.format("{0} Mutual Connections", itemsItem.getMutualFriendsCount()));
            }
            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one from bind time, and it is handed to
                    // CallbackInterface after a successful accept.
                    acceptInvitation(itemsItem, position);
                }
            });
            withdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a withdraw within 1000 ms of the last accepted one: a click at 5000
                    // ms is accepted, one at 5600 ms is dropped and one at 6100 ms goes through.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                        return;
                    }
                    // The time is stored before the request starts, so a second tap within the
                    // next second is dropped even while the request is still pending.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    withdrawInvitation(itemsItem);
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelInvitation(itemsItem);
                }
            });
            mutual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the mutual connections screen, passing the person's id under friendId.
                    Intent mutualView = new Intent(context, ActivityMutualFriends.class);
                    mutualView.putExtra("friendId", itemsItem.getId());
                    context.startActivity(mutualView);
                }
            });

            profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The photo and the name both open the profile, passing the id under user_id.
                    Intent view_profile = new Intent(context, ProfileActivity.class);
                    view_profile.putExtra("user_id", itemsItem.getId());
                    context.startActivity(view_profile);
                }
            });
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent view_profile = new Intent(context, ProfileActivity.class);
                    view_profile.putExtra("user_id", itemsItem.getId());
                    context.startActivity(view_profile);
                }
            });

            msgButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reply loads the conversation with this person first and opens messaging only
                    // when that conversation arrives.
                    getSpecificConversation(position,itemsItem.getId());
                }
            });

            // Every branch hides the separator, so no row shows it, whatever its position or the
            // value of isInvitation.
            if (position == itemList.size()-1)
                bottom_view.setVisibility(View.GONE);
            else {
                if (isInvitation)
                    bottom_view.setVisibility(View.GONE);
                else
                    bottom_view.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View view) {
            // Forwards a click with the holder's current adapter position, which after inserts or
            // removals may differ from the position captured in bind.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public FriendRequestItems getItem(int id) {
        // Returns null for an ad slot.
        return itemList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface CallbackInterface {
        /**
         * Receives the bind-time position of a row whose accept succeeded with a non-null body.
         */
        void onhandleSelection(int position);
    }

    public void getSpecificConversation(int position, String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            // Fetches the conversation with userid, using the stored access token.
            RetrofitInitialization.getAAService().getSpecificConversation(
                    PreferenceManger.getStringValue("access_token"),userid)
                    .enqueue(new Callback<SpecificConversation>() {
                        @Override
                        public void onResponse(@NotNull Call<SpecificConversation> call, @NotNull Response<SpecificConversation> response) {
                            // Only a 200 response opens messaging; any other code and any failure
                            // leave the screen unchanged.
                            if (response.code()==200){
                                SpecificConversation list =response.body();
                                // The conversation's fields are stored in static AppConstant
                                // fields before the activity starts, so they are already set when
                                // the messaging screen opens.
                                AppConstant.messageData=list.getMessages();
                                AppConstant.messageName=list.getName();
                                AppConstant.messageProfile=list.getProfilePicUrl();
                                AppConstant.OpponentId=list.getUserId();
                                AppConstant.messageUserId =userid;
                                // A missing headline is stored as an empty string instead of null.
                                if (list.getHeadLine() != null)
                                AppConstant.messageHeadline=list.getHeadLine();
                                else
                                    AppConstant.messageHeadline="";
                                Intent message = new Intent(context, MessangingDataActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is
                                // not an Activity.
                                message.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Objects.requireNonNull(context).startActivity(message);
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<SpecificConversation> call, @NotNull Throwable t) {

                        }
                    });
        }else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }

    }

    public  interface NotifyToFragment{
        /**
         * key is true after a withdraw and false after a cancel or an accept.
         */
        void refreshData(boolean key);
    }

    // stores and recycles views as they are scrolled off screen
    private class AdViewHolder extends RecyclerView.ViewHolder {


        View bottom_view;
        AutoScrollViewPager viewpager;
        int currentPage = 0;
        int NUM_PAGES = 0;

        /**
         * Cancelled and replaced on each pager restart, so a holder keeps at most one Timer.
         */
        Timer timer;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageListener;
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;


        AdViewHolder(View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);

            bottom_view = itemView.findViewById(R.id.bottom_view);

            // The separator under an ad row is hidden once here, and bind never changes it.
            bottom_view.setVisibility(View.GONE);

        }

        void bind( MediasItem item, int position) {

            // Every ad holder uses the same pager adapter instance, and the notify call makes the
            // pager read its pages again after a rebind.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();

            /* For viewpager auto scroll when scroll to main list starts*/
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

            // The scroll trigger is installed only with a LinearLayoutManager and a non-empty
            // list, because it relies on findFirstCompletelyVisibleItemPosition.
            if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {
                final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

                // Each bind replaces this holder's previous scroll listener, so listeners do not
                // build up as the ad row is rebound.
                if (scrollListener != null) {
                    mRecyclerView.removeOnScrollListener(scrollListener);
                }
                scrollListener = new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                            isScrolling=true;

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        int pastVisiblesItems;
                        // This returns -1 when no row is fully visible; -1 differs from isaddedPos
                        // and -1 % 5 is -1 in Java, so that case clears isadded without
                        // triggering.
                        pastVisiblesItems = llm.findFirstCompletelyVisibleItemPosition();

                        // Leaving the last restart position arms the trigger again: moving from 5
                        // to 6 clears isadded, 6 does not trigger, and a return to 5 restarts the
                        // pager again.
                        if (pastVisiblesItems != isaddedPos)
                            isadded=false;

                        // An ad slot triggers when the first fully visible row is a multiple of 5
                        // (0, 5, 10, ...); the first two tests are already covered by the modulo
                        // test. isadded stops the same position from restarting the pager on every
                        // scroll event while it stays first.
                        // Only an ad holder whose row is on screen restarts its own pager.
                        if (itemView.isAttachedToWindow() && (pastVisiblesItems==0 && !isadded || pastVisiblesItems==5 && !isadded || pastVisiblesItems%5==0 && !isadded)){


                            if (pastVisiblesItems>=5){

                                lastAdPosition=pastVisiblesItems;
                            }
                            // A restart shows the first page again and starts auto-scrolling with
                            // these intervals.
                            viewpager.setCurrentItem(0);
                            viewpager.startAutoScroll(14000);
                            viewpager.setInterval(10000);
                            if (timer != null) timer.cancel();
                            timer = new Timer();
                            currentPage = 0;
                            isadded=true;
                            // Stored so that later scroll events at this same first position do
                            // not restart the pager again.
                            isaddedPos=pastVisiblesItems;

                            viewpager_viewcount_postion=0;
                            // The first page's view is reported directly, because the page
                            // listener reports only changes of page.
                            BusinessCount(0);

                            // Each trigger replaces this holder's previous page listener, so a
                            // page change is reported once.
                            if (pageListener != null) {
                                viewpager.removeOnPageChangeListener(pageListener);
                            }
                            pageListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageSelected(int position) {

                                }

                                @Override
                                public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

                                    // onPageScrolled fires many times during a swipe; comparing
                                    // with the last reported index sends one report per page, so
                                    // moving from page 0 to page 1 reports 1 once.
                                    if (viewpager_viewcount_postion!=i){
                                        viewpager_viewcount_postion=i;
                                        BusinessCount(i);
                                    }


                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {
                                }
                            };
                            viewpager.addOnPageChangeListener(pageListener);
                        }

                    }

                };
                // The listener lives on the RecyclerView, so it keeps running after this row
                // scrolls off, until the next bind of this holder replaces it.
                mRecyclerView.addOnScrollListener(scrollListener);
            }


        }
    }

    /**
     * Reports one view of the ad at position in mediasItems, sending the logged-in user id with
     * the ad's university and advertise ids; position must be a valid index into mediasItems.
     */
    public void BusinessCount(int position){

        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(position).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(position).getAdvertiseId());

        // Sent through the ads service; the result is only logged, with no retry and no change to
        // the UI.
        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {

                Log.e("View-Count drafttt","Successfully");

            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ",String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

}
