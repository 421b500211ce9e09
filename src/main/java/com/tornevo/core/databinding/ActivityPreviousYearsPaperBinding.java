/*
 * Gives typed access to the three views of the activity_previous_years_paper layout. The inflate
 * overloads build the layout and pass its root to bind, which looks up the fragment container and
 * the two text views by id. bind returns a binding only if all three exist, and otherwise throws,
 * naming the first one that is missing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityPreviousYearsPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView testSeriesTitle;

  @NonNull
  public final TextView textStudyMaterial;

  private ActivityPreviousYearsPaperBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView testSeriesTitle,
      @NonNull TextView textStudyMaterial) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.testSeriesTitle = testSeriesTitle;
    this.textStudyMaterial = textStudyMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousYearsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousYearsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_previous_years_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousYearsPaperBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order fragment container, title, study-material text; a break leaves
    // id set to the first view not found.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.test_series_title;
      TextView testSeriesTitle = rootView.findViewById(id);
      if (testSeriesTitle == null) {
        break missingId;
      }

      id = R.id.textStudyMaterial;
      TextView textStudyMaterial = rootView.findViewById(id);
      if (textStudyMaterial == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new ActivityPreviousYearsPaperBinding((LinearLayout) rootView, fragmentContainer,
          testSeriesTitle, textStudyMaterial);
    }
    // Only reached after a break; the resource name of the stored id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
