/*
 * Shows alumni search results in a RecyclerView where each null entry in the result list is a slot
 * for a rotating ad pager, and every other entry is a person row with relationship buttons. Person
 * rows start network calls to connect, cancel, accept, follow, unfollow or open a conversation.
 * Each success edits the entry in the shared list and calls notifyDataSetChanged, so the row is
 * rebound with the new buttons. Ad rows watch the RecyclerView scroll state and, once scrolling
 * has stopped, start or stop the pager's auto scroll depending on whether an ad slot is fully
 * visible, reporting each ad page shown to the ads service. The ad media list and its pager
 * adapter are static, so the newest adapter instance supplies them to every ad row and to
 * BusinessCount.
 */
package com.nortario.alumnialliances.views.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchAlumni.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation.SpecificConversation;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.activity.ProfileActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Row kinds come from getItemViewType, and onBindViewHolder casts each holder to match, so the
 * list must hold null exactly where an ad row is wanted.
 */
public class AdapterSearchedAlumni extends RecyclerView.Adapter {

    /**
     * Static, so every instance shares it and each constructor call replaces it; BusinessCount
     * indexes into it by pager page, so page n reports entry n.
     */
    public static ArrayList<MediasItem> mediasItems;
    /**
     * Static pager adapter built over mediasItems and set on every ad row's pager, so all ad rows
     * show the same pages.
     */
    public static AdsViewPagerAdapter adsViewPagerAdapter;
    public static int CONTENT_TYPE = 1;
    /**
     * Never assigned, so it holds the int default 0, which keeps it distinct from CONTENT_TYPE (1)
     * in getItemViewType and onCreateViewHolder.
     */
    public static int AD_TYPE;
    /**
     * The caller's list itself rather than a copy, so status changes made here are seen by the
     * caller, and changes the caller makes are seen here. Indices are row positions.
     */
    ArrayList<ItemsItem> arrayList;
    AdViewHolder Ads_viewHolder;
    /*----------View HOlder---------*/
    ContentViewHolder main_viewHolder;
    boolean isScrolling = false;
    int lastAdPosition = 0;
    boolean isadded = false;
    int isaddedPos = 0;
    /**
     * Last ad page reported through BusinessCount, shared by all ad rows; it is reset to 0
     * whenever auto scroll starts so the page listener reports only changes of page.
     */
    int viewpager_viewcount_postion = 0;
    /**
     * Set on attachment; AdViewHolder.bind reads its layout manager and registers scroll listeners
     * on it, and RecyclerView attaches an adapter before binding any row.
     */
    RecyclerView mRecyclerView;
    /**
     * Scroll-idle flag written by the ad rows' scroll listeners and read by their delayed checks;
     * it starts true, so a check that runs before any state change may act.
     */
    boolean is_list_stable = true;
    int main_position;
    private LayoutInflater mInflater;
    private ButtonListener buttonListener;
    private Context context;

    /**
     * Keeps references to both lists and builds a new static pager adapter over mediasItems,
     * replacing the one any earlier instance built.
     */
    public AdapterSearchedAlumni(Context context, ArrayList<ItemsItem> arrayList, ArrayList<MediasItem> mediasItems) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.arrayList = new ArrayList<>();
        this.arrayList = arrayList;
        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(context, mediasItems);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot; for example the list [A, null, B] gives the types 1, 0,
        // 1.
        if (arrayList.get(position) == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the ad layout or the person layout by type. getItemViewType yields only these
        // two types, so the final null return is not reached through it.
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == CONTENT_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_searched_alumni, parent, false);
            return new ContentViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is null for ad rows and is handed only to ContentViewHolder.bind, which needs
        // it non-null.
        final ItemsItem itemsItem = arrayList.get(position);
        // With no ads loaded only content rows are bound, and a null entry's ad row is left
        // unbound.
        if (mediasItems != null && mediasItems.size() > 0) {
            // Only the first media item is passed, and AdViewHolder.bind shows the whole shared
            // pager rather than using that item.
            MediasItem adsItem = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                Ads_viewHolder = (AdViewHolder) holder;

                Ads_viewHolder.bind(adsItem, position);
            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(itemsItem, position);
            }
        } else if (holder instanceof ContentViewHolder) {
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(itemsItem, position);
        }
    }

    @Override
    public int getItemCount() {
        // Ad slots count as rows too, since they are null entries in the same list.
        return arrayList.size();
    }

    public interface ButtonListener {
        public void onSendRequest(int position);
    }

    /**
     * Its fields are looked up from itemView as initializers, which works because Java runs field
     * initializers after super(itemView) has set itemView.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profile = itemView.findViewById(R.id.profilePhoto);
        TextView name = itemView.findViewById(R.id.user_name);
        LinearLayout influencer = itemView.findViewById(R.id.influencer);
        LinearLayout student = itemView.findViewById(R.id.student);
        LinearLayout class_layout = itemView.findViewById(R.id.university_layout);
        TextView class_tv = itemView.findViewById(R.id.degree);
        LinearLayout degree_layout = itemView.findViewById(R.id.degree_layout);
        TextView degree_tv = itemView.findViewById(R.id.graduation);
        LinearLayout job_layout = itemView.findViewById(R.id.designation_layout);
        TextView job_tv = itemView.findViewById(R.id.job);
        /*Different action buttons*/
        TextView add_to_contact = itemView.findViewById(R.id.add_to_contact);
        TextView cancel_request = itemView.findViewById(R.id.cancel_request);
        TextView accept = itemView.findViewById(R.id.accept);
        TextView ignore = itemView.findViewById(R.id.ignore);
        TextView follow = itemView.findViewById(R.id.follow);
        TextView unfollow = itemView.findViewById(R.id.unfollow);
        TextView message = itemView.findViewById(R.id.message);
        LinearLayout type_panel = itemView.findViewById(R.id.type_panel);

        ProgressBar progress = itemView.findViewById(R.id.progress);
        ProgressBar logoProgress = itemView.findViewById(R.id.logoProgress);


        ContentViewHolder(View itemView) {
            super(itemView);

        }

        void bind(final ItemsItem item, final int position) {

            // Reads the entry again from arrayList at position instead of using item. Every click
            // listener captures that position, so after notifyDataSetChanged a rebind refreshes
            // both the text and the position each button acts on.
            final ItemsItem itemsItem = arrayList.get(position);
            main_position = position;

            // Name, graduation year, education and experience each fall back to blank text, and
            // the last three also hide their layout, so a recycled row keeps none of a previous
            // person's values.
            if (itemsItem.getFullName() != null && itemsItem.getFullName().length() > 0) {
                name.setText(AppConstant.capitalize(itemsItem.getFullName()));
            } else {
                name.setText("");
            }

            // The default profile picture is used both while loading and when the load fails.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.defaultprofile_pic);
            options.error(R.drawable.defaultprofile_pic);

            if (itemsItem.getPhotoUrl() != null && itemsItem.getPhotoUrl().length() > 0) {
                profile.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(itemsItem.getPhotoUrl())
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                logoProgress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                logoProgress.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(profile);
            } else {
                // Without a photo URL the image view is hidden and no load is started.
                profile.setVisibility(View.GONE);
            }

            if (itemsItem.getGraduationYear() != null && itemsItem.getGraduationYear().length() > 0) {
                class_tv.setText(itemsItem.getGraduationYear().trim());
                class_layout.setVisibility(View.VISIBLE);
            } else {
                class_layout.setVisibility(View.GONE);
                class_tv.setText("");
            }

            if (itemsItem.getEducation() != null && itemsItem.getEducation().length() > 0) {
                degree_layout.setVisibility(View.VISIBLE);
                degree_tv.setText(itemsItem.getEducation().trim());
            } else {
                degree_layout.setVisibility(View.GONE);
                degree_tv.setText("");
            }

            if (itemsItem.getExperience() != null && itemsItem.getExperience().length() > 0) {
                job_layout.setVisibility(View.VISIBLE);
                job_tv.setText(itemsItem.getExperience().trim());
            } else {
                job_layout.setVisibility(View.GONE);
                job_tv.setText("");
            }

            if (itemsItem.isIsRockstarProfile()) { // influencer badge
                influencer.setVisibility(View.VISIBLE);
            } else {
                influencer.setVisibility(View.GONE);
            }

            if (itemsItem.isIsSudentprofile()) {
                student.setVisibility(View.VISIBLE);
            } else {
                student.setVisibility(View.GONE);
            }

            // actions
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("user_id", itemsItem.getUserId());
                    context.startActivity(intent);
                }
            });

            profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("user_id", itemsItem.getUserId());
                    context.startActivity(intent);
                }
            });

            // Non-influencers get connection buttons chosen by friendshipStatus, compared ignoring
            // case, while influencers get only follow or unfollow and never message. Each listed
            // case sets all seven buttons, so a recycled row is reset; a status other than New,
            // Accepted or Pending changes none of them.
            if (!itemsItem.isIsRockstarProfile()) { // not an influencer
                if (itemsItem.getFriendshipStatus().equalsIgnoreCase("New")) {
                    add_to_contact.setVisibility(View.VISIBLE);
                    follow.setVisibility(View.GONE);
                    unfollow.setVisibility(View.GONE);
                    cancel_request.setVisibility(View.GONE);
                    accept.setVisibility(View.GONE);
                    ignore.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                } else if (itemsItem.getFriendshipStatus().equalsIgnoreCase("Accepted")) {
                    add_to_contact.setVisibility(View.GONE);
                    follow.setVisibility(View.GONE);
                    unfollow.setVisibility(View.GONE);
                    cancel_request.setVisibility(View.GONE);
                    accept.setVisibility(View.GONE);
                    ignore.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                } else if (itemsItem.getFriendshipStatus().equalsIgnoreCase("Pending")) {
                    //check if user has connected or the opponent has send request
                    if (itemsItem.getUserId().equalsIgnoreCase(itemsItem.getFriendShipRequestUserId())) {
                        // Reached when the request's user id equals this row's user id, so accept
                        // is offered. In the else case, cancel is offered instead.
                        add_to_contact.setVisibility(View.GONE);
                        follow.setVisibility(View.GONE);
                        unfollow.setVisibility(View.GONE);
                        cancel_request.setVisibility(View.GONE);
                        accept.setVisibility(View.VISIBLE);
                        ignore.setVisibility(View.GONE);
                        message.setVisibility(View.VISIBLE);
                    } else {
                        add_to_contact.setVisibility(View.GONE);
                        follow.setVisibility(View.GONE);
                        unfollow.setVisibility(View.GONE);
                        cancel_request.setVisibility(View.VISIBLE);
                        accept.setVisibility(View.GONE);
                        ignore.setVisibility(View.GONE);
                        message.setVisibility(View.VISIBLE);
                    }

                }
            } else {
                //influencer
                if (itemsItem.isIsFollowing()) {
                    add_to_contact.setVisibility(View.GONE);
                    follow.setVisibility(View.GONE);
                    unfollow.setVisibility(View.VISIBLE);
                    cancel_request.setVisibility(View.GONE);
                    accept.setVisibility(View.GONE);
                    ignore.setVisibility(View.GONE);
                    message.setVisibility(View.GONE);
                } else {
                    add_to_contact.setVisibility(View.GONE);
                    follow.setVisibility(View.VISIBLE);
                    unfollow.setVisibility(View.GONE);
                    cancel_request.setVisibility(View.GONE);
                    accept.setVisibility(View.GONE);
                    ignore.setVisibility(View.GONE);
                    message.setVisibility(View.GONE);
                }
            }

            // Add first asks whether to send now or add a note; both routes end in a request that
            // marks the entry Pending on success.
            add_to_contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showYouCanSendDialog(position, progress);
                }
            });

            cancel_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelInvitation(position, progress);
                }
            });

            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the entry captured at bind time, whose user id and name go into the
                    // request and the toast.
                    acceptInvitation(itemsItem, position);
                }
            });

            unfollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unFollowInfluencer(position);
                }
            });

            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FollowInfluencer(position, progress);
                }
            });

            message.setOnClickListener(new View.OnClickListener() { // on click it will open a messaging window
                @Override
                public void onClick(View view) {
                    // Looks up the user id from arrayList at click time, using the bound position.
                    getSpecificConversation(arrayList.get(position).getUserId());
                }
            });
        }
    }

    // we update the status of your invitation
    private void acceptInvitation(final ItemsItem itemsItem, final int position) {

        // Sends the Accepted status for the row's user. Only a 200 response updates the entry,
        // which turns the row into the message-only layout on rebind. A failure is only logged,
        // and the user gets no message.
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"),
                    itemsItem.getUserId(),
                    "Accepted").enqueue(
                    new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            // isSuccessful covers every 2xx code, but only 200 counts here; a 204,
                            // for instance, changes nothing.
                            if (response.isSuccessful() && response.code() == 200) {
                                arrayList.get(position).setFriendshipStatus("Accepted");
                                // On Android, Retrofit runs enqueue callbacks on the main thread,
                                // so the adapter can be notified directly here.
                                notifyDataSetChanged();
                                new CustomToast(context).alert("You are now connected with " + itemsItem.getFullName() + ".");
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.e("Error :: ", "Unable to change the status");
                        }
                    }
            );
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    public void setClickListener(ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    /**
     * Offers two ways to request a connection: SEND NOW calls connectAlumni at once, and ADD A
     * NOTE opens the note dialog. Either button also closes this dialog, as AlertDialog buttons
     * do.
     */
    public void showYouCanSendDialog(final int position, final ProgressBar progressBar) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_you_can_add, null);
        builder.setView(view);

        /*--------------Handle Click----------------*/
        builder.setPositiveButton("SEND NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                connectAlumni(position);
            }
        });

        /*----Handle Click for---*/
        builder.setNegativeButton("ADD A NOTE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showAddNoteDialog(position, progressBar);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The note dialog uses its own send and cancel views rather than dialog buttons, so it stays
     * open until dismiss is called explicitly.
     */
    public void showAddNoteDialog(final int position, final ProgressBar progressBar) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_add_note, null);
        builder.setView(view);
        TextView send = (TextView) view.findViewById(R.id.send_btn);
        TextView cancel = (TextView) view.findViewById(R.id.cancel_btn);
        final EditText note = (EditText) view.findViewById(R.id.add_note_et);
        note.setFocusable(true);
        note.setFocusableInTouchMode(true);
        note.setCursorVisible(true);
        note.setClickable(true);
        final AlertDialog dialog = builder.create();

        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A note that is blank after trimming is rejected with a toast and the dialog
                // stays open. Otherwise the untrimmed text is sent, so " hello " goes out with its
                // spaces, and the dialog closes before the response arrives.
                if (note.getText().toString().trim().length() > 0) {
                    connectRequestWithMessage(position, note.getText().toString());
                    dialog.dismiss();
                } else {
                    new CustomToast(context).alert("Please Add A Note.");
                }
            }
        });
        dialog.show();
    }

    // sending a request for your invitation
    private void connectAlumni(final int position) {
        // A ProgressDialog covers the call and is dismissed in both callbacks. A 200 response
        // marks the entry Pending, so the rebind takes the Pending branch of the button logic.
        if (AppConstant.isNetworkAvail(context)) {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            RetrofitInitialization.getAAService().connectAlumni(PreferenceManger.getStringValue("access_token"),
                    arrayList.get(position).getUserId()).enqueue(
                    new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            progressDialog.dismiss();
                            if (response.isSuccessful() && response.code() == 200) {
                                arrayList.get(position).setFriendshipStatus("Pending");
                                notifyDataSetChanged();
                                new CustomToast(context).alert("Your connection request to " + arrayList.get(position).getFullName() + " has been sent successfully.");
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            progressDialog.dismiss();
                            Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                        }
                    }
            );
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    // sending a request for your invitation
    private void connectRequestWithMessage(final int position, String message) {
        // Works like connectAlumni but sends the note text and shows no progress indicator; a
        // failure is only logged.
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().connectAlumniWitMessage(PreferenceManger.getStringValue("access_token"),
                    arrayList.get(position).getUserId(), message).enqueue(
                    new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                arrayList.get(position).setFriendshipStatus("Pending");
                                notifyDataSetChanged();
                                new CustomToast(context).alert("Your request to connect with " + arrayList.get(position).getFullName() + " has been send successfully");
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            Log.e("Error connectAlumni: ", String.valueOf(t.getLocalizedMessage()));
                        }
                    }
            );
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    // if you are waiting for the connection approval, you can cancel your invitation
    private void cancelInvitation(final int position, final ProgressBar progressBar) {
        // Resets the relationship by sending the status New. The row's progress bar is visible
        // during the call and hidden on every outcome, and a 200 response turns the entry back to
        // New so the add button returns on rebind.
        if (AppConstant.isNetworkAvail(context)) {
            progressBar.setVisibility(View.VISIBLE);
            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"),
                    arrayList.get(position).getUserId(),
                    "New").enqueue(
                    new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("Your request to connect with " + arrayList.get(position).getFullName() + " is cancelled.");
                                arrayList.get(position).setFriendshipStatus("New");
                                notifyDataSetChanged();
                                progressBar.setVisibility(View.GONE);
                            } else {
                                progressBar.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            Log.e("Error :: ", "Unable to change the status");
                            progressBar.setVisibility(View.GONE);
                        }
                    }

            );
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    public void unFollowInfluencer(final int position) { // for an influencer when clicked to unfollow will change the relationship with the influencer
        if (AppConstant.isNetworkAvail(context)) {
            // Runs with no progress indicator. On a 200 response the entry's following flag is
            // cleared so the rebind shows follow again; a failure produces nothing.
            RetrofitInitialization.getAAService().unfollowInfluencer(PreferenceManger.getStringValue("access_token"),
                    arrayList.get(position).getUserId()).enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        new CustomToast(context).alert("You would no more be following " + arrayList.get(position).getFullName());
                        arrayList.get(position).setIsFollowing(false);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {

                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    public void FollowInfluencer(final int position, final ProgressBar progress) { // on selecting a follow button, for an influencer you will follow
        if (AppConstant.isNetworkAvail(context)) {
            progress.setVisibility(View.VISIBLE);
            // The row's progress bar shows during the call and is hidden on every outcome. A 200
            // response sets the following flag so the rebind swaps follow for unfollow.
            RetrofitInitialization.getAAService().followInfluencer(PreferenceManger.getStringValue("access_token"),
                    arrayList.get(position).getUserId()).enqueue(
                    new Callback<Boolean>() {
                        @Override
                        public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                            if (response.isSuccessful() && response.code() == 200) {
                                new CustomToast(context).alert("You are now following " + arrayList.get(position).getFullName());
                                arrayList.get(position).setIsFollowing(true);
                                notifyDataSetChanged();
                                progress.setVisibility(View.GONE);
                            } else {
                                progress.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onFailure(Call<Boolean> call, Throwable t) {
                            progress.setVisibility(View.GONE);
                        }
                    }

            );
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    //To get the specific conversation
    public void getSpecificConversation(final String userid) {
        if (AppConstant.isNetworkAvail(context)) {
            // Fetches the conversation with userid. On a 200 response it stores its parts and
            // starts the messaging screen; other codes and failures do nothing.
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"),
                    userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(Call<SpecificConversation> call, Response<SpecificConversation> response) {
                    if (response.code() == 200) {

                        SpecificConversation specificConversation = response.body();
                        // The conversation is placed in AppConstant's static fields before
                        // startActivity is called; the intent itself carries no extras.
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        // A missing headline is stored as an empty string.
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent intent = new Intent(context, MessangingDataActivity.class);
                        // NEW_TASK lets startActivity work even when context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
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
     * Reports one view of the ad at position in the static mediasItems, using the saved user id;
     * the response is only logged. It is static so the page listener can call it with a page
     * index, which must lie within mediasItems.
     */
    public static void BusinessCount(int position) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(position).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(position).getAdvertiseId());

        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Holds one auto-scrolling ad pager. Its scroll listener, page listener, timer and started
     * flag persist across binds of this holder.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        AutoScrollViewPager viewpager;
        View bottom_view;
        View view_alumni;
        int currentPage = 0;
        int NUM_PAGES = 0;
        boolean autoscrollstarted = false;
        Timer timer;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageListener;


        AdViewHolder(View itemView) {
            super(itemView);

            viewpager = itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            view_alumni = itemView.findViewById(R.id.view_gray);


            // bottom_view is hidden once here and nowhere else in this class, while view_alumni is
            // made visible on every bind.
            bottom_view.setVisibility(View.GONE);

        }

        /**
         * Needs mRecyclerView to be set. It attaches the shared pager adapter and, for a
         * LinearLayoutManager with rows, installs a scroll listener that drives auto scroll; with
         * any other layout manager, nothing here starts the pager.
         */
        void bind(final MediasItem adsItem, final int position) {
            view_alumni.setVisibility(View.VISIBLE);

            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {
                final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

                // Each bind replaces this holder's previous scroll listener, so rebinding does not
                // pile up listeners and their delayed checks.
                if (scrollListener != null) {
                    mRecyclerView.removeOnScrollListener(scrollListener);
                }
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // These three states set the shared is_list_stable flag, which the delayed
                        // check of every ad row reads.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Log.e("first tiem ", "stable");
                            is_list_stable = true;
                        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            Log.e("drag ", "scrolling");
                            is_list_stable = false;
                        } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            Log.e("scroll sett ", "settling");
                            is_list_stable = false;
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        if (arrayList != null && arrayList.size() > 0) {

                            // Each scroll callback posts a check 500 ms later on the current
                            // thread's looper. Many checks queue up during a fling, but only those
                            // that run after the list is idle act. Nothing here starts auto scroll
                            // until the list has been scrolled once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (is_list_stable) { //check only in stable state

                                        // Either value can be RecyclerView.NO_POSITION (-1) when
                                        // no item is fully visible; the loop then starts at 0 and
                                        // reads no entry.
                                        int first_item = llm.findFirstCompletelyVisibleItemPosition();
                                        int last_item = llm.findLastCompletelyVisibleItemPosition();
                                        Log.e("first visibel", String.valueOf(first_item));
                                        Log.e("last visibel", String.valueOf(last_item));

                                        List<ItemsItem> temp = new ArrayList<>();
                                        // Collects the fully visible entries; for example, first 3
                                        // and last 6 gather entries 3 to 6, and a null among them
                                        // means an ad slot is fully in view.
                                        for (int k = Math.max(first_item, 0); k <= last_item; k++) {
                                            temp.add(arrayList.get(k));
                                        }
                                        if (temp.contains(null)) {
                                            //this contains null
                                            //start play
                                            if (!autoscrollstarted) {
                                                // autoscrollstarted keeps repeated idle checks from
                                                // restarting the pager and recounting page 0 while
                                                // an ad slot stays in view.
                                                viewpager.setCurrentItem(0);
                                                viewpager.startAutoScroll(14000);
                                                viewpager.setInterval(10000);
                                                // This Timer is never scheduled here; the previous
                                                // one is cancelled.
                                                if (timer != null) timer.cancel();
                                                timer = new Timer();
                                                currentPage = 0;
                                                autoscrollstarted = true;
                                                viewpager_viewcount_postion = 0;
                                                // Counts the first page at start; the page listener
                                                // then counts only moves to a different page.
                                                BusinessCount(0);
                                                // Each start replaces this holder's previous page
                                                // listener, so a page change is counted once.
                                                if (pageListener != null) {
                                                    viewpager.removeOnPageChangeListener(pageListener);
                                                }
                                                pageListener = new ViewPager.OnPageChangeListener() {
                                                    @Override
                                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                                        // onPageScrolled fires many times per swipe with the
                                                        // leftmost page shown, so comparing with the last
                                                        // reported page counts each arrival once. For
                                                        // example, paging 0 to 1 to 2 reports 1, then 2.
                                                        if (viewpager_viewcount_postion != position) {
                                                            viewpager_viewcount_postion = position;
                                                            BusinessCount(position);
                                                        }
                                                    }

                                                    @Override
                                                    public void onPageSelected(int position) {

                                                    }

                                                    @Override
                                                    public void onPageScrollStateChanged(int state) {

                                                    }
                                                };
                                                viewpager.addOnPageChangeListener(pageListener);
                                            }

                                        } else {
                                            //this not
                                            //stop play

                                            viewpager.stopAutoScroll();
                                            // When no ad slot is fully visible after scrolling
                                            // stops, auto scroll stops and the started flag
                                            // clears, so the next check that finds an ad slot
                                            // restarts from page 0 and counts it again.
                                            if (timer != null) timer.cancel();
                                            autoscrollstarted = false;
                                        }
                                    }
                                }
                            }, 500);
                        }
                    }
                };
                // Registered on the shared RecyclerView, so it keeps firing for this holder's
                // pager while the holder stays bound.
                mRecyclerView.addOnScrollListener(scrollListener);
            }
        }
    }
}
