// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), whose 2.9-era API no served version
// holds (2.14/2.19 dropped ExoPlayerFactory, ExtractorMediaSource, SimpleExoPlayerView and
// TrackSelection.Factory). A video player is a renderer: this plain stand-in decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /**
     * The context is ignored here; ExoPlayer builds the player's renderers from it.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer(trackSelector);
    }
}
