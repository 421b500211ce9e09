/*
 * Wraps the categorized_course_fragment layout: a RelativeLayout root holding a RecyclerView
 * (course_category_rv) and a TextView (select_category). bind looks up both IDs under the root and
 * returns a binding only if both exist. The inflate overloads just create the tree and call bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class CategorizedCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView courseCategoryRv;

  @NonNull
  public final TextView selectCategory;

  private CategorizedCourseFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView courseCategoryRv, @NonNull TextView selectCategory) {
    this.rootView = rootView;
    this.courseCategoryRv = courseCategoryRv;
    this.selectCategory = selectCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorizedCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorizedCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. Passing true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.categorized_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorizedCourseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block can name it. course_category_rv is
    // checked first, so if both views are absent only it is reported.
    missingId: {
      id = R.id.course_category_rv;
      RecyclerView courseCategoryRv = rootView.findViewById(id);
      if (courseCategoryRv == null) {
        break missingId;
      }

      id = R.id.select_category;
      TextView selectCategory = rootView.findViewById(id);
      if (selectCategory == null) {
        break missingId;
      }

      return new CategorizedCourseFragmentBinding((RelativeLayout) rootView, courseCategoryRv,
          selectCategory);
    }
    // Reached only through a break. The thrown NullPointerException carries the resource name, not
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
