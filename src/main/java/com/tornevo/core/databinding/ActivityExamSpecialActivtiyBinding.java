/*
 * View binding for the activity_exam_special_activtiy layout, whose LinearLayout root holds a
 * FrameLayout container and a TextView. Each inflate overload inflates the layout without
 * attaching it, adds it to the parent itself when asked, and then calls bind. bind looks up each
 * child by id in turn and throws on the first one it cannot find, so a returned binding never
 * holds null views.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityExamSpecialActivtiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout specialFragmentContainer;

  @NonNull
  public final TextView tvExamSpecial;

  private ActivityExamSpecialActivtiyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout specialFragmentContainer, @NonNull TextView tvExamSpecial) {
    this.rootView = rootView;
    this.specialFragmentContainer = specialFragmentContainer;
    this.tvExamSpecial = tvExamSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamSpecialActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamSpecialActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind must receive and cast.
    View root = inflater.inflate(R.layout.activity_exam_special_activtiy, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamSpecialActivtiyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip past the constructor; id still holds the id
    // that was not found.
    missingId: {
      id = R.id.special_fragment_container;
      FrameLayout specialFragmentContainer = rootView.findViewById(id);
      if (specialFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_exam_special;
      TextView tvExamSpecial = rootView.findViewById(id);
      if (tvExamSpecial == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view given to bind is not a LinearLayout.
      return new ActivityExamSpecialActivtiyBinding((LinearLayout) rootView,
          specialFragmentContainer, tvExamSpecial);
    }
    // getResourceName turns the number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
