/*
 * Hosts a tabbed screen: a ViewPager filled by ManageAllPagerAdapter, with a PagerSlidingTabStrip
 * above it. The selected tab's title is white and the others use the inactive colour, the keyboard
 * is hidden while pages scroll, and a back image closes the screen.
 */
package com.nortario.alumnialliances.views.fragments.MyNetworkViews;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.adapter.ManageAllPagerAdapter;

public class ManageMyNetworks extends AppCompatActivity {


    private ViewPager viewPager;
    PagerSlidingTabStrip pagerSlidingTabStrip;
    private ManageAllPagerAdapter mAdapter;
    LinearLayout mTabsLinearLayout;
    ImageView backImage;
    public static int width;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_my_networks);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }

        // init looks up views, so it must run after setContentView.
        init();
    }

    private void init() {
        viewPager = (ViewPager)findViewById(R.id.pager);
        pagerSlidingTabStrip = (PagerSlidingTabStrip)findViewById(R.id.tabs);
        // Stretches the tabs to share the strip's full width.
        pagerSlidingTabStrip.setShouldExpand(true);
        mAdapter = new ManageAllPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        pagerSlidingTabStrip.setAllCaps(false);
        pagerSlidingTabStrip.setTextSize(45);
        // Called after viewPager.setAdapter, because the strip builds its tabs from the pager's
        // adapter and rejects a pager without one.
        pagerSlidingTabStrip.setViewPager(viewPager);
        pagerSlidingTabStrip.setTextColor(getResources().getColor(R.color.white));
        pagerSlidingTabStrip.setIndicatorColor(getResources().getColor(R.color.white));
        // Child 0 of the strip is cast to the LinearLayout that holds the tab views; each tab is
        // then cast to TextView, so every tab must be a text tab.
        mTabsLinearLayout = ((LinearLayout)pagerSlidingTabStrip.getChildAt(0));

        // The pager starts on page 0, so tab 0 is white at first and every other tab uses the
        // inactive colour.
        for(int i = 0; i< mTabsLinearLayout.getChildCount(); i++)
        {
            TextView tvTabTitle = (TextView) mTabsLinearLayout.getChildAt(i);
            if(i == 0)
            {
                tvTabTitle.setTextColor(Color.WHITE);
            }
            else {
                tvTabTitle.setTextColor(getResources().getColor(R.color.inactive_tab_color));
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a swipe, so the keyboard is hidden as
                // soon as the page starts to move.
                AppConstant.hideKeyboard(ManageMyNetworks.this);

            }

            @Override
            public void onPageSelected(int position) {
                // Recolours every tab on each selection, so exactly the tab at position is white.
                for(int i = 0; i< mTabsLinearLayout.getChildCount(); i++)
                {
                    TextView tvTabTitle = (TextView) mTabsLinearLayout.getChildAt(i);
                    if(i == position)
                    {
                        tvTabTitle.setTextColor(Color.WHITE);
                    }
                    else {
                        tvTabTitle.setTextColor(getResources().getColor(R.color.inactive_tab_color));
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The back image behaves like the system back button.
        backImage  = (ImageView)findViewById(R.id.bacImage);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
    }
}
