/*
 * Binds activity_table, a LinearLayout root with a FrameLayout container and a TextView title.
 * Either inflate overload ends in bind, which searches the root's tree for the container and then
 * the title, storing both in final fields or throwing with the first absent view's resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityTableBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final FrameLayout fragmentContainer;

@NonNull
public final TextView title;

private ActivityTableBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout fragmentContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here only while attachToParent is false, because the addView call
    // below dereferences it.
    View root = inflater.inflate(R.layout.activity_table, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityTableBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
        id = R.id.fragment_container;
        FrameLayout fragmentContainer = rootView.findViewById(id);
        if (fragmentContainer == null) {
            break missingId;
        }

        id = R.id.title;
        // The generic findViewById casts to TextView on assignment, so a view with this id of a
        // different type throws ClassCastException rather than breaking out.
        TextView title = rootView.findViewById(id);
        if (title == null) {
            break missingId;
        }

        return new ActivityTableBinding((LinearLayout) rootView, fragmentContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
