/*
 * For each question, the bind step numbers the question and turns the answer field into an option
 * number with parseOption. It then shows that option's text and image through the two option
 * lookups. loadImage hides any image without a URL, and nullToEmpty turns a missing option text
 * into "". The solution block is shown only when solution text exists, and the solution image view
 * is always hidden.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.AppUtil;

import java.util.List;

/**
 * One row per quiz question: the question, the correct option's text and image, and the solution
 * text when there is one. A null list shows no rows.
 */
public class QuizSolutionAdapter extends RecyclerView.Adapter<QuizSolutionAdapter.SolutionHolder> {
    private final Context context;
    /**
     * May be null; getItemCount then reports zero, so bind never runs on a null list.
     */
    private final List<QuizQuestionsModel> questions;

    public QuizSolutionAdapter(Context context, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    @NonNull
    @Override
    public SolutionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quiz_solution, parent, false);
        return new SolutionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SolutionHolder holder, int position) {
        QuizQuestionsModel current = questions.get(position);

        // position starts at 0 and the numbering at 1, so position 0 shows "1. ".
        holder.question.setText((position + 1) + ". " + current.getQuestion());
        loadImage(holder.questionImage, current.getQuestionImage());

        // Examples: "3" gives option 3; " 2 " is trimmed to 2; "B" gives 0, which shows "Answer: "
        // with no text and no image.
        int answer = parseOption(current.getAnswer());
        holder.answer.setText("Answer: " + nullToEmpty(getOptionText(current, answer)));
        loadImage(holder.answerImage, getOptionImage(current, answer));

        // Hidden on every bind, whatever the question holds.
        holder.solutionImage.setVisibility(View.GONE);
        // Both branches set the visibility, so a recycled holder never keeps the previous row's
        // solution.
        if (AppUtil.isNullOrEmpty(current.getSolutionText())) {
            holder.solutionLayout.setVisibility(View.GONE);
        } else {
            holder.solutionLayout.setVisibility(View.VISIBLE);
            holder.solutionHeader.setText("Solution");
            holder.solutionText.setText(current.getSolutionText());
        }
    }

    @Override
    public int getItemCount() {
        return questions != null ? questions.size() : 0;
    }

    /**
     * The answer is the 1-based option number as text; anything else gives 0, which matches no
     * option.
     */
    private int parseOption(String option) {
        // Numbers outside 1 to 5, such as 6 or -1, also parse, and then fall to the default case
        // of both lookups.
        try {
            return option == null ? 0 : Integer.parseInt(option.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Maps 1 to 5 onto option1 to option5; any other number gives null.
     */
    private String getOptionText(QuizQuestionsModel model, int option) {
        switch (option) {
            case 1:
                return model.getOption1();
            case 2:
                return model.getOption2();
            case 3:
                return model.getOption3();
            case 4:
                return model.getOption4();
            case 5:
                return model.getOption5();
            default:
                return null;
        }
    }

    /**
     * Same mapping as getOptionText, for images. A null result hides the answer image in
     * loadImage.
     */
    private String getOptionImage(QuizQuestionsModel model, int option) {
        switch (option) {
            case 1:
                return model.getOptionImage1();
            case 2:
                return model.getOptionImage2();
            case 3:
                return model.getOptionImage3();
            case 4:
                return model.getOptionImage4();
            case 5:
                return model.getOptionImage5();
            default:
                return null;
        }
    }

    private String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * Both branches set visibility, so a recycled view shows or hides correctly. A new Glide load
     * into the same view replaces the earlier request.
     */
    private void loadImage(ImageView imageView, String url) {
        if (AppUtil.isNullOrEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * The views are found once per holder and then reused for every row it binds.
     */
    static class SolutionHolder extends RecyclerView.ViewHolder {
        TextView answer;
        ImageView answerImage;
        TextView question;
        ImageView questionImage;
        LinearLayout solutionLayout;
        TextView solutionHeader;
        ImageView solutionImage;
        TextView solutionText;

        SolutionHolder(@NonNull View itemView) {
            super(itemView);
            answer = itemView.findViewById(R.id.answer);
            answerImage = itemView.findViewById(R.id.answer_image);
            question = itemView.findViewById(R.id.question);
            questionImage = itemView.findViewById(R.id.question_image);
            solutionLayout = itemView.findViewById(R.id.solution_layout);
            solutionHeader = itemView.findViewById(R.id.solution_header);
            solutionImage = itemView.findViewById(R.id.solution_image);
            solutionText = itemView.findViewById(R.id.solution_text);
        }
    }
}
