/*
 * Shows one question and its solution text in a single layout, taking both models through its
 * constructor rather than through the argument bundle.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tornevo.core.databinding.FragmentTestFullSolutionBinding;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

/**
 * One question of a finished test with its solution, opened from a result row; a question or a
 * solution that is missing (null) shows none.
 */
public class TestFullSolutionFragment extends Fragment {
    private TestQuestionModel questionModel;
    private TestQuestionSolutionModel solutionModel;

    /**
     * Leaves both models null, so a fragment built this way, as the framework does when it
     * recreates one, shows empty texts.
     */
    public TestFullSolutionFragment() {
    }

    public TestFullSolutionFragment(TestQuestionModel questionModel, TestQuestionSolutionModel solutionModel) {
        this.questionModel = questionModel;
        this.solutionModel = solutionModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTestFullSolutionBinding binding = FragmentTestFullSolutionBinding.inflate(inflater, container, false);
        // A null model gives empty text instead of a NullPointerException.
        binding.questionText.setText(questionModel == null ? "" : questionModel.getQuestion());
        binding.solutionText.setText(solutionModel == null ? "" : solutionModel.getSolution());
        return binding.getRoot();
    }
}
