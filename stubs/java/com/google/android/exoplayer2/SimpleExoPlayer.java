// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), whose 2.9-era API no served version
// holds (2.14/2.19 dropped ExoPlayerFactory, ExtractorMediaSource, SimpleExoPlayerView and
// TrackSelection.Factory). A video player is a renderer: this plain stand-in decodes nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/** Keeps the state the app sets (prepared source, play-when-ready); plays nothing. */
public class SimpleExoPlayer {
    private final TrackSelector trackSelector;
    private MediaSource mediaSource;
    private boolean playWhenReady;

    SimpleExoPlayer(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void stop() {
        mediaSource = null;
    }

    public void release() {
        mediaSource = null;
        playWhenReady = false;
    }
}
