/*
 * Binds the element_section_result layout: a LinearLayout root and eight TextViews found by id.
 * bind looks up the children in a fixed order and stops at the first missing one; otherwise it
 * hands all of them to the constructor. The root is reachable only through getRoot(), not through
 * a public field. Both inflate overloads end in bind, so the same checks apply to inflated views
 * and to views supplied from outside.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementSectionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView correctQuestion;

  @NonNull
  public final TextView correctTime;

  @NonNull
  public final TextView incorrectTime;

  @NonNull
  public final TextView sectionTotalTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unattemptQuestion;

  @NonNull
  public final TextView unattemptTime;

  @NonNull
  public final TextView wrongQuestion;

  private ElementSectionResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView correctQuestion, @NonNull TextView correctTime,
      @NonNull TextView incorrectTime, @NonNull TextView sectionTotalTime, @NonNull TextView title,
      @NonNull TextView unattemptQuestion, @NonNull TextView unattemptTime,
      @NonNull TextView wrongQuestion) {
    this.rootView = rootView;
    this.correctQuestion = correctQuestion;
    this.correctTime = correctTime;
    this.incorrectTime = incorrectTime;
    this.sectionTotalTime = sectionTotalTime;
    this.title = title;
    this.unattemptQuestion = unattemptQuestion;
    this.unattemptTime = unattemptTime;
    this.wrongQuestion = wrongQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater, so a null parent
    // with attach true fails at that call.
    View root = inflater.inflate(R.layout.element_section_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSectionResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that it names the view being searched when a break
      // occurs.
      id = R.id.correct_question;
      TextView correctQuestion = (TextView) rootView.findViewById(id);
      if (correctQuestion == null) {
        break missingId;
      }

      id = R.id.correct_time;
      TextView correctTime = (TextView) rootView.findViewById(id);
      if (correctTime == null) {
        break missingId;
      }

      id = R.id.incorrect_time;
      TextView incorrectTime = (TextView) rootView.findViewById(id);
      if (incorrectTime == null) {
        break missingId;
      }

      id = R.id.section_total_time;
      TextView sectionTotalTime = (TextView) rootView.findViewById(id);
      if (sectionTotalTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unattempt_question;
      TextView unattemptQuestion = (TextView) rootView.findViewById(id);
      if (unattemptQuestion == null) {
        break missingId;
      }

      id = R.id.unattempt_time;
      TextView unattemptTime = (TextView) rootView.findViewById(id);
      if (unattemptTime == null) {
        break missingId;
      }

      // Last of the eight lookups. Reaching it means the previous seven were found, so a missing
      // wrong_question is reported by its own name.
      id = R.id.wrong_question;
      TextView wrongQuestion = (TextView) rootView.findViewById(id);
      if (wrongQuestion == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ElementSectionResultBinding((LinearLayout) rootView, correctQuestion, correctTime,
          incorrectTime, sectionTotalTime, title, unattemptQuestion, unattemptTime, wrongQuestion);
    }
    // The message is the fixed prefix followed by the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
