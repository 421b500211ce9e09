/*
 * Fills one result row per test section from a SectionOverviewEntity: the section name, four time
 * totals and three question counts. The times go through getTimeString, which splits a count of
 * seconds into hours, minutes and seconds. The list is shared with the caller, who changes it and
 * then calls updateList to redraw the rows.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.communication.SectionOverviewEntity;

import java.util.ArrayList;

public class SectionResultAdapter extends RecyclerView.Adapter<SectionResultAdapter.SingleItemRowHolder> {
  public static final String TAG = "SectionResultAdapter";
  private ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;
  private Activity activity;

  public SectionResultAdapter(Activity context, ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList) {
    this.sectionOverviewEntityArrayList = sectionOverviewEntityArrayList;
    this.activity = context;
  }

  @Override
  public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_section_result, parent, false);
    return new SingleItemRowHolder(v);
  }

  @Override
  public void onBindViewHolder(SingleItemRowHolder holder, int position) {
    SectionOverviewEntity val = sectionOverviewEntityArrayList.get(position);

    holder.title.setText(val.sectionName);
    holder.totalTime.setText(getTimeString(val.totalTimeConsumed));
    holder.correctTime.setText(getTimeString(val.correctAnswerTimeConsumed));
    holder.incorrectTime.setText(getTimeString(val.wrongAnswerTimeConsumed));
    holder.unattemptedTime.setText(getTimeString(val.unAttemptedAnswerTimeConsumed));

    // Concatenating with an empty string hands setText a String, so a numeric count is shown as
    // text rather than being taken by the int overload as a string resource id.
    holder.correctQuestion.setText(""+val.correct);
    holder.incorrectQuestion.setText(""+val.incorrect);
    holder.unattemptedQuestion.setText(""+val.unattempted);

  }

  /**
   * Treats duration as whole seconds and drops leading units that are zero. For example, 3725
   * gives 1 hr with 125 left, which is 2 min and 5 sec, so the result is "1 hr 2 min 5 sec"; 125
   * gives "2 min 5 sec" and 0 gives "0 sec". Once hours are shown, minutes always appear, so 3605
   * gives "1 hr 0 min 5 sec".
   */
  public String getTimeString(long duration) {
    long hrs = duration / 3600;
    long min = (duration % 3600) / 60;
    long sec = (duration % 3600) % 60;
    if (hrs > 0) {
      return hrs + " hr " + min + " min " + sec + " sec";
    }
    if (min > 0) {
      return min + " min " + sec + " sec";
    }
    return sec + " sec";
  }

  /**
   * Redraws every row after the caller has changed the shared list in place; no per-row change
   * details are passed.
   */
  public void updateList() {
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return sectionOverviewEntityArrayList.size();
  }

  public class SingleItemRowHolder extends RecyclerView.ViewHolder {
    private TextView title, totalTime,correctTime,incorrectTime,unattemptedTime, correctQuestion, incorrectQuestion, unattemptedQuestion;

    public SingleItemRowHolder(View itemView) {
      super(itemView);
      this.totalTime = itemView.findViewById(R.id.section_total_time);
      this.correctTime = itemView.findViewById(R.id.correct_time);
      this.incorrectTime = itemView.findViewById(R.id.incorrect_time);
      this.unattemptedTime = itemView.findViewById(R.id.unattempt_time);
      this.title = itemView.findViewById(R.id.title);
      this.correctQuestion = itemView.findViewById(R.id.correct_question);
      this.incorrectQuestion = itemView.findViewById(R.id.wrong_question);
      this.unattemptedQuestion = itemView.findViewById(R.id.unattempt_question);
    }

  }

}
