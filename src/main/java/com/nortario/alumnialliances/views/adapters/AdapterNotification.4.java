package com.nortario.alumnialliances.views.adapters;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse.MediasItem;
import com.nortario.alumnialliances.customUI.AutoScrollViewPager;
import com.nortario.alumnialliances.views.adapter.AdsViewPagerAdapter;
import java.util.Timer;

public class AdapterNotification extends RecyclerView.Adapter {
    boolean isScrolling = false;
    AdViewHolder Ads_viewHolder;
    boolean isadded = false;
    int isaddedPos = 0;
    int lastAdPosition = 0;
    AdsViewPagerAdapter adsViewPagerAdapter;
    RecyclerView mRecyclerView;
    int viewpager_viewcount_postion = 0;

    private class AdViewHolder extends RecyclerView.ViewHolder {
        Timer timer;
        View bottom_view;
        int currentPage = 0;
        int NUM_PAGES = 0;
        AutoScrollViewPager viewpager;
        final long DELAY_MS = 1000;
        final long PERIOD_MS = 20000;


        AdViewHolder(View itemView) {
            super(itemView);
            viewpager = itemView.findViewById(R.id.viewpager);
            // Swiping is disabled, so the pager moves only through the auto scroll started below.
            viewpager.setPagingEnabled(false);
            bottom_view = itemView.findViewById(R.id.bottom_view);
            bottom_view.setVisibility(View.GONE);
        }

        void bind(MediasItem item, int pos) {

            viewpager.setAdapter(adsViewPagerAdapter);
            adsViewPagerAdapter.notifyDataSetChanged();

            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

            // The restart logic needs LinearLayoutManager for
            // findFirstCompletelyVisibleItemPosition. With no items, no scroll listener is added.
            if (layoutManager instanceof LinearLayoutManager && getItemCount() > 0) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                        int firstCompletelyVisibleItemPosition = llm.findFirstCompletelyVisibleItemPosition();

                        // Clearing the flag whenever the first fully visible row moves off the
                        // last triggered position makes the restart fire once per arrival. For
                        // example, reaching row 10 fires it, further scroll events at 10 do not,
                        // and moving to 11 and back to 10 fires it again.
                        if (firstCompletelyVisibleItemPosition != isaddedPos) {
                            isadded = false;
                        }
                        // Restart the ad pager once each time a new multiple-of-five row becomes the first fully visible item
                        if ((firstCompletelyVisibleItemPosition == 0 && !isadded) ||
                                (firstCompletelyVisibleItemPosition == 5 && !isadded) ||
                                (firstCompletelyVisibleItemPosition % 5 == 0 && !isadded)) {
                            // Only positions of 5 or more are recorded, so returning to row 0
                            // keeps the previous value.
                            if (firstCompletelyVisibleItemPosition >= 5) {
                                lastAdPosition = firstCompletelyVisibleItemPosition;
                            }
                            // This acts on the holder stored in Ads_viewHolder, not necessarily
                            // the one being bound.
                            Ads_viewHolder.viewpager.setCurrentItem(0);

                            Ads_viewHolder.viewpager.startAutoScroll(14000);
                            Ads_viewHolder.viewpager.setInterval(10000);

                            Ads_viewHolder.timer = new Timer();
                            Ads_viewHolder.currentPage = 0;


                            isadded = true;
                            isaddedPos = firstCompletelyVisibleItemPosition;


                            // The tracker is reset before reporting page 0, so the page listener
                            // calls BusinessCount again only once the index actually differs.
                            viewpager_viewcount_postion = 0;
                            BusinessCount(0);

                            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                    // onPageScrolled fires many times during one page change, so
                                    // the index comparison limits BusinessCount to one call per
                                    // new page.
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
                            });
                        }
                    }
                });

            }

        }

    }

}
