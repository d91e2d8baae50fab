/*
 * Shows a tabbed screen: a ViewPager filled by AdapterMyMarketPost through the support fragment
 * manager, with a SmartTabLayout strip bound to it. onCreate locks portrait, sets up the toolbar
 * with a close icon that triggers back navigation, colours the status bar, then calls init. init
 * wires the pager and tab strip and keeps tab text colours in step with the selected page: white
 * for the current tab and the inactive colour for the rest. Any swipe also hides the soft
 * keyboard.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.utils.AppConstant;
import com.nortario.alumnialliances.views.adapter.AdapterMyMarketPost;

import java.util.Objects;

public class MyMarketplacePost extends BaseActivity {

    ProgressBar progress;
    private ViewPager viewPager;
    ProgressDialog progressDialog;
    private AdapterMyMarketPost mAdapter;
    LinearLayout mTabsLinearLayout;
    public boolean mShowingBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before any view is inflated.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.my_marketplace_posts);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar was just installed as the support action bar, so requireNonNull expects a
        // bar here and throws a NullPointerException right away if there is none.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // setStatusBarColor exists only from Lollipop onward, and it takes effect only when the
        // window draws the system bar backgrounds itself, so the flag is added first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.dashboard_theam));
        }
        // The close icon replaces the default up arrow, and its click runs the normal back
        // handling.
        toolbar.setNavigationIcon(R.drawable.close_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyMarketplacePost.this != null) {
                    MyMarketplacePost.this.onBackPressed();
                }

            }
        });

        init();
    }

    public void init() {
        viewPager = findViewById(R.id.pager);
        mAdapter = new AdapterMyMarketPost(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Keeps up to two pages on each side of the current one alive instead of the default one,
        // so nearby tab fragments are not destroyed while switching.
        viewPager.setOffscreenPageLimit(2);

        progress = findViewById(R.id.progress);
        progressDialog = new ProgressDialog(this);
        SmartTabLayout viewPagerTab = findViewById(R.id.tabs);
        viewPagerTab.setViewPager(viewPager);
        // The first child of SmartTabLayout is the strip holding one view per tab, and the loops
        // below cast each tab view to TextView, so a tab view of another type would throw
        // ClassCastException.
        mTabsLinearLayout = (LinearLayout) viewPagerTab.getChildAt(0);
        // The initial colouring marks tab 0 white because the pager starts on page 0.
        for (int tabIndex = 0; tabIndex < mTabsLinearLayout.getChildCount(); tabIndex++) {
            TextView tabAt = (TextView) mTabsLinearLayout.getChildAt(tabIndex);
            if (tabIndex == 0) {
                tabAt.setTextColor(Color.WHITE);
            } else {
                tabAt.setTextColor((getResources().getColor(R.color.inactive_tab_color)));
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled fires many times during a single swipe, so the keyboard is hidden
                // as soon as dragging starts.
                AppConstant.hideKeyboard(MyMarketplacePost.this);
            }

            @Override
            public void onPageSelected(int position) {

                // For example, selecting position 2 turns tab 2 white and tabs 0 and 1 to the
                // inactive colour.
                for (int tabIndex = 0; tabIndex < mTabsLinearLayout.getChildCount(); tabIndex++) {
                    TextView tabAt = (TextView) mTabsLinearLayout.getChildAt(tabIndex);
                    if (tabIndex == position) {
                        tabAt.setTextColor(Color.WHITE);
                    } else {
                        tabAt.setTextColor((getResources().getColor(R.color.inactive_tab_color)));
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


}
