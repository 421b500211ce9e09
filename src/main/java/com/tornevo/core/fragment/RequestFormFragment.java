/*
 * Collects exam, subject, topic and comment text for a course request and submits it. The submit
 * button runs validateInputs, which either toasts the first empty field or hides the keyboard and
 * posts a RequestFormPostModel carrying the course id and LoginManager's user id through
 * RequestFormViewModel. When the view model reports success, postedSuccessfully shows its message,
 * clears the fields and pops this fragment off the back stack.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.databinding.RequestFormFragmentBinding;
import com.tornevo.core.listener.RequestFormListener;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.RequestFormViewModel;

public class RequestFormFragment extends CustomFragment implements RequestFormListener {

    public static final String TAG = "RequestFormFragment";

    // definitions
    private RequestFormFragmentBinding binding;

    private String courseID;
    private LoginManager loginManager;
    private RequestFormViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RequestFormFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires a courseid argument; it is sent unchanged with every request.
        courseID = getArguments().getString("courseid");
        loginManager = new LoginManager(getContext());
        viewModel = ViewModelProviders.of(this).get(RequestFormViewModel.class);
        binding.submitRequest.setOnClickListener(v -> validateInputs());
    }

    private void validateInputs(){
        // Fields are checked in the order exam, subject, topic, comment, and only the first empty
        // one is reported. Text made only of spaces counts as filled, since the check does not
        // trim.
        if(binding.requestFromExam.getText().toString().isEmpty() || binding.requestFromExam.getText().toString().length() == 0){
            setToast("Exam Field is Missing");
        }else if(binding.requestFromSubject.getText().toString().isEmpty() || binding.requestFromSubject.getText().toString().length() == 0){
            setToast("Subject Field is Missing");
        }else if(binding.requestFromTopic.getText().toString().isEmpty() || binding.requestFromTopic.getText().toString().length() == 0){
            setToast("Topic Field is Missing");
        } else if(binding.requestFromComment.getText().toString().isEmpty() || binding.requestFromComment.getText().toString().length() == 0){
            setToast("Comment Field is Missing");
        }else{
            AppUtil.hideKeyboard(getActivity());
            // The constructor takes course id, exam, comment, subject, topic and user id in that
            // order, with comment before subject and topic; keep this order if the model changes.
            viewModel.postRequest(this,
                    new RequestFormPostModel(courseID, binding.requestFromExam.getText().toString(),
                            binding.requestFromComment.getText().toString(),
                            binding.requestFromSubject.getText().toString(),
                            binding.requestFromTopic.getText().toString(),
                            loginManager.getuserid()));
        }
    }

    /**
     * Every message uses a long toast, including the success text from the view model.
     */
    private void setToast(String msg){
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void postedSuccessfully(String message) {
        setToast(message);
        clearFields(); // all textfields are cleared
        // The fields are cleared before the fragment leaves the back stack.
        getFragmentManager().popBackStack();
    }

    private void clearFields(){
        binding.requestFromExam.getText().clear();
        binding.requestFromTopic.getText().clear();
        binding.requestFromSubject.getText().clear();
        binding.requestFromComment.getText().clear();
    }

}
