/*
 * Wraps a layout whose root LinearLayout is the only referenced view. inflate creates the tree,
 * and bind only checks and casts the given root, so no child lookup can fail.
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

public final class HelpfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HelpfragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.helpfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpfragmentBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and be stored, and getRoot would then return
    // null despite its non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HelpfragmentBinding((LinearLayout) rootView);
  }
}
