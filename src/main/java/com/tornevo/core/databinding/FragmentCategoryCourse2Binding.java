/*
 * Gives typed access to the three views of the fragment_category_course_2 layout, a ViewPager, a
 * SwipeRefreshLayout and a TabLayout from the Material library, under a CoordinatorLayout root.
 * inflate builds the tree and calls bind; bind looks each view up by id and throws naming the
 * first one missing, so a returned binding has all three set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCategoryCourse2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager subcategoryViewpager;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout testSeriesTabs;

  private FragmentCategoryCourse2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager subcategoryViewpager, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TabLayout testSeriesTabs) {
    this.rootView = rootView;
    this.subcategoryViewpager = subcategoryViewpager;
    this.swipeLayout = swipeLayout;
    this.testSeriesTabs = testSeriesTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the layout root itself; parent must be non-null when
    // attachToParent is true because addView follows.
    View root = inflater.inflate(R.layout.fragment_category_course_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryCourse2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // If subcategory_viewpager is present but swipe_layout is not, the second check breaks with
      // id equal to R.id.swipe_layout and test_series_tabs is never searched.
      id = R.id.subcategory_viewpager;
      ViewPager subcategoryViewpager = rootView.findViewById(id);
      if (subcategoryViewpager == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.test_series_tabs;
      // The found view is cast to TabLayout on assignment, so a view of another type under this id
      // throws ClassCastException rather than reaching the check.
      TabLayout testSeriesTabs = rootView.findViewById(id);
      if (testSeriesTabs == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentCategoryCourse2Binding((CoordinatorLayout) rootView, subcategoryViewpager,
          swipeLayout, testSeriesTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
