package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTestBinding;
import com.tornevo.core.fragment.ResultFragment;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;

/**
 * The test selected in TestSeriesViewModel, in the mode set there: a completed paper (mode 3)
 * shows its result. Taking a test (modes 1 and 2) is not part of this build yet.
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
        if (savedInstanceState == null && testSeriesViewModel.getTestMode() == 3 && testSeriesViewModel.isTestAttemptPresent(testTitleModel)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.test_fragment_container, new ResultFragment(testSeriesViewModel.getTestAttemptPresent(testTitleModel), new ArrayList<>(), new ArrayList<>()))
                    .commit();
        }
    }
}
