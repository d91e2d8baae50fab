/*
 * Shows a full-screen pager of images and videos passed in the Intent as a serialized MediaList,
 * opening at the "mediaPosition" extra, or 0 when it is absent. The adapter is told of each page
 * selection, stopped in onStop and torn down in onDestroy, tying its media playback to the
 * screen's lifecycle. The back button pops the framework fragment back stack when it has entries
 * and otherwise performs the normal back action.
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
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.MediaList;
import com.nortario.alumnialliances.views.adapter.ViewAllImageVideoGalleryAdapter;

public class ViewAllImageVideoGallery extends AppCompatActivity {

    private ViewPager viewPager;
    private ViewAllImageVideoGalleryAdapter imageVideoGalleryAdapter;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_video_gallery);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        viewPager = (ViewPager)findViewById(R.id.imageVideoGallery);
        backButton = (ImageView)findViewById(R.id.backButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is the framework android.app.FragmentManager, not the AndroidX one, so the
                // count covers only its own back stack.
                FragmentManager fm = getFragmentManager();
                if (fm.getBackStackEntryCount() > 0) {
                    Log.i("MainActivity", "popping backstack");
                    fm.popBackStack();
                } else {
                    Log.i("MainActivity", "nothing on backstack, calling super");
                    ViewAllImageVideoGallery.super.onBackPressed();
                }
            }
        });

        imageVideoGalleryAdapter = new ViewAllImageVideoGalleryAdapter(ViewAllImageVideoGallery.this, (MediaList) getIntent().getSerializableExtra("MediaList"));
        viewPager.setAdapter(imageVideoGalleryAdapter);
        // Keeps up to 10 pages on each side of the current one created, so nearby media is not
        // rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setCurrentItem(getIntent().getIntExtra("mediaPosition", 0));
        // startPosition gets the same extra, with the same default, as the pager's opening page.
        imageVideoGalleryAdapter.startPosition = getIntent().getIntExtra("mediaPosition", 0);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                imageVideoGalleryAdapter.scrolled(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imageVideoGalleryAdapter.killAll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        imageVideoGalleryAdapter.stopAll();
    }
}
