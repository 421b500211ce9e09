/*
 * Shows slider banners in a horizontal list and sends each tap to a screen chosen by the banner's
 * numeric type flag. onBindViewHolder picks between two layouts, depending on whether the banner
 * has a title. Both clickable views call sliderClick, which parses the flag and builds an Intent
 * with the extras for the matching activity. Flag 11 starts no activity; it calls back into the
 * hosting MainActivity instead.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.HorizontalHomeSliderItemBinding;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import timber.log.Timber;

public class HorizontalSliderAdapter extends RecyclerView.Adapter<HorizontalSliderAdapter.ViewHolder>{

    private List<SliderModel> models;
    private MainActivity activity;

    public HorizontalSliderAdapter(List<SliderModel> models, MainActivity activity){
        this.models = models;
        this.activity = activity;
    }

    @NonNull
    @Override
    public HorizontalSliderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(HorizontalHomeSliderItemBinding.inflate(inflater,
                parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalSliderAdapter.ViewHolder holder, int position) {
        SliderModel model = models.get(position);
        // The image loads through the item view's context, while the size and navigation code use
        // the stored activity.
        Glide.with(holder.itemView.getContext()).load(model.getImage()).into(holder.binding.thumbnail);
        // Holders are recycled, so each branch sets the title visibility, scale type and height
        // itself. Without that, a row could keep the hidden title or the height of a row bound
        // earlier. Without a title, the image is center-cropped at the full-height dimension. With
        // a title, it is stretched to the normal height and the title is shown.
        if(AppUtil.isNullOrEmpty(model.getTitle())){
            holder.binding.title.setVisibility(View.GONE);
            holder.binding.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The height is written into the thumbnail's existing layout params instead of
            // replacing them.
            holder.binding.thumbnail.getLayoutParams().height = activity.getResources().getDimensionPixelSize(R.dimen.horizontal_slider_image_full);
        }else{
            holder.binding.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.binding.thumbnail.getLayoutParams().height = activity.getResources().getDimensionPixelSize(R.dimen.horizontal_slider_image_normal);
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.title.setSelected(true);
            holder.binding.title.setText(model.getTitle());
        }

        holder.binding.main.setOnClickListener(v -> sliderClick(model));
        holder.binding.viewButton.setOnClickListener(v -> sliderClick(model));
    }

    private void sliderClick(SliderModel model) {
        // Integer.parseInt throws NumberFormatException on a null or non-numeric flag, and each
        // branch parses it again. Flags other than 1 to 6, 10 and 11 match no branch, so the tap
        // does nothing.
        Timber.e("onClick: slider clicked \n" + model.getTypeflag());
        // Flag 1 opens a course by item id and also passes along the banner url.
        if(Integer.parseInt(model.getTypeflag()) == 1) {
            Intent intent = new Intent(activity, SliderCourseActivity.class);
            intent.putExtra("type", model.getTypeflag());
            intent.putExtra("id", model.getItemid());
            intent.putExtra("url", model.getUrl());
            intent.putExtra("is_notification", false);
            activity.startActivity(intent);
        }
        else if(Integer.parseInt(model.getTypeflag()) == 2) {
            Intent intent = new Intent(activity, SliderTestSeriesActivity.class);
            intent.putExtra("type", model.getTypeflag());
            intent.putExtra("id", model.getItemid());
            intent.putExtra("is_notification", false);
            activity.startActivity(intent);
        }
        else if(Integer.parseInt(model.getTypeflag()) == 3){
            Intent intent = new Intent(activity, YoutubePlayerActivity.class);
            intent.putExtra("title", model.getTitle());
            intent.putExtra("url", model.getUrl());
            intent.putExtra("is_notification", false);
            intent.putExtra("is_slider", true);
            activity.startActivity(intent);
        }
        else if(Integer.parseInt(model.getTypeflag()) == 4) {
            Intent intent = new Intent(activity, CourseActivity.class);
            activity.startActivity(intent);
        }
        else if(Integer.parseInt(model.getTypeflag()) == 5) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", model.getUrl());
            intent.putExtra("is_notification", false);
            activity.startActivity(intent);
        }else if(Integer.parseInt(model.getTypeflag()) == 6) {
            Intent intent = new Intent(activity, ExoLiveActivity.class);
            intent.putExtra("url", model.getSpecialClass().getFile_link());
            intent.putExtra("isPremiere", model.getSpecialClass().getIsPremiere());
            intent.putExtra("chatID", model.getSpecialClass().getRecordingSchedule());
            intent.putExtra("title", model.getSpecialClass().getTitle());
            intent.putExtra("image", model.getSpecialClass().getThumbnail());
            intent.putExtra("specialClass", true);
            intent.putExtra("qualitySelectionEnabled", false);
            intent.putExtra("live_quiz_id", model.getSpecialClass().getLiveQuizId());
            intent.putExtra("specialCourseModel", model.getSpecialClass().getSpecialCourse());
            activity.startActivity(intent);
        }else if(Integer.parseInt(model.getTypeflag()) == 10) {
            Intent intent = new Intent(activity, StudyMaterialActivity.class);
            activity.startActivity(intent);
        }else if(Integer.parseInt(model.getTypeflag()) == 11) {
            activity.moveToSpecialClass();
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        HorizontalHomeSliderItemBinding binding;
        public ViewHolder(HorizontalHomeSliderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
