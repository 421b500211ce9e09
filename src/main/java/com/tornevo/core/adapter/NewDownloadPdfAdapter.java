/*
 * Shows file downloads as RecyclerView rows, keeping an ordered list of DownloadData wrappers
 * keyed by download id. addDownload inserts or replaces an entry, and update refreshes ETA and
 * speed or drops removed and deleted entries; both notify only the position they touched. Binding
 * fetches per-URL metadata through NewDownloadItemListener, fills title, status, progress, time
 * and speed, and wires the action button by status to open PdfViewerActivity or to pause, retry or
 * resume through ActionListener. Completed rows that are expired or under 1024 bytes are removed
 * after a one-second delay, and those whose encryption is "0" are passed to encryptFile.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.listener.ActionListener;
import com.tornevo.core.listener.NewDownloadItemListener;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;
import com.tornevo.core.utils.Utils;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class NewDownloadPdfAdapter extends RecyclerView.Adapter<NewDownloadPdfAdapter.ViewHolder> {
    /**
     * List order is the adapter position order; entries are only added by addDownload, which
     * reuses an entry with the same id, so each id appears at most once.
     */
    private final List<DownloadData> downloads = new ArrayList<>();
    private final NewDownloadItemListener newDownloadItemListener;
    private final ActionListener actionListener;
    private LoginManager loginManager;
    private Activity activity;

    /**
     * The activity is used to build the LoginManager and to show toasts while binding completed
     * rows.
     */
    public NewDownloadPdfAdapter(Activity activity, ActionListener actionListener, NewDownloadItemListener newDownloadItemListener) {
        this.actionListener = actionListener;
        this.newDownloadItemListener = newDownloadItemListener;
        this.loginManager = new LoginManager(activity);
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_new_download_pdf, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The no-argument Handler uses the calling thread's Looper, so this must be called from a
     * Looper thread such as the one running onBindViewHolder; removal is requested one second
     * (1000 ms) later.
     */
    public void callRemoveDownload(DownloadData downloadData){
        new Handler().postDelayed(new Runnable() {
            public void run() {
                actionListener.onRemoveDownload(downloadData.download);
            }
        }, 1000);

    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Clearing both listeners first keeps a recycled row from reacting with the previous
        // item's handlers when this bind returns early or the status falls to the default branch.
        holder.actionButton.setOnClickListener(null);
        holder.remove.setOnClickListener(null);
        DownloadData downloadData = downloads.get(position);
        // Row metadata is looked up by the download's URL, not by its id.
        NewDownloadModel newDownloadModel = newDownloadItemListener.getNewDownloadModel(downloadData.download.getUrl());
        // Without a model nothing below runs, so the texts are cleared here; a recycled row keeps
        // the previous item's image.
        if (newDownloadModel == null) {
            holder.title.setText("");
            holder.status.setText("");
            return;
        }
        Status status = downloadData.download.getStatus();

        Context context = holder.itemView.getContext();
        holder.title.setText(newDownloadModel.getName());
        holder.status.setText(getStatusString(status));
        // With a null or empty image link the icon is not reset, so a recycled row shows whatever
        // image it had.
        if(newDownloadModel.getImageLink() != null && !newDownloadModel.getImageLink().isEmpty()) {
            Tools.displayImageOriginal(context, holder.icon, Tools.GetYoutubeThumbnail(newDownloadModel.getImageLink()));
        }
        int progress = downloadData.download.getProgress();
        if (progress == -1) { // Download progress is undetermined at the moment.
            progress = 0;
        }
        holder.progressBar.setProgress(progress);
        holder.progress.setText(context.getString(R.string.percent_progress, progress));
        // -1 and 0 are the DownloadData defaults, so a row added by addDownload but not yet passed
        // through update shows blank time and speed.
        if (downloadData.eta == -1) {
            holder.remainingTime.setText("");
        } else {
            holder.remainingTime.setText(Utils.getETAString(context, downloadData.eta));
        }
        if (downloadData.downloadedBytesPerSecond == 0) {
            holder.downloadSpeed.setText("");
        } else {
            holder.downloadSpeed.setText(Utils.getDownloadSpeedString(context, downloadData.downloadedBytesPerSecond));
        }

        // Statuses without a case, such as NONE or DELETED, keep the previous action text,
        // visibility and alpha, and leave the action button without a listener.
        switch (status) {
            case COMPLETED:
                holder.title.setMinLines(2);
                holder.icon.setAlpha(1f);
                holder.actionText.setText(R.string.view_pdf);

                // Checked on every bind of a completed row, so each rebind of an expired row
                // schedules another delayed removal.
                if(checkingForExpiration(newDownloadModel)){callRemoveDownload(downloadData);}

                // A finished download under 1024 bytes counts as failed: 800 bytes shows the error
                // toast and schedules removal, while 2048 bytes is kept.
                if (downloadData.download.getDownloaded() < 1024) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    callRemoveDownload(downloadData);
                }
                // The literal comes first so a null encryption value does not throw; encryptFile
                // is requested on every bind while the value is "0".
                if ("0".equals(newDownloadModel.getEncryption())) {
                    newDownloadItemListener.encryptFile(downloadData.download);
                }
                holder.actionButton.setOnClickListener(v -> {
                    // Expiration is checked again at click time because the row may stay on screen
                    // after the moment it expires.
                    if (newDownloadModel == null || checkingForExpiration(newDownloadModel)) {
                        Toast.makeText(context, context.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(context, PdfViewerActivity.class);
                        Uri savedPath = Uri.fromFile(new File(newDownloadModel.getSavedPath()));
                        intent.putExtra("title", newDownloadModel.getName());
                        intent.putExtra("uri", savedPath);
                        intent.putExtra("url", newDownloadModel.getDownloadLink());
                        intent.putExtra("save_flag", newDownloadModel.getSaveFlag());
                        context.startActivity(intent);
                    }
                });
                // Completed rows hide the progress, speed and time section that the other cases
                // make visible.
                holder.downloadInfoLayout.setVisibility(View.GONE);
                break;
            case DOWNLOADING:
            case QUEUED:
                holder.icon.setAlpha(0.5f);
                holder.downloadInfoLayout.setVisibility(View.VISIBLE);
                holder.actionText.setText(R.string.pause);
                holder.actionButton.setOnClickListener(v -> actionListener.onPauseDownload(downloadData.download.getId()));
                break;
            case FAILED:
                holder.icon.setAlpha(0.5f);
                holder.downloadInfoLayout.setVisibility(View.VISIBLE);
                holder.actionText.setText(R.string.retry);
                holder.actionButton.setOnClickListener(v -> actionListener.onRetryDownload(downloadData.download.getId()));
                break;
            case PAUSED:
                holder.icon.setAlpha(0.5f);
                holder.downloadInfoLayout.setVisibility(View.VISIBLE);
                holder.actionText.setText(R.string.resume);
                holder.actionButton.setOnClickListener(v -> actionListener.onResumeDownload(downloadData.download.getId()));
                break;
            case ADDED:
                holder.icon.setAlpha(0.5f);
                holder.downloadInfoLayout.setVisibility(View.VISIBLE);
                holder.actionText.setText(R.string.download);
                holder.actionButton.setOnClickListener(v -> actionListener.onResumeDownload(downloadData.download.getId()));
                break;
            default:
                break;
        }

        // Set after the switch so every status, including the default ones, gets a delete option
        // that asks for confirmation first.
        holder.remove.setOnClickListener(v -> {
            Uri downloadPath = Uri.parse(downloadData.download.getUrl());
            new AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.delete_title))
                    .setPositiveButton(R.string.delete, (dialog, which) -> actionListener.onRemoveDownload(downloadData.download))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });
    }

    /**
     * Linear search by id: with ids [4, 7], adding id 7 replaces the Download at index 1 and calls
     * notifyItemChanged(1), keeping its ETA and speed, while id 9 is appended with
     * notifyItemInserted(2).
     */
    public void addDownload(Download download) {
        boolean found = false;
        int index = -1;
        DownloadData downloadData = null;

        for (int i = 0; i < downloads.size(); i++) {
            DownloadData data = downloads.get(i);
            if (data.id == download.getId()) {
                found = true;
                downloadData = data;
                index = i;
                break;
            }
        }

        if (!found) {
            downloadData = new DownloadData();
            downloadData.id = download.getId();
            downloadData.download = download;
            downloads.add(downloadData);
            notifyItemInserted(downloads.size() - 1);
        } else {
            downloadData.download = download;
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    /**
     * Downloads not already in the list are ignored, so an entry must first come through
     * addDownload before update can change it.
     */
    public void update(Download download, long eta, long downloadedBytesPerSecond) {
        for (int position = 0; position < downloads.size(); position++) {
            DownloadData downloadData = downloads.get(position);
            if (downloadData.id == download.getId()) {
                switch (download.getStatus()) {
                    case REMOVED:
                    case DELETED:
                        // Removing by position shifts every later entry up by one, which
                        // notifyItemRemoved reports to the RecyclerView; the loop stops right
                        // after because of the return.
                        downloads.remove(position);
                        notifyItemRemoved(position);
                        break;
                    default:
                        downloadData.download = download;
                        downloadData.eta = eta;
                        downloadData.downloadedBytesPerSecond = downloadedBytesPerSecond;
                        notifyItemChanged(position);
                        break;
                }
                return;
            }
        }
    }

    /**
     * Labels are fixed English text; ADDED and DELETED, which have no case here, show "Unknown".
     */
    private String getStatusString(Status status) {
        switch (status) {
            case COMPLETED:
                return "Done";
            case DOWNLOADING:
                return "Downloading";
            case FAILED:
                return "Error";
            case PAUSED:
                return "Paused";
            case QUEUED:
                return "Waiting in Queue";
            case REMOVED:
                return "Removed";
            case NONE:
                return "Not Queued";
            default:
                return "Unknown";
        }
    }

    /**
     * Expiration is an epoch-millisecond string where "0" means none; a non-numeric value makes
     * parseLong throw. With expiration = now + 7,200,000 the log reports 2 hours left and the
     * result is false; once the current time passes that value the result is true. The hour count
     * is used only for logging.
     */
    private boolean checkingForExpiration(NewDownloadModel newDownloadModel){
        long expInHours = 0;
        if (!newDownloadModel.getExpiration().equals("0")) {
            expInHours = TimeUnit.MILLISECONDS.toHours(Long.parseLong(newDownloadModel.getExpiration()) - System.currentTimeMillis());
            Timber.e("checkingForExpiration: "+ System.currentTimeMillis() + "\n"+Long.parseLong(newDownloadModel.getExpiration())+"\n"+expInHours+" Hours left\n");
        }
        return !newDownloadModel.getExpiration().equals("0") && System.currentTimeMillis() > Long.parseLong(newDownloadModel.getExpiration());
    }

    /**
     * Equality and hash depend only on id, so two wrappers for the same download are equal
     * whatever their progress fields hold.
     */
    public static class DownloadData {
        public int id;
        public Download download;
        /**
         * Set only by update; -1 and 0 mean unknown and are shown as blank text.
         */
        long eta = -1;
        long downloadedBytesPerSecond = 0;

        @Override
        public int hashCode() {
            return id;
        }

        @Override
        public String toString() {
            return download == null ? "" : download.toString();
        }

        @Override
        public boolean equals(Object obj) {
            return obj == this || obj instanceof DownloadData && ((DownloadData) obj).id == id;
        }
    }

    /**
     * The fields are package-private so ButterKnife.bind, called in the constructor, can assign
     * them through the matching binding class, which also nulls them on unbind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.progress)
        TextView progress;
        @BindView(R.id.download_speed)
        TextView downloadSpeed;
        @BindView(R.id.remaining_time)
        TextView remainingTime;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.download_info_layout)
        LinearLayout downloadInfoLayout;
        @BindView(R.id.action_text)
        TextView actionText;
        @BindView(R.id.action_button)
        LinearLayout actionButton;
        @BindView(R.id.remove)
        TextView remove;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
