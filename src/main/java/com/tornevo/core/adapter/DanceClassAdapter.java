/*
 * Binds a list of live class entries to rows that show a title, a YouTube thumbnail, a live tag
 * and a Watch button. Thumbnails try AppUtil's max-resolution URL first and fall back to the
 * high-quality default through Glide's error request. The Watch button opens YoutubePlayerActivity
 * through a single Intent built in the constructor, so each tap overwrites the same extras before
 * starting it. Every bind uses the fragmentActivity passed in.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.ItemLiveClassesRowBinding;
import com.tornevo.core.fragment.DanceClassesFragment;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class DanceClassAdapter extends RecyclerView.Adapter<DanceClassAdapter.ViewHolder> {

    private static final String TAG = "DanceClassAdapter";
    private List<NavigationLiveClassDataModel> navigationLiveClassDataModels;
    private FragmentActivity fragmentActivity;
    private DanceClassesFragment danceClassesFragment;
    private LoginManager loginManager;
    private Intent intent;

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemLiveClassesRowBinding binding;

        ViewHolder(ItemLiveClassesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public DanceClassAdapter(List<NavigationLiveClassDataModel> navigationLiveClassDataModels, FragmentActivity fragmentActivity, DanceClassesFragment danceClassesFragment) {
        this.navigationLiveClassDataModels = navigationLiveClassDataModels;
        this.fragmentActivity = fragmentActivity;
        this.danceClassesFragment = danceClassesFragment;

        // The login manager and the shared intent are created only when an activity is supplied.
        if (fragmentActivity != null) {
            this.loginManager = new LoginManager(fragmentActivity.getApplicationContext());
            this.intent = new Intent(fragmentActivity.getApplicationContext(), YoutubePlayerActivity.class);
        }
    }

    @NonNull
    @Override
    public DanceClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new DanceClassAdapter.ViewHolder(ItemLiveClassesRowBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DanceClassAdapter.ViewHolder holder, int position) {
        holder.binding.videoLayoutTitle.setText(navigationLiveClassDataModels.get(position).getTitle());
        String videoId = navigationLiveClassDataModels.get(position).getVideoId();
        if (videoId.startsWith("https://")) {
            Glide.with(fragmentActivity).load(AppUtil.youtubeMaxResThumbnail(videoId.substring(24))).error(Glide.with(fragmentActivity).load(AppUtil.youtubeHQDefaultThumbnail(videoId.substring(24)))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.videoLayoutThumbnail);
        } else {
            Glide.with(fragmentActivity).load(AppUtil.youtubeMaxResThumbnail(videoId)).error(Glide.with(fragmentActivity).load(AppUtil.youtubeHQDefaultThumbnail(videoId))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.videoLayoutThumbnail);
        }

        // Even rows are white and odd rows grey. Both branches set a color because a recycled row
        // keeps its previous background.
        if (position % 2 == 0) {
            holder.binding.videoLayoutLinearLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.white));
        } else {
            holder.binding.videoLayoutLinearLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.background_list_grey));
        }

        // Only a live status of exactly "1" shows the tag. The tag is hidden otherwise, which
        // matters because recycled rows keep their last visibility.
        if (navigationLiveClassDataModels.get(position).getLiveStatus().equals("1")) {
            holder.binding.livetag.setVisibility(View.VISIBLE);
        } else {
            holder.binding.livetag.setVisibility(View.GONE);
        }

        // The handler uses the position captured at bind time. It sends the entry's link, not its
        // video id, under the "videoId" key along with the title.
        holder.binding.videoLayoutButtonWatch.setOnClickListener(v -> {
            intent.putExtra("videoId", navigationLiveClassDataModels.get(position).getLink());
            intent.putExtra("title", navigationLiveClassDataModels.get(position).getTitle());
            fragmentActivity.startActivity(intent);
        });

        // Places the play icon at the start edge, so it sits on the leading side in both
        // left-to-right and right-to-left layouts.
        Drawable img = AppCompatResources.getDrawable(fragmentActivity,R.drawable.ic_play_icon);
        holder.binding.videoLayoutButtonWatch.setCompoundDrawablesRelativeWithIntrinsicBounds(img,null,null,null);

    }

    @Override
    public int getItemCount() {
        return navigationLiveClassDataModels.size();
    }
}
