/*
 * Gives typed, final references to the six views of the ca_tab layout under its LinearLayout root.
 * Both inflate overloads build the tree and pass its root to bind. bind looks up each child by ID
 * in a fixed order and calls the private constructor only after every lookup succeeds, so a
 * binding never holds a null view. The references are set once and never reassigned.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class CaTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caTab1;

  @NonNull
  public final ImageView caTab1Dot;

  @NonNull
  public final TextView caTab2;

  @NonNull
  public final ImageView caTab2Dot;

  @NonNull
  public final LinearLayout caTabLayout1;

  @NonNull
  public final LinearLayout caTabLayout2;

  private CaTabBinding(@NonNull LinearLayout rootView, @NonNull TextView caTab1,
      @NonNull ImageView caTab1Dot, @NonNull TextView caTab2, @NonNull ImageView caTab2Dot,
      @NonNull LinearLayout caTabLayout1, @NonNull LinearLayout caTabLayout2) {
    this.rootView = rootView;
    this.caTab1 = caTab1;
    this.caTab1Dot = caTab1Dot;
    this.caTab2 = caTab2;
    this.caTab2Dot = caTab2Dot;
    this.caTabLayout1 = caTabLayout1;
    this.caTabLayout2 = caTabLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never allowed to attach, so attaching happens only through addView below.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ca_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the first view not
    // found. For example, if ca_tab_2 and ca_tab_2_dot are both absent, the search stops at
    // ca_tab_2 and only that one is named.
    missingId: {
      id = R.id.ca_tab_1;
      TextView caTab1 = rootView.findViewById(id);
      if (caTab1 == null) {
        break missingId;
      }

      id = R.id.ca_tab_1_dot;
      ImageView caTab1Dot = rootView.findViewById(id);
      if (caTab1Dot == null) {
        break missingId;
      }

      id = R.id.ca_tab_2;
      TextView caTab2 = rootView.findViewById(id);
      if (caTab2 == null) {
        break missingId;
      }

      id = R.id.ca_tab_2_dot;
      ImageView caTab2Dot = rootView.findViewById(id);
      if (caTab2Dot == null) {
        break missingId;
      }

      id = R.id.ca_tab_layout_1;
      LinearLayout caTabLayout1 = rootView.findViewById(id);
      if (caTabLayout1 == null) {
        break missingId;
      }

      id = R.id.ca_tab_layout_2;
      LinearLayout caTabLayout2 = rootView.findViewById(id);
      if (caTabLayout2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CaTabBinding((LinearLayout) rootView, caTab1, caTab1Dot, caTab2, caTab2Dot,
          caTabLayout1, caTabLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
