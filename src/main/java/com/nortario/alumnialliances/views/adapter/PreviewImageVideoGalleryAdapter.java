/*
 * Pages through a gallery of images and videos with a ViewPager. init sets up five parallel lists
 * with one null slot per media item, and the page position is the index into all of them.
 * instantiateItem fills the slots for the page being built. Image pages get an ImageView loaded by
 * Glide and null player slots. Video pages get their own ExoPlayer, prepared with an HTTP
 * extractor source and attached to the layout's player view. scrolled plays only the current
 * page's player and hides the other player views, stopAll pauses every player, and killAll stops
 * and releases them, so it should be the last call on the adapter.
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
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.pojoClasses.MediaListMarketPreview.MediaListMarketPreview;
import com.nortario.alumnialliances.Retrofit.pojoClasses.NetworkPost.MediaFilesItem;

import java.util.ArrayList;
import java.util.List;

public class PreviewImageVideoGalleryAdapter extends PagerAdapter {

    Context mContext;
    List<SimpleExoPlayer> exoPlayers;
    SimpleExoPlayer exoPlayer;
    List<Uri> videoUris;
    List<MediaSource> mediaSources;
    List<SimpleExoPlayerView> simpleExoPlayerViews;
    MediaListMarketPreview mediaList;
    SimpleExoPlayerView exoPlayerView;
    public int startPosition;
    LayoutInflater layoutInflater;
    List<View> mediaViews;
    View v;
    private boolean autoPlayed;


    public PreviewImageVideoGalleryAdapter(Context mContext, MediaListMarketPreview mediaList) {
        this.mContext = mContext;
        this.mediaList = mediaList;
        // The slots must exist before any page is built, because instantiateItem uses
        // set(position, ...), which throws on an empty list. Their size is fixed here, so the
        // media list must not grow afterwards.
        this.init(mediaList.getMediaList().size());
    }

    @Override
    public int getCount() {
        return mediaList.getMediaList().size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity with the view returned from instantiateItem. The cast
        // requires the root of both page layouts to be a LinearLayout.
        return view == (LinearLayout) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // This player is created on every page build but never prepared; the previous one is
        // released here and the last one by killAll. Pages use the per-position players instead.
        if (exoPlayer != null)
            exoPlayer.release();
        exoPlayer = ExoPlayerFactory.newSimpleInstance(mContext, trackSelector);
        DataSource.Factory dataSourceFactory = new DefaultHttpDataSourceFactory("external_video");
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        MediaFilesItem mediaItem = mediaList.getMediaList().get(position);
        // Because && binds tighter than ||, this branch is taken when the URL is non-empty and the
        // mime type is "image", or whenever the name is "news_wire_photo", whatever its URL.
        if (mediaItem.getUrl()!=null && mediaItem.getUrl().length()>0 && mediaItem.getMimeType().equalsIgnoreCase("image") || mediaItem.getName().equalsIgnoreCase("news_wire_photo")) {
            v = layoutInflater.inflate(R.layout.layout_imageview, container, false);
            ImageView mImage = v.findViewById(R.id.image);
            Glide.with(mContext).load(mediaItem.getUrl()).into(mImage);
            mediaViews.set(position, v);
            // Image pages clear the player slots at this position, so scrolled and autoPlay skip
            // them.
            exoPlayers.set(position, null);
            simpleExoPlayerViews.set(position, null);
        } else if (mediaItem.getMimeType().equalsIgnoreCase("video")) {
            v = layoutInflater.inflate(R.layout.layout_videoview, container, false);
            mediaViews.set(position, v);
            // If this position already had a player from an earlier build of the page, it is
            // released before the new one replaces it in the slot.
            if (exoPlayers.get(position) != null)
                exoPlayers.get(position).release();
            exoPlayers.set(position, ExoPlayerFactory.newSimpleInstance(mContext, trackSelector));
            simpleExoPlayerViews.set(position, mediaViews.get(position).findViewById(R.id.videoPlayer));
            simpleExoPlayerViews.get(position).setPlayer(exoPlayers.get(position));
            String url = mediaItem.getUrl();
            // The Uri and the media source are stored at the same index as the player, keeping the
            // parallel lists aligned.
            videoUris.set(position, Uri.parse(url));
            mediaSources.set(position, new ExtractorMediaSource(videoUris.get(position), dataSourceFactory, extractorsFactory, null, null));
            // prepare only starts loading. Playback waits until autoPlay or scrolled sets
            // play-when-ready for this position.
            exoPlayers.get(position).prepare(mediaSources.get(position));


        }
        // Autoplay runs once, when the start page is first built, so the start page's player exists.
        if (position == startPosition && !autoPlayed) {
            autoPlayed = true;
            autoPlay();
        }

        // The view is attached only when the item has a non-empty URL. An item that is neither
        // image nor video leaves its view slot null, so null is returned for that page.
        if (mediaViews.get(position) != null && mediaItem.getUrl()!=null && mediaItem.getUrl().length()>0)
            container.addView(mediaViews.get(position));


        // The returned view is the key later passed to isViewFromObject and destroyItem.
        return mediaViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is detached. The player at this position stays in exoPlayers, keeping its
        // state until the page is rebuilt or killAll runs.
        container.removeView((LinearLayout) object);
    }

    /**
     * Example with four pages and position 2: player 2 is set to play and players 0, 1 and 3 are
     * paused. Player view 2 becomes VISIBLE and the others become GONE. Null slots from image
     * pages are skipped.
     */
    public void scrolled(int position) {
        for (int i = 0; i < exoPlayers.size(); i++) {
            SimpleExoPlayer exoPlayer = exoPlayers.get(i);
            SimpleExoPlayerView simpleExoPlayerView = simpleExoPlayerViews.get(i);
            if (exoPlayer != null) {
                if (i == position)
                    exoPlayer.setPlayWhenReady(true);
                else
                    exoPlayer.setPlayWhenReady(false);
            }
            if (simpleExoPlayerView != null) {
                if (i == position)
                    simpleExoPlayerView.setVisibility(View.VISIBLE);
                else
                    simpleExoPlayerView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Releases every per-position player and the shared player from instantiateItem. The list
     * slots still hold the released players, so no playback call should follow this.
     */
    public void killAll() {
        for (SimpleExoPlayer exoPlayer : exoPlayers) {
            if (exoPlayer != null) {
                exoPlayer.stop();
                exoPlayer.release();
            }
        }
        if (this.exoPlayer != null) {
            this.exoPlayer.release();
            this.exoPlayer = null;
        }
    }

    /**
     * Pauses without releasing, so a later scrolled or autoPlay call can resume playback.
     */
    public void stopAll() {
        for (SimpleExoPlayer exoPlayer : exoPlayers) {
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(false);
            }
        }

    }

    /**
     * startPosition must be within 0 to getCount() - 1, or get throws IndexOutOfBoundsException.
     * The method does nothing visible when the start page is an image or has not been built yet.
     */
    public void autoPlay() {
        if (exoPlayers.get(startPosition) != null)
            exoPlayers.get(startPosition).setPlayWhenReady(true);
        if (simpleExoPlayerViews.get(startPosition) != null)
            simpleExoPlayerViews.get(startPosition).setVisibility(View.VISIBLE);

    }

    void init(int size) {
        // new ArrayList(size) only reserves capacity and leaves the size at 0. The loops add nulls
        // so that set(index, ...) works for every position.
        mediaViews = new ArrayList(size);
        while(mediaViews.size() < size) {
            mediaViews.add(null);
        }
        exoPlayers = new ArrayList(size);
        while(exoPlayers.size() < size) {
            exoPlayers.add(null);
        }
        videoUris = new ArrayList(size);
        while(videoUris.size() < size) {
            videoUris.add(null);
        }
        mediaSources = new ArrayList(size);
        while(mediaSources.size() < size) {
            mediaSources.add(null);
        }
        simpleExoPlayerViews = new ArrayList(size);
        while(simpleExoPlayerViews.size() < size) {
            simpleExoPlayerViews.add(null);
        }
    }

    int[] layouts = {R.layout.add_on_single_image, R.layout.test_layout, R.layout.add_on_three_images, R.layout.test_layout, R.layout.add_on_four_plus_images};
}
