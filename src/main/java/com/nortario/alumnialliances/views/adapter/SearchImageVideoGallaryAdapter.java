/*
 * Builds the pages of a swipeable gallery, showing each media item either as an image loaded with
 * Glide or as a video played by its own ExoPlayer. init fills five parallel per-position lists
 * (views, players, player views, URIs, media sources) with nulls, so instantiateItem can store
 * into any slot by index. The host drives playback: scrolled plays only the current page's video,
 * stopAll pauses every player and killAll releases them. startPosition has to be set before that
 * page is first instantiated, so the one-time autoplay targets the right page.
 */
package com.nortario.alumnialliances.views.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.MediaItem;
import com.nortario.alumnialliances.Retrofit.pojoClasses.SearchBusinessEstatePojo.MediaList;

import java.util.ArrayList;
import java.util.List;

public class SearchImageVideoGallaryAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater layoutInflater;
    MediaList mediaList;
    /**
     * One player per position; the entry is null for image pages and for pages not yet built.
     */
    List<SimpleExoPlayer> exoPlayers;
    List<SimpleExoPlayerView> simpleExoPlayerViews;
    List<MediaSource> mediaSources;
    List<View> mediaViews;
    /**
     * The last player created, also stored in exoPlayers; per-position work goes through the list.
     */
    SimpleExoPlayer exoPlayer;
    List<Uri> videoUris;
    View currentView;
    /**
     * Page whose video starts on its own; instantiateItem reads it when that page is first built,
     * and autoPlay reads it too.
     */
    public int startPosition;
    /**
     * Keeps autoplay to a single run per adapter, even when the start page is destroyed and
     * rebuilt.
     */
    private boolean autoPlayed;
    int[] layouts = {R.layout.add_on_single_image,R.layout.test_layout,R.layout.add_on_three_images,R.layout.test_layout,R.layout.add_on_four_plus_images};

    public SearchImageVideoGallaryAdapter(Context mContext, MediaList mediaList) {
        this.mContext = mContext;
        this.mediaList = mediaList;
        // The per-position lists are sized once, here, from the media count at construction.
        init(mediaList.getMediaList().size());
    }


    @Override
    public int getCount() {
        return mediaList.getMediaList().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));
        // Only the video branch creates a player, kept in the per-position players.
        DataSource.Factory dataSourceFactory = new DefaultHttpDataSourceFactory("external_video");
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaItem mediaItem = mediaList.getMediaList().get(position);
        // A name of news_wire_photo forces the image layout whatever the mime type says; both
        // checks ignore case, so "IMAGE" or "Video" also match.
        if (mediaItem.getMimeType().equalsIgnoreCase("image") || mediaItem.getName().equalsIgnoreCase("news_wire_photo")) {
            currentView = layoutInflater.inflate(R.layout.layout_imageview, container, false);
            Glide.with(mContext).load(mediaItem.getUrl()).into((ImageView) currentView.findViewById(R.id.image));
            // An image page puts null in its player slots, so scrolled and autoPlay skip this
            // position.
            mediaViews.set(position, currentView);
            exoPlayers.set(position, null);
            simpleExoPlayerViews.set(position, null);
        } else if (mediaItem.getMimeType().equalsIgnoreCase("video")) {
            currentView = layoutInflater.inflate(R.layout.layout_videoview, container, false);
            mediaViews.set(position, currentView);
            // When the pager rebuilds a video page after destroyItem, the earlier player is still
            // in the list, so it is released here before a new one takes its slot.
            if (exoPlayers.get(position) != null) {
                exoPlayers.get(position).release();
            }
            exoPlayer = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector);
            exoPlayers.set(position, exoPlayer);
            simpleExoPlayerViews.set(position, (SimpleExoPlayerView) mediaViews.get(position).findViewById(R.id.videoPlayer));
            simpleExoPlayerViews.get(position).setPlayer(exoPlayers.get(position));
            // the playable stream lives at the media url without its extension plus "/video"
            String url = mediaItem.getUrl();
            // Example: a url ending in "media/clip.mp4" becomes "media/clip/video", since
            // everything from the last dot on is dropped.
            String uri = url.substring(0, url.lastIndexOf(".")) + "/video";
            videoUris.set(position, Uri.parse(uri));
            // prepare starts loading, but a new player's play-when-ready flag is false, so the
            // video stays paused until scrolled or autoPlay starts it.
            mediaSources.set(position, new ExtractorMediaSource(videoUris.get(position), dataSourceFactory, extractorsFactory, null, null));
            exoPlayers.get(position).prepare(mediaSources.get(position));
        }
        // Autoplay runs once, when the start page is first built, so the start page's player exists.
        if (position == startPosition && !autoPlayed) {
            autoPlayed = true;
            autoPlay();
        }
        // If the mime type is neither image nor video, an empty page fills the slot.
        if (mediaViews.get(position) == null) {
            mediaViews.set(position, new LinearLayout(mContext));
        }
        // The view added here is also returned as the page key, and isViewFromObject compares the
        // two by identity.
        container.addView(mediaViews.get(position));
        return mediaViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed; the player stays in exoPlayers, so scrolled and stopAll still
        // reach it. The cast needs each page's root view to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }


    /**
     * Pass the page now shown: its player plays and its player view is made visible, every other
     * player is paused and its view set to GONE. Null slots are skipped; with videos at 0 and 2,
     * scrolled(2) pauses 0 and plays 2.
     */
    public void scrolled(int position) {
        for (int i = 0; i < exoPlayers.size(); i++) {
            SimpleExoPlayer player = exoPlayers.get(i);
            SimpleExoPlayerView view = simpleExoPlayerViews.get(i);
            if (player != null) {
                if (i == position) {
                    player.setPlayWhenReady(true);
                } else {
                    player.setPlayWhenReady(false);
                }
            }
            if (view != null) {
                if (i == position) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Stops and releases each player but leaves the released players in exoPlayers.
     */
    public void killAll() {
        for (SimpleExoPlayer player : exoPlayers) {
            if (player != null) {
                player.stop();
                player.release();
            }
        }
    }

    /**
     * Pauses each player without releasing it, so scrolled or autoPlay can resume them later.
     */
    public void stopAll() {
        for (SimpleExoPlayer player : exoPlayers) {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }
    }


    /**
     * For an image page both slots are null, so nothing happens.
     */
    public void autoPlay() {
        if (exoPlayers.get(startPosition) != null)
        exoPlayers.get(startPosition).setPlayWhenReady(true);
        if (simpleExoPlayerViews.get(startPosition) != null)
        simpleExoPlayerViews.get(startPosition).setVisibility(View.VISIBLE);
    }

    /**
     * Adds size nulls to each list so that List.set works by position: the capacity argument alone
     * leaves size at zero, and set would throw IndexOutOfBoundsException.
     */
    void init(int size)
    {
        mediaViews = new ArrayList<>(size);
        while (mediaViews.size()<size)
        {
            mediaViews.add(null);
        }
        exoPlayers = new ArrayList<>(size);
        while (exoPlayers.size()<size)
        {
            exoPlayers.add(null);
        }
        videoUris = new ArrayList<>(size);
        while (videoUris.size()<size)
        {
            videoUris.add(null);
        }
        mediaSources = new ArrayList<>(size);
        while (mediaSources.size()<size)
        {
            mediaSources.add(null);
        }
        simpleExoPlayerViews = new ArrayList<>(size);
        while (simpleExoPlayerViews.size()<size)
        {
            simpleExoPlayerViews.add(null);
        }
    }

}
