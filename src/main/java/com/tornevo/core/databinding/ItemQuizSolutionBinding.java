/*
 * Turns the item_quiz_solution layout into a typed holder of its views. inflate builds the view
 * tree and passes its root to bind, which finds eight child views by id and stores them, with the
 * root, in final fields. Callers may instead call bind on a view tree they inflated themselves, as
 * long as its root is a LinearLayout and every id is present. A missing child stops bind with a
 * NullPointerException naming that id, so a binding object only exists with all fields non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ItemQuizSolutionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view handed to bind, cast to LinearLayout, so a root of
   * any other type makes that cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView solutionHeader;

  @NonNull
  public final ImageView solutionImage;

  @NonNull
  public final LinearLayout solutionLayout;

  @NonNull
  public final TextView solutionText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemQuizSolutionBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull ImageView answerImage, @NonNull TextView question, @NonNull ImageView questionImage,
      @NonNull TextView solutionHeader, @NonNull ImageView solutionImage,
      @NonNull LinearLayout solutionLayout, @NonNull TextView solutionText) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerImage = answerImage;
    this.question = question;
    this.questionImage = questionImage;
    this.solutionHeader = solutionHeader;
    this.solutionImage = solutionImage;
    this.solutionLayout = solutionLayout;
    this.solutionText = solutionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout parameters from it, while the returned view stays the layout's own root rather than
    // the parent. Attaching is done by hand below. That needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_quiz_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizSolutionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call, and falls
    // through to the exception code with id still holding the id that failed.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_image;
      ImageView answerImage = rootView.findViewById(id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.solution_header;
      TextView solutionHeader = rootView.findViewById(id);
      if (solutionHeader == null) {
        break missingId;
      }

      id = R.id.solution_image;
      ImageView solutionImage = rootView.findViewById(id);
      if (solutionImage == null) {
        break missingId;
      }

      id = R.id.solution_layout;
      LinearLayout solutionLayout = rootView.findViewById(id);
      if (solutionLayout == null) {
        break missingId;
      }

      id = R.id.solution_text;
      TextView solutionText = rootView.findViewById(id);
      if (solutionText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ItemQuizSolutionBinding((LinearLayout) rootView, answer, answerImage, question,
          questionImage, solutionHeader, solutionImage, solutionLayout, solutionText);
    }
    // Example: if answer and answer_image are found but question is not, the block exits with id
    // equal to R.id.question, so the message carries that id's full resource name. Later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
