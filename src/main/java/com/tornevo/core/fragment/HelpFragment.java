/*
 * Collects a help request on MyHelpActivity: the name, email and phone come pre-filled from
 * LoginManager, the issue type from a spinner, the problem text, and an optional picked photo.
 * submit stops at the first empty required field and otherwise sends everything through Api.help.
 * When the body status is 200 it asks the host to reload its help list and pops this form. A photo
 * picked through the system content picker returns in onActivityResult, is read whole into memory
 * and kept as a Base64 string.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.tornevo.core.R;
import com.tornevo.core.activity.MyHelpActivity;
import com.tornevo.core.databinding.FragmentHelpBinding;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The help form on MyHelpActivity: name, email, phone, the kind of issue, the problem and an
 * optional photo, sent through help; name, email, phone and problem are required.
 */
public class HelpFragment extends Fragment {

    public static final String TAG = "HelpFragment";
    /**
     * Sent with the picker intent and compared in onActivityResult to recognize the result of that
     * pick.
     */
    private static final int PICK_PHOTO = 11;
    private FragmentHelpBinding binding;
    /**
     * Holds the Base64 text of the last picked image. It is sent exactly as it is, so without a
     * pick the initial value goes out.
     */
    private String photo = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHelpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoginManager loginManager = new LoginManager(getContext());
        binding.name.setText(loginManager.getname());
        binding.email.setText(loginManager.getEmailid());
        binding.phone.setText(loginManager.getnumber());
        // The issue choices come from the help_issues string array; the selected entry's text is
        // what gets sent.
        binding.issueSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.help_issues)));
        binding.uploadImage.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO));
        binding.submitIssue.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Fields are checked in this order, and only the first empty one is marked before
        // returning, so at most one error shows at a time.
        for (EditText field : new EditText[]{binding.name, binding.email, binding.phone, binding.problem}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.required_field));
                Toast.makeText(getContext(), R.string.required_field, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        AppUtil.hideKeyboard(requireActivity());
        // Arguments go in the order the help call expects: email, problem, phone, issue, name,
        // photo.
        RetrofitClient.getInstance().getApi().help(AppUtil.getHeadersWithAuth(), binding.email.getText().toString().trim(),
                binding.problem.getText().toString().trim(), binding.phone.getText().toString().trim(),
                binding.issueSpinner.getSelectedItem().toString(), binding.name.getText().toString().trim(), photo)
                .enqueue(new Callback<HelpResponseModel>() {
                    @Override
                    public void onResponse(Call<HelpResponseModel> call, Response<HelpResponseModel> response) {
                        // A reply after the fragment is detached is dropped, because the toast and
                        // the host cast need an activity.
                        if (getActivity() == null) return;
                        if (response.body() != null && response.body().getMessage() != null) {
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        // Comparing from the constant side means a null status counts as not
                        // successful instead of throwing.
                        if (response.body() != null && Integer.valueOf(200).equals(response.body().getStatus())) {
                            ((MyHelpActivity) getActivity()).fetchUserHelp();
                            getParentFragmentManager().popBackStack();
                        }
                    }

                    @Override
                    public void onFailure(Call<HelpResponseModel> call, Throwable t) {
                        Timber.e(t);
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks, and results that carry no URI.
        if (requestCode != PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            // NO_WRAP keeps the encoded string on one line, without inserted line breaks.
            photo = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            // The preview is loaded from the URI, not from the copied bytes.
            Glide.with(this).load(data.getData()).into(binding.newImage);
        } catch (IOException e) {
            // When reading fails, `photo` keeps its previous value and no preview is shown.
            Timber.e(e);
        }
    }
}
