/*
 * Wraps the activity_video_quiz_attempt layout. inflate builds the tree, and bind checks for one
 * FrameLayout by id and stores it with the LinearLayout root in final fields. If that view is
 * absent, bind throws a NullPointerException naming the id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityVideoQuizAttemptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout videoQuizFrag;

  /**
   * Private, so instances come only from bind after its null check.
   */
  private ActivityVideoQuizAttemptBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout videoQuizFrag) {
    this.rootView = rootView;
    this.videoQuizFrag = videoQuizFrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoQuizAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoQuizAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind receives the layout root. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_quiz_attempt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoQuizAttemptBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.videoQuizFrag;
      FrameLayout videoQuizFrag = rootView.findViewById(R.id.videoQuizFrag);
      if (videoQuizFrag == null) {
        break missingId;
      }

      // Assumes the passed view is the layout's LinearLayout root; any other type throws
      // ClassCastException.
      return new ActivityVideoQuizAttemptBinding((LinearLayout) rootView, videoQuizFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
