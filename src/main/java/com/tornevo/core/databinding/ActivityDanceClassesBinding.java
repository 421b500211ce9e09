/*
 * Wraps the activity_dance_classes layout, which exposes no child views: the binding holds only
 * the root ConstraintLayout, reached through getRoot.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import java.util.Objects;

public final class ActivityDanceClassesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDanceClassesBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDanceClassesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDanceClassesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_dance_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDanceClassesBinding bind(@NonNull View rootView) {
        // There are no child IDs to look up, so only two checks run. This one throws
        // NullPointerException with the message rootView on null input, and the cast below throws
        // ClassCastException if the root is not a ConstraintLayout.
        Objects.requireNonNull(rootView, "rootView");

        return new ActivityDanceClassesBinding((ConstraintLayout) rootView);
    }
}
