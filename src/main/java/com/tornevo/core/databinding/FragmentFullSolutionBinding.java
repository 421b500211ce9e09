/*
 * Holds typed references to the eleven child views of the full-solution layout, whose root is a
 * LinearLayout, so callers can reach each view without looking it up again. Both inflate methods
 * build the view tree and pass its root to bind. bind finds each child by ID, stops at the first
 * one it cannot find, and passes all of them to the private constructor. bind can also wrap a tree
 * that was inflated elsewhere. An instance holds only these final references, and getRoot returns
 * the tree's top view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentFullSolutionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed LinearLayout because bind casts the root to
   * that class, which fails with ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView correctOption;

  @NonNull
  public final TextView fullSolution;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final LinearLayout optionsHolder;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView solutionText;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView wrongOption;

  @NonNull
  public final RelativeLayout youtubeButton;

  @NonNull
  public final ImageView youtubeButtonImage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentFullSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView correctOption, @NonNull TextView fullSolution,
      @NonNull ProgressBar loadingBar, @NonNull LinearLayout optionsHolder,
      @NonNull TextView questionText, @NonNull TextView solutionText,
      @NonNull ImageView videoImage, @NonNull TextView videoTitle,
      @NonNull TextView wrongOption, @NonNull RelativeLayout youtubeButton,
      @NonNull ImageView youtubeButtonImage) {
    this.rootView = rootView;
    this.correctOption = correctOption;
    this.fullSolution = fullSolution;
    this.loadingBar = loadingBar;
    this.optionsHolder = optionsHolder;
    this.questionText = questionText;
    this.solutionText = solutionText;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
    this.wrongOption = wrongOption;
    this.youtubeButton = youtubeButton;
    this.youtubeButtonImage = youtubeButtonImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout attributes
    // against, so the root gets no layout parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false even when attachToParent is true, because inflate with attach true
    // returns parent rather than the layout root, and bind needs the root. Passing parent still
    // lets the inflater create matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_full_solution, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullSolutionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return. id still holds the
    // last ID tried, which tells the code after the block which view was absent.
    missingId: {
      id = R.id.correct_option;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view of another class with this ID throws ClassCastException.
      TextView correctOption = rootView.findViewById(id);
      if (correctOption == null) {
        break missingId;
      }

      id = R.id.full_solution;
      TextView fullSolution = rootView.findViewById(id);
      if (fullSolution == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.options_holder;
      LinearLayout optionsHolder = rootView.findViewById(id);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.solution_text;
      TextView solutionText = rootView.findViewById(id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.wrong_option;
      TextView wrongOption = rootView.findViewById(id);
      if (wrongOption == null) {
        break missingId;
      }

      id = R.id.youtube_button;
      RelativeLayout youtubeButton = rootView.findViewById(id);
      if (youtubeButton == null) {
        break missingId;
      }

      id = R.id.youtube_button_image;
      ImageView youtubeButtonImage = rootView.findViewById(id);
      if (youtubeButtonImage == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new FragmentFullSolutionBinding((LinearLayout) rootView, correctOption, fullSolution,
          loadingBar, optionsHolder, questionText, solutionText, videoImage, videoTitle,
          wrongOption, youtubeButton, youtubeButtonImage);
    }
    // Example: if correct_option and full_solution are found but loading_bar is not, id still
    // equals R.id.loading_bar. getResourceName then yields a name of the form
    // package:id/loading_bar, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
