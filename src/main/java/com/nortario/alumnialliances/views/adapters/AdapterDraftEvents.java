/*
 * Feeds a RecyclerView of draft events in which null list entries become ad rows and non-null
 * entries become event rows with open, edit and delete actions. Deleting calls the server with the
 * stored access token and removes the row only after a successful reply, then tells the registered
 * DraftEventListener; editing is handed to that listener. Every ad row shares one
 * AdsViewPagerAdapter and, when bound, hooks a scroll listener onto the hosting RecyclerView
 * captured in onAttachedToRecyclerView, so attachment must come before any bind. When the first
 * fully visible row lands on a multiple of five, the pager restarts at page 0 and each ad page it
 * moves to is reported through BusinessCount.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.DraftEventsPojo.ItemsItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.CustomToast;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.EventPostDetailsPage;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterDraftEvents extends RecyclerView.Adapter {

    Context context;
    /**
     * Set in onAttachedToRecyclerView; AdViewHolder.bind reads its layout manager and adds scroll
     * listeners to it.
     */
    RecyclerView mRecyclerView;
    private DraftEventListener eventListener;
    RelativeLayout emaptyViewHosetd;
    /**
     * A null entry marks an ad slot and a non-null entry is an event, which is how getItemViewType
     * picks the row layout.
     */
    ArrayList<ItemsItem> itemsItemArrayList = new ArrayList<>();
    public static int CONTENT_TYPE = 1;
    public static boolean addtoChild = false;


    ContentViewHolder main_viewHolder;
    AdViewHolder Ads_viewHolder;


    /**
     * Only the entry at index 0 is handed to ad holders in onBindViewHolder, while BusinessCount
     * indexes this list by pager page.
     */
    ArrayList<MediasItem> mediasItems;
    AdsViewPagerAdapter adsViewPagerAdapter;
    /**
     * Never assigned here, so it keeps Java's default of 0 unless set elsewhere, which keeps it
     * apart from CONTENT_TYPE's 1.
     */
    public static int AD_TYPE;
    /**
     * These scroll and restart fields belong to the adapter, not to a holder, so every ad holder's
     * scroll listener reads and writes the same values.
     */
    boolean isScrolling = false;
    boolean isadded = false;
    int isaddedPos = 0;
    int lastAdPosition = 0, viewpager_viewcount_postion = 0;

    /**
     * Both lists are kept by reference, so removals made in deleteHostedEvent change the caller's
     * list object as well.
     */
    public AdapterDraftEvents(Context context, ArrayList<ItemsItem> itemsItemArrayList, ArrayList<MediasItem> mediasItems) {
        this.context = context;
        this.itemsItemArrayList = new ArrayList<>();
        this.itemsItemArrayList = itemsItemArrayList;

        this.mediasItems = new ArrayList<>();
        this.mediasItems = mediasItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(context, mediasItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == CONTENT_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_draft_event, parent, false);
            return new ContentViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry yields AD_TYPE, anything else CONTENT_TYPE, so the list contents alone
        // decide which layout onCreateViewHolder inflates.
        return itemsItemArrayList.get(position) == null ? AD_TYPE : CONTENT_TYPE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemsItem object = itemsItemArrayList.get(position);
        // Without any media, only content rows are bound, and a null ad slot is left unbound.
        if (mediasItems != null && mediasItems.size() > 0) {
            MediasItem adobj = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                // Only the most recently bound ad holder is kept. Each ad holder's scroll listener
                // drives that holder's own pager.
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(adobj, position);
            } else {
                main_viewHolder = ((ContentViewHolder) holder);
                main_viewHolder.bind(object, position);
            }
        } else if (holder instanceof ContentViewHolder) {
            main_viewHolder = ((ContentViewHolder) holder);
            main_viewHolder.bind(object, position);
        }
    }

    @Override
    public int getItemCount() {
        return itemsItemArrayList.size();
    }

    /**
     * Expects a position that is valid in the list when called; without a network connection only
     * a toast is shown and nothing changes.
     */
    public void deleteHostedEvent(final int position, final ProgressBar progress) {
        if (AppConstant.isNetworkAvail(context)) {
            /*show progress*/
            progress.setVisibility(View.VISIBLE);
            // The item itself is kept rather than the index, because other rows may be removed
            // while this request is in flight.
            final ItemsItem deletedItem = itemsItemArrayList.get(position);
            Call<Boolean> call = RetrofitInitialization.getAAService()
                    .deleteHostedEvent(PreferenceManger.getStringValue("access_token"), deletedItem.getId());
            call.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, retrofit2.Response<Boolean> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // The index is looked up again on reply; for example, if row 2 is deleted
                        // here but row 0 went first, the item now sits at 1, and -1 means it is no
                        // longer in the list, so nothing is removed.
                        int currentPosition = itemsItemArrayList.indexOf(deletedItem);
                        if (currentPosition != -1) {
                            itemsItemArrayList.remove(currentPosition);
                            if (eventListener != null) {
                                // The listener is told before notifyItemRemoved, with the position
                                // the item had just before removal.
                                eventListener.onDeleteDraftClickListner(currentPosition);
                            }
                            notifyItemRemoved(currentPosition);
                        }
                        progress.setVisibility(View.GONE);
                        Log.e("deleted ", "event deleted");
                    } else {
                        progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    progress.setVisibility(View.GONE);
                }
            });

        } else {
            new CustomToast(context).alert(context.getString(R.string.connection_check));
        }
    }

    /**
     * Looks up the same views as ContentViewHolder; its empty-view lookup writes the adapter's
     * shared field, so that field holds whatever the most recently created holder found.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AATextView edit, delete, event_name;
        CircleImageView event_photo;
        LinearLayout public_profile_button_panel, user_profile_button_panel;
        ProgressBar progress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            emaptyViewHosetd = itemView.findViewById(R.id.empty_view_hosted);
            event_photo = itemView.findViewById(R.id.profilePhoto);
            event_name = itemView.findViewById(R.id.event_name);
            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
            progress = itemView.findViewById(R.id.progress);
            public_profile_button_panel = itemView.findViewById(R.id.public_profile_button_panel);
            user_profile_button_panel = itemView.findViewById(R.id.user_profile_button_panel);
        }

    }


    public interface DraftEventListener {
        /**
         * Called only after the server confirms a delete, with the position the removed item
         * occupied.
         */
        void onDeleteDraftClickListner(int position);

        /**
         * Receives the holder's adapter position when edit is tapped and a network connection is
         * available.
         */
        void onEventDraftEdit(int position);
    }


    /**
     * Only one listener is kept and a new call replaces the previous one; null is tolerated
     * because every call site checks it.
     */
    public void setClickListener(DraftEventListener listener) {
        eventListener = listener;
    }




    private class ContentViewHolder extends RecyclerView.ViewHolder {
        AATextView edit, delete, event_name;
        CircleImageView event_photo;
        LinearLayout public_profile_button_panel, user_profile_button_panel;
        ProgressBar progress;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            emaptyViewHosetd = itemView.findViewById(R.id.empty_view_hosted);
            event_photo = itemView.findViewById(R.id.profilePhoto);
            event_name = itemView.findViewById(R.id.event_name);
            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
            progress = itemView.findViewById(R.id.progress);
            public_profile_button_panel = itemView.findViewById(R.id.public_profile_button_panel);
            user_profile_button_panel = itemView.findViewById(R.id.user_profile_button_panel);

        }

        void bind(ItemsItem object, int position) {
            // The title is read from the list at the bound position, with each run of whitespace
            // collapsed to one space, so "Spring   Gala\nNight" becomes "Spring Gala Night" before
            // AppConstant.capitalize is applied.
            event_name.setText(AppConstant.capitalize(itemsItemArrayList.get(position).getTitle().replaceAll("\\s+", " ")));
            event_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current adapter position is used, so a deletion above this row does
                    // not change which event opens.
                    int currentPosition = getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        context.startActivity(new Intent(context, EventPostDetailsPage.class)
                                .putExtra("slug_url", itemsItemArrayList.get(currentPosition).getSlugUrl()));
                    }
                }
            });
            // The two ids are compared ignoring case; when they match, the user panel is shown and
            // the public panel hidden, otherwise the reverse.
            if (AppConstant.profile_data.getId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                public_profile_button_panel.setVisibility(View.GONE);
                user_profile_button_panel.setVisibility(View.VISIBLE);
            } else {
                public_profile_button_panel.setVisibility(View.VISIBLE);
                user_profile_button_panel.setVisibility(View.GONE);
            }

            /*delete*/
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // use the current position, earlier deletions may have shifted the list
                    int currentPosition = getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        // The row's own progress bar is passed in, so the spinner appears on the
                        // row being deleted.
                        deleteHostedEvent(currentPosition, progress);
                    }
                }
            });


            /*edit*/
            edit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The network check runs before the listener is
                                            // called, so the listener is never told of an edit
                                            // while offline.
                                            if (AppConstant.isNetworkAvail(context)) {
                                                if (eventListener != null) {
                                                    eventListener.onEventDraftEdit(getAdapterPosition());
                                                }
                                            } else {
                                                new CustomToast(context).alert(context.getString(R.string.connection_check));
                                            }
                                        }
                                    }
            );
        }
    }




    private class AdViewHolder extends RecyclerView.ViewHolder {
        AutoScrollViewPager viewpager;
        int currentPage = 0;
        int NUM_PAGES = 0;
        /**
         * Cancelled and replaced at every pager restart, so a holder holds at most one Timer at a
         * time.
         */
        Timer timer;
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;
        View bottom_view;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageListener;

        AdViewHolder(@NonNull View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);

            // Paging is switched off and the bottom view hidden once at creation, so rebinding a
            // recycled holder does not need to repeat either.
            viewpager.setPagingEnabled(false);

            bottom_view = itemView.findViewById(R.id.bottom_view);
            bottom_view.setVisibility(View.GONE);
        }

        void bind(MediasItem object, int position) {
            // The single shared pager adapter is set again on every bind, because a recycled
            // holder may have been bound at another position.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();
            RecyclerView.LayoutManager adslayoutManager = mRecyclerView.getLayoutManager();
            // The ad listener is only installed with a LinearLayoutManager, since it relies on
            // findFirstCompletelyVisibleItemPosition.
            if (adslayoutManager instanceof LinearLayoutManager && getItemCount() > 0) {
                LinearLayoutManager llm = (LinearLayoutManager) adslayoutManager;

                // The listener from this holder's previous bind is removed before a new one is
                // added, so each ad holder keeps a single scroll listener.
                if (scrollListener != null) {
                    mRecyclerView.removeOnScrollListener(scrollListener);
                }
                scrollListener = new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            // Records that the user has dragged the list; the flag is an adapter
                            // field, so a drag seen by any ad holder sets it for all.
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // isadded stops repeat restarts at one position: with the first fully
                        // visible row at 10, the first scroll event restarts and stores 10, later
                        // events at 10 skip, moving to 11 clears the flag, and coming back to 10
                        // restarts again.
                        int pos = llm.findFirstCompletelyVisibleItemPosition();
                        if (pos != isaddedPos) {
                            isadded = false;
                        }
                        // pos % 5 == 0 already covers 0 and 5. For example, when the first fully
                        // visible item is 0, 5, 10 and so on, the ads restart from page 0.
                        // findFirstCompletelyVisibleItemPosition returns -1 when nothing is fully
                        // visible, and -1 % 5 is -1, so that case never matches. Only an ad holder
                        // whose row is on screen restarts its pager.
                        if (itemView.isAttachedToWindow() && ((pos == 0 && !isadded) || (pos == 5 && !isadded) || (pos % 5 == 0 && !isadded))) {
                            if (pos >= 5) {
                                // Keeps the last restart position of 5 or more; a restart at 0
                                // leaves it unchanged.
                                lastAdPosition = pos;
                            }
                            viewpager.setCurrentItem(0);
                            viewpager.startAutoScroll(14000);
                            viewpager.setInterval(10000);
                            if (timer != null) timer.cancel();
                            timer = new Timer();
                            currentPage = 0;
                            isadded = true;
                            isaddedPos = pos;
                            // Reset together with BusinessCount(0) so the first page is counted
                            // once and the page listener reports only when the pager moves off
                            // page 0.
                            viewpager_viewcount_postion = 0;
                            BusinessCount(0);

                            // Each trigger replaces this holder's previous page listener, so a
                            // page change is reported once.
                            if (pageListener != null) {
                                viewpager.removeOnPageChangeListener(pageListener);
                            }
                            pageListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float v, int i1) {
                                    // onPageScrolled fires many times during one page move;
                                    // comparing with the last reported page means a move from page
                                    // 0 to 1 sends a single BusinessCount(1).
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
                    }
                };
                mRecyclerView.addOnScrollListener(scrollListener);


            }
        }
    }

    /**
     * Needs mediasItems to be non-null with an entry at position, since it indexes the list
     * directly; it sends the stored user id with that entry's university and advertise ids.
     */
    public void BusinessCount(int position) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(position).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(position).getAdvertiseId());

        Call<Integer> call = RetrofitInitialization.getAAService_Ads().businessAdsCount(businessAdsCount);
        call.enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                Log.e("View-Count drafttt", "Successfully");
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                // A failed count is logged and not retried, so a lost request leaves that view
                // uncounted.
                Log.e("Error while view count: ", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }


}
