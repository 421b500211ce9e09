/*
 * Checks the OTP typed for the number in the "phone" extra with verifyOTP. It treats the reply as
 * a success only when the error field holds 200 and user data is present. A countdown of 30
 * seconds hides the resend control. After it ends, resend asks OTPSignInActivity.requestOtp for a
 * new code, and that call restarts the countdown on success. The timer is kept in a field so
 * onDestroy can cancel it.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.communication.OTPSignInResponse;
import com.tornevo.core.databinding.ActivityOTPAuthenticationBinding;
import com.tornevo.core.model.SignupModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The OTP check of OTP sign-in (extra "phone"): a known user is signed in; a new one, who has no
 * name yet, goes on to complete the profile. The OTP can be sent again once the counter ends.
 */
public class OTPAuthenticationActivity extends CustomAppCompatActivity {

    private ActivityOTPAuthenticationBinding binding;
    private String phone;
    /**
     * This holds the most recently started countdown, and it is the one onDestroy cancels.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOTPAuthenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        phone = getIntent().getStringExtra("phone");
        binding.confirmText.setText(getString(R.string.otp_message));
        binding.backLayout.setOnClickListener(v -> finish());
        binding.confirmOtp.setOnClickListener(v -> verify());
        // requestOtp runs startCounter only when the server answers with status 200, so a failed
        // resend leaves the resend control showing.
        binding.resend.setOnClickListener(v -> OTPSignInActivity.requestOtp(this, phone, this::startCounter));
        startCounter();
    }

    private void startCounter() {
        binding.resendLayout.setVisibility(View.GONE);
        binding.counterLayout.setVisibility(View.VISIBLE);
        // The countdown runs for 30000 ms with a tick every 1000 ms, and it shows whole seconds
        // left: 29999 ms remaining shows 29.
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.counter.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.counterLayout.setVisibility(View.GONE);
                binding.resendLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void verify() {
        String otp = binding.otpView.getOTP();
        // Only an empty entry is rejected here, and any other length goes to the server to judge.
        if (otp.isEmpty()) {
            Toast.makeText(this, getString(R.string.otp_message), Toast.LENGTH_SHORT).show();
            return;
        }
        showPleaseWaitDialog();
        // The request goes with an empty header map instead of getHeadersWithAuth, since no
        // session is stored yet.
        RetrofitClient.getInstance().getApi().verifyOTP(new HashMap<>(), phone, otp).enqueue(new Callback<OTPSignInResponse>() {
            @Override
            public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                dismissPleaseWaitDialog();
                OTPSignInResponse body = response.body();
                // The null checks come before the comparison so unboxing the Integer cannot throw.
                // A body with error 400 shows its message, and a missing body shows server_error.
                if (body == null || body.getError() == null || body.getError() != 200 || body.getData() == null) {
                    Toast.makeText(OTPAuthenticationActivity.this, body == null ? getString(R.string.server_error) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                SignupModel user = body.getData();
                // A null or empty name marks a new user. The session is stored first because
                // OTPSignUpActivity reads the user id from LoginManager for its profile update.
                if (AppUtil.isNullOrEmpty(user.getName())) {
                    new LoginManager(OTPAuthenticationActivity.this).createLoginSession(user);
                    startActivity(new Intent(OTPAuthenticationActivity.this, OTPSignUpActivity.class).putExtra("phone", phone));
                    finish();
                } else {
                    SignInActivity.startSession(OTPAuthenticationActivity.this, user);
                }
            }

            @Override
            public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                Timber.e(t);
                dismissPleaseWaitDialog();
                Toast.makeText(OTPAuthenticationActivity.this, getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
