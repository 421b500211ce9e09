/*
 * setView is the only call that carries data; startPayment, startPayTMTransaction and the two OTP
 * dialog calls take no arguments.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CourseModel;

/**
 * The course detail screen: the selected course to show, the payment to start once its order is
 * made, and the demo request's OTP step.
 */
public interface CourseDetailListener {
    void setView(CourseModel courseModel);

    void startPayment();

    void startPayTMTransaction();

    void openOTPDialog();

    void hideOTPDialog();
}
