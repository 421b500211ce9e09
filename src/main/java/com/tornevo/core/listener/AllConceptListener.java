/*
 * Three callbacks: a refresh request, the concept list to show, and the text to show instead when
 * there are no concepts.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

/**
 * The concepts of one topic, or the message shown when there are none.
 */
public interface AllConceptListener {
    void refresh();

    void setView(List<AllConceptModel> allConcept);

    void setLayoutForNoResult(String message);
}
