package com.tornevo.core.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the YouTube Data API (Api.getChannelVideos). Its base URL is a setting:
 * the system property {@code tornevo.youtube.url}, by default a server on this machine.
 */
public class RetrofitYoutube {

    public static final String BASE_URL_PROPERTY = "tornevo.youtube.url";

    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static RetrofitYoutube mInstance;

    private final String baseUrl;

    private final Retrofit retrofit;

    private RetrofitYoutube(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** The client for the current setting; a changed setting gets a new client. */
    public static synchronized RetrofitYoutube getInstance() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (mInstance == null || !mInstance.baseUrl.equals(baseUrl)) {
            mInstance = new RetrofitYoutube(baseUrl);
        }
        return mInstance;
    }

    public Api getApi() {
        return retrofit.create(Api.class);
    }
}
