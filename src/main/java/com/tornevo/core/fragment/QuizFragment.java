/*
 * Runs one quiz session. After injection and view model setup, it registers observers for the
 * current question, for quiz completion and for the question list, then wires click listeners.
 * When the questions arrive, it resets the view model's counters and asks it for the next
 * question, and each question change redraws the text, up to five options and their images. A tap
 * colours the correct option green and a wrong pick red, blocks further taps and submits one
 * second later, while skip submits 0. When the view model reports completion, the responses are
 * saved; on status 200 the screen is popped, the questions are stored as JSON in shared
 * preferences and the overview opens with correct and total counts.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.communication.AttemptType;
import com.tornevo.core.communication.QuizQuestionsResponse;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.repository.QuizRepository;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.QuizViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class QuizFragment extends Fragment {

    /**
     * The framework recreates fragments through this constructor; the fields are then restored
     * from the arguments in onCreateView.
     */
    public QuizFragment() {
    }

    private String quizTopic;
    private int quizId;
    public static final String TAG = "QuizFragment";
    private TextView quiz_title;
    private TextView question_number;
    private TextView question;
    private TextView total_questions;
    private ProgressBar quiz_progress;
    private ProgressBar loadingBar;
    private Button skip;
    private Drawable defaultDrawable;
    private Drawable correct;
    private Drawable wrong;
    private ImageView questionImage;
    private SharedPreferences sharedPreferences;
    private int fragmentHolder;
    private boolean fromVideo;

    @Inject
    QuizRepository repository;

    QuizViewModel viewModel;

    private LiveData<QuizQuestionsResponse> quizQuestions;
    /**
     * Set on the first tap and cleared when the next question is drawn; while true, further taps
     * and skip are ignored.
     */
    boolean isAnswered = false;
    QuizQuestionsModel currentQuizQuestion;

    /**
     * Scratch values reused for each option while RefreshQuestionUI walks the five slots.
     */
    private String optionText = "";
    private String optionImage = "";

    /**
     * The three lists are filled in option order, so index i in each refers to option i + 1.
     */
    private List<TextView> options = new ArrayList<>();
    private List<LinearLayout> optionsButton = new ArrayList<>();
    private List<ImageView> optionsImage = new ArrayList<>();

    private Handler handler = new Handler();


    /**
     * quizId is parsed with Integer.parseInt, so a non-numeric id throws NumberFormatException
     * here; every value is also put in the arguments so a recreated fragment gets them back.
     */
    public QuizFragment(String title, String quizId, int fragmentHolder, boolean fromVideo) {
        this.quizId = Integer.parseInt(quizId);
        this.quizTopic = title;
        this.fragmentHolder = fragmentHolder;
        this.fromVideo = fromVideo;
        Bundle args = new Bundle();
        args.putInt("quizId", this.quizId);
        args.putString("quizTopic", title);
        args.putInt("fragmentHolder", fragmentHolder);
        args.putBoolean("fromVideo", fromVideo);
        setArguments(args);
    }


    public String getTitle() {
        return quizTopic;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each key falls back to the field's current value when it is missing.
        if (getArguments() != null) {
            quizId = getArguments().getInt("quizId", quizId);
            quizTopic = getArguments().getString("quizTopic", quizTopic);
            fragmentHolder = getArguments().getInt("fragmentHolder", fragmentHolder);
            fromVideo = getArguments().getBoolean("fromVideo", fromVideo);
        }

        sharedPreferences = AppUtil.getAppPreferences(getContext());

        return inflater.inflate(R.layout.fragment_quiz, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Appx) getActivity().getApplication()).getQuizComponent().inject(this);

        viewModel = ViewModelProviders.of(this).get(QuizViewModel.class);
        viewModel.Init(repository);


        quiz_title = view.findViewById(R.id.quiz_title);
        question_number = view.findViewById(R.id.question_number);
        question = view.findViewById(R.id.question_text);
        total_questions = view.findViewById(R.id.total_question);
        quiz_progress = view.findViewById(R.id.quiz_progress);
        loadingBar = view.findViewById(R.id.loading_bar);

        options.add(view.findViewById(R.id.option1));
        options.add(view.findViewById(R.id.option2));
        options.add(view.findViewById(R.id.option3));
        options.add(view.findViewById(R.id.option4));
        options.add(view.findViewById(R.id.option5));


        optionsButton.add(view.findViewById(R.id.option1Button));
        optionsButton.add(view.findViewById(R.id.option2Button));
        optionsButton.add(view.findViewById(R.id.option3Button));
        optionsButton.add(view.findViewById(R.id.option4Button));
        optionsButton.add(view.findViewById(R.id.option5Button));

        skip = view.findViewById(R.id.skip);
        questionImage = view.findViewById(R.id.question_image);

        optionsImage.add(view.findViewById(R.id.option_image_1));
        optionsImage.add(view.findViewById(R.id.option_image_2));
        optionsImage.add(view.findViewById(R.id.option_image_3));
        optionsImage.add(view.findViewById(R.id.option_image_4));
        optionsImage.add(view.findViewById(R.id.option_image_5));

        // Kept to compare by reference in RefreshQuestionUI when resetting option backgrounds.
        defaultDrawable = ContextCompat.getDrawable(getContext(), R.drawable.options_button_selector);

        // The loading bar shows and the content stays hidden until the question list arrives.
        loadingBar.setVisibility(View.VISIBLE);
        ShowAllViews(false);

        ObserveQuestionChange();

        ObserveQuizComplete();

        ObserveQuizData();

        SetOnClickListners();
    }


    /**
     * The box, the image and the text of each option all route to CheckAnswer with the same option
     * number.
     */
    void SetOnClickListners() {

        // Option numbers passed to CheckAnswer are 1-based
        for (int i = 0; i < optionsButton.size(); i++) {


            // A fresh local per iteration gives each lambda its own value, since the loop variable
            // i is not effectively final.
            int index = i + 1;

            optionsButton.get(i).setOnClickListener((v) -> {

                CheckAnswer(index);
            });
        }

        for (int i = 0; i < optionsImage.size(); i++) {


            int index = i + 1;

            optionsImage.get(i).setOnClickListener((v) -> {

                CheckAnswer(index);
            });
        }

        for (int i = 0; i < options.size(); i++) {

            int index = i + 1;

            options.get(i).setOnClickListener((v) -> {

                CheckAnswer(index);
            });
        }

        skip.setOnClickListener((v) -> {

            // An answered question is already being submitted, so skip waits for the next one.
            if (isAnswered) {
                return;
            }
            // 0 lies outside the option numbers 1 to 5 used by taps.
            viewModel.SubmitResponse(0);
        });
    }


    void ObserveQuestionChange() {

        viewModel.getCurrentQuestion().observe(this, new Observer<QuizQuestionsModel>() {
            @Override
            public void onChanged(QuizQuestionsModel quizQuestionsModel) {

                // Stored for CheckAnswer, which reads the correct answer from it.
                currentQuizQuestion = quizQuestionsModel;

                RefreshQuestionUI(quizQuestionsModel);
            }
        });
    }

    void ObserveQuizData() {

        // The LiveData is kept in a field so ObserveResponseSubmit can read the loaded questions
        // later.
        quizQuestions = viewModel.getQuizQuestions(viewModel.startIndex, quizId);
        quizQuestions.observe(this, new Observer<QuizQuestionsResponse>() {
            @Override
            public void onChanged(QuizQuestionsResponse quizQuestionsResponse) {

                // Hidden even when the response is null, in which case the content stays hidden.
                loadingBar.setVisibility(View.GONE);

                if (quizQuestionsResponse != null) {

                    // getData must be non-null here; with 10 questions the total reads "10" and
                    // the progress max is 10, and currentQuestion is reset to -1 before the view
                    // model loads the next question.
                    viewModel.total_question = quizQuestionsResponse.getData().size();
                    viewModel.currentQuestion = -1;
                    total_questions.setText("" + viewModel.total_question);
                    quiz_progress.setProgress(0);
                    quiz_progress.setMax(viewModel.total_question);
                    quiz_title.setText(quizTopic);
                    viewModel.LoadNextQuestion();
                    ShowAllViews(true);
                }
            }
        });
    }

    void ObserveQuizComplete() {
        viewModel.isQuizComplete().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Unboxing means a null value would throw; on true the progress is filled to the
                // total and saving begins.
                if (aBoolean) {
                    quiz_progress.setProgress(viewModel.total_question);

                    loadingBar.setEnabled(true);


                    ObserveResponseSubmit();
                }
            }
        });
    }


    /**
     * Saves the answers for quizId and, when the result arrives, moves to the overview.
     */
    void ObserveResponseSubmit() {

        loadingBar.setEnabled(true);
        viewModel.saveResponse(this.quizId).observe(this,
                new Observer<QuizSolutionResponseModel>() {
                    @Override
                    public void onChanged(QuizSolutionResponseModel quizSolutionResponseModel) {

                        loadingBar.setEnabled(false);
                        // Only status 200 continues; any other result or null just turns the
                        // loading bar off again.
                        if (quizSolutionResponseModel != null && quizSolutionResponseModel.getStatus() == 200) {

                            // This quiz screen is popped first, and the overview is then added to
                            // the same fragmentHolder container.
                            FragmentHelper.PopBackStack(getContext());


                            // ProcessSolutionResponse fills attemptResponses, so the counts are
                            // read after it; 6 correct, 3 wrong and 1 unattempted give 6 out of
                            // 10.
                            viewModel.ProcessSolutionResponse(quizSolutionResponseModel.getData());

                            int correctResponses = viewModel.attemptResponses.get(AttemptType.correct).size();
                            int totalQuestions = viewModel.attemptResponses.get(AttemptType.correct).size()
                                    + viewModel.attemptResponses.get(AttemptType.wrong).size()
                                    + viewModel.attemptResponses.get(AttemptType.unattempted).size();
                            // The questions come from the same LiveData that started the quiz and
                            // are stored as JSON under CURRENT_QUIZ_DATA.
                            List<QuizQuestionsModel> questions = quizQuestions.getValue().getData();

                            sharedPreferences.edit().putString("CURRENT_QUIZ_DATA",
                                    new Gson().toJson(questions)).apply();

                            FragmentHelper.AddFragment(getContext(), fragmentHolder,
                                    new QuizOverviewFragment(correctResponses, totalQuestions, fromVideo,
                                            quizTopic, quizId, fragmentHolder), QuizOverviewFragment.TAG);
                        }

                    }
                }
        );


    }


    void RefreshQuestionUI(QuizQuestionsModel quizQuestionsModel) {

        Timber.e(quizQuestionsModel.toString());

        // Clearing the flag lets taps count again for the new question.
        isAnswered = false;

        question.setText(quizQuestionsModel.getQuestion());
        // Shows a one-based label such as "Question 1/" for index 0; the total is shown in
        // total_questions.
        question_number.setText(getActivity().getResources().getString(R.string.question) + " " + (viewModel.currentQuestion + 1) + "/");
        // Progress uses the zero-based index, so the first question shows 0 and completion later
        // sets the full total.
        quiz_progress.setProgress(viewModel.currentQuestion);

        skip.setVisibility(View.VISIBLE);
        for (int i = 0; i < options.size(); i++) {
            options.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            options.get(i).setClickable(true);

            // Compares by reference; a box whose background is not defaultDrawable, such as after
            // a green or red highlight, gets the selector and dark blue text back.
            if (optionsButton.get(i).getBackground() != defaultDrawable) {
                optionsButton.get(i).setBackgroundResource(R.drawable.options_button_selector);
                options.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.dark_blue));
            }

            // Slot i takes option i + 1 from the model.
            switch (i) {
                case 0:
                    optionText = quizQuestionsModel.getOption1();
                    optionImage = quizQuestionsModel.getOptionImage1();
                    break;
                case 1:
                    optionText = quizQuestionsModel.getOption2();
                    optionImage = quizQuestionsModel.getOptionImage2();
                    break;
                case 2:
                    optionText = quizQuestionsModel.getOption3();
                    optionImage = quizQuestionsModel.getOptionImage3();
                    break;
                case 3:
                    optionText = quizQuestionsModel.getOption4();
                    optionImage = quizQuestionsModel.getOptionImage4();
                    break;
                case 4:
                    optionText = quizQuestionsModel.getOption5();
                    optionImage = quizQuestionsModel.getOptionImage5();
                    break;
            }

            options.get(i).setText(optionText);
            Glide.with(getActivity()).load(optionImage).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(optionsImage.get(i));


            // The image view is shown only when the option has an image URL.
            if (!AppUtil.isNullOrEmpty(optionImage)) {
                optionsImage.get(i).setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(optionImage).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(optionsImage.get(i));
            } else {
                optionsImage.get(i).setVisibility(View.GONE);
            }

            // Boxes for empty option texts are hidden, so a question with fewer than five options
            // shows only the filled ones.
            if (!AppUtil.isNullOrEmpty(optionText)) {
                optionsButton.get(i).setVisibility(View.VISIBLE);
            } else {
                optionsButton.get(i).setVisibility(View.GONE);
            }
        }

        // The question image follows the same rule: shown and loaded only when a URL is present.
        if (!AppUtil.isNullOrEmpty(quizQuestionsModel.getQuestionImage())) {

            questionImage.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(quizQuestionsModel.getQuestionImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(questionImage);

        } else {
            questionImage.setVisibility(View.GONE);

        }
    }

    /**
     * i is a zero-based index into the option lists.
     */
    void HighlightWrongAnswer(int i) {
        optionsButton.get(i).setBackgroundResource(R.drawable.red_button_normal);
        options.get(i).setTextColor(Color.WHITE);
    }

    /**
     * Only the background changes; the text colour stays as it was.
     */
    void HighlighCorrectAnswer(int i) {
        optionsButton.get(i).setBackgroundResource(R.drawable.green_button_normal);
    }


    /**
     * Toggles the option text views but not their boxes or images.
     */
    private void ShowAllViews(boolean show) {

        int visibility = show ? View.VISIBLE : View.GONE;
        quiz_progress.setVisibility(visibility);
        quiz_title.setVisibility(visibility);
        questionImage.setVisibility(visibility);

        for (TextView textView : options) {
            textView.setVisibility(visibility);
        }

        skip.setVisibility(visibility);
        question.setVisibility(visibility);
        question_number.setVisibility(visibility);
        total_questions.setVisibility(visibility);
    }


    /**
     * response is the one-based option number; the model's answer is parsed as a one-based number,
     * so a non-numeric answer throws NumberFormatException. With answer "3" and a tap on option 2,
     * index 2 turns green and index 1 turns red.
     */
    private void CheckAnswer(int response) {

        if (isAnswered) {
            return;
        }

        isAnswered = true;

        int answerIndex = Integer.parseInt(currentQuizQuestion.getAnswer());

        HighlighCorrectAnswer(answerIndex - 1);

        if (response != answerIndex) {
            HighlightWrongAnswer(response - 1);
        }

        // Submit after a short delay so the highlighted answer stays visible
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                viewModel.SubmitResponse(response);
            }
        }, 1000);
    }
}
