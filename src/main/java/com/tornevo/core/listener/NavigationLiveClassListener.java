/*
 * setLiveVideos receives the whole list loaded so far, not just the newest page; loadingData
 * reports a page load's start with true and its end with false.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

/**
 * Receives the live video feed as loaded so far, no connection, and whether a page is loading.
 */
public interface NavigationLiveClassListener {
    void setLiveVideos(List<NavigationLiveClassDataModel> liveVideos);

    void setLayoutForNoConnection();

    void loadingData(boolean isLoading);
}
