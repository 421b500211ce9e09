/*
 * The empty case has its own argument-free callback, separate from setList.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TopScorerItem;

import java.util.List;

/**
 * The top scorers screen: the scorers of a test, or none.
 */
public interface TopScorerListener {
    void setList(List<TopScorerItem> topScorers);

    void setEmptyList();
}
