/*
 * Lists featured videos as cards, loads a thumbnail for each video id, and opens
 * YoutubePlayerActivity with the id and title when a card is tapped. A single Intent built in the
 * constructor is reused for every tap, and its extras are overwritten each time. A tap on the card
 * is forwarded to the play button, so both share one launch path. In horizontal mode each holder
 * narrows its card to a share of the screen width.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.FitappFeaturedVideoItemBinding;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import timber.log.Timber;

public class FitAppFeaturedVideosAdapter extends RecyclerView.Adapter<FitAppFeaturedVideosAdapter.ViewHolder> {

    private List<NavigationLiveClassDataModel> navigationLiveClassDataModels;
    /**
     * Built once with the application context. The same object is refilled and then started from
     * the activity on each tap.
     */
    private Intent intent;
    private Activity activity;
    private boolean isHorizontal;
    private int screenWidth;

    public FitAppFeaturedVideosAdapter(List<NavigationLiveClassDataModel> navigationLiveClassDataModels, Activity activity, boolean isHorizontal) {
        this.navigationLiveClassDataModels = navigationLiveClassDataModels;
        this.activity = activity;
        this.isHorizontal = isHorizontal;
        this.intent = new Intent(activity.getApplicationContext() , YoutubePlayerActivity.class);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FitappFeaturedVideoItemBinding fitappFeaturedVideoItemBinding = FitappFeaturedVideoItemBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(fitappFeaturedVideoItemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NavigationLiveClassDataModel navigationLiveClassDataModel = navigationLiveClassDataModels.get(position);
        holder.binding.name.setText(navigationLiveClassDataModel.getTitle());
        if(navigationLiveClassDataModel.getVideoId().startsWith("https://")){
            Glide.with(activity).load(AppUtil.youtubeMaxResThumbnail(navigationLiveClassDataModel.getVideoId().substring(24))).error(Glide.with(activity).load(AppUtil.youtubeHQDefaultThumbnail(navigationLiveClassDataModel.getVideoId().substring(24)))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.image);
        }else{
            Glide.with(activity).load(AppUtil.youtubeMaxResThumbnail(navigationLiveClassDataModel.getVideoId())).error(Glide.with(activity).load(AppUtil.youtubeHQDefaultThumbnail(navigationLiveClassDataModel.getVideoId()))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.image);
        }

        holder.binding.play.setOnClickListener(v -> {
            Timber.e(navigationLiveClassDataModel.toString());
            // Both extras are put on every tap, replacing the values from the last video tapped.
            // The full videoId is sent, not the trimmed one.
            intent.putExtra("videoId" , navigationLiveClassDataModel.getVideoId());
            intent.putExtra("title" , navigationLiveClassDataModel.getTitle());
            activity.startActivity(intent);
        });

        // Delegates to the play button, so a card tap runs the same listener.
        holder.binding.mainCard.setOnClickListener(view -> holder.binding.play.performClick());
    }

    @Override
    public int getItemCount() {
        return navigationLiveClassDataModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private FitappFeaturedVideoItemBinding binding;

        public ViewHolder(FitappFeaturedVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Horizontal cards take the screen width divided by 1.45. For example, 1440 px gives
            // 993 px. The width is also kept in the adapter's screenWidth field.
            if (isHorizontal) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                double width = (double) screenWidth;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.binding.mainLayout.getLayoutParams();
                lp.width = (int) (width / 1.45);
                this.binding.mainLayout.setLayoutParams(lp);
            }
        }
    }

}
