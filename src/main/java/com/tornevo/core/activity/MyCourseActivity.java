package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.databinding.ActivityMyCourseBinding;

/** A purchased course's content, opened from my purchases and the course lists. */
public class MyCourseActivity extends CustomAppCompatActivity {
    private ActivityMyCourseBinding binding;
    private String courseId;
    private String testId;
    private String isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        courseId = getIntent().getStringExtra("courseid");
        testId = getIntent().getStringExtra("testid");
        isPurchased = getIntent().getStringExtra("isPurchased");

        // Hosts the course's content fragments in R.id.content; the my course area brings them in.
    }

    /** Opens a course's content; isPurchased is null where the starter has none. */
    public static void open(Context context, String courseId, String testId, String isPurchased) {
        context.startActivity(new Intent(context, MyCourseActivity.class)
                .putExtra("courseid", courseId)
                .putExtra("testid", testId)
                .putExtra("isPurchased", isPurchased));
    }
}
