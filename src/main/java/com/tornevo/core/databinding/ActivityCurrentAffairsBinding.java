/*
 * Turns the activity_current_affairs layout into an object holding its root ConstraintLayout and
 * the FrameLayout with ID cf_fragment_container. Both inflate overloads finish in bind, so views
 * inflated here and views made elsewhere pass the same check.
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

public final class ActivityCurrentAffairsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout cfFragmentContainer;

    private ActivityCurrentAffairsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout cfFragmentContainer) {
        this.rootView = rootView;
        this.cfFragmentContainer = cfFragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view by hand keeps root as the layout's own top view,
        // because LayoutInflater returns the parent instead when it attaches. parent is still used
        // to build the root's layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_current_affairs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCurrentAffairsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup stores the ID and breaks out of the labeled block, skipping the return
        // and landing on the throw. With no cf_fragment_container, for example, the message ends
        // in a name of the form package:id/cf_fragment_container.
        missingId: {
            // missingId is unused if all IDs match
            @SuppressLint("ResourceType")
            FrameLayout cfFragmentContainer = rootView.findViewById(R.id.cf_fragment_container);
            if (cfFragmentContainer == null) {
                id = R.id.cf_fragment_container;
                break missingId;
            }

            return new ActivityCurrentAffairsBinding((ConstraintLayout) rootView, cfFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
