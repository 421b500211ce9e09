/*
 * Binds free class entries to rows that show a title, a thumbnail and a watch area whose look and
 * clicks depend on the entry's live status. Status "1" gives a red "Watch" button that routes the
 * link: Vimeo event links open in a web view, other Vimeo links go to the listener, and all other
 * links go to the YouTube player. Status "2" turns the watch area into a red date label and clears
 * both click listeners. The activity given to the constructor is shared by every row for
 * inflating, loading images and starting screens.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.listener.VimeoFreeLiveListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class FreeClassLiveAndUpcomingAdapter extends RecyclerView.Adapter<FreeClassLiveAndUpcomingAdapter.ViewHold> {

    private Activity activity;
    private List<FreeClassModel> list;
    private VimeoFreeLiveListener vimeoFreeLiveListener;

    /**
     * The activity, the list and the listener are kept as given; the list is read by index on
     * every bind, so it must not change without the adapter being notified.
     */
    public FreeClassLiveAndUpcomingAdapter(Activity activity, List<FreeClassModel> list,
            VimeoFreeLiveListener vimeoFreeLiveListener) {
        this.activity = activity;
        this.list = list;
        this.vimeoFreeLiveListener = vimeoFreeLiveListener;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.youtubeliverow, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row fills the list's width and is as
        // tall as its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {

        FreeClassModel uploadCurrent = list.get(position);
        holder.name.setText(uploadCurrent.getTitle());
        // Rows alternate shades by index parity. Position 4 gives 4 % 2 = 0, the lighter #FCFCFC;
        // position 3 gives 1, the darker #F5F5F5.
        switch (position % 2) {
            case 0:
                holder.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                holder.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }

        // With no thumbnail URL, a thumbnail derived from the file link is loaded instead, so the
        // row still shows an image.
        if (uploadCurrent.getThumbnail() == null
                || uploadCurrent.getThumbnail().isEmpty()) {
            Tools.displayImageOriginal(activity, holder.thumbnail,
                    Tools.GetYoutubeThumbnail(uploadCurrent.getFile_link()));
        } else {
            Tools.displayImageOriginal(activity, holder.thumbnail, uploadCurrent.getThumbnail());
        }

        // The status is compared as a string, so it must be non-null. Only "1" and "2" restyle the
        // row.
        if (uploadCurrent.getLive_status().equals("1")) {
            holder.watchBtn.setText("Watch");
            holder.watchLayout.setBackgroundColor(Color.parseColor("#FF0000"));
            holder.watchBtn.setTextColor(Color.parseColor("#FCFCFC"));
            holder.playImage.setVisibility(View.VISIBLE);
            holder.liveText.setVisibility(View.VISIBLE);
            // The listener is set again on every bind, so a recycled holder always opens the item
            // at its current position.
            holder.watchBtn.setOnClickListener(v -> {

                if(uploadCurrent.getFile_link().contains("vimeo.com")){
                    vimeoVideo(uploadCurrent);
                }
                else {
                    Intent intent = new Intent(activity, YoutubePlayerActivity.class);
                    intent.putExtra("videoId", uploadCurrent.getFile_link());
                    intent.putExtra("title", uploadCurrent.getTitle());
                    activity.startActivity(intent);
                }
            });
            // Tapping anywhere on the row acts like tapping the watch button, so both follow the
            // same route.
            holder.layout.setOnClickListener(v -> holder.watchBtn.performClick());
            // The null check must come first so the later calls never run on null. A link of "0"
            // counts as no PDF. INVISIBLE, unlike GONE, keeps the button's space.
            if (uploadCurrent.getPdf_link() == null || uploadCurrent.getPdf_link().equalsIgnoreCase("0")
                    || uploadCurrent.getPdf_link().isEmpty()) {
                holder.viewpdf.setVisibility(View.INVISIBLE);
            } else {
                holder.viewpdf.setVisibility(View.VISIBLE);
                holder.viewpdf.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("url", uploadCurrent.getPdf_link());
                    intent.putExtra("title", uploadCurrent.getTitle());
                    // The save_flag extra is filled with the PDF link itself.
                    intent.putExtra("save_flag", uploadCurrent.getPdf_link());
                    activity.startActivity(intent);
                });
            }
        } else if (uploadCurrent.getLive_status().equals("2")) {
            // The label becomes the live_on string resource, a space, and the scheduled date and
            // time. The red text is set on the date background drawable.
            holder.watchBtn.setText(activity.getResources().getString(R.string.live_on) + " " + uploadCurrent.getDate_and_time());
            holder.watchLayout.setBackgroundResource(R.drawable.youtube_date_backgound);
            // Wrap-content width and height let the date background shrink to the label instead of
            // keeping the live button's size.
            holder.watchLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            holder.watchBtn.setTextColor(Color.parseColor("#FF0000"));
            holder.watchBtn.setPadding(20, 4, 20, 3);
            holder.playImage.setVisibility(View.GONE);
            holder.liveText.setVisibility(View.GONE);
            holder.viewpdf.setVisibility(View.GONE);
            // The listeners are cleared because a holder recycled from a status "1" row would
            // otherwise still open a player.
            holder.watchBtn.setOnClickListener(null);
            holder.layout.setOnClickListener(null);
        }

    }

    /**
     * Vimeo links that contain "event" open in a rotatable web view. Any other Vimeo link is
     * passed to the listener, which fetches the playable URLs.
     */
    private void vimeoVideo(FreeClassModel uploadCurrent){
        if(uploadCurrent.getFile_link().contains("event")){
            Intent intent=new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", uploadCurrent.getFile_link());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
        else {
            vimeoFreeLiveListener.fetchVimeoUrls(uploadCurrent);
        }
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Looks up the row's views once so binds do not repeat findViewById.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView name;
        TextView watchBtn;
        LinearLayout watchLayout;
        ImageView playImage;
        TextView liveText;
        TextView viewpdf;
        LinearLayout layout;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.icon);
            this.name = itemView.findViewById(R.id.youtubelive_title);
            this.watchBtn = itemView.findViewById(R.id.youtube_watch_btn);
            this.watchLayout = itemView.findViewById(R.id.youtubelive_watch_layout);
            this.playImage = itemView.findViewById(R.id.youtubelive_play_image);
            this.liveText = itemView.findViewById(R.id.youtubeliverow_liveText);
            this.viewpdf = itemView.findViewById(R.id.viewpdfbutton);
            this.layout = itemView.findViewById(R.id.youtube_live_row_layout);
        }
    }
}
