/*
 * Click handler that opens the next screen for one course through the fragment's host activity. It
 * passes the course id, its test series id and the fixed value "0".
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

class NextActivityClickListener implements View.OnClickListener {

    final UpCourseDetailFragment fragment;
    final TeacherPaidCourseModel courseModel;

    NextActivityClickListener(UpCourseDetailFragment upCourseDetailFragment, TeacherPaidCourseModel courseModel) {
        this.fragment = upCourseDetailFragment;
        this.courseModel = courseModel;
    }

    @Override
    public void onClick(View v) {

        // The host's runtime type picks which activity field on the fragment is used. With any
        // other host, a click does nothing.
        if(fragment.getActivity() instanceof UpTeacherDetailsActivity)
            fragment.teacherDetailsActivity.nextActivity(courseModel.getId(),courseModel.getTestSeriesId(), "0");
        else if(fragment.getActivity() instanceof MainActivity)
            fragment.courseActivity.nextActivity(courseModel.getId(),courseModel.getTestSeriesId(), "0");

    }
}
