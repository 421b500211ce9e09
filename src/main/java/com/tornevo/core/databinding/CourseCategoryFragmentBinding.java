/*
 * Holds direct references to the views of the course_category_fragment layout: a RelativeLayout
 * root, a RecyclerView and a TextView. Callers either inflate the layout or wrap a view that
 * already exists, and both paths end in bind. bind looks up every required view by id and throws
 * if one is absent, so any instance it returns has every field set.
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

public final class CourseCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView courseCategoryRv;

  @NonNull
  public final TextView selectCategory;

  private CourseCategoryFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static CourseCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot stays false so
    // inflate returns the layout's own root rather than the parent, which bind needs to cast;
    // attaching is then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.course_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseCategoryFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was not found: with
    // course_category_rv present and select_category absent, the message names select_category.
    int id;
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

      // The cast needs the root view to be a RelativeLayout and fails with ClassCastException
      // otherwise.
      return new CourseCategoryFragmentBinding((RelativeLayout) rootView, courseCategoryRv,
          selectCategory);
    }
    // Only reached by a break; getResourceName turns the numeric id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
