/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which no registry
 * serves: the one result the stand-in player gives.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
