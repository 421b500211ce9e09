/*
 * Shows the result of a subjective test. It reads a result model from a ViewModel scoped to this
 * fragment and fills in the marks and the reformatted attempt and result dates. It shows up to
 * five section rows and a button that opens the result PDF in PdfViewerActivity. onCreateView
 * creates the binding before calling setView, which writes into it. onResume reports tab index 2
 * to a listener, using the host activity as the listener when none was passed to the constructor.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.databinding.FragmentTestSubjectiveResultBinding;
import com.tornevo.core.listener.TestSubjectiveListener;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestSubjectiveResultFragment extends Fragment {
    private FragmentTestSubjectiveResultBinding binding;
    private TestSubjectiveViewModel testSubjectiveViewModel;
    private TestSubjectiveListener testSubjectiveListener;
    /**
     * Host activity, cast in onCreateView, used as the Context and launcher for the PDF viewer
     * intent.
     */
    private TestSubjectiveActivity activity;

    public TestSubjectiveResultFragment() {

    }

    /**
     * The listener is held only in a field, so an instance made by the no-argument constructor has
     * none until onResume takes it from a host activity that implements it.
     */
    public TestSubjectiveResultFragment(TestSubjectiveListener testSubjectiveListener) {
        this.testSubjectiveListener = testSubjectiveListener;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = FragmentTestSubjectiveResultBinding.inflate(inflater, container, false);
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment rather than to its
        // activity, so the result read next comes from this fragment's own instance.
        this.testSubjectiveViewModel = ViewModelProviders.of(this).get(TestSubjectiveViewModel.class);
        // The cast requires the host to be a TestSubjectiveActivity; any other host throws
        // ClassCastException here.
        this.activity = (TestSubjectiveActivity) getActivity();

        setView(testSubjectiveViewModel.getTestSubjectiveResult());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is filled only if none was given, so a listener passed to the constructor
        // takes precedence over the host.
        if (testSubjectiveListener == null && getActivity() instanceof TestSubjectiveListener) {
            testSubjectiveListener = (TestSubjectiveListener) getActivity();
        }
        if (testSubjectiveListener != null) {
            testSubjectiveListener.setTabPosition(2);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setView(TestSubjectiveResultModel model) {
        // Both stored timestamps must match this pattern, where hh is the 12-hour field. The
        // output form dd MMM yyyy gives a two-digit day, the short month name in the default
        // locale and a four-digit year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        SimpleDateFormat requiredFormat = new SimpleDateFormat("dd MMM yyyy");
        String attemptedOn = "", resultDate = "";

        // Both strings are parsed before either is formatted, so a failure on either one leaves
        // both labels blank rather than showing a single date.
        try {
            Date date1 = simpleDateFormat.parse(model.getAttemptDatetime());
            Date date2 = simpleDateFormat.parse(model.getResultDatetime());

            attemptedOn = requiredFormat.format(date1);
            resultDate = requiredFormat.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        binding.marksObtained.setText(model.getMarksObtained());
        binding.attemptedOn.setText(attemptedOn);
        binding.resultDate.setText(resultDate);

        // Each of the five section rows follows the same rule: it is shown only when both its name
        // and its marks are non-empty, otherwise it is hidden. Setting GONE explicitly means a
        // repeated call never leaves an earlier row visible.
        if (AppUtil.isNullOrEmpty(model.getSection1Name()) || AppUtil.isNullOrEmpty(model.getSection1Marks())) {
            binding.sectionLayout1.setVisibility(View.GONE);
        } else {
            binding.sectionLayout1.setVisibility(View.VISIBLE);
            binding.sectionName1.setText(model.getSection1Name());
            binding.sectionMarks1.setText(model.getSection1Marks());
        }

        if (AppUtil.isNullOrEmpty(model.getSection2Name()) || AppUtil.isNullOrEmpty(model.getSection2Marks())) {
            binding.sectionLayout2.setVisibility(View.GONE);
        } else {
            binding.sectionLayout2.setVisibility(View.VISIBLE);
            binding.sectionName2.setText(model.getSection2Name());
            binding.sectionMarks2.setText(model.getSection2Marks());
        }

        if (AppUtil.isNullOrEmpty(model.getSection3Name()) || AppUtil.isNullOrEmpty(model.getSection3Marks())) {
            binding.sectionLayout3.setVisibility(View.GONE);
        } else {
            binding.sectionLayout3.setVisibility(View.VISIBLE);
            binding.sectionName3.setText(model.getSection3Name());
            binding.sectionMarks3.setText(model.getSection3Marks());
        }

        if (AppUtil.isNullOrEmpty(model.getSection4Name()) || AppUtil.isNullOrEmpty(model.getSection4Marks())) {
            binding.sectionLayout4.setVisibility(View.GONE);
        } else {
            binding.sectionLayout4.setVisibility(View.VISIBLE);
            binding.sectionName4.setText(model.getSection4Name());
            binding.sectionMarks4.setText(model.getSection4Marks());
        }

        if (AppUtil.isNullOrEmpty(model.getSection5Name()) || AppUtil.isNullOrEmpty(model.getSection5Marks())) {
            binding.sectionLayout5.setVisibility(View.GONE);
        } else {
            binding.sectionLayout5.setVisibility(View.VISIBLE);
            binding.sectionName5.setText(model.getSection5Name());
            binding.sectionMarks5.setText(model.getSection5Marks());
        }

        // With no PDF link the button is hidden and gets no click listener.
        if (AppUtil.isNullOrEmpty(model.getResultPdfLink())) {
            binding.viewResult.setVisibility(View.GONE);
        } else {
            binding.viewResult.setVisibility(View.VISIBLE);
            // The handler reads the selected test's title when clicked, not when setView runs, and
            // passes save_flag "1" to the viewer along with the link.
            binding.viewResult.setOnClickListener(view -> {
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", model.getResultPdfLink());
                intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                activity.startActivity(intent);
            });
        }
    }
}
