/*
 * Binds the job-alert screen's layout: a RelativeLayout root holding a single FrameLayout,
 * cfFragmentContainer, that serves as the slot for other content. The inflate overloads produce
 * the tree and delegate to bind, which rejects a tree lacking that container.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityJobAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cfFragmentContainer;

  private ActivityJobAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cfFragmentContainer) {
    this.rootView = rootView;
    this.cfFragmentContainer = cfFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, and the parent is used only for its layout params, so the
    // returned root is always this layout's top view.
    View root = inflater.inflate(R.layout.activity_job_alert, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, any break leaves id equal to R.id.cf_fragment_container.
    missingId: {
      id = R.id.cf_fragment_container;
      FrameLayout cfFragmentContainer = rootView.findViewById(id);
      if (cfFragmentContainer == null) {
        break missingId;
      }

      // Casting throws a ClassCastException when the root is not a RelativeLayout, for example if
      // a layout variant changes the top element.
      return new ActivityJobAlertBinding((RelativeLayout) rootView, cfFragmentContainer);
    }
    // Builds the error text from the resource name of the ID that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
