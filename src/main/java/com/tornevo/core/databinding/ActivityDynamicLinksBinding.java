/*
 * Wraps the activity_dynamic_links layout, whose binding carries only its root ConstraintLayout
 * because no child view is exposed.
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

public final class ActivityDynamicLinksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityDynamicLinksBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than parent, so
        // bind receives the ConstraintLayout in both attach modes.
        View root = inflater.inflate(R.layout.activity_dynamic_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicLinksBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The cast is the only type check: a root that is not a ConstraintLayout throws
        // ClassCastException here, after the null check above.
        return new ActivityDynamicLinksBinding((ConstraintLayout) rootView);
    }
}
