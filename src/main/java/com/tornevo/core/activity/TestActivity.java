package com.tornevo.core.activity;

import android.os.Bundle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.communication.OptionViewHolder;
import com.tornevo.core.databinding.ActivityTestBinding;
import com.tornevo.core.fragment.ResultFragment;
import com.tornevo.core.fragment.TestTermsFragment;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The test selected in TestSeriesViewModel, in the mode set there: a new attempt (mode 1) opens
 * with the test's terms and then its questions, one at a time; submitting saves the paper as
 * completed and shows its result, as a completed paper (mode 3) does. Timers, the navigation
 * drawer, pausing and reports are not part of this build yet.
 */
public class TestActivity extends CustomAppCompatActivity {
    private ActivityTestBinding binding;
    private boolean isDeepLink;
    private TestSeriesViewModel testSeriesViewModel;
    private TestViewModel testViewModel;
    private TestTitleModel testTitleModel;
    private ArrayList<TestSectionModel> sections;
    private final List<TestQuestionModel> questions = new ArrayList<>();
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);

        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        testTitleModel = testSeriesViewModel.getSelectedTestTitle();
        testViewModel = ViewModelProviders.of(this).get(TestViewModel.class);
        testViewModel.setSelectedTestTitle(testTitleModel);
        if (savedInstanceState == null && testSeriesViewModel.getTestMode() == 3 && testSeriesViewModel.isTestAttemptPresent(testTitleModel)) {
            showResult(testSeriesViewModel.getTestAttemptPresent(testTitleModel));
        } else if (savedInstanceState == null && testSeriesViewModel.getTestMode() == 1) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.test_fragment_container, new TestTermsFragment())
                    .commit();
        }
    }

    /** The user agreed to the terms: they close, and the test is shown. */
    public void killFragment() {
        Fragment terms = getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        if (terms instanceof TestTermsFragment) {
            getSupportFragmentManager().beginTransaction().remove(terms).commit();
        }
        // Opened from a link, a purchase or a course, no series was selected from a list.
        TestSeriesModel series = testSeriesViewModel.getSelectedTestSeries();
        testViewModel.startTest(series == null ? "0" : series.getId()).observe(this, testSections -> {
            sections = testSections;
            for (TestSectionModel section : sections) {
                questions.addAll(section.getTestQuestionModelArrayList());
            }
            showQuestion(0);
        });
        binding.saveAndNext.setOnClickListener(v -> next(isAnswered(questions.get(current)) ? 2 : 1));
        binding.markAndNext.setOnClickListener(v -> next(3));
        binding.clearResponse.setOnClickListener(v -> {
            for (TestOptionModel option : questions.get(current).getTestOptionModelArrayList()) {
                option.setSelected(false);
            }
            binding.testOptionList.getAdapter().notifyDataSetChanged();
        });
        binding.previous.setOnClickListener(v -> showQuestion(Math.max(current - 1, 0)));
        binding.next.setOnClickListener(v -> showQuestion(Math.min(current + 1, questions.size() - 1)));
        binding.testSubmitBtn.setOnClickListener(v -> testViewModel.endTest(new TestPaperModel(testTitleModel.getMarks(), true, sections))
                .observe(this, paper -> {
                    testSeriesViewModel.saveTestPaper(testTitleModel, paper);
                    showResult(paper);
                }));
    }

    private void showResult(TestPaperModel paper) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.test_fragment_container, new ResultFragment(paper, new ArrayList<>(), new ArrayList<>()))
                .commit();
    }

    private static boolean isAnswered(TestQuestionModel question) {
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            if (option.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the question's state (1 not answered, 2 answered, 3 marked) and moves on. */
    private void next(int state) {
        questions.get(current).setState(state);
        showQuestion(Math.min(current + 1, questions.size() - 1));
    }

    private void showQuestion(int index) {
        current = index;
        TestQuestionModel question = questions.get(index);
        binding.testQuestionNo.setText("Q. " + (index + 1));
        binding.testQuestion.setText(question.getQuestion());
        binding.testPositiveMarks.setText("+" + question.getPositiveMarks());
        binding.testNegativeMarks.setText("-" + question.getNegativeMarks());
        binding.testOptionList.setLayoutManager(new LinearLayoutManager(this));
        binding.testOptionList.setAdapter(new OptionAdapter(question));
    }

    /** The question's options; an answer of several keys lets several be chosen, else one. */
    private class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {
        private final TestQuestionModel question;

        OptionAdapter(TestQuestionModel question) {
            this.question = question;
        }

        @NonNull
        @Override
        public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_options, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
            TestOptionModel option = question.getTestOptionModelArrayList().get(position);
            holder.number.setText(String.valueOf(position + 1));
            holder.option.setText(option.getOption());
            holder.layout.setActivated(option.isSelected());
            holder.layout.setOnClickListener(v -> {
                if (!question.getAnswer().contains(",")) {
                    for (TestOptionModel other : question.getTestOptionModelArrayList()) {
                        other.setSelected(false);
                    }
                }
                option.setSelected(!holder.layout.isActivated());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return question.getTestOptionModelArrayList().size();
        }
    }
}
