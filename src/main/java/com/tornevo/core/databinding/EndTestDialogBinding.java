/*
 * Wraps the end_test_dialog layout, whose root is a CardView, and holds typed references to its
 * endTestText label and its testViewResultBtn button. Both inflate overloads end in bind, which
 * finds each child by ID once. After that, callers read the final fields instead of searching the
 * view tree again.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class EndTestDialogBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which narrows the interface's View return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView endTestText;

  @NonNull
  public final Button testViewResultBtn;

  private EndTestDialogBinding(@NonNull CardView rootView, @NonNull TextView endTestText,
      @NonNull Button testViewResultBtn) {
    this.rootView = rootView;
    this.endTestText = endTestText;
    this.testViewResultBtn = testViewResultBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EndTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can build layout params for the root. Inflating with
   * attach set to false keeps the returned view the layout's own root, not the parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static EndTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.end_test_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndTestDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.endTestText;
      TextView endTestText = rootView.findViewById(id);
      if (endTestText == null) {
        break missingId;
      }

      id = R.id.test_view_result_btn;
      Button testViewResultBtn = rootView.findViewById(id);
      if (testViewResultBtn == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A missing child is therefore reported
      // before a root of the wrong type, which would throw ClassCastException.
      return new EndTestDialogBinding((CardView) rootView, endTestText, testViewResultBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
