/*
 * Lists class videos either as featured home cards or as alternating-colour rows, a choice made
 * once through isHomeList. Each bind shows the title, a YouTube thumbnail derived from the video
 * id, an optional date line and a live tag. Both the play button and the whole row open
 * YoutubePlayerActivity with the video id and title. One Intent, built in the constructor from the
 * activity's application context, is shared by every row, and each click replaces its extras.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import timber.log.Timber;

public class NavigationLiveClassAdapter extends RecyclerView.Adapter<NavigationLiveClassAdapter.ViewHolder> {

    private List<NavigationLiveClassDataModel> navigationLiveClassDataModels;
    private FragmentActivity fragmentActivity;
    private boolean isHomeList;
    LoginManager loginManager;
    Intent intent;

    public NavigationLiveClassAdapter(List<NavigationLiveClassDataModel> navigationLiveClassDataModels, FragmentActivity fragmentActivity, boolean isHomeList) {
        this.navigationLiveClassDataModels = navigationLiveClassDataModels;
        this.fragmentActivity = fragmentActivity;
        this.isHomeList = isHomeList;
        // A null activity leaves loginManager and intent unset. Binding still uses the activity
        // for Glide, resources and starting activities, so an adapter that binds rows needs a
        // non-null activity.
        if (fragmentActivity != null) {
            loginManager = new LoginManager(fragmentActivity.getApplicationContext());
            intent = new Intent(fragmentActivity.getApplicationContext(), YoutubePlayerActivity.class);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends only on isHomeList, so one adapter never mixes the two layouts and
        // needs no getItemViewType override.
        View view = LayoutInflater.from(parent.getContext()).inflate(isHomeList ? R.layout.element_home_featured_video : R.layout.item_live_classes_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NavigationLiveClassDataModel model = navigationLiveClassDataModels.get(position);
        Timber.e(model.toString());
        holder.textViewVideoLayoutTitle.setText(model.getTitle());

        String videoId = model.getVideoId();
        // Full URLs carry the video id, read as the player reads it
        if (videoId.startsWith("https://")) {
            videoId = CustomAppCompatActivity.youtubeId(videoId);
        }
        // Glide first tries the maximum-resolution thumbnail and, only if that load fails, falls
        // back to the high-quality default thumbnail for the same id.
        Glide.with(fragmentActivity)
                .load(AppUtil.youtubeMaxResThumbnail(videoId))
                .error(Glide.with(fragmentActivity).load(AppUtil.youtubeHQDefaultThumbnail(videoId)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageViewVideoThumbnail);

        // A null or empty date hides the line with GONE. Visibility is set in both branches so
        // recycled rows reset correctly.
        if (AppUtil.isNullOrEmpty(model.getDateAndTime())) {
            holder.textViewVideoLayoutExamName.setVisibility(View.GONE);
        } else {
            holder.textViewVideoLayoutExamName.setVisibility(View.VISIBLE);
            holder.textViewVideoLayoutExamName.setText(model.getDateAndTime());
        }

        // Home cards keep their layout's own background. List rows alternate by parity: position 0
        // is white and position 3 is grey.
        if (!isHomeList) {
            if (position % 2 == 0) {
                holder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.white));
            } else {
                holder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.background_list_grey));
            }
        }

        // getLiveStatus is compared to "1" with equals on the model's value, so it must not be
        // null. Any other value hides the live tag.
        if (model.getLiveStatus().equals("1")) {
            holder.liveTag.setVisibility(View.VISIBLE);
        } else {
            holder.liveTag.setVisibility(View.GONE);
        }


        holder.buttonPlayVideo.setOnClickListener(v -> {
            Timber.e(model.toString());
            // The extra carries the model's original video id, not the id extracted for the
            // thumbnail, so a full URL reaches the player unchanged.
            intent.putExtra("videoId", model.getVideoId());
            intent.putExtra("title",model.getTitle());
            fragmentActivity.startActivity(intent);
        });
        // Tapping anywhere on the row delegates to the play button, so both paths share a single
        // launch routine.
        holder.linearLayoutVideoLayout.setOnClickListener(v -> {
            holder.buttonPlayVideo.performClick();
        });

        // The play icon is drawn at the button's start edge only in list rows; home cards keep
        // whatever their featured layout defines.
        Drawable d = AppCompatResources.getDrawable(fragmentActivity, R.drawable.ic_play_icon);
        if (!isHomeList) {
            holder.buttonPlayVideo.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, null);
        }

    }

    @Override
    public int getItemCount() {
        return navigationLiveClassDataModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewVideoThumbnail;
        TextView textViewVideoLayoutTitle;
        GifImageView liveTag;
        TextView textViewVideoLayoutExamName;
        Button buttonPlayVideo;
        LinearLayout linearLayoutVideoLayout;

        ViewHolder(View itemView) {
            super(itemView);
            imageViewVideoThumbnail = itemView.findViewById(R.id.video_layout_thumbnail);
            textViewVideoLayoutTitle = itemView.findViewById(R.id.video_layout_title);
            liveTag = itemView.findViewById(R.id.livetag);
            textViewVideoLayoutExamName = itemView.findViewById(R.id.video_layout_exam_name);
            buttonPlayVideo = itemView.findViewById(R.id.video_layout_button_watch);
            linearLayoutVideoLayout = itemView.findViewById(R.id.video_layout_linear_layout);
        }
    }
}
