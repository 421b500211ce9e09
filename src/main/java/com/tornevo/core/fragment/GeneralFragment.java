/*
 * Shows the signed-in user's name, username, email and phone as LoginManager stores them, and lets
 * the user change the password. A toggle shows or hides the password field and save button. Save
 * checks the input, the network and the stored email, and then calls changePassword while a
 * non-cancelable progress dialog is shown. Both callbacks dismiss the dialog first. UI updates are
 * skipped once the fragment is detached or binding has been cleared in onDestroyView.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.communication.UpdateNameResponse;
import com.tornevo.core.databinding.FragmentGeneralBinding;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The signed-in user's profile as stored by LoginManager, with ways to edit it (ProfileFragment)
 * and to set a new password through Api.changePassword.
 */
public class GeneralFragment extends Fragment {

    /**
     * Cleared in onDestroyView. The password callback checks it for null before touching any
     * views.
     */
    private FragmentGeneralBinding binding;
    /**
     * Created in onViewCreated. Both refresh and changePassword depend on it being set first.
     */
    private LoginManager loginManager;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public GeneralFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGeneralBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginManager = new LoginManager(requireContext());

        // The password form stays hidden until "update password" is tapped.
        binding.generalPassword.setVisibility(View.GONE);
        binding.generalSave.setVisibility(View.GONE);

        refresh();
        // GeneralResponse (getUserDetails) carries no fields, so a refresh re-reads the values
        // LoginManager keeps rather than asking the server.
        binding.generalRefresh.setOnRefreshListener(this::refresh);

        binding.updateProfile.setOnClickListener(v ->
                // The container belongs to the activity, so the activity's manager is used even
                // when this fragment is a page inside SettingFragment.
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.setting_fragment_container, new ProfileFragment())
                        .addToBackStack("ProfileFragment")
                        .commit());

        binding.updatePassword.setOnClickListener(v -> {
            // Tapping once shows the form and focuses the field. Tapping again hides it, and the
            // typed text is kept.
            boolean show = binding.generalPassword.getVisibility() != View.VISIBLE;
            binding.generalPassword.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.generalSave.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                binding.generalPassword.requestFocus();
            }
        });

        binding.generalSave.setOnClickListener(v -> {
            // A null Editable counts as empty. Trimming means input made only of spaces is
            // rejected as well.
            String password = binding.generalPassword.getText() == null
                    ? "" : binding.generalPassword.getText().toString().trim();
            if (password.isEmpty()) {
                Toast.makeText(getActivity(), getString(R.string.enter_new_password), Toast.LENGTH_SHORT).show();
                return;
            }
            changePassword(password);
        });
    }

    /** Shows the stored profile, and the no-internet view when there is no network. */
    private void refresh() {
        // The values are read from local storage synchronously, so the refresh spinner is cleared
        // again within this same call.
        binding.generalRefresh.setRefreshing(true);
        // The stored profile is filled in even when the no-internet banner is shown.
        binding.generalNoInternet.setVisibility(
                AppUtil.isNetworkAvailable(requireContext()) ? View.GONE : View.VISIBLE);
        binding.generalName.setText(loginManager.getname());
        binding.generalUserName.setText(loginManager.getusername());
        binding.generalEmailId.setText(loginManager.getEmailid());
        binding.generalMobileNo.setText(loginManager.getnumber());
        binding.generalRefresh.setRefreshing(false);
    }

    private void changePassword(String password) {
        // Checked before the dialog is created, so no dialog appears without a network.
        if (!AppUtil.isNetworkAvailable(requireContext())) {
            binding.generalNoInternet.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        binding.generalNoInternet.setVisibility(View.GONE);

        String email = loginManager.getEmailid();
        if (AppUtil.isNullOrEmpty(email)) {
            // The endpoint identifies the account by email only, so without one nothing is sent.
            Toast.makeText(getActivity(), getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
            return;
        }

        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(getString(R.string.please_wait_));
        progressDialog.setMessage(getString(R.string.changing_password));
        // Not cancelable, so the dialog can only be closed by one of the callbacks below.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Only the email and the new password are sent; this call has no auth headers.
        RetrofitClient.getInstance().getApi().changePassword(email, password)
                .enqueue(new Callback<UpdateNameResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull Response<UpdateNameResponse> response) {
                        // Dismissed before the isAdded check, so the dialog never stays on screen
                        // after the view is gone.
                        progressDialog.dismiss();
                        // The view may be gone by the time the reply arrives.
                        if (!isAdded() || binding == null) {
                            return;
                        }
                        UpdateNameResponse body = response.body();
                        if (response.isSuccessful() && body != null) {
                            // Only a body status of 200 clears and hides the form. With any other
                            // status the form stays open for another try, and the server's message
                            // is still shown.
                            if (body.getStatus() == 200) {
                                binding.generalPassword.setText("");
                                binding.generalPassword.setVisibility(View.GONE);
                                binding.generalSave.setVisibility(View.GONE);
                            }
                            String message = body.getMessage();
                            Toast.makeText(getActivity(),
                                    AppUtil.isNullOrEmpty(message) ? getString(R.string.server_error) : message,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // Covers a non-2xx HTTP reply and a successful reply with no body.
                            Timber.e("changePassword failed: %d", response.code());
                            Toast.makeText(getActivity(), getString(R.string.no_response_from_server_try_again_later), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdateNameResponse> call, @NonNull Throwable t) {
                        progressDialog.dismiss();
                        Timber.e(t);
                        // The toast needs an attached activity. The dialog has already been
                        // dismissed either way.
                        if (isAdded()) {
                            Toast.makeText(getActivity(), getString(R.string.server_response_failed), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views. A password reply that arrives later sees null here and returns
        // early.
        binding = null;
    }
}
