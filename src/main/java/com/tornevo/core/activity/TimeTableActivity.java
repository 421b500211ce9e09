/*
 * Hosts TimeTableFragment in R.id.fragment_container and adds it only when the activity is first
 * created.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTimeTableBinding;
import com.tornevo.core.fragment.TimeTableFragment;

/** Class time table screen, opened from the home tiles and the drawer: hosts TimeTableFragment. */
public class TimeTableActivity extends CustomAppCompatActivity {
    private ActivityTimeTableBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimeTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the restored fragment is kept, because replacing it would discard its
        // state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new TimeTableFragment()).commit();
        }
    }
}
