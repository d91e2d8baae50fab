// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), whose 2.9-era API no served version
// holds (2.14/2.19 dropped ExoPlayerFactory, ExtractorMediaSource, SimpleExoPlayerView and
// TrackSelection.Factory). A video player is a renderer: this plain stand-in decodes nothing.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/** A media file at a Uri; holds what it was built from. */
public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final ExtractorsFactory extractorsFactory;

    /**
     * The handler and listener are dropped, while ExoPlayer reports load errors through them.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
            ExtractorsFactory extractorsFactory, Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    public interface EventListener {
    }
}
