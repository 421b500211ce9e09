/*
 * Shows quiz questions in a vertical RecyclerView through AttemptListAdapter, using the attempt
 * type, question list and holder value given to the constructor. These values are kept only in
 * fields, not in arguments. A fragment built through the empty constructor therefore has null for
 * the type and list and 0 for the holder.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AttemptListAdapter;
import com.tornevo.core.communication.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

public class QuizAttemptFragment extends Fragment{

    private RecyclerView recyclerView;
    private AttemptType attemptType;
    private List<QuizQuestionsModel> questionslList;
    private int fragmentHolder;

    /**
     * Leaves every field at its default; only the three-argument constructor fills them.
     */
    public QuizAttemptFragment() {
    }

    public QuizAttemptFragment(AttemptType attemptType, List<QuizQuestionsModel> questionslList, int fragmentHolder) {
        this.attemptType = attemptType;
        this.questionslList = questionslList;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_attempt, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.quiz_attempt_recycler);

        // A new adapter is built each time the view is created, with the context and the values
        // stored in the fields.
        AttemptListAdapter attemptListAdapter = new AttemptListAdapter(getContext(), questionslList, attemptType, fragmentHolder);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(attemptListAdapter);

    }
}
