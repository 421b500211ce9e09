/*
 * Registers a new user in two steps. signUp validates the form and posts the details along with
 * the chosen state and the device id. A 200 reply opens a non-cancelable OTP dialog, whose code is
 * checked through verifySignUp. A verified reply carries the user, which
 * SignInActivity.startSession stores before it opens the main screen. The Google and Facebook
 * buttons reuse SignInActivity.socialSignIn, and the login link simply closes this screen.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.communication.SignUpResponse;
import com.tornevo.core.databinding.ActivitySignupBinding;
import com.tornevo.core.databinding.DialogOtpCheckBinding;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Sign-up: the new user's details go to the server, then the OTP sent to their email signs them
 * in.
 */
public class SignUpActivity extends CustomAppCompatActivity {

    private ActivitySignupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden until a request is sent.
        binding.progressBar.setVisibility(View.GONE);
        binding.button1.setOnClickListener(v -> signUp());
        binding.login.setOnClickListener(v -> finish());
        binding.googleSignIn.setOnClickListener(v -> SignInActivity.socialSignIn(this, binding.progressBar, "google"));
        binding.fbButton.setOnClickListener(v -> SignInActivity.socialSignIn(this, binding.progressBar, "facebook"));
        binding.fbSignIn.setOnClickListener(v -> SignInActivity.socialSignIn(this, binding.progressBar, "facebook"));
    }

    private void signUp() {
        String name = text(binding.name);
        String email = text(binding.email);
        String phone = text(binding.number);
        String username = text(binding.username);
        // The password is kept untrimmed; every other field goes through text, which trims it.
        String password = binding.password.getText() == null ? "" : binding.password.getText().toString();
        // One toast covers any empty field; the email and phone formats are not checked here.
        if (name.isEmpty() || email.isEmpty() || phone.isEmpty() || username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, getString(R.string.fill_all_fields), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AppUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        // String.valueOf turns a missing spinner selection into the text "null" instead of
        // throwing.
        String state = String.valueOf(binding.stateSpinner.getSelectedItem());
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getApi().postSignUp(email, password, phone, name, username, state, "", SignInActivity.deviceId(this))
                .enqueue(new Callback<SignUpResponse>() {
                    @Override
                    public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                        binding.progressBar.setVisibility(View.GONE);
                        SignUpResponse body = response.body();
                        if (body == null) {
                            Toast.makeText(SignUpActivity.this, getString(R.string.no_response_from_server_try_again_later), Toast.LENGTH_SHORT).show();
                        } else if (body.getError() != null && body.getError() == 200) {
                            showOtpDialog(email);
                        } else {
                            Toast.makeText(SignUpActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SignUpResponse> call, Throwable t) {
                        Timber.e(t);
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(SignUpActivity.this, getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void showOtpDialog(String email) {
        DialogOtpCheckBinding otpBinding = DialogOtpCheckBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(otpBinding.getRoot());
        // Back presses and outside taps cannot close the dialog; only the cancel button or a
        // verified code does.
        dialog.setCancelable(false);
        otpBinding.txtOtpNumber.setText(getString(R.string.otp_message_email_phone));
        otpBinding.timer.setVisibility(View.GONE);
        otpBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        otpBinding.otpSubmit.setOnClickListener(v -> {
            String otp = otpBinding.otpView.getOTP();
            // An empty OTP repeats the prompt as a toast and sends nothing.
            if (otp.isEmpty()) {
                Toast.makeText(this, getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show();
                return;
            }
            RetrofitClient.getInstance().getApi().verifySignUp(email, otp).enqueue(new Callback<SignUpResponse>() {
                @Override
                public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                    SignUpResponse body = response.body();
                    // On a wrong code or a server error the dialog stays open so the user can try
                    // again.
                    if (body != null && body.getError() != null && body.getError() == 200 && body.getData() != null) {
                        dialog.dismiss();
                        SignInActivity.startSession(SignUpActivity.this, body.getData());
                    } else {
                        Toast.makeText(SignUpActivity.this, body == null ? getString(R.string.server_error) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<SignUpResponse> call, Throwable t) {
                    Timber.e(t);
                    // A network failure also keeps the dialog open for another attempt.
                    Toast.makeText(SignUpActivity.this, getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
                }
            });
        });
        dialog.show();
    }

    /**
     * Trims a field's text; used for every field except the password.
     */
    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
