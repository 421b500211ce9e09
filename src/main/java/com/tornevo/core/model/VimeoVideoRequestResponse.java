/*
 * Keeps only the reply's "request" object; Gson skips every other key and leaves request null when
 * that key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the Vimeo player config reply (getVideoLinks).
 */
public class VimeoVideoRequestResponse {

    @SerializedName("request")
    private Request request;

    public Request getRequest() {
        return request;
    }
}
