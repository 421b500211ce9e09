/*
 * Runs the test as one flat list of every section's questions, where an index maps to its section
 * through first() and sectionOf(). A one-second tick on the main looper counts down the running
 * time and charges each second to the question on screen. Those per-question seconds are what
 * secondsLeft() subtracts when a paused or recreated paper is loaded, so used time carries over.
 * setUp() wires the controls, then showPaper() fills the questions and tabs and starts a section.
 * submit() stops the clock, ends the test through TestViewModel, saves the returned paper and
 * shows ResultFragment.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TestNavAdapter;
import com.tornevo.core.databinding.EndTestDialogBinding;
import com.tornevo.core.databinding.ReportDialogBinding;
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
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The test selected in TestSeriesViewModel, in the mode set there: a new attempt (mode 1) opens
 * with the test's terms and then its questions, one at a time; submitting saves the paper as
 * completed and shows its result, as a completed paper (mode 3) does. A paused paper is saved
 * locally and opens again where it was left (mode 2). The test's time (getTime()) is minutes, or
 * each section's minutes joined by "+" ("30+45"), when the sections are taken one after another.
 */
public class TestActivity extends CustomAppCompatActivity {
    private ActivityTestBinding binding;
    private boolean isDeepLink;
    private TestSeriesViewModel testSeriesViewModel;
    private TestViewModel testViewModel;
    private TestTitleModel testTitleModel;
    private ArrayList<TestSectionModel> sections;
    private final List<TestQuestionModel> questions = new ArrayList<>();
    /**
     * Index of the shown question in the flat questions list.
     */
    private int current;
    /**
     * The test's time split on "+": "30+45" gives two entries and a sectional test, while "60"
     * gives one entry and a single timer for all questions.
     */
    private String[] sectionTimes;
    /**
     * The section whose time is running; in a sectional test, showQuestion() keeps current inside
     * it.
     */
    private int section;
    private long secondsLeft;
    /**
     * Navigation layout last chosen (0 grid, 1 list), reused when the navigation is opened again.
     */
    private int navType;
    private boolean translate;
    /**
     * Bound to the main looper, so tick runs on the UI thread and can touch the views.
     */
    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Each tick takes one second off the running time and adds it to the shown question,
            // so the time used is kept per question.
            secondsLeft--;
            TestQuestionModel question = questions.get(current);
            question.setTimeConsumed(question.getTimeConsumed() + 1);
            showTime();
            // At zero the chain stops reposting and hands over to nextSection(), which starts the
            // next section or submits.
            if (secondsLeft > 0) {
                clock.postDelayed(this, 1000);
            } else {
                nextSection();
            }
        }
    };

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
        binding.testTitle.setText(testTitleModel.getTitle());
        // These checks apply only on first creation; a recreated screen takes the last branch.
        // Mode 3 with a saved attempt goes straight to its result.
        if (savedInstanceState == null && testSeriesViewModel.getTestMode() == 3 && testSeriesViewModel.isTestAttemptPresent(testTitleModel)) {
            showResult(testSeriesViewModel.getTestAttemptPresent(testTitleModel));
        } else if (savedInstanceState == null && testSeriesViewModel.getTestMode() == 2 && testSeriesViewModel.isTestAttemptPresent(testTitleModel)) {
            // setUp() comes before showPaper() so the tab listener is in place before the tabs are
            // added.
            setUp();
            showPaper(testSeriesViewModel.getTestAttemptPresent(testTitleModel).getTestSectionModelArrayList());
        } else if (savedInstanceState == null && testSeriesViewModel.getTestMode() == 1) {
            // A new attempt shows only the terms here; the paper is fetched from killFragment()
            // once they are accepted.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.test_fragment_container, new TestTermsFragment())
                    .commit();
        } else if (savedInstanceState != null && savedInstanceState.containsKey("paper")) {
            // A test under way when the screen was made again (as on rotation) goes on at its
            // question, with the time its questions have not used yet.
            setUp();
            // The sections come back from the JSON written in onSaveInstanceState(), with their
            // selections, states and used seconds. showPaper() then resumes at the first section
            // that still has time.
            showPaper(new Gson().fromJson(savedInstanceState.getString("paper"), new TypeToken<ArrayList<TestSectionModel>>() {
            }.getType()));
            // The saved question is clamped by showQuestion() into the section whose time is
            // running.
            showQuestion(savedInstanceState.getInt("current"));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only when a paper is loaded and the container holds no fragment, so nothing is
        // saved while the terms or the result are showing.
        if (sections != null && getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) == null) {
            outState.putString("paper", new Gson().toJson(sections));
            outState.putInt("current", current);
        }
    }

    /** The user agreed to the terms: they close, and the test is shown. */
    public void killFragment() {
        Fragment terms = getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        // Only the terms fragment is removed; any other fragment in the container stays.
        if (terms instanceof TestTermsFragment) {
            getSupportFragmentManager().beginTransaction().remove(terms).commit();
        }
        // showPaper() runs when startTest() delivers the paper, after setUp() below has already
        // wired the controls.
        testViewModel.startTest(seriesId()).observe(this, this::showPaper);
        setUp();
    }

    /** The id of the series (or quiz series) the test was opened from, "0" when none was selected. */
    public String seriesId() {
        // Opened from a link, a purchase or a course, no series was selected from a list.
        TestSeriesModel series = testSeriesViewModel.getSelectedTestSeries();
        // With the "isQuizTestSeries" extra, the id comes from the selected quiz series instead.
        return getIntent().getBooleanExtra("isQuizTestSeries", false) ? testSeriesViewModel.getSelectedQuizTestSeries().getId()
                : series == null ? "0" : series.getId();
    }

    private void setUp() {
        // The navigation panel starts hidden; the nav image toggles it.
        binding.testActivityNav.setVisibility(View.GONE);
        // Save and next records state 2 when any option is selected and 1 otherwise.
        binding.saveAndNext.setOnClickListener(v -> next(isAnswered(questions.get(current)) ? 2 : 1));
        binding.markAndNext.setOnClickListener(v -> next(3));
        // Clears only the current question's selections; its state keeps its old value until the
        // next save or mark.
        binding.clearResponse.setOnClickListener(v -> {
            for (TestOptionModel option : questions.get(current).getTestOptionModelArrayList()) {
                option.setSelected(false);
            }
            binding.testOptionList.getAdapter().notifyDataSetChanged();
        });
        // Moving back or forward leaves the state alone; at either end of the allowed range
        // showQuestion() clamps, so the screen stays on the same question.
        binding.previous.setOnClickListener(v -> showQuestion(current - 1));
        binding.next.setOnClickListener(v -> showQuestion(current + 1));
        binding.testSubmitBtn.setOnClickListener(v -> submit());
        // In a sectional test this ends the running section early; on the last section, or in a
        // test without sections, it submits the test.
        binding.testSubmitSection.setOnClickListener(v -> nextSection());
        binding.testPauseImage.setOnClickListener(v -> {
            // The clock stops before saving, so no tick changes the times after the paper is
            // stored.
            clock.removeCallbacks(tick);
            // false marks the paper as not completed. It is saved locally and sent through
            // updateTest() before the screen closes.
            TestPaperModel paper = new TestPaperModel(testTitleModel.getMarks(), false, sections);
            testSeriesViewModel.saveTestPaper(testTitleModel, paper);
            testViewModel.updateTest(paper);
            finish();
        });
        binding.testReport.setOnClickListener(v -> showReportDialog());
        binding.translate.setOnClickListener(v -> {
            translate = !translate;
            showQuestion(current);
        });
        binding.testNavImage.setOnClickListener(v -> {
            // Each opening rebuilds the navigation, so its states and progress match the answers
            // given so far.
            binding.testActivityNav.setVisibility(binding.testActivityNav.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            showNav(navType);
        });
        binding.testNavGridView.setOnClickListener(v -> showNav(0));
        binding.testNavListView.setOnClickListener(v -> showNav(1));
        binding.testTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Jumps only when the tab's section differs from the current question's, so the
                // tab.select() call in showQuestion() does not move the question. In a sectional
                // test, showQuestion() clamps back into the running section, so its tab is
                // selected again.
                if (sectionOf(current) != tab.getPosition()) {
                    showQuestion(first(tab.getPosition()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** The paper's sections, new from the server or as saved when the test was paused. */
    private void showPaper(ArrayList<TestSectionModel> testSections) {
        sections = testSections;
        for (TestSectionModel testSection : sections) {
            // Questions are appended in section order, so each section's questions stay contiguous
            // in the flat list.
            questions.addAll(testSection.getTestQuestionModelArrayList());
            binding.testTabs.addTab(binding.testTabs.newTab().setText(testSection.getSectionTitle()));
        }
        sectionTimes = testTitleModel.getTime().split("\\+");
        boolean translated = false;
        for (TestSectionModel testSection : sections) {
            // The translate toggle appears if any section has translated questions.
            translated |= !AppUtil.isNullOrEmpty(testSection.getTranslationQuestionModelArrayList());
        }
        binding.translate.setVisibility(translated ? View.VISIBLE : View.GONE);
        boolean sectional = sectionTimes.length > 1;
        binding.testSubmitSection.setVisibility(sectional ? View.VISIBLE : View.GONE);
        // A resumed paper goes on with the time its questions have not used yet.
        section = 0;
        // Skips sections whose time is used up, but never past the last one. For example, with
        // "30+45" and 1800 seconds already used in section 0, secondsLeft(0) is 0, so the test
        // resumes in section 1.
        while (sectional && section < sections.size() - 1 && secondsLeft(section) <= 0) {
            section++;
        }
        startSection(section);
    }

    /** Seconds left of section i's time, or of the whole test's time when it is not split by section. */
    private long secondsLeft(int i) {
        boolean sectional = sectionTimes.length > 1;
        // In a sectional test, section i takes its own minutes; if there are more sections than
        // times, the last time is used. Otherwise the whole test's minutes apply. The minutes
        // become seconds, and the seconds already used by the matching questions are subtracted.
        // For example, "30+45" with 100 seconds used in section 1 gives 2700 − 100 = 2600 for i =
        // 1.
        long left = Long.parseLong(sectionTimes[sectional ? Math.min(i, sectionTimes.length - 1) : 0].trim()) * 60;
        for (int q = 0; q < questions.size(); q++) {
            if (!sectional || sectionOf(q) == i) {
                left -= questions.get(q).getTimeConsumed();
            }
        }
        return left;
    }

    private void startSection(int i) {
        section = i;
        secondsLeft = secondsLeft(i);
        showQuestion(first(i));
        showTime();
        // Any pending tick is removed before posting a new one, so only one countdown chain runs.
        clock.removeCallbacks(tick);
        clock.postDelayed(tick, 1000);
    }

    /** A timed section that ends, or is submitted, hands on to the next one; the last ends the test. */
    private void nextSection() {
        // With "30+45" and two sections, timing out in section 0 starts section 1, and timing out
        // in section 1 submits the test.
        if (sectionTimes.length > 1 && section < sections.size() - 1) {
            startSection(section + 1);
        } else {
            submit();
        }
    }

    private void showTime() {
        // Minutes and seconds: 125 seconds shows as "02:05". Locale.ENGLISH keeps the digits
        // ASCII.
        binding.testTimer.setText(String.format(Locale.ENGLISH, "%02d:%02d", secondsLeft / 60, secondsLeft % 60));
        long spent = questions.get(current).getTimeConsumed();
        binding.testQuestionTimer.setText(String.format(Locale.ENGLISH, "%02d:%02d", spent / 60, spent % 60));
    }

    /**
     * The first flat index of a section is the number of questions in all earlier sections. With
     * section sizes 10 and 15, first(1) is 10.
     */
    private int first(int sectionIndex) {
        int index = 0;
        for (int i = 0; i < sectionIndex; i++) {
            index += sections.get(i).getTestQuestionModelArrayList().size();
        }
        return index;
    }

    private int sectionOf(int index) {
        int i = 0;
        // Moves forward while the next section starts at or before the index. With sizes 10 and
        // 15, index 9 gives 0 and index 10 gives 1. An empty section starts where the next one
        // does, so it is passed over.
        while (i < sections.size() - 1 && first(i + 1) <= index) {
            i++;
        }
        return i;
    }

    private void submit() {
        clock.removeCallbacks(tick);
        // true marks the paper as completed. The dialog and the save wait for the paper that
        // endTest() delivers.
        testViewModel.endTest(new TestPaperModel(testTitleModel.getMarks(), true, sections)).observe(this, paper -> {
            testSeriesViewModel.saveTestPaper(testTitleModel, paper);
            Dialog dialog = new Dialog(this);
            EndTestDialogBinding endBinding = EndTestDialogBinding.inflate(getLayoutInflater());
            dialog.setContentView(endBinding.getRoot());
            endBinding.endTestText.setText(R.string.test_submitted);
            endBinding.testViewResultBtn.setOnClickListener(v -> {
                dialog.dismiss();
                showResult(paper);
            });
            // The dialog cannot be cancelled, so the result is reached only through its button.
            dialog.setCancelable(false);
            dialog.show();
        });
    }

    /** The navigation of every section's questions, as a grid (0) or a list (1), with their states. */
    private void showNav(int type) {
        navType = type;
        List<Integer> progress = new ArrayList<>();
        for (TestSectionModel testSection : sections) {
            int answered = 0;
            for (TestQuestionModel question : testSection.getTestQuestionModelArrayList()) {
                // Only answered questions (state 2) count toward progress; marked ones (state 3)
                // do not.
                answered += question.getState() == 2 ? 1 : 0;
            }
            // The percentage uses integer division: 2 of 3 gives 66. An empty section gives 0
            // instead of dividing by zero.
            progress.add(testSection.getTestQuestionModelArrayList().isEmpty() ? 0 : answered * 100 / testSection.getTestQuestionModelArrayList().size());
        }
        binding.testNavRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.testNavRecyclerView.setAdapter(new TestNavAdapter(sections, this, type, progress));
    }

    /** A question picked in the navigation is shown, and the navigation closes. */
    public void navClick(String sectionId, String questionId, int number) {
        for (int i = 0; i < questions.size(); i++) {
            // Both the question id and its section's id must match, since one question id can
            // appear in more than one section. The loop does not stop at a match, so the last
            // match is shown.
            if (questionId.equals(questions.get(i).getQuestionId()) && Objects.equals(sectionId, sections.get(sectionOf(i)).getSectionId())) {
                showQuestion(i);
            }
        }
        binding.testActivityNav.setVisibility(View.GONE);
    }

    private void showReportDialog() {
        Dialog dialog = new Dialog(this);
        ReportDialogBinding reportBinding = ReportDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(reportBinding.getRoot());
        // The reason is held in a one-element array so the click lambdas can change it.
        String[] reason = {null};
        for (TextView option : new TextView[]{reportBinding.testReportWrongQues, reportBinding.testReportFormat, reportBinding.testReportOther}) {
            option.setText(option == reportBinding.testReportWrongQues ? R.string.wrong_question
                    : option == reportBinding.testReportFormat ? R.string.wrong_format : R.string.other_issue);
            option.setOnClickListener(v -> {
                reason[0] = option.getText().toString();
                for (TextView other : new TextView[]{reportBinding.testReportWrongQues, reportBinding.testReportFormat, reportBinding.testReportOther}) {
                    // Only the tapped reason shows as activated.
                    other.setActivated(other == option);
                }
            });
        }
        reportBinding.testReportSubmitBtn.setOnClickListener(v -> {
            // Submit does nothing until a reason is picked; the report concerns the question on
            // screen.
            if (reason[0] != null) {
                testViewModel.reportQuestion(questions.get(current).getQuestionId(), reason[0]);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are dropped so the countdown does not go on after the screen is gone.
        clock.removeCallbacks(tick);
        super.onDestroy();
    }

    private void showResult(TestPaperModel paper) {
        // When the questions have not been fetched in this session, they are fetched first,
        // because the solutions the result needs come with them.
        if (testViewModel.getQuestions().getData() == null) {
            // A resumed, saved or the server's last paper: its solutions come with the questions reply.
            testViewModel.getTestQuestions(seriesId()).observe(this, questions -> addResult(paper));
        } else {
            addResult(paper);
        }
    }

    private void addResult(TestPaperModel paper) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.test_fragment_container, new ResultFragment(paper, testViewModel.getQuestions().getSolutions(), testViewModel.getQuestions().getTranslationSolutions()), ResultFragment.TAG)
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
        // At the last allowed question, showQuestion() clamps the index, so the state is saved and
        // the same question stays on screen.
        questions.get(current).setState(state);
        showQuestion(current + 1);
    }

    private void showQuestion(int index) {
        // Sections taken one after another keep to the section whose time runs.
        boolean sectional = sectionTimes.length > 1;
        // The allowed range is the running section in a sectional test, and every question
        // otherwise. With sizes 10 and 15 and section 0 running, an index of 12 becomes 9 and −1
        // becomes 0.
        int last = sectional && section < sections.size() - 1 ? first(section + 1) - 1 : questions.size() - 1;
        index = Math.max(sectional ? first(section) : 0, Math.min(index, last));
        current = index;
        TabLayout.Tab tab = binding.testTabs.getTabAt(sectionOf(index));
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        TestQuestionModel question = questions.get(index);
        // Questions are numbered from 1 across the whole paper, not within their section.
        binding.testQuestionNo.setText("Q. " + (index + 1));
        // The text and images come from the translated question when it is chosen; the marks and
        // the selections stay on the original.
        TestQuestionModel shown = inLanguage(index);
        binding.testQuestion.setText(shown.getQuestion());
        ImageView[] images = {binding.testImage1, binding.testImage2, binding.testImage3};
        String[] links = {shown.getImageLink1(), shown.getImageLink2(), shown.getImageLink3()};
        for (int i = 0; i < images.length; i++) {
            images[i].setVisibility(AppUtil.isNullOrEmpty(links[i]) ? View.GONE : View.VISIBLE);
            Glide.with(this).load(links[i]).into(images[i]);
        }
        binding.testPositiveMarks.setText("+" + question.getPositiveMarks());
        binding.testNegativeMarks.setText("-" + question.getNegativeMarks());
        binding.testOptionList.setLayoutManager(new LinearLayoutManager(this));
        binding.testOptionList.setAdapter(new OptionAdapter(question, shown));
    }

    /** The question in the paper's other language while the toggle is on and it has one; the answers stay on the question itself. */
    private TestQuestionModel inLanguage(int index) {
        List<TestQuestionModel> translations = sections.get(sectionOf(index)).getTranslationQuestionModelArrayList();
        // Translations line up with a section's questions by position. Index 12 with sizes 10 and
        // 15 is position 2 of section 1.
        int at = index - first(sectionOf(index));
        return translate && translations != null && translations.size() > at ? translations.get(at) : questions.get(index);
    }

    /** The question's options; an answer of several keys lets several be chosen, else one. */
    private class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {
        /**
         * Holds the selections, which the clicks change.
         */
        private final TestQuestionModel question;
        /**
         * Supplies only the option text, matched to question's options by position.
         */
        private final TestQuestionModel shown;

        OptionAdapter(TestQuestionModel question, TestQuestionModel shown) {
            this.question = question;
            this.shown = shown;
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
            holder.option.setText(shown.getTestOptionModelArrayList().get(position).getOption());
            holder.layout.setActivated(option.isSelected());
            holder.layout.setOnClickListener(v -> {
                // An answer without a comma means one correct option, so the other selections are
                // cleared first. An answer such as "1,3" lets options be toggled independently.
                if (!question.getAnswer().contains(",")) {
                    for (TestOptionModel other : question.getTestOptionModelArrayList()) {
                        other.setSelected(false);
                    }
                }
                // The option flips from what the row showed, so tapping the selected option of a
                // single-answer question clears it.
                option.setSelected(!holder.layout.isActivated());
                // Every row is redrawn, since a single-answer click can change rows other than
                // this one.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return question.getTestOptionModelArrayList().size();
        }
    }
}
