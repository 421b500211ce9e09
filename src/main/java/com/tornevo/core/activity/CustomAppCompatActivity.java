package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.utils.AppUtil;

/**
 * Base of the app's screens: a please-wait dialog that screens and their fragments show while a
 * request runs, and the instructor selected in an instructor strip.
 */
public class CustomAppCompatActivity extends AppCompatActivity {

    private ProgressDialog pleaseWaitDialog;

    public void showPleaseWaitDialog() {
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage(getString(R.string.please_wait));
            pleaseWaitDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            pleaseWaitDialog.show();
        }
    }

    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }

    /** Keeps the instructor tapped in a strip as the selection (SELECTED_INSTRUCTOR), which the strips read. */
    public void setSelectedInstructor(InstructorDataItem instructor) {
        AppUtil.getAppPreferences(this).edit().putString("SELECTED_INSTRUCTOR", new Gson().toJson(instructor)).apply();
    }

    /** Opens the selected instructor's courses, as a featured teacher's. */
    public void moveToInstructorDetailsFragment(String id) {
        InstructorDataItem instructor = new Gson().fromJson(AppUtil.getAppPreferences(this).getString("SELECTED_INSTRUCTOR", ""), InstructorDataItem.class);
        startActivity(new Intent(this, UpTeacherDetailsActivity.class).putExtra("id", id)
                .putExtra("param", instructor.getParam()).putExtra("name", instructor.getName()));
    }
}
