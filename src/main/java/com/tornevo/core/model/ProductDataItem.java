/*
 * Store product record whose eight fields, price and shipping charge included, all arrive as
 * strings; since every field is a String, the whole object can be serialized.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one store product; Serializable because it is passed to StoreActivity as an
 * Intent extra.
 */
public class ProductDataItem implements Serializable {

    /**
     * With no declared serialVersionUID, the runtime derives one from the class shape, so adding
     * or removing fields changes it.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("id")
    private String id;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private String price;

    /**
     * The annotation maps the snake-case key shipping_charge onto this camel-case field.
     */
    @SerializedName("shipping_charge")
    private String shippingCharge;

    /** The colours on offer, comma separated; empty when the product has none. */
    @SerializedName("color")
    private String color;

    /** The sizes on offer, comma separated; empty when the product has none. */
    @SerializedName("size")
    private String size;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    /**
     * In Java, splitting an empty string on a comma still yields one empty element, so test for
     * emptiness before splitting.
     */
    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }
}
