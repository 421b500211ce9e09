/*
 * Wraps the live_quiz_result_layout layout: a FrameLayout root with a RelativeLayout, an ImageView
 * and four TextViews, found by id and held in final fields. inflate builds the tree and passes its
 * root to bind. bind throws a NullPointerException naming the first id it cannot resolve, in the
 * order shown.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class LiveQuizResultLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.main_layout as a child of the root. This differs from ItemToolsBinding, where
   * mainLayout is the root itself.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView overViewHeading;

  @NonNull
  public final ImageView overviewImage;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView yourScore;

  private LiveQuizResultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull TextView overViewHeading,
      @NonNull ImageView overviewImage, @NonNull TextView review, @NonNull TextView score,
      @NonNull TextView yourScore) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.overViewHeading = overViewHeading;
    this.overviewImage = overviewImage;
    this.review = review;
    this.score = score;
    this.yourScore = yourScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveQuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveQuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to it below on request, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.live_quiz_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveQuizResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // The id keeps its mixed case (overView_heading). Renaming it in the layout changes the R.id
      // name this line refers to.
      id = R.id.overView_heading;
      TextView overViewHeading = rootView.findViewById(id);
      if (overViewHeading == null) {
        break missingId;
      }

      id = R.id.overview_image;
      ImageView overviewImage = rootView.findViewById(id);
      if (overviewImage == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.your_score;
      TextView yourScore = rootView.findViewById(id);
      if (yourScore == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a FrameLayout for the cast.
      return new LiveQuizResultLayoutBinding((FrameLayout) rootView, mainLayout, overViewHeading,
          overviewImage, review, score, yourScore);
    }
    // id holds the lookup that returned null, e.g. R.id.review when main_layout, overView_heading
    // and overview_image were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
