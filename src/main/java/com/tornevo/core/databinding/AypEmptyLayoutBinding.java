/*
 * Wraps the ayp_empty_layout layout, which exposes no child views, so the binding holds nothing
 * but its FrameLayout root. Unlike the sibling bindings, bind does no id lookups; it only checks
 * for null and casts.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import java.util.Objects;

public final class AypEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AypEmptyLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AypEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AypEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ayp_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AypEmptyLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message "rootView" here, instead of producing a
    // binding with a null root.
    Objects.requireNonNull(rootView, "rootView");

    // There are no children to check, so the only other failure is a root that is not a
    // FrameLayout, which throws ClassCastException.
    return new AypEmptyLayoutBinding((FrameLayout) rootView);
  }
}
