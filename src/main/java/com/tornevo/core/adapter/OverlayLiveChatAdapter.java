/*
 * Shows live chat messages as name, comment and time rows in an overlay list. UpdateData replaces
 * the list with a sorted copy of the given items and redraws everything. onBindViewHolder chooses
 * between the stored user time and a time derived from postedAt. AppUtil.validatePostedAt drives
 * both the displayed time and the choice of sort key.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.LiveUserModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class OverlayLiveChatAdapter extends RecyclerView.Adapter<OverlayLiveChatAdapter.ViewHold> {

    private static final String TAG = "OverlayLiveChatAdapter";
    private Context context;
    private List<LiveUserModel> list;
    String flag,time;

    public OverlayLiveChatAdapter(Context context, List<LiveUserModel> list) {
        this.context = context;
        this.list = list;
        this.flag=flag;
        this.time=time;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.element_overlay_chat, parent, false);
        // Replaces the inflated layout params so each row spans the full list width and wraps its
        // content height.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {

        LiveUserModel live = list.get(position);
        Timber.e(live.toString());
        holder.name.setText(live.getUserName());
        holder.comment.setText(live.getUserComment());
        // When validatePostedAt accepts postedAt, the stored user time is shown; otherwise
        // Tools.migrationTimeCheck turns postedAt into the displayed text.
        if(AppUtil.validatePostedAt(String.valueOf(live.getPostedAt()))){
            holder.time.setText(live.getUserTime());
        }else{
            holder.time.setText(Tools.migrationTimeCheck(String.valueOf(live.getPostedAt())));
        }

    }

    /**
     * Replaces rather than merges, so passing an empty list clears the chat.
     */
    public void UpdateData(List<LiveUserModel> items) {
        this.list = new ArrayList<>(items);
        // hh:mm aa reads 12-hour times with an AM/PM marker and keeps only the time of day, so
        // 09:15 PM sorts after 10:00 AM whatever day each was posted.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");

        Collections.sort(list, (left, right) -> {
            try {
                // postedAt-derived times are compared only when both entries fail
                // validatePostedAt; in every other case, including a mixed pair, both sides use
                // getUserTime.
                if(!AppUtil.validatePostedAt(String.valueOf(left.getPostedAt())) &&
                        !AppUtil.validatePostedAt(String.valueOf(right.getPostedAt()))){
                    return simpleDateFormat.parse(Tools.migrationTimeCheck(String.valueOf(left.getPostedAt())))
                            .compareTo(simpleDateFormat.parse(Tools.migrationTimeCheck(String.valueOf(right.getPostedAt()))));
                }
                return simpleDateFormat.parse(left.getUserTime())
                        .compareTo(simpleDateFormat.parse(right.getUserTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // After a parse failure the trace is printed and -1 is returned, ranking left first.
            return -1;
        });

        // The whole list is redrawn because sorting can move any row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {

        ConstraintLayout liveChatLayout = itemView.findViewById(R.id.live_chat_layout);
        TextView name = itemView.findViewById(R.id.name);
        TextView comment = itemView.findViewById(R.id.comment);
        TextView time = itemView.findViewById(R.id.time);


        ViewHold(@NonNull View itemView) {
            super(itemView);
        }
    }
}
