/*
 * Lists concepts as cards, each showing a circular logo and a name. Tapping a card opens the
 * recorded class screen. The screen receives the exam, subject and topic ids fixed at construction
 * and the tapped concept's id, so one adapter instance serves the concepts of a single topic.
 */
package com.tornevo.core.adapter;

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
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllConceptYoutubeClassModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FreeCourseConceptAdapter extends RecyclerView.Adapter<FreeCourseConceptAdapter.ViewHold> {

    private Context context;
    private List<AllConceptYoutubeClassModel> list;
    private String examid;
    private String subjectid;
    private String topicid;

    public FreeCourseConceptAdapter(Context context, List<AllConceptYoutubeClassModel> list, String examid,
            String subjectid, String topicid) {
        this.context = context;
        this.list = list;
        this.examid = examid;
        this.subjectid = subjectid;
        this.topicid = topicid;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, parent, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card spans the full width.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        AllConceptYoutubeClassModel uploadCurrent = list.get(position);

        // Glide crops the logo to a circle and caches both the original and the transformed image
        // on disk, so rebinding a recycled row reloads it cheaply.
        Glide.with(context).load(uploadCurrent.getConcept_logo())
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logo);

        holder.name.setText(uploadCurrent.getConcept_name());
        // The click listener is rebuilt on each bind, so it captures the concept now shown in this
        // holder, not an earlier one.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FreeCourseRecordActivity.class);
                intent.putExtra("examid", examid);
                intent.putExtra("subjectid", subjectid);
                intent.putExtra("topicid", topicid);
                intent.putExtra("conceptid", uploadCurrent.getConceptid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView name;
        ImageView logo;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            this.cardView = itemView.findViewById(R.id.topicrowcard);
            this.name = itemView.findViewById(R.id.textviewtopic);
            this.logo = itemView.findViewById(R.id.logo);
        }
    }
}
