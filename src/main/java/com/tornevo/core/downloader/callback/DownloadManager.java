/*
 * The interface the download lists use to control transfers. Each method takes the DownloadInfo
 * itself, and getDownloadById finds a download the manager still holds.
 */
package com.tornevo.core.downloader.callback;

import com.tornevo.core.downloader.domain.DownloadInfo;

/**
 * Runs the downloads of the older download lists.
 */
public interface DownloadManager {
    /** Starts a new download. */
    void download(DownloadInfo downloadInfo);

    /**
     * Cancels the transfer and keeps its progress, so resume can continue from there.
     */
    void pause(DownloadInfo downloadInfo);

    /** Starts the download again from its progress (0 starts the file over). */
    void resume(DownloadInfo downloadInfo);

    /** Forgets the download; its file stays. */
    void remove(DownloadInfo downloadInfo);

    /** The download of this link, or null. */
    DownloadInfo getDownloadById(String id);
}
