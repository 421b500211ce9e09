/*
 * Builds one Retrofit instance per base URL and hands it out through getInstance. getInstance
 * rereads the tornevo.api.url property on every call and builds a new client only when the value
 * differs from the current one. forSetting holds that compare-or-build step so that
 * RetrofitYoutube can reuse it with its own property and field. getApi turns the shared Retrofit
 * into an Api proxy.
 */
package com.tornevo.core.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app's REST backend. Its base URL is a setting: the system
 * property {@code tornevo.api.url}, by default a server on this machine.
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "tornevo.api.url";

    /**
     * Retrofit requires a base URL that ends in a slash; relative paths such as get/slider are
     * then appended to it.
     */
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static RetrofitClient mInstance;

    private final String baseUrl;

    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                // Answers reach the callers on the main thread, as on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** The client for the current setting; a changed setting gets a new client. */
    public static synchronized RetrofitClient getInstance() {
        mInstance = forSetting(mInstance, BASE_URL_PROPERTY);
        return mInstance;
    }

    /** The given client while its base URL is still the one the property names, else a new one. */
    static RetrofitClient forSetting(RetrofitClient current, String property) {
        String baseUrl = System.getProperty(property, DEFAULT_BASE_URL);
        // The client is reused only on an exact text match, so a difference of one trailing slash
        // builds a new client. Callers that kept the old client go on using it.
        return current != null && current.baseUrl.equals(baseUrl) ? current : new RetrofitClient(baseUrl);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public Api getApi() {
        return retrofit.create(Api.class);
    }
}
