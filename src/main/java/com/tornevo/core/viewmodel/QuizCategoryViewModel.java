/*
 * Thin pass-through from the quiz category screen to QuizRepository. Each getter returns the
 * repository's MutableLiveData directly, and no data is held here.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.repository.QuizRepository;

/**
 * The quiz exams and their pages of quiz titles. The screen hands over its injected repository
 * through Init before asking for anything.
 */
public class QuizCategoryViewModel extends AndroidViewModel {

    /**
     * Null until Init is called. Every getter dereferences it, so calling one before Init throws a
     * NullPointerException.
     */
    private QuizRepository repository;

    public QuizCategoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void Init(QuizRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<QuizExamsResponse> getQuizExams() {
        return repository.getQuizExams();
    }

    /**
     * One page of the exam's quiz titles, starting at the start offset.
     */
    public MutableLiveData<QuizTitlesResponseModel> getQuizTitles(int start, String exam) {
        // Each call returns whatever LiveData the repository gives for this start and exam;
        // earlier results are not reused.
        return repository.getQuizTitles(start, exam);
    }

    /**
     * One page of the latest quiz titles across all exams: no exam is sent.
     */
    public MutableLiveData<QuizTitlesResponseModel> getLatestQuiz(int start) {
        return repository.getQuizTitles(start);
    }
}
