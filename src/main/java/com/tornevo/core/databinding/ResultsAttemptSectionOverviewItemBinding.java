/*
 * Binds the results_attempt_section_overview_item layout to typed fields: a LinearLayout root
 * holding a header layout, an arrow image, a progress bar, a header label and a RecyclerView.
 * inflate inflates the layout without attaching it, adds the root to the parent only when asked,
 * and calls bind. bind looks up the five children by ID and throws on the first one missing. The
 * fields are set once in the private constructor.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ResultsAttemptSectionOverviewItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrowDown;

  /**
   * A ProgressBar; any value or range shown on it is set by the caller, since this binding only
   * holds the reference.
   */
  public final ProgressBar groupProgress;

  public final TextView lblListHeader;

  /**
   * A RecyclerView nested inside this item, so the caller gives it its own adapter and layout
   * manager each time the item is bound.
   */
  public final RecyclerView questionsRecycler;

  public final LinearLayout sectionHeader;

  private ResultsAttemptSectionOverviewItemBinding(LinearLayout rootView, ImageView arrowDown,
      ProgressBar groupProgress, TextView lblListHeader, RecyclerView questionsRecycler,
      LinearLayout sectionHeader) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.groupProgress = groupProgress;
    this.lblListHeader = lblListHeader;
    this.questionsRecycler = questionsRecycler;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsAttemptSectionOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved until the view is added
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsAttemptSectionOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added with addView only when attachToParent is
    // true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.results_attempt_section_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsAttemptSectionOverviewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // All five lookups must succeed for control to reach the return; any break leaves id at the
    // first ID not found.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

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

      id = R.id.questions_recycler;
      RecyclerView questionsRecycler = rootView.findViewById(id);
      if (questionsRecycler == null) {
        break missingId;
      }

      id = R.id.section_header;
      LinearLayout sectionHeader = rootView.findViewById(id);
      if (sectionHeader == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new ResultsAttemptSectionOverviewItemBinding((LinearLayout) rootView, arrowDown,
          groupProgress, lblListHeader, questionsRecycler, sectionHeader);
    }
    // For example, if arrow_down and group_progress are found but lblListHeader is absent, the
    // exception reports lblListHeader's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
