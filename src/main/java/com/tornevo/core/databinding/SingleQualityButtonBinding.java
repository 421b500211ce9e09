/*
 * Binds the single_quality_button resource, whose whole layout is one Button, so the root and
 * qualityButton are the same object. No child lookups happen, so bind cannot fail on a missing id;
 * it only checks for null and casts.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class SingleQualityButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button qualityButton;

  private SingleQualityButtonBinding(@NonNull Button rootView, @NonNull Button qualityButton) {
    this.rootView = rootView;
    this.qualityButton = qualityButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleQualityButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleQualityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_quality_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleQualityButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently in Java, so this check is what stops a binding whose two
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button qualityButton = (Button) rootView;

    return new SingleQualityButtonBinding((Button) rootView, qualityButton);
  }
}
