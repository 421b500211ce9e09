/*
 * Shows featured videos as a horizontal list of thumbnail cards and opens the player screen when a
 * card is tapped. onBindViewHolder builds a thumbnail request from each model's video id. It wires
 * the card and its button to the same onClick, which passes the id and title to
 * YoutubePlayerActivity, started from the stored MainActivity.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.HorizontalHomeFeaturedVideoItemBinding;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import timber.log.Timber;

public class HorizontalFeaturedVideoAdapter extends RecyclerView.Adapter<HorizontalFeaturedVideoAdapter.ViewHolder>{

    /**
     * Backing list, stored by reference and read by position in onBindViewHolder and getItemCount,
     * so the caller's changes to it appear only after the adapter is notified.
     */
    private List<NavigationLiveClassDataModel> models;
    /**
     * Serves both as Glide's lifecycle owner for thumbnail loads and as the context that starts
     * the player activity.
     */
    private MainActivity activity;

    public HorizontalFeaturedVideoAdapter(List<NavigationLiveClassDataModel> models, MainActivity activity){
        this.models = models;
        this.activity = activity;
    }

    @NonNull
    @Override
    public HorizontalFeaturedVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(HorizontalHomeFeaturedVideoItemBinding.inflate(inflater,
                parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalFeaturedVideoAdapter.ViewHolder holder, int position) {
        NavigationLiveClassDataModel model = models.get(position);
        Timber.e(model.getVideoId());
        if (model.getVideoId().startsWith("https://")) {
            // Tries the max-resolution thumbnail first; if that load fails, the error request
            // loads the HQ default thumbnail for the same id. DiskCacheStrategy.ALL keeps both the
            // source and the resized image in the disk cache.
            Glide.with(activity).load(AppUtil.youtubeMaxResThumbnail(model.getVideoId()
                            .substring(24)))
                    .error(Glide.with(activity).load(AppUtil.youtubeHQDefaultThumbnail(model.getVideoId().substring(24))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.thumbnail);
        }else{
            Glide.with(activity).load(AppUtil.youtubeMaxResThumbnail(model.getVideoId()))
                    .error(Glide.with(activity).load(AppUtil.youtubeHQDefaultThumbnail(model.getVideoId())))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.thumbnail);
        }

        // The selected state lets a marquee-ellipsized title scroll.
        holder.binding.title.setSelected(true);
        holder.binding.title.setText(model.getTitle());

        // The card and its button open the same video. The lambda captures this row's model, and a
        // recycled holder gets fresh listeners on every bind, so it never opens the previous row.
        holder.binding.main.setOnClickListener(v -> onClick(model));
        holder.binding.viewButton.setOnClickListener(v -> onClick(model));
    }

    private void onClick(NavigationLiveClassDataModel model) {
        Intent intent = new Intent(activity, YoutubePlayerActivity.class);
        Timber.e(model.toString());
        // The id is sent exactly as stored, including the full link form, while the thumbnail path
        // above trims it.
        intent.putExtra("videoId", model.getVideoId());
        intent.putExtra("title", model.getTitle());
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        HorizontalHomeFeaturedVideoItemBinding binding;
        public ViewHolder(HorizontalHomeFeaturedVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
