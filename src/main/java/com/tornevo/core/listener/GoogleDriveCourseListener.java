/*
 * Declares the same three method signatures as CourseListener, but as a separate type, so
 * implementing one does not implement the other.
 */
package com.tornevo.core.listener;

import android.app.Activity;

public interface GoogleDriveCourseListener {
    void moveToCourseDetailFragment();

    void startPayment(int course_id, int amount, String course_name, String finalPrice, Activity activity);

    void startPayTMTransaction(int course_id, String course_name, int finalPrice);
}
