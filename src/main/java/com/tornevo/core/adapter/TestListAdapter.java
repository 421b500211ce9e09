/*
 * Shows one section's questions as rows of number and question text for the list mode of the test
 * navigator, filled with TestNavModel entries by TestNavAdapter. Row colours follow each entry's
 * state. Tapping a row calls TestActivity.navClick with the section id, question id and 1-based
 * question number.
 */
package com.tornevo.core.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;

import java.util.List;

public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ListViewHolder> {

    private List<TestNavModel> questionList;
    private TestActivity activity;

    TestListAdapter(List<TestNavModel> questionList, TestActivity activity){
        this.questionList = questionList;
        this.activity = activity;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_test_list_size,viewGroup,false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ListViewHolder holder, final int position) {
        holder.quesNumber.setText(String.valueOf(position+1));
        // These defaults are applied before the state check so recycled rows start from a known
        // look. A state outside 1 to 3 keeps this near-white text and number background, but the
        // image visibility stays as the previous binding left it.
        holder.quesNumber.setTextColor(Color.parseColor("#FCFCFC"));
        holder.quesNumber.setBackgroundResource(R.drawable.quesyion_number_background);

        holder.question.setText(questionList.get(position).getQuestion());

        holder.layout.setOnClickListener(view -> {
            // The entry is read at tap time by the position captured at bind time. The number
            // passed is position plus one, so the fourth row sends 4.
            activity.navClick(questionList.get(position).getSectionId(),questionList.get(position).getQuestionId(), position +1);
        });

        // Rows in state 2 and state 3 both get the attempted background with white text, and only
        // state 3 shows the image. State 1 switches to the unattempted background, still with
        // white text.
        if(questionList.get(position).getState() == 2){
            //Attempted Question
            holder.quesNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.quesNumber.setTextColor(Color.WHITE);
            holder.image.setVisibility(View.GONE);
        }
        else if(questionList.get(position).getState() == 3){
            holder.quesNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.quesNumber.setTextColor(Color.WHITE);
            holder.image.setVisibility(View.VISIBLE);
        }
        else if(questionList.get(position).getState() == 1) {
            holder.quesNumber.setBackgroundResource(R.drawable.unattempted_drawable);
            holder.quesNumber.setTextColor(Color.WHITE);
            holder.image.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    class ListViewHolder extends RecyclerView.ViewHolder{

        TextView question;
        TextView quesNumber;
        ConstraintLayout layout;
        ImageView image;

        ListViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.test_nav_list_question);
            quesNumber = itemView.findViewById(R.id.test_nav_list_ques_number);
            layout = itemView.findViewById(R.id.test_list_size_layout);
            image = itemView.findViewById(R.id.test_nav_list_review_image);
        }
    }

}
