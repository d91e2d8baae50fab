package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortario.alumnialliances.Retrofit.pojoClasses.MarketAdsResponse.MarketAdsResponse;

import java.util.ArrayList;

/**
 * Pager of the marketplace ad slots in AdapterMarketplace: one page per ad of the
 * getMarketplaceAds reply. The reply's ads carry no fields the app reads, so each page is a
 * plain image view.
 */
public class MarketAdsViewPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<MarketAdsResponse> ads;

    public MarketAdsViewPagerAdapter(Context context, ArrayList<MarketAdsResponse> ads) {
        this.context = context;
        this.ads = ads;
    }

    /**
     * Each page is a new, empty ImageView. The ad at this position is not read.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewPager.LayoutParams());
        ((ViewPager) container).addView(view);
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem removes it as a View.
        return view;
    }

    @Override
    public int getCount() {
        // One page per ad. The list is held by reference, so changes to it show only after
        // notifyDataSetChanged.
        return ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
