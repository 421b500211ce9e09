/*
 * Gives typed access to the views of the fragment_all_up_course layout. A caller either calls
 * inflate, which builds the tree from that layout and passes its root to bind, or calls bind on a
 * tree it already has. bind looks up nine required views by id in a fixed order and throws at the
 * first one that is absent, so a returned instance always has every field set. The instance holds
 * references to views and keeps no other state.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentAllUpCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView browseCourse;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final SwipeRefreshLayout courseSwipeRefresh;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView tapToRetry;

  @NonNull
  public final TextView ypuHaveNoPurchase;

  private FragmentAllUpCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView browseCourse, @NonNull RecyclerView courseList,
      @NonNull SwipeRefreshLayout courseSwipeRefresh, @NonNull TextView header,
      @NonNull ImageView noCorseImage, @NonNull LinearLayout noItemLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry,
      @NonNull TextView ypuHaveNoPurchase) {
    this.rootView = rootView;
    this.browseCourse = browseCourse;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.header = header;
    this.noCorseImage = noCorseImage;
    this.noItemLayout = noItemLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
    this.ypuHaveNoPurchase = ypuHaveNoPurchase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllUpCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllUpCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // false so inflate returns the layout's own root rather than the parent; that root is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.fragment_all_up_course, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllUpCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the view that failed; if
      // browse_course is found but course_list is not, the block exits at the second check with id
      // equal to R.id.course_list and the later seven lookups never run.
      id = R.id.browse_course;
      TextView browseCourse = rootView.findViewById(id);
      if (browseCourse == null) {
        break missingId;
      }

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

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_corse_image;
      ImageView noCorseImage = rootView.findViewById(id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = rootView.findViewById(id);
      if (noItemLayout == null) {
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

      id = R.id.ypu_have_no_purchase;
      TextView ypuHaveNoPurchase = rootView.findViewById(id);
      if (ypuHaveNoPurchase == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even though all nine views were found.
      return new FragmentAllUpCourseBinding((CoordinatorLayout) rootView, browseCourse, courseList,
          courseSwipeRefresh, header, noCorseImage, noItemLayout, noNetworkLayout, tapToRetry,
          ypuHaveNoPurchase);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial object keeps every public field of a binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
