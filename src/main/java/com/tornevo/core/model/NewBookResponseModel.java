/*
 * Decoded book listing reply whose data entries reuse the store product item type, so each book
 * carries the same title, image, price and shipping fields as a product.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the reply listing the books of a category and sub-category.
 */
public class NewBookResponseModel {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<ProductDataItem> data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductDataItem> getData() {
        return data;
    }
}
