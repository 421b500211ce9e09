/*
 * Shared record of one download: the downloader thread writes status, size and progress while the
 * main thread reads them for the list. The Builder sets url and path once, and everything else
 * starts at its default, so a new download begins at progress 0 with no listener.
 */
package com.tornevo.core.downloader.domain;

import com.tornevo.core.listener.MyDownloadListener;

/**
 * One download of the older download lists: its link (which is also its id), the file it is
 * saved to, its state, its size and how many bytes are saved (progress).
 */
public class DownloadInfo {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PREPARE_DOWNLOAD = 1;
    public static final int STATUS_DOWNLOADING = 2;
    /**
     * The values don't follow the lifecycle: the manager sets WAIT when it queues a download and
     * PREPARE_DOWNLOAD only when a thread picks it up.
     */
    public static final int STATUS_WAIT = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_COMPLETED = 5;
    public static final int STATUS_ERROR = 6;
    public static final int STATUS_REMOVED = 7;

    private String url;
    private String path;
    /**
     * volatile so the main thread sees the downloader thread's latest writes without locking.
     */
    private volatile int status = STATUS_NONE;
    private volatile long size;
    private volatile long progress;
    private MyDownloadListener downloadListener;

    /**
     * The url doubles as the id, so two downloads of one link share a key in the manager.
     */
    public String getId() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public MyDownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(MyDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public String toString() {
        return "DownloadInfo{url='" + url + "', path='" + path + "', status=" + status + ", size=" + size + ", progress=" + progress + '}';
    }

    public static class Builder {
        private final DownloadInfo info = new DownloadInfo();

        public Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        public Builder setPath(String path) {
            info.path = path;
            return this;
        }

        /**
         * Returns the same instance each time, so build once per download.
         */
        public DownloadInfo build() {
            return info;
        }
    }
}
