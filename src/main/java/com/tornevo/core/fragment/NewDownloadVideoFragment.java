/*
 * Shows the user's video downloads in a list and drives them through the app-wide Fetch download
 * manager held in Appx.fetch. When the view is created, the latest pending video model in the view
 * model is saved to the "VIDEO_DOWNLOAD_LIST" record and enqueued under GROUP_VIDEO_ID. On resume
 * the group's downloads are reloaded into the adapter and fetchVideoListener is attached; on pause
 * the listener is detached, so Fetch events reach the adapter only while the fragment is resumed.
 * Row actions from the adapter come back through the listener interfaces to pause, resume, retry,
 * remove or encrypt a download. Most Fetch callbacks act only when getNewDownloadModel finds a
 * saved entry for the download's URL.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.NewDownloadVideoAdapter;
import com.tornevo.core.listener.ActionListener;
import com.tornevo.core.listener.NewDownloadItemListener;
import com.tornevo.core.listener.NewDownloadListener;
import com.tornevo.core.model.DownloadType;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FileEnDecryptManager;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

public class NewDownloadVideoFragment extends Fragment implements ActionListener, NewDownloadItemListener {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.networkSwitch)
    SwitchCompat networkSwitch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_item_layout)
    LinearLayout noItemLayout;

    private Activity mainActivity;
    /**
     * Passed to the adapter by callbacks that carry no live timing, in place of an ETA and a byte
     * rate.
     */
    private static final long UNKNOWN_REMAINING_TIME = -1;
    private static final long UNKNOWN_DOWNLOADED_BYTES_PER_SECOND = 0;
    private NewDownloadVideoAdapter fileAdapter;
    private Fetch fetch;
    private LoginManager loginManager;
    private NewDownloadListener newDownloadListener;
    private NewDownloadViewModel newDownloadViewModel;
    /**
     * Every request made here is tagged with this group, so onResume can read all video downloads
     * back through getDownloadsInGroup.
     */
    private static final int GROUP_VIDEO_ID = -864271238;
    private static final int STORAGE_PERMISSION_CODE = 200;
    /**
     * A reference to this instance, set in onCreateView and handed to the adapter as its third
     * argument.
     */
    private NewDownloadVideoFragment newDownloadVideoFragment;

    public NewDownloadVideoFragment() {

    }

    public NewDownloadVideoFragment(NewDownloadListener newDownloadListener) {
        this.newDownloadListener = newDownloadListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: the views must be bound before setUpViews touches them, and fetch and the
        // view model must be set before enqueueDownloads uses them.
        View view = inflater.inflate(R.layout.fragment_new_download_video, container, false);
        ButterKnife.bind(this, view);
        mainActivity = getActivity();
        loginManager = new LoginManager(mainActivity);
        newDownloadVideoFragment = this;
        newDownloadViewModel = ViewModelProviders.of(this).get(NewDownloadViewModel.class);
        fetch = Appx.fetch;
        setUpViews();
        enqueueDownloads();
        Timber.e("GROUP_VIDEO_ID : %s", GROUP_VIDEO_ID);
        Timber.e("onCreateView");
        return view;
    }

    private void setUpViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        // The network type is set on the whole Fetch instance, so the switch affects every
        // download that instance runs, not only the rows listed here.
        networkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                fetch.setGlobalNetworkType(NetworkType.WIFI_ONLY);
            } else {
                fetch.setGlobalNetworkType(NetworkType.ALL);
            }
        });
        fileAdapter = new NewDownloadVideoAdapter(mainActivity, this, newDownloadVideoFragment);
        recyclerView.setAdapter(fileAdapter);
    }

    private void checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        } else {
            enqueueDownloads();
        }
    }

    @Override
    public void logDownloadList() {
        // Writes each saved video entry to the log, one line per model.
        for (NewDownloadModel newDownloadModel : newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST")) {
            Timber.e("enqueueDownloads : %s", newDownloadModel.toString());
        }
    }

    private void enqueueDownloads() {
        // Consumes the single pending model, if there is one. A link already in the list only
        // raises a toast. Otherwise the model is recorded, the layout is refreshed, and a request
        // for its link and save path is enqueued in the video group.
        NewDownloadModel downloadModel = newDownloadViewModel.getLatestVideoDownloadModel();
        if (downloadModel != null) {
            Timber.e(downloadModel.toString());
            if (newDownloadViewModel.isDownloadAlreadyPresent(downloadModel.getDownloadLink(), "VIDEO_DOWNLOAD_LIST")) {
                Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.already_in_downloads), Toast.LENGTH_SHORT).show();
            } else {
                newDownloadViewModel.addToDownloadList(downloadModel, "VIDEO_DOWNLOAD_LIST");
                setLayout();
                final Request request = new Request(downloadModel.getDownloadLink(), downloadModel.getSavedPath());
                request.setGroupId(GROUP_VIDEO_ID);
                // The success callback is empty. The row itself comes from the listener's onAdded,
                // or from the group reload in onResume.
                fetch.enqueue(request, updatedRequest -> {
                }, error -> {
                    Timber.e(error.toString());
                });
            }
            // The pending model is cleared on both branches, so a later onCreateView does not
            // enqueue or report it again.
            newDownloadViewModel.setLatestVideoDownloadModel(null);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, because exactly one permission is requested under this
        // code.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enqueueDownloads();
        } else {
            Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.permission_not_enabled), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPauseDownload(int id) {
        Timber.e("onPauseDownload : %s", id);
        fetch.pause(id);
    }

    @Override
    public void onResumeDownload(int id) {
        Timber.e("onResumeDownload : %s", id);
        fetch.resume(id);
    }

    @Override
    public void onRemoveDownload(Download download) {
        if (getNewDownloadModel(download.getUrl()) != null) {
            Timber.e(download.toString());
            fetch.remove(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) {
                file.delete();
            }
            newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
        setLayout();
    }

    @Override
    public void onRetryDownload(int id) {
        Timber.e("onRetryDownload : %s", id);
        fetch.retry(id);
    }

    /**
     * Shared by the status callbacks that have no speed data. Unlisted URLs are ignored.
     */
    public void callUpdate(Download download) {
        if (getNewDownloadModel(download.getUrl()) != null) {
            Timber.e(download.toString());
            fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }
    }

    private final FetchListener fetchVideoListener = new AbstractFetchListener() {
        @Override
        public void onAdded(Download download) {
            Timber.e("onAdded");
            // A listed download whose file is missing is purged from both Fetch and the saved list
            // rather than shown.
            if (getNewDownloadModel(download.getUrl()) != null) {
                File file = new File(download.getFile());
                if (file.exists()) {
                    fileAdapter.addDownload(download);
                } else {
                    fetch.remove(download.getId());
                    newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public void onQueued(Download download, boolean waitingOnNetwork) {
            Timber.e("onQueued");
            callUpdate(download);
        }

        @Override
        public void onCompleted(Download download) {
            Timber.e("onCompleted : %s", download.getId());
            if (getNewDownloadModel(download.getUrl()) != null) {
                Timber.e(download.toString());
                fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
                // A finished download under 1 KB is treated as a failed one
                if (download.getDownloaded() < 1024) {
                    // For example, a completed download of 512 bytes shows the error toast and
                    // then goes through onRemoveDownload, which deletes the file and the list
                    // entry.
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    onRemoveDownload(download);
                }
            }
        }

        @Override
        public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
            Timber.e("onError");
            // The super call runs before callUpdate refreshes the row with the failed state.
            super.onError(download, error, throwable);
            callUpdate(download);
        }

        @Override
        public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
            Timber.e("onProgress");
            // This is the only callback that passes Fetch's real ETA and byte rate to the adapter.
            if (getNewDownloadModel(download.getUrl()) != null) {
                fileAdapter.update(download, etaInMilliSeconds, downloadedBytesPerSecond);
            }
        }

        @Override
        public void onPaused(Download download) {
            Timber.e("onPaused");
            callUpdate(download);
        }

        @Override
        public void onResumed(Download download) {
            Timber.e("onResumed");
            callUpdate(download);
        }

        @Override
        public void onCancelled(Download download) {
            Timber.e("onCancelled");
            callUpdate(download);
        }

        @Override
        public void onRemoved(Download download) {
            Timber.e("onRemoved");
            // Unlike the other callbacks there is no list lookup here, so the adapter is told of
            // every removal or deletion that Fetch reports.
            fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onDeleted(Download download) {
            Timber.e("onDeleted");
            fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }
    };

    public void setLayout() {
        // Visibility follows the size of the saved list, not the adapter's item count.
        if (newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noItemLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume");
        // The query is asynchronous. The listener is attached on the returned Fetch right away,
        // and setLayout below runs before the downloads arrive.
        fetch.getDownloadsInGroup(GROUP_VIDEO_ID, downloads -> {
            final ArrayList<Download> downloadsList = new ArrayList<>(downloads);
            // Downloads are ordered by creation time, ascending, so one created at 100 is added
            // before one created at 200.
            Collections.sort(downloadsList, (first, second) -> Long.compare(first.getCreated(), second.getCreated()));
            for (Download download : downloadsList) {
                Timber.e(download.toString());
                File file = new File(download.getFile());
                // A download whose file name is among the old-location names is kept even if no
                // file exists at its path. Any other download needs its file to exist, or it is
                // removed from Fetch and from the saved list.
                if (newDownloadViewModel.getOldLocationFileNames(DownloadType.VIDEO).contains(AppUtil.breakDownFileLocation(file.getAbsolutePath()))) {
                    fileAdapter.addDownload(download);
                } else {
                    if (file.exists()) {
                        fileAdapter.addDownload(download);
                    } else {
                        fetch.remove(download.getId());
                        newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                    }
                }

            }
        }).addListener(fetchVideoListener);
        setLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching here pairs with addListener in onResume, so resuming again does not leave two
        // registrations.
        fetch.removeListener(fetchVideoListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public NewDownloadModel getNewDownloadModel(String url) {
        return newDownloadViewModel.getNewDownloadModelByUrl(url, "VIDEO_DOWNLOAD_LIST");
    }

    @Override
    public void encryptFile(Download download) {
        Timber.e("Encrypted : Called");
        NewDownloadModel newDownloadModel = getNewDownloadModel(download.getUrl());
        if (!loginManager.getIsTester()) {
            if (newDownloadModel != null && "0".equals(newDownloadModel.getEncryption())) {
                FileEnDecryptManager.getInstance().doEncrypt(download.getFile());
                newDownloadViewModel.setEncryptFile(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                Timber.e("Encrypted : %s", download.getFile());
            }
        }
    }
}
