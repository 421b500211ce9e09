/*
 * The calls run in order: Init with the repository, then getQuizQuestions to start the load and
 * hold its LiveData, then LoadNextQuestion once data is there to show question 0. Each
 * SubmitResponse records an answer and advances until quizComplete turns true. saveResponse then
 * sends the recorded map, and ProcessSolutionResponse fills attemptResponses from the returned
 * solution. Questions are always read from the current LiveData value through getQuestions, never
 * copied.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.tornevo.core.communication.AttemptType;
import com.tornevo.core.communication.QuizQuestionsResponse;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.repository.QuizRepository;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Runs one quiz: holds its questions, walks through them one at a time, records the option chosen
 * for each (0 for a skipped question), submits them once the last question is answered, and sorts
 * the returned solutions into correct, wrong and unattempted.
 */
public class QuizViewModel extends AndroidViewModel {

    private QuizRepository repository;

    /** The offset the questions are fetched from. */
    public int startIndex = 0;
    public int total_question = 0;
    /** 0-based index of the question on screen; -1 before the first one is loaded. */
    public int currentQuestion = -1;

    /** Always holds all three attempt types, each with a list (empty until a solution arrives). */
    public Map<AttemptType, List<QuizQuestionsModel>> attemptResponses = new EnumMap<>(AttemptType.class);

    /**
     * Replaced on every getQuizQuestions call. Its value stays null until the repository delivers,
     * and getQuestions treats that as no questions.
     */
    private LiveData<QuizQuestionsResponse> quizQuestions;
    private final MutableLiveData<QuizQuestionsModel> currentQuestionData = new MutableLiveData<>();
    /**
     * Starts false and is only ever set to true, when an advance moves past the last question.
     */
    private final MutableLiveData<Boolean> quizComplete = new MutableLiveData<>(false);
    /** Question id to chosen option, in the order the questions were answered. */
    private final Map<String, Integer> responses = new LinkedHashMap<>();

    public QuizViewModel(@NonNull Application application) {
        super(application);
        for (AttemptType type : AttemptType.values()) {
            attemptResponses.put(type, new ArrayList<>());
        }
    }

    public void Init(QuizRepository repository) {
        this.repository = repository;
    }

    public LiveData<QuizQuestionsResponse> getQuizQuestions(int start, int quizId) {
        startIndex = start;
        // Answers from an earlier load are dropped, so the new quiz starts with an empty map.
        responses.clear();
        quizQuestions = repository.getQuizQuestions(quizId, start);
        return quizQuestions;
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return currentQuestionData;
    }

    public LiveData<Boolean> isQuizComplete() {
        return quizComplete;
    }

    /**
     * Moves to the next question; past the last one the quiz is marked complete instead.
     */
    public void LoadNextQuestion() {
        List<QuizQuestionsModel> questions = getQuestions();
        // Example: with 3 questions, successive calls move the index -1, 0, 1, 2; the fourth call
        // sets it to 3 and marks the quiz complete. If no data has arrived the list is empty, so
        // the first call completes the quiz at once.
        currentQuestion++;
        if (currentQuestion < questions.size()) {
            currentQuestionData.setValue(questions.get(currentQuestion));
        } else {
            // Clamped to the size, so repeated calls past the end do not keep growing the index.
            currentQuestion = questions.size();
            quizComplete.setValue(true);
        }
    }

    /**
     * Records the 1-based option chosen for the current question (0 when skipped) and moves on.
     * Ignored once the quiz is complete.
     */
    public void SubmitResponse(int response) {
        List<QuizQuestionsModel> questions = getQuestions();
        // Before the first question, or after completion, there is nothing to answer, so the
        // response is logged and dropped instead of stored.
        if (currentQuestion < 0 || currentQuestion >= questions.size()) {
            Timber.e("SubmitResponse %d with no current question", response);
            return;
        }
        // Keyed by question id, so answering the same id again overwrites its value but keeps its
        // original position.
        responses.put(questions.get(currentQuestion).getId(), response);
        LoadNextQuestion();
    }

    /**
     * Submits the recorded options as JSON, an object of question id to option, for example
     * {"12":3,"13":0}.
     */
    public LiveData<QuizSolutionResponseModel> saveResponse(int quizId) {
        // A new Gson is built on each call, and the map's answer order becomes the order of keys
        // in the JSON.
        String submitResponse = new Gson().toJson(responses);
        return repository.postQuizAttemptResponse(LoginManager.getInstance().getuserid(), quizId, submitResponse);
    }

    /**
     * Sorts the solution's questions: no selected option (empty or "0") is unattempted, a selected
     * option equal to the answer is correct, anything else is wrong.
     */
    public void ProcessSolutionResponse(QuizSolutionModel solution) {
        // The lists are cleared, not replaced, so references taken from attemptResponses stay
        // valid and see the new results.
        for (List<QuizQuestionsModel> list : attemptResponses.values()) {
            list.clear();
        }
        if (solution == null || solution.getQuestions() == null) {
            return;
        }
        for (QuizQuestionsModel question : solution.getQuestions()) {
            String selected = question.getSelectedOption();
            if (AppUtil.isNullOrEmpty(selected) || selected.trim().equals("0")) {
                attemptResponses.get(AttemptType.unattempted).add(question);
            } else if (selected.trim().equals(question.getAnswer() == null ? null : question.getAnswer().trim())) {
                // Both sides are trimmed before comparing. A null answer makes the comparison
                // equals(null), which is false, so that question counts as wrong.
                attemptResponses.get(AttemptType.correct).add(question);
            } else {
                attemptResponses.get(AttemptType.wrong).add(question);
            }
        }
    }

    private List<QuizQuestionsModel> getQuestions() {
        if (quizQuestions == null || quizQuestions.getValue() == null
                || quizQuestions.getValue().getData() == null) {
            // Returns a fresh empty list when nothing is loaded, so callers bound-check indexes
            // without null checks.
            return new ArrayList<>();
        }
        return quizQuestions.getValue().getData();
    }
}
