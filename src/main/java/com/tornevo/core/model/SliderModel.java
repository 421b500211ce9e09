/*
 * Holds one banner's image and title, plus the fields a tap handler may use: itemid, url and a
 * nested LiveMyCourseModel.
 */
package com.tornevo.core.model;

/**
 * Gson model for one home slider banner; typeflag says what a tap opens.
 */
public class SliderModel {

    private String image;

    private String title;

    private String typeflag;

    private String itemid;

    private String url;

    /**
     * Parsed from a nested JSON object; it stays null when the banner carries none.
     */
    private LiveMyCourseModel specialClass;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getItemid() {
        return itemid;
    }

    public String getUrl() {
        return url;
    }

    public LiveMyCourseModel getSpecialClass() {
        return specialClass;
    }
}
