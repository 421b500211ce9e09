/*
 * Lists a quiz's questions with their solutions in a RecyclerView through QuizSolutionAdapter. The
 * constructor turns its list into JSON in the arguments, and onCreateView decodes it again, so
 * when arguments exist the adapter built in onViewCreated gets the list read back from them.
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
import com.tornevo.core.adapter.QuizSolutionAdapter;
import com.tornevo.core.model.QuizQuestionsModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class QuizSolutionsFragment extends Fragment {
    public static final String TAG = "QuizSolutionsFragment";

    private QuizSolutionAdapter mAdapter;
    private RecyclerView solutionsRecycler;
    private List<QuizQuestionsModel> data;
    /**
     * Leaves data null and sets no arguments, so the adapter receives null.
     */
    public QuizSolutionsFragment() {
        super();
    }
    /**
     * The list passed here is handed to the adapter, and kept as JSON in the arguments so that a
     * fragment the system recreates reads it back.
     */
    public QuizSolutionsFragment(List<QuizQuestionsModel> data) {
        this.data =  data;
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(data));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The decoded list replaces the one kept by the constructor. A null list is written as
            // JSON null and decodes back to null.
            data = new Gson().fromJson(getArguments().getString("data"), new TypeToken<List<QuizQuestionsModel>>() {
            }.getType());
        }
        return inflater.inflate(R.layout.fragment_quiz_solutions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        solutionsRecycler = view.findViewById(R.id.solutions_recycler);
        mAdapter = new QuizSolutionAdapter(getActivity(), data);
        solutionsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that item changes do not alter its own size, so it can skip a full
        // layout when items update.
        solutionsRecycler.setHasFixedSize(true);
        solutionsRecycler.setAdapter(mAdapter);
    }
}
