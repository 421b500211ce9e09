/*
 * Binds activity_slider_youtube_player, a layout exposed only through its ConstraintLayout root,
 * with no child views looked up; the inflate overloads hand the root to bind, which only
 * null-checks and casts it.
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

public final class ActivitySliderYoutubePlayerBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

private ActivitySliderYoutubePlayerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivitySliderYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivitySliderYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slider_youtube_player, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivitySliderYoutubePlayerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message instead of failing later.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new ActivitySliderYoutubePlayerBinding((ConstraintLayout) rootView);
}
}
