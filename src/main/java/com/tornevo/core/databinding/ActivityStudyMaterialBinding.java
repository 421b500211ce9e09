/*
 * Binds activity_study_material, a LinearLayout root with a FrameLayout container and a TextView
 * heading. The inflate overloads inflate the layout and hand its root to bind, which finds both
 * children once, in that order, and keeps them in final fields.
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

public final class ActivityStudyMaterialBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final FrameLayout fragmentContainer;

@NonNull
public final TextView textStudyMaterial;

private ActivityStudyMaterialBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout fragmentContainer, @NonNull TextView textStudyMaterial) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.textStudyMaterial = textStudyMaterial;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root take layout params from it
    // while still returning the root itself for bind to search.
    View root = inflater.inflate(R.layout.activity_study_material, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityStudyMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
        id = R.id.fragment_container;
        FrameLayout fragmentContainer = rootView.findViewById(id);
        if (fragmentContainer == null) {
            break missingId;
        }

        // Only reached once the container was found; if both children are missing, the exception
        // names fragment_container, not this one.
        id = R.id.textStudyMaterial;
        TextView textStudyMaterial = rootView.findViewById(id);
        if (textStudyMaterial == null) {
            break missingId;
        }

        // The root cast assumes a LinearLayout root and throws ClassCastException otherwise.
        return new ActivityStudyMaterialBinding((LinearLayout) rootView, fragmentContainer,
                textStudyMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
