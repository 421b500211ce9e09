/*
 * setData delivers both kinds of class in one RecordedUpcomingDataModel, and noData reports
 * whether there is nothing to show.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.RecordedUpcomingDataModel;

/**
 * Delivery of a course's recorded and upcoming classes, and the start and end of their loading.
 */
public interface RecordedUpcomingListener {
    void setData(RecordedUpcomingDataModel itemList);

    void loadingData(boolean isLoading);

    void noData(boolean isNoData);
}
