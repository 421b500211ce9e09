/*
 * Shows a list of video items as rows with a medium-size thumbnail and a title. Tapping a row's
 * play button or its thumbnail opens the player activity. Binding walks the nested model from
 * snippet to thumbnail set to medium thumbnail URL, so each of those levels must be present. The
 * player is started in a new task with the video id and title as extras. Private helpers turn
 * duration text, timestamps and URL strings into display values or ids.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class YoutubeChannelAdapter extends RecyclerView.Adapter<YoutubeChannelAdapter.YoutubeChannelViewHolder> {

    private static String TAG = "YoutubeChannelAdapter";
    Context context;
    List<YoutubeChannelVideoItemModel> itemModels;
    /**
     * Each bind overwrites this with the row's video id, so it holds the id of the row bound most
     * recently.
     */
    String videoID = "";

    public YoutubeChannelAdapter(Context context, List<YoutubeChannelVideoItemModel> itemModels) {
        this.context = context;
        this.itemModels = itemModels;
    }

    @NonNull
    @Override
    public YoutubeChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YoutubeChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.youtube_video_single, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull YoutubeChannelViewHolder holder, int position) {

        Glide.with(context).load(itemModels.get(position).getYoutubeChannelVideoSnippetModel().getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl()).into(holder.thumbnailView);

        holder.title.setText(itemModels.get(position).getYoutubeChannelVideoSnippetModel().getTitle());

        videoID = itemModels.get(position).getId().getVideoId();
        holder.youtubeVideoView.setVisibility(View.VISIBLE);

        // Both listeners look the item up by the bound position when tapped, so they read whatever
        // the list holds at that index at that moment.
        holder.youtubeVideoView.setOnClickListener(view -> {
            Intent intent = new Intent(context, YoutubePlayerActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the stored context is not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("videoId", itemModels.get(position).getId().getVideoId());
            intent.putExtra("title", itemModels.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
            context.startActivity(intent);
        });

        holder.thumbnailView.setOnClickListener(view -> {
            Intent intent = new Intent(context, YoutubePlayerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("videoId", itemModels.get(position).getId().getVideoId());
            intent.putExtra("title", itemModels.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
            context.startActivity(intent);
        });
    }

    /**
     * Reads an ISO 8601 duration such as "PT1H2M3S" by copying the characters between its unit
     * letters, and builds a clock-style string from them.
     */
    private String decodeDuration(String duration) {
        StringBuilder builder = new StringBuilder();
        try {
            // A day part comes first, then hours, then zero-padded minutes and seconds. For
            // example, "P1DT2H3M4S" gives "1:2:03:04", with the hours left unpadded.
            if (duration.contains("DT")) {
                for (int i = 1; duration.charAt(i) != 'D'; i++) {
                    builder.append(duration.charAt(i));
                }
                builder.append(":");

                for (int i = duration.indexOf('D') + 2; duration.charAt(i) != 'H'; i++) {
                    builder.append(duration.charAt(i));
                }
                builder.append(":");

                int x = duration.indexOf('H') + 1;
                int i;
                for (i = x; duration.charAt(i) != 'M'; i++) {
                    builder.append(duration.charAt(i));
                }
                // A one-digit field gets a 0 inserted just after the last colon, so "5" becomes
                // "05"; two-digit fields are left as they are.
                if (i - x == 1) builder.insert(builder.lastIndexOf(":") + 1, '0');
                builder.append(":");

                x = duration.indexOf('M') + 1;
                for (i = x; duration.charAt(i) != 'S'; i++) {
                    builder.append(duration.charAt(i));
                }
                if (i - x == 1) builder.insert(builder.lastIndexOf(":") + 1, '0');

            } else if (duration.contains("H")) {
                // Hours start after the two-letter "PT" prefix. For example, "PT1H2M3S" gives "1",
                // then minutes "2" padded to "02", then seconds "3" padded to "03", so the result
                // is "1:02:03".
                for (int i = 2; duration.charAt(i) != 'H'; i++) {
                    builder.append(duration.charAt(i));
                }
                builder.append(":");

                int x = duration.indexOf('H') + 1;
                int i;
                for (i = x; duration.charAt(i) != 'M'; i++) {
                    builder.append(duration.charAt(i));
                }
                if (i - x == 1) builder.insert(builder.lastIndexOf(":") + 1, '0');
                builder.append(":");

                x = duration.indexOf('M') + 1;
                for (i = x; duration.charAt(i) != 'S'; i++) {
                    builder.append(duration.charAt(i));
                }
                if (i - x == 1) builder.insert(builder.lastIndexOf(":") + 1, '0');
            } else if (duration.charAt(duration.length() - 1) == 'S') {
                if (duration.contains("M")) {
                    for (int i = 2; duration.charAt(i) != 'M'; i++) {
                        builder.append(duration.charAt(i));
                    }
                    builder.append(":");

                    int x = duration.indexOf('M') + 1;
                    int i;
                    for (i = x; duration.charAt(i) != 'S'; i++) {
                        builder.append(duration.charAt(i));
                    }
                    if (i - x == 1)
                        builder.insert(builder.lastIndexOf(":") + 1, '0');
                } else {
                    for (int i = 2; duration.charAt(i) != 'S'; i++) {
                        builder.append(duration.charAt(i));
                    }
                    builder.append('s');
                }
            } else {
                // A duration ending in neither S nor H lands here and gives minutes with an m
                // suffix, so "PT5M" becomes "5m".
                for (int i = 2; duration.charAt(i) != 'M'; i++) {
                    builder.append(duration.charAt(i));
                }
                builder.append('m');
            }
        } catch (StringIndexOutOfBoundsException e) {
            // When a unit letter is absent, as in "PT1H5S", a scan runs past the end. The
            // exception is logged and the text built so far is returned, which here is "1:5S".
            Timber.e("decodeDuration: ", e);
            Timber.e("Duration is " + duration);
        }

        return builder.toString();
    }

    /**
     * Reads a timestamp with no zone in the device's default locale and time zone. A prefix that
     * does not match returns null instead of throwing, and parse ignores any text after the
     * seconds, such as a zone suffix.
     */
    private Date formatDateAndTime(String publishedAt) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            return dateFormat.parse(publishedAt);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies characters from fixed index 23 up to the next '/'. The string must be longer than
     * that and contain a '/' after that point; otherwise a StringIndexOutOfBoundsException
     * escapes, since nothing here catches it.
     */
    private String decodeVideoID(String s){
        StringBuilder builder = new StringBuilder();
        for (int i=23; s.charAt(i) != '/';i++){
            builder.append(s.charAt(i));
        }
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        return itemModels.size();
    }

    public class YoutubeChannelViewHolder extends RecyclerView.ViewHolder {

        ImageButton youtubeVideoView;
        ImageView thumbnailView;
        TextView title, publishedAt, videoDuration;

        public YoutubeChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only the thumbnail, the title and the play button are looked up when the holder is
            // created.
            this.thumbnailView = itemView.findViewById(R.id.youtube_thumbnail);
            this.title = itemView.findViewById(R.id.youtube_title);
            this.youtubeVideoView = itemView.findViewById(R.id.youtubeVideoView);
        }
    }
}
