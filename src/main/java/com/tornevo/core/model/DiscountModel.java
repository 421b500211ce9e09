/*
 * Carries the coupon's result message and the discounted price as strings. Gson sets both, and
 * either is null when the reply leaves out its key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an accepted discount coupon.
 */
public class DiscountModel {

    @SerializedName("couponMessage")
    private String couponMessage;

    /** The item's price after the coupon. */
    @SerializedName("price")
    private String price;

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getPrice() {
        return price;
    }
}
