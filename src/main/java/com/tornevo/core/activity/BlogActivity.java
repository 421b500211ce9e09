package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.databinding.ActivityBlogBinding;

/** Blog screen, opened from the home screen's blog tile. */
public class BlogActivity extends CustomAppCompatActivity {
    private ActivityBlogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
