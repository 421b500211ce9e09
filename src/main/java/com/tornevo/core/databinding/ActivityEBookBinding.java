/*
 * Wraps the activity_e_book layout, whose root is a LinearLayout holding a FrameLayout with ID
 * layout. bind validates that child, and both inflate overloads route through bind.
 */
package com.tornevo.core.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityEBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layout;

    private ActivityEBookBinding(@NonNull LinearLayout rootView,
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
    public static ActivityEBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and no attaching, so the
        // returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_e_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEBookBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // missingId is unused if all IDs match
            @SuppressLint("ResourceType")
            FrameLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                id = R.id.layout;
                break missingId;
            }

            return new ActivityEBookBinding((LinearLayout) rootView, layout);
        }
        // Reached only through the break above, with id set to R.id.layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
