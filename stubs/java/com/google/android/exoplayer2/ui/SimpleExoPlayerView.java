// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), whose 2.9-era API no served version
// holds (2.14/2.19 dropped ExoPlayerFactory, ExtractorMediaSource, SimpleExoPlayerView and
// TrackSelection.Factory). A video player is a renderer: this plain stand-in decodes nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The video surface: a black frame that holds the player set on it. */
public class SimpleExoPlayerView extends FrameLayout {
    private SimpleExoPlayer player;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * This only stores the player; ExoPlayer's view also attaches the video surface and controls.
     */
    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }
}
