/*
 * Binds the no-network layout's views to typed fields. inflate builds the layout from
 * R.layout.no_network_layout and hands the root to bind, which looks up each required child by id
 * and either builds the binding or throws a NullPointerException naming the first missing id. The
 * root LinearLayout also serves as the noNetworkLayout field, so getRoot() and noNetworkLayout
 * return the same view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class NoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtSwipeDown;

  private NoNetworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView txtNoInternet,
      @NonNull TextView txtSwipeDown) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.txtNoInternet = txtNoInternet;
    this.txtSwipeDown = txtSwipeDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params only, without attaching; attaching
    // happens separately below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used here, so a root that is not a LinearLayout fails with a
      // ClassCastException before any id is looked up.
      LinearLayout noNetworkLayout = (LinearLayout) rootView;

      id = R.id.txt_no_internet;
      TextView txtNoInternet = rootView.findViewById(id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_swipe_down;
      TextView txtSwipeDown = rootView.findViewById(id);
      if (txtSwipeDown == null) {
        break missingId;
      }

      return new NoNetworkLayoutBinding((LinearLayout) rootView, noNetworkLayout, txtNoInternet,
          txtSwipeDown);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
