/*
 * getNewDownloadModel returns the saved NewDownloadModel for a URL, encryptFile takes the finished
 * Fetch Download, and logDownloadList takes no arguments.
 */
package com.tornevo.core.listener;

import com.tonyodev.fetch2.Download;
import com.tornevo.core.model.NewDownloadModel;

/**
 * What a row of the new download lists asks its list screen: the saved item of a URL, and the
 * encryption of a finished file.
 */
public interface NewDownloadItemListener {
    NewDownloadModel getNewDownloadModel(String url);

    void encryptFile(Download download);

    void logDownloadList();
}
