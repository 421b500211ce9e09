/*
 * Lists the concepts of one topic as card rows with a round logo and a name. The course, subject
 * and topic ids are fixed for the whole adapter by the constructor. A tap on a card opens
 * PaidCourseRecordActivity with those three ids plus the tapped concept's own id. Rows use the
 * alltopicrow layout, the same one the topic list inflates.
 */
package com.tornevo.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.model.AllConceptModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PaidCourseConceptAdapter extends RecyclerView.Adapter<PaidCourseConceptAdapter.ViewHold> {

    private Context context;
    private List<AllConceptModel> list;
    private String courseid;
    private String subjectid;
    
    private String topicid;

    public PaidCourseConceptAdapter(Context context, List<AllConceptModel> list, String courseid, String subjectid,
                                    String topicid) {
        this.context = context;
        this.list = list;
        this.courseid = courseid;
        this.subjectid = subjectid;
        
        this.topicid = topicid;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.alltopicrow, parent, false);

        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Overrides the inflated params so each card spans the full list width and is as tall as
        // its content.
        view.setLayoutParams(params);

        return new ViewHold(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {

        AllConceptModel uploadCurrent = list.get(position);
        // Glide crops the logo to a circle and caches both the source and the transformed image on
        // disk, so reopening the list need not fetch it again.
        Glide.with(context).load(uploadCurrent.getConcept_logo()).apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.logo);
        holder.name.setText(uploadCurrent.getConcept_name());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The concept id is the only per-row extra; unlike the topic adapter, no
                // isPurchased extra is sent.
                Intent intent = new Intent(context, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", courseid);
                intent.putExtra("subjectid", subjectid);
                
                intent.putExtra("topicid", topicid);
                intent.putExtra("conceptid", uploadCurrent.getConceptid());

                context.startActivity(intent);
            }


        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {

        /**
         * These lookups are field initialisers, which run right after super(itemView) sets
         * itemView, so the views are ready when the constructor returns.
         */
        CardView cardView = itemView.findViewById(R.id.topicrowcard);
        TextView name = itemView.findViewById(R.id.textviewtopic);
        ImageView logo = itemView.findViewById(R.id.logo);

        ViewHold(@NonNull View itemView) {
            super(itemView);
        }
    }
}
