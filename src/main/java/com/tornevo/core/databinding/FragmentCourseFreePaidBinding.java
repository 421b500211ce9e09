/*
 * Binds a ConstraintLayout-rooted layout to typed fields. These are a course RecyclerView inside a
 * SwipeRefreshLayout, an empty-state LinearLayout with an ImageView and TextViews, a no-network
 * LinearLayout, a title and a browse TextView. inflate builds the tree and passes it to bind. bind
 * searches eight child ids in order and throws a NullPointerException naming the first absent one.
 * coordinatorLayout is not searched for: bind takes it from the root itself, so it and rootView
 * refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentCourseFreePaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView browseCourse;

  /**
   * Holds the same object as rootView, as a public field of the same type.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final SwipeRefreshLayout courseSwipeRefresh;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final LinearLayout noCourseLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView ypuHaveNoPurchase;

  private FragmentCourseFreePaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView browseCourse, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull RecyclerView courseList, @NonNull SwipeRefreshLayout courseSwipeRefresh,
      @NonNull ImageView noCorseImage, @NonNull LinearLayout noCourseLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView title,
      @NonNull TextView ypuHaveNoPurchase) {
    this.rootView = rootView;
    this.browseCourse = browseCourse;
    this.coordinatorLayout = coordinatorLayout;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.noCorseImage = noCorseImage;
    this.noCourseLayout = noCourseLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.title = title;
    this.ypuHaveNoPurchase = ypuHaveNoPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseFreePaidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached root that the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseFreePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it afterwards, and throws a NullPointerException
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_course_free_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseFreePaidBinding bind(@NonNull View rootView) {
    int id;
    // browse_course is searched first, so a missing browse_course is reported even when the root
    // has the wrong type.
    missingId: {
      id = R.id.browse_course;
      TextView browseCourse = rootView.findViewById(id);
      if (browseCourse == null) {
        break missingId;
      }

      // The root is cast here, between the browse_course and course_list lookups. A root that is
      // not a ConstraintLayout therefore throws a ClassCastException before the remaining seven
      // ids are checked.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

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

      id = R.id.no_corse_image;
      ImageView noCorseImage = rootView.findViewById(id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_course_layout;
      LinearLayout noCourseLayout = rootView.findViewById(id);
      if (noCourseLayout == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ypu_have_no_purchase;
      TextView ypuHaveNoPurchase = rootView.findViewById(id);
      if (ypuHaveNoPurchase == null) {
        break missingId;
      }

      // Repeats the earlier cast on the same object, so it cannot fail once that cast has passed.
      return new FragmentCourseFreePaidBinding((ConstraintLayout) rootView, browseCourse,
          coordinatorLayout, courseList, courseSwipeRefresh, noCorseImage, noCourseLayout,
          noNetworkLayout, title, ypuHaveNoPurchase);
    }
    // Resolves the id of the first missing view to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
