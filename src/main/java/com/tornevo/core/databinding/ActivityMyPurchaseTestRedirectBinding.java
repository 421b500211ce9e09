/*
 * Binds the activity_my_purchase_test_redirect layout, which must hold the same two ids as
 * activity_my_purchase: a FrameLayout container and a title TextView under a ConstraintLayout
 * root. inflate and bind work as they do in the purchase binding. bind fails with a
 * NullPointerException that names the first missing id.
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

public final class ActivityMyPurchaseTestRedirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout settingFragmentContainer;

  @NonNull
  public final TextView tvMyPurchasesTitle;

  /**
   * Private, so an instance exists only after bind has found both views non-null.
   */
  private ActivityMyPurchaseTestRedirectBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMyPurchaseTestRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchaseTestRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_my_purchase_test_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchaseTestRedirectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so if both views are absent the message names setting_fragment_container.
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

      return new ActivityMyPurchaseTestRedirectBinding((ConstraintLayout) rootView,
          settingFragmentContainer, tvMyPurchasesTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if the id does not belong to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
