/*
 * Binds the quiz_list_content layout, whose root is a LinearLayout, to nine typed child views:
 * text labels, images and two nested LinearLayouts. inflate inflates the layout without attaching
 * it, adds the root to the given parent only when attachToParent is true, and passes the root to
 * bind. bind resolves each child by ID in a fixed order and stops at the first one it cannot find.
 * The binding holds only these final references, set once in the private constructor.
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

public final class QuizListContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView attemptCount;

  /**
   * An ImageView, looked up from iv_attempt; it is a different view from the quizAttempt TextView.
   */
  public final ImageView ivAttempt;

  public final TextView quizAttempt;

  /**
   * Although its name pairs it with quizAttempt, this field is an ImageView from its own ID,
   * quiz_attempt2, whereas quizAttempt is a TextView.
   */
  public final ImageView quizAttempt2;

  public final ImageView quizImage;

  public final TextView quizQuestionCount;

  public final TextView quizTitle;

  /**
   * Two LinearLayout fields, viewAndViewCount and viewCountLayout, come from separate IDs and are
   * looked up last, in that order.
   */
  public final LinearLayout viewAndViewCount;

  public final LinearLayout viewCountLayout;

  private QuizListContentBinding(LinearLayout rootView, TextView attemptCount, ImageView ivAttempt,
      TextView quizAttempt, ImageView quizAttempt2, ImageView quizImage,
      TextView quizQuestionCount, TextView quizTitle, LinearLayout viewAndViewCount,
      LinearLayout viewCountLayout) {
    this.rootView = rootView;
    this.attemptCount = attemptCount;
    this.ivAttempt = ivAttempt;
    this.quizAttempt = quizAttempt;
    this.quizAttempt2 = quizAttempt2;
    this.quizImage = quizImage;
    this.quizQuestionCount = quizQuestionCount;
    this.quizTitle = quizTitle;
    this.viewAndViewCount = viewAndViewCount;
    this.viewCountLayout = viewCountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent only supplying layout params. It is
    // attached afterwards by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.quiz_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizListContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // If all nine lookups succeed, control returns from inside this block; any failure jumps past
    // it with id set to the missing ID.
    missingId: {
      id = R.id.attempt_count;
      // The assignment casts the found view to TextView, so a view with this ID of another class
      // throws ClassCastException rather than returning null.
      TextView attemptCount = rootView.findViewById(id);
      if (attemptCount == null) {
        break missingId;
      }

      id = R.id.iv_attempt;
      ImageView ivAttempt = rootView.findViewById(id);
      if (ivAttempt == null) {
        break missingId;
      }

      id = R.id.quiz_attempt;
      TextView quizAttempt = rootView.findViewById(id);
      if (quizAttempt == null) {
        break missingId;
      }

      id = R.id.quiz_attempt2;
      ImageView quizAttempt2 = rootView.findViewById(id);
      if (quizAttempt2 == null) {
        break missingId;
      }

      id = R.id.quiz_image;
      ImageView quizImage = rootView.findViewById(id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.quiz_question_count;
      TextView quizQuestionCount = rootView.findViewById(id);
      if (quizQuestionCount == null) {
        break missingId;
      }

      id = R.id.quiz_title;
      TextView quizTitle = rootView.findViewById(id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.view_and_view_count;
      LinearLayout viewAndViewCount = rootView.findViewById(id);
      if (viewAndViewCount == null) {
        break missingId;
      }

      id = R.id.view_count_layout;
      LinearLayout viewCountLayout = rootView.findViewById(id);
      if (viewCountLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new QuizListContentBinding((LinearLayout) rootView, attemptCount, ivAttempt,
          quizAttempt, quizAttempt2, quizImage, quizQuestionCount, quizTitle, viewAndViewCount,
          viewCountLayout);
    }
    // For example, if quiz_image is the first ID not found, the earlier four lookups succeeded,
    // and its full resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
