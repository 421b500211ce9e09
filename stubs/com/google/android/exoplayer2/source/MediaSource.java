/*
 * Stand-in for ExoPlayer 2's MediaSource, which no registry serves here.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
