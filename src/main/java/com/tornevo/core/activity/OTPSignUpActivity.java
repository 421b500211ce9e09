/*
 * Collects the name, phone and selected state and sends them with updateProfileThroughOTP, under
 * the user id stored in LoginManager when the OTP check saved the session. On status 200 the name
 * and number are also written to LoginManager and the main screen opens as a new task. The social
 * buttons instead hand over to SignInActivity.socialSignIn, together with this screen's progress
 * bar.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityOTPSignUpBinding;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * A new OTP user's profile: name, phone (extra "phone") and state, then the main screen.
 */
public class OTPSignUpActivity extends CustomAppCompatActivity {

    private ActivityOTPSignUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOTPSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The progress bar starts hidden and shows only while a request is running.
        binding.progressBar.setVisibility(View.GONE);
        // The number is prefilled from the extra but stays editable, and the field's value at
        // submit time is what gets sent.
        binding.number.setText(getIntent().getStringExtra("phone"));
        binding.backLayout.setOnClickListener(v -> finish());
        binding.login.setOnClickListener(v -> finish());
        binding.register.setOnClickListener(v -> register());
        binding.googleSignIn.setOnClickListener(v -> SignInActivity.socialSignIn(this, binding.progressBar, "google"));
        // Both Facebook controls start the same social sign-in.
        binding.fbButton.setOnClickListener(v -> SignInActivity.socialSignIn(this, binding.progressBar, "facebook"));
        binding.fbSignIn.setOnClickListener(v -> SignInActivity.socialSignIn(this, binding.progressBar, "facebook"));
    }

    private void register() {
        String name = binding.name.getText().toString().trim();
        String phone = binding.number.getText().toString().trim();
        // Name and phone must both be non-empty after trimming, and the state is not checked.
        if (name.isEmpty() || phone.isEmpty()) {
            Toast.makeText(this, getString(R.string.fill_all_fields), Toast.LENGTH_SHORT).show();
            return;
        }
        LoginManager loginManager = new LoginManager(this);
        // String.valueOf turns a missing spinner selection into the text "null" instead of
        // throwing.
        String state = String.valueOf(binding.stateSpinner.getSelectedItem());
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getApi()
                .updateProfileThroughOTP(AppUtil.getHeadersWithAuth(), loginManager.getuserid(), name, phone, state)
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        binding.progressBar.setVisibility(View.GONE);
                        StatusResponseModel body = response.body();
                        if (body != null && body.getStatus() != null && body.getStatus() == 200) {
                            // The local name and number are updated only after the server accepts
                            // them, so a failed update leaves them unchanged.
                            loginManager.setname(name);
                            loginManager.setNumber(phone);
                            Intent intent = new Intent(OTPSignUpActivity.this, MainActivity.class);
                            // Clearing the task removes this screen and the sign-in screens behind
                            // it, so back from the main screen does not return here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(OTPSignUpActivity.this, body == null ? getString(R.string.server_error) : body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        Timber.e(t);
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(OTPSignUpActivity.this, getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
                    }
                });
    }
}
