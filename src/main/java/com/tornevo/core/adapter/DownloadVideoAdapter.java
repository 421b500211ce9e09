/*
 * Lists saved video downloads in a RecyclerView: rows whose IS_DOWNLOADED is "1" get a player row
 * with watch and delete buttons, and all other rows get a download row that drives a
 * DownloadManager download for the row's link. A download row looks up the DownloadInfo for its
 * link, and attaches a listener whose onRefresh redraws the row through refresh(), which chooses
 * the visible text and buttons from the numeric status. When a download completes, refresh()
 * records its path in TinyDb, encrypts the file for non-tester users and removes the info from the
 * manager. Both row kinds share the adapter's model list, TinyDb handle and the fragment's static
 * noDownloads and rv views, which are swapped once the list becomes empty. setToDownload must be
 * called before the matching row is bound, because bindData consumes urlToDownload.
 */
package com.tornevo.core.adapter;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.tornevo.core.fragment.DownloadsClassesFragment.noDownloads;
import static com.tornevo.core.fragment.DownloadsClassesFragment.rv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.downloader.DownloadService;
import com.tornevo.core.downloader.callback.DownloadManager;
import com.tornevo.core.downloader.domain.DownloadInfo;
import com.tornevo.core.fragment.DownloadsClassesFragment;
import com.tornevo.core.listener.MyDownloadListener;
import com.tornevo.core.model.DownloadModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FileEnDecryptManager;
import com.tornevo.core.utils.FileUtil;
import com.tornevo.core.utils.LoginManager;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

@SuppressLint("NonConstantResourceId")
public class DownloadVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "DownloadVideoAdapter";

    private final Context context;
    /**
     * Shared with the caller and changed in place: every delete handler removes its model from
     * this list before notifyDataSetChanged, so positions shift after each removal.
     */
    private List<DownloadModel> downloadModelList;

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder; the two must stay in step so each holder cast matches its layout.
     */
    public static final int ITEM_TYPE_DEFAULT = 0;
    public static final int ITEM_TYPE_DOWNLOADED = 1;

    /**
     * Null when the adapter was built while the app was in the background; downloadVideo fetches
     * it on demand. A holder's downloadInfo is only set after the manager exists, so refresh can
     * call it whenever downloadInfo is non-null.
     */
    private DownloadManager downloadManager;
    /**
     * Set together by setToDownload; urlToDownload is read and then cleared by the first bound row
     * whose link matches it.
     */
    private String titleToDownload;
    private String urlToDownload;
    TinyDb tinyDb;
    /**
     * Holder rows use their own link field, which hides this one inside ViewHolder.
     */
    String link;
    String downloadFlag;
    /**
     * Shared by all download rows and overwritten each time downloadVideo starts a new download.
     */
    String path;
    private DownloadsClassesFragment downloadsClassesFragment;
    SQLiteDatabase db;
    LoginManager loginManager;

    @Override
    public int getItemViewType(int position) {
        // The comparison ignores case, and any value other than "1", such as "0" or an empty
        // string, gives the default download row.
        if (downloadModelList.get(position).getIS_DOWNLOADED().equalsIgnoreCase("1")) {
            return ITEM_TYPE_DOWNLOADED;
        }
        return ITEM_TYPE_DEFAULT;
    }

    /**
     * The DownloadManager is only fetched when AppUtil reports the app in the foreground; TinyDb
     * and LoginManager are built eagerly for the delete, path and tester checks.
     */
    public DownloadVideoAdapter(Context context, DownloadsClassesFragment downloadsClassesFragment,
                                List<DownloadModel> downloadModelList) {
        this.context = context;
        this.downloadModelList = downloadModelList;
        this.downloadsClassesFragment = downloadsClassesFragment;
        if (AppUtil.appInForeground(context)) {
            Timber.e("Foreground");
            downloadManager = DownloadService.getDownloadManager(context);
        } else {
            Timber.e("Background");
        }
        tinyDb = new TinyDb(context);
        loginManager = new LoginManager(context);
        // A writable database is opened once here and held for the adapter's lifetime.
        db = tinyDb.getWritableDatabase();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Completed items inflate the player layout and all others inflate the info layout with
        // progress and action buttons.
        if (viewType == ITEM_TYPE_DOWNLOADED)
            holder = new ExoPlayerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.element_download_video, parent, false));
        else
            holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.element_download_video_info, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadModel downloadModel = downloadModelList.get(position);
        int viewType = getItemViewType(position);
        // Only the download row needs position and context; the player row works from the model
        // alone.
        if (viewType == ITEM_TYPE_DOWNLOADED)
            ((ExoPlayerViewHolder) holder).bindData(downloadModelList.get(position));
        else if (viewType == ITEM_TYPE_DEFAULT)
            ((ViewHolder) holder).bindData(downloadModelList.get(position), position,
                    context);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return downloadModelList.size();
    }

    /**
     * The URL is matched against DOWNLOAD_LINK in ViewHolder.bindData, so the download starts when
     * that row is next bound rather than on this call.
     */
    public void setToDownload(String titleToDownload, String urlToDownload) {
        Timber.e( "setToDownload - URL :"+urlToDownload +" , title : "+titleToDownload);
        this.titleToDownload = titleToDownload;
        this.urlToDownload = urlToDownload;
    }

    /**
     * Builds an 18-letter string from the 52 ASCII letters. nextFloat is below 1, so the index
     * stays in 0..51; for example 0.5 gives index 26, which is 'a'.
     */
    protected String getSaltString() {
        String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder salt = new StringBuilder();
        Random rnd = new Random();
        while (salt.length() < 18) { // length of the random string.
            int index = (int) (rnd.nextFloat() * SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
        }
        String saltStr = salt.toString();
        return saltStr;
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is already granted; it does not request the
     * permission.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Row for items not yet marked downloaded; it keeps the DownloadInfo for its link and redraws
     * itself on every status change.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView icon;
        private final ImageView playIcon;

        private final TextView infoText;

        public LinearLayout infoButton;

        private final TextView pdfName;

        private final TextView action;
        private final TextView remove;

        /**
         * Null until the manager knows this link or downloadVideo builds a new one; refresh shows
         * the default "getting info" state while it is null.
         */
        private DownloadInfo downloadInfo;
        private DownloadModel model;
        private String link;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);

            icon = itemView.findViewById(R.id.icon);
            playIcon = itemView.findViewById(R.id.play_icon);

            infoText = itemView.findViewById(R.id.info_text);
            infoButton = itemView.findViewById(R.id.info_button);

            pdfName = itemView.findViewById(R.id.name);

            // The action button has id delete, but refresh relabels it as download, pause,
            // continue or remove according to the status.
            action = itemView.findViewById(R.id.delete);
            remove = itemView.findViewById(R.id.remove);
        }

        /**
         * Recycled holders are rebound here, so the model, link, DownloadInfo and all click
         * listeners are replaced for the new row each time.
         */
        public void bindData(DownloadModel data, int position, Context context) {
            model = data;
            // link is this row's own, which the completed case of refresh reads; downloadFlag is
            // the adapter's and holds whichever row was bound last.
            link = data.getDOWNLOAD_LINK();
            downloadFlag = data.getIS_DOWNLOADED();
            pdfName.setText(data.getNAME());
            if (downloadManager != null) {
                // The download link doubles as the manager's id, so one link maps to at most one
                // DownloadInfo.
                downloadInfo = downloadManager.getDownloadById(data.getDOWNLOAD_LINK());
            }
            // When this row's link matches the URL passed to setToDownload, the download starts as
            // soon as the row is bound. urlToDownload is then cleared so this runs only once.
            if (urlToDownload!=null && (link.equals(urlToDownload))){
                urlToDownload = null;
                downloadVideo(data);
            }
            if (downloadInfo != null)
                downloadInfo.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {

                    @Override
                    public void onRefresh() {
                        if (getUserTag() == null || getUserTag().get() == null)
                            return;
                        ViewHolder viewHolder = (ViewHolder) getUserTag().get();
                        viewHolder.refresh();
                    }
                });

            // Draws the current status immediately, because the listener only fires on later
            // changes.
            refresh();

            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap feeds the current status into downloadVideo, so the same button
                    // starts, pauses, resumes or removes.
                    downloadVideo(data);
                }
            });
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletes the file at the model's saved path, its TinyDb row and its list
                    // entry, then shows the fragment's empty view once nothing is left.
                    File file = new File(model.getSAVED_PATH());
                    if (file.exists())
                        file.delete();
                    tinyDb.deleteData(model.getDOWNLOAD_LINK());
                    Log.e("Delete from table", tinyDb.deleteData(model.getDOWNLOAD_LINK()) + "");
                    downloadModelList.remove(model);
                    DownloadVideoAdapter.this.notifyDataSetChanged();
                    if (downloadModelList.isEmpty()) {
                        noDownloads.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * Acts as a toggle on the download's status; the cases fall through on purpose. Status 0
         * and 4 run into case 6, so none, paused and error all reset progress to 0 and resume;
         * status 2 and 1 run into case 3 and pause; 5 removes the info from the manager. For
         * example status 4 logs PAUSED and ERROR, then restarts from 0.
         */
        private void downloadVideo(DownloadModel data) {
            if (downloadManager == null) {
                downloadManager = DownloadService.getDownloadManager(context);
            }
            if (downloadInfo != null) {
                Timber.e( data.toString());
                switch (downloadInfo.getStatus()) {
                    case 0:
                        Timber.e( "STATUS_NONE");
                    case 4:
                        Timber.e( "STATUS_PAUSED");
                    case 6:
                        Timber.e( "STATUS_ERROR");
                        downloadInfo.setProgress(0);
                        downloadManager.resume(downloadInfo);
                        break;
                    case 2:
                        Timber.e( "STATUS_DOWNLOADING");
                    case 1:
                        Timber.e( "STATUS_PREPARE_DOWNLOAD");
                    case 3:
                        Timber.e( "STATUS_WAIT");
                        downloadManager.pause(downloadInfo);
                        break;
                    case 5:
                        Timber.e( "STATUS_COMPLETED");
                        downloadManager.remove(downloadInfo);
                        break;
                }
            } else {
                // A new download is only built when the row has a non-empty link; otherwise the
                // tap does nothing.
                if (data.getDOWNLOAD_LINK() != null && !data.getDOWNLOAD_LINK().isEmpty()) {
                    Timber.e( "Download Info - Null");
                    // Files go into a subdirectory of the external storage root, which is created
                    // on first use.
                    File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "d");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The file name is the current time in whole seconds: a clock reading of 5000
                    // ms gives "5", so the path ends in "/5".
                    Long tsLong = System.currentTimeMillis() / 1000;
                    String ts = tsLong.toString();
                    // Tester users get a ".mp4" suffix; others get no extension, and their
                    // completed file is later passed to FileEnDecryptManager.doEncrypt in refresh.
                    if(loginManager.getIsTester()) {
                        path = dir.getAbsolutePath().concat("/").concat(ts).concat(".mp4");
                    }else{
                        path = dir.getAbsolutePath().concat("/").concat(ts);
                    }
                    downloadInfo = new DownloadInfo.Builder().setUrl(data.getDOWNLOAD_LINK())
                            .setPath(path)
                            .build();
                    // notifyDownloadStatus runs before the holder reference is checked, so file
                    // and TinyDb cleanup for a removed download still happens after this holder is
                    // gone.
                    downloadInfo.setDownloadListener(new MyDownloadListener(new SoftReference<Object>(this)) {
                        @Override
                        public void onRefresh() {
                            notifyDownloadStatus();
                            if (getUserTag() == null || getUserTag().get() == null)
                                return;
                            ViewHolder viewHolder = (ViewHolder) getUserTag().get();
                            viewHolder.refresh();
                        }
                    });
                    Timber.e( downloadInfo.toString());
                    downloadManager.download(downloadInfo);
                }
            }
        }

        /**
         * Reacts only to status 7, logged as removed in refresh, by deleting the file and TinyDb
         * row; the model list is not changed here, so the empty check sees only earlier removals.
         */
        private void notifyDownloadStatus() {
            Timber.e( "notifyDownloadStatus");
            // 7 = removed
            if (downloadInfo.getStatus() == 7) {
                File file = new File(downloadInfo.getPath());
                if (file.exists())
                    file.delete();
                tinyDb.deleteData(model.getDOWNLOAD_LINK());
                if (downloadModelList.isEmpty()) {
                    noDownloads.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
                Log.e("Delete from table", tinyDb.deleteData(model.getDOWNLOAD_LINK()) + "");
            }
        }

        /**
         * Maps the status onto the row's buttons and text; fields set by one case are not reset by
         * another, so a recycled row can keep visibility or listeners from an earlier status.
         */
        private void refresh() {
            if (downloadInfo == null) {
                defaultStatusUI();
            } else {
                long size = 0;
                switch (downloadInfo.getStatus()) {
                    case 0:
                        Timber.e( "refresh STATUS_NONE");
                        action.setText(context.getResources().getString(R.string.download_));
                        infoButton.setVisibility(View.VISIBLE);
                        remove.setVisibility(View.GONE);
                        break;
                    // Falls through into case 1, so downloading and prepare-download share the
                    // progress display below.
                    case 2:
                        Timber.e(downloadInfo.toString());
                        Timber.e( "refresh STATUS_DOWNLOADING");
                        remove.setVisibility(View.GONE);
                        infoButton.setVisibility(View.VISIBLE);
                    case 1:
                        Timber.e(downloadInfo.toString());
                        Timber.e( "refresh STATUS_PREPARE_DOWNLOAD");
                        Timber.e("downloadInfo.getSize() : "+downloadInfo.getSize() + ", downloadInfo.getProgress() :"+downloadInfo.getProgress() );
                        // A progress larger than the reported size is treated as corrupt: progress
                        // goes back to 0 and the download resumes. For example size 1000 and
                        // progress 1500 restarts it.
                        if (downloadInfo.getSize() < downloadInfo.getProgress()) {
                            Timber.e( "refresh STATUS_PREPARE_DOWNLOAD" + " Restarted");
                            downloadInfo.setProgress(0);
                            downloadManager.resume(downloadInfo);
                        }
                        infoButton.setVisibility(View.VISIBLE);
                        remove.setVisibility(View.GONE);
                        action.setText(context.getResources().getString(R.string.pause_));
                        size = downloadInfo.getProgress();
                        Timber.e("downloadInfo.getSize() : "+downloadInfo.getSize() + ", downloadInfo.getProgress() :"+downloadInfo.getProgress() );
                        String s = FileUtil.formatFileSize(size);
                        // Shows the downloading label, the formatted progress, a slash and the
                        // formatted total size.
                        infoText.setText(
                                context.getResources().getString(R.string.downloading_) + " "
                                        + s + "/" + FileUtil.formatFileSize(downloadInfo.getSize())
                        );
                        break;
                    case 4:
                        Timber.e( "refresh STATUS_PAUSED");
                        action.setText(context.getResources().getString(R.string.continue_));
                        remove.setVisibility(View.VISIBLE);
                        infoButton.setVisibility(View.GONE);
                        break;
                    case 3:
                        Timber.e( "refresh STATUS_WAIT");
                        infoButton.setVisibility(View.VISIBLE);
                        remove.setVisibility(View.GONE);
                        infoText.setText(context.getResources().getString(R.string.waiting));
                        action.setText(context.getResources().getString(R.string.pause_));
                        break;
                    // Completed: the row becomes a watch button that opens ExoActivity with the
                    // file path, encrypts the file for non-testers, records the path in TinyDb,
                    // then removes the info from the manager.
                    case 5:
                        Timber.e( "refresh STATUS_COMPLETED");
                        infoButton.setVisibility(View.VISIBLE);
                        remove.setVisibility(View.GONE);
                        infoText.setText(context.getResources().getString(R.string.watch));
                        infoText.setTextSize(10);
                        infoText.setTextColor(context.getResources().getColor(R.color.white));
                        playIcon.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) infoButton.getLayoutParams();
                        params.height = 125;//<- set height in pixels
                        params.width = 275;//<- set width in pixels
                        infoButton.setLayoutParams(params);
                        infoButton.setBackground(context.getResources().getDrawable(R.drawable.yellow_button_normal));
                        if(!loginManager.getIsTester()){
                            FileEnDecryptManager.getInstance().doEncrypt(downloadInfo.getPath());
                        }
                        infoButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ExoActivity.class);
                                intent.putExtra("path", downloadInfo.getPath());
                                intent.putExtra("title", pdfName.getText().toString().trim());
                                context.startActivity(intent);
                            }
                        });
                        action.setText(context.getResources().getString(R.string.remove));
                        // The path is written only while TinyDb has none stored for this link, so
                        // repeated refreshes in this state do not overwrite it.
                        if(tinyDb.getDownloadedPath(link).isEmpty()) {
                            Timber.e("Updating data "+link);
                            tinyDb.updateDownloadStatus(downloadInfo.getPath(), link);
                        }
                        // Replaces the listener set in bindData, so in the completed state the
                        // action button deletes the file, TinyDb row and list entry instead of
                        // calling downloadVideo.
                        action.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                File file = new File(downloadInfo.getPath());
                                if (file.exists())
                                    file.delete();
                                Log.e("Delete from table", tinyDb.deleteData(model.getDOWNLOAD_LINK()) + "");
                                downloadModelList.remove(model);
                                DownloadVideoAdapter.this.notifyDataSetChanged();
                                if (downloadModelList.isEmpty()) {
                                    rv.setVisibility(View.GONE);
                                    noDownloads.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        downloadManager.remove(downloadInfo);
                        break;
                    // An error pauses the download and shows continue and remove, so the next
                    // action tap resumes it from progress 0 through downloadVideo.
                    case 6:
                        Timber.e( "refresh STATUS_ERROR");
                        downloadManager.pause(downloadInfo);
                        action.setText(context.getResources().getString(R.string.continue_));
                        remove.setVisibility(View.VISIBLE);
                        infoButton.setVisibility(View.GONE);
                        break;
                    // Only rewires the watch click to the stored path; text and visibility keep
                    // whatever an earlier case set.
                    case 7:
                        Timber.e( "refresh STATUS_REMOVED");
                        infoButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ExoActivity.class);
                                intent.putExtra("path", downloadInfo.getPath());
                                intent.putExtra("title", pdfName.getText().toString().trim());
                                context.startActivity(intent);
                            }
                        });
                        break;
                }
            }
        }

        /**
         * Used while no DownloadInfo exists for this row, offering the download action.
         */
        private void defaultStatusUI() {
            infoText.setText(context.getResources().getString(R.string.getting_info));
            action.setText(context.getResources().getString(R.string.download_));
        }
    }

    /**
     * Row for items already marked downloaded; it works from the model's saved path and never
     * consults the DownloadManager.
     */
    class ExoPlayerViewHolder extends RecyclerView.ViewHolder {
        private TextView titleLabel;
        private LinearLayout watchButton;
        private TextView deleteButton;

        public ExoPlayerViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView.findViewById(R.id.name);
            watchButton = itemView.findViewById(R.id.info_button);
            deleteButton = itemView.findViewById(R.id.delete);
        }

        public void bindData(DownloadModel data) {
            titleLabel.setText(data.getNAME());

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletes the saved file, the TinyDb row and the list entry, then shows the
                    // fragment's empty view when the list runs out.
                    File file = new File(data.getSAVED_PATH());
                    if (file.exists())
                        file.delete();
                    tinyDb.deleteData(data.getDOWNLOAD_LINK());
                    Log.e("Delete from table", tinyDb.deleteData(data.getDOWNLOAD_LINK()) + "");
                    downloadModelList.remove(data);
                    DownloadVideoAdapter.this.notifyDataSetChanged();
                    if (downloadModelList.isEmpty()) {
                        noDownloads.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    }
                }
            });

            watchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ExoActivity.class);
                    // Passes the model's saved path and name, whereas the download row passes the
                    // DownloadInfo path and the trimmed label text.
                    intent.putExtra("path", data.getSAVED_PATH());
                    intent.putExtra("title", data.getNAME());
                    context.startActivity(intent);
                }
            });
        }
    }
}
