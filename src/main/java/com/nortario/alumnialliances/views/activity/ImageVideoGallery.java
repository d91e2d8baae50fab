/*
 * Shows a post's media in a ViewPager, choosing one of two adapters by the runtime class of the
 * "MediaList" extra. onCreate builds exactly one adapter and opens it on the requested page. It
 * then passes each page selection to that adapter's scrolled method. onStop and onDestroy call
 * stopAll and killAll on whichever adapter was built, and tell which one by whether
 * searchGalleryAdapter is non-null.
 */
package com.nortario.alumnialliances.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.MediaList;
import com.nortario.alumnialliances.views.adapter.ImageVideoGalleryAdapter;
import com.nortario.alumnialliances.views.adapter.SearchImageVideoGallaryAdapter;

/**
 * Full-screen pager over a post's images and videos: extras "MediaList" (Newsfeed.MediaList) and
 * "mediaPosition" (the page to open on). Like ViewAllImageVideoGallery, for feed and detail media.
 * A search result's media (SearchBusinessEstatePojo.MediaList) are paged by SearchImageVideoGallaryAdapter.
 */
public class ImageVideoGallery extends AppCompatActivity {

    private ViewPager viewPager;
    /**
     * Only one of these two adapters is created per launch and the other stays null; the lifecycle
     * methods below rely on that to pick one.
     */
    private ImageVideoGalleryAdapter imageVideoGalleryAdapter;
    private SearchImageVideoGallaryAdapter searchGalleryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_video_gallery);
        viewPager = (ViewPager) findViewById(R.id.imageVideoGallery);
        ImageView backButton = (ImageView) findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A missing extra opens the first page.
        int position = getIntent().getIntExtra("mediaPosition", 0);
        // A search result's MediaList is a different class from the feed's, so this instanceof
        // test sends it to the search adapter; any other value falls through to the feed adapter.
        if (getIntent().getSerializableExtra("MediaList") instanceof com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.MediaList) {
            searchGalleryAdapter = new SearchImageVideoGallaryAdapter(this,
                    (com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.MediaList) getIntent().getSerializableExtra("MediaList"));
            // startPosition is set before setAdapter, so it is already in place when the pager
            // first builds its pages.
            searchGalleryAdapter.startPosition = position;
            viewPager.setAdapter(searchGalleryAdapter);
            viewPager.setCurrentItem(position);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    searchGalleryAdapter.scrolled(position);
                }
            });
            // Returning here keeps the feed adapter from also being built, which would leave both
            // adapter fields set.
            return;
        }
        imageVideoGalleryAdapter = new ImageVideoGalleryAdapter(this, (MediaList) getIntent().getSerializableExtra("MediaList"));
        imageVideoGalleryAdapter.startPosition = position;
        viewPager.setAdapter(imageVideoGalleryAdapter);
        // Keeps up to ten pages on each side of the current one alive, so pages already built are
        // not torn down and rebuilt while swiping; only the feed branch sets this.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                imageVideoGalleryAdapter.scrolled(position);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // searchGalleryAdapter is non-null only when onCreate took the search branch.
        if (searchGalleryAdapter != null) {
            searchGalleryAdapter.stopAll();
            return;
        }
        imageVideoGalleryAdapter.stopAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchGalleryAdapter != null) {
            searchGalleryAdapter.killAll();
            return;
        }
        imageVideoGalleryAdapter.killAll();
    }
}
