/*
 * Wraps the activity_slider_test_series layout, whose root is a ConstraintLayout, in typed
 * references to a toolbar include, a FrameLayout container and a title TextView. Both inflate
 * overloads end in bind, as does a caller with an already inflated root. bind looks each child up
 * once and stores it in a final field, so later access needs no searching.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivitySliderTestSeriesBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

/**
 * Nested binding for the included toolbar layout, built from the include's root view rather than
 * kept as a bare View.
 */
@NonNull
public final ToolbarLayoutBinding include;

@NonNull
public final FrameLayout settingFragmentContainer;

@NonNull
public final TextView tvMyPurchasesTitle;

private ActivitySliderTestSeriesBinding(@NonNull ConstraintLayout rootView,
        @NonNull ToolbarLayoutBinding include, @NonNull FrameLayout settingFragmentContainer,
        @NonNull TextView tvMyPurchasesTitle) {
    this.rootView = rootView;
    this.include = include;
    this.settingFragmentContainer = settingFragmentContainer;
    this.tvMyPurchasesTitle = tvMyPurchasesTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ActivitySliderTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ActivitySliderTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make layout params for the root, but attaching is
    // left false and done below, so bind always gets the inflated root itself; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_slider_test_series, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ActivitySliderTestSeriesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
        View include;
        id = R.id.include;
        include = rootView.findViewById(id);
        if (include == null) {
            break missingId;
        }
        ToolbarLayoutBinding binding_include = ToolbarLayoutBinding.bind(include);

        id = R.id.setting_fragment_container;
        FrameLayout settingFragmentContainer = rootView.findViewById(id);
        if (settingFragmentContainer == null) {
            break missingId;
        }

        id = R.id.tv_my_purchases_title;
        TextView tvMyPurchasesTitle = rootView.findViewById(id);
        if (tvMyPurchasesTitle == null) {
            break missingId;
        }

        // Every lookup has succeeded here; the cast assumes a ConstraintLayout root and throws
        // ClassCastException for any other root type.
        return new ActivitySliderTestSeriesBinding((ConstraintLayout) rootView, binding_include,
                settingFragmentContainer, tvMyPurchasesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
