/*
 * Starts with NewQuizTestSeriesFragment in R.id.dq_fragment_container. As the TestSeriesListener,
 * it swaps in QuizTestTitleFragment when a series is chosen. The title fragment gets no arguments
 * here, so the selection has to be stored before moveToTestTitleFragment is called.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityNewQuizTestSeriesBinding;
import com.tornevo.core.fragment.NewQuizTestSeriesFragment;
import com.tornevo.core.fragment.QuizTestTitleFragment;
import com.tornevo.core.listener.TestSeriesListener;

/** Quiz test series screen, opened from the home screen's quiz test series tile. */
public class NewQuizTestSeriesActivity extends TestSeriesHostActivity implements TestSeriesListener {
    private ActivityNewQuizTestSeriesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewQuizTestSeriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is skipped after a recreation so the restored fragment, and any title screen on the
        // back stack, stay as they were.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dq_fragment_container, new NewQuizTestSeriesFragment())
                    .commit();
        }
    }

    /** Shows the quiz test series selected in TestSeriesViewModel, in place of the list. */
    @Override
    public void moveToTestTitleFragment() {
        // The back stack entry lets back return to the series list, and the tag lets the title
        // fragment be looked up later.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.dq_fragment_container, new QuizTestTitleFragment(), QuizTestTitleFragment.TAG)
                .addToBackStack(null)
                .commit();
    }
}
