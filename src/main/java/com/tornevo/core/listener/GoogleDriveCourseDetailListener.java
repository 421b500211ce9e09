/*
 * The same shape as CourseDetailListener, for a GoogleDriveCourseModel: only setView carries data,
 * and the payment, PayTM and OTP calls take no arguments.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.GoogleDriveCourseModel;

/**
 * The Google Drive course detail screen: the selected course to show, the payment to start once
 * its order is made, and the demo request's OTP step.
 */
public interface GoogleDriveCourseDetailListener {
    void setView(GoogleDriveCourseModel model);

    void startPayment();

    void startPayTMTransaction();

    void openOTPDialog();

    void hideOTPDialog();
}
