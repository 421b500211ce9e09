/*
 * Declares three callbacks, two taking a course id, name and price, that an implementing screen
 * supplies.
 */
package com.tornevo.core.listener;

import android.app.Activity;

public interface CourseListener {
    void moveToCourseDetailFragment();

    void startPayment(int course_id, int amount, String course_name, String finalPrice, Activity activity);

    void startPayTMTransaction(int course_id, String course_name, int finalPrice);
}
