/*
 * Lists stored notifications and opens the screen each one points to when its row is tapped. The
 * constructor copies the given list, so later changes to the caller's list do not reach this
 * adapter. onBindViewHolder fills the title and message, and formats the time when one is present.
 * Its click handler asks getIntent for an Intent built from the entry's item type. getIntent maps
 * the numeric type to an activity and its extras and returns null for anything it does not handle,
 * in which case the tap does nothing.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.ElementNotificationBinding;
import com.tornevo.core.db.entity.NotificationEntity;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.SingleItemRowHolder> {

    private Activity activity;
    private List<NotificationEntity> notifications;

    public NotificationAdapter(Activity activity, List<NotificationEntity> notifications) {
        this.activity = activity;
        this.notifications = new ArrayList<>(notifications);
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        ElementNotificationBinding binding = ElementNotificationBinding.inflate(layoutInflater, parent, false);
        return new SingleItemRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int position) {
        NotificationEntity notificationEntity = notifications.get(position);

        holder.binding.title.setText(notificationEntity.getNotification_title());
        holder.binding.message.setText(notificationEntity.getMessage());

        // Null or empty times never reach AppUtil.getTimeFromTimeStamp.
        if (notificationEntity.getTime() != null && !notificationEntity.getTime().isEmpty())
            holder.binding.date.setText(AppUtil.getTimeFromTimeStamp(notificationEntity.getTime()));

        holder.binding.layout.setOnClickListener(v -> {
            // position is captured when the row is bound, so the tap looks up whatever entry sits
            // at that index.
            Intent i = getIntent(notifications.get(position));
            if (i != null) activity.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return ((null != notifications) ? notifications.size() : 0);
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private ElementNotificationBinding binding;

        public SingleItemRowHolder(ElementNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    /**
     * itemtype is converted with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException. Values 1 to 4 select the course slider, test series slider, video
     * player and web view activities. Any other number, a null entry or a null type yields null.
     */
    public Intent getIntent(NotificationEntity notificationEntity) {
        Intent i = null;
        if (notificationEntity != null && notificationEntity.getItemtype() != null)
            switch (Integer.parseInt(notificationEntity.getItemtype())) {
                case 1:
                    i = new Intent(activity, SliderCourseActivity.class);
                    i.putExtra("type", notificationEntity.getItemtype());
                    i.putExtra("id", notificationEntity.getItemid());
                    i.putExtra("url",notificationEntity.getUrl());
                    i.putExtra("is_notification",false);
                    break;
                case 2:
                    i = new Intent(activity, SliderTestSeriesActivity.class);
                    i.putExtra("type", notificationEntity.getItemtype());
                    i.putExtra("id", notificationEntity.getItemid());
                    i.putExtra("is_notification",false);
                    break;
                case 3:
                    i = new Intent(activity, YoutubePlayerActivity.class);
                    i.putExtra("title", notificationEntity.getTitle());
                    i.putExtra("url", notificationEntity.getUrl());
                    i.putExtra("is_notification",false);
                    // Only the video case adds is_slider.
                    i.putExtra("is_slider",true);
                    break;
                case 4:
                    i = new Intent(activity, WebViewActivity.class);
                    i.putExtra("url", notificationEntity.getUrl());
                    i.putExtra("is_notification",false);
                    break;
            }

        if (i != null) {
            // CLEAR_TASK with NEW_TASK clears the task the target would run in before starting it
            // there, so the target becomes the root of that task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        return i;
    }
}
