/*
 * Binds the element_search_course_section layout, a NestedScrollView holding a title and the
 * searchItemList RecyclerView. bind requires both children and throws, naming the first absent
 * one. Otherwise it returns a binding whose getRoot() is the scroll view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementSearchCourseSectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView searchItemList;

  @NonNull
  public final TextView title;

  private ElementSearchCourseSectionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView searchItemList, @NonNull TextView title) {
    this.rootView = rootView;
    this.searchItemList = searchItemList;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSearchCourseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSearchCourseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_search_course_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The caller must pass a non-null parent when attachToParent is true, since the root is added
    // with addView here.
    return bind(root);
  }

  @NonNull
  public static ElementSearchCourseSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // search_item_list is checked before title, so when both are absent the error names
      // search_item_list.
      id = R.id.search_item_list;
      RecyclerView searchItemList = (RecyclerView) rootView.findViewById(id);
      if (searchItemList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a
      // NestedScrollView throws ClassCastException at this point.
      return new ElementSearchCourseSectionBinding((NestedScrollView) rootView, searchItemList,
          title);
    }
    // Reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
