/*
 * Gives typed access to four views of the fragment_category_course layout, whose root is a
 * CoordinatorLayout. inflate builds that layout and hands the root to bind; bind can also take a
 * tree inflated elsewhere. Each view is required: bind searches them by id in order and throws a
 * NullPointerException naming the first one absent, so no field of a returned binding is null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentCategoryCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final SwipeRefreshLayout courseSwipeRefresh;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView tapToRetry;

  private FragmentCategoryCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView courseList, @NonNull SwipeRefreshLayout courseSwipeRefresh,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, comes back for bind; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_category_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // id always names the view being searched, so a break reports it; with course_list missing,
      // the first check breaks and the other three lookups are skipped.
      id = R.id.course_list;
      RecyclerView courseList = rootView.findViewById(id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.course_swipe_refresh;
      SwipeRefreshLayout courseSwipeRefresh = rootView.findViewById(id);
      if (courseSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.tap_to_retry;
      TextView tapToRetry = rootView.findViewById(id);
      if (tapToRetry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even after all four
      // views were found.
      return new FragmentCategoryCourseBinding((CoordinatorLayout) rootView, courseList,
          courseSwipeRefresh, noNetworkLayout, tapToRetry);
    }
    // The numeric id becomes its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
