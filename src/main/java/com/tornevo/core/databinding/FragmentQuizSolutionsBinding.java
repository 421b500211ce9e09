/*
 * Wraps the quiz solutions layout, a FrameLayout root holding one RecyclerView, and exposes that
 * list as solutionsRecycler. inflate builds the view tree and hands it to bind. bind returns the
 * holder when solutions_recycler is found and otherwise throws a NullPointerException naming the
 * id.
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

public final class FragmentQuizSolutionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView solutionsRecycler;

  private FragmentQuizSolutionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView solutionsRecycler) {
    this.rootView = rootView;
    this.solutionsRecycler = solutionsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizSolutionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizSolutionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when non-null, supplies the root's layout params,
    // and addView below does the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_quiz_solutions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizSolutionsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.solutions_recycler;
      RecyclerView solutionsRecycler = rootView.findViewById(id);
      if (solutionsRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after the lookup has succeeded, so a
      // wrong root type fails with ClassCastException instead.
      return new FragmentQuizSolutionsBinding((FrameLayout) rootView, solutionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
