/*
 * Carries no data; the receiver reads the stored categories on its own.
 */
package com.tornevo.core.listener;

/** Told when the categories of the categorized courses have been stored and can be shown. */
public interface CategorizedCourseListener {
    void setupAdapter();
}
