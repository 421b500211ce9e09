/*
 * Binds a list of FreeClassModel items into RecyclerView rows, each showing a title, a background
 * that alternates by position and a thumbnail built from the item's file link. The fragmentNo
 * value given at construction picks one style for every row. With 1, the row has a red Watch
 * button that opens YoutubePlayerActivity and, when a PDF link is present, a button that opens
 * PdfViewerActivity. With 2, the row shows a "live on" date label and hides the play icon, live
 * text and PDF button. The list passed in is read on each bind and count.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class YoutubeLiveAdapter extends RecyclerView.Adapter<YoutubeLiveAdapter.ViewHold> {
    private List<FreeClassModel> list;
    private Context context;
    /**
     * Compared with == against int literals, which unboxes it, so it must not be null; a value
     * other than 1 or 2 leaves the row's buttons as inflated or as a recycled row left them.
     */
    private Integer fragmentNo;

    public YoutubeLiveAdapter(Context context, Integer no, List<FreeClassModel> freeList) {
        this.context = context;
        this.list = freeList;
        this.fragmentNo = no;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.youtubeliverow, viewGroup, false);
        // Overrides whatever params inflation produced so each row fills the list's width and
        // wraps its content's height.
        view.setLayoutParams(new RecyclerView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold viewHold, int i) {
        FreeClassModel zoompojo = list.get(i);
        viewHold.name.setText(zoompojo.getTitle());
        // Even positions get the lighter shade and odd ones the darker, e.g. position 3 gives 3 %
        // 2 = 1, so #F5F5F5; positions are never negative, so only these two cases occur.
        switch (i % 2) {
            case 0:
                viewHold.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                viewHold.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        // The thumbnail address is derived from the item's file link by Tools.GetYoutubeThumbnail
        // and passed straight to the image loader.
        Tools.displayImageOriginal(context, viewHold.thumbnail, Tools.GetYoutubeThumbnail(zoompojo.getFile_link()));

        if (fragmentNo == 1) {
            viewHold.watchBtn.setText("Watch");

            viewHold.watchLayout.setBackgroundColor(Color.parseColor("#FF0000"));
            viewHold.watchBtn.setTextColor(Color.parseColor("#FCFCFC"));
            viewHold.playImage.setVisibility(View.VISIBLE);
            viewHold.liveText.setVisibility(View.VISIBLE);
            // The lambda captures this bind's item, so rebinding a recycled row replaces the
            // listener with one for the new item.
            viewHold.watchBtn.setOnClickListener(v -> {
                Intent in = new Intent(context, YoutubePlayerActivity.class);
                in.putExtra("url",zoompojo.getFile_link());
                in.putExtra("title",zoompojo.getTitle());
                in.putExtra("is_notification",false);
                context.startActivity(in);
            });

            // A link of "0" (any case) or an empty link means no PDF; equalsIgnoreCase runs first,
            // so the link must not be null. INVISIBLE keeps the button's space so the row does not
            // shift.
            if(zoompojo.getPdf_link().equalsIgnoreCase("0") || zoompojo.getPdf_link().isEmpty()){
                viewHold.viewpdf.setVisibility(View.INVISIBLE);
            }else {
                // a recycled row may still have the button hidden from a previous item
                viewHold.viewpdf.setVisibility(View.VISIBLE);
                viewHold.viewpdf.setOnClickListener(v -> {

                    Intent in = new Intent(context, PdfViewerActivity.class);
                    in.putExtra("url", zoompojo.getPdf_link());
                    in.putExtra("title", zoompojo.getTitle());
                    in.putExtra("save_flag",zoompojo.getPdf_link());
                    context.startActivity(in);

                });
            }

        } else if (fragmentNo == 2) {
            // The label is the live_on string, one space, then the item's date text as given.
            viewHold.watchBtn.setText(context.getResources().getString(R.string.live_on) + " " + zoompojo.getDate_and_time());
            viewHold.watchLayout.setBackgroundResource(R.drawable.youtube_date_backgound);
            // Resizes the watch layout to wrap its label on both axes, using LinearLayout params
            // for its parent.
            viewHold.watchLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            viewHold.watchBtn.setTextColor(Color.parseColor("#FF0000"));
            // Padding values are raw pixels, not density-independent units.
            viewHold.watchBtn.setPadding(20, 4, 20, 3);

            // GONE, unlike the INVISIBLE used in the first style, removes these views from layout
            // so they take no space.
            viewHold.playImage.setVisibility(View.GONE);
            viewHold.liveText.setVisibility(View.GONE);
            viewHold.viewpdf.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row view once when the holder is created, so every bind reuses the same
     * references.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView name,watchBtn;
        LinearLayout watchLayout, layout;
        ImageView playImage;
        TextView liveText,viewpdf;


        ViewHold(View view) {
            super(view);
            thumbnail = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.youtubelive_title);
            watchBtn = (TextView) itemView.findViewById(R.id.youtube_watch_btn);
            watchLayout = (LinearLayout) itemView.findViewById(R.id.youtubelive_watch_layout);
            playImage = (ImageView) itemView.findViewById(R.id.youtubelive_play_image);
            liveText = (TextView) itemView.findViewById(R.id.youtubeliverow_liveText);
            // findViewById's generic return type lets this line skip the cast the others use.
            viewpdf = itemView.findViewById(R.id.viewpdfbutton);

            layout = (LinearLayout) itemView.findViewById(R.id.youtube_live_row_layout);

        }
    }

}
