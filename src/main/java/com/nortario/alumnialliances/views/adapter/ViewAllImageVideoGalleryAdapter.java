/*
 * Pages through a post's media in a ViewPager, building either an image page loaded by Glide or a
 * video page backed by its own ExoPlayer. init sizes five parallel per-position lists to the media
 * count, filled with nulls, and instantiateItem fills the slots of the page it builds; scrolled,
 * autoPlay, stopAll and killAll then act on those slots. startPosition must be set before that
 * page is first built for its video to start. scrolled(n) plays and shows only page n's player,
 * stopAll pauses every player, and killAll releases them.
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
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.ViewAllRecommendation.Media;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NewPostSuggestion.MediaList;

import java.util.ArrayList;
import java.util.List;

public class ViewAllImageVideoGalleryAdapter extends PagerAdapter {

    LayoutInflater layoutInflater;
    Context mContext;
    /**
     * Holder of the Media list; its size fixes the page count and the length of every per-position
     * list.
     */
    MediaList mediaList;
    /**
     * Shared player replaced on each instantiateItem call; only the next page build and killAll
     * release it.
     */
    SimpleExoPlayer exoPlayer;
    /**
     * Most recently inflated page; the per-position copy lives in mediaViews.
     */
    View v;
    /**
     * Page whose video plays when that page is first built; it must be a valid index, since
     * autoPlay reads the slot lists at it.
     */
    public int startPosition;
    /**
     * Set after the first autoplay so rebuilding the start page later does not restart it.
     */
    private boolean autoPlayed;
    SimpleExoPlayerView exoPlayerView;
    int[] layouts = {R.layout.add_on_single_image,
            R.layout.test_layout,
            R.layout.add_on_three_images,
            R.layout.test_layout,
            R.layout.add_on_four_plus_images};

    List<View> mediaViews;

    /**
     * Parallel to mediaViews: slot i holds page i's player, or null for image pages and pages not
     * built yet.
     */
    List<SimpleExoPlayer> exoPlayers;
    List<Uri> videoUris;
    List<MediaSource> mediaSources;
    List<SimpleExoPlayerView> simpleExoPlayerViews;


    public ViewAllImageVideoGalleryAdapter(Context c, MediaList mediaList) {
        mContext = c;
        this.mediaList = mediaList;
        // init must run here because instantiateItem calls set(position, ...), which throws on a
        // list shorter than position + 1.
        init(mediaList.getMediaList().size());
    }


    @Override
    public int getCount() {
        return mediaList.getMediaList().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        this.layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // A fresh track selector per page; the video branch reuses it for the page's own player.
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        // This player is created on every page after the previous one is released; video pages
        // create their own player below.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        exoPlayer =
                ExoPlayerFactory.newSimpleInstance(mContext, trackSelector);
        DefaultHttpDataSourceFactory dataSourceFactory =
                new DefaultHttpDataSourceFactory("external_video");

        DefaultExtractorsFactory extractorsFactory =
                new DefaultExtractorsFactory();


        Media media = mediaList.getMediaList().get(position);
        // A media named news_wire_photo is shown as an image whatever its mime type; image pages
        // null the player and player-view slots for that position.
        if (media.getMimeType().equalsIgnoreCase("image") || media.getName().equalsIgnoreCase("news_wire_photo")) {
            v = layoutInflater.inflate(R.layout.layout_imageview, container, false);
            Glide.with(mContext)
                    .load(media.getUrl())
                    .into((ImageView) v.findViewById(R.id.image));
            mediaViews.set(position, v);
            exoPlayers.set(position, null);
            simpleExoPlayerViews.set(position, null);
        } else if (media.getMimeType().equalsIgnoreCase("video")) {

            v = layoutInflater.inflate(R.layout.layout_videoview, container, false);
            mediaViews.set(position, v);

            // A rebuilt video page releases the player from its earlier build before making a new
            // one, so each slot holds at most one player.
            if (exoPlayers.get(position) != null) {
                exoPlayers.get(position).release();
            }
            SimpleExoPlayer exoPlayer =
                    ExoPlayerFactory.newSimpleInstance(mContext, trackSelector);
            exoPlayers.set(position, exoPlayer);

            SimpleExoPlayerView simpleExoPlayerView = mediaViews.get(position).findViewById(R.id.videoPlayer);
            simpleExoPlayerViews.set(position, simpleExoPlayerView);
            simpleExoPlayerViews.get(position).setPlayer(exoPlayers.get(position));

            // the video stream lives at the media url without its extension, followed by "/video"
            String uriPath = media.getUrl();
            // Example: "media/clip.mp4" becomes "media/clip" and then "media/clip/video"; the url
            // must contain a dot, since with none lastIndexOf gives -1 and substring throws.
            String videoUrl = uriPath.substring(0, uriPath.lastIndexOf("."));
            videoUrl = videoUrl + "/video";
            videoUris.set(position, Uri.parse(videoUrl));
            MediaSource videoSource = new ExtractorMediaSource(videoUris.get(position), dataSourceFactory, extractorsFactory, null, null);
            mediaSources.set(position, videoSource);
            // prepare only loads the source; nothing plays until setPlayWhenReady(true) from
            // autoPlay or scrolled.
            exoPlayers.get(position).prepare(mediaSources.get(position));
        } else {
            v = layoutInflater.inflate(R.layout.layout_imageview, container, false);
            mediaViews.set(position, v);
        }

        // Autoplay runs once, when the start page is first built, so the start page's player exists.
        if (position == startPosition && !autoPlayed) {
            autoPlayed = true;
            autoPlay();
        }
        // A media type that is neither image nor video gets an empty image page.
        container.addView(mediaViews.get(position));
        return mediaViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Page roots must be LinearLayouts, or this cast and the one in isViewFromObject throw;
        // the slot lists keep their entries after the view is removed.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }


    public void scrolled(int newPosition) {

        // Walks every slot: with pages 0 to 2 and newPosition 1, player 1 plays and its view is
        // VISIBLE, players 0 and 2 pause and their views become GONE; null slots are skipped.
        for (int i = 0; i < exoPlayers.size(); i++) {
            SimpleExoPlayer simpleExoPlayer = exoPlayers.get(i);
            SimpleExoPlayerView view = simpleExoPlayerViews.get(i);
            if (simpleExoPlayer != null) {
                if (i == newPosition) {
                    simpleExoPlayer.setPlayWhenReady(true);
                } else {
                    simpleExoPlayer.setPlayWhenReady(false);
                }
            }
            if (view != null) {
                if (i == newPosition) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    public void killAll() {
        // Stops and releases each built video player, then releases the shared one and nulls its
        // field so the next page build does not release it again.
        for (SimpleExoPlayer simpleExoPlayer : exoPlayers) {
            if (simpleExoPlayer != null) {
                simpleExoPlayer.stop();
                simpleExoPlayer.release();
            }
        }
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    public void stopAll() {
        // Pauses without releasing, so scrolled or autoPlay can resume playback later.
        for (SimpleExoPlayer simpleExoPlayer : exoPlayers) {
            if (simpleExoPlayer != null) {
                simpleExoPlayer.setPlayWhenReady(false);
            }
        }
    }

    public void autoPlay() {
        // If the start page is an image or not built yet, both slots are null and nothing happens.
        if (exoPlayers.get(startPosition) != null) {
            exoPlayers.get(startPosition).setPlayWhenReady(true);
        }
        if (simpleExoPlayerViews.get(startPosition) != null) {
            simpleExoPlayerViews.get(startPosition).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills each list with limit nulls, because the ArrayList capacity argument alone leaves size
     * 0 and set would throw.
     */
    void init(int limit) {
        mediaViews = new ArrayList<View>(limit);
        while (mediaViews.size() < limit)
            mediaViews.add(null);

        exoPlayers = new ArrayList<SimpleExoPlayer>(limit);
        while (exoPlayers.size() < limit)
            exoPlayers.add(null);

        videoUris = new ArrayList<Uri>(limit);
        while (videoUris.size() < limit)
            videoUris.add(null);

        mediaSources = new ArrayList<MediaSource>(limit);
        while (mediaSources.size() < limit)
            mediaSources.add(null);

        simpleExoPlayerViews = new ArrayList<SimpleExoPlayerView>(limit);
        while (simpleExoPlayerViews.size() < limit)
            simpleExoPlayerViews.add(null);
    }
}
