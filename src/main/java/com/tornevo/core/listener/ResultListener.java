/*
 * The tapped row passes its TestQuestionModel on for the full solution screen.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TestQuestionModel;

/**
 * The result screen: a question's row asks for its full solution.
 */
public interface ResultListener {
    void OnFullSolutionClick(TestQuestionModel questionModel);
}
