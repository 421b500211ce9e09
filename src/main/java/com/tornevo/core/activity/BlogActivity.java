/*
 * Inflates the blog screen and places a BlogFragment in its container on first creation.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityBlogBinding;
import com.tornevo.core.fragment.BlogFragment;

/** Blog screen, opened from the home screen's blog tile. */
public class BlogActivity extends CustomAppCompatActivity {
    private ActivityBlogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Skipped on recreation, when the fragment manager restores the existing fragment instead.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new BlogFragment())
                    .commit();
        }
    }
}
