/*
 * Holds the FrameLayout root of the fragment_test_attempt_list layout and its one RecyclerView,
 * lvExp, found by id. inflate creates the tree and delegates to bind, which returns the binding,
 * or throws a NullPointerException naming the id when lvExp is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentTestAttemptListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lvExp;

  private FragmentTestAttemptListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView lvExp) {
    this.rootView = rootView;
    this.lvExp = lvExp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestAttemptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestAttemptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_attempt_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestAttemptListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.lvExp;
      RecyclerView lvExp = rootView.findViewById(id);
      if (lvExp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another type fails with
      // ClassCastException.
      return new FragmentTestAttemptListBinding((FrameLayout) rootView, lvExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
