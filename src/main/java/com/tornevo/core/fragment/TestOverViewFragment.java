/*
 * Shows a test's result overview from an OverviewEntity: the score with at most two decimals, the
 * answer counts and their times, and a list of per-section results. The entity travels as JSON in
 * the fragment's arguments and is read back in onCreateView(). The rank is fetched for the test
 * selected in TestSeriesViewModel and appears when its LiveData delivers.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.adapter.SectionResultAdapter;
import com.tornevo.core.communication.OverviewEntity;
import com.tornevo.core.databinding.FragmentTestOverViewBinding;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.gson.Gson;

import java.text.DecimalFormat;

/**
 * A test's result overview: score out of the paper's marks, the correct, incorrect and unattempted
 * counts with their times, and the same per section.
 */
public class TestOverViewFragment extends Fragment {
    private OverviewEntity entity;
    private FragmentTestOverViewBinding binding;

    /**
     * Used when the system recreates the fragment; the entity then comes only from the arguments.
     */
    public TestOverViewFragment() {
    }

    public TestOverViewFragment(OverviewEntity entity) {
        this.entity = entity;
        Bundle args = new Bundle();
        // The entity is kept as JSON in the arguments so it survives recreation, where the field
        // set above would be lost.
        args.putString("entity", new Gson().toJson(entity));
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Replaces the field with the copy from the arguments.
            entity = new Gson().fromJson(getArguments().getString("entity"), OverviewEntity.class);
        }
        binding = FragmentTestOverViewBinding.inflate(inflater, container, false);
        // At most two decimals and no trailing zeros: 12.5 shows "12.5", 12.0 shows "12" and 7.333
        // shows "7.33".
        DecimalFormat marks = new DecimalFormat("0.##");
        SectionResultAdapter sections = new SectionResultAdapter(getActivity(), entity.sectionOverviewEntityArrayList);
        binding.yourScore.setText(marks.format(entity.score) + "/" + marks.format(entity.total));
        binding.correctCount.setText(String.valueOf(entity.correct));
        binding.incorrectCount.setText(String.valueOf(entity.incorrect));
        binding.unAttemptCount.setText(String.valueOf(entity.unattempted));
        // The times are formatted by the section adapter's getTimeString(), so the totals match
        // the per-section rows.
        binding.totalTime.setText(sections.getTimeString(entity.totalTimeConsumed));
        binding.correctTime.setText(sections.getTimeString(entity.correctAnswerTimeConsumed));
        binding.incorrectTime.setText(sections.getTimeString(entity.wrongAnswerTimeConsumed));
        binding.unattemptTime.setText(sections.getTimeString(entity.unAttemptedAnswerTimeConsumed));
        binding.sectionResultList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.sectionResultList.setAdapter(sections);
        // The test's rank among all attempts, for the marks scored here.
        TestSeriesViewModel testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        TestTitleModel test = testSeriesViewModel.getSelectedTestTitle();
        // The rank is requested only when a test is selected.
        if (test != null) {
            // The host must be TestActivity, since the series id comes from it. The rank is asked
            // for with the score shown here.
            ViewModelProviders.of(this).get(TestViewModel.class).getTestRank(test, entity.score, ((TestActivity) requireActivity()).seriesId())
                    .observe(this, rank -> binding.rank.setText(rank.getRank() + "/" + rank.getTotal()));
        }
        return binding.getRoot();
    }
}
