/*
 * Manages PDF downloads through the shared Fetch instance Appx.fetch, keeping two records in step:
 * the view model's list stored under LIST and Fetch's own tasks tagged with GROUP_PDF_ID. On
 * creation it enqueues any PDF the view model holds as pending. On resume it lists the group's
 * tasks in the adapter and registers fetchPdfListener, which onPause removes again, so progress
 * reaches the adapter only while the tab is in front. Adapter actions return through the listener
 * methods to pause, resume, retry, remove or encrypt by Fetch id or URL. setLayout switches
 * between the list and the empty state after each change to the stored list.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;
import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.NewDownloadPdfAdapter;
import com.tornevo.core.databinding.FragmentNewDownloadPdfBinding;
import com.tornevo.core.listener.ActionListener;
import com.tornevo.core.listener.NewDownloadItemListener;
import com.tornevo.core.listener.NewDownloadListener;
import com.tornevo.core.model.DownloadType;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FileEnDecryptManager;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

/**
 * The PDF downloads tab: the items kept under "PDF_DOWNLOAD_LIST", their Fetch tasks in
 * GROUP_PDF_ID, and the PDF that the viewer asked for last, enqueued when the tab opens.
 */
public class NewDownloadPdfFragment extends Fragment implements ActionListener, NewDownloadItemListener {
    private static final String LIST = "PDF_DOWNLOAD_LIST";
    /**
     * Every request from this tab is tagged with this group so that onResume can ask Fetch for
     * just these tasks.
     */
    private static final int GROUP_PDF_ID = -864271239;
    /**
     * Passed to the adapter whenever Fetch reports a state change without timing: -1 for the
     * remaining time and 0 for the bytes per second.
     */
    private static final long UNKNOWN_REMAINING_TIME = -1;
    private static final long UNKNOWN_DOWNLOADED_BYTES_PER_SECOND = 0;

    private FragmentNewDownloadPdfBinding binding;
    private Activity mainActivity;
    private NewDownloadPdfAdapter fileAdapter;
    private Fetch fetch;
    private LoginManager loginManager;
    private NewDownloadListener newDownloadListener;
    private NewDownloadViewModel newDownloadViewModel;

    /**
     * The system recreates fragments through this constructor, which leaves newDownloadListener
     * null.
     */
    public NewDownloadPdfFragment() {
    }

    public NewDownloadPdfFragment(NewDownloadListener newDownloadListener) {
        this.newDownloadListener = newDownloadListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewDownloadPdfBinding.inflate(inflater, container, false);
        mainActivity = getActivity();
        loginManager = new LoginManager(mainActivity);
        newDownloadViewModel = ViewModelProviders.of(this).get(NewDownloadViewModel.class);
        fetch = Appx.fetch;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        // The switch sets the global network type on the shared Fetch instance, so it applies to
        // every download it runs, not only PDFs.
        binding.networkSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                fetch.setGlobalNetworkType(isChecked ? NetworkType.WIFI_ONLY : NetworkType.ALL));
        // The fragment is passed twice, once as ActionListener and once as
        // NewDownloadItemListener.
        fileAdapter = new NewDownloadPdfAdapter(mainActivity, this, this);
        binding.recyclerView.setAdapter(fileAdapter);
        // Runs after the adapter is attached, so setLayout and the download list are ready when
        // the pending PDF is added.
        enqueueDownloads();
        return binding.getRoot();
    }

    /** Enqueues the pending PDF unless its link is already in the list; either way it is no longer pending. */
    private void enqueueDownloads() {
        NewDownloadModel downloadModel = newDownloadViewModel.getLatestPdfDownloadModel();
        if (downloadModel == null) return;
        // Duplicates are detected by download link within LIST. The same link requested twice only
        // shows the toast the second time.
        if (newDownloadViewModel.isDownloadAlreadyPresent(downloadModel.getDownloadLink(), LIST)) {
            Toast.makeText(mainActivity, R.string.already_in_downloads, Toast.LENGTH_SHORT).show();
        } else {
            // The entry is stored before the request is enqueued, so the listener's
            // getNewDownloadModel lookup by URL already finds it when Fetch reports the task.
            newDownloadViewModel.addToDownloadList(downloadModel, LIST);
            setLayout();
            Request request = new Request(downloadModel.getDownloadLink(), downloadModel.getSavedPath());
            request.setGroupId(GROUP_PDF_ID);
            // The success callback is empty; the new task reaches the adapter through
            // fetchPdfListener's onAdded or the group listing in onResume.
            fetch.enqueue(request, updatedRequest -> {
            }, error -> Timber.e(error.toString()));
        }
        // Cleared in both branches, so the same pending PDF is not enqueued again the next time
        // the view is created.
        newDownloadViewModel.setLatestPdfDownloadModel(null);
    }

    @Override
    public void logDownloadList() {
        // Writes every stored entry at error level.
        for (NewDownloadModel newDownloadModel : newDownloadViewModel.getNewDownloadModelList(LIST)) {
            Timber.e("enqueueDownloads : %s", newDownloadModel.toString());
        }
    }

    @Override
    public void onPauseDownload(int id) {
        // Pause, resume and retry act on the Fetch id the adapter passes back.
        fetch.pause(id);
    }

    @Override
    public void onResumeDownload(int id) {
        fetch.resume(id);
    }

    @Override
    public void onRetryDownload(int id) {
        fetch.retry(id);
    }

    /** Forgets the task, deletes its file and drops it from the list. */
    @Override
    public void onRemoveDownload(Download download) {
        // Only tasks whose URL is in this list are touched, but setLayout runs either way.
        if (getNewDownloadModel(download.getUrl()) != null) {
            // Removing the task only drops Fetch's record, so the file is deleted separately just
            // below.
            fetch.remove(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) {
                file.delete();
            }
            newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), LIST);
        }
        setLayout();
    }

    private void update(Download download, long eta, long downloadedBytesPerSecond) {
        // The Fetch instance is shared with other download lists, so events for URLs not stored
        // under LIST are ignored.
        if (getNewDownloadModel(download.getUrl()) != null) {
            fileAdapter.update(download, eta, downloadedBytesPerSecond);
        }
    }

    /**
     * Added in onResume and removed in onPause. Every event ends in fileAdapter.update, except
     * onAdded, which adds a row.
     */
    private final FetchListener fetchPdfListener = new AbstractFetchListener() {
        @Override
        public void onAdded(Download download) {
            if (getNewDownloadModel(download.getUrl()) != null) {
                fileAdapter.addDownload(download);
            }
        }

        @Override
        public void onQueued(Download download, boolean waitingOnNetwork) {
            update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onCompleted(Download download) {
            update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
            update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
            update(download, etaInMilliSeconds, downloadedBytesPerSecond);
        }

        @Override
        public void onPaused(Download download) {
            update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onResumed(Download download) {
            update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onRemoved(Download download) {
            // Unlike the other events, this one reaches the adapter without the URL lookup.
            fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }
    };

    public void setLayout() {
        // The empty state follows the stored list, not the rows currently in the adapter.
        boolean empty = newDownloadViewModel.getNewDownloadModelList(LIST).isEmpty();
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.noItemLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Lists the kept tasks, oldest first; one whose file is gone (and not waiting in the old folder) is dropped. */
    @Override
    public void onResume() {
        super.onResume();
        // The listener is added on the Fetch instance that getDownloadsInGroup returns, chained
        // after the request for the group's tasks.
        fetch.getDownloadsInGroup(GROUP_PDF_ID, downloads -> {
            ArrayList<Download> downloadsList = new ArrayList<>(downloads);
            // Sorted by creation time, ascending: a task created at 100 is listed before one
            // created at 200.
            Collections.sort(downloadsList, (first, second) -> Long.compare(first.getCreated(), second.getCreated()));
            for (Download download : downloadsList) {
                File file = new File(download.getFile());
                // A task is kept if its file exists at its path, or if the name
                // AppUtil.breakDownFileLocation derives from that path is among the view model's
                // old-location PDF names.
                if (file.exists() || newDownloadViewModel.getOldLocationFileNames(DownloadType.PDF).contains(AppUtil.breakDownFileLocation(file.getAbsolutePath()))) {
                    fileAdapter.addDownload(download);
                } else {
                    // Any other task is dropped both from Fetch and from the stored list, so the
                    // two records stay in step.
                    fetch.remove(download.getId());
                    newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), LIST);
                }
            }
        }).addListener(fetchPdfListener);
        setLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with addListener in onResume, so no event reaches the adapter while the tab is
        // paused.
        fetch.removeListener(fetchPdfListener);
    }

    @Override
    public NewDownloadModel getNewDownloadModel(String url) {
        return newDownloadViewModel.getNewDownloadModelByUrl(url, LIST);
    }

    /** Encrypts a finished file once, unless the user is a tester. */
    @Override
    public void encryptFile(Download download) {
        NewDownloadModel newDownloadModel = getNewDownloadModel(download.getUrl());
        // Testers skip encryption. Otherwise the URL must be in the list and its encryption field
        // exactly "0"; after encrypting, setEncryptFile is told about the URL.
        if (!loginManager.getIsTester() && newDownloadModel != null && "0".equals(newDownloadModel.getEncryption())) {
            FileEnDecryptManager.getInstance().doEncrypt(download.getFile());
            newDownloadViewModel.setEncryptFile(download.getUrl(), LIST);
        }
    }
}
