/*
 * Hosts the daily quiz by inflating its layout through view binding and placing a QuizCategory
 * fragment in dq_fragment_container, on the first creation only.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityDailyQuizBinding;
import com.tornevo.core.fragment.QuizCategory;

/** Daily quiz screen, opened from the home screen's daily quiz tile. */
public class DailyQuizActivity extends CustomAppCompatActivity {
    private ActivityDailyQuizBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragment manager restores the existing QuizCategory itself, and
        // replacing it again would discard that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dq_fragment_container, new QuizCategory())
                    .commit();
        }
    }
}
