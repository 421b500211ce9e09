/*
 * Shows a list of Fetch2 downloads as RecyclerView rows, with progress, speed, time left and an
 * action button whose meaning follows each download's status. Rows live in downloads, one
 * DownloadData per download id. addDownload inserts or replaces an entry, and update refreshes
 * speed and ETA or drops the entry on REMOVED or DELETED. Each of them sends the matching notify
 * call, which RecyclerView expects on the main thread. onBindViewHolder fetches the matching
 * NewDownloadModel by URL through the item listener and sends clicks to ActionListener by download
 * id. Completed rows may request encryption, or schedule removal when the model has expired or the
 * file is under 1024 bytes.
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
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.listener.ActionListener;
import com.tornevo.core.listener.NewDownloadItemListener;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;
import com.tornevo.core.utils.Utils;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class NewDownloadVideoAdapter extends RecyclerView.Adapter<NewDownloadVideoAdapter.ViewHolder> {
    /**
     * Kept for the toast shown when a completed download is too small.
     */
    private Activity activity;
    private final ActionListener actionListener;
    private final NewDownloadItemListener newDownloadVideoListener;
    /**
     * List order is the adapter position order; addDownload keeps at most one entry per download
     * id.
     */
    private final List<DownloadData> downloads = new ArrayList<>();
    private LoginManager loginManager;

    /**
     * Row state for one download, keyed only by id so a newer Download object for the same id
     * replaces the old one in place.
     */
    public static class DownloadData {
        public Download download;
        public int id;
        /**
         * -1 means no estimate has arrived yet, and it is shown as an empty remaining-time field.
         */
        long eta = -1L;

        /**
         * 0 is shown as an empty speed field rather than as zero speed.
         */
        long downloadedBytesPerSecond = 0;

        /**
         * Returns the id so that hashing stays consistent with equals, which also compares only
         * id.
         */
        @Override
        public int hashCode() {
            return id;
        }

        @Override
        public String toString() {
            if (download == null) {
                return "";
            }
            return download.toString();
        }

        @Override
        public boolean equals(Object obj) {
            return (obj == this) || (obj instanceof DownloadData && ((DownloadData) obj).id == id);
        }
    }

    public NewDownloadVideoAdapter(Activity activity, ActionListener actionListener, NewDownloadItemListener newDownloadVideoListener) {
        this.actionListener = actionListener;
        this.newDownloadVideoListener = newDownloadVideoListener;
        this.loginManager = new LoginManager(activity);
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_new_download_video, parent, false);
        return new ViewHolder(view);
    }

    public void callRemoveDownload(DownloadData data) {
        // Handler() binds to the Looper of the calling thread, here the bind thread, and hands the
        // removal to the listener 1000 ms later instead of during the bind pass.
        new Handler().postDelayed(() -> actionListener.onRemoveDownload(data.download), 1000);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are reset first so that a recycled holder can never fire the previous row's
        // action or removal.
        holder.actionButton.setOnClickListener(null);
        holder.remove.setOnClickListener(null);
        DownloadData data = downloads.get(position);
        // When no model exists for the URL, only the listeners above are cleared; every other view
        // keeps what the recycled holder last showed.
        final NewDownloadModel newDownloadModel = newDownloadVideoListener.getNewDownloadModel(data.download.getUrl());
        if(newDownloadModel != null) {
            Timber.e(newDownloadModel.toString());
            final Download download = data.download;
            Status status = download.getStatus();
            Context context = holder.itemView.getContext();

            holder.title.setText(newDownloadModel.getName());
            holder.status.setText(getStatusString(status));

            // A link containing "http" is loaded as it is; any other non-empty link is first
            // passed through Tools.GetYoutubeThumbnail. A null or empty link leaves the recycled
            // icon untouched.
            if (newDownloadModel.getImageLink() != null && !newDownloadModel.getImageLink().isEmpty()) {
                Timber.e(newDownloadModel.toString());
                if (newDownloadModel.getImageLink().contains("http"))
                    Tools.displayImageOriginal(context, holder.icon, newDownloadModel.getImageLink());
                else
                    Tools.displayImageOriginal(context, holder.icon, Tools.GetYoutubeThumbnail(newDownloadModel.getImageLink()));
            }

            int progress = download.getProgress();
            // -1 is displayed as 0%, both in the bar and in the text.
            if (progress == -1) {
                progress = 0;
            }
            holder.progressBar.setProgress(progress);
            holder.progress.setText(context.getString(R.string.percent_progress, progress));
            if (data.eta == -1) {
                holder.remainingTime.setText("");
            } else {
                holder.remainingTime.setText(Utils.getETAString(context, data.eta));
            }
            if (data.downloadedBytesPerSecond == 0) {
                holder.downloadSpeed.setText("");
            } else {
                holder.downloadSpeed.setText(Utils.getDownloadSpeedString(context, data.downloadedBytesPerSecond));
            }
            // Statuses with no case, such as NONE or REMOVED, get no click listener here, while
            // the action text and info layout visibility stay as the holder last showed them.
            switch (status) {
                case COMPLETED: {
                    holder.title.setMinLines(2);
                    holder.icon.setAlpha(1.0f);
                    holder.actionText.setText(R.string.watch);
                    // While the model's encryption flag reads "0", every bind of a completed row
                    // asks the listener to encrypt the file again.
                    if ("0".equals(newDownloadModel.getEncryption())) {
                        newDownloadVideoListener.encryptFile(data.download);
                    }

                    if (checkingForExpiration(newDownloadModel))
                        callRemoveDownload(data);

                    // A completed download of under 1024 bytes counts as failed: the user sees a
                    // toast and the entry is removed after the delay.
                    if (data.download.getDownloaded() < 1024) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                        callRemoveDownload(data);
                    }

                    holder.actionButton.setOnClickListener(v -> {
                        // Expiry is checked again at tap time, since the row may have been bound
                        // before the expiration moment passed.
                        if (newDownloadModel != null && !(checkingForExpiration(newDownloadModel))) {
                            Intent it = new Intent(context, ExoActivity.class);
                            it.putExtra("path", newDownloadModel.getSavedPath());
                            it.putExtra("title", newDownloadModel.getName());
                            context.startActivity(it);
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
                        }

                    });
                    holder.downloadInfoLayout.setVisibility(View.GONE);
                    break;
                }
                case FAILED: {
                    holder.icon.setAlpha(0.5f);
                    holder.downloadInfoLayout.setVisibility(View.VISIBLE);
                    holder.actionText.setText(R.string.retry);
                    // Each action passes the download id, not the adapter position, so a click
                    // stays correct even after rows shift.
                    holder.actionButton.setOnClickListener(v -> actionListener.onRetryDownload(data.download.getId()));
                    break;
                }
                case PAUSED: {
                    holder.icon.setAlpha(0.5f);
                    holder.downloadInfoLayout.setVisibility(View.VISIBLE);
                    holder.actionText.setText(R.string.resume);
                    holder.actionButton.setOnClickListener(v -> actionListener.onResumeDownload(data.download.getId()));
                    break;
                }
                case DOWNLOADING:
                case QUEUED: {
                    holder.icon.setAlpha(0.5f);
                    holder.downloadInfoLayout.setVisibility(View.VISIBLE);
                    holder.actionText.setText(R.string.pause);
                    holder.actionButton.setOnClickListener(v -> actionListener.onPauseDownload(data.download.getId()));
                    break;
                }
                case ADDED: {
                    holder.icon.setAlpha(0.5f);
                    holder.downloadInfoLayout.setVisibility(View.VISIBLE);
                    holder.actionText.setText(R.string.download);
                    // A download that has only been added is started through the same resume call
                    // used for paused downloads.
                    holder.actionButton.setOnClickListener(v -> actionListener.onResumeDownload(data.download.getId()));
                    break;
                }
            }
            // Removal goes through a confirmation dialog; cancel does nothing, and delete passes
            // the whole Download to the listener.
            holder.remove.setOnClickListener(v -> {
                Uri videoUri = Uri.parse(data.download.getUrl());
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.delete_title))
                        .setPositiveButton(R.string.delete, (dialog, which) -> actionListener.onRemoveDownload(data.download))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            });
        }
    }

    /**
     * Scans by id in linear time. With ids [5, 9], adding id 9 replaces position 1 and calls
     * notifyItemChanged(1), while adding id 12 appends at position 2 and calls
     * notifyItemInserted(2). On replace, the stored eta and speed are kept.
     */
    public void addDownload(Download download) {
        int position = -1;
        DownloadData data = null;
        boolean found = false;
        for (int i = 0; i < downloads.size(); i++) {
            DownloadData tmpData = downloads.get(i);
            if (tmpData.id == download.getId()) {
                position = i;
                data = tmpData;
                found = true;
                break;
            }
        }
        if (!found) {
            data = new DownloadData();
            data.id = download.getId();
            data.download = download;
            downloads.add(data);
            notifyItemInserted(downloads.size() - 1);
        } else {
            data.download = download;
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    /**
     * An id not in the list is ignored. The method returns right after the first match, so the
     * loop index is never used again after remove shifts later rows down by one.
     */
    public void update(Download download, long eta, long downloadedBytesPerSecond) {
        for (int position = 0; position < downloads.size(); position++) {
            DownloadData data = downloads.get(position);
            if (data.id == download.getId()) {
                switch (download.getStatus()) {
                    case REMOVED:
                    case DELETED: {
                        // remove(int) drops by index, and notifyItemRemoved with that same index
                        // keeps RecyclerView in step with the list.
                        downloads.remove(position);
                        notifyItemRemoved(position);
                        break;
                    }
                    default: {
                        data.download = download;
                        data.eta = eta;
                        data.downloadedBytesPerSecond = downloadedBytesPerSecond;
                        notifyItemChanged(position);
                    }
                }
                return;
            }
        }
    }

    /**
     * Fixed English labels; any status not listed, for example ADDED, shows "Unknown".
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
     * An expiration of "0" means no expiry; any other value is parsed as epoch milliseconds, and a
     * non-numeric value throws NumberFormatException. With expiration 1000 and current time 2000
     * the result is true, while diffHours is used only in the log line.
     */
    private boolean checkingForExpiration(NewDownloadModel newDownloadModel) {
        if (!newDownloadModel.getExpiration().equals("0")) {
            long diff = Long.parseLong(newDownloadModel.getExpiration()) - System.currentTimeMillis();
            long diffHours = TimeUnit.MILLISECONDS.toHours(diff);
            Timber.e("checkingForExpiration: "+System.currentTimeMillis()+"\n"+Long.parseLong(newDownloadModel.getExpiration()) + "\n" + diffHours + " Hours left\n");
            if (System.currentTimeMillis() > Long.parseLong(newDownloadModel.getExpiration()))
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * Fields are package-private so that the generated binding class can assign them during
     * ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.progress_bar) ProgressBar progressBar;
        @BindView(R.id.progress) TextView progress;
        @BindView(R.id.download_speed) TextView downloadSpeed;
        @BindView(R.id.remaining_time) TextView remainingTime;
        @BindView(R.id.status) TextView status;
        @BindView(R.id.download_info_layout) LinearLayout downloadInfoLayout;
        @BindView(R.id.action_text) TextView actionText;
        @BindView(R.id.action_button) LinearLayout actionButton;
        @BindView(R.id.remove) TextView remove;
        @BindView(R.id.layout) LinearLayout layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
