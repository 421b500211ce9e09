/*
 * Shows live chat messages as rows of name, comment and time, with fixed colors set on every row.
 * onBindViewHolder chooses between the message's stored time string and one derived from its
 * postedAt value, based on AppUtil.validatePostedAt. UpdateData sorts a copy of the incoming list
 * by that same displayed time and then redraws everything. The constructor keeps the caller's list
 * reference, whereas UpdateData works on its own copy.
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

public class LiveChatAdapter extends RecyclerView.Adapter<LiveChatAdapter.ViewHold> {
    private static final String TAG = "LiveChatAdapter";
    private Context context;
    private List<LiveUserModel> list;
    String time;
    String flag;
    public LiveChatAdapter(Context context, List<LiveUserModel> list) {
        this.context = context;
        this.list = list;
        this.flag = flag;
        this.time = time;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.element_live_chat, parent, false);
        ViewGroup.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        LiveUserModel model = list.get(position);

        Timber.e(model.toString());
        holder.name.setText(model.getUserName());
        holder.comment.setText(model.getUserComment());
        // When validatePostedAt accepts the postedAt text, the stored user time string is shown;
        // otherwise Tools.migrationTimeCheck turns postedAt into the displayed string.
        if (AppUtil.validatePostedAt(String.valueOf(model.getPostedAt())))
            holder.time.setText(model.getUserTime());
        else holder.time.setText(Tools.migrationTimeCheck(String.valueOf(model.getPostedAt())));
        // All four colors are set on every bind, so each row looks the same whatever it showed
        // before being recycled.
        holder.liveChatLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.comment.setTextColor(context.getResources().getColor(R.color.black));
        holder.time.setTextColor(context.getResources().getColor(R.color.black));
        holder.name.setTextColor(context.getResources().getColor(R.color.green_900));

    }

    /**
     * Sorting a copy leaves the caller's list untouched. notifyDataSetChanged is used because both
     * the order and the size can change.
     */
    public void UpdateData(List<LiveUserModel> list) {
        this.list = new ArrayList<>(list);
        // The pattern reads 12-hour times with an AM/PM marker and no date, so messages are
        // ordered by time of day only; 11:50 PM sorts after 12:10 AM regardless of the day it was
        // posted.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
        Collections.sort(this.list, (lhs, rhs) -> {
            try {
                // Each message is compared by the same time string that onBindViewHolder shows for it.
                String lhsTime = AppUtil.validatePostedAt(String.valueOf(lhs.getPostedAt()))
                        ? lhs.getUserTime() : Tools.migrationTimeCheck(String.valueOf(lhs.getPostedAt()));
                String rhsTime = AppUtil.validatePostedAt(String.valueOf(rhs.getPostedAt()))
                        ? rhs.getUserTime() : Tools.migrationTimeCheck(String.valueOf(rhs.getPostedAt()));
                // Parsed Dates compare chronologically, which gives ascending order with the
                // earliest message first.
                return sdf.parse(lhsTime).compareTo(sdf.parse(rhsTime));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reached only when a time string fails to parse; the pair is then reported with lhs
            // before rhs.
            return -1;
        });
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * These field initializers run after super(itemView) has set itemView, because Java runs field
     * initializers after the superclass constructor.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        ConstraintLayout liveChatLayout = itemView.findViewById(R.id.live_chat_layout);
        TextView name = itemView.findViewById(R.id.name);
        TextView comment = itemView.findViewById(R.id.comment);
        TextView time = itemView.findViewById(R.id.time);

        public ViewHold(@NonNull View itemView) {
            super(itemView);
        }
    }
}
