/*
 * Reads the YouTube player key from a system property each time it is asked for.
 */
package com.tornevo.core.utils;

/** The YouTube player's API key: the system property tornevo.youtube.key (none by default). */
public class YouTubePlayerConfig {

    public static String getApiKey() {
        return System.getProperty("tornevo.youtube.key", "");
    }
}
