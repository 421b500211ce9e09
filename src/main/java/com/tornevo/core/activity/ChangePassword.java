/*
 * Final step of the password reset flow. It takes the account email from the intent, asks for the
 * new password twice and sends it to the server. The button handler checks the input locally and
 * only then calls changePassword. changePassword checks for a network, blocks the screen with a
 * progress dialog and closes the activity once the server accepts the change, showing the server's
 * message. Every failure leaves the user on this screen with a toast so they can try again.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.communication.UpdateNameResponse;
import com.tornevo.core.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends CustomAppCompatActivity {
    private static final String TAG = "ChangePassword";
    /**
     * Holds the "userEmail" extra that ForgotPassword sets after the OTP is verified; it is the
     * only account identifier sent with the new password.
     */
    private String userEmail;
    private EditText newPassword;
    private EditText confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the password fields out of screenshots, recordings and the recent-apps
        // thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_change_password);

        Intent intent = getIntent();
        userEmail = intent.getStringExtra("userEmail");

        TextView   backBtn = findViewById(R.id.reset_pass_back);
        newPassword = findViewById(R.id.reset_pass_new_pass);
        confirmPassword = findViewById(R.id.reset_pass_confirm_pass);
        Button changePass = findViewById(R.id.change_password);

        changePass.setOnClickListener(view -> {
            // Both values are trimmed, so leading or trailing spaces never become part of the
            // password, and a field holding only spaces counts as empty.
            String newPass = newPassword.getText().toString().trim();
            String confirmPass = confirmPassword.getText().toString().trim();
            if(newPass.isEmpty()){
                Toast.makeText(ChangePassword.this, getResources().getString(R.string.enter_new_password), Toast.LENGTH_SHORT).show();
                return;
            }
            if(confirmPass.isEmpty()){
                Toast.makeText(ChangePassword.this, getResources().getString(R.string.please_confirm_password), Toast.LENGTH_SHORT).show();
                return;
            }
            // The checks run in order: empty new password, empty confirmation, then mismatch. The
            // first failure shows its toast and stops; for example, "abc" and "abd" give the
            // not-matching message.
            if(!newPass.equals(confirmPass)){
                Toast.makeText(ChangePassword.this, getResources().getString(R.string.password_not_matching), Toast.LENGTH_SHORT).show();
                return;
            }
            changePassword(newPass);
        });


        //onBack Button Pressed
        backBtn.setOnClickListener(v -> onBackPressed());
    }

    private void changePassword(String newPass) {
        if(isInternet()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getResources().getString(R.string.please_wait_));
            progressDialog.setMessage(getResources().getString(R.string.changing_password));
            // Made non-cancelable so the user cannot dismiss it and submit again while the request
            // is in flight; every callback branch dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Only the email and the new password are sent; of the response, only the message is
            // read here.
            RetrofitClient.getInstance().getApi().changePassword(userEmail, newPass).enqueue(new Callback<UpdateNameResponse>() {
                @Override
                public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        Toast.makeText(ChangePassword.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Closing returns to whatever lies below in the back stack, since
                        // ForgotPassword finished itself when it opened this screen.
                        finish();
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(ChangePassword.this, getResources().getString(R.string.no_response_from_server_try_again_later), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(ChangePassword.this, getResources().getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(ChangePassword.this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Returns true whenever the system reports any active network, without checking that network's
     * connected state, so a request can still end in onFailure.
     */
    private Boolean isInternet(){
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null;
    }
}
