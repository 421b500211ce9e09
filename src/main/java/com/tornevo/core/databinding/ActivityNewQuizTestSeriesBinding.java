/*
 * Wraps the quiz test series layout, a ConstraintLayout root holding one FrameLayout, in a typed
 * object so callers can reach the container without doing their own lookups. Both inflate
 * overloads end in bind, which does every lookup and check. The object is built only after the
 * container has been found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityNewQuizTestSeriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout dqFragmentContainer;

    /**
     * Private, so an instance exists only after bind has checked every required view.
     */
    private ActivityNewQuizTestSeriesBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout dqFragmentContainer) {
        this.rootView = rootView;
        this.dqFragmentContainer = dqFragmentContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNewQuizTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityNewQuizTestSeriesBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewQuizTestSeriesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.activity_new_quiz_test_series;
        // Passing false makes inflate return the layout's own root rather than the parent; any
        // attaching the caller asked for is done by hand just below.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityNewQuizTestSeriesBinding.bind(root);
    }

    @NonNull
    public static ActivityNewQuizTestSeriesBinding bind(@NonNull View view) {
        FrameLayout dqFragmentContainer = view.findViewById(R.id.dq_fragment_container);
        if (dqFragmentContainer == null) {
            String missingId = view.getResources().getResourceName(R.id.dq_fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityNewQuizTestSeriesBinding((ConstraintLayout)view, dqFragmentContainer);
    }
}
