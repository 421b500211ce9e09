/*
 * Wraps the dialog_max_test_attempt view tree, exposing its RelativeLayout root and a single
 * TextView. Both inflate overloads hand the new root to bind, which finds that TextView by id and
 * throws if it is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class DialogMaxTestAttemptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewResult;

  /**
   * Private: instances come only from bind, after the lookup has succeeded.
   */
  private DialogMaxTestAttemptBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewResult) {
    this.rootView = rootView;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaxTestAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaxTestAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which is what bind expects; attaching follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_max_test_attempt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaxTestAttemptBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.view_result;
      TextView viewResult = rootView.findViewById(id);
      if (viewResult == null) {
        break missingId;
      }

      return new DialogMaxTestAttemptBinding((RelativeLayout) rootView, viewResult);
    }
    // With only one lookup, reaching here always means view_result was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
