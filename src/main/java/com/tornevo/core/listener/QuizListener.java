/*
 * Declares two callbacks, each handed a single QuizTitleModel.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.QuizTitleModel;

public interface QuizListener {
    void insertLead(QuizTitleModel modal);

    void setCurrentQuizModel(QuizTitleModel modal);
}
