/*
 * Wraps the item_test_terms layout: a ConstraintLayout root holding a single TextView, found by
 * the id item_test_terms. inflate builds the tree and bind wraps it. When the TextView is absent,
 * bind throws a NullPointerException with that id's resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ItemTestTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTestTerms;

  private ItemTestTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTestTerms) {
    this.rootView = rootView;
    this.itemTestTerms = itemTestTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching happens below when requested, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_test_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_test_terms;
      TextView itemTestTerms = rootView.findViewById(id);
      if (itemTestTerms == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTestTermsBinding((ConstraintLayout) rootView, itemTestTerms);
    }
    // There is only one lookup, so a failure here always names item_test_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
