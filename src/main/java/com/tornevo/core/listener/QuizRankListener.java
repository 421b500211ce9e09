/*
 * Declares callbacks receiving two integer ranks and a boolean loading flag.
 */
package com.tornevo.core.listener;

public interface QuizRankListener {
    void setRank(int mainRank, int libraryRank);

    void loading(boolean flag);
}
