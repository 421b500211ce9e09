/*
 * Stand-in for fetch2's download manager (com.tonyodev.fetch2.Fetch), which no registry here
 * serves: it creates each task's file when the task is enqueued, keeps its tasks in a file of the app's storage, downloads each over OkHttp into its
 * file (continuing a paused one with a Range request), and reports every change and the progress
 * to its listeners on the main thread. With WIFI_ONLY set, tasks wait while the active network is
 * not Wi-Fi; it watches the network and starts them when one becomes available. A completed
 * task's file can be moved (renameCompletedDownloadFile): the task of the new file replaces it.
 */
package com.tonyodev.fetch2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class Fetch {
    /**
     * Progress goes out at most every 300 ms, while fetch2's default reporting interval is two
     * seconds.
     */
    private static final long PROGRESS_INTERVAL_MS = 300;

    private final Context context;
    private final File store;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "fetch");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Download> downloads = new LinkedHashMap<>();
    private final Map<Integer, Call> calls = new LinkedHashMap<>();
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private NetworkType networkType = NetworkType.ALL;

    /**
     * fetch2's Fetch is an interface obtained through Fetch.Impl.getInstance with a
     * FetchConfiguration, while this class is built straight from a Context.
     */
    public Fetch(Context context) {
        this.context = context.getApplicationContext();
        store = new File(this.context.getFilesDir(), "fetch-downloads.json");
        load();
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                    new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(Network network) {
                            startWaiting();
                        }
                    });
        }
    }

    public synchronized Fetch enqueue(Request request, Func<Request> onEnqueued, Func<Error> onError) {
        for (Download other : downloads.values()) {
            if (other.file.equals(request.getFile())) {
                main.post(() -> onError.call(Error.REQUEST_WITH_FILE_PATH_ALREADY_EXIST));
                return this;
            }
        }
        File file = new File(request.getFile());
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
        } catch (IOException e) {
            // A file that cannot be created is reported as CONNECTION_FAILED, while fetch2 has its
            // own error kinds for file failures.
            main.post(() -> onError.call(Error.CONNECTION_FAILED));
            return this;
        }
        Download download = new Download();
        download.id = request.getId();
        download.group = request.getGroupId();
        download.url = request.getUrl();
        download.file = request.getFile();
        download.created = System.currentTimeMillis();
        download.status = Status.ADDED;
        downloads.put(download.id, download);
        notify(download, (listener, copy) -> listener.onAdded(copy));
        main.post(() -> onEnqueued.call(request));
        queue(download);
        return this;
    }

    public synchronized Fetch pause(int id) {
        Download download = downloads.get(id);
        if (download != null && (download.status == Status.QUEUED || download.status == Status.DOWNLOADING)) {
            stop(download, Status.PAUSED);
            notify(download, (listener, copy) -> listener.onPaused(copy));
        }
        return this;
    }

    /** Starts a paused or added task again, from where its file ends. */
    public synchronized Fetch resume(int id) {
        Download download = downloads.get(id);
        if (download != null && (download.status == Status.PAUSED || download.status == Status.ADDED)) {
            notify(download, (listener, copy) -> listener.onResumed(copy));
            queue(download);
        }
        return this;
    }

    /** Starts a failed or cancelled task again. */
    public synchronized Fetch retry(int id) {
        Download download = downloads.get(id);
        if (download != null && (download.status == Status.FAILED || download.status == Status.CANCELLED)) {
            download.error = null;
            queue(download);
        }
        return this;
    }

    /** Forgets the task (its file stays). */
    public synchronized Fetch remove(int id) {
        Download download = downloads.remove(id);
        if (download != null) {
            stop(download, Status.REMOVED);
            notify(download, (listener, copy) -> listener.onRemoved(copy));
        }
        return this;
    }

    public synchronized Fetch setGlobalNetworkType(NetworkType networkType) {
        this.networkType = networkType;
        startWaiting();
        return this;
    }

    /**
     * Moves a completed task's file to newFileName (a full path): the task is removed and the one
     * of its URL and new file, with that id, added in its place.
     */
    public synchronized Fetch renameCompletedDownloadFile(int id, String newFileName, Func<Download> onRenamed, Func<Error> onError) {
        Download download = downloads.get(id);
        Error error = download == null ? Error.REQUEST_DOES_NOT_EXIST
                : download.status != Status.COMPLETED ? Error.FAILED_RENAME_FILE_ASSOCIATED_WITH_INCOMPLETE_DOWNLOAD
                : !new File(download.file).renameTo(new File(newFileName)) ? Error.FILE_ALLOCATION_ERROR : null;
        if (error != null) {
            main.post(() -> onError.call(error));
            return this;
        }
        downloads.remove(id);
        download.status = Status.REMOVED;
        notify(download, (listener, copy) -> listener.onRemoved(copy));
        download.file = newFileName;
        download.id = new Request(download.url, newFileName).getId();
        download.status = Status.COMPLETED;
        downloads.put(download.id, download);
        notify(download, (listener, copy) -> listener.onAdded(copy));
        Download copy = download.copy();
        main.post(() -> onRenamed.call(copy));
        return this;
    }

    public synchronized Fetch getDownloadsInGroup(int group, Func<List<Download>> func) {
        List<Download> found = new ArrayList<>();
        for (Download download : downloads.values()) {
            if (download.group == group) {
                found.add(download.copy());
            }
        }
        main.post(() -> func.call(found));
        return this;
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    private interface Event {
        void send(FetchListener listener, Download download);
    }

    /** Hands a copy of the task as it is now to every listener, on the main thread. */
    private synchronized void notify(Download download, Event event) {
        Download copy = download.copy();
        save();
        main.post(() -> {
            for (FetchListener listener : listeners) {
                event.send(listener, copy);
            }
        });
    }

    /** Starts the tasks that wait for the network, where it now allows them. */
    private synchronized void startWaiting() {
        for (Download download : downloads.values()) {
            if (download.status == Status.QUEUED && !calls.containsKey(download.id)) {
                queue(download);
            }
        }
    }

    private boolean networkAllowed() {
        if (networkType != NetworkType.WIFI_ONLY) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void queue(Download download) {
        download.status = Status.QUEUED;
        boolean waiting = !networkAllowed();
        // A task held back for Wi-Fi gets only onQueued with waiting set to true, while fetch2
        // also calls onWaitingNetwork.
        notify(download, (listener, copy) -> listener.onQueued(copy, waiting));
        if (!waiting) {
            Call call = client.newCall(new okhttp3.Request.Builder().url(download.url).build());
            calls.put(download.id, call);
            executor.execute(() -> run(download, call));
        }
    }

    private void stop(Download download, Status status) {
        download.status = status;
        Call call = calls.remove(download.id);
        if (call != null) {
            call.cancel();
        }
    }

    /** Downloads one task on a worker thread; a pause, removal or retry replaces or cancels its call. */
    private void run(Download download, Call planned) {
        File file = new File(download.file);
        long have = file.length();
        Call call;
        synchronized (this) {
            if (calls.get(download.id) != planned) {
                return;
            }
            okhttp3.Request.Builder request = planned.request().newBuilder();
            if (have > 0) {
                request.header("Range", "bytes=" + have + "-");
            }
            call = client.newCall(request.build());
            calls.put(download.id, call);
            // The task turns DOWNLOADING without telling any listener, while fetch2 calls
            // onStarted when a download begins.
            download.status = Status.DOWNLOADING;
        }
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                fail(download, call, Error.HTTP_ERROR, new IOException("HTTP " + response.code()));
                return;
            }
            boolean append = response.code() == 206;
            long length = response.body().contentLength();
            synchronized (this) {
                download.downloaded = append ? have : 0;
                download.total = length < 0 ? -1 : download.downloaded + length;
            }
            long start = System.currentTimeMillis();
            long startBytes = download.downloaded;
            long reported = start;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    synchronized (this) {
                        if (calls.get(download.id) != call) {
                            return;
                        }
                        download.downloaded += read;
                    }
                    long now = System.currentTimeMillis();
                    if (now - reported >= PROGRESS_INTERVAL_MS) {
                        reported = now;
                        long speed = (download.downloaded - startBytes) * 1000 / Math.max(1, now - start);
                        long eta = download.total < 0 || speed == 0 ? -1 : (download.total - download.downloaded) * 1000 / speed;
                        notify(download, (listener, copy) -> listener.onProgress(copy, eta, speed));
                    }
                }
            }
            synchronized (this) {
                if (calls.get(download.id) != call) {
                    return;
                }
                calls.remove(download.id);
                download.status = Status.COMPLETED;
                download.total = download.downloaded;
            }
            notify(download, (listener, copy) -> listener.onCompleted(copy));
        } catch (IOException e) {
            fail(download, call, Error.CONNECTION_FAILED, e);
        }
    }

    private void fail(Download download, Call call, Error error, Throwable throwable) {
        synchronized (this) {
            if (calls.get(download.id) != call) {
                return;
            }
            calls.remove(download.id);
            download.status = Status.FAILED;
            download.error = error;
        }
        notify(download, (listener, copy) -> listener.onError(copy, error, throwable));
    }

    private synchronized void save() {
        try (Writer writer = new FileWriter(store)) {
            new Gson().toJson(new ArrayList<>(downloads.values()), writer);
        } catch (IOException e) {
            android.util.Log.e("Fetch", "Could not keep the tasks", e);
        }
    }

    /** Reads the kept tasks; one that was running when the app stopped is queued again. */
    private synchronized void load() {
        if (!store.isFile()) {
            return;
        }
        try (Reader reader = new FileReader(store)) {
            List<Download> kept = new Gson().fromJson(reader, new TypeToken<List<Download>>() { }.getType());
            if (kept == null) {
                return;
            }
            for (Download download : kept) {
                downloads.put(download.id, download);
                if (download.status == Status.QUEUED || download.status == Status.DOWNLOADING) {
                    queue(download);
                }
            }
        } catch (IOException | RuntimeException e) {
            android.util.Log.e("Fetch", "Could not read the kept tasks", e);
        }
    }
}
