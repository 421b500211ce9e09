/*
 * First half of the password reset flow, shown as two panels on one screen: an email-or-phone
 * panel and an OTP panel. Sending the identifier calls checkEmailForOTP, which switches to the OTP
 * panel and shows the server's message when the body status is 200. Verifying calls verifyOTPFunc,
 * which on status 200 opens ChangePassword with the same identifier and finishes this activity.
 * Both network methods share the identifier field, the message text and the panel visibility. The
 * back button returns to the email panel first and leaves the screen only from there.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.communication.UpdateNameResponse;
import com.tornevo.core.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPassword extends CustomAppCompatActivity {
    private static final String TAG = "ForgotPassword";
    /**
     * emailId keeps its text while hidden behind the OTP panel, and verifyOTPFunc reads it again,
     * so the OTP is checked against the identifier that requested it unless the user goes back and
     * edits it.
     */
    EditText emailId, otp;
    TextView otpMsg;
    Button sendOTP, verifyOTP;
    TextView backBtn;

    LinearLayout checkEmail, otpLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_forgot_password);

         emailId = findViewById(R.id.forgot_pass_email);
         sendOTP = findViewById(R.id.send_otp);
         backBtn = findViewById(R.id.forgot_pass_back);
         checkEmail = findViewById(R.id.checkEmailLayout);
         otpMsg = findViewById(R.id.otp_message);
         // Starting state: only the email panel shows, with no message.
         otpMsg.setVisibility(View.GONE);
         otpLayout = findViewById(R.id.otpLayout);
         checkEmail.setVisibility(View.VISIBLE);
         otpLayout.setVisibility(View.GONE);
         otp = findViewById(R.id.forgot_pass_otp);
         verifyOTP = findViewById(R.id.verify_otp);

        //On Send OTP Button Clicked
        sendOTP.setOnClickListener(view -> {
            // Only empty text is rejected here; a value of only spaces passes this check and is
            // trimmed to empty before it is sent.
            if(emailId.getText().toString().isEmpty()){
                Toast.makeText(ForgotPassword.this, getResources().getString(R.string.please_enter_email_id_or_phn), Toast.LENGTH_SHORT).show();
                return;
            }
            checkEmailForOTP();
        });

        //onBack Button Pressed
        backBtn.setOnClickListener(v -> {
            // While the OTP panel is shown, back returns to the email panel without leaving, for
            // example to correct a mistyped address; from the email panel it behaves like the
            // system back.
            if(otpLayout.getVisibility()==View.VISIBLE) {
                otpLayout.setVisibility(View.GONE);
                checkEmail.setVisibility(View.VISIBLE);
            } else {
                onBackPressed();
            }
        });

        verifyOTP.setOnClickListener(v -> {
            // Unlike the email, the OTP code is sent without trimming.
            String otpCode = otp.getText().toString();
            if(otpCode.isEmpty()) {
                Toast.makeText(ForgotPassword.this, getResources().getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show();
                return;
            }
            verifyOTPFunc(otpCode);
        });
    }

    private void verifyOTPFunc(String otpCode) {
        // Hides any earlier server message so an old one is not left beside the new result.
        otpMsg.setVisibility(View.GONE);
        if(isInternet()){
            String userEmail = emailId.getText().toString().trim();

            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getResources().getString(R.string.please_wait_));
            progressDialog.setMessage(getResources().getString(R.string.verifying_otp));
            progressDialog.setCancelable(false);
            progressDialog.show();

            RetrofitClient.getInstance().getApi().verifyOTP(userEmail, otpCode).enqueue(new Callback<UpdateNameResponse>() {
                @Override
                public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                    if (response.isSuccessful()) {
                        // Success needs two things: an HTTP 2xx from isSuccessful and a status of
                        // 200 inside the body. A 2xx with any other status counts as a rejected
                        // code, and its message is shown on the OTP panel.
                        if(response.body().getStatus()==200) {
                            progressDialog.dismiss();
                            Intent intent = new Intent(getBaseContext(), ChangePassword.class);
                            // ChangePassword reads this extra as the account to update, so the key
                            // must match on both sides.
                            intent.putExtra("userEmail", userEmail);
                            startActivity(intent);
                            finish();
                            checkEmail.setVisibility(View.VISIBLE);
                            otpLayout.setVisibility(View.GONE);
                        } else {
                            progressDialog.dismiss();
                            otpMsg.setText(response.body().getMessage());
                            otpMsg.setVisibility(View.VISIBLE);
                            checkEmail.setVisibility(View.GONE);
                            otpLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(ForgotPassword.this, getResources().getString(R.string.no_response_from_server_try_again_later), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(ForgotPassword.this, getResources().getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
                    Log.e("Error", t.toString());
                    // On a network failure the OTP panel stays up, so the user can retry the same
                    // code without asking for a new one.
                    checkEmail.setVisibility(View.GONE);
                    otpLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            Toast.makeText(ForgotPassword.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }
    // Checking the email and requesting an OTP for it
    private void checkEmailForOTP() {
        otpMsg.setVisibility(View.GONE);
        if(isInternet()){
            String email = emailId.getText().toString().trim();
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getResources().getString(R.string.please_wait_));
            progressDialog.setMessage(getResources().getString(R.string.sending_otp));
            progressDialog.setCancelable(false);
            progressDialog.show();

            RetrofitClient.getInstance().getApi().checkEmailForResetPassword(email).enqueue(new Callback<UpdateNameResponse>() {
                @Override
                public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                    if (response.isSuccessful()) {
                        // On status 200 the server's message is shown above the OTP field; any
                        // other status keeps the email panel and shows the message as a toast.
                        if(response.body().getStatus()==200) {
                            progressDialog.dismiss();
                            otpMsg.setText(response.body().getMessage());
                            otpMsg.setVisibility(View.VISIBLE);
                            checkEmail.setVisibility(View.GONE);
                            otpLayout.setVisibility(View.VISIBLE);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(ForgotPassword.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            checkEmail.setVisibility(View.VISIBLE);
                            otpLayout.setVisibility(View.GONE);
                        }
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(ForgotPassword.this, getResources().getString(R.string.no_response_from_server_try_again_later), Toast.LENGTH_LONG).show();
                        checkEmail.setVisibility(View.VISIBLE);
                        otpLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(ForgotPassword.this, getResources().getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
                    checkEmail.setVisibility(View.VISIBLE);
                    otpLayout.setVisibility(View.GONE);
                }
            });
        } else {
            Toast.makeText(ForgotPassword.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The same check as in ChangePassword: any reported active network counts as online.
     */
    private Boolean isInternet(){
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null;
    }
}
