/*
 * Wraps the reply to a coupon check: Gson fills status, message and the nested DiscountModel from
 * the keys shown. Status is a boxed Integer, so a reply without it leaves null rather than 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the reply to a discount coupon check.
 */
public class DiscountResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private DiscountModel data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data, which callers treat as a rejected coupon.
     */
    public DiscountModel getData() {
        return data;
    }
}
