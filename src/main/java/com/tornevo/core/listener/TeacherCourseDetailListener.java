/*
 * The same shape as the course detail listener, for a TeacherPaidCourseModel: setView carries the
 * course, and the payment, PayTM and OTP calls take no arguments.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TeacherPaidCourseModel;

/**
 * A teacher's course detail screen: the selected course to show, the payment to start once its
 * order is made, and the demo request's OTP step.
 */
public interface TeacherCourseDetailListener {
    void setView(TeacherPaidCourseModel teacherPaidCourseModel);

    void startPayment();

    void startPayTMTransaction();

    void openOTPDialog();

    void hideOTPDialog();
}
