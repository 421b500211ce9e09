/*
 * Bundles the four values of a coupon check into one object, whose fields Gson writes under
 * snake_case keys. The constructor is the only way to set them. All four are strings, the ids
 * included, and none is checked here for null or empty.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request values for a discount coupon check: coupon, user, item type and item id.
 */
public class DiscountRequestModel {

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("item_id")
    private String itemId;

    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
