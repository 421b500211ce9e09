/*
 * Shows attempted quiz questions as rows, each with a number badge coloured by a single
 * AttemptType, the question text, and a button. The button opens FullSolutionFragment for that
 * question in the container whose id is fragmentHolder. The question list is copied once at
 * construction and not replaced afterwards.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.communication.AttemptType;
import com.tornevo.core.fragment.FullSolutionFragment;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.FragmentHelper;

import java.util.ArrayList;
import java.util.List;

public class AttemptListAdapter extends RecyclerView.Adapter<AttemptListAdapter.AttemptHolder> {

    private static final String TAG = "AttemptListAdapter";
    private Context mContext;
    private List<QuizQuestionsModel> quizAttemptList;
    private AttemptType type;
    /**
     * The id of the layout container that the full-solution fragment is added into.
     */
    private int fragmentHolder;

    public AttemptListAdapter(Context mContext, List<QuizQuestionsModel> quizAttemptList, AttemptType type, int fragmentHolder) {
        this.mContext = mContext;
        // Because this is a copy, later changes to the caller's list do not reach the adapter.
        this.quizAttemptList = new ArrayList<>(quizAttemptList);
        this.type = type;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public AttemptHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.quiz_attempt_list_content, parent, false);
        return new AttemptHolder(v);
    }

    @Override
    public void onBindViewHolder(AttemptHolder holder, int position) {
        QuizQuestionsModel item = quizAttemptList.get(position);
        holder.solution.setText(item.getQuestion());
        holder.question_number.setText(item.getId());

    }

    @Override
    public int getItemCount() {
        if (quizAttemptList != null) {
            return quizAttemptList.size();
        }
        return 0;
    }

    public class AttemptHolder extends RecyclerView.ViewHolder {

        public TextView question_number, solution;
        public Button full_solution;

        public AttemptHolder(View itemView) {
            super(itemView);
            question_number = itemView.findViewById(R.id.attempt_question_number);
            solution = itemView.findViewById(R.id.question_solution);
            full_solution = itemView.findViewById(R.id.full_solution);


            // The tint is applied once when the holder is created rather than on each bind, which
            // matches type never changing for an adapter; devices older than API 21 keep the
            // default colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                switch (type) {
                    case correct:
                        question_number.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.green_500));
                        break;
                    case wrong:
                        question_number.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.red_500));
                        break;
                    case unattempted:
                        question_number.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.grey_40));
                        break;
                    default:
                        break;
                }
            }

            full_solution.setOnClickListener((view -> {
                // The position is read at click time so a recycled holder opens the question its
                // row now shows; the fragment is added under FullSolutionFragment.TAG.
                FragmentHelper.AddFragment(mContext, fragmentHolder, new FullSolutionFragment(quizAttemptList.get(getAdapterPosition())), FullSolutionFragment.TAG);
            }));
        }
    }

}
