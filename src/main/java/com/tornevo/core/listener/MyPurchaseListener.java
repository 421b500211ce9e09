/*
 * Declares a single callback that is handed one selected CourseModel.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CourseModel;

public interface MyPurchaseListener {
    void setSelectedCourse(CourseModel courseModel);
}
