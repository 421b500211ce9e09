/*
 * Binds activity_splashscreen, whose root LinearLayout is also the only view it exposes. Inflation
 * goes through bind, which does no child lookups: the root fills both the private root field and
 * the public activitySplashscreen field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivitySplashscreenBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final LinearLayout activitySplashscreen;

private ActivitySplashscreenBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout activitySplashscreen) {
    this.rootView = rootView;
    this.activitySplashscreen = activitySplashscreen;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The id-named view is the root itself, so no findViewById search is needed and no
    // missing-view error can occur; a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout activitySplashscreen = (LinearLayout) rootView;

    return new ActivitySplashscreenBinding((LinearLayout) rootView, activitySplashscreen);
}
}
