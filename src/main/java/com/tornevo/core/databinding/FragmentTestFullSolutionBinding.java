/*
 * Gives typed access to the twelve child views of the fragment_test_full_solution layout, whose
 * root is a LinearLayout. Both inflate overloads build the tree and pass the root to bind. bind
 * looks up every child by id, in field order, and calls the private constructor only when all
 * twelve are found, so each public field stays non-null for the binding's lifetime. The two
 * MathView fields come from the io.github.kexanie library and are found through findViewById like
 * the platform widgets.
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

import io.github.kexanie.library.MathView;

public final class FragmentTestFullSolutionBinding implements ViewBinding {
  /**
   * The layout root is reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullSolution;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final ImageView questionImage2;

  @NonNull
  public final ImageView questionImage3;

  /**
   * questionText and solutionText are declared as MathView, so the views with these ids must be
   * MathView instances; otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MathView questionText;

  @NonNull
  public final ImageView solutionImage1;

  @NonNull
  public final ImageView solutionImage2;

  @NonNull
  public final MathView solutionText;

  @NonNull
  public final RecyclerView testOptionList;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView videoSolutionTitle;

  private FragmentTestFullSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullSolution, @NonNull ProgressBar loadingBar,
      @NonNull ImageView questionImage, @NonNull ImageView questionImage2,
      @NonNull ImageView questionImage3, @NonNull MathView questionText,
      @NonNull ImageView solutionImage1, @NonNull ImageView solutionImage2,
      @NonNull MathView solutionText, @NonNull RecyclerView testOptionList,
      @NonNull LinearLayout videoLayout, @NonNull TextView videoSolutionTitle) {
    this.rootView = rootView;
    this.fullSolution = fullSolution;
    this.loadingBar = loadingBar;
    this.questionImage = questionImage;
    this.questionImage2 = questionImage2;
    this.questionImage3 = questionImage3;
    this.questionText = questionText;
    this.solutionImage1 = solutionImage1;
    this.solutionImage2 = solutionImage2;
    this.solutionText = solutionText;
    this.testOptionList = testOptionList;
    this.videoLayout = videoLayout;
    this.videoSolutionTitle = videoSolutionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestFullSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching; the caller decides where
    // getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestFullSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the returned view is the layout root. With attach set
    // to true, the inflater would return parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_test_full_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestFullSolutionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Lookups run in the order shown, so if several views are missing, the exception names only
      // the first; for example, full_solution is reported before loading_bar.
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

      id = R.id.question_image;
      ImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_image2;
      ImageView questionImage2 = rootView.findViewById(id);
      if (questionImage2 == null) {
        break missingId;
      }

      id = R.id.question_image3;
      ImageView questionImage3 = rootView.findViewById(id);
      if (questionImage3 == null) {
        break missingId;
      }

      id = R.id.question_text;
      MathView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.solutionImage1;
      ImageView solutionImage1 = rootView.findViewById(id);
      if (solutionImage1 == null) {
        break missingId;
      }

      id = R.id.solutionImage2;
      ImageView solutionImage2 = rootView.findViewById(id);
      if (solutionImage2 == null) {
        break missingId;
      }

      id = R.id.solution_text;
      MathView solutionText = rootView.findViewById(id);
      if (solutionText == null) {
        break missingId;
      }

      id = R.id.test_option_list;
      RecyclerView testOptionList = rootView.findViewById(id);
      if (testOptionList == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_solution_title;
      TextView videoSolutionTitle = rootView.findViewById(id);
      if (videoSolutionTitle == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded. The root is cast to
      // LinearLayout, which throws ClassCastException if the layout's top view is another type.
      return new FragmentTestFullSolutionBinding((LinearLayout) rootView, fullSolution, loadingBar,
          questionImage, questionImage2, questionImage3, questionText, solutionImage1, solutionImage2,
          solutionText, testOptionList, videoLayout, videoSolutionTitle);
    }
    // getResourceName turns the numeric id into its full name, such as
    // package:id/video_solution_title, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
