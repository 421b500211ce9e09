/*
 * Binds activity_syllabus, whose ConstraintLayout root holds a FrameLayout container and a
 * TextView title. Both inflate overloads end in bind, which looks up the container and then the
 * title, storing each in a final field; the first one not found makes bind throw with that view's
 * resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivitySyllabusBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout fragmentContainer;

@NonNull
public final TextView testSeriesTitle;

private ActivitySyllabusBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout fragmentContainer, @NonNull TextView testSeriesTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.testSeriesTitle = testSeriesTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivitySyllabusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root instead of the parent; the addView
    // below gives the same attachment when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_syllabus, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivitySyllabusBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
        id = R.id.fragment_container;
        FrameLayout fragmentContainer = rootView.findViewById(id);
        if (fragmentContainer == null) {
            break missingId;
        }

        id = R.id.test_series_title;
        TextView testSeriesTitle = rootView.findViewById(id);
        if (testSeriesTitle == null) {
            break missingId;
        }

        // Both lookups have succeeded here; the root is cast to ConstraintLayout, so a layout with
        // another root type fails with ClassCastException.
        return new ActivitySyllabusBinding((ConstraintLayout) rootView, fragmentContainer,
                testSeriesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
