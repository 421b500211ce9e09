/*
 * Shows the subjects of one exam as grid cells, each with a logo and a name. Tapping a cell opens
 * the topic screen with the exam id given to the constructor and the tapped subject's id. The same
 * context is used for loading images and starting the next screen.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FreeCourseStudyAdapter extends RecyclerView.Adapter<FreeCourseStudyAdapter.ViewHold> {

    private static final String TAG = "YoutubeClassStudyAdp";
    private Context context;
    private List<YoutubeClassStudyModel> list;
    private String examid;

    public FreeCourseStudyAdapter(Context context, List<YoutubeClassStudyModel> list, String examid) {
        this.context = context;
        this.list = list;
        this.examid = examid;
    }
    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The grid cell is inflated from the parent's context and keeps the layout's own size
        // parameters.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_subject_element, parent, false);
        return new ViewHold(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHold holder,  int position) {

        final YoutubeClassStudyModel uploadCurrent = this.list.get(position);
        holder.name.setText(uploadCurrent.getSubject_name());
        // Selecting the title lets a marquee-ellipsized name scroll when it is too long to fit.
        holder.name.setSelected(true);

        // Every version of the logo is cached on disk, so cells that scroll back into view load
        // quickly.
        Glide.with(context).load(uploadCurrent.getSubject_logo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.thumbnail);

        // The listener is rebound on each bind, so a recycled cell opens the subject it now shows.
        holder.linearLayout.setOnClickListener(view -> {
           Intent intent = new Intent(context, FreeCourseTopicActivity.class);
           intent.putExtra("examid",examid);
           intent.putExtra("subjectid",uploadCurrent.getSubjectid());
           context.startActivity(intent);
        });

    }
    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Caches the views of one grid cell; the ids must exist in the grid layout.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        CircleImageView thumbnail;
        TextView name;
        LinearLayout linearLayout;
        Button viewpdf;
        LinearLayout watchVideo;

        public ViewHold(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.imageView3);
            this.name = itemView.findViewById(R.id.textView2);
            this.linearLayout=itemView.findViewById(R.id.mainlayout);
            this.viewpdf=itemView.findViewById(R.id.viewpdfbutton);
            this.watchVideo=itemView.findViewById(R.id.youtubelive_watch_layout);
        }
    }
}
