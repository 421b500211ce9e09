/* Stand-in for fetch2's listener (com.tonyodev.fetch2.FetchListener): the events this app listens to. */
package com.tonyodev.fetch2;

/**
 * Ten callbacks only, while fetch2's FetchListener also declares onStarted and onWaitingNetwork.
 */
public interface FetchListener {
    void onAdded(Download download);

    void onQueued(Download download, boolean waitingOnNetwork);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onPaused(Download download);

    void onResumed(Download download);

    void onCancelled(Download download);

    void onRemoved(Download download);

    void onDeleted(Download download);
}
