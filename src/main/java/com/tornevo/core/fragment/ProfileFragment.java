/*
 * Shows a profile form filled in from the name and number that LoginManager returns, and sends
 * edits to the server through the Retrofit API's updateProfile call. The header map is built once
 * when the view is created, from the user ID and token, and the submit listener captures it. So
 * every request made from this view uses those same values. On submit, the code checks for a
 * network first, then rejects a blank name or number, then shows a progress dialog while the
 * request runs. A successful reply that has a body writes the new values back to LoginManager and
 * replaces the settings container with GeneralFragment.
 */
package com.tornevo.core.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {
    /**
     * Name and number inputs. Their text is read for the blank checks, for the request, and again
     * when the reply arrives, to save the values locally.
     */
    EditText name,number;
    Button submit;
    SwipeRefreshLayout gRefresh;
    RelativeLayout noInternet;
    LoginManager loginManager;
    LinearLayout layout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        // Built with the fragment's context. It supplies the values that prefill the form and the
        // user ID and token for the request headers.
        loginManager = new LoginManager(getContext());

        name = view.findViewById(R.id.general_name);
        number = view.findViewById(R.id.general_mobile_no);
        submit = view.findViewById(R.id.submit);
        gRefresh = view.findViewById(R.id.general_refresh);
        layout = view.findViewById(R.id.layout);
        noInternet = view.findViewById(R.id.general_no_internet);

        name.setText(loginManager.getname());
        number.setText(loginManager.getnumber());

        // Filled once per view creation and captured by the click listener below, so a token that
        // changes later is not seen by this form's requests.
        Map<String, String> headers = new HashMap<>();
        headers.put("User-ID", loginManager.getuserid());
        headers.put("Authorization", loginManager.gettoken());

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no active network, only the alert dialog below is shown and neither field
                // is checked.
                if (isInternet()) {
                    LoginManager loginManager = new LoginManager(getContext());
                    // Only an empty string is rejected. The text is not trimmed, so a name made
                    // only of spaces passes.
                    if(name.getText().toString().isEmpty()){
                        Toast.makeText(getActivity(), "Your Name cannot be blank",Toast.LENGTH_SHORT).show();

                    }else if(number.getText().toString().isEmpty()){
                        Toast.makeText(getActivity(), "Your Phone Number cannot be blank",Toast.LENGTH_SHORT).show();

                    }else{
                        // Shown before the call is queued and dismissed in both callbacks, so it
                        // stays up until a reply or a failure arrives.
                        ProgressDialog progressDialog = new ProgressDialog(getActivity());
                        progressDialog.setTitle("Updating Profile");
                        progressDialog.setMessage("Please wait...");
                        progressDialog.show();
                        // The call takes the header map, the user ID and the current field texts.
                        // enqueue runs it in the background and delivers the result to the
                        // callback on the main thread.
                        RetrofitClient.getInstance().getApi()
                                .updateProfile(headers,loginManager.getuserid(),name.getText().toString(),number.getText().toString())
                                .enqueue(new Callback<StatusResponseModel>() {
                                    @Override
                                    public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                                        // isSuccessful is true for HTTP 2xx. A 2xx reply with a
                                        // null body saves nothing and shows nothing; it only
                                        // dismisses the dialog.
                                        if(response.isSuccessful()){
                                            if(response.body() != null){
                                                // The fields are read again at reply time, so any
                                                // text typed while the request was in flight is what
                                                // gets saved.
                                                loginManager.setname(name.getText().toString());
                                                loginManager.setNumber(number.getText().toString());
                                                // getActivity() is null once the fragment is
                                                // detached. In that case the values are still saved
                                                // locally, but there is no toast and no navigation.
                                                if (getActivity() != null) {
                                                    Toast.makeText(getActivity(),response.body().getMessage(),Toast.LENGTH_LONG).show();
                                                    // Pops the top back-stack entry, then commits a new
                                                    // transaction that puts a fresh GeneralFragment in
                                                    // the settings container and records it on the back
                                                    // stack under the name GeneralFragment.
                                                    getActivity().getSupportFragmentManager().popBackStack();
                                                    getActivity().getSupportFragmentManager().beginTransaction()
                                                            .addToBackStack("GeneralFragment")
                                                            .replace(R.id.setting_fragment_container, new GeneralFragment())
                                                            .commit();
                                                }
                                            }

                                        }else{
                                            // Reached for any non-2xx status. The toast shows the
                                            // string form of the error body object.
                                            Toast.makeText(getActivity(),"error "+response.errorBody().toString(),Toast.LENGTH_SHORT).show();
                                        }
                                        // Runs after both branches above, so the dialog closes on
                                        // every HTTP reply.
                                        progressDialog.dismiss();
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                                        // Called when no HTTP reply was obtained, or when the
                                        // reply could not be turned into StatusResponseModel. The
                                        // dialog closes and the throwable's message is shown.
                                        progressDialog.dismiss();
                                        Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_SHORT).show();

                                    }
                                });

                    }
                } else {
                    // The dialog can be cancelled with back or an outside tap, and Ok simply
                    // dismisses it. The user has to tap submit again to retry.
                    AlertDialog.Builder builder = new AlertDialog.Builder((getActivity()));
                    builder.setMessage("No Internet Connection");
                    builder.setCancelable(true).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }


            }
        });

        return view;
    }

    /**
     * Returns true whenever the ConnectivityManager reports any active network record; whether
     * that network is actually connected is not checked. requireNonNull throws
     * NullPointerException when the fragment has no activity.
     */
    private Boolean isInternet() {
        return ((ConnectivityManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() != null;
    }
}
