/*
 * Binds the fragment_over_view layout, whose root is a FrameLayout, to seventeen typed fields:
 * RelativeLayouts, LinearLayouts, TextViews and ImageViews addressed by their ids. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves the seventeen ids one
 * after another in a fixed order and builds an instance only when every lookup returned a view.
 * The first absent id ends the search and is reported in a NullPointerException, so a caller never
 * receives a binding with a null field. The fields are final and set once, so each binding stays
 * tied to the tree it was built from.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentOverViewBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns this exact object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout attemptAnotherQuiz;

  @NonNull
  public final RelativeLayout backToHome;

  @NonNull
  public final RelativeLayout bottomButtonHolder;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView overViewHeading;

  @NonNull
  public final ImageView overviewImage;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView score;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView testLabel;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final LinearLayout testSeriesButton;

  @NonNull
  public final RelativeLayout viewSolutions;

  @NonNull
  public final TextView yourRank;

  @NonNull
  public final TextView yourScore;

  /**
   * The root and seventeen child views are passed by position, so their order must match the
   * argument list built in bind. Because several arguments share a type, a swapped pair would
   * still compile.
   */
  private FragmentOverViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout attemptAnotherQuiz, @NonNull RelativeLayout backToHome,
      @NonNull RelativeLayout bottomButtonHolder, @NonNull ImageView homeIcon,
      @NonNull RelativeLayout mainLayout, @NonNull TextView overViewHeading,
      @NonNull ImageView overviewImage, @NonNull TextView rank, @NonNull TextView review,
      @NonNull TextView score, @NonNull LinearLayout shareLayout, @NonNull TextView testLabel,
      @NonNull LinearLayout testLayout, @NonNull LinearLayout testSeriesButton,
      @NonNull RelativeLayout viewSolutions, @NonNull TextView yourRank,
      @NonNull TextView yourScore) {
    this.rootView = rootView;
    this.attemptAnotherQuiz = attemptAnotherQuiz;
    this.backToHome = backToHome;
    this.bottomButtonHolder = bottomButtonHolder;
    this.homeIcon = homeIcon;
    this.mainLayout = mainLayout;
    this.overViewHeading = overViewHeading;
    this.overviewImage = overviewImage;
    this.rank = rank;
    this.review = review;
    this.score = score;
    this.shareLayout = shareLayout;
    this.testLabel = testLabel;
    this.testLayout = testLayout;
    this.testSeriesButton = testSeriesButton;
    this.viewSolutions = viewSolutions;
    this.yourRank = yourRank;
    this.yourScore = yourScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout parameters built by parent
    // while leaving it detached. The addView below attaches only when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id always holds the constant of the lookup in progress, so after a break the resource name
      // below belongs to the view that was absent.
      id = R.id.attempt_another_quiz;
      RelativeLayout attemptAnotherQuiz = rootView.findViewById(R.id.attempt_another_quiz);
      if (attemptAnotherQuiz == null) {
        break missingId;
      }

      id = R.id.back_to_home;
      RelativeLayout backToHome = rootView.findViewById(R.id.back_to_home);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.bottom_button_holder;
      RelativeLayout bottomButtonHolder = rootView.findViewById(R.id.bottom_button_holder);
      if (bottomButtonHolder == null) {
        break missingId;
      }

      // Lookups run in this fixed order: if both homeIcon and your_score are absent, the exception
      // names homeIcon, the fourth lookup, and the remaining thirteen are never tried.
      id = R.id.homeIcon;
      ImageView homeIcon = rootView.findViewById(R.id.homeIcon);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.overView_heading;
      TextView overViewHeading = rootView.findViewById(R.id.overView_heading);
      if (overViewHeading == null) {
        break missingId;
      }

      id = R.id.overview_image;
      ImageView overviewImage = rootView.findViewById(R.id.overview_image);
      if (overviewImage == null) {
        break missingId;
      }

      id = R.id.rank;
      // findViewById's generic return is cast to TextView on assignment, so a view found under
      // rank but of another class throws ClassCastException instead of taking the missing-view
      // path.
      TextView rank = rootView.findViewById(R.id.rank);
      if (rank == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = rootView.findViewById(R.id.review);
      if (review == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(R.id.score);
      if (score == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(R.id.share_layout);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.test_label;
      TextView testLabel = rootView.findViewById(R.id.test_label);
      if (testLabel == null) {
        break missingId;
      }

      id = R.id.test_layout;
      LinearLayout testLayout = rootView.findViewById(R.id.test_layout);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.test_series_button;
      LinearLayout testSeriesButton = rootView.findViewById(R.id.test_series_button);
      if (testSeriesButton == null) {
        break missingId;
      }

      id = R.id.view_solutions;
      RelativeLayout viewSolutions = rootView.findViewById(R.id.view_solutions);
      if (viewSolutions == null) {
        break missingId;
      }

      id = R.id.your_rank;
      TextView yourRank = rootView.findViewById(R.id.your_rank);
      if (yourRank == null) {
        break missingId;
      }

      id = R.id.your_score;
      TextView yourScore = rootView.findViewById(R.id.your_score);
      if (yourScore == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seventeen lookups pass, so a root of a different
      // class is detected last and fails with ClassCastException.
      return new FragmentOverViewBinding((FrameLayout) rootView, attemptAnotherQuiz, backToHome,
          bottomButtonHolder, homeIcon, mainLayout, overViewHeading, overviewImage, rank, review,
          score, shareLayout, testLabel, testLayout, testSeriesButton, viewSolutions, yourRank,
          yourScore);
    }
    // Reached only by a break; getResourceName converts the integer id into "package:type/entry"
    // text for the message, and throws its own exception if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
