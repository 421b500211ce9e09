/*
 * Binds the quiz_attempt_list_content layout to typed fields: a ConstraintLayout root holding an
 * info holder, a question-number label, a solution button and a MathView. inflate inflates the
 * layout without attaching it, adds the root to the parent only if asked, and then calls bind.
 * bind looks up the four children by ID and throws if any of them is missing. The fields are set
 * once in the private constructor and never change afterwards.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import io.github.kexanie.library.MathView;

public final class QuizAttemptListContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout attemptInfoHolder;

  public final TextView attemptQuestionNumber;

  public final Button fullSolution;

  /**
   * Typed as the library's MathView, so the view with this ID must be that class or a subclass;
   * otherwise bind throws ClassCastException.
   */
  public final MathView questionSolution;

  private QuizAttemptListContentBinding(ConstraintLayout rootView, LinearLayout attemptInfoHolder,
      TextView attemptQuestionNumber, Button fullSolution, MathView questionSolution) {
    this.rootView = rootView;
    this.attemptInfoHolder = attemptInfoHolder;
    this.attemptQuestionNumber = attemptQuestionNumber;
    this.fullSolution = fullSolution;
    this.questionSolution = questionSolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizAttemptListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizAttemptListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the layout params. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.quiz_attempt_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizAttemptListContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Control reaches the return only when all four lookups succeed; any break leaves id at the
    // first ID that was not found.
    missingId: {
      id = R.id.attempt_info_holder;
      LinearLayout attemptInfoHolder = rootView.findViewById(id);
      if (attemptInfoHolder == null) {
        break missingId;
      }

      id = R.id.attempt_question_number;
      TextView attemptQuestionNumber = rootView.findViewById(id);
      if (attemptQuestionNumber == null) {
        break missingId;
      }

      id = R.id.full_solution;
      Button fullSolution = rootView.findViewById(id);
      if (fullSolution == null) {
        break missingId;
      }

      id = R.id.question_solution;
      MathView questionSolution = rootView.findViewById(id);
      if (questionSolution == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root is a ConstraintLayout.
      return new QuizAttemptListContentBinding((ConstraintLayout) rootView, attemptInfoHolder,
          attemptQuestionNumber, fullSolution, questionSolution);
    }
    // For example, if attempt_info_holder and attempt_question_number are found but full_solution
    // is absent, id holds full_solution's ID and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
