/*
 * Runs a class video's quiz in a QuizFragment added to R.id.videoQuizFrag, using the "title" and
 * "quizId" extras. setAttempt wires any view as the button that opens this activity with those
 * same two extras.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityVideoQuizAttemptBinding;
import com.tornevo.core.fragment.QuizFragment;
import com.tornevo.core.utils.AppUtil;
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
        // Added only on first creation, so recreation keeps the restored quiz instead of stacking
        // a new one.
        if (savedInstanceState == null) {
            // The container id is passed to the fragment as well as used for the add, so the
            // fragment knows which container it lives in.
            FragmentHelper.AddFragment(this, R.id.videoQuizFrag, new QuizFragment(getIntent().getStringExtra("title"),
                    getIntent().getStringExtra("quizId"), R.id.videoQuizFrag, true), QuizFragment.TAG);
        }
    }

    /** A player's attempt-quiz button: the quiz of quizId under title, hidden when the class has none. */
    static void setAttempt(Activity activity, View button, String quizId, String title) {
        // Hidden for a null, empty or "0" quiz id, so "0" gives GONE and "12" gives VISIBLE.
        button.setVisibility(AppUtil.isNullOrEmpty(quizId) || "0".equals(quizId) ? View.GONE : View.VISIBLE);
        // The listener is set even when the button is hidden, but a GONE view receives no taps.
        button.setOnClickListener(v -> activity.startActivity(new Intent(activity, VideoQuizAttemptActivity.class)
                .putExtra("quizId", quizId).putExtra("title", title)));
    }
}
