/*
 * Binds a list of upcoming live-course entries into rows that show a title, a thumbnail, a
 * scheduled-time label and an optional PDF button. onCreateViewHolder inflates the row layout,
 * ViewHold caches its child views, and onBindViewHolder fills them from the LiveMyCourseModel at
 * that position. The video button only shows a toast saying the video is not live yet. The PDF
 * button opens PdfViewerActivity with the item's link, title and save flag. The list is kept by
 * reference, so getItemCount reflects whatever the caller's list currently holds.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class MyCourseUpcomingAdapter extends RecyclerView.Adapter<MyCourseUpcomingAdapter.ViewHold> {
    private Context context;
    private List<LiveMyCourseModel> list;
    private Integer fragmentNo;
    /**
     * The context is used for inflation, image loading, string resources and launching the PDF
     * viewer.
     */
    public MyCourseUpcomingAdapter(Context mcontext, List<LiveMyCourseModel> list)
    {
        this.context = mcontext;
        this.list = list;
    }

    @Override
    public MyCourseUpcomingAdapter.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.upcomingmycourserow, parent, false);
        return new MyCourseUpcomingAdapter.ViewHold(view);
    }


    @Override
    public void onBindViewHolder(MyCourseUpcomingAdapter.ViewHold holder, int position) {
        LiveMyCourseModel model = list.get(position);
        holder.name.setText(model.getTitle());
        // When the thumbnail is null or empty, the image is derived from the file link through
        // Tools.GetYoutubeThumbnail, so every row still requests an image.
        if(model.getThumbnail() != null && !model.getThumbnail().isEmpty())
        {
            Tools.displayImageOriginal(context, holder.thumbnail, model.getThumbnail());
        }else {
            Tools.displayImageOriginal(context, holder.thumbnail, Tools.GetYoutubeThumbnail(model.getFile_link()));
        }

        // Rows alternate between two background colours by position parity: position 4 gets the
        // first colour and position 5 the second. Both cases set a colour explicitly, so a
        // recycled row never keeps its old one.
        switch (position % 2) {
            case 0:
                holder.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                holder.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }

        // The label is the localized "live at" string, a single space, and then the raw
        // date-and-time value exactly as the model stores it.
        String x = context.getResources().getString(R.string.live_at) +
                " " + model.getDate_and_time();
        holder.upcomingtext.setText(x);
        holder.viewvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
            }
        });

        // A PDF link counts as absent when it is null, the string "0" or empty. The null test
        // comes first, so the later calls never dereference null.
        if(model.getPdf_link() != null && !"0".equals(model.getPdf_link()) && !model.getPdf_link().isEmpty())
        {
            holder.viewpdf.setVisibility(View.VISIBLE);
            holder.viewpdf.setOnClickListener(view -> {
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", model.getPdf_link());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("save_flag", model.getSave_flag());
                context.startActivity(intent);
            });
        }else {
            // INVISIBLE keeps the button's space in the row layout, whereas GONE would collapse
            // it.
            holder.viewpdf.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView name;
        LinearLayout viewvideo;
        TextView viewpdf, upcomingtext;
        LinearLayout layout;

        ViewHold(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.youtubelive_title);
            viewvideo = itemView.findViewById(R.id.youtubevideobutton);
            viewpdf = itemView.findViewById(R.id.viewpdfbutton);
            upcomingtext = itemView.findViewById(R.id.upcomingtext);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
