/*
 * Binds the expandable_list_group layout, whose LinearLayout root holds a ProgressBar and a header
 * TextView. inflate creates the tree and hands it to bind. bind resolves both children once and
 * throws if either is absent, so neither field is ever null on a constructed binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ExpandableListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar groupProgress;

  @NonNull
  public final TextView lblListHeader;

  /**
   * Private, so the only way to get an instance is through bind, after both lookups have passed.
   */
  private ExpandableListGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar groupProgress, @NonNull TextView lblListHeader) {
    this.rootView = rootView;
    this.groupProgress = groupProgress;
    this.lblListHeader = lblListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. This keeps root the LinearLayout that bind
    // expects. A null parent is accepted here unless attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // group_progress is searched first. If both views are absent, the exception names
      // group_progress and lblListHeader is never searched.
      id = R.id.group_progress;
      ProgressBar groupProgress = rootView.findViewById(id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.lblListHeader;
      TextView lblListHeader = rootView.findViewById(id);
      if (lblListHeader == null) {
        break missingId;
      }

      // Casting the root after the lookups means a missing child is reported before a wrong root
      // type.
      return new ExpandableListGroupBinding((LinearLayout) rootView, groupProgress, lblListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
