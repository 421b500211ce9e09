package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTestBinding;
import com.tornevo.core.fragment.ResultFragment;
import com.tornevo.core.fragment.TestTermsFragment;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;

/**
 * The test selected in TestSeriesViewModel, in the mode set there: a new attempt (mode 1) opens
 * with the test's terms, a completed paper (mode 3) shows its result. Answering the questions is
 * not part of this build yet.
 */
public class TestActivity extends CustomAppCompatActivity {
    private ActivityTestBinding binding;
    private boolean isDeepLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);

        TestSeriesViewModel testSeriesViewModel = ViewModelProviders.of(this).get(TestSeriesViewModel.class);
        TestTitleModel testTitleModel = testSeriesViewModel.getSelectedTestTitle();
        ViewModelProviders.of(this).get(TestViewModel.class).setSelectedTestTitle(testTitleModel);
        if (savedInstanceState == null && testSeriesViewModel.getTestMode() == 3 && testSeriesViewModel.isTestAttemptPresent(testTitleModel)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.test_fragment_container, new ResultFragment(testSeriesViewModel.getTestAttemptPresent(testTitleModel), new ArrayList<>(), new ArrayList<>()))
                    .commit();
        } else if (savedInstanceState == null && testSeriesViewModel.getTestMode() == 1) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.test_fragment_container, new TestTermsFragment())
                    .commit();
        }
    }

    /** The user agreed to the terms: they close, and the test is shown. */
    public void killFragment() {
        Fragment terms = getSupportFragmentManager().findFragmentById(R.id.test_fragment_container);
        if (terms instanceof TestTermsFragment) {
            getSupportFragmentManager().beginTransaction().remove(terms).commit();
        }
    }
}
