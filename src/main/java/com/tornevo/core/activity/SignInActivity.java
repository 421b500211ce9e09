/*
 * Signs a user in by password or through Google or Facebook, and shares its static session helpers
 * with the sign-up screen. Both paths post to the server with the device's ANDROID_ID. On a good
 * reply, each passes the returned user to startSession, which stores it through LoginManager and
 * replaces the whole task with MainActivity. The progress bar is shown while a request is in
 * flight and hidden on every reply or failure.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.communication.SignInResponse;
import com.tornevo.core.databinding.ActivitySignInBinding;
import com.tornevo.core.model.SignupModel;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.signin.SignInServiceStandIn;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Password sign-in, with the ways to the other sign-in screens: forgot password, sign up and OTP.
 */
public class SignInActivity extends CustomAppCompatActivity {

    private ActivitySignInBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressBar.setVisibility(View.GONE);
        binding.button1.setOnClickListener(v -> signIn());
        binding.textView.setOnClickListener(v -> startActivity(new Intent(this, ForgotPassword.class)));
        binding.signUp.setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
        binding.otpLogin.setOnClickListener(v -> startActivity(new Intent(this, OTPSignInActivity.class)));
        // Each service has two buttons that start the same flow.
        binding.googleSignIn.setOnClickListener(v -> socialSignIn(this, binding.progressBar, "google"));
        binding.signInButton.setOnClickListener(v -> socialSignIn(this, binding.progressBar, "google"));
        binding.fbButton.setOnClickListener(v -> socialSignIn(this, binding.progressBar, "facebook"));
        binding.fbSignIn.setOnClickListener(v -> socialSignIn(this, binding.progressBar, "facebook"));
    }

    private void signIn() {
        String email = binding.email.getText().toString().trim();
        // The password is not trimmed, unlike the email, so spaces are sent as typed; a null text
        // counts as empty.
        String password = binding.password.getText() == null ? "" : binding.password.getText().toString();
        if (email.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_enter_email_id_or_phn), Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
            return;
        }
        // The checks run in order (email, password, network), so only the first problem is
        // reported and no request is sent.
        if (!AppUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getApi().postLogin(email, password, "", deviceId(SignInActivity.this)).enqueue(new Callback<SignInResponse>() {
            @Override
            public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                SignInResponse body = response.body();
                if (body == null) {
                    Toast.makeText(SignInActivity.this, getString(R.string.no_response_from_server_try_again_later), Toast.LENGTH_SHORT).show();
                } else if (body.getError() != null && body.getError() == 200 && body.getData() != null) {
                    startSession(SignInActivity.this, body.getData());
                } else {
                    Toast.makeText(SignInActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SignInResponse> call, Throwable t) {
                Timber.e(t);
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(SignInActivity.this, getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Signs in through a sign-in service, then with the account it gave at the server (the sign-in
     * and sign-up screens' Google and Facebook buttons).
     */
    static void socialSignIn(Activity activity, View progressBar, String service) {
        // A null account shows the cancelled toast and sends nothing to the server.
        SignInServiceStandIn.Account account = SignInServiceStandIn.signIn(service);
        if (account == null) {
            Toast.makeText(activity, activity.getString(R.string.sign_in_cancelled), Toast.LENGTH_SHORT).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The account's name, uid and email go to the server together with the device id.
        RetrofitClient.getInstance().getApi().postSocialLogin(account.name, account.uid, deviceId(activity), "", "", account.email)
                .enqueue(new Callback<SocialSignInResponse>() {
                    @Override
                    public void onResponse(Call<SocialSignInResponse> call, Response<SocialSignInResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        SocialSignInResponse body = response.body();
                        // Unlike password sign-in, this reply is judged by getStatus rather than
                        // getError, which must equal 200 with data present.
                        if (body != null && body.getStatus() != null && body.getStatus() == 200 && body.getData() != null) {
                            startSession(activity, body.getData());
                        } else {
                            // A null body shows a generic server error instead of the server's
                            // message.
                            Toast.makeText(activity, body == null ? activity.getString(R.string.server_error) : body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SocialSignInResponse> call, Throwable t) {
                        Timber.e(t);
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, activity.getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /** Keeps the user the server signed in and opens the main screen in place of the sign-in ones. */
    static void startSession(Activity activity, SignupModel user) {
        // The session is stored before MainActivity is started.
        new LoginManager(activity).createLoginSession(user);
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so back from MainActivity cannot reach the
        // sign-in or sign-up screens; finish also closes the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Returns the platform's ANDROID_ID; the annotation silences the lint warning about hardware
     * identifiers.
     */
    @SuppressLint("HardwareIds")
    static String deviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}
