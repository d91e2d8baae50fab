/*
 * Shows the user's connections in a list where a null entry marks an ad row. Ad rows show a shared
 * pager of business ads, and content rows show a connection with buttons to remove it, open a
 * conversation, or open the profile and mutual-connections screens. Removal asks for confirmation
 * and then updates the friendship on the server, after which the owner is told to reload through
 * RefreshData. Opening a conversation fetches it first, copies it into shared AppConstant fields
 * and then starts the messaging screen. Each ad row adds a scroll listener that restarts its pager
 * when a row whose index is a multiple of 5 becomes the first fully visible row, and it reports an
 * ad view count for each page shown.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MyNetwork.FriendsList;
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

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllConnectionAdapter extends RecyclerView.Adapter {
    /**
     * Called after a connection is removed on the server, so the owner can reload the list.
     */
    public interface RefreshData {
        void onRefresh();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView name = (TextView) itemView.findViewById(R.id.name);
        TextView withdraw = (TextView) itemView.findViewById(R.id.withdraw);
        LinearLayout cancelAccept = (LinearLayout) itemView.findViewById(R.id.cancelAccept);
        TextView year = (TextView) itemView.findViewById(R.id.year);
        TextView school = (TextView) itemView.findViewById(R.id.school);
        TextView mutual = (TextView) itemView.findViewById(R.id.mutual);
        CircleImageView profile = (CircleImageView) itemView.findViewById(R.id.profilePhoto);
        ImageView delete = (ImageView) itemView.findViewById(R.id.accept);
        ImageView message = (ImageView) itemView.findViewById(R.id.cancel);
        LinearLayout messageLayout = (LinearLayout) itemView.findViewById(R.id.messageLayout);
        LinearLayout degree_layout = (LinearLayout) itemView.findViewById(R.id.degree_layout);
        View bottom_view = itemView.findViewById(R.id.bottom_view);

        public ContentViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Resets every view that can vary between rows, so a recycled row carries nothing over
         * from the connection it showed before.
         */
        void bind(final FriendsList itemsItem, final int position) {
            name.setText(AppConstant.capitalize(itemsItem.getFullName()));
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.defaultprofile_pic);
            options.error(R.drawable.defaultprofile_pic);
            // The default profile picture is shown while the image loads and also when loading
            // fails.
            Glide.with(context).load(itemsItem.getProfileImageUrl()).apply(options).into(profile);

            // The school/degree block is shown only when the first placeholder text is non-empty,
            // and it is trimmed before display.
            if (itemsItem.getPlaceHolder1() != null && itemsItem.getPlaceHolder1().length() > 0) {
                school.setText(itemsItem.getPlaceHolder1().trim());
                degree_layout.setVisibility(View.VISIBLE);
            } else {
                degree_layout.setVisibility(View.GONE);
            }

            if (itemsItem.getPlaceHolder2() != null && itemsItem.getPlaceHolder2().length() > 0) {
                year.setText(itemsItem.getPlaceHolder2().trim());
                year.setVisibility(View.VISIBLE);
            } else {
                year.setVisibility(View.GONE);
            }

            withdraw.setVisibility(View.GONE);
            cancelAccept.setVisibility(View.VISIBLE);

            // Picks the wording from the count: 0 hides the label, 1 gives "1 Mutual Connection",
            // and 3 gives "3 Mutual Connections".
            if (itemsItem.getMutualFriendsCount() == 0) {
                mutual.setVisibility(View.GONE);
            } else if (itemsItem.getMutualFriendsCount() == 1) {
                mutual.setVisibility(View.VISIBLE);
                mutual.setText(MessageFormat.format("{0} Mutual Connection", itemsItem.getMutualFriendsCount()));
            } else if (itemsItem.getMutualFriendsCount() > 1) {
                mutual.setVisibility(View.VISIBLE);
                mutual.setText(MessageFormat.format("{0} Mutual Connections", itemsItem.getMutualFriendsCount()));
            }

            delete.setImageResource(R.drawable.remove_icon);
            message.setImageResource(R.drawable.message_icon_network);
            // The view with id accept acts as the remove button, and the view with id cancel acts
            // as the message button.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteConfirmation(itemsItem);
                }
            });
            message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSpecificConversation(itemsItem.getId());
                }
            });
            // The mutual-connections screen gets getUserId(), while the profile screen below gets
            // getId().
            mutual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mutual_frds = new Intent(context, ActivityMutualFriends.class);
                    mutual_frds.putExtra("friendId", itemsItem.getUserId());
                    context.startActivity(mutual_frds);
                }
            });

            profile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent profile = new Intent(context, ProfileActivity.class);
                    profile.putExtra("user_id", itemsItem.getId());
                    context.startActivity(profile);
                }
            });
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent profile = new Intent(context, ProfileActivity.class);
                    profile.putExtra("user_id", itemsItem.getId());
                    context.startActivity(profile);
                }
            });

            bottom_view.setVisibility(View.VISIBLE);
            messageLayout.setVisibility(View.GONE);
        }
    }

    private List<FriendsList> itemList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private RefreshData refreshData;
    /**
     * Type codes returned by getItemViewType: a null list entry becomes AD_TYPE and any other
     * entry becomes CONTENT_TYPE.
     */
    public int AD_TYPE = 0;
    public int CONTENT_TYPE = 1;
    boolean isScrolling = false;
    /**
     * Adapter-wide guard shared by all ad rows, set when a carousel restarts at isaddedPos, so
     * continued scrolling at that same first row does not restart it again.
     */
    boolean isadded = false;
    int isaddedPos = 0;
    int lastAdPosition = 0;
    public ArrayList<MediasItem> mediasItems;
    RecyclerView mRecyclerView;
    /**
     * One pager adapter shared by every ad row, built from the same media list.
     */
    AdsViewPagerAdapter adsViewPagerAdapter;
    ContentViewHolder main_viewHolder;
    AdViewHolder Ads_viewHolder;
    /**
     * Page index last reported through BusinessCount; it is shared by all ad rows.
     */
    int viewpager_viewcount_postion = 0;
    public AllConnectionAdapter(Context context, List<FriendsList> itemList,
                                     RefreshData refreshData, final ArrayList<MediasItem> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.itemList = itemList;
        this.refreshData = refreshData;
        this.mediasItems = new ArrayList<>();
        // The caller's list is kept as is; BusinessCount and the ad check in onBindViewHolder read
        // it.
        this.mediasItems = data;
        adsViewPagerAdapter = new AdsViewPagerAdapter(context, data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;

        if (viewType == AD_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == CONTENT_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invitation_row, parent, false);
            return new ContentViewHolder(view);
        }
        // Only reached for a type code that is neither AD_TYPE nor CONTENT_TYPE.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position) == null ? AD_TYPE : CONTENT_TYPE;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The ad rows' bind needs this reference to reach the layout manager and to register
        // scroll listeners, so ads can only bind after the adapter is attached.
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FriendsList itemsItem = itemList.get(position);
        // Ad rows are bound only when there is media, and each ad row is given the first media
        // item. Without media, the holder is bound as a content row.
        if (mediasItems != null && mediasItems.size() > 0) {
            MediasItem medias = mediasItems.get(0);

            if (getItemViewType(position) == AD_TYPE) {
                final AdViewHolder viewHolder = (AdViewHolder) holder;
                // Keeps the most recently bound ad holder; each ad holder's scroll listener drives
                // its own pager.
                Ads_viewHolder = viewHolder;
                viewHolder.bind(medias, position);
            } else {
                ContentViewHolder viewHolder = (ContentViewHolder) holder;
                main_viewHolder = viewHolder;
                viewHolder.bind(itemsItem, position);
            }
        } else {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            main_viewHolder = viewHolder;
            viewHolder.bind(itemsItem, position);
        }

    }

    private void deleteConfirmation(final FriendsList itemsItem) {
        // The network is checked before the dialog is shown; with no connection only a toast
        // appears.
        if (AppConstant.isNetworkAvail(context)) {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // Sends the friendship status "New" for this connection with the
                            // stored access token. A failed call changes nothing on screen.
                            RetrofitInitialization.getAAService().updateFriendShip(PreferenceManger.getStringValue("access_token"), itemsItem.getId(), "New").enqueue(new Callback<Boolean>() {
                                @Override
                                public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                                    // Only a 200 response shows the toast and triggers the owner's
                                    // refresh.
                                    if (response.code() == 200 && response.isSuccessful()) {
                                        new CustomToast(context).alert(itemsItem.getFullName() + " removed from your connections.");
                                        refreshData.onRefresh();
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable t) {

                                }
                            });
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            dialog.dismiss();
                            break;
                    }
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Remove Connection");
            // Upper-cases the first letter of the name for the prompt, which needs the name to
            // have at least one character.
            builder.setMessage("Would you like to remove " + itemsItem.getFullName().substring(0, 1).toUpperCase() + itemsItem.getFullName().substring(1) + " from your connections?").setPositiveButton("Remove", dialogClickListener)
                    .setNegativeButton("Cancel", dialogClickListener).show();
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public FriendsList getItem(int id) {
        return itemList.get(id);
    }

    public void getSpecificConversation(final String userid) {
        // With no network, only a toast is shown and no request is made.
        if (AppConstant.isNetworkAvail(context)) {
            RetrofitInitialization.getAAService().getSpecificConversation(PreferenceManger.getStringValue("access_token"), userid).enqueue(new Callback<SpecificConversation>() {
                @Override
                public void onResponse(@NonNull Call<SpecificConversation> call, @NonNull Response<SpecificConversation> response) {
                    if (response.code() == 200) {
                        SpecificConversation specificConversation = response.body();
                        // The conversation is copied into shared AppConstant fields before the
                        // messaging activity is started, so they are already set when it launches;
                        // a missing headline is stored as "".
                        AppConstant.messageData = specificConversation.getMessages();
                        AppConstant.messageName = specificConversation.getName();
                        AppConstant.messageProfile = specificConversation.getProfilePicUrl();
                        AppConstant.OpponentId = specificConversation.getUserId();
                        AppConstant.messageUserId = userid;
                        if (specificConversation.getHeadLine() != null) {
                            AppConstant.messageHeadline = specificConversation.getHeadLine();
                        } else {
                            AppConstant.messageHeadline = "";
                        }
                        Intent messagingIntent = new Intent(context, MessangingDataActivity.class);
                        // NEW_TASK lets startActivity succeed even when the context is not an
                        // Activity.
                        messagingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(messagingIntent);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SpecificConversation> call, @NonNull Throwable t) {

                }
            });
        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Reports one view of the ad at this index in mediasItems, so the index must be inside that
     * list. The request sends the stored user id with the ad's university and advertise ids, and
     * its result is only logged.
     */
    public void BusinessCount(final int position) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(position).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(position).getAdvertiseId());
        RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(@NonNull Call<Integer> call, @NonNull Response<Integer> response) {
                Log.e("View-Count drafttt", "Successfully");
            }

            @Override
            public void onFailure(@NonNull Call<Integer> call, @NonNull Throwable t) {
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Ad row holding an auto-scrolling pager whose swiping is disabled, so pages change only by
     * auto-scroll. Its scroll and page listeners are kept in fields so each rebind can replace
     * them.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        AutoScrollViewPager viewpager;
        Timer timer;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageListener;
        int currentPage = 0;
        int NUM_PAGES = 0;
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;
        View bottom_view;

        AdViewHolder(View itemView) {
            super(itemView);
            viewpager = (AutoScrollViewPager) itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            bottom_view.setVisibility(View.GONE);
        }

        /**
         * The media argument is not read; every ad row shows the whole shared pager adapter.
         */
        public void bind(final MediasItem mediasItems, final int currentposition) {

            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();

            // The carousel logic only applies with a LinearLayoutManager; with any other layout
            // manager the pager is set but never restarted.
            final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

            if (layoutManager instanceof LinearLayoutManager) {
                final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;

                if (getItemCount() > 0) {
                    // Each bind replaces this holder's previous scroll listener, so listeners do
                    // not build up as ad rows are rebound.
                    if (scrollListener != null) {
                        mRecyclerView.removeOnScrollListener(scrollListener);
                    }
                    scrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                isScrolling = true;
                            }
                        }

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // This returns NO_POSITION (-1) when no row is fully visible, and -1 %
                            // 5 is -1, so that case never restarts anything. The three tests below
                            // reduce to firstVisiblePos % 5 == 0 with isadded false, since 0 and 5
                            // are multiples of 5, and they check only the row index, not whether
                            // that row is an ad.
                            int firstVisiblePos = llm.findFirstCompletelyVisibleItemPosition();

                            // Leaving the restarted row clears the guard, so coming back later
                            // restarts again. Example: row 10 becomes first and restarts,
                            // scrolling further with row 10 first does nothing, moving to 11
                            // clears isadded, and returning to 10 restarts once more.
                            if (firstVisiblePos != isaddedPos) {
                                isadded = false;
                            }

                            // restart the ad carousel whenever an ad slot (every 5th row) becomes the first fully visible row;
                            // only an ad holder whose row is on screen restarts its own pager
                            if (itemView.isAttachedToWindow() && ((firstVisiblePos == 0 && !isadded) ||
                                    (firstVisiblePos == 5 && !isadded) ||
                                    (firstVisiblePos % 5 == 0 && !isadded))) {
                                // Records where the last restart happened, but only for index 5
                                // and above; a restart at row 0 leaves it unchanged.
                                if (firstVisiblePos >= 5) {
                                    lastAdPosition = firstVisiblePos;
                                }

                                viewpager.setCurrentItem(0);
                                viewpager.startAutoScroll(14000);
                                viewpager.setInterval(10000L);
                                // Any timer from an earlier restart is cancelled before it is
                                // replaced.
                                if (timer != null) timer.cancel();
                                timer = new Timer();
                                currentPage = 0;

                                // isadded is adapter-wide, so when two ad rows are attached, only
                                // the listener that runs first restarts its pager for a given row.
                                isadded = true;
                                isaddedPos = firstVisiblePos;
                                viewpager_viewcount_postion = 0;
                                // The first page is counted at once, because the page listener
                                // below only reports when the page index changes.
                                BusinessCount(viewpager_viewcount_postion);

                                // Each restart replaces this holder's previous page listener, so a
                                // page change is reported once.
                                if (pageListener != null) {
                                    viewpager.removeOnPageChangeListener(pageListener);
                                }
                                pageListener = new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {
                                        // onPageScrolled fires many times during one page change,
                                        // so comparing with the last reported index sends one
                                        // count per new page. Example: pages 0, 0, 1, 1 report
                                        // only page 1.
                                        if (viewpager_viewcount_postion != i) {
                                            viewpager_viewcount_postion = i;
                                            BusinessCount(i);
                                        }
                                    }

                                    @Override
                                    public void onPageSelected(int i) {

                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                };
                                viewpager.addOnPageChangeListener(pageListener);
                            }
                        }
                    };
                    // Registered only when the adapter has items; the listener added here is the
                    // one removed on this holder's next bind.
                    mRecyclerView.addOnScrollListener(scrollListener);
                }
            }
        }
    }
}
