/*
 * Wraps the item_spinner layout, whose root is itself a CheckedTextView. No child lookups are
 * made, so bind cannot fail on a missing id, and text1 and the root are the same object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ItemSpinnerBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // No findViewById call would fail first on a null root, so the check is made here. The
    // exception's message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root view, not a child. A root of another type makes this cast throw
    // ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ItemSpinnerBinding((CheckedTextView) rootView, text1);
  }
}
