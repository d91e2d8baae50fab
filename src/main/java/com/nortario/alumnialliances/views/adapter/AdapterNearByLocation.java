/*
 * Feeds a RecyclerView of nearby people in which null entries in the list stand for ad slots.
 * Content rows show a photo, name, class year, a distance line worked out from the position given
 * through passLatLong, industry or degree, role badges, and a button panel chosen by friendship or
 * follow state. Ad rows all show one pager over the media list, and each ad holder adds its own
 * scroll listener to the RecyclerView captured in onAttachedToRecyclerView. That listener starts
 * the pager's auto-scroll when certain rows become the first fully visible one. Each time a
 * different ad page comes up, BusinessCount posts a view count for it through Retrofit, reading
 * the static media list that the constructor stores.
 */
package com.nortario.alumnialliances.views.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo.BusinessAdsCount;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NearByLocationPojo.ItemsItem;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.utils.PreferenceManger;
import com.nortario.alumnialliances.views.activity.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterNearByLocation extends RecyclerView.Adapter {
    Context context;
    ButtonPannelAdapterLocation buttonPannelAdapter;
    /**
     * Static so that the static BusinessCount can read it. Each new adapter overwrites it, so
     * every instance and every pending count uses the list given last.
     */
    public static ArrayList<MediasItem> mediasItems;
    ArrayList<String> showIteamsList = new ArrayList<>();
    private ArrayList<ItemsItem> itemsItems;
    /**
     * getItemViewType returns these codes: a null entry in itemsItems gives AD_TYPE (0) and any
     * other entry gives CONTENT_TYPE (1). They are static and non-final, so changing either one
     * affects every instance.
     */
    public static int AD_TYPE = 0;
    public static int CONTENT_TYPE = 1;
    /**
     * The viewer's own position stays 0.0 until passLatLong is called. ContentViewHolder.bind
     * measures every distance from it.
     */
    double currentLatitude, currentLongitude;
    /**
     * Set in onAttachedToRecyclerView. AdViewHolder.bind reads its layout manager and adds scroll
     * listeners to it, so an ad row must not be bound before the adapter is attached.
     */
    RecyclerView mRecyclerView;
    boolean isScrolling = false;
    /**
     * Every ad holder's scroll listener shares isadded, isaddedPos and lastAdPosition. While
     * isadded is true and the first fully visible row stays at isaddedPos, no new start fires.
     */
    boolean isadded = false;
    int isaddedPos = 0;
    /**
     * Index of the ad page last counted by BusinessCount. Each start resets it to 0, so later page
     * changes are compared against the first page.
     */
    int viewpager_viewcount_postion=0;
    AdViewHolder Ads_viewHolder;
    AdsViewPagerAdapter adsViewPagerAdapter;
    ContentViewHolder main_viewHolder;
    int lastAdPosition = 0;
    /**
     * The fresh lists are replaced at once by the arguments, so the adapter reads the caller's own
     * lists, and a caller that changes them must notify the adapter. The pager adapter is built
     * once here and shared by every ad row.
     */
    public AdapterNearByLocation(Context context, ArrayList<ItemsItem> itemsItems, ArrayList<MediasItem> mediasItems) {
        this.context = context;
        this.itemsItems = new ArrayList<>();
        this.itemsItems = itemsItems;
        this.mediasItems=new ArrayList<>();
        this.mediasItems=mediasItems;
        adsViewPagerAdapter = new AdsViewPagerAdapter(context,mediasItems);
    }

    /**
     * Only stores the coordinates. Rows bound before this call measure from 0.0, 0.0, and rows
     * already on screen keep their text until they are bound again.
     */
    public void passLatLong(double latitude, double longitude) {
        this.currentLatitude = latitude;
        this.currentLongitude = longitude;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        if (viewType == AD_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_ad_layout, parent, false);

            return new AdViewHolder(itemView);

        } else if (viewType == CONTENT_TYPE) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_near_by_alumni, parent, false);
            return new ContentViewHolder(v);
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount counts the null ad slots too, so an ad's adapter position is its index in
        // itemsItems.
        ItemsItem object = itemsItems.get(position);
        if (object == null) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // When there is no media, only content rows are bound. A null slot keeps its ad holder
        // unbound.
        ItemsItem object = itemsItems.get(position);
        // Each ad row binds the first media item. The pager it shows covers the whole list through
        // the shared adsViewPagerAdapter.
        if (mediasItems != null && mediasItems.size() > 0) {
            MediasItem object1 = mediasItems.get(0);
            if (getItemViewType(position) == AD_TYPE) {
                // Only the most recently bound ad holder is kept. Each ad holder's scroll listener
                // drives that holder's own pager.
                Ads_viewHolder = (AdViewHolder) holder;
                Ads_viewHolder.bind(object1, position);
            } else {
                main_viewHolder = (ContentViewHolder) holder;
                main_viewHolder.bind(object, position);
            }
        } else if (getItemViewType(position) == CONTENT_TYPE) {
            main_viewHolder = (ContentViewHolder) holder;
            main_viewHolder.bind(object, position);
        }


    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;


    }

    @Override
    public int getItemCount() {
        return itemsItems.size();
    }

    /**
     * Builds the action buttons for one person and sets a new panel adapter on rv each time.
     * showIteamsList is a single list shared by every row. Each call clears and refills it, and
     * each panel gets its own copy of its contents.
     */
    public void setButtonRecyclerviewData(ProgressBar progressBar, RecyclerView rv, ItemsItem itemsItem) {
        // Non-influencers get buttons from their friendship status, compared case-insensitively,
        // and influencers get Follow or Unfollow. The status must be non-null. A status matching
        // none of the four values leaves the list as the previous call left it.
        if (!itemsItem.isIsInfluencer()) {
            if (itemsItem.getFriendshipStatus().equalsIgnoreCase("New")) {
                showIteamsList.clear();
                showIteamsList.add("Connect");
                showIteamsList.add("Message");
            } else if (itemsItem.getFriendshipStatus().equalsIgnoreCase("sent")) {
                showIteamsList.clear();
                showIteamsList.add("Cancel Request");
                showIteamsList.add("Message");
            } else if (itemsItem.getFriendshipStatus().equalsIgnoreCase("Accepted")) {
                showIteamsList.clear();
                showIteamsList.add("Message");
            } else if (itemsItem.getFriendshipStatus().equalsIgnoreCase("Pending")) {
                // When the pending request was sent by this person, the viewer may accept it.
                // Otherwise the viewer sent it and may cancel it.
                if (itemsItem.getFriendRequestSenderId().equalsIgnoreCase(itemsItem.getId())) {
                    showIteamsList.clear();
                    showIteamsList.add("Accept Request");
                    showIteamsList.add("Message");
                } else {
                    showIteamsList.clear();
                    showIteamsList.add("Cancel Request");
                    showIteamsList.add("Message");
                }
            }


        } else {
            if (itemsItem.isIsFollow()) {
                showIteamsList.clear();
                showIteamsList.add("Unfollow");
            } else {
                showIteamsList.clear();
                showIteamsList.add("Follow");
            }

        }
        buttonPannelAdapter = new ButtonPannelAdapterLocation(context, new ArrayList<>(showIteamsList), itemsItem, progressBar);
        rv.setAdapter(buttonPannelAdapter);

    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        CircleImageView event_photo;
        AATextView userName, influencer_tv, student_tv, miles, connect, message, degree, school, graduation, graduated_year,
        industry_name;
        LinearLayout influencer, student, industry, degree_layout;
        RecyclerView buttonPannelRecyclerview;
        ProgressBar progress;

        ContentViewHolder(View view) {
            super(view);

            event_photo = (CircleImageView) itemView.findViewById(R.id.profilePhoto);
            userName = (AATextView) itemView.findViewById(R.id.userName);
            influencer_tv = (AATextView) itemView.findViewById(R.id.influencer_tv);
            student_tv = (AATextView) itemView.findViewById(R.id.student_tv);
            miles = (AATextView) itemView.findViewById(R.id.miles);
            connect = (AATextView) itemView.findViewById(R.id.connect);
            message = (AATextView) itemView.findViewById(R.id.message);
            degree = (AATextView) itemView.findViewById(R.id.degree);
            school = (AATextView) itemView.findViewById(R.id.school);
            graduation = (AATextView) itemView.findViewById(R.id.graduation);
            graduated_year = (AATextView) itemView.findViewById(R.id.graduated_year);
            influencer = (LinearLayout) itemView.findViewById(R.id.influencer);
            student = (LinearLayout) itemView.findViewById(R.id.student);
            industry = (LinearLayout) itemView.findViewById(R.id.industry);
            degree_layout = (LinearLayout) itemView.findViewById(R.id.university_layout);
            industry_name = (AATextView) itemView.findViewById(R.id.designation);
            buttonPannelRecyclerview = itemView.findViewById(R.id.button_panel_recyclerview);
            progress = itemView.findViewById(R.id.progress);


        }

        /**
         * Fills one person row. Because holders are recycled, each visibility and listener that
         * varies by row is set again here.
         */
        @SuppressLint("SetTextI18n")
        void bind(ItemsItem itemsItem, int position) {
            // Glide shows this placeholder while the image loads and when the load fails.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.profile_placeholder_emty_view);
            options.error(R.drawable.profile_placeholder_emty_view);
            // When there is no picture, the placeholder is shown. For name, class year and
            // graduation text, the view keeps whatever a recycled row last set.
            if (itemsItem.getProfilePic() != null && itemsItem.getProfilePic().length() > 0) {
                // Reads the same entry that onBindViewHolder passed in as itemsItem.
                Glide.with(context).load(itemsItems.get(position).getProfilePic()).apply(options).into(event_photo);
            } else {
                // Clearing the view cancels any Glide load started for a previous row, so a late
                // image cannot land on this recycled view.
                Glide.with(context).clear(event_photo);
                event_photo.setImageResource(R.drawable.profile_placeholder_emty_view);
            }
            if (itemsItem.getFullName() != null && itemsItem.getFullName().length() > 0) {
                userName.setText(AppConstant.capitalize(itemsItems.get(position).getFullName()));
            }
            if (itemsItem.getPlaceHolder2() != null && itemsItem.getPlaceHolder2().length() > 0) {
                graduated_year.setText("Class of " + itemsItem.getPlaceHolder2());
            }

            if (itemsItem.getPlaceHolder1() != null && itemsItem.getPlaceHolder1().length() > 0) {
                graduation.setText(itemsItem.getPlaceHolder1());
            }
            // City matches show the city name in bold instead of a distance. getMatchReason must
            // be non-null.
            if (itemsItem.getMatchReason().equalsIgnoreCase("City")) {
                String distanceHtml = AppConstant.capitalize(itemsItem.getFirstName()) + " " + "is in <b>" + itemsItem.getCityName() + "</b> ";
                miles.setText(Html.fromHtml(distanceHtml));
            } else if ((itemsItem.getCurrentLat() != 0 && itemsItem.getCurrentLong() != 0) || (itemsItem.getCurrentLat() != 0 && itemsItem.getCurrentLong() != 0)) {

                Log.e("current lat long  ", currentLatitude + "     " + currentLongitude);
                Log.e("opponent lat long  ", itemsItem.getCurrentLat() + "     " + itemsItem.getCurrentLong());

                Location locationA = new Location("locationA");
                locationA.setLatitude(currentLatitude);
                locationA.setLongitude(currentLongitude);

                Location locationB = new Location("locationA");
                locationB.setLatitude(itemsItem.getCurrentLat());
                locationB.setLongitude(itemsItem.getCurrentLong());

                // distanceTo gives metres. A value under one metre prints as "0." followed by
                // digits, so the startsWith check shows 0 miles.
                double distance = locationA.distanceTo(locationB);
                if (String.valueOf(distance).startsWith("0")) {
                    String distanceHtml = AppConstant.capitalize(itemsItem.getFirstName()) + " " + "is " + "<b>" + "0" + "</b>" + " miles away";
                    miles.setText(Html.fromHtml(distanceHtml));
                } else {
                    // Converts metres to miles at 1609 m per mile. For example, 8045 m gives 5.0,
                    // shown as 5, and 800 m gives about 0.497, shown as 0.5, because #.# keeps at
                    // most one decimal. Both branches format the value the same way.
                    double dis1 = distance / 1609;
                    if (String.valueOf(dis1).startsWith("0")) {

                        DecimalFormat df = new DecimalFormat("#.#");
                        String distanceHtml = AppConstant.capitalize(itemsItem.getFirstName()) + " " + "is " + "<b>" + df.format(dis1) + "</b>" + " miles away";
                        miles.setText(Html.fromHtml(distanceHtml));
                    } else {
                        DecimalFormat df = new DecimalFormat("#.#");
                        String distanceHtml = AppConstant.capitalize(itemsItem.getFirstName()) + " " + "is " + "<b>" + df.format(dis1) + "</b>" + " miles away";
                        miles.setText(Html.fromHtml(distanceHtml));
                    }

                }


            } else {
                String distanceHtml = AppConstant.capitalize(itemsItem.getFirstName()) + " " + "is " + "<b>" + "0" + "</b>" + " miles away";
                miles.setText(Html.fromHtml(distanceHtml));
            }

            //for industry and degree
            if (itemsItem.getIndustry() != null && itemsItem.getIndustry().length() > 0) {
                // Rows without an industry show the degree layout instead.
                degree_layout.setVisibility(View.GONE);
                industry.setVisibility(View.VISIBLE);
                industry_name.setText(itemsItem.getIndustry());
            } else {
                degree_layout.setVisibility(View.VISIBLE);
                industry.setVisibility(View.GONE);
            }

//        Influencer block
            if (itemsItem.isIsInfluencer()) {
                influencer.setVisibility(View.VISIBLE);
                if (itemsItem.getRole() != null && itemsItem.getRole().length() > 0) {
                    student.setVisibility(View.VISIBLE);
                    student_tv.setText(itemsItem.getRole());
                } else {
                    student.setVisibility(View.GONE);
                }
            } else {
                influencer.setVisibility(View.GONE);
                if (itemsItem.getRole() != null && itemsItem.getRole().length() > 0) {
                    student.setVisibility(View.VISIBLE);
                    student_tv.setText(itemsItem.getRole());
                } else {
                    student.setVisibility(View.GONE);
                }
            }


            // Each bind makes a new flexbox manager that lays the buttons in rows from the left
            // edge. setButtonRecyclerviewData then replaces the panel's adapter.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            buttonPannelRecyclerview.setLayoutManager(layoutManager);
            setButtonRecyclerviewData(progress, buttonPannelRecyclerview, itemsItem);


            //labels on click
            event_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent profileIntent = new Intent(context, ProfileActivity.class);
                    profileIntent.putExtra("user_id", itemsItem.getId());
                    context.startActivity(profileIntent);
                }
            });
            userName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent profileIntent = new Intent(context, ProfileActivity.class);
                    profileIntent.putExtra("user_id", itemsItem.getId());
                    context.startActivity(profileIntent);
                }
            });


        }


    }

    /**
     * Holds one ad row's pager. Binding only sets the pager up; its auto-scroll is started and
     * stopped from a RecyclerView scroll listener.
     */
    private class AdViewHolder extends RecyclerView.ViewHolder {
        AutoScrollViewPager viewpager;
        public View bottom_view;
        int currentPage = 0;
        Timer timer;
        int NUM_PAGES = 0;
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;
        RecyclerView.OnScrollListener scrollListener;
        ViewPager.OnPageChangeListener pageChangeListener;


        AdViewHolder(View itemView) {
            super(itemView);

            viewpager = (AutoScrollViewPager) itemView.findViewById(R.id.viewpager);
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);

        }

        /**
         * Every call replaces this holder's previous scroll listener on the RecyclerView.
         * The listeners all update the same adapter-level flags.
         */
        void bind(MediasItem object, int position) {
            bottom_view.setVisibility(View.VISIBLE);

            // Every ad holder's pager gets the same adapter, and notifyDataSetChanged refreshes it
            // from the shared media list.
            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();
            RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
            // The scroll listener is installed only under a LinearLayoutManager, because it relies
            // on findFirstCompletelyVisibleItemPosition.
            if (lm instanceof LinearLayoutManager && getItemCount() > 0) {
                final LinearLayoutManager llm = (LinearLayoutManager) lm;
                if (scrollListener != null) {
                    mRecyclerView.removeOnScrollListener(scrollListener);
                }
                scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        Log.e("asd", "onscroll");
                        if (newState == recyclerView.SCROLL_STATE_DRAGGING) {
                            isScrolling = true;
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Returns -1 when no row is fully visible. That value matches no start
                        // condition and clears isadded.
                        int int_firstVisibleItem = llm.findFirstCompletelyVisibleItemPosition();
                        // Once the first fully visible row moves off the row that started the ads,
                        // the same start can fire again when that row comes back.
                        if (int_firstVisibleItem != isaddedPos) {
                            isadded = false;
                        }

                        // Ads start when the first fully visible row is 1, 4, or 4 past the last
                        // start. lastAdPosition tracks the last start, so with starts at 4 and
                        // then 8, the next trigger is 12.
                        // Only an ad holder whose row is on screen restarts its own pager.
                        if (itemView.isAttachedToWindow() && ((int_firstVisibleItem == 1 && !isadded) || (int_firstVisibleItem == 4 && !isadded) || (int_firstVisibleItem == lastAdPosition + 4 && !isadded))) {
                            // Position 1 is not stored, so after a start at 1 the next start past
                            // it is still at 4 (0 + 4).
                            if (int_firstVisibleItem >= 4) {
                                lastAdPosition = int_firstVisibleItem;
                            }

                            // Each start begins again from the first ad.
                            viewpager.setCurrentItem(0);
                            viewpager.startAutoScroll(14000);
                            viewpager.setInterval(10000);
                            if (timer != null)
                                timer.cancel();
                            timer = new Timer();
                            currentPage = 0;
                            isadded = true;
                            isaddedPos = int_firstVisibleItem;

                            // Counting page 0 here records a view of the first ad at every start.
                            viewpager_viewcount_postion = 0;
                            BusinessCount(viewpager_viewcount_postion);
                            // Each trigger replaces the page listener added by the previous
                            // trigger.
                            if (pageChangeListener != null) {
                                viewpager.removeOnPageChangeListener(pageChangeListener);
                            }
                            pageChangeListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float v, int i1) {
                                    // count a view each time a different ad page comes up
                                    if (viewpager_viewcount_postion != position) {
                                        // onPageScrolled reports the leftmost page on screen, so
                                        // moving from page 0 to page 1 posts one count, for index
                                        // 1, once page 1 is reached.
                                        viewpager_viewcount_postion = position;
                                        BusinessCount(position);
                                    }
                                }

                                @Override
                                public void onPageSelected(int position) {
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {
                                }
                            };
                            viewpager.addOnPageChangeListener(pageChangeListener);
                        } else {
                            // While isadded holds, the pager keeps running on rows that are not
                            // starts. After the first visible row leaves isaddedPos, the next
                            // scroll clears isadded and stops it.
                            if (!isadded) {
                                viewpager.stopAutoScroll();
                            }
                        }


                    }
                };
                mRecyclerView.addOnScrollListener(scrollListener);
            }


        }
    }


    /**
     * Builds the count request from the stored user id and from the university and advertise ids
     * of the media item at this page index, then posts it asynchronously. The index must be within
     * mediasItems. The result is only logged, and a failure is not retried.
     */
    public static void BusinessCount(int viewpagerpositin) {

        BusinessAdsCount businessAdsCount = new BusinessAdsCount();
        businessAdsCount.setUserId(PreferenceManger.getStringValue(AppConstant.USER_ID));
        businessAdsCount.setUniversityId(mediasItems.get(viewpagerpositin).getUniversityId());
        businessAdsCount.setAdvertiseId(mediasItems.get(viewpagerpositin).getAdvertiseId());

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
