/*
 * Shows the download action for the subjective test selected on TestSubjectiveViewModel, and opens
 * its PDF in PdfViewerActivity with the url, the title and save_flag "1". On each resume it tells
 * the listener to select tab 0, taking the host activity as the listener when none was passed in.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.databinding.FragmentTestSubjectiveDownloadBinding;
import com.tornevo.core.listener.TestSubjectiveListener;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

public class TestSubjectiveDownloadFragment extends CustomFragment {
    private FragmentTestSubjectiveDownloadBinding binding;
    private TestSubjectiveViewModel testSubjectiveViewModel;
    private TestSubjectiveListener testSubjectiveListener;
    private TestSubjectiveActivity activity;

    /**
     * With the no-arg constructor the listener starts null, and onResume takes it from the host
     * when the host implements it. That happens when the system recreates the fragment this way.
     */
    public TestSubjectiveDownloadFragment() {
    }

    /**
     * Used when the caller supplies the listener directly; onResume then keeps it and does not
     * look at the host.
     */
    public TestSubjectiveDownloadFragment(TestSubjectiveListener subjectiveListener) {
        this.testSubjectiveListener = subjectiveListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTestSubjectiveDownloadBinding.inflate(inflater);

        testSubjectiveViewModel = ViewModelProviders.of(this).get(TestSubjectiveViewModel.class);
        // The host must be a TestSubjectiveActivity, or this cast throws ClassCastException.
        activity = ((TestSubjectiveActivity) getActivity());

        // The selected model is captured by the click handler, so its values are read only when
        // the button is tapped.
        setView(testSubjectiveViewModel.getSelectedTestSubjective());
        return binding.getRoot();
    }

    public void setView(TestSubjectiveModel testSubjectiveModel) {
        binding.action.setOnClickListener(view -> {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", testSubjectiveModel.getPdfUrl());
            intent.putExtra("title", testSubjectiveModel.getTitle());
            intent.putExtra("save_flag", "1");
            activity.startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (testSubjectiveListener == null && getActivity() instanceof TestSubjectiveListener) {
            testSubjectiveListener = (TestSubjectiveListener) getActivity();
        }
        // Runs on every resume, so returning to this fragment resets the tab position to 0 each
        // time.
        if (testSubjectiveListener != null) {
            testSubjectiveListener.setTabPosition(0);
        }
    }
}
