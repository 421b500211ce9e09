package com.tornevo.core.constant;

/**
 * Values shared across screens at run time.
 */
public class Constants {

    /** The YouTube Data API key that last answered; set once a key is seen to work. */
    public static String YOUTUBE_API_KEY = "";
}
