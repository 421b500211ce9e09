/*
 * Shows a list of PDF entries in two kinds of row, chosen by each entry's IS_DOWNLOADED flag.
 * Downloaded rows just open or delete the saved file. The other rows drive a download through the
 * shared DownloadManager: they show its status and progress, pause or resume it, and on completion
 * let the user open the file in PdfViewerActivity. A URL set through setToDownload is checked on
 * every bind, so the matching row starts its download on its own. Deleting a row removes the file,
 * the TinyDb record keyed by the download link and the list entry, in that order, then shows the
 * fragment's static empty-state views once the list is empty.
 */
package com.tornevo.core.adapter;

import static com.tornevo.core.downloader.domain.DownloadInfo.STATUS_COMPLETED;
import static com.tornevo.core.downloader.domain.DownloadInfo.STATUS_DOWNLOADING;
import static com.tornevo.core.downloader.domain.DownloadInfo.STATUS_ERROR;
import static com.tornevo.core.downloader.domain.DownloadInfo.STATUS_NONE;
import static com.tornevo.core.downloader.domain.DownloadInfo.STATUS_PAUSED;
import static com.tornevo.core.downloader.domain.DownloadInfo.STATUS_PREPARE_DOWNLOAD;
import static com.tornevo.core.downloader.domain.DownloadInfo.STATUS_REMOVED;
import static com.tornevo.core.downloader.domain.DownloadInfo.STATUS_WAIT;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.downloader.DownloadService;
import com.tornevo.core.downloader.callback.DownloadManager;
import com.tornevo.core.downloader.domain.DownloadInfo;
import com.tornevo.core.fragment.DownloadPDFsFragment;
import com.tornevo.core.listener.MyDownloadListener;
import com.tornevo.core.model.DownloadModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FileEnDecryptManager;
import com.tornevo.core.utils.FileUtil;
import com.tornevo.core.utils.LoginManager;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class DownloadPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "DownloadedPDFAdapter";
    /**
     * Private copy of the list passed to the constructor, so the delete handlers below shrink this
     * list and not the caller's.
     */
    private List<DownloadModel> pdfList;
    /**
     * One-shot request: bindData clears it to null as soon as the row with this link is bound, so
     * each request acts once.
     */
    private String urlToDownload;
    private String titleToDownload;
    private Context mContext;
    /**
     * Shared by every holder. It may stay null after construction and is then fetched in
     * downloadVideo the first time a download is started.
     */
    private DownloadManager downloadManager;
    /**
     * Path built for the most recent new download; each new download overwrites it.
     */
    private String path;
    TinyDb tinyDb;
    LoginManager loginManager;
    private RecyclerView recyclerView;
    private DownloadPDFsFragment downloadPDFsFragment;

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder, which picks the
     * layout and holder class for each row.
     */
    public static final int ITEM_TYPE_DEFAULT = 0;
    public static final int ITEM_TYPE_DOWNLOADED = 1;

    public DownloadPdfAdapter(Context context, List<DownloadModel> pdfList, RecyclerView recyclerView, DownloadPDFsFragment downloadPDFsFragment) {
        this.pdfList = new ArrayList<>(pdfList);
        this.mContext = context;
        tinyDb = new TinyDb(mContext);
        // The download manager is fetched only while the app is in the foreground. Otherwise it
        // stays null until a download is started, and holders skip the lookup of existing downloads.
        if (AppUtil.appInForeground(mContext)) {
            Timber.e("Foreground");
            this.downloadManager = DownloadService.getDownloadManager(mContext);
        } else {
            Timber.e("Background");
        }
        loginManager = new LoginManager(context);
        this.recyclerView = recyclerView;
        this.downloadPDFsFragment = downloadPDFsFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Downloaded rows get the simple layout and DownloadedPDFHolder; every other row gets the
        // info layout and DownloadPDFHolder.
        if (viewType == ITEM_TYPE_DOWNLOADED) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_download_pdf, parent, false);
            return new DownloadedPDFHolder(view);

        }
        return new DownloadPDFHolder(LayoutInflater.from(mContext).inflate(R.layout.element_download_pdf_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        DownloadModel downloadModel = pdfList.get(position);
        // The holder's class reflects the view type chosen in onCreateViewHolder, so instanceof
        // routes each row to the right bind method.
        if (holder instanceof DownloadedPDFHolder) {
            ((DownloadedPDFHolder) holder).BindData(downloadModel);
        } else {
            ((DownloadPDFHolder) holder).bindData(downloadModel, position, mContext);
        }
    }

    @Override
    public int getItemCount() {
        if (pdfList != null) {
            return pdfList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only a flag of "1", in either case, marks an entry as already downloaded; "0" or any
        // other value gets the download row.
        if (pdfList.get(position).getIS_DOWNLOADED().equalsIgnoreCase("1")) {
            return ITEM_TYPE_DOWNLOADED;
        } else {
            return ITEM_TYPE_DEFAULT;
        }
    }

    /**
     * The stored title and URL are checked on every bind. The row whose link equals this URL
     * starts or toggles its download once, when it is next bound.
     */
    public void setToDownload( String titleToDownload, String urlToDownload) {
        this.titleToDownload = titleToDownload;
        this.urlToDownload = urlToDownload;
    }

    class DownloadedPDFHolder extends RecyclerView.ViewHolder {
        public TextView name, delete;
        public LinearLayout viewPdf;

        public DownloadedPDFHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            viewPdf = itemView.findViewById(R.id.info_button);
            delete = itemView.findViewById(R.id.delete);
        }

        /**
         * Handlers are re-set on each bind because a recycled holder may have shown another entry
         * before.
         */
        public void BindData(DownloadModel data) {
            name.setText(data.getNAME());
            viewPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPdf(data);
                }
            });

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion order: the file on disk, then the TinyDb record keyed by the
                    // download link, then the list entry, then a full redraw of the list.
                    File myPdf = new File(data.getSAVED_PATH());
                    if (myPdf.exists()) {
                        myPdf.delete();
                    }
                    tinyDb.deleteData(data.getDOWNLOAD_LINK());
                    Timber.e("Delete from table " + tinyDb.deleteData(data.getDOWNLOAD_LINK()));
                    pdfList.remove(data);
                    DownloadPdfAdapter.this.notifyDataSetChanged();
                    // With nothing left, the fragment's static placeholder is shown in place of
                    // the list.
                    if (pdfList.isEmpty()) {
                        DownloadPDFsFragment.noDownloads.setVisibility(View.VISIBLE);
                        DownloadPDFsFragment.recyclerView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Opens the path stored in the model. The completed-download branch of refresh uses the
     * two-argument form with the path from DownloadInfo instead.
     */
    void viewPdf(DownloadModel data) {
        viewPdf(data, data.getSAVED_PATH());
    }

    /**
     * Passes the title, a file Uri, the download URL and the model's SAVE_FLAG as extras to
     * PdfViewerActivity.
     */
    private void viewPdf(DownloadModel data, String savedPath) {
        Timber.e(data.toString());
        Intent intent = new Intent(mContext, PdfViewerActivity.class);
        // Uri.fromFile yields a file-scheme Uri for the absolute path on disk.
        Uri myUri = Uri.fromFile(new File(savedPath));
        intent.putExtra("title", data.getNAME());
        intent.putExtra("uri", myUri);
        intent.putExtra("url", data.DOWNLOAD_LINK);
        intent.putExtra("save_flag", data.SAVE_FLAG);
        Timber.e("Uri Path = " + myUri.getPath());
        mContext.startActivity(intent);
    }

    /**
     * Row for an entry not yet marked downloaded. It holds the bound model, its link and the
     * DownloadInfo that refresh reads to draw the row.
     */
    class DownloadPDFHolder extends RecyclerView.ViewHolder {
        public LinearLayout infoButton;
        String link;
        private final ImageView icon;
        private final TextView pdfName, infoText, action, remove;
        private DownloadModel model;
        /**
         * Set from the manager's lookup by link on bind, or created by downloadVideo for a new
         * download. While it is null, refresh shows the default texts.
         */
        private DownloadInfo downloadInfo;

        public DownloadPDFHolder(View pdfItemView) {
            super(pdfItemView);
            itemView.setClickable(true);
            icon = pdfItemView.findViewById(R.id.icon);
            infoText = pdfItemView.findViewById(R.id.info_text);
            infoButton = pdfItemView.findViewById(R.id.info_button);
            pdfName = pdfItemView.findViewById(R.id.name);
            action = pdfItemView.findViewById(R.id.delete);
            remove = pdfItemView.findViewById(R.id.remove);
        }

        public void bindData(final DownloadModel data, final int position, final Context context) {
            // The getDrawable overload that takes a theme exists only from API 21, so older
            // devices use the plain form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdf, context.getTheme()));
            } else {
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdf));
            }
            this.model = data;
            this.link = data.getDOWNLOAD_LINK();
            pdfName.setText(data.getNAME());
            // The download link doubles as the id used to find a download that already exists for
            // this entry.
            if (downloadManager != null) {
                downloadInfo = downloadManager.getDownloadById(data.getDOWNLOAD_LINK());
            }
            // The request is cleared before downloadVideo runs, so a later rebind of this row does
            // not toggle the download again. Since this runs before refresh, the row is drawn with
            // the state the call produced.
            if (urlToDownload != null && link.equals(urlToDownload)) {
                urlToDownload = null;
                downloadVideo(data);
            }
            if (downloadInfo != null) {
                // The listener holds the holder only through a SoftReference, and onRefresh
                // returns once that reference is cleared or was never set.
                downloadInfo.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(DownloadPDFHolder.this)) {
                    @Override
                    public void onRefresh() {
                        if (getUserTag() == null || getUserTag().get() == null)
                            return;
                        ((DownloadPDFHolder) getUserTag().get()).refresh();
                    }
                });
            }
            // Draws the current state at once, without waiting for the next listener callback.
            refresh();

            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starting or toggling by tap needs write access to external storage; without
                    // it only a toast is shown.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadVideo(data);
                    } else {
                        Toast.makeText(context, "Please allow storage permission from settings", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same delete sequence as the downloaded row, using the model field kept for
                    // this holder.
                    File myPdf = new File(model.getSAVED_PATH());
                    if (myPdf.exists()) {
                        myPdf.delete();
                    }
                    tinyDb.deleteData(DownloadPDFHolder.this.model.getDOWNLOAD_LINK());
                    Timber.e("Delete from table " + tinyDb.deleteData(DownloadPDFHolder.this.model.getDOWNLOAD_LINK()));
                    pdfList.remove(model);
                    DownloadPdfAdapter.this.notifyDataSetChanged();
                    if (pdfList.isEmpty()) {
                        DownloadPDFsFragment.noDownloads.setVisibility(View.VISIBLE);
                        DownloadPDFsFragment.recyclerView.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * With a known DownloadInfo, the tap toggles its state through the manager. Otherwise a
         * new file path is built and a fresh download is handed to the manager.
         */
        private void downloadVideo(DownloadModel downloadModel) {
            // Covers the case where the constructor ran in the background and left the manager
            // unset.
            if (downloadManager == null) {
                downloadManager = DownloadService.getDownloadManager(mContext);
            }
            if (downloadInfo != null) {
                Timber.e("PDF Info : " + downloadInfo.getId() + "\n " + downloadInfo.getStatus());
                // cases fall through on purpose: idle states restart, active states pause
                switch (downloadInfo.getStatus()) {
                    case STATUS_NONE:
                        Timber.e("STATUS_NONE");
                    case STATUS_PAUSED:
                        Timber.e("STATUS_PAUSED");
                    case STATUS_ERROR:
                        Timber.e("STATUS_ERROR");
                        // Idle, paused and failed downloads have their progress zeroed before
                        // resuming, so the manager sees progress 0 when it continues.
                        downloadInfo.setProgress(0);
                        downloadManager.resume(downloadInfo);
                        break;
                    case STATUS_DOWNLOADING:
                        Timber.e("STATUS_DOWNLOADING");
                    case STATUS_PREPARE_DOWNLOAD:
                        Timber.e("STATUS_PREPARE_DOWNLOAD");
                    case STATUS_WAIT:
                        Timber.e("STATUS_WAIT");
                        // Active, preparing and queued downloads are paused by the same tap, which
                        // later shows the continue label.
                        downloadManager.pause(downloadInfo);
                        break;
                    case STATUS_COMPLETED:
                        Timber.e("STATUS_COMPLETED");
                        // A tap on a finished download removes it from the manager.
                        downloadManager.remove(downloadInfo);
                        break;
                }
            } else {
                // With no link there is nothing to fetch, so the tap does nothing.
                if (downloadModel.getDOWNLOAD_LINK() == null || downloadModel.getDOWNLOAD_LINK().isEmpty())
                    return;
                // Files go into the folder "d" under the external storage root, which is created
                // when missing.
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "d");
                if (!dir.exists()) dir.mkdirs();
                // The file name is the current time in whole seconds, e.g. 12345678 ms gives
                // "12345".
                String fileName = Long.valueOf(System.currentTimeMillis() / 1000).toString();
                // Non-tester files get no extension and are later encrypted in refresh; tester
                // files keep a .pdf name and stay plain.
                if (!loginManager.getIsTester()) {
                    path = dir.getAbsolutePath().concat("/").concat(fileName);
                } else {
                    path = dir.getAbsolutePath().concat("/").concat(fileName).concat(".pdf");
                }
                Timber.e("Downloading Pdf : " + path);
                downloadInfo = new DownloadInfo.Builder().setUrl(downloadModel.getDOWNLOAD_LINK())
                        .setPath(path).build();
                Timber.e("PDF Id :" + downloadInfo.getId() + "\n Status :" + downloadInfo.getStatus());
                // Unlike the listener attached on bind, this one first runs notifyDownloadStatus,
                // which cleans up the file and record on removal, and only then redraws the
                // holder.
                downloadInfo.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(DownloadPDFHolder.this)) {
                    @Override
                    public void onRefresh() {
                        notifyDownloadStatus();
                        if (getUserTag() == null || getUserTag().get() == null)
                            return;
                        ((DownloadPDFHolder) getUserTag().get()).refresh();
                    }
                });
                downloadManager.download(downloadInfo);
            }
        }

        /**
         * Acts only when the status is REMOVED. It deletes the file at the download's path and its
         * TinyDb record, but leaves pdfList and the view untouched; the placeholder appears only
         * if the list is already empty.
         */
        private void notifyDownloadStatus() {
            if (downloadInfo.getStatus() == DownloadInfo.STATUS_REMOVED) {
                File myPdf = new File(downloadInfo.getPath());
                if (myPdf.exists()) {
                    myPdf.delete();
                }
                tinyDb.deleteData(model.getDOWNLOAD_LINK());
                if (pdfList.isEmpty()) {
                    DownloadPDFsFragment.noDownloads.setVisibility(View.VISIBLE);
                    DownloadPDFsFragment.recyclerView.setVisibility(View.GONE);
                }
                Timber.e("Delete from table" + tinyDb.deleteData(model.getDOWNLOAD_LINK()));
            }
        }

        /**
         * Maps the download status to the action label, the info text and the visibility of the
         * remove and info buttons. Each case returns, except where one falls into the next.
         */
        private void refresh() {
            if (downloadInfo == null) {
                defaultStatusUI();
            } else {
                switch (downloadInfo.getStatus()) {
                    case STATUS_ERROR:
                        Timber.e("refresh STATUS_ERROR");
                        // A failed download is paused first, so a tap on continue then goes
                        // through the paused path of downloadVideo: progress is zeroed and the
                        // download resumes.
                        downloadManager.pause(downloadInfo);
                        action.setText(mContext.getResources().getString(R.string.continue_));
                        remove.setVisibility(View.VISIBLE);
                        infoButton.setVisibility(View.GONE);
                        return;
                    case STATUS_NONE:
                        action.setText(mContext.getResources().getString(R.string.download));
                        remove.setVisibility(View.GONE);
                        infoButton.setVisibility(View.VISIBLE);
                        Timber.e("refresh STATUS_NONE");
                        return;
                    // No return here: DOWNLOADING falls into the PREPARE_DOWNLOAD case to share
                    // the pause label and the progress text.
                    case STATUS_DOWNLOADING:
                        Timber.e(downloadInfo.toString());
                        Timber.e("refresh STATUS_DOWNLOADING");
                        remove.setVisibility(View.GONE);
                        infoButton.setVisibility(View.VISIBLE);
                    case STATUS_PREPARE_DOWNLOAD:
                        Timber.e(downloadInfo.toString());
                        Timber.e("refresh STATUS_PREPARE_DOWNLOAD");
                        Timber.e("downloadInfo.getSize() : "+downloadInfo.getSize()+", downloadInfo.getProgress() :"+downloadInfo.getProgress());
                        // A progress above the file size triggers a restart; e.g. size 1000 with
                        // progress 1200 sets progress to 0 and resumes.
                        if (downloadInfo.getSize() < downloadInfo.getProgress()){
                            Timber.e("refresh STATUS_PREPARE_DOWNLOAD Restarted");
                            downloadInfo.setProgress(0);
                            downloadManager.resume(downloadInfo);
                        }
                        action.setText(mContext.getResources().getString(R.string.pause_));
                        infoButton.setVisibility(View.VISIBLE);
                        remove.setVisibility(View.GONE);

                        long progress = downloadInfo.getProgress();
                        Timber.e("Progress : " + progress);
                        // Shows bytes received over total size, both formatted by
                        // FileUtil.formatFileSize.
                        infoText.setText(mContext.getResources().getString(R.string.downloading_) + " " +
                                FileUtil.formatFileSize(progress) + "/" + FileUtil.formatFileSize(downloadInfo.getSize()));
                        return;
                    case STATUS_COMPLETED:
                        infoButton.setVisibility(View.VISIBLE);
                        Timber.e("refresh STATUS_COMPLETED");
                        infoText.setText(mContext.getResources().getString(R.string.view_pdf));
                        infoText.setTextColor(mContext.getResources().getColor(R.color.white));

                        // The cast assumes the info button sits inside a LinearLayout.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) infoButton.getLayoutParams();

                        // LayoutParams sizes are raw pixels, so the button's size in dp depends on
                        // screen density.
                        params.height = 125;
                        params.width = 275;
                        infoButton.setLayoutParams(params);
                        infoButton.setBackground(mContext.getResources().getDrawable(R.drawable.blue_curved_button_normal));

                        remove.setVisibility(View.GONE);
                        // For non-testers the finished file is passed to
                        // FileEnDecryptManager.doEncrypt at its download path; for testers the
                        // file stays as it is.
                        if (!loginManager.getIsTester()) {
                            Timber.e("Encrypted = " + FileEnDecryptManager.getInstance().doEncrypt(downloadInfo.getPath()));
                        }
                        // Kept in a final local so both click handlers below open and delete the
                        // same path.
                        final String savedPath = downloadInfo.getPath();
                        infoButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPdf(model, savedPath);
                                Timber.e("View PDF Clicked");
                            }
                        });

                        action.setText(mContext.getResources().getString(R.string.delete));
                        // The saved path is written against the link only while TinyDb still
                        // reports status "0" for it.
                        if (tinyDb.getDownloadStatus(link).equals("0")) {
                            tinyDb.updateDownloadStatus(downloadInfo.getPath(), link);
                        }
                        // In this state the action button deletes: the file, the record and the
                        // list entry, in the same order as the other delete handlers.
                        action.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                File myPdf = new File(savedPath);
                                if (myPdf.exists()) {
                                    myPdf.delete();
                                }
                                tinyDb.deleteData(model.getDOWNLOAD_LINK());
                                Timber.e("Delete from table" + tinyDb.deleteData(model.getDOWNLOAD_LINK()));
                                pdfList.remove(model);
                                DownloadPdfAdapter.this.notifyDataSetChanged();
                                if (pdfList.isEmpty()) {
                                    DownloadPDFsFragment.noDownloads.setVisibility(View.VISIBLE);
                                    DownloadPDFsFragment.recyclerView.setVisibility(View.GONE);
                                }
                            }
                        });
                        // Once the row is set up, the finished download is removed from the
                        // manager.
                        downloadManager.remove(downloadInfo);
                        return;
                    case STATUS_PAUSED:
                        action.setText(mContext.getResources().getString(R.string.continue_));
                        remove.setVisibility(View.VISIBLE);
                        infoButton.setVisibility(View.GONE);
                        Timber.e("refresh STATUS_PAUSED");
                        return;
                    case STATUS_WAIT:
                        infoButton.setVisibility(View.VISIBLE);

                        Timber.e("refresh STATUS_WAIT");
                        infoText.setText(mContext.getResources().getString(R.string.waiting));
                        remove.setVisibility(View.GONE);
                        action.setText(mContext.getResources().getString(R.string.pause_));
                        return;

                    // After removal the info button opens the path stored in the model, not the
                    // download's own path.
                    case STATUS_REMOVED:
                        Timber.e("refresh STATUS_REMOVED");
                        infoButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                viewPdf(model);
                                Timber.e("Remove Clicked");
                            }
                        });
                        return;
                }
            }

        }

        /**
         * Used before any DownloadInfo exists. It sets only the two texts and leaves button
         * visibility as the layout or the last bind set it.
         */
        private void defaultStatusUI() {
            infoText.setText(mContext.getResources().getString(R.string.getting_info));
            action.setText(mContext.getResources().getString(R.string.download_));
        }

    }

    /**
     * Builds an 18-letter string from 52 letters. nextFloat lies in [0, 1), so the index runs from
     * 0 to 51; e.g. 0.5 gives index 26, the letter 'a'.
     */
    protected String getSaltString() {
        StringBuilder salt = new StringBuilder();
        Random rnd = new Random();
        while (salt.length() < 18) { // length of the random string.
            salt.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt((int) (rnd.nextFloat() * 52)));
        }
        return salt.toString();
    }

}
