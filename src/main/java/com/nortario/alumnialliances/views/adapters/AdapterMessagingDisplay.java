/*
 * Shows a conversation list in a RecyclerView. Null entries in the list become ad rows and all
 * other entries become conversation rows, a split decided in getItemViewType. A conversation row
 * shows the photo, name, last message with a sender prefix, a relative time built by getDate and
 * convertTimeToText, bold text when unread, and an online dot. Tapping a conversation row copies
 * it into static AppConstant fields and opens MessangingDataActivity. An ad row hosts a pager over
 * the static mediasItems list; a scroll listener restarts it from page 0 when the first fully
 * visible position reaches certain values, and each page shown is reported to the ads service
 * through BusinessCount. mRecyclerView is set in onAttachedToRecyclerView, and ad binding depends
 * on it.
 */
package com.nortario.alumnialliances.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.ItemsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.MessangingDataActivity;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterMessagingDisplay extends RecyclerView.Adapter {
    /**
     * Static, so every instance shares it and each constructor overwrites it; BusinessCount, also
     * static, reads whichever ad list was set last.
     */
    public static ArrayList<MediasItem> mediasItems;
    /**
     * View type for null slots in the item list; CONTENT_TYPE (1) is for real conversations.
     */
    public static int AD_TYPE = 0;
    public static int CONTENT_TYPE = 1;
    AdViewHolder Ads_viewHolder;
    AdsViewPagerAdapter adsViewPagerAdapter;
    ContentViewHolder main_viewHolder;
    Context context;
    ArrayList<ItemsItem> itemsItemArrayList;
    RecyclerView mRecyclerView;
    boolean isScrolling = false;
    /**
     * Restart guard shared by all ad holders. isadded becomes true once the pager has been
     * restarted at isaddedPos, and it is cleared when the first fully visible position moves
     * elsewhere.
     */
    int lastAdPosition = 0;
    boolean isadded = false;
    int isaddedPos = 0;
    /**
     * The last pager page reported through BusinessCount, so a page is counted once per change
     * rather than on every scroll frame.
     */
    int viewpager_viewcount_postion = 0;

    public AdapterMessagingDisplay(final Context context, final ArrayList<ItemsItem> arrayList, ArrayList<MediasItem> mediasItems) {
        this.context = context;
        itemsItemArrayList = new ArrayList<>();
        itemsItemArrayList = arrayList;
        this.mediasItems = new ArrayList<>();
        // Keeps the caller's ad list, which is also the list the pager adapter below is built
        // from.
        this.mediasItems = mediasItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(context, mediasItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD_TYPE) {
            // inflate your layout and pass it to view holder
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_ad_layout, parent, false);
            return new AdViewHolder(itemView);
        } else if (viewType == CONTENT_TYPE) {
            // inflate your normal layout
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_messaging, parent, false);
            return new AdapterMessagingDisplay.ContentViewHolder(v);
        }
        // getItemViewType yields only AD_TYPE or CONTENT_TYPE, so the adapter's own types never
        // reach this line.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks an ad slot: for [a, null, b], position 1 becomes an ad row and
        // positions 0 and 2 become conversation rows.
        if (itemsItemArrayList.get(position) == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Ad holders read the layout manager and add scroll listeners through this reference, so
        // it has to be set before any ad row binds.
        this.mRecyclerView = recyclerView;
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {
        AutoScrollViewPager viewpager;
        View bottom_view;
        int currentPage = 0;
        int NUM_PAGES = 0;
        /**
         * Cancelled and replaced on each pager restart, so a holder keeps at most one.
         */
        Timer timer;
        RecyclerView.OnScrollListener adScrollListener;
        ViewPager.OnPageChangeListener pageListener;
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;

        AdViewHolder(final View view) {
            super(view);
            viewpager = (AutoScrollViewPager) view.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = view.findViewById(R.id.bottom_view);
            bottom_view.setVisibility(View.GONE);
        }

        /**
         * Every bind replaces this holder's previous scroll listener on the RecyclerView, and each
         * restart replaces the previous page listener, so neither piles up.
         */
        void bind(MediasItem mediasItem, final int position) {
            // Every ad holder's pager gets the one shared adsViewPagerAdapter, and
            // notifyDataSetChanged makes it recount its pages from the current ad list.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();
            final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            // findFirstCompletelyVisibleItemPosition needs a LinearLayoutManager, so with another
            // layout manager or an empty list no listener is installed and scrolling never
            // restarts the pager.
            if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {
                final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                if (adScrollListener != null) {
                    mRecyclerView.removeOnScrollListener(adScrollListener);
                }
                adScrollListener = new RecyclerView.OnScrollListener() {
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
                        // Returns NO_POSITION (-1) when no row is fully visible; in Java -1 % 5 is
                        // -1, so that case never triggers a restart.
                        int firstVisibleItemPosition = llm.findFirstCompletelyVisibleItemPosition();
                        if (firstVisibleItemPosition != isaddedPos) {
                            isadded = false;
                        }
                        // Fires when the first fully visible item is 1 or any multiple of 5,
                        // including 0, and only once per position. Scrolling to 10 fires once;
                        // returning to 10 after moving away fires again.
                        // Only an ad holder whose row is on screen restarts its own pager.
                        if (itemView.isAttachedToWindow() && (((firstVisibleItemPosition == 1) && (!isadded)) || ((firstVisibleItemPosition == 5) && (!isadded)) || ((firstVisibleItemPosition % 5 == 0) && (!isadded)))) {
                            // lastAdPosition changes only for positions 5 and above, not for 0 or
                            // 1.
                            if (firstVisibleItemPosition >= 5) {
                                lastAdPosition = firstVisibleItemPosition;
                            }
                            // Restarting puts the pager back on page 0 and starts its automatic
                            // scrolling again.
                            viewpager.setCurrentItem(0);
                            viewpager.startAutoScroll(14000);
                            viewpager.setInterval(10000);
                            if (timer != null) timer.cancel();
                            timer = new Timer(); // At this line a new Thread will be created
                            currentPage = 0;
                            isadded = true;
                            isaddedPos = firstVisibleItemPosition;
                            // Resets the reported page and counts page 0 at once, since the page
                            // listener below reports only when the page index changes.
                            viewpager_viewcount_postion = 0;
                            BusinessCount(0);
                            if (pageListener != null) {
                                viewpager.removeOnPageChangeListener(pageListener);
                            }
                            pageListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {
                                    // onPageScrolled fires on every frame of a swipe, with i as
                                    // the leftmost visible page, so this check reports each change
                                    // once: moving from page 0 to page 1 reports 1 a single time,
                                    // and later frames on page 1 report nothing.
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
                        } else if (!isadded) {
                            viewpager.stopAutoScroll();
                        }

                    }

                };
                // The listener being replaced was removed first, so this holder has one listener
                // on the RecyclerView at a time.
                mRecyclerView.addOnScrollListener(adScrollListener);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for ad rows; the value is used only when the row is a conversation.
        final ItemsItem itemsItem = itemsItemArrayList.get(position);
        // Ad rows are only bound while ads exist. If the list holds a null slot but there are no
        // ads, the null slot is left unbound.
        if (mediasItems != null && mediasItems.size() > 0) {
            // Only the first ad is handed to bind; the pager shows the full list through
            // adsViewPagerAdapter.
            MediasItem mediasItem = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                // Only the most recently bound ad holder is kept; each ad holder's scroll listener
                // drives its own pager.
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(mediasItem, position);
            } else {
                main_viewHolder = (AdapterMessagingDisplay.ContentViewHolder) holder;
                main_viewHolder.bind(itemsItem, position);
            }
        } else if (holder instanceof ContentViewHolder) {
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(itemsItem, position);
        }

    }


    @Override
    public int getItemCount() {
        // Null ad slots count as rows too.
        return itemsItemArrayList.size();
    }


    public class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView), so itemView is already set when these
         * lookups run, once per inflated row.
         */
        CircleImageView profile_photo = itemView.findViewById(R.id.profilePhoto);
        TextView user_name = itemView.findViewById(R.id.userName);
        TextView message = itemView.findViewById(R.id.message);
        AATextView datetime = itemView.findViewById(R.id.datetime);
        LinearLayout mainLayout = itemView.findViewById(R.id.main_linaer_layout);
        ImageView GreenDot = itemView.findViewById(R.id.green_dot);
        /**
         * Captured at creation, before any bind changes them, so the read branch below can undo
         * unread styling.
         */
        int defaultMessageColor = message.getCurrentTextColor();
        int defaultUserNameColor = user_name.getCurrentTextColor();
        Typeface defaultMessageTypeface = message.getTypeface();

        ContentViewHolder(View itemView) {
            super(itemView);
        }

        void bind(final ItemsItem itemsItem, final int layoutPosition) {
            // bind reads the list at layoutPosition rather than the itemsItem parameter;
            // onBindViewHolder passes both for the same position.
            Glide.with(context)
                    .load(itemsItemArrayList.get(layoutPosition).getProfilePicUrl())
                    .into(profile_photo);

            // The font is loaded from assets on each bind.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SF_Pro_Display_Medium.otf");
            user_name.setTypeface(typeface);
            user_name.setText(AppConstant.capitalize(itemsItemArrayList.get(layoutPosition).getName()));

            // A missing or empty last message clears the previous text, since rows are recycled.
            if (itemsItemArrayList.get(layoutPosition).getLastMessage() != null && itemsItemArrayList.get(layoutPosition).getLastMessage().length() > 0) {
                if (itemsItemArrayList.get(layoutPosition).getLastMessage() != null) {
                    // Own messages get the prefix "You:", and others get the capitalized name and
                    // a colon, as in "Name:hello".
                    if (itemsItemArrayList.get(layoutPosition).getSenderUserId().equalsIgnoreCase(PreferenceManger.getStringValue(AppConstant.USER_ID))) {
                        String message_text = "You:" + itemsItemArrayList.get(layoutPosition).getLastMessage();
                        this.message.setText(message_text);
                    } else {
                        String message_text = AppConstant.capitalize(itemsItemArrayList.get(layoutPosition).getName()) + ":" + itemsItemArrayList.get(layoutPosition).getLastMessage();
                        this.message.setText(message_text);
                    }
                }
            } else {
                this.message.setText("");
            }

            /**
             *For Converting Time//
             **/
            String dateTime = itemsItemArrayList.get(layoutPosition).getLastMessageSentAt().split("\\.")[0];
            // Splitting on "." drops the fractional seconds, and index 10, the separator between
            // date and time, becomes "," so the text fits the pattern below.
            StringBuilder dateTimeString = new StringBuilder(dateTime);
            dateTimeString.setCharAt(10, ',');

            // Parsed and formatted in the device zone, so the text keeps the same wall-clock value
            // with a space in place of the comma; getDate then reads it as GMT.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
            Date d = null;
            try {
                d = simpleDateFormat.parse(dateTimeString.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = simpleDateFormat1.format(d);
            String finalDate = getDate(date);

            // convertTimeToText returns null for unparsable input, and setText shows null as empty
            // text.
            datetime.setText(convertTimeToText(finalDate));

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Static fields carry the conversation into MessangingDataActivity and must be
                    // set before it starts; the list is read at the bound index at tap time, not
                    // at bind time.
                    AppConstant.messageData = itemsItemArrayList.get(layoutPosition).getMessages();
                    AppConstant.messageName = itemsItemArrayList.get(layoutPosition).getName();
                    AppConstant.messageUserId = itemsItemArrayList.get(layoutPosition).getUserId();
                    AppConstant.messageProfile = itemsItemArrayList.get(layoutPosition).getProfilePicUrl();
                    AppConstant.isuserOnline = itemsItemArrayList.get(layoutPosition).isIsOnline();
                    AppConstant.OpponentId = itemsItemArrayList.get(layoutPosition).getUserId();
                    if (itemsItemArrayList.get(layoutPosition).getHeadLine() != null) {
                        AppConstant.messageHeadline = itemsItemArrayList.get(layoutPosition).getHeadLine();
                    } else {
                        AppConstant.messageHeadline = "";
                    }
                    Intent intent = new Intent(context, MessangingDataActivity.class);
                    // No FLAG_ACTIVITY_NEW_TASK is added here, so context has to be one that can
                    // start an activity directly.
                    context.startActivity(intent);
                }
            });
            // Bold and black are applied for unread rows and undone for read ones, since rows are
            // recycled.
            if (itemsItemArrayList.get(layoutPosition).isIsUnRead()) {
                message.setTypeface(message.getTypeface(), Typeface.BOLD);
                message.setTextColor(ContextCompat.getColor(context, R.color.black));
                user_name.setTypeface(user_name.getTypeface(), Typeface.BOLD);
                user_name.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else {
                message.setTypeface(defaultMessageTypeface);
                message.setTextColor(defaultMessageColor);
                user_name.setTextColor(defaultUserNameColor);
            }

            // The dot is GONE, not INVISIBLE, for offline users, so it takes no space.
            if (itemsItemArrayList.get(layoutPosition).isIsOnline()) {
                GreenDot.setVisibility(View.VISIBLE);
            } else {
                GreenDot.setVisibility(View.GONE);
            }
        }
    }

    // Converts a GMT timestamp to the device's default time zone
    private String getDate(String gmtDateTime) {
        // The pattern is the same in and out, so only the clock shifts: on a device at GMT+2,
        // 23:30:00 GMT becomes 01:30:00 on the next day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date value;
        try {
            value = formatter.parse(gmtDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            value = null;
        }

        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormatter.setTimeZone(TimeZone.getDefault());
        return dateFormatter.format(value);
    }

    /**
     * Parses the time in the device zone, rounds the gap from now to whole minutes and picks the
     * coarsest fitting unit; it returns null if the text does not parse. A time in the future
     * gives a negative gap and "a few seconds ago".
     */
    public static String convertTimeToText(String dataDate) {

        String suffix = " ago";

        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date pasTime = dateFormat.parse(dataDate);

            Date nowTime = new Date();

            long dateDiff = nowTime.getTime() - pasTime.getTime();

            // Whole seconds divided by 60.0 and rounded: 90 s gives 1.5, so 2 minutes, while 29 s
            // gives 0 and "a few seconds ago".
            long minute = Math.round(TimeUnit.MILLISECONDS.toSeconds(dateDiff) / 60.0);

            if (minute < 1) {
                return "a few seconds" + suffix;
            }
            if (minute < 60) {
                return (minute == 1 ? "a minute" : minute + " minutes") + suffix;
            }
            // Each unit rounds from the one before: 3570 s rounds to 60 minutes, then to 1 hour,
            // giving "an hour ago"; 90 minutes rounds to 2 hours.
            long hour = Math.round(minute / 60.0);
            if (hour < 24) {
                return (hour == 1 ? "an hour" : hour + " hours") + suffix;
            }
            long day = Math.round(hour / 24.0);
            if (day < 7) {
                return (day == 1 ? "a day" : day + " days") + suffix;
            }
            // Gaps of 7 to 28 days use rounded weeks: 10 days gives 1.43, "a week ago", and 25
            // days gives 3.57, "4 weeks ago". 29 and 30 days give "a month ago".
            if (day <= 28) {
                long week = Math.round(day / 7.0);
                return (week == 1 ? "a week" : week + " weeks") + suffix;
            }
            if (day <= 30) {
                return "a month" + suffix;
            }
            if (day < 365) {
                // Gaps of 31 to 364 days use 30-day months: 350 days rounds to 12 and reads "an
                // year ago", while 45 days gives 1.5, rounded to 2, "2 months ago".
                long month = Math.round(day / 30.0);
                String convTime = "a month";
                if (month == 12) {
                    convTime = "an year";
                } else if (month != 1) {
                    convTime = month + " months";
                }
                return convTime + suffix;
            }
            // 548 days gives 1.501, which rounds to "2 years ago".
            long year = Math.round(day / 365.0);
            return (year != 1 ? year + " years" : "an year") + suffix;

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("ConvTimeE", e.getMessage());
            return null;
        }
    }

    /**
     * Sends one view-count record for the ad at this page index in the static mediasItems list,
     * tagged with the signed-in user's id; the index must lie within that list.
     */
    public static void BusinessCount(int position) {
        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(position).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(position).getAdvertiseId());

        // The response is only logged, and nothing waits on it.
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
}
