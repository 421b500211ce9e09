/*
 * A download goes from download or resume to start, which registers a new OkHttp call under its
 * link and queues run on a two-thread pool. run streams the response body into the file and posts
 * listener refreshes to the main thread. The calls map decides which run is live: pause, remove
 * and a restart replace or drop the entry, and a run that finds its call gone stops without
 * touching the status. Bytes written and progress advance together under a lock on the
 * DownloadInfo, so a restart's Range offset matches what the old run wrote.
 */
package com.tornevo.core.downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.tornevo.core.downloader.callback.DownloadManager;
import com.tornevo.core.downloader.domain.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Keeps the app running while the older download lists download; it owns their download
 * manager, which saves each link into its file over OkHttp and tells the download's listener
 * of every change on the main thread.
 */
public class DownloadService extends Service {
    /**
     * One manager per process, created on first use under the class lock; every caller shares its
     * maps and thread pool.
     */
    private static DownloadManager downloadManager;

    public static synchronized DownloadManager getDownloadManager(Context context) {
        // Asks for the service to run on every call, including when the manager already exists.
        context.startService(new Intent(context, DownloadService.class));
        if (downloadManager == null) {
            downloadManager = new Manager();
        }
        return downloadManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started, never bound: returning null refuses binding.
        return null;
    }

    private static class Manager implements DownloadManager {
        private static final long REFRESH_INTERVAL_MS = 300;
        private final OkHttpClient client = new OkHttpClient();
        /**
         * Two threads, so at most two transfers run at once and the rest stay queued in WAIT.
         * Daemon threads do not keep the process alive.
         */
        private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "downloader");
            thread.setDaemon(true);
            return thread;
        });
        private final Handler main = new Handler(Looper.getMainLooper());
        /**
         * downloads holds every known download by link; calls holds only the live call per link,
         * and a run whose call is no longer there stops quietly.
         */
        private final Map<String, DownloadInfo> downloads = new ConcurrentHashMap<>();
        private final Map<String, Call> calls = new ConcurrentHashMap<>();

        @Override
        public void download(DownloadInfo downloadInfo) {
            downloads.put(downloadInfo.getId(), downloadInfo);
            start(downloadInfo);
        }

        @Override
        public void pause(DownloadInfo downloadInfo) {
            // stop sets PAUSED before dropping the call, so the running loop, finding itself no
            // longer current, returns without overwriting that status.
            stop(downloadInfo, DownloadInfo.STATUS_PAUSED);
            refresh(downloadInfo);
        }

        @Override
        public void resume(DownloadInfo downloadInfo) {
            downloads.put(downloadInfo.getId(), downloadInfo);
            start(downloadInfo);
        }

        @Override
        public void remove(DownloadInfo downloadInfo) {
            downloads.remove(downloadInfo.getId());
            stop(downloadInfo, DownloadInfo.STATUS_REMOVED);
        }

        @Override
        public DownloadInfo getDownloadById(String id) {
            // ConcurrentHashMap rejects null keys, so a null id is answered here instead of
            // reaching get.
            return id == null ? null : downloads.get(id);
        }

        /**
         * Status is set before the call is removed and cancelled, so the cancelled run's catch
         * sees itself as not current and leaves the status alone.
         */
        private void stop(DownloadInfo downloadInfo, int status) {
            downloadInfo.setStatus(status);
            Call call = calls.remove(downloadInfo.getId());
            if (call != null) {
                call.cancel();
            }
        }

        private void refresh(DownloadInfo downloadInfo) {
            // Listeners are always called on the main thread, and the null check runs there, at
            // delivery time.
            main.post(() -> {
                if (downloadInfo.getDownloadListener() != null) {
                    downloadInfo.getDownloadListener().onRefresh();
                }
            });
        }

        private void start(DownloadInfo downloadInfo) {
            Request.Builder request = new Request.Builder().url(downloadInfo.getUrl());
            Call call;
            Call old;
            // Reading progress for the Range header and registering the new call happen under the
            // same lock the write loop holds. Example: with 1000 bytes saved, the old run cannot
            // write another chunk once the new call is in place, so the header asks for
            // bytes=1000- and the file holds exactly 1000 bytes.
            synchronized (downloadInfo) {
                if (downloadInfo.getProgress() > 0) {
                    request.header("Range", "bytes=" + downloadInfo.getProgress() + "-");
                }
                call = client.newCall(request.build());
                old = calls.put(downloadInfo.getId(), call);
            }
            // A restart of a running download replaces its call here, and the old transfer is
            // cancelled.
            if (old != null) {
                old.cancel();
            }
            downloadInfo.setStatus(DownloadInfo.STATUS_WAIT);
            refresh(downloadInfo);
            // The task may wait in the pool's queue; run checks first that its call is still live.
            executor.execute(() -> run(downloadInfo, call));
        }

        private boolean current(DownloadInfo downloadInfo, Call call) {
            return calls.get(downloadInfo.getId()) == call;
        }

        private void run(DownloadInfo downloadInfo, Call call) {
            if (!current(downloadInfo, call)) return;
            downloadInfo.setStatus(DownloadInfo.STATUS_PREPARE_DOWNLOAD);
            refresh(downloadInfo);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // Example: 1000 bytes saved and a 206 reply of 4000 bytes gives append, saved 1000
                // and size 5000. A 200 reply sends the whole file, so saved and progress reset to
                // 0 and the file is rewritten from the start.
                boolean append = response.code() == 206;
                long saved = append ? downloadInfo.getProgress() : 0;
                long length = response.body().contentLength();
                downloadInfo.setProgress(saved);
                // An unknown length (-1) leaves size 0 until completion sets it from the progress.
                downloadInfo.setSize(length < 0 ? 0 : saved + length);
                File file = new File(downloadInfo.getPath());
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                // No refresh here: refreshed starts at 0, so the first chunk triggers one anyway.
                downloadInfo.setStatus(DownloadInfo.STATUS_DOWNLOADING);
                long refreshed = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // The check, the write and the progress step are atomic with respect to
                        // start, so a chunk is never written after a newer call took over.
                        synchronized (downloadInfo) {
                            if (!current(downloadInfo, call)) return;
                            out.write(buffer, 0, read);
                            downloadInfo.setProgress(downloadInfo.getProgress() + read);
                        }
                        // Limits listener refreshes to one per 300 ms however small the chunks
                        // are.
                        if (System.currentTimeMillis() - refreshed >= REFRESH_INTERVAL_MS) {
                            refreshed = System.currentTimeMillis();
                            refresh(downloadInfo);
                        }
                    }
                }
                // A pause or restart after the last chunk must not turn into COMPLETED.
                if (!current(downloadInfo, call)) return;
                calls.remove(downloadInfo.getId());
                // Final size is the bytes actually saved, which also covers a reply of unknown
                // length.
                downloadInfo.setSize(downloadInfo.getProgress());
                downloadInfo.setStatus(DownloadInfo.STATUS_COMPLETED);
            } catch (IOException e) {
                // Cancelling a call surfaces here as an IOException; only a run that is still
                // current reports ERROR, and a non-success HTTP code lands here too.
                if (!current(downloadInfo, call)) return;
                Timber.e(e, "Download of %s failed", downloadInfo.getUrl());
                calls.remove(downloadInfo.getId());
                downloadInfo.setStatus(DownloadInfo.STATUS_ERROR);
            }
            refresh(downloadInfo);
        }
    }
}
