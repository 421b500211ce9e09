/*
 * Binds the activity_my_purchase layout, a ConstraintLayout root with a FrameLayout container and
 * a title TextView, into final typed fields. inflate inflates the layout, optionally attaches it,
 * and calls bind. bind requires both ids and throws a NullPointerException that names the first
 * one absent.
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

public final class ActivityMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id setting_fragment_container with ActivityMyPurchaseTestRedirectBinding, though
   * each binding reads it from its own layout.
   */
  @NonNull
  public final FrameLayout settingFragmentContainer;

  @NonNull
  public final TextView tvMyPurchasesTitle;

  private ActivityMyPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout settingFragmentContainer, @NonNull TextView tvMyPurchasesTitle) {
    this.rootView = rootView;
    this.settingFragmentContainer = settingFragmentContainer;
    this.tvMyPurchasesTitle = tvMyPurchasesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout. attachToParent is applied in
    // the next step.
    View root = inflater.inflate(R.layout.activity_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.setting_fragment_container;
      FrameLayout settingFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (settingFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_my_purchases_title;
      TextView tvMyPurchasesTitle = (TextView) rootView.findViewById(id);
      if (tvMyPurchasesTitle == null) {
        break missingId;
      }

      // Both views have been found when this line runs, so only the ConstraintLayout cast can
      // still fail.
      return new ActivityMyPurchaseBinding((ConstraintLayout) rootView, settingFragmentContainer,
          tvMyPurchasesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name, for example the name of
    // tv_my_purchases_title when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
