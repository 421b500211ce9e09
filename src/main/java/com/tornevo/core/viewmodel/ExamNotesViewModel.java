/*
 * Gives the exam notes screen its data by passing paged note requests and the request for exams
 * that have notes on to an injected UserRepository. The constructor fills that repository from the
 * application's user component.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.Appx;
import com.tornevo.core.model.DistinctExamsResponse;
import com.tornevo.core.model.ExamNotesResponse;
import com.tornevo.core.repository.UserRepository;

import javax.inject.Inject;

/**
 * Exam notes page by page, and the exams that have notes.
 */
public class ExamNotesViewModel extends AndroidViewModel {

    @Inject
    UserRepository userRepository;

    /**
     * The application must be an Appx, otherwise the cast throws ClassCastException;
     * userRepository stays null until the Inject call returns.
     */
    public ExamNotesViewModel(@NonNull Application application) {
        super(application);
        ((Appx) application).getUserComponent().Inject(this);
    }

    /**
     * start is the paging offset handed to the repository, and exam narrows the notes to one exam.
     */
    public MutableLiveData<ExamNotesResponse> getNotes(int start, String exam) {
        return userRepository.getNotes(start, exam);
    }

    public MutableLiveData<DistinctExamsResponse> getExams() {
        return userRepository.getDistinctExams();
    }
}
