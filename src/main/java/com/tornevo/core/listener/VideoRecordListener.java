/*
 * One callback taking the class id and its ytFlag value as given.
 */
package com.tornevo.core.listener;

/**
 * Told when a recorded class is opened, so its view count is updated.
 */
public interface VideoRecordListener {
    void updateVideoView(String id, int ytFlag);
}
