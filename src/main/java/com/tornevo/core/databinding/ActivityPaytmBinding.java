/*
 * Binds a layout whose ConstraintLayout root holds one required Button, button2. Either inflate
 * overload creates the views, and bind checks that the button exists before building the instance.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityPaytmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button button2;

    private ActivityPaytmBinding(@NonNull ConstraintLayout rootView, @NonNull Button button2) {
        this.rootView = rootView;
        this.button2 = button2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPaytmBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPaytmBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaytmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout resource must have a ConstraintLayout root, since bind casts the inflated
        // root to that type.
        int layoutId = R.layout.activity_paytm;
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPaytmBinding.bind(root);
    }

    @NonNull
    public static ActivityPaytmBinding bind(@NonNull View view) {
        Button button2 = view.findViewById(R.id.button2);
        // If button2 is absent, this throws before the root is cast, so a root of the wrong type
        // with no such button reports the missing view, not a ClassCastException.
        if (button2 == null) {
            int missingId = R.id.button2;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        return new ActivityPaytmBinding((ConstraintLayout)view, button2);
    }
}
