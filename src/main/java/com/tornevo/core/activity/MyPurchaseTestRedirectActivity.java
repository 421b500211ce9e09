/*
 * Passes the "testid" extra to TestTitlePurchaseFragment as its only argument and shows that
 * fragment in R.id.setting_fragment_container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityMyPurchaseTestRedirectBinding;
import com.tornevo.core.fragment.TestTitlePurchaseFragment;

/** A purchased test series' tests, opened from my purchases. */
public class MyPurchaseTestRedirectActivity extends TestSeriesHostActivity {
    private ActivityMyPurchaseTestRedirectBinding binding;
    private String courseId;
    private String testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyPurchaseTestRedirectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        courseId = getIntent().getStringExtra("courseid");
        testId = getIntent().getStringExtra("testid");

        // After a recreation the fragment manager restores the fragment with its saved arguments,
        // so a new one is added only on the first start.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // Only the test id reaches the fragment, and a missing extra is passed on as null.
            arguments.putString("testid", testId);
            TestTitlePurchaseFragment fragment = new TestTitlePurchaseFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.setting_fragment_container, fragment).commit();
        }
    }
}
