/*
 * Shows each subject of a purchased course as a grid cell with its name and a round logo. A tap
 * starts PaidCourseTopicActivity for that subject. The course id and purchase state given to the
 * constructor are the same for every cell; they travel as extras together with the tapped
 * subject's own id. The list is kept by reference and must stay non-null.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.MyCourseStudyModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Grid of subjects of a purchased course. Tapping a subject opens its topic list with the course
 * and its purchase state.
 */
public class PaidCourseStudyAdapter extends RecyclerView.Adapter<PaidCourseStudyAdapter.ViewHold> {

    private Context context;
    private List<MyCourseStudyModel> list;
    /**
     * Sent unchanged as the "courseid" extra from every cell.
     */
    private String courseid;
    /**
     * Sent unchanged as the "isPurchased" extra from every cell.
     */
    private String isPurchased;

    public PaidCourseStudyAdapter(Context context, List<MyCourseStudyModel> list, String courseid, String isPurchased) {
        this.context = context;
        this.list = list;
        this.courseid = courseid;
        this.isPurchased = isPurchased;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_subject_element, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        MyCourseStudyModel subject = list.get(position);
        holder.name.setText(subject.getSubject_name());
        // Selecting the name lets a marquee ellipsize scroll a long subject name, if the layout
        // sets one.
        holder.name.setSelected(true);
        Glide.with(context).load(subject.getSubject_logo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.thumbnail);
        // The listener captures the subject of this bind. A recycled holder gets a new listener
        // the next time it is bound.
        holder.linearLayout.setOnClickListener(view -> {
            Intent intent = new Intent(context, PaidCourseTopicActivity.class);
            // The keys "courseid", "subjectid" and "isPurchased" are what the topic screen
            // receives. Renaming a key here alone changes what arrives there.
            intent.putExtra("courseid", courseid);
            intent.putExtra("subjectid", subject.getSubjectid());
            intent.putExtra("isPurchased", isPurchased);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which
            // is not set here, so context should be an Activity.
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up its three views once, when the holder is created. Being an inner class, it also
     * holds a reference to the adapter.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        CircleImageView thumbnail;
        TextView name;
        LinearLayout linearLayout;

        ViewHold(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageView3);
            name = itemView.findViewById(R.id.textView2);
            linearLayout = itemView.findViewById(R.id.mainlayout);
        }
    }
}
