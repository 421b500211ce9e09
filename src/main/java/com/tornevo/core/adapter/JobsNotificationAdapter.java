/*
 * Backs a RecyclerView of job notifications in which a null list entry is drawn as a loading row
 * and every other entry as a titled row with open and share actions. getItemViewType picks the row
 * kind from nullness, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * in only the title. AddList appends either a page of items or a single null placeholder, and
 * RemoveItem drops the last entry, so a caller appends null while fetching and removes it before
 * appending the next page. The click handlers read the shared jobs list at the holder's current
 * adapter position, so they see later changes to that list.
 */
package com.tornevo.core.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.fragment.WebViewFragment;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class JobsNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holder for a real job row. Its listeners are attached once here and look up the model at
     * click time through getAdapterPosition, so a recycled holder acts on the row it currently
     * shows rather than the one it was created for.
     */
    public class WebContentHolder extends RecyclerView.ViewHolder {
        public TextView itemName, infoButton;
        public LinearLayout button, jobLayout, shareLayout;

        public WebContentHolder(View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.name);
            button = itemView.findViewById(R.id.info_button);
            jobLayout = itemView.findViewById(R.id.job_layout);
            shareLayout = itemView.findViewById(R.id.share_layout);
            infoButton = itemName.findViewById(R.id.info_button);

            button.setOnClickListener(view -> {

                // The position is read when the click happens, not captured at bind time.
                JobNotification model = jobs.get(getAdapterPosition());

                String url = model.getLink();
                Timber.e("url: %s", model.getLink());

                // Hosted PDFs open in the in-app viewer, everything else in a web view
                if (url.contains("docs.example")) {
                    // The viewer receives the link, the title and a save_flag of "0" as string
                    // extras.
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", model.getLink());
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("save_flag", "0");
                    context.startActivity(intent);
                } else {
                    // The fragment is added to cf_fragment_container under WebViewFragment.TAG, so
                    // the hosting layout must contain a container with that id.
                    FragmentHelper.AddFragment(context, R.id.cf_fragment_container, WebViewFragment.newInstance(jobs.get(getAdapterPosition()).getLink()), WebViewFragment.TAG);
                }
            });

            // Sharing is gated on WRITE_EXTERNAL_STORAGE. When it is granted, the message text is
            // built and passed to AppUtil.share; otherwise the permission is requested and the tap
            // does nothing more, so the user has to tap again after granting.
            shareLayout.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

                    JobNotification jobNotification = jobs.get(getAdapterPosition());

                    String title = jobNotification.getTitle();
                    String share = "";

                    // 1 = vacancy, 2 = result, 3 = admit card
                    switch (category) {
                        case 1:
                            share = context.getResources().getString(R.string.job_vacancy) + " \"" + title + " \"\n" + jobs.get(getAdapterPosition()).getLink() + "\n" + context.getResources().getString(R.string.download_app);
                            break;
                        case 2:
                            share = context.getResources().getString(R.string.job_results) + " \"" + title + " \" " + context.getResources().getString(R.string.job_results_more) + "\n" + jobs.get(getAdapterPosition()).getLink() + "\n" + context.getResources().getString(R.string.download_app);
                            break;
                        case 3:
                            share = context.getResources().getString(R.string.job_admit_card) + " \"" + title + " \" " + context.getResources().getString(R.string.job_admit_card_more) + "\n" + jobs.get(getAdapterPosition()).getLink() + "\n" + context.getResources().getString(R.string.download_app);
                            break;
                    }

                    AppUtil.share(context, share);
                } else {
                    // The Activity's permission-result callback receives this request with code 9.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            9);
                }
            });
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * getItemViewType returns these two values and onCreateViewHolder branches on them; any type
     * other than VIEW_TYPE_ITEM gets the loading layout.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Context context;
    private List<JobNotification> jobs;
    private int content;
    /**
     * category selects the wording of the share message; the three-argument constructor leaves it
     * at 0 and activity as null.
     */
    private int category;
    private Activity activity;

    public JobsNotificationAdapter(Context context, List<JobNotification> jobs, int home_recycler_layout) {
        this.context = context;
        this.jobs = jobs;
        this.content = home_recycler_layout;
    }

    public JobsNotificationAdapter(Context context, List<JobNotification> jobs, int home_recycler_layout, int category, Activity activity) {
        this.context = context;
        this.jobs = jobs;
        this.content = home_recycler_layout;
        this.category = category;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        if (viewType == VIEW_TYPE_ITEM) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.notes_list_content, parent, false);
            vh = new JobsNotificationAdapter.WebContentHolder(v2);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            vh = new JobsNotificationAdapter.LoadingViewHolder(v);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The model is fetched before the type check, so for a loading row it is null and goes
        // unused.
        JobNotification model = jobs.get(position);

        if (holder instanceof JobsNotificationAdapter.WebContentHolder) {
            JobsNotificationAdapter.WebContentHolder webContentHolder = (JobsNotificationAdapter.WebContentHolder) holder;
            webContentHolder.itemName.setText(model.getTitle());
        } else {
            showLoadingView((JobsNotificationAdapter.LoadingViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as the constructors may receive, counts as zero rows until AddList replaces
        // it with a fresh list.
        if (jobs != null) {
            return jobs.size();
        }
        return 0;
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(int position) {
        return jobs.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * Removes the last entry, expected to be the null placeholder appended by AddList(null), and
     * notifies at the index it occupied, which is the new size. On an empty list the remove throws
     * IndexOutOfBoundsException.
     */
    public void RemoveItem() {
        jobs.remove(jobs.size() - 1);
        notifyItemRemoved(jobs.size());
    }

    /**
     * Appends after the current end. With 10 rows, a null argument adds one placeholder at index
     * 10 and notifies that single insert, while a list of 5 fills indices 10 to 14 with one range
     * notification. The parameter shadows the field, so this.jobs is the adapter's own list.
     */
    public void AddList(List<JobNotification> jobs) {
        if (this.jobs == null) {
            this.jobs = new ArrayList<>();
        }

        int lastPosition = this.jobs.size();

        if (jobs == null) {
            this.jobs.add(null);
            notifyItemInserted(lastPosition);
        } else {
            this.jobs.addAll(jobs);
            notifyItemRangeInserted(lastPosition, jobs.size());
        }
    }

    private void showLoadingView(JobsNotificationAdapter.LoadingViewHolder viewHolder, int position) {
    }
}
