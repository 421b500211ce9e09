/*
 * Shows the outcome of a finished quiz or test paper as titled, tabbed pages. Each constructor
 * stores its inputs in the fragment arguments as JSON, and onCreateView reads them back. Whether
 * testPaperModel is non-null then decides the mode. In test mode PrepareTestData scores every
 * question, fills per-section correct, wrong and unattempted lists plus their translated
 * counterparts, and builds the overview totals. In quiz mode ProcessSolutionResponse sorts the
 * questions into three buckets. SetPager loads the pages into a ViewPager, and a shared-preference
 * flag picks the language used by the solution lists and the full-solution lookup.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.adapter.QuizPagerAdapter;
import com.tornevo.core.communication.AttemptType;
import com.tornevo.core.communication.OverviewEntity;
import com.tornevo.core.communication.SectionOverviewEntity;
import com.tornevo.core.listener.ResultListener;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import timber.log.Timber;

public class ResultFragment extends Fragment implements ResultListener {

    /**
     * Quiz-mode buckets keyed by outcome. The map keeps the insertion order unattempted, correct,
     * wrong set by the quiz constructor.
     */
    private LinkedHashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new LinkedHashMap<>();
    private OverviewEntity entity = new OverviewEntity();
    /**
     * Test-mode lists keyed by section title, each holding that section's questions for one
     * outcome in paper order.
     */
    private LinkedHashMap<String, List<TestQuestionModel>> correctAnswers = new LinkedHashMap<>();
    private LinkedHashMap<String, List<TestQuestionModel>> wrongAnswer = new LinkedHashMap<>();
    private LinkedHashMap<String, List<TestQuestionModel>> unattemptedAnswer = new LinkedHashMap<>();
    /**
     * Translated questions that line up by position with the matching lists above. An entry may be
     * null when the section has no translation at that index.
     */
    private LinkedHashMap<String, List<TestQuestionModel>> correctAnswersSecondary = new LinkedHashMap<>();
    private LinkedHashMap<String, List<TestQuestionModel>> wrongAnswerSecondary = new LinkedHashMap<>();
    private LinkedHashMap<String, List<TestQuestionModel>> unattemptedAnswerSecondary = new LinkedHashMap<>();
    /**
     * Number of questions per section title, passed to every list page.
     */
    private LinkedHashMap<String, Integer> totalQuestion = new LinkedHashMap<>();

    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    /**
     * Pages for the pager. Only test mode assigns overview and topScorers.
     */
    Fragment overview, correct, incorrect, unattempted, topScorers = null;

    private int quizId;
    private QuizSolutionModel solutionResponseModel;
    private int fragmentHolder;
    private TestActivity testActivity;
    private TabLayout tabLayout;
    private ViewPager pager;
    private ImageView changeLanguage;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Static, so the name last given to any instance is the one every instance shows in its
     * heading.
     */
    public static String quizName;
    private TextView result_title;
    /**
     * Running counts of original and translated questions across all sections. Their equality
     * decides whether the language switch is shown.
     */
    private int totalQuestions = 0, totalTranslatedQuestions = 0;
    public static final String TAG = "ResultFragment";

    /**
     * The system recreates fragments through this no-argument constructor, after which every value
     * comes from the arguments bundle.
     */
    public ResultFragment() {
    }

    private TestPaperModel testPaperModel;
    private ArrayList<TestQuestionSolutionModel> solutionsList;
    private ArrayList<TestQuestionSolutionModel> solutionsList2;

    /**
     * Quiz mode. The three empty buckets are seeded before serialising, so the restored map
     * already has a list for each outcome.
     */
    public ResultFragment(int quizId, String quiz_name, QuizSolutionModel solutionResponseModel, int fragmentHolder) {
        this.quizId = quizId;
        quizName = quiz_name;
        this.solutionResponseModel = solutionResponseModel;
        attemptResponses.put(AttemptType.unattempted, new ArrayList<>());
        attemptResponses.put(AttemptType.correct, new ArrayList<>());
        attemptResponses.put(AttemptType.wrong, new ArrayList<>());
        this.fragmentHolder = fragmentHolder;
        Bundle args = new Bundle();
        args.putInt("quizId", quizId);
        args.putString("quizName", quiz_name);
        args.putString("solutionResponseModel", new Gson().toJson(solutionResponseModel));
        args.putString("attemptResponses", new Gson().toJson(attemptResponses));
        args.putInt("fragmentHolder", fragmentHolder);
        setArguments(args);
    }

    /**
     * Test mode. The lists are copied, and a null list makes the copy throw a
     * NullPointerException.
     */
    public ResultFragment(TestPaperModel testPaperModel, ArrayList<TestQuestionSolutionModel> solutionsList1, ArrayList<TestQuestionSolutionModel> solutionsList2) {
        Timber.e("Result");
        this.testPaperModel = testPaperModel;
        this.solutionsList = new ArrayList<>(solutionsList1);
        this.solutionsList2 = new ArrayList<>(solutionsList2);
        Bundle args = new Bundle();
        args.putString("testPaperModel", new Gson().toJson(testPaperModel));
        args.putString("solutionsList", new Gson().toJson(this.solutionsList));
        args.putString("solutionsList2", new Gson().toJson(this.solutionsList2));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Either constructor's values are read back from the arguments, so a fragment recreated by
        // the system shows the same result.
        if (getArguments() != null) {
            Gson gson = new Gson();
            Type solutions = new TypeToken<ArrayList<TestQuestionSolutionModel>>() {
            }.getType();
            quizId = getArguments().getInt("quizId", quizId);
            quizName = getArguments().getString("quizName", quizName);
            solutionResponseModel = gson.fromJson(getArguments().getString("solutionResponseModel"), QuizSolutionModel.class);
            // A missing key falls back to "{}", giving an empty map, which is the case when the
            // test constructor was used.
            attemptResponses = gson.fromJson(getArguments().getString("attemptResponses", "{}"), new TypeToken<LinkedHashMap<AttemptType, List<QuizQuestionsModel>>>() {
            }.getType());
            fragmentHolder = getArguments().getInt("fragmentHolder", fragmentHolder);
            // In quiz mode these keys are absent, so getString returns null and Gson returns null.
            // testPaperModel therefore stays null and SetPager takes the quiz branch.
            testPaperModel = gson.fromJson(getArguments().getString("testPaperModel"), TestPaperModel.class);
            solutionsList = gson.fromJson(getArguments().getString("solutionsList"), solutions);
            solutionsList2 = gson.fromJson(getArguments().getString("solutionsList2"), solutions);
        }
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // The host must be a TestActivity, or this cast throws ClassCastException.
        testActivity = (TestActivity) getActivity();
        sharedpreferences = AppUtil.getAppPreferences(getActivity());
        editor = sharedpreferences.edit();

        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeLanguage = view.findViewById(R.id.change_language);
        // Scoped to this fragment. SetPager reads the hide-solution flag and the selected test
        // title from it.
        testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        result_title = view.findViewById(R.id.result_heading);
        pager = view.findViewById(R.id.result_pager);
        tabLayout = view.findViewById(R.id.result_tabs);
        tabLayout.setupWithViewPager(pager);

        // With quizName "Mock 1" the heading is the results string followed by " : Mock 1". With
        // no name it is the results string alone.
        result_title.setText(getActivity().getResources().getString(R.string.results_) + (quizName == null ? "" : " : " + quizName));

        // Must run after changeLanguage is looked up, since PrepareTestData sets its visibility.
        SetPager();

        changeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(testActivity, testActivity.getResources().getString(R.string.solution_language_switch),
                        Toast.LENGTH_SHORT).show();
                // Flips the stored flag. commit writes it synchronously, so the new value is
                // stored before the pages are refreshed.
                boolean isEnabled = sharedpreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
                editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !isEnabled).commit();
                // The lists the pager shows, which after a recreation are the restored pages
                // rather than the ones SetPager built.
                for (Fragment page : getActivity().getSupportFragmentManager().getFragments()) {
                    if (page instanceof TestAttemptListFragment) {
                        ((TestAttemptListFragment) page).setAdapter();
                    }
                }
            }
        });


    }

    /**
     * Builds the pages for the current mode and hands them to the pager. The correct, incorrect
     * and unattempted tabs, plus top scorers when present, are added only when solutions are not
     * hidden and the paper has sections. Otherwise the tab strip is hidden and only the overview
     * page is added.
     */
    private void SetPager() {
        if (testPaperModel != null) {
            Timber.e(testPaperModel.toString());
            PrepareTestData();

            overview = new TestOverViewFragment(entity);
            correct = new TestAttemptListFragment(correctAnswers, correctAnswersSecondary, AttemptType.correct, this::OnFullSolutionClick, totalQuestion);
            incorrect = new TestAttemptListFragment(wrongAnswer, wrongAnswerSecondary, AttemptType.wrong, this::OnFullSolutionClick, totalQuestion);
            unattempted = new TestAttemptListFragment(unattemptedAnswer, unattemptedAnswerSecondary, AttemptType.unattempted, this::OnFullSolutionClick, totalQuestion);
            topScorers = new TestTopScorersFragment(testSeriesViewModel.getSelectedTestTitle().getId());
        } else {
            ProcessSolutionResponse();
            // Each page gets the bucket that ProcessSolutionResponse filled just above.
            correct = new QuizAttemptFragment(AttemptType.correct, attemptResponses.get(AttemptType.correct), fragmentHolder);
            incorrect = new QuizAttemptFragment(AttemptType.wrong, attemptResponses.get(AttemptType.wrong), fragmentHolder);
            unattempted = new QuizAttemptFragment(AttemptType.unattempted, attemptResponses.get(AttemptType.unattempted), fragmentHolder);

        }
        // Built on the activity's fragment manager rather than this fragment's child manager.
        QuizPagerAdapter quizPagerAdapter = new QuizPagerAdapter(getActivity().getSupportFragmentManager());
        quizPagerAdapter.addFragment(overview, getActivity().getResources().getString(R.string.overview));
        if (!testSeriesViewModel.getHideSolution() && !AppUtil.isNullOrEmpty(testPaperModel.getTestSectionModelArrayList())) {
            tabLayout.setVisibility(View.VISIBLE);
            quizPagerAdapter.addFragment(correct, getActivity().getResources().getString(R.string.correct_));
            quizPagerAdapter.addFragment(incorrect, getActivity().getResources().getString(R.string.incorrect_));
            quizPagerAdapter.addFragment(unattempted, getActivity().getResources().getString(R.string.unattempted_));
            if (topScorers != null) {
                quizPagerAdapter.addFragment(topScorers, getActivity().getResources().getString(R.string.top_scorers));
            }
            // A limit of 4 keeps every tab alive, so the language toggle can refresh the list
            // fragments that are off screen.
            pager.setOffscreenPageLimit(4);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        pager.setAdapter(quizPagerAdapter);

    }

    /**
     * Scores the test paper in one pass, filling the per-section lists, one overview entry per
     * section and the overall totals in entity. The question counters and time totals are reset at
     * the start of each call.
     */
    void PrepareTestData() {
        totalQuestions = 0;
        totalTranslatedQuestions = 0;
        entity.totalTimeConsumed = 0;
        entity.correctAnswerTimeConsumed = 0;
        entity.wrongAnswerTimeConsumed = 0;
        entity.unAttemptedAnswerTimeConsumed = 0;
        ArrayList<String> testIds = new ArrayList<>();
        double marksUpdated = 0;
        // entity.total is the sum of the questions' positive marks, added below.
        entity.total = 0;
        Timber.e("Total Marks : " + testPaperModel.getMarks());
        if (!AppUtil.isNullOrEmpty(testPaperModel.getTestSectionModelArrayList())) {
            for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {

                // Section titles are the keys, so a section whose title repeats an earlier one
                // replaces that section's lists and count.
                correctAnswers.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                wrongAnswer.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                unattemptedAnswer.put(testSectionModel.getSectionTitle(), new ArrayList<>());

                correctAnswersSecondary.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                wrongAnswerSecondary.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                unattemptedAnswerSecondary.put(testSectionModel.getSectionTitle(), new ArrayList<>());

                totalQuestion.put(testSectionModel.getSectionTitle(), testSectionModel.getTestQuestionModelArrayList().size());

                SectionOverviewEntity so = new SectionOverviewEntity();
                so.sectionName = testSectionModel.getSectionTitle();
                Timber.e("Size : " + testSectionModel.getTestQuestionModelArrayList().size() + " , Translated Size : " + testSectionModel.getTranslationQuestionModelArrayList().size());
                totalQuestions = totalQuestions + testSectionModel.getTestQuestionModelArrayList().size();
                totalTranslatedQuestions = totalTranslatedQuestions + testSectionModel.getTranslationQuestionModelArrayList().size();
                for (int i = 0; i < testSectionModel.getTestQuestionModelArrayList().size(); i++) {
                    TestQuestionModel testQuestionModel = testSectionModel.getTestQuestionModelArrayList().get(i);

                    // The translation at the same index is used only when the section has
                    // translations, a secondary solution list exists and the index is in range.
                    // Otherwise it stays null.
                    TestQuestionModel testQuestionSecondary = null;
                    if (!testSectionModel.getTranslationQuestionModelArrayList().isEmpty()) {
                        if (solutionsList2.size() > 0) {
                            if (testSectionModel.getTranslationQuestionModelArrayList().size() > i) {
                                testQuestionSecondary = testSectionModel.getTranslationQuestionModelArrayList().get(i);
                            }
                        }
                    }

                    // Answers are comma-separated 1-based option numbers such as "1,3", and each
                    // part must parse as an integer further down.
                    String answers = testQuestionModel.getAnswer();
                    String[] answerList = answers.split(",");
                    // Every question's positive marks count toward the maximum, whatever the
                    // outcome.
                    entity.total += Double.parseDouble(testQuestionModel.getPositiveMarks());

                    // Selections are recorded as 1-based numbers to match the answer format, so
                    // options at indices 0 and 2 give [1, 3].
                    List<Integer> selectedOption = new ArrayList<>();
                    boolean isAttempted = false;
                    for (int j = 0; j < testQuestionModel.getTestOptionModelArrayList().size(); j++) {

                        if (testQuestionModel.getTestOptionModelArrayList().get(j).isSelected()) {
                            selectedOption.add(j + 1);
                            isAttempted = true;
                        }
                    }

                    // An answer is correct when there are as many selections as answers and every
                    // answer is among them. For answer "1,3", selections [1, 3] are correct.
                    // Selections [1] fail the size check and, being attempted, count as wrong. No
                    // selections count as unattempted.
                    boolean isCorrect = false;
                    if (selectedOption.size() == answerList.length) {
                        isCorrect = true;
                        for (String s : answerList) {
                            if (!selectedOption.contains(Integer.parseInt(s))) {
                                isCorrect = false;
                            }
                        }
                    }

                    if (!isCorrect) {
                        if (isAttempted) {
                            // A wrong attempt subtracts the negative marks, while an unattempted
                            // question neither adds nor subtracts.
                            marksUpdated = marksUpdated - Double.parseDouble(testQuestionModel.getNegativeMarks());
                            entity.incorrect++;
                            so.incorrect++;

                            entity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                            so.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                            wrongAnswer.get(testSectionModel.getSectionTitle()).add(testQuestionModel);
                            // Whenever a secondary solution list exists, each primary entry gets a
                            // secondary entry, possibly null. This keeps both lists aligned by
                            // position.
                            if (solutionsList2.size() > 0)
                                wrongAnswerSecondary.get(testSectionModel.getSectionTitle()).add(testQuestionSecondary);
                        } else {
                            entity.unattempted++;
                            so.unattempted++;
                            entity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                            so.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                            unattemptedAnswer.get(testSectionModel.getSectionTitle()).add(testQuestionModel);
                            if (solutionsList2.size() > 0)
                                unattemptedAnswerSecondary.get(testSectionModel.getSectionTitle()).add(testQuestionSecondary);
                        }
                    } else {
                        // A correct answer worth 2, then a wrong one with negative marks 0.5,
                        // leaves the score at 1.5.
                        marksUpdated = marksUpdated + Double.parseDouble(testQuestionModel.getPositiveMarks());
                        entity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        entity.correct++;
                        so.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        so.correct++;
                        correctAnswers.get(testSectionModel.getSectionTitle()).add(testQuestionModel);
                        if (solutionsList2.size() > 0)
                            correctAnswersSecondary.get(testSectionModel.getSectionTitle()).add(testQuestionSecondary);

                    }
                    // Truncation is applied after every question, so each later step starts from
                    // the truncated running score.
                    marksUpdated = AppUtil.truncate(marksUpdated);
                    Timber.e("Question ID : " + testQuestionModel.getQuestionId() + " | Answer : " + testQuestionModel.getAnswer()
                            + " | Attempt : " + selectedOption.toString() + " | isCorrectAnswer : " + isCorrect + " | Positive Marks : " + testQuestionModel.getPositiveMarks()
                            + " | Negative Marks : " + testQuestionModel.getNegativeMarks() + " | Score : " + marksUpdated);
                    // Time counts toward the total for every question, including unattempted ones.
                    entity.totalTimeConsumed += testQuestionModel.getTimeConsumed();
                    so.totalTimeConsumed += testQuestionModel.getTimeConsumed();
                }
                // Added only after all of the section's questions are scored, so its counts are
                // complete.
                entity.sectionOverviewEntityArrayList.add(so);
            }
        }
        entity.score = marksUpdated;

        Timber.e("totalQuestions : " + totalQuestions + " , totalTranslatedQuestions:" + totalTranslatedQuestions);
        // The switch is shown only when the totals match and are nonzero. For example, 10
        // questions with 10 translations shows it, and 10 with 8 hides it. The totals are compared
        // across all sections, not per section.
        if (totalQuestions == totalTranslatedQuestions && totalQuestions > 0) {
            changeLanguage.setVisibility(View.VISIBLE);
        } else {
            changeLanguage.setVisibility(View.GONE);
        }

    }

    /**
     * A selected option of "0" is unattempted, a selection equal to the answer string is correct,
     * and anything else is wrong. A non-numeric selection makes parseInt throw.
     */
    private void ProcessSolutionResponse() {
        for (QuizQuestionsModel questionsModel : solutionResponseModel.getQuestions()) {
            if (Integer.parseInt(questionsModel.getSelectedOption()) == 0) {
                attemptResponses.get(AttemptType.unattempted).add(questionsModel);
            } else if (questionsModel.getAnswer().equals(questionsModel.getSelectedOption())) {
                attemptResponses.get(AttemptType.correct).add(questionsModel);
            } else {
                attemptResponses.get(AttemptType.wrong).add(questionsModel);
            }
        }
    }

    @Override
    public void OnFullSolutionClick(TestQuestionModel questionModel) {
        // Searches the translated solutions when the language flag is set, and the originals
        // otherwise. It takes the first solution whose id equals the question id, and orNull gives
        // null when none matches.
        TestQuestionSolutionModel solutionModel = Iterables.tryFind(getChangeSolutionLanguage() ? solutionsList2 : solutionsList, new Predicate<TestQuestionSolutionModel>() {
            @Override
            public boolean apply(
                    @NullableDecl final TestQuestionSolutionModel model) {
                return model.getId().equals(questionModel.getQuestionId());
            }
        }).orNull();

        // Opens the full solution in test_fragment_container, tagged with FullSolutionFragment's
        // tag.
        FragmentHelper.AddFragment(getContext(), R.id.test_fragment_container, new TestFullSolutionFragment(questionModel, solutionModel), FullSolutionFragment.TAG);
    }

    /**
     * Reads the same flag the language button toggles, and returns false when it was never set.
     */
    public boolean getChangeSolutionLanguage() {
        return sharedpreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }
}
