/*
 * Holds status, message and a data list of TelegramModel groups. When the data key is absent, the
 * list is null rather than empty.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing a course's Telegram groups.
 */
public class TelegramResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<TelegramModel> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TelegramModel> getData() {
        return data;
    }
}
