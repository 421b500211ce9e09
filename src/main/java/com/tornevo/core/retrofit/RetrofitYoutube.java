/*
 * Keeps its own client field, separate from RetrofitClient's, and refreshes it through
 * RetrofitClient.forSetting with the YouTube property. The two clients point at one server only
 * when both properties name it or neither is set.
 */
package com.tornevo.core.retrofit;

/**
 * The Retrofit client of the YouTube Data API (Api.getChannelVideos). Its base URL is a setting:
 * the system property {@code tornevo.youtube.url}, by default a server on this machine.
 */
public class RetrofitYoutube {

    public static final String BASE_URL_PROPERTY = "tornevo.youtube.url";

    private static RetrofitClient mInstance;

    /** The client for the current setting; a changed setting gets a new client. */
    public static synchronized RetrofitClient getInstance() {
        mInstance = RetrofitClient.forSetting(mInstance, BASE_URL_PROPERTY);
        return mInstance;
    }
}
