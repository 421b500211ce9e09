/*
 * Wraps the activity_all_topic_youtube_class layout, which exposes no child views, so the binding
 * keeps only its root ConstraintLayout. Both inflate overloads end in bind, which rejects a null
 * root and casts it.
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

public final class ActivityAllTopicYoutubeClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAllTopicYoutubeClassBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTopicYoutubeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTopicYoutubeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_all_topic_youtube_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTopicYoutubeClassBinding bind(@NonNull View rootView) {
    // A null root fails at once with an NPE whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new ActivityAllTopicYoutubeClassBinding((ConstraintLayout) rootView);
  }
}
