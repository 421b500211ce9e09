/*
 * Holds typed references to the eleven TextViews of the about_activity_fragment layout under its
 * ScrollView root. inflate builds the layout and passes it to bind, which looks up each required
 * child by id in a fixed order and calls the private constructor only after all are found. The
 * first id not found aborts binding with a NullPointerException naming that id's resource.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class AboutActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView makeYourEffort;

  @NonNull
  public final TextView makeYourEffortDetail;

  @NonNull
  public final TextView missionText;

  @NonNull
  public final TextView missionTitle;

  @NonNull
  public final TextView noFailure;

  @NonNull
  public final TextView noFailureDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valuesTitle;

  @NonNull
  public final TextView whyMcfText;

  @NonNull
  public final TextView whyMcfTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private AboutActivityFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView about,
      @NonNull TextView makeYourEffort, @NonNull TextView makeYourEffortDetail,
      @NonNull TextView missionText, @NonNull TextView missionTitle, @NonNull TextView noFailure,
      @NonNull TextView noFailureDetail, @NonNull TextView title, @NonNull TextView valuesTitle,
      @NonNull TextView whyMcfText, @NonNull TextView whyMcfTitle) {
    this.rootView = rootView;
    this.about = about;
    this.makeYourEffort = makeYourEffort;
    this.makeYourEffortDetail = makeYourEffortDetail;
    this.missionText = missionText;
    this.missionTitle = missionTitle;
    this.noFailure = noFailure;
    this.noFailureDetail = noFailureDetail;
    this.title = title;
    this.valuesTitle = valuesTitle;
    this.whyMcfText = whyMcfText;
    this.whyMcfTitle = whyMcfTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater drops the root's XML layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, because an attached inflate
    // returns parent rather than the layout root that bind needs; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.about_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids; rootView itself must be a ScrollView or the
   * cast before construction throws ClassCastException.
   */
  @NonNull
  public static AboutActivityFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed; if
      // no_failure is absent, the five lookups before it succeed and the exception names
      // no_failure.
      id = R.id.about;
      TextView about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.make_your_effort;
      TextView makeYourEffort = rootView.findViewById(id);
      if (makeYourEffort == null) {
        break missingId;
      }

      id = R.id.make_your_effort_detail;
      TextView makeYourEffortDetail = rootView.findViewById(id);
      if (makeYourEffortDetail == null) {
        break missingId;
      }

      id = R.id.mission_text;
      TextView missionText = rootView.findViewById(id);
      if (missionText == null) {
        break missingId;
      }

      id = R.id.mission_title;
      TextView missionTitle = rootView.findViewById(id);
      if (missionTitle == null) {
        break missingId;
      }

      id = R.id.no_failure;
      TextView noFailure = rootView.findViewById(id);
      if (noFailure == null) {
        break missingId;
      }

      id = R.id.no_failure_detail;
      TextView noFailureDetail = rootView.findViewById(id);
      if (noFailureDetail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.values_title;
      TextView valuesTitle = rootView.findViewById(id);
      if (valuesTitle == null) {
        break missingId;
      }

      // The layout gives this id in camelCase, unlike the snake_case ids around it.
      id = R.id.whyMcfText;
      TextView whyMcfText = rootView.findViewById(id);
      if (whyMcfText == null) {
        break missingId;
      }

      id = R.id.why_mcf_title;
      TextView whyMcfTitle = rootView.findViewById(id);
      if (whyMcfTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new AboutActivityFragmentBinding((ScrollView) rootView, about, makeYourEffort,
          makeYourEffortDetail, missionText, missionTitle, noFailure, noFailureDetail, title,
          valuesTitle, whyMcfText, whyMcfTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
