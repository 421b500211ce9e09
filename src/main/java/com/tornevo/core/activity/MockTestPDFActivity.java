/*
 * Shows the mock test PDF list by placing MockTestPDFFragment in R.id.fragment_container when the
 * activity is created for the first time.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityMockTestPDFBinding;
import com.tornevo.core.fragment.MockTestPDFFragment;

/** Mock test PDFs screen, opened from the home screen's mock test PDF tile. */
public class MockTestPDFActivity extends CustomAppCompatActivity {
    private ActivityMockTestPDFBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMockTestPDFBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This runs only on a fresh start, because after a recreation the fragment manager
        // restores the fragment itself and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MockTestPDFFragment()).commit();
        }
    }
}
