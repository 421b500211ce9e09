/*
 * Binds feed posts to view-binding rows with a title, a "Posted - " line showing the time elapsed
 * since getAddedOn via AppUtil.getTimePassed, and an image loaded by Glide.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.FeedItemBinding;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ViewHolder> {

    /**
     * Holds only the most recently inflated binding; each ViewHolder keeps its own, and binding
     * reads the holder's copy, not this field.
     */
    private FeedItemBinding binding;
    private List<FeedDataModel> dataModels;

    public FeedAdapter(List<FeedDataModel> dataModels) {
        this.dataModels = dataModels;
    }

    @NonNull
    @Override
    public FeedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = FeedItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedAdapter.ViewHolder holder, int position) {
        FeedDataModel model = dataModels.get(position);

        holder.itemBinding.feedTitle.setText(model.getTitle());
        // The elapsed-time text comes from AppUtil.getTimePassed and is prefixed with the fixed
        // text "Posted - ".
        holder.itemBinding.feedAddedOn.setText("Posted"+" - "+ AppUtil.getTimePassed(model.getAddedOn()));

        // The request is tied to the row view's host lifecycle, and the app logo is shown while
        // the image loads.
        Glide
                .with(holder.itemBinding.getRoot())
                .load(model.getImageUrl())
                .placeholder(R.drawable.app_logo)
                .into(holder.itemBinding.feedImage);
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    /**
     * Wraps one inflated FeedItemBinding so rows reach their views through generated fields
     * instead of findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private FeedItemBinding itemBinding;
        public ViewHolder(FeedItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
