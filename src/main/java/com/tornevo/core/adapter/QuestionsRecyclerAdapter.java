/*
 * Lists the test questions of one attempt category, correct, wrong or unattempted. Each row shows
 * the question number tinted by that category and the question text in the original or translated
 * language, as the owning fragment's language switch says. Translated questions are matched to
 * originals by position, so a translated list, when given, must be at least as long as the
 * original list. Tapping the full-solution button passes the question model in the chosen language
 * to the result listener.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.communication.AttemptType;
import com.tornevo.core.fragment.TestAttemptListFragment;
import com.tornevo.core.listener.ResultListener;
import com.tornevo.core.model.TestQuestionModel;

import io.github.kexanie.library.MathView;

import java.util.List;

import timber.log.Timber;

class QuestionsRecyclerAdapter extends RecyclerView.Adapter<QuestionsRecyclerAdapter.QuestionsViewHolder> {

    private Context context;
    private List<TestQuestionModel> questions;
    /**
     * May be null, in which case every row uses only the original question text.
     */
    private List<TestQuestionModel> translatedQuestions;
    private AttemptType type;
    private ResultListener listener;
    /**
     * Its language switch is read on every bind and every tap, so a toggle applies to rows bound
     * after it and to any later tap.
     */
    private TestAttemptListFragment testAttemptListFragment;

    public QuestionsRecyclerAdapter(Context context, TestAttemptListFragment testAttemptListFragment, AttemptType type, ResultListener listener, List<TestQuestionModel> questions, List<TestQuestionModel> translatedQuestions) {
        this.context = context;
        this.type = type;
        this.listener = listener;
        this.testAttemptListFragment = testAttemptListFragment;
        this.questions = questions;
        this.translatedQuestions = translatedQuestions;
    }

    @NonNull
    @Override
    public QuestionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionsViewHolder(LayoutInflater.from(context).inflate(R.layout.quiz_attempt_list_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final QuestionsViewHolder holder, final int position) {
        final TestQuestionModel questionModel = questions.get(position);
        TestQuestionModel translatedQuestionModel = null;
        if(translatedQuestions != null)
            translatedQuestionModel = translatedQuestions.get(position);

        // Sets the prompt first, so a row whose selected-language text is null or empty shows it
        // instead of stale text from a recycled row. For example, with the switch on and empty
        // translated text, the prompt stays and the original text is not used.
        holder.qText.setText(context.getResources().getString(R.string.tap_here_to_view_full_solution));
        String solution = questionModel.getQuestion();
        String translatesd_solution = null;
        if(translatedQuestionModel != null) translatesd_solution = translatedQuestionModel.getQuestion();

        if(testAttemptListFragment.getChangeSolutionLanguage()){
            if(translatesd_solution != null && !translatesd_solution.isEmpty()) holder.qText.setText(translatedQuestionModel.getQuestion());
        }
        else{
            if(solution != null && !solution.isEmpty()) holder.qText.setText(questionModel.getQuestion());
        }

        holder.qNo.setText(String.valueOf(questionModel.getQuestionNumber()));
        // setBackgroundTintList exists only from API 21, so on older devices the number keeps its
        // default background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            switch (type) {
                case correct:
                    holder.qNo.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_500));
                    break;

                case wrong:
                    holder.qNo.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.red_500));
                    break;

                case unattempted:
                    holder.qNo.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.grey_40));
                    break;

                default:
                    break;
            }
        }

        // Effectively final copy needed for capture by the lambda. It is null when there is no
        // translation, and is then passed to the listener as it is.
        TestQuestionModel finalTranslatedQuestionModel = translatedQuestionModel;
        holder.viewFullSol.setOnClickListener(v -> {
            Timber.e("Test : " + questionModel.toString() + " " + position);
            if (listener != null) {
                if(testAttemptListFragment.getChangeSolutionLanguage()){
                    listener.OnFullSolutionClick(finalTranslatedQuestionModel);
                }
                else {
                    listener.OnFullSolutionClick(questionModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return questions != null ? questions.size() : 0;
    }

    /**
     * True when any of the three image links is non-null and non-empty; a null question gives
     * false.
     */
    boolean hasImageQuestion(TestQuestionModel note) {
        if (note == null)
            return false;
        return (note.getImageLink1() != null && !note.getImageLink1().isEmpty()) || (note.getImageLink2() != null && !note.getImageLink2().isEmpty())
                || (note.getImageLink3() != null && !note.getImageLink3().isEmpty());
    }

    public class QuestionsViewHolder extends RecyclerView.ViewHolder {
        TextView qNo;
        MathView qText;
        Button viewFullSol;

        public QuestionsViewHolder(View view) {
            super(view);
            qNo = view.findViewById(R.id.attempt_question_number);
            qText = view.findViewById(R.id.question_solution);
            viewFullSol = view.findViewById(R.id.full_solution);
        }
    }
}
