package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityVideoQuizAttemptBinding;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.utils.FragmentHelper;

/**
 * The quiz of a class video, started by the players' and record lists' "attempt quiz" buttons
 * with the quiz title id ("quizId") and the title to show ("title").
 */
public class VideoQuizAttemptActivity extends CustomAppCompatActivity {
    private ActivityVideoQuizAttemptBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoQuizAttemptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            FragmentHelper.AddFragment(this, R.id.videoQuizFrag, new QuizFragment(getIntent().getStringExtra("title"),
                    getIntent().getStringExtra("quizId"), R.id.videoQuizFrag, true), QuizFragment.TAG);
        }
    }
}
