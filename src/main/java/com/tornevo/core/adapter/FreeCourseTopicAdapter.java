/*
 * Lists the topics of one subject as cards, using the same row layout as the concept list. Tapping
 * a card opens the recorded class screen with the exam and subject ids given to the constructor
 * and the tapped topic's id. No concept id is passed here.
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
import com.tornevo.core.model.AllTopicYoutubeClassModel;

import java.util.List;

public class FreeCourseTopicAdapter extends RecyclerView.Adapter<FreeCourseTopicAdapter.ViewHold> {

    private Context context;
    private List<AllTopicYoutubeClassModel> list;
    private String examid;
    private String subjectid;

    public FreeCourseTopicAdapter(Context context, List<AllTopicYoutubeClassModel> list, String examid, String subjectid) {
        this.context= context;
        this.list= list;
        this.examid=examid;
        this.subjectid=subjectid;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card fills the width.
        View view = LayoutInflater.from(this.context).inflate(R.layout.alltopicrow, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        final AllTopicYoutubeClassModel uploadCurrent = list.get(position);
        holder.name.setText(uploadCurrent.getTopic_name());

        // The listener is rebuilt on each bind so it captures the topic at this position.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FreeCourseRecordActivity.class);
                intent.putExtra("examid",examid);
                intent.putExtra("subjectid",subjectid);
                intent.putExtra("topicid",uploadCurrent.getTopicid());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Caches the card, name and logo views of one topic row.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView name;
        ImageView logo;
        public ViewHold(@NonNull View itemView) {
            super(itemView);
            this.cardView=itemView.findViewById(R.id.topicrowcard);
            this.name=itemView.findViewById(R.id.textviewtopic);
            this.logo=itemView.findViewById(R.id.logo);
        }
    }
}
