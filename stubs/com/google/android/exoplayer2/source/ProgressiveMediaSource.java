/*
 * Stand-in for ExoPlayer 2's ProgressiveMediaSource (a file played as it downloads), which no
 * registry serves here: nothing is read from it.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class ProgressiveMediaSource implements MediaSource {

    public static final class Factory {
        public Factory(DefaultDataSourceFactory dataSourceFactory) {
        }

        /**
         * The URI is dropped, while ExoPlayer's source keeps it and loads the media from it.
         */
        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource();
        }
    }
}
