/*
 * Collects an EMI request for one item and submits it through the API, using the form values the
 * user may have edited. The form is prefilled from LoginManager, and the button sends the request
 * with the logged-in user id and the itemId extra. A successful reply shows a non-cancelable
 * dialog that closes the screen; any other reply shows a dismissable dialog that leaves the form
 * open.
 */
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import com.tornevo.core.databinding.ActivityEmiBinding;
import com.tornevo.core.databinding.DialogEmiFailureBinding;
import com.tornevo.core.databinding.DialogEmiSuccessBinding;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The EMI form for an item, opened from a course's EMI button: the user's name, email and phone
 * go with the request, and the answer shows the success or the failure dialog.
 */
public class EmiActivity extends CustomAppCompatActivity {
    private ActivityEmiBinding binding;
    private String itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read once here and reused for every request sent from this screen.
        itemId = getIntent().getStringExtra("itemId");
        LoginManager loginManager = LoginManager.getInstance();
        binding.userName.setText(loginManager.getname());
        binding.userEmail.setText(loginManager.getEmailid());
        binding.userPhone.setText(loginManager.getnumber());
        // The user id is taken from LoginManager at tap time, while name, email and phone come
        // from the fields, so edits are sent.
        binding.emiButton.setOnClickListener(v -> requestEmi(loginManager.getuserid()));
    }

    /** Sends the EMI request of the course (item type 1). */
    private void requestEmi(String userId) {
        showPleaseWaitDialog();
        // The arguments follow the interface order (user, item, type, then email, phone and name),
        // so reordering them here changes what the server receives.
        RetrofitClient.getInstance().getApi().requestEmi(AppUtil.getHeadersWithAuth(), userId, itemId, "1",
                binding.userEmail.getText().toString(), binding.userPhone.getText().toString(), binding.userName.getText().toString())
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        dismissPleaseWaitDialog();
                        // Success needs an HTTP 2xx, a body and a status of 200, and
                        // Integer.valueOf(200).equals avoids unboxing a null status.
                        if (response.isSuccessful() && response.body() != null && Integer.valueOf(200).equals(response.body().getStatus())) {
                            DialogEmiSuccessBinding success = DialogEmiSuccessBinding.inflate(getLayoutInflater());
                            success.message.setText(response.body().getMessage());
                            // setCancelable(false) forces the user through the OK button, which
                            // also finishes the activity.
                            AlertDialog dialog = new AlertDialog.Builder(EmiActivity.this).setView(success.getRoot()).setCancelable(false).show();
                            success.ok.setOnClickListener(v -> {
                                dialog.dismiss();
                                finish();
                            });
                        } else {
                            // An error response without a body passes null, which leaves the
                            // failure message empty.
                            showFailure(response.body() != null ? response.body().getMessage() : null);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.e(t);
                        dismissPleaseWaitDialog();
                        showFailure(null);
                    }
                });
    }

    private void showFailure(String message) {
        DialogEmiFailureBinding failure = DialogEmiFailureBinding.inflate(getLayoutInflater());
        failure.message1.setText(message);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(failure.getRoot()).show();
        failure.ok.setOnClickListener(v -> dialog.dismiss());
    }
}
