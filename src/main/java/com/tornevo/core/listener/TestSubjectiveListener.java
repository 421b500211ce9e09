/*
 * Host callbacks for a subjective test: which tab index to show, and whether the upload succeeded.
 */
package com.tornevo.core.listener;

/**
 * The subjective test screen: the tab that shows, and the answer script that was sent.
 */
public interface TestSubjectiveListener {
    void setTabPosition(int position);

    void subjectiveTestUploaded(boolean uploaded);
}
