/*
 * With no annotations, Gson matches each field to the JSON key of the same name, so renaming a
 * field changes the key it reads. All four values, the start time included, stay text.
 */
package com.tornevo.core.model;

/**
 * Gson model for one Zoom class: title, start time, thumbnail and its Zoom link.
 */
public class ZoomRecordModel {
    private String title;
    private String datetime;
    private String thumbnail;
    private String zoomlink;

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getZoomlink() {
        return zoomlink;
    }
}
