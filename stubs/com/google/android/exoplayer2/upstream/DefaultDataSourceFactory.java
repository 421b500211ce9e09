/*
 * Stand-in for ExoPlayer 2's DefaultDataSourceFactory, which no registry serves here: nothing is
 * read through it.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
