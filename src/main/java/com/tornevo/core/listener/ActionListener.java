/*
 * Pause, resume and retry refer to a download by its int id, while remove passes the whole Fetch
 * Download.
 */
package com.tornevo.core.listener;

import com.tonyodev.fetch2.Download;

/**
 * The actions of a row of the new download lists.
 */
public interface ActionListener {
    void onPauseDownload(int id);

    void onResumeDownload(int id);

    void onRetryDownload(int id);

    void onRemoveDownload(Download download);
}
