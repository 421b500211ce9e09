/*
 * Feeds an image slider: each page loads its image with Glide and, when tapped, reads the item's
 * numeric type flag to choose a destination. Flags 1 to 6 and 10 each start a different activity,
 * most with extras copied from the item. Flag 11 asks MainActivity to switch screens, and any
 * other number does nothing. The first test in the chain parses the String flag, so a value that
 * is not an integer makes the tap throw NumberFormatException.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.SliderModel;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

import timber.log.Timber;

public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private List<SliderModel> sliderlist;
    private MainActivity activity;

    /**
     * The activity must be a MainActivity: the cast throws ClassCastException for any other
     * Activity, and the typed reference is needed for moveToSpecialClass.
     */
    public SliderAdapterExample(Activity activity, List<SliderModel> sliderlist) {
        this.activity = (MainActivity) activity;
        this.sliderlist = sliderlist;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {

        // Glide.with(view) ties the load to that view, and fitCenter scales the whole image to fit
        // inside the ImageView without cropping.
        Glide.with(viewHolder.itemView)
                .load(sliderlist.get(position).getImage())
                .fitCenter()
                .into(viewHolder.imageViewBackground);

        // Each bind replaces the old listener with a new one that captures this bind's position,
        // so a recycled page routes by the item it now shows.
        viewHolder.itemView.setOnClickListener(v -> {
            Timber.e("onClick: slider clicked \n" + sliderlist.get(position).getTypeflag());
            // Flag 1 opens SliderCourseActivity with the item's id and url, the flag itself and
            // is_notification set to false.
            if (Integer.parseInt(sliderlist.get(position).getTypeflag()) == 1) {
                Intent intent = new Intent(activity, SliderCourseActivity.class);
                intent.putExtra("type", sliderlist.get(position).getTypeflag());
                intent.putExtra("id", sliderlist.get(position).getItemid());
                intent.putExtra("url", sliderlist.get(position).getUrl());
                intent.putExtra("is_notification", false);
                activity.startActivity(intent);
            } else if (Integer.parseInt(sliderlist.get(position).getTypeflag()) == 2) {
                Intent intent = new Intent(activity, SliderTestSeriesActivity.class);
                intent.putExtra("type", sliderlist.get(position).getTypeflag());
                intent.putExtra("id", sliderlist.get(position).getItemid());
                intent.putExtra("is_notification", false);
                activity.startActivity(intent);
            } else if (Integer.parseInt(sliderlist.get(position).getTypeflag()) == 3) {
                // Flag 3 opens YoutubePlayerActivity with the item's title and url, and is_slider
                // set to true.
                Intent intent = new Intent(activity, YoutubePlayerActivity.class);
                intent.putExtra("title", sliderlist.get(position).getTitle());
                intent.putExtra("url", sliderlist.get(position).getUrl());
                intent.putExtra("is_notification", false);
                intent.putExtra("is_slider", true);
                activity.startActivity(intent);
            } else if (Integer.parseInt(sliderlist.get(position).getTypeflag()) == 4) {
                // Flags 4 and 10 open their screens with no extras, so nothing about the tapped
                // item is passed on.
                Intent intent = new Intent(activity, CourseActivity.class);
                activity.startActivity(intent);
            } else if (Integer.parseInt(sliderlist.get(position).getTypeflag()) == 5) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", sliderlist.get(position).getUrl());
                intent.putExtra("is_notification", false);
                activity.startActivity(intent);
            } else if (Integer.parseInt(sliderlist.get(position).getTypeflag()) == 6) {
                // Flag 6 takes every extra from the item's special class object rather than from
                // the slider item, so that object must be present for this flag. The player is
                // also told this is a special class and that quality selection is off.
                Intent intent = new Intent(activity,ExoLiveActivity.class);
                intent.putExtra("url",sliderlist.get(position).getSpecialClass().getFile_link());
                intent.putExtra("isPremiere",sliderlist.get(position).getSpecialClass().getIsPremiere());
                intent.putExtra("chatID",sliderlist.get(position).getSpecialClass().getRecordingSchedule());
                intent.putExtra("title",sliderlist.get(position).getSpecialClass().getTitle());
                intent.putExtra("image",sliderlist.get(position).getSpecialClass().getThumbnail());
                intent.putExtra("specialClass",true);
                intent.putExtra("qualitySelectionEnabled",false);
                intent.putExtra("live_quiz_id",sliderlist.get(position).getSpecialClass().getLiveQuizId());
                intent.putExtra("specialCourseModel",sliderlist.get(position).getSpecialClass().getSpecialCourse());
                activity.startActivity(intent);
            } else if (Integer.parseInt(sliderlist.get(position).getTypeflag()) == 10) {
                Intent intent = new Intent(activity, StudyMaterialActivity.class);
                activity.startActivity(intent);
            } else if (Integer.parseInt(sliderlist.get(position).getTypeflag()) == 11) {
                // Flag 11 starts nothing here and leaves the navigation to MainActivity.
                activity.moveToSpecialClass();
            }
        });

    }

    /**
     * The slider reads its page count from this.
     */
    @Override
    public int getCount() {
        return sliderlist.size();
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        ImageView imageGifContainer;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            this.itemView = itemView;
        }
    }


}
