/*
 * Gives typed, final references to the views of the element_test_nav_options layout so callers
 * skip per-view lookups. Both inflate overloads build the view tree from that layout and pass it
 * to bind. bind looks up seven children by id in a fixed order and constructs the binding only
 * when every one is found. A missing child ends binding with a NullPointerException naming that
 * id, so a returned instance never holds a null field. The root must be a LinearLayout, because
 * bind casts it to one for getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementTestNavOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testNavAttempt;

  @NonNull
  public final RecyclerView testNavGridRecyclerView;

  @NonNull
  public final TextView testNavMarkReview;

  @NonNull
  public final TextView testNavNotAttempt;

  @NonNull
  public final ProgressBar testNavProgress;

  @NonNull
  public final LinearLayout testNavSectionLayout;

  @NonNull
  public final TextView testNavSectionName;

  private ElementTestNavOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView testNavAttempt, @NonNull RecyclerView testNavGridRecyclerView,
      @NonNull TextView testNavMarkReview, @NonNull TextView testNavNotAttempt,
      @NonNull ProgressBar testNavProgress, @NonNull LinearLayout testNavSectionLayout,
      @NonNull TextView testNavSectionName) {
    this.rootView = rootView;
    this.testNavAttempt = testNavAttempt;
    this.testNavGridRecyclerView = testNavGridRecyclerView;
    this.testNavMarkReview = testNavMarkReview;
    this.testNavNotAttempt = testNavNotAttempt;
    this.testNavProgress = testNavProgress;
    this.testNavSectionLayout = testNavSectionLayout;
    this.testNavSectionName = testNavSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestNavOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestNavOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params from it.
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.element_test_nav_options, parent, false);
    if (attachToParent) {
      // Adding here rather than inside inflate keeps root pointing at the layout's own root for
      // bind. A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestNavOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that failed. If
    // test_nav_progress is absent, the first four views are found, id becomes
    // R.id.test_nav_progress, and that id is reported.
    missingId: {
      id = R.id.test_nav_attempt;
      TextView testNavAttempt = (TextView) rootView.findViewById(id);
      if (testNavAttempt == null) {
        break missingId;
      }

      id = R.id.test_nav_grid_recyclerView;
      RecyclerView testNavGridRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (testNavGridRecyclerView == null) {
        break missingId;
      }

      id = R.id.test_nav_mark_review;
      TextView testNavMarkReview = (TextView) rootView.findViewById(id);
      if (testNavMarkReview == null) {
        break missingId;
      }

      id = R.id.test_nav_not_attempt;
      TextView testNavNotAttempt = (TextView) rootView.findViewById(id);
      if (testNavNotAttempt == null) {
        break missingId;
      }

      id = R.id.test_nav_progress;
      ProgressBar testNavProgress = (ProgressBar) rootView.findViewById(id);
      if (testNavProgress == null) {
        break missingId;
      }

      id = R.id.test_nav_section_layout;
      LinearLayout testNavSectionLayout = (LinearLayout) rootView.findViewById(id);
      if (testNavSectionLayout == null) {
        break missingId;
      }

      id = R.id.test_nav_section_name;
      TextView testNavSectionName = (TextView) rootView.findViewById(id);
      if (testNavSectionName == null) {
        break missingId;
      }

      return new ElementTestNavOptionsBinding((LinearLayout) rootView, testNavAttempt,
          testNavGridRecyclerView, testNavMarkReview, testNavNotAttempt, testNavProgress,
          testNavSectionLayout, testNavSectionName);
    }
    // Converts the numeric id to its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
