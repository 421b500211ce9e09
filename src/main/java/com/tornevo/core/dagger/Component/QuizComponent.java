/*
 * Dagger members-injection methods, one overload per screen type. Each overload fills that
 * screen's injected fields.
 */
package com.tornevo.core.dagger.Component;

import com.tornevo.core.fragment.QuizCategory;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.fragment.QuizListFragment;

/**
 * Injects the quiz repository into the quiz screens: the exam tabs, the quiz lists and the quiz
 * itself.
 */
public interface QuizComponent {

    void inject(QuizCategory quizCategory);

    void inject(QuizFragment quizFragment);

    void inject(QuizListFragment quizListFragment);
}
