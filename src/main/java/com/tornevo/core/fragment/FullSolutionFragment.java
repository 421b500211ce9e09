/*
 * Shows the full solution for one quiz question: the question, the correct option, the chosen
 * option when it differs, the solution text and a video thumbnail loaded with Glide. The one-model
 * constructor also stores the QuizQuestionsModel as Gson JSON in the arguments. onCreateView reads
 * it back from there, so a fragment rebuilt through the no-arg constructor still has its model.
 * onViewCreated binds the views and fills them only when a model is present.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class FullSolutionFragment extends Fragment {

    public static final String TAG = "FullSolutionFragment";

    private QuizQuestionsModel questionsModel;
    private TextView question, solution;
    TextView correctOption,wrongOption;
    RelativeLayout videoSolution;
    ImageView videoSolution_Image;
    TestQuestionModel testQuestionModel;
    TestQuestionSolutionModel solutionModel;

    public FullSolutionFragment() {
    }

    /**
     * Keeps the model both in the field and under the "questionsModel" argument key.
     */
    public FullSolutionFragment(QuizQuestionsModel questionsModel) {
        this.questionsModel = questionsModel;
        Bundle args = new Bundle();
        args.putString("questionsModel", new Gson().toJson(questionsModel));
        setArguments(args);
    }

    /**
     * This constructor leaves questionsModel null, and SetUI reads only questionsModel, so a view
     * built this way is not filled in.
     */
    public FullSolutionFragment(TestQuestionModel testQuestionModel, TestQuestionSolutionModel solutionModel) {
        this.testQuestionModel = testQuestionModel;
        this.solutionModel = solutionModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Replaces the field with a copy parsed from the arguments, so the view shows the
            // argument version whenever one exists.
            questionsModel = new Gson().fromJson(getArguments().getString("questionsModel"), QuizQuestionsModel.class);
        }
        return inflater.inflate(R.layout.fragment_full_solution, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.question = view.findViewById(R.id.question_text);
        this.solution = view.findViewById(R.id.solution_text);
        this.correctOption = view.findViewById(R.id.correct_option);
        this.wrongOption = view.findViewById(R.id.wrong_option);
        this.videoSolution = view.findViewById(R.id.youtube_button);
        this.videoSolution_Image = view.findViewById(R.id.video_image);

        if (questionsModel != null)
            SetUI();
    }

    void SetUI(){
        question.setText(questionsModel.getQuestion());

        // Compares answer and selected option as strings; answer "2" with selection "2" hides the
        // wrong-option line, while selection "3" shows option 3 there.
        if(questionsModel.getAnswer().equals(questionsModel.getSelectedOption()))
            wrongOption.setVisibility(View.GONE);
        else {
            wrongOption.setVisibility(View.VISIBLE);
            // The selection must parse as an integer; a value outside 1 to 4, such as "0", is
            // shown as Un-attempted.
            wrongOption.setText(getOptionText(Integer.parseInt(questionsModel.getSelectedOption())));
        }
        correctOption.setText(getOptionText(Integer.parseInt(questionsModel.getAnswer())));

        solution.setText(questionsModel.getSolutionText());

        // Glide loads the solution video value into the thumbnail view, using the fragment's
        // context.
        Glide.with(getContext()).load(questionsModel.getSolutionVideo()).into(videoSolution_Image);
    }

    /**
     * Maps option numbers 1 to 4 to their option texts, and any other number to the Un-attempted
     * label.
     */
    private String getOptionText(int answer) {
        switch (answer) {
            case 1: return questionsModel.getOption1();
            case 2: return questionsModel.getOption2();
            case 3: return questionsModel.getOption3();
            case 4: return questionsModel.getOption4();
        }
        return "Un-attempted";
    }
}
