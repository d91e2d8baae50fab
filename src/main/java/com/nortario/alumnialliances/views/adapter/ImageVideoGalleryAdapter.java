/*
 * Pages through a post's media in a ViewPager, showing images with Glide and videos with one
 * ExoPlayer per video page. init fills five parallel lists with one null slot per media item.
 * instantiateItem fills a position's slots: its view, and for a video also its player, player
 * view, URI and media source. The host drives playback: scrolled plays only the player at the
 * given page and hides the other player views, stopAll pauses every player, and killAll stops and
 * releases them. startPosition, which is 0 unless the host sets it, chooses the page that starts
 * playing by itself.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed.MediaList;

import java.util.ArrayList;
import java.util.List;

public class ImageVideoGalleryAdapter extends PagerAdapter {

    /**
     * videoUris, mediaSources, simpleExoPlayerViews, mediaViews and exoPlayers are all indexed by
     * media position and sized by init. A slot stays null until its page is built, and image pages
     * set their player slots to null.
     */
    List<Uri> videoUris;
    List<MediaSource> mediaSources;
    List<SimpleExoPlayerView> simpleExoPlayerViews;
    /**
     * Public so the host can set it before the pager builds its first pages.
     */
    public int startPosition;
    Context mContext;
    LayoutInflater layoutInflater;
    /**
     * Last inflated page view; each page's view is also stored in mediaViews.
     */
    View currentView;
    SimpleExoPlayerView exoPlayerView;
    List<View> mediaViews;
    List<SimpleExoPlayer> exoPlayers;
    MediaList mediaList;
    SimpleExoPlayer exoPlayer;
    /**
     * Set once the start page has played by itself, so building that page again does not restart
     * playback.
     */
    private boolean autoPlayed;
    int[] layouts = {R.layout.add_on_single_image, R.layout.test_layout, R.layout.add_on_three_images, R.layout.test_layout, R.layout.add_on_four_plus_images};

    public ImageVideoGalleryAdapter(@NonNull Context context, MediaList mediaList) {
        mContext = context;
        this.mediaList = mediaList;
        // The slots are sized from the media count here while getCount reads the live list, so the
        // media list must not grow after construction.
        init(mediaList.getMediaList().size());

    }


    @Override
    public int getCount() {
        return mediaList.getMediaList().size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        Uri uri;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new track selector is made on every call, whether the page shows a video or not.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector((new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())));
        // Only video pages get a player; the exoPlayer field holds the most recent one, and
        // killAll releases the players stored in exoPlayers.

        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("external_video");
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        final Media media = mediaList.getMediaList().get(position);
        // A page is treated as an image when the item is an image with a non-empty URL, or when
        // its name is news_wire_photo whatever its type, because && binds tighter than ||.
        if (media.getUrl() != null && media.getUrl().length() > 0 && media.getMimeType().equalsIgnoreCase("image") || media.getName().equalsIgnoreCase("news_wire_photo")) {
            currentView = layoutInflater.inflate(R.layout.layout_imageview, container, false);
            ImageView imageView = currentView.findViewById(R.id.image);
            Glide.with(mContext).load(media.getUrl()).into(imageView);
            mediaViews.set(position, currentView);
            // Image pages clear their player slots, so scrolled, autoPlay, stopAll and killAll
            // skip this position.
            exoPlayers.set(position, null);
            simpleExoPlayerViews.set(position, null);
        } else if (media.getMimeType().equalsIgnoreCase("video")) {
            currentView = layoutInflater.inflate(R.layout.layout_videoview, container, false);
            mediaViews.set(position, currentView);
            // The video page builds its own player with the shared track selector, releasing any
            // player left from an earlier instance of this page.
            if (exoPlayers.get(position) != null) {
                exoPlayers.get(position).release();
            }
            this.exoPlayer = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector);
            exoPlayers.set(position, this.exoPlayer);
            simpleExoPlayerViews.set(position, (SimpleExoPlayerView) mediaViews.get(position).findViewById(R.id.videoPlayer));
            simpleExoPlayerViews.get(position).setPlayer(exoPlayers.get(position));
            String path = media.getUrl();
            uri = Uri.parse(path);
            videoUris.set(position, uri);
            // ExtractorMediaSource loads the URL over HTTP with the user agent external_video; the
            // two null arguments give it no event handler and no listener.
            mediaSources.set(position, new ExtractorMediaSource(videoUris.get(position), dataSourceFactory, extractorsFactory, null, null));
            // prepare starts loading, but playback waits for setPlayWhenReady(true) from autoPlay
            // or scrolled.
            exoPlayers.get(position).prepare(mediaSources.get(position));
        }
        // Autoplay runs once, when the start page is first built, so the start page's player exists.
        if (position == startPosition && !autoPlayed) {
            autoPlayed = true;
            autoPlay();
        }

        // Items that match neither branch have no view in their slot, so nothing is added. The
        // slot's view is returned either way, and it is the object that isViewFromObject and
        // destroyItem work on.
        if (mediaViews.get(position) != null && media.getUrl() != null && media.getUrl().length() > 0) {
            container.addView(mediaViews.get(position));
        }

        return mediaViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Every page layout's root must be a LinearLayout because of this cast. The page's player
        // stays in exoPlayers; it is released only by killAll or when the page is built again.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals((LinearLayout) o);
    }

    /**
     * Call with the page now selected. Example: with videos at 1 and 3 and position 3, player 3
     * plays and its view shows, while player 1 pauses and its view is hidden; image slots are
     * skipped.
     */
    public void scrolled(int position) {
        for (int i = 0; i < exoPlayers.size(); i++) {
            SimpleExoPlayer exoPlayer1 = exoPlayers.get(i);
            SimpleExoPlayerView simpleExoPlayerView = simpleExoPlayerViews.get(i);
            if (exoPlayer1 != null) {
                if (i == position) {
                    exoPlayer1.setPlayWhenReady(true);
                } else {
                    exoPlayer1.setPlayWhenReady(false);
                }
            }
            if (simpleExoPlayerView != null) {
                if (i == position) {
                    simpleExoPlayerView.setVisibility(View.VISIBLE);
                } else {
                    simpleExoPlayerView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Released players stay in exoPlayers, so after this only building a page again gives that
     * page a working player.
     */
    public void killAll() {
        for (SimpleExoPlayer exoPlayer1 : exoPlayers) {
            if (exoPlayer1 != null) {
                exoPlayer1.stop();
                exoPlayer1.release();
            }
        }
    }

    /**
     * Pauses without releasing, so scrolled or autoPlay can resume a player later.
     */
    public void stopAll() {
        for (SimpleExoPlayer exoPlayer1 : exoPlayers) {
            if (exoPlayer1 != null) {
                exoPlayer1.setPlayWhenReady(false);
            }
        }
    }

    /**
     * Plays and shows only the start page's player. If the start page is an image, both of its
     * slots are null and nothing happens.
     */
    public void autoPlay() {
        if (exoPlayers.get(startPosition) != null) {
            exoPlayers.get(startPosition).setPlayWhenReady(true);
        }
        if (simpleExoPlayerViews.get(startPosition) != null) {
            simpleExoPlayerViews.get(startPosition).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each list gets size null entries so that set(position, ...) works for any page, because an
     * ArrayList's initial capacity alone does not allow set.
     */
    void init(int size) {
        mediaViews = new ArrayList<>(size);
        while (mediaViews.size() < size) {
            mediaViews.add(null);
        }
        exoPlayers = new ArrayList<>(size);
        while (exoPlayers.size() < size) {
            exoPlayers.add(null);
        }
        videoUris = new ArrayList<>(size);
        while (videoUris.size() < size) {
            videoUris.add(null);
        }
        mediaSources = new ArrayList<>(size);
        while (mediaSources.size() < size) {
            mediaSources.add(null);
        }
        simpleExoPlayerViews = new ArrayList<>(size);
        while (simpleExoPlayerViews.size() < size) {
            simpleExoPlayerViews.add(null);
        }
    }
}
