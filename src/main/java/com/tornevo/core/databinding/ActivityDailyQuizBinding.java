/*
 * Wraps the activity_daily_quiz layout. The root must be a ConstraintLayout and must contain a
 * FrameLayout with ID dq_fragment_container, which is exposed as dqFragmentContainer.
 */
package com.tornevo.core.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityDailyQuizBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout dqFragmentContainer;

    private ActivityDailyQuizBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout dqFragmentContainer) {
        this.rootView = rootView;
        this.dqFragmentContainer = dqFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_daily_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyQuizBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // missingId is unused if all IDs match
            @SuppressLint("ResourceType")
            FrameLayout dqFragmentContainer = rootView.findViewById(R.id.dq_fragment_container);
            if (dqFragmentContainer == null) {
                id = R.id.dq_fragment_container;
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityDailyQuizBinding((ConstraintLayout) rootView, dqFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
