/*
 * getSpecialClasses receives an UpcomingLiveModel and getSpecialRecordedClasses a
 * LiveUpcomingRecordedModel; loadingData reports a load's start with true and its end with false.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

/**
 * Delivery of the special classes: live and upcoming, or live, upcoming and recorded, and the
 * start and end of their loading.
 */
public interface SpecialClassListener {
    void getSpecialClasses(UpcomingLiveModel model);

    void getSpecialRecordedClasses(LiveUpcomingRecordedModel model);

    void loadingData(boolean isLoading);
}
