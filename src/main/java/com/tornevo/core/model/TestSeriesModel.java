/*
 * Holds a series card's data. Gson parses it from the annotated keys, or the second constructor
 * copies it from a NewQuizDataItem, so quiz and test series share one display type. Every value is
 * a string, including the price and the counts. The paid getter is named isPaid yet returns a
 * String, so callers compare it as text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one test series: its title, price, logo, paid flag, test counts and features.
 */
public class TestSeriesModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("examName")
    private String examName;

    @SerializedName("offerPrice")
    private String offerPrice;

    @SerializedName("logo")
    private String logo;

    /**
     * "0" for a series the user has not paid for; may be null.
     */
    @SerializedName("isPaid")
    private String isPaid;

    @SerializedName("totalTestTitle")
    private String totalTestTitle;

    /**
     * This key is all lowercase, unlike the keys around it, so the annotation is what maps it to
     * the field.
     */
    @SerializedName("totaltestpdf")
    private String totaltestpdf;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("feature2")
    private String feature2;

    @SerializedName("feature3")
    private String feature3;

    /**
     * Gson builds instances through this constructor.
     */
    public TestSeriesModel() {
    }

    /**
     * Copies the id, title, paid flag, offer price and logo of a quiz test series; the other
     * fields stay null.
     */
    public TestSeriesModel(NewQuizDataItem item) {
        // Copies the getter results as they are; if item returns null for a value, that field is
        // null too.
        this.id = item.getId();
        this.title = item.getTitle();
        this.isPaid = item.getIsPaid();
        this.offerPrice = item.getOfferPrice();
        this.logo = item.getLogo();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExamName() {
        return examName;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns the raw flag text; for a series built from a NewQuizDataItem, it is whatever that
     * item reported.
     */
    public String isPaid() {
        return isPaid;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }
}
