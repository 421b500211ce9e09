/*
 * Binds activity_teachers, a LinearLayout root holding a RecyclerView stored in teacherRecycler.
 * Either inflate overload inflates the layout and passes the root to bind, which looks the list up
 * once and keeps it in a final field, throwing if it is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityTeachersBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final RecyclerView teacherRecycler;

private ActivityTeachersBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView teacherRecycler) {
    this.rootView = rootView;
    this.teacherRecycler = teacherRecycler;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityTeachersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets layout params come from it while the call still
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_teachers, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityTeachersBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
        id = R.id.teacherRecycler;
        // The RecyclerView is only located; the binding sets no adapter or layout manager on it.
        RecyclerView teacherRecycler = rootView.findViewById(id);
        if (teacherRecycler == null) {
            break missingId;
        }

        // A root that is not a LinearLayout throws ClassCastException here even though the list
        // was found.
        return new ActivityTeachersBinding((LinearLayout) rootView, teacherRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
