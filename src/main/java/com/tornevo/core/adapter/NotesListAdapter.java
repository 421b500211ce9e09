/*
 * Shows a scrolling list of notes in which a null entry stands for a loading row at the end.
 * getItemViewType picks the row kind from whether the entry is null, onCreateViewHolder inflates
 * the matching layout and onBindViewHolder fills it. While a page loads, the caller adds a
 * placeholder with AddList(null), removes it with RemoveItem, then appends the real page with
 * AddList. Each of these works on the list passed to the constructor and reports the exact change
 * to the RecyclerView. Each content row can open its note's link in a web fragment and share the
 * note.
 */
package com.tornevo.core.adapter;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.content.Context;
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
import com.tornevo.core.fragment.WebViewFragment;
import com.tornevo.core.model.Notes;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;

import java.util.ArrayList;
import java.util.List;

public class NotesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Context context;
    private List<Notes> notes;
    /**
     * Passed unchanged to FragmentHelper.AddFragment when a row's info button is tapped.
     */
    private int content;
    /**
     * Needed for the runtime permission request made from the share area.
     */
    private Activity activity; 

    public NotesListAdapter(Context context, List<Notes> notes, int content, Activity activity) {
        this.context = context;
        this.notes = notes;
        this.content = content;
        this.activity = activity;
    }

    // This method creates different view for the items
    // in the RecyclerView
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // Here we inflate the corresponding
            // layout of the viewType we sent.
            View view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.notes_list_content, parent, false);
            return new WebContentHolder(view);

        } else {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // For a loading row this entry is null, so it is only dereferenced inside the content
        // branch.
        Notes n = notes.get(position);

        if (holder instanceof WebContentHolder) {
            WebContentHolder w = (WebContentHolder) holder;
            w.itemName.setText(n.getTitle());
            // Rows titled Coming Soon, in any letter case, keep the share area hidden.
            if(n.getTitle().equalsIgnoreCase("Coming Soon"))
                w.shareLayout.setVisibility(View.GONE);
        } else {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            showLoadingView(loadingViewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        if(notes != null) return notes.size();
        else return 0;
    }

    // Override the getItemViewType method
    // to determine item type based on position
    @Override
    public int getItemViewType(int position) {
        // A null entry marks the placeholder appended by AddList(null); every other entry becomes
        // a note row.
        return notes.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    /**
     * Drops the last entry, expected to be the loading placeholder, so the list must not be empty.
     * The index reported is the size after removal, which equals the old last index: five notes
     * plus a placeholder go from size 6 to 5, and position 5 is reported removed.
     */
    public void RemoveItem(){
        notes.remove(notes.size() - 1);
        notifyItemRemoved(notes.size());
    }

    /**
     * Appends at the end, creating the list if the constructor received null. pos is the first new
     * index, so 10 entries plus a page of 20 reports positions 10 to 29 as inserted.
     */
    public void AddList(List<Notes> nlist){
        if (notes == null) {
            notes = new ArrayList<>(); // Initialize notes list if it's null
        }
        int pos = notes.size(); // Get the current position

        if (nlist == null) {
            notes.add(null); // Add a null item to indicate loading state
            notifyItemInserted(pos);
        } else {
            notes.addAll(nlist);
            notifyItemRangeInserted(pos, nlist.size());
        }
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed
    }

    /**
     * The ViewHolder for content item
     */
    public class WebContentHolder extends RecyclerView.ViewHolder {
        public TextView itemName;
        public LinearLayout button;
        public LinearLayout shareLayout;

            public WebContentHolder(View v) {
                super(v);

                itemName = v.findViewById(R.id.name);
                button  = v.findViewById(R.id.info_button);
                shareLayout = v.findViewById(R.id.share_layout);
                shareLayout.setVisibility(View.GONE);

                // The position is read at tap time, so the link belongs to the note now shown in
                // this row, not the one shown when the holder was built.
                button.setOnClickListener(v1 -> FragmentHelper.AddFragment(
                        context,
                        content,
                        WebViewFragment.newInstance(notes.get(this.getAdapterPosition()).getLink()),
                        WebViewFragment.TAG
                ));

                // Sharing goes ahead only if the storage permission is already granted; otherwise
                // it is requested and nothing is shared, so the user must tap again after
                // granting.
                shareLayout.setOnClickListener(v2 -> {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            WRITE_EXTERNAL_STORAGE)
                            == PERMISSION_GRANTED) {
                            // Message layout: notes_get text, the title in double quotes, newline,
                            // link, newline, download_app text.
                            String shareMsg = context.getResources().getString(R.string.notes_get) + " " + "\"" + notes.get(this.getAdapterPosition()).getTitle() + "\"" + " \n" + notes.get(this.getAdapterPosition()).getLink() + "\n" + context.getResources().getString(R.string.download_app);
                            AppUtil.share(context,shareMsg);
                    } else {
                        // 9 is the request code the activity's permission result callback receives
                        // for this request.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                9);
                    }
                });
            }
        }

    /**
     * The ViewHolder for loading item
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }
}
