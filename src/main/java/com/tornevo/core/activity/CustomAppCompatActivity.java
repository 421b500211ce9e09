package com.tornevo.core.activity;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/**
 * Base of the app's screens: a please-wait dialog that screens and their fragments show while a
 * request runs.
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
}
