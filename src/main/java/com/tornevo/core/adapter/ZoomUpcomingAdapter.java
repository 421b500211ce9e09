/*
 * Binds ZoomRecordModel items as upcoming-session rows through view binding: title, a "live at"
 * label with the item's date text, and a thumbnail loaded with Glide. Unlike the record adapter,
 * it sets no click listener, so rows do nothing when tapped. The constructor casts the activity to
 * ZoomRecordListener, so the activity must implement it or construction throws ClassCastException.
 * After changing the list passed in, callers call updateList to redraw.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ElementZoomUpcomingBinding;
import com.tornevo.core.listener.ZoomRecordListener;
import com.tornevo.core.model.ZoomRecordModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class ZoomUpcomingAdapter extends RecyclerView.Adapter<ZoomUpcomingAdapter.SingleItemRowHolder> {
    private List<ZoomRecordModel> zoomUpcomingModelList;
    private Activity activity;
    private ZoomRecordListener zoomRecordListener;

    public ZoomUpcomingAdapter(Activity activity, List<ZoomRecordModel> zoomUpcomingModelList) {
        this.zoomUpcomingModelList = zoomUpcomingModelList;
        this.activity = activity;
        this.zoomRecordListener = (ZoomRecordListener) activity;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        return new SingleItemRowHolder(ElementZoomUpcomingBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int position) {
        ZoomRecordModel classes = zoomUpcomingModelList.get(position);
        holder.binding.title.setText(classes.getTitle());
        // The label is the live_at string, one space, then the date text exactly as the model
        // holds it.
        holder.binding.upcomingText.setText(activity.getResources().getString(R.string.live_at) +" "+ classes.getDatetime());

        // The memory cache is skipped, so each bind loads the thumbnail from the disk cache or the
        // network.
        Glide.with(activity).load(classes.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(holder.binding.icon);
    }

    /**
     * Rebinds all visible rows from the constructor's list; it takes no new list.
     */
    public void updateList() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return zoomUpcomingModelList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementZoomUpcomingBinding binding;

        public SingleItemRowHolder(ElementZoomUpcomingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
