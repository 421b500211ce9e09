/*
 * Lists the topics of a subject as card rows that show each topic's name; a tap opens
 * PaidCourseRecordActivity for that topic. The course id, subject id and isPurchased value are set
 * once per adapter. They are sent with every tap together with the row's own topic id. The row
 * layout is the same alltopicrow used by the concept list, but the logo view is never loaded here.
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
import com.tornevo.core.model.AllTopicModel;

import java.util.List;

public class PaidCourseTopicAdapter extends RecyclerView.Adapter<PaidCourseTopicAdapter.ViewHold> {

    private Context context;
    private List<AllTopicModel> list;
    private String courseid;
    private String subjectid;
    private String isPurchased;

    public PaidCourseTopicAdapter(Context context, List<AllTopicModel> list, String courseid, String subjectid,
                                  String isPurchased) {
        this.context = context;
        this.list = list;
        this.courseid = courseid;
        this.subjectid = subjectid;
        this.isPurchased = isPurchased;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.alltopicrow, parent, false);

        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        return new ViewHold(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {

        AllTopicModel uploadCurrent = list.get(position);
        holder.name.setText(uploadCurrent.getTopic_name());
        // uploadCurrent is captured at bind time, so the topic id sent is that of the entry bound
        // to this row.
        holder.cardView.setOnClickListener(view -> {
            Intent intent = new Intent(context, PaidCourseRecordActivity.class);
            intent.putExtra("courseid", courseid);
            intent.putExtra("subjectid", subjectid);
            intent.putExtra("isPurchased", isPurchased);
            intent.putExtra("topicid", uploadCurrent.getTopicid());
            context.startActivity(intent);
        });
    }
    

    @Override
    public int getItemCount() {
        // The list must not be null; it is kept as given, so caller changes appear only after the
        // adapter is notified.
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {

        /**
         * Looked up in field initialisers, which run after super(itemView) has set itemView.
         */
        CardView cardView = itemView.findViewById(R.id.topicrowcard);
        TextView name = itemView.findViewById(R.id.textviewtopic);
        ImageView logo = itemView.findViewById(R.id.logo);


        ViewHold(@NonNull View itemView) {
            super(itemView);
        }
    }
}
