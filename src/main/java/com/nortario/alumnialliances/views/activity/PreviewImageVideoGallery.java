/*
 * Shows a media list passed in the intent under "MediaList" as a swipeable pager, opening at the
 * "mediaPosition" index. The adapter is told about each page change through scrolled, and its
 * stopAll and killAll run when the activity stops and is destroyed. The back button pops the
 * platform fragment back stack if it has entries; otherwise it performs the default back action.
 */
package com.nortario.alumnialliances.views.activity;

import android.app.FragmentManager;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MediaListMarketPreview.MediaListMarketPreview;
import com.nortario.alumnialliances.views.adapter.PreviewImageVideoGalleryAdapter;

public class PreviewImageVideoGallery extends AppCompatActivity {

    private ViewPager previewImageVideoGallery;
    private PreviewImageVideoGalleryAdapter imageVideoGalleryAdapter;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_image_video_gallery);

        previewImageVideoGallery = findViewById(R.id.imageVideoGallery);
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the platform android.app FragmentManager, so only entries on that
                // manager's back stack are counted here.
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    Log.i("MainActivity", "popping backstack");
                    fragmentManager.popBackStack();
                } else {
                    Log.i("MainActivity", "nothing on backstack, calling super");
                    // With an empty back stack this runs the default back action, which finishes
                    // the activity.
                    PreviewImageVideoGallery.super.onBackPressed();
                }
            }
        });
        imageVideoGalleryAdapter = new PreviewImageVideoGalleryAdapter(this,
                (MediaListMarketPreview) getIntent().getSerializableExtra("MediaList"));
        previewImageVideoGallery.setAdapter(imageVideoGalleryAdapter);
        // Up to 10 pages on each side of the current one stay created instead of being torn down
        // while swiping.
        previewImageVideoGallery.setOffscreenPageLimit(10);
        getWindow().setAllowEnterTransitionOverlap(false);
        getWindow().setAllowReturnTransitionOverlap(false);

        // The start index defaults to 0 when the extra is absent, and the same value is also
        // stored on the adapter as startPosition.
        previewImageVideoGallery.setCurrentItem(getIntent().getIntExtra("mediaPosition", 0));
        imageVideoGalleryAdapter.startPosition = getIntent().getIntExtra("mediaPosition", 0);

        // The listener is added after setCurrentItem, so scrolled is not called for the starting
        // page, only for later page changes.
        previewImageVideoGallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                imageVideoGalleryAdapter.scrolled(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's killAll runs on every destroy, including destroys caused by configuration
        // changes.
        imageVideoGalleryAdapter.killAll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stopAll runs whenever the activity leaves the screen, before any destroy.
        imageVideoGalleryAdapter.stopAll();
    }
}
