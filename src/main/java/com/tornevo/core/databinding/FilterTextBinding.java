/*
 * Binds the filter_text layout, whose LinearLayout root holds a RelativeLayout named background
 * and a TextView. inflate creates the tree and bind finds both children in order. bind throws with
 * the missing ID if either is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FilterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because the root is cast to LinearLayout and this field is a RelativeLayout, a successful bind
   * means it is a different view from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView filterText;

  private FilterTextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout background,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.background = background;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. root stays the LinearLayout that bind casts, and it
    // is attached only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // background is searched first. If both views are absent, the message names background and
      // filter_text is not searched.
      id = R.id.background;
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = rootView.findViewById(id);
      if (filterText == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported before a root of the wrong class.
      return new FilterTextBinding((LinearLayout) rootView, background, filterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
