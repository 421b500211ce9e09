/*
 * Binds the activity_mock_test_p_d_f layout, a ConstraintLayout root with a FrameLayout container
 * and a title TextView, into final typed fields. inflate builds the tree, optionally adds it to
 * the parent, and calls bind. bind finds both views by id and throws a NullPointerException that
 * names the first one absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityMockTestPDFBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView testSeriesTitle;

  private ActivityMockTestPDFBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView testSeriesTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.testSeriesTitle = testSeriesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockTestPDFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockTestPDFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so the returned root
    // stays the inflated layout.
    View root = inflater.inflate(R.layout.activity_mock_test_p_d_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockTestPDFBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Uses the id fragment_container, which is distinct from the fragmentContainer id that the
      // help and live-class bindings look up.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.test_series_title;
      TextView testSeriesTitle = (TextView) rootView.findViewById(id);
      if (testSeriesTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMockTestPDFBinding((ConstraintLayout) rootView, fragmentContainer,
          testSeriesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
