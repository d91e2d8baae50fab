/*
 * Backs a list of connection requests: each batch of FriendRequestItems is copied into
 * UpdatedItemlist, which alone drives getItemCount, onBindViewHolder and getItem. Binding fills a
 * row and wires its taps. Some taps open other screens; others send an updateFriendShip call
 * through Retrofit with the stored access token. A successful status change is reported back
 * through NotifyToFragment.refreshData, and an acceptance also through CallbackInterface with the
 * row's position. The constructor or SwipeRefreshAdapter replaces the shown rows, while
 * AddMoreDataToAdapter appends a further batch to them. Every network call first checks
 * connectivity and otherwise shows a toast.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendRequestItems;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.fragments.MyNetworkViews.ActivityMutualFriends;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendRequestAdapterLanding extends RecyclerView.Adapter<FriendRequestAdapterLanding.ViewHolder> {

    /**
     * Holds only the most recent batch handed in; each refresh or append replaces it with a fresh
     * list, so it never accumulates pages.
     */
    private List<FriendRequestItems> itemList = new ArrayList<>();
    /**
     * False shows the withdraw control on every row and true shows the accept and cancel pair
     * instead; it is set once in the constructor.
     */
    private boolean isSend;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Time of the last accepted withdraw tap, from SystemClock.elapsedRealtime. It is shared by
     * all rows, so a withdraw on one row blocks withdraws on any row for the next second.
     */
    private long mLastClickTime = 0;
    NotifyToFragment notifyToFragment;
    private  CallbackInterface callbackInterface;
    boolean isInvitation=false;
    /**
     * Distinct ids of the latest batch, filled through a HashSet, so their order need not follow
     * the list order; for example, ids a, b, a give two entries in either order.
     */
    ArrayList<String> name_arraylist  = new ArrayList<String>();
    /**
     * The rows actually displayed; each batch is added whole, so repeated ids still appear as
     * separate rows.
     */
    ArrayList<FriendRequestItems>UpdatedItemlist=new ArrayList<>();


    /**
     * Copies data into a new list rather than keeping the caller's list, so later changes to that
     * list only reach the adapter through a refresh call. The id de-duplication fills
     * name_arraylist only and UpdatedItemlist receives every item: for ids 7, 9, 7 the adapter
     * shows three rows while name_arraylist holds two ids.
     */
    public FriendRequestAdapterLanding(Context context, List<FriendRequestItems> data, boolean isSend, NotifyToFragment notifyToFragment, CallbackInterface callbackInterface,boolean isInvitation) {
        this.mInflater = LayoutInflater.from(context);
        this.isSend = isSend;
        this.context = context;
        this.itemList=new ArrayList<>();
        itemList.clear();
        itemList.addAll(data);
        this.notifyToFragment = notifyToFragment;
        this.callbackInterface = callbackInterface;
        this.isInvitation = isInvitation;
        Log.e("invitation list size constructor before hash  ", String.valueOf(itemList.size()));
        name_arraylist=new ArrayList<>();
        name_arraylist.clear();
        final Map<String, ArrayList<FriendRequestItems>> map = new HashMap<String, ArrayList<FriendRequestItems>>();
        for (int i = 0; i < itemList.size(); i++) {
            name_arraylist.add(itemList.get(i).getId());
        }
        Log.e("size of name list before:  ",String.valueOf(name_arraylist.size()));
        Set<String> set = new HashSet<String>(name_arraylist);
        Log.e("Unique gas count:  ", String.valueOf(set.size()));
        name_arraylist.clear();
        name_arraylist.addAll(set);
        Log.e("name list count:  ",String.valueOf(name_arraylist.size()));
        UpdatedItemlist=new ArrayList<>();
        UpdatedItemlist.clear();
        UpdatedItemlist.addAll(itemList);
        Log.e("invitation Updated list size constructor after hash   ", String.valueOf(name_arraylist.size()));
    }

    /**
     * Replaces the displayed rows with the given list and redraws everything; an empty list leaves
     * the adapter with no rows.
     */
    public void SwipeRefreshAdapter(List<FriendRequestItems> sawPopularArrayList){
        itemList=new ArrayList<>();
        itemList.clear();
        itemList.addAll(sawPopularArrayList);
        Log.e("invitation list size constructor before hash  ", String.valueOf(itemList.size()));
        name_arraylist=new ArrayList<>();
        name_arraylist.clear();
        final Map<String, ArrayList<FriendRequestItems>> map = new HashMap<String, ArrayList<FriendRequestItems>>();
        for (final FriendRequestItems record : itemList) {
                final String key = record.getId();
                if (map.containsKey(key)) {
                    map.get(key).add(record);
                } else {
                    final ArrayList<FriendRequestItems> listOfRecords = new ArrayList<FriendRequestItems>();
                    listOfRecords.add(record);
                    map.put(key, listOfRecords);
                }
        }
        for (int i = 0; i < itemList.size(); i++) {
            name_arraylist.add(itemList.get(i).getId());
        }

        Log.e("size of name list before:  ", String.valueOf(name_arraylist.size()));
        Set<String> set = new HashSet<String>(name_arraylist);
        Log.e("Unique gas count:  ", String.valueOf(set.size()));
        name_arraylist.clear();
        name_arraylist.addAll(set);
        Log.e("name list count:  ", String.valueOf(name_arraylist.size()));
        // A new list here, unlike in AddMoreDataToAdapter, drops the rows of earlier pages.
        UpdatedItemlist=new ArrayList<>();
        UpdatedItemlist.clear();
        UpdatedItemlist.addAll(itemList);
        Log.e("invitation Updated list size constructor after hash   ", String.valueOf(name_arraylist.size()));
        // Rebinds every visible row, so each row's click listeners are set again with its current
        // item and position.
        notifyDataSetChanged();
    }

    /**
     * Appends another page. itemList and name_arraylist are rebuilt from this page alone, while
     * UpdatedItemlist keeps its earlier rows and gains these at the end; for example, 10 shown
     * rows plus a page of 5 give 15 rows, while itemList holds 5.
     */
    public void AddMoreDataToAdapter(List<FriendRequestItems> sawPopularArrayList){
        itemList=new ArrayList<>();
        itemList.clear();
        itemList.addAll(sawPopularArrayList);
        Log.e("invitation list size constructor before hash  ", String.valueOf(itemList.size()));
        name_arraylist=new ArrayList<>();
        name_arraylist.clear();
        final Map<String, ArrayList<FriendRequestItems>> map = new HashMap<String, ArrayList<FriendRequestItems>>();
        for (final FriendRequestItems record : itemList) {
                final String key = record.getId();
                if (map.containsKey(key)) {
                    map.get(key).add(record);
                } else {
                    final ArrayList<FriendRequestItems> listOfRecords = new ArrayList<FriendRequestItems>();
                    listOfRecords.add(record);
                    map.put(key, listOfRecords);
                }
        }
        for (int i = 0; i < itemList.size(); i++) {
            name_arraylist.add(itemList.get(i).getId());
        }

        Log.e("size of name list before:  ", String.valueOf(name_arraylist.size()));
        Set<String> set = new HashSet<String>(name_arraylist);
        Log.e("Unique gas count:  ", String.valueOf(set.size()));
        name_arraylist.clear();
        name_arraylist.addAll(set);
        Log.e("name list count:  ", String.valueOf(name_arraylist.size()));
        // appends to the items already shown
        UpdatedItemlist.addAll(itemList);
        Log.e("invitation Updated list size constructor after hash   ", String.valueOf(name_arraylist.size()));
        notifyDataSetChanged();
    }


    /**
     * viewType is ignored, so every row uses invitation_row; the ViewHolder looks up its child
     * views once, when the row is created.
     */
    @NonNull
    @Override
    public FriendRequestAdapterLanding.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.invitation_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FriendRequestAdapterLanding.ViewHolder holder, final int position) {
        // position indexes UpdatedItemlist, the same list getItemCount measures, so the two always
        // agree.
        final FriendRequestItems itemsItem = UpdatedItemlist.get(position);
        holder.name.setText(AppConstant.capitalize(itemsItem.getFullName()));
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.defaultprofile_pic);
        requestOptions.error(R.drawable.defaultprofile_pic);
        Glide.with(context).load(itemsItem.getProfileImageUrl()).apply(requestOptions).into(holder.profile);
        // Both place-holder values are trimmed directly, so each item needs non-null values for
        // them.
        holder.school.setText(itemsItem.getPlaceHolder1().trim());

        holder.year.setText(itemsItem.getPlaceHolder2().trim());

        // A message counts only if it is non-null and not blank, so a whitespace-only message
        // hides the block. The hide branch also matters for recycled rows that showed a message
        // before.
        if(itemsItem.getMessage()!=null && itemsItem.getMessage().trim().length()>0){
            holder.msgLayout.setVisibility(View.VISIBLE);
            holder.message.setText(itemsItem.getMessage());
            holder.msgButton.setText("Reply to "+ AppConstant.capitalize(itemsItem.getFullName()));
        }else
            holder.msgLayout.setVisibility(View.GONE);



        // Both views are set on every bind because holders are recycled between rows with
        // different data.
        if (!isSend) {
            holder.withdraw.setVisibility(View.VISIBLE);
            holder.cancelAccept.setVisibility(View.GONE);

        } else {
            holder.withdraw.setVisibility(View.GONE);
            holder.cancelAccept.setVisibility(View.VISIBLE);
        }

        // A count of 0 hides the label, 1 reads "1 Mutual Connection", and higher counts use the
        // plural. MessageFormat formats the number by locale, so 1200 shows as "1,200 Mutual
        // Connections" in an English locale.
        if (itemsItem.getMutualFriendsCount()==0){
            holder.mutual.setVisibility(View.GONE);
        }
        else if (itemsItem.getMutualFriendsCount()==1){
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} {1}", itemsItem.getMutualFriendsCount(),"Mutual Connection"));
        }
        else if (itemsItem.getMutualFriendsCount()>1){
            holder.mutual.setVisibility(View.VISIBLE);
            holder.mutual.setText(MessageFormat.format("{0} {1}", itemsItem.getMutualFriendsCount(),"Mutual Connections"));
        }

        // Listeners are replaced on each bind and capture this bind's item and position. Unlike
        // withdraw, accept and cancel act on every tap.
        holder.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptInvitation(itemsItem, position);
            }
        });

        holder.withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // The timestamp moves only when a tap gets through, so the one-second window
                // counts from the last accepted tap.
                mLastClickTime = SystemClock.elapsedRealtime();

                withdrawInvitation(itemsItem);
            }
        });

        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelInvitation(itemsItem);
            }
        });
        // The mutual label passes the id as friendId. The photo and the name both open the profile
        // screen with the same id under user_id.
        holder.mutual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ActivityMutualFriends.class);
                intent.putExtra("friendId",itemsItem.getId());
                context.startActivity(intent);
            }
        });
        holder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id", itemsItem.getId());
                context.startActivity(intent);

            }
        });

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ProfileActivity.class);
                intent.putExtra("user_id",itemsItem.getId());
                context.startActivity(intent);
            }
        });

        // The conversation is looked up by the item's id; the position is passed along as well.
        holder.msgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpecificConversation(position,itemsItem.getId());

            }
        });
        if (position==UpdatedItemlist.size()-1){
            holder.bottom_view.setVisibility(View.GONE);
        }else if (isInvitation){
            holder.bottom_view.setVisibility(View.GONE);
        }else {
            holder.bottom_view.setVisibility(View.GONE);
        }

    }



    /**
     * Sets the friendship with this user to "New" on the server. Only a successful HTTP 200 shows
     * the toast and asks the fragment to reload with true. Other codes do nothing, failures are
     * only logged, and in those cases the row stays as it is until the next reload.
     */
    private void withdrawInvitation(final FriendRequestItems itemsItem) {
        if(AppConstant.isNetworkAvail(context)) {
            Call<Boolean> call = RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), itemsItem.getId(), "New");
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        CustomToast toast = new CustomToast(context);
                        toast.alert("Your request to connect with " + itemsItem.getFullName() + " is cancelled.");
                        notifyToFragment.refreshData(true);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        }else{
            CustomToast toast = new CustomToast(context);
            toast.alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Makes the same server call with the same status as withdrawInvitation; it differs in its
     * toast and in asking the fragment to reload with false.
     */
    private void cancelInvitation(final FriendRequestItems itemsItem) {
        if(AppConstant.isNetworkAvail(context)) {
            Call<Boolean> call = RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), itemsItem.getId(), "New");
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        CustomToast toast = new CustomToast(context);
                        toast.alert("Your have cancelled " + itemsItem.getFullName() + " request to connect with you.");
                        notifyToFragment.refreshData(false);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("Error :: ", "Unable to change the status");
                }
            });
        }else{
            CustomToast toast = new CustomToast(context);
            toast.alert(context.getString(R.string.connection_check));
        }
    }


    /**
     * Sets the status to "Accepted" behind a progress dialog that can't be cancelled. The dialog
     * is dismissed on success, on any non-200 or unsuccessful response, and on network failure.
     */
    private void acceptInvitation(final FriendRequestItems itemsItem, final int position) {
        if(AppConstant.isNetworkAvail(context)) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();

            Call<Boolean> call = RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), itemsItem.getId(), "Accepted");
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        progressDialog.dismiss();
                        CustomToast toast = new CustomToast(context);
                        toast.alert("You are now connected with " + itemsItem.getFullName() + ".");
                        // The selection callback fires only when a callback was given and the
                        // response has a body; the toast and the delayed reload happen in either
                        // case.
                        if (callbackInterface != null) {
                            if (response.body() != null) {
                                callbackInterface.onhandleSelection(position);
                                Log.e("come here","adapter");
                            }
                        }
                        // The reload runs 3000 ms later. Handler() binds to the current thread's
                        // looper, which is the main thread here because Retrofit delivers its
                        // Android callbacks there.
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
                public void onFailure(Call<Boolean> call, Throwable t) {
                    Log.e("Error :: ", "Unable to change the status");
                    progressDialog.dismiss();
                }
            });
        }else{
            CustomToast toast = new CustomToast(context);
            toast.alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Counts UpdatedItemlist rather than itemList, so appended pages are included.
     */
    @Override
    public int getItemCount() {
        return UpdatedItemlist.size();
    }

    /**
     * Looks up a row's child views once per inflated row; onBindViewHolder then fills them and
     * sets their listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name, school, year, mutual, withdraw,message;
        CircleImageView profile;
        ImageView accept, cancel;
        LinearLayout cancelAccept, msgLayout;
        TextView msgButton;
        View bottom_view;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            withdraw = itemView.findViewById(R.id.withdraw);
            cancelAccept = itemView.findViewById(R.id.cancelAccept);
            year = itemView.findViewById(R.id.year);
            school = itemView.findViewById(R.id.school);
            mutual = itemView.findViewById(R.id.mutual);
            profile = itemView.findViewById(R.id.profilePhoto);
            accept = itemView.findViewById(R.id.accept);
            cancel = itemView.findViewById(R.id.cancel);
            message=itemView.findViewById(R.id.message);
            msgLayout=itemView.findViewById(R.id.messageLayout);
            msgButton =itemView.findViewById(R.id.msg_button);
            bottom_view = itemView.findViewById(R.id.bottom_view);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return NO_POSITION (-1) while a row is being removed or
            // before layout, and that value is passed on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * id is a position in the displayed list, not a user id; a value out of range throws
     * IndexOutOfBoundsException.
     */
    public FriendRequestItems getItem(int id) {
        return UpdatedItemlist.get(id);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Withdraw calls this with true; cancel and accept call it with false.
     */
    public interface NotifyToFragment{
        void refreshData(boolean isSend);
    }

    /**
     * Loads the conversation with userid. On HTTP 200 it stores the messages, name, picture,
     * opponent id and headline in static AppConstant fields, then starts the messaging screen with
     * no intent extras. A null headline is stored as an empty string. Failures and other codes are
     * ignored without any message.
     */
    public  void getSpecificConversation(final int position, final String userid){
        if(AppConstant.isNetworkAvail(context)) {
            Call<SpecificConversation> call = RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid);
            call.enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {

                    if (response.code() == 200) {
                        SpecificConversation specificConversation=response.body();
                        AppConstant.messageData=specificConversation.getMessages();
                        AppConstant.messageName=specificConversation.getName();
                        AppConstant.messageProfile=specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId=specificConversation.getUserId();
                        AppConstant.messageUserId=userid;
                        if(specificConversation.getHeadLine()!=null)
                            AppConstant.messageHeadline=specificConversation.getHeadLine();
                        else AppConstant.messageHeadline="";

                        Intent intent=new Intent(context,MessangingDataActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is
                        // not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Objects.requireNonNull(context).startActivity(intent);
                    }


                }
                @Override
                public void onFailure(Call<SpecificConversation> call, Throwable t) {
                }
            });
        }else{
            CustomToast toast = new CustomToast(context);
            toast.alert(context.getString(R.string.connection_check));
        }


    }

    /**
     * Receives the position, captured when the row was bound, of a row whose acceptance succeeded.
     */
    public interface CallbackInterface {
        void onhandleSelection(int position);
    }

}
