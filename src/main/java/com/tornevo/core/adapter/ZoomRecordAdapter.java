/*
 * Binds ZoomRecordModel items into rows through view binding, showing each item's title, date text
 * and a thumbnail loaded with Glide. Tapping a row sends its zoom link as an ACTION_VIEW intent,
 * so the system chooses the app that opens it. The constructor casts the activity to
 * ZoomRecordListener, so the activity must implement that interface or construction throws
 * ClassCastException. Callers change the same list they passed in and then call updateList.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ElementZoomRecordBinding;
import com.tornevo.core.listener.ZoomRecordListener;
import com.tornevo.core.model.ZoomRecordModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ZoomRecordAdapter extends RecyclerView.Adapter<ZoomRecordAdapter.SingleItemRowHolder> {
    private List<ZoomRecordModel> zoomRecordModelList;
    private Activity activity;
    private ZoomRecordListener zoomRecordListener;

    public ZoomRecordAdapter(Activity activity, List<ZoomRecordModel> zoomRecordModelList) {
        this.zoomRecordModelList = zoomRecordModelList;
        this.activity = activity;
        this.zoomRecordListener = (ZoomRecordListener) activity;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        return new SingleItemRowHolder(ElementZoomRecordBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int position) {
        ZoomRecordModel classes = zoomRecordModelList.get(position);
        holder.binding.title.setText(classes.getTitle());
        holder.binding.time.setText(classes.getDatetime());

        // Disk caching of all variants with the memory cache skipped means each bind reloads the
        // thumbnail from disk or network rather than from memory.
        Glide.with(activity).load(classes.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(holder.binding.icon);

        holder.binding.layout.setOnClickListener( v -> {
            // If no installed app handles the parsed link, startActivity throws
            // ActivityNotFoundException.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(classes.getZoomlink()));
            activity.startActivity(i);
        });
    }

    /**
     * Takes no list; it rebinds every visible row from the list object given to the constructor.
     */
    public void updateList() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return zoomRecordModelList.size();
    }

    /**
     * Static, so it holds no reference to the adapter; it keeps the binding that onBindViewHolder
     * writes into.
     */
    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementZoomRecordBinding binding;

        public SingleItemRowHolder(ElementZoomRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
