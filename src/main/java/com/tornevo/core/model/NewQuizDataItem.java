/*
 * Decoded form of one quiz test series entry: Gson copies each key named in the annotations into a
 * string field, and the getters return it unchanged. Nothing is parsed or checked here, so numeric
 * and flag values stay as text and a missing key leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one quiz test series; the counts and the price arrive as numeric strings.
 */
public class NewQuizDataItem {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("logo")
    private String logo;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("feature2")
    private String feature2;

    @SerializedName("feature3")
    private String feature3;

    /**
     * Held as text, not a boolean, so any test of it is a string comparison, and a missing key
     * gives null.
     */
    @SerializedName("isPaid")
    private String isPaid;

    /**
     * Numeric text: Integer.parseInt("499") gives 499, but a null or empty value throws
     * NumberFormatException, so check it before parsing.
     */
    @SerializedName("offerPrice")
    private String offerPrice;

    @SerializedName("totaltesttitle")
    private String totaltesttitle;

    @SerializedName("freetest")
    private String freetest;

    @SerializedName("freetestpdf")
    private String freetestpdf;

    @SerializedName("paidtestpdf")
    private String paidtestpdf;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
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

    public String getIsPaid() {
        return isPaid;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getFreetest() {
        return freetest;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    @Override
    public String toString() {
        return "NewQuizDataItem{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", logo='" + logo + '\'' +
                ", feature1='" + feature1 + '\'' +
                ", feature2='" + feature2 + '\'' +
                ", feature3='" + feature3 + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", offerPrice='" + offerPrice + '\'' +
                ", totaltesttitle='" + totaltesttitle + '\'' +
                ", freetest='" + freetest + '\'' +
                ", freetestpdf='" + freetestpdf + '\'' +
                ", paidtestpdf='" + paidtestpdf + '\'' +
                '}';
    }
}
