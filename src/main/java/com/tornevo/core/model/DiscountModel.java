package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an accepted discount coupon.
 */
public class DiscountModel {

    @SerializedName("couponMessage")
    private String couponMessage;

    public String getCouponMessage() {
        return couponMessage;
    }
}
