/*
 * Wraps the activity_all_concept_youtube_class layout, which exposes no child views, so the
 * binding holds only the root ConstraintLayout. Inflating creates the tree, and bind checks and
 * casts the root.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityAllConceptYoutubeClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAllConceptYoutubeClassBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllConceptYoutubeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllConceptYoutubeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_all_concept_youtube_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllConceptYoutubeClassBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into an NPE that names the argument, instead of a less
    // clear failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityAllConceptYoutubeClassBinding((ConstraintLayout) rootView);
  }
}
