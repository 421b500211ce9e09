/*
 * Binds activity_teacher_details, a LinearLayout root whose one exposed child is a FrameLayout
 * kept in the field layout. The inflate overloads inflate the layout and pass its root to bind,
 * which finds that child once or throws naming its id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityTeacherDetailsBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final FrameLayout layout;

private ActivityTeacherDetailsBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityTeacherDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to parent when asked, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_teacher_details, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityTeacherDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
        id = R.id.layout;
        FrameLayout layout = rootView.findViewById(id);
        if (layout == null) {
            break missingId;
        }

        return new ActivityTeacherDetailsBinding((LinearLayout) rootView, layout);
    }
    // Reached only by the break above, so id is always the layout id; getResourceName gives its
    // full name, ending in id/layout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
