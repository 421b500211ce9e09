/*
 * The tapped exam arrives as its name string, not as a model.
 */
package com.tornevo.core.listener;

/** The exam chip that was tapped. */
public interface ExamFilterListener {
    void onExamFilterClicked(String exam);
}
