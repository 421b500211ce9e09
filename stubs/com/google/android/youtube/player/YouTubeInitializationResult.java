/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which no registry
 * serves: the result of a failed initialize (the stand-in's never fails).
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
