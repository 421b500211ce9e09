/*
 * Binds activity_store, a LinearLayout root holding a FrameLayout named frame. The inflate
 * overloads inflate the layout and delegate to bind, which finds the frame once and keeps it in a
 * final field, or throws if it is absent.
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

public final class ActivityStoreBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final FrameLayout frame;

private ActivityStoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means the returned root is
    // the inflated layout, not the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
        id = R.id.frame;
        FrameLayout frame = rootView.findViewById(id);
        if (frame == null) {
            break missingId;
        }

        return new ActivityStoreBinding((LinearLayout) rootView, frame);
    }
    // getResourceName turns the numeric id into a package:type/name string, e.g. one ending in
    // id/frame, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
