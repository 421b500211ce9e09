/*
 * With no annotations, the keys must be exactly recorded and upcoming; each list is null when its
 * key is absent.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Gson model holding a course's recorded classes and its upcoming classes.
 */
public class RecordedUpcomingDataModel {

    private List<AllRecordModel> recorded;

    private List<LiveMyCourseModel> upcoming;

    public List<AllRecordModel> getRecorded() {
        return recorded;
    }

    public List<LiveMyCourseModel> getUpcoming() {
        return upcoming;
    }
}
