/*
 * setSection passes the tab names with the index of the selected tab; the classes arrive as an
 * ArrayList of ModelLiveClassesData.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.ModelLiveClassesData;

import java.util.ArrayList;

/**
 * Receives the live classes, their sections (tab names, with the selected one), or no connection.
 */
public interface LiveClassListListener {
    void setLiveVideos(ArrayList<ModelLiveClassesData> resource);

    void setLayoutForNoConnection();

    void setSection(ArrayList<String> resource, int selected);
}
