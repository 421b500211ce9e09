/*
 * Gson matches the three lists to the keys live, upcoming and record by field name alone; each
 * list is read on its own, and any missing one stays null.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Gson model for the Zoom classes reply (getZoomRecord): the live, upcoming and recorded classes.
 */
public class ZoomResponseModel {
    private List<ZoomRecordModel> live;
    private List<ZoomRecordModel> upcoming;
    private List<ZoomRecordModel> record;

    public List<ZoomRecordModel> getLive() {
        return live;
    }

    public List<ZoomRecordModel> getUpcoming() {
        return upcoming;
    }

    public List<ZoomRecordModel> getRecord() {
        return record;
    }
}
