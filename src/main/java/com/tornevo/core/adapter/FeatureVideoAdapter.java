/*
 * Lists featured YouTube videos with title, view and like counts, and a thumbnail built from each
 * video link. Tapping a row's button opens YoutubePlayerActivity with the title, link and chat
 * status. Two static helpers first pull a video id out of a watch, embed, /videos/ or youtu.be
 * link, then turn it into a thumbnail URL.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.FeatureVideoModel;
import com.tornevo.core.utils.Tools;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeatureVideoAdapter extends RecyclerView.Adapter<FeatureVideoAdapter.ViewHold> {

    private Context context;
    private List<FeatureVideoModel> list;

    public FeatureVideoAdapter(Context context, List<FeatureVideoModel> list){
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public FeatureVideoAdapter.ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.featurevideorow, parent, false);
        // Forces each row to match the parent's width and wrap its height, whatever layout params
        // the inflated root had.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHold(view);

    }

    @Override
    public void onBindViewHolder(@NonNull FeatureVideoAdapter.ViewHold holder, final int position) {
        final FeatureVideoModel uploadCurrent = list.get(position);
        holder.name.setText(uploadCurrent.getTitle());
        holder.views.setText(uploadCurrent.getViews()+" views");
        holder.likes.setText(uploadCurrent.getLikes()+" likes");
        Tools.displayImageOriginal(context, holder.thumbnail, getYoutubeThumbnailUrlFromVideoUrl(uploadCurrent.getLink()));

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled for 2500 ms so quick repeated taps do not start the
                // player more than once. The Handler uses the looper of the thread running
                // onClick, which is the UI thread.
                holder.button.setEnabled(false);
                new Handler().postDelayed(() -> holder.button.setEnabled(true), 2500);
                Intent intent = new Intent(context, YoutubePlayerActivity.class);
                intent.putExtra("title",uploadCurrent.getTitle());
                intent.putExtra("url",uploadCurrent.getLink());
                intent.putExtra("is_notification",false);
                intent.putExtra("is_slider",true);
                intent.putExtra("chat_status", uploadCurrent.getChatStatus());
                context.startActivity(intent);
            }
        });
    }

    public static String getYoutubeThumbnailUrlFromVideoUrl(String videourl) {
        String id = getYoutubeVideoIdFromUrl(videourl);
        return "http://img.youtube.com/vi/" + id + "/maxresdefault.jpg";
    }

    /**
     * Returns null for null input, for links no pattern matches, and for any exception while
     * parsing.
     */
    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        if (inUrl == null) return null;
        try {
            // This parameter is stripped first so that a watch link carrying it is not mistaken
            // for a youtu.be short link by the check below.
            inUrl = inUrl.replace("&feature=youtu.be","");
            if (inUrl.toLowerCase().contains("youtu.be")) {
                // Short links: the text after the last slash, cut at the first ?, # or &; e.g.
                // "youtu.be/abc123?t=5" gives "abc123".
                return inUrl.substring(inUrl.lastIndexOf("/") + 1).replaceAll("[?#&].*", "");
            }
            // The lookbehind matches the characters after "watch?v=", "/videos/" or "embed/", up
            // to #, & or ?; e.g. "watch?v=abc123&t=5" gives "abc123".
            String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(inUrl);
            if (matcher.find()) {
                return matcher.group();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Field initializers run after super(itemView) has set itemView, so these lookups can use it.
     */
    class ViewHold extends RecyclerView.ViewHolder{
        ImageView thumbnail=itemView.findViewById(R.id.imageView4);
        TextView name=itemView.findViewById(R.id.textView3);
        TextView views=itemView.findViewById(R.id.textView5);
        TextView likes=itemView.findViewById(R.id.textView4);
        Button button=itemView.findViewById(R.id.youtubevideobutton);
         ViewHold(@NonNull View itemView) {
             super(itemView);
         }
     }
}
