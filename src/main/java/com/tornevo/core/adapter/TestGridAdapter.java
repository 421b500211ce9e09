/*
 * Draws one section's questions as numbered cells for the test navigator; TestNavAdapter builds it
 * from a list of TestNavModel entries in grid mode. Each cell's number and colours come from its
 * position and state. Tapping a cell passes its section id, question id and 1-based number to
 * TestActivity.navClick.
 */
package com.tornevo.core.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;

import java.util.List;

public class TestGridAdapter extends RecyclerView.Adapter<TestGridAdapter.QuestionNoHolder> {

    private List<TestNavModel> quesNumberList;
    private TestActivity activity;

    TestGridAdapter(List<TestNavModel> quesNumberList, TestActivity activity){
        this.quesNumberList = quesNumberList;
        this.activity = activity;
    }

    @Override
    public QuestionNoHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_test_grid_size,viewGroup,false);
        return new QuestionNoHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionNoHolder holder, final int position) {
        // Cells are numbered from 1, so position 0 shows "1" and position 9 shows "10".
        holder.questionNumber.setText(String.valueOf(position + 1));
        // The background is reset to unattempted first because holders are recycled. For a state
        // other than 1, 2 or 3 only this reset applies, and the text colour and image visibility
        // stay as the previous binding left them.
        holder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);

        holder.layout.setOnClickListener(view -> {
            activity.navClick(quesNumberList.get(position).getSectionId(),quesNumberList.get(position).getQuestionId(), position +1);
        });

        // States 2 and 3 share the attempted background and white text. They differ only in the
        // image, which is hidden for 2 and visible for 3.
        if(quesNumberList.get(position).getState() == 2){
            //Attempted Question
            holder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.questionNumber.setTextColor(Color.WHITE);
            holder.image.setVisibility(View.GONE);
        }
        else if(quesNumberList.get(position).getState() == 3){
            holder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.questionNumber.setTextColor(Color.WHITE);
            holder.image.setVisibility(View.VISIBLE);
        }
        else if(quesNumberList.get(position).getState() == 1) {
            holder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);
            holder.questionNumber.setTextColor(Color.parseColor("#818080"));
            holder.image.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return quesNumberList.size();
    }

    class QuestionNoHolder extends RecyclerView.ViewHolder{

        TextView questionNumber;
        RelativeLayout layout;
        ImageView image;

        QuestionNoHolder(View itemView)
        {
            super(itemView);
            questionNumber = itemView.findViewById(R.id.test_grid_question_number);
            layout = itemView.findViewById(R.id.test_grid_layout);
            image = itemView.findViewById(R.id.test_grid_mark_review_image);
        }
    }
}
