/*
 * Checks the entered phone number and calls requestOtp, whose success opens
 * OTPAuthenticationActivity with that number. requestOtp is shared with the OTP check screen,
 * which uses it to resend. It shows the base activity's wait dialog, posts the request and runs
 * the given callback only on status 200, so each caller decides what success leads to. Both back
 * controls just finish, returning to the screen that opened this one.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityOTPSignInBinding;
import com.tornevo.core.model.OTPRequestResponse;
import com.tornevo.core.retrofit.RetrofitClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * OTP sign-in: asks the server to send an OTP to the phone number, then opens the OTP check.
 */
public class OTPSignInActivity extends CustomAppCompatActivity {

    private ActivityOTPSignInBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOTPSignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backLayout.setOnClickListener(v -> finish());
        binding.loginUsingPassword.setOnClickListener(v -> finish());
        binding.sendOtp.setOnClickListener(v -> sendOtp());
    }

    private void sendOtp() {
        // Trimming keeps surrounding spaces from counting toward the length check.
        String phone = binding.phoneNumber.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_SHORT).show();
            return;
        }
        // An entry of exactly ten characters passes, while one of 11 characters, such as a leading
        // 0 plus ten digits, is rejected.
        if (phone.length() != 10) {
            Toast.makeText(this, getString(R.string.please_enter_10_digit_number), Toast.LENGTH_SHORT).show();
            return;
        }
        requestOtp(this, phone, () -> {
            Intent intent = new Intent(this, OTPAuthenticationActivity.class);
            intent.putExtra("phone", phone);
            startActivity(intent);
        });
    }

    /** Asks the server to send an OTP to the phone; on success runs next. */
    static void requestOtp(CustomAppCompatActivity activity, String phone, Runnable next) {
        activity.showPleaseWaitDialog();
        // The request goes with an empty header map, since the user is not signed in at this
        // point.
        RetrofitClient.getInstance().getApi().requestOTP(new HashMap<>(), phone).enqueue(new Callback<OTPRequestResponse>() {
            @Override
            public void onResponse(Call<OTPRequestResponse> call, Response<OTPRequestResponse> response) {
                // The dialog is dismissed before either outcome is handled, and onFailure
                // dismisses it too, so it never stays open.
                activity.dismissPleaseWaitDialog();
                OTPRequestResponse body = response.body();
                // Status is checked for null before unboxing. Any other status shows the server's
                // message, or server_error when Retrofit gives no body, as for a non-2xx reply.
                if (body != null && body.getStatus() != null && body.getStatus() == 200) {
                    next.run();
                } else {
                    Toast.makeText(activity, body == null ? activity.getString(R.string.server_error) : body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OTPRequestResponse> call, Throwable t) {
                Timber.e(t);
                activity.dismissPleaseWaitDialog();
                Toast.makeText(activity, activity.getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
            }
        });
    }
}
