/*
 * Binds the fragment_my_course layout: a course list inside a swipe-refresh container, plus
 * empty-state and no-network layouts, under a ConstraintLayout root. inflate always finishes in
 * bind, which resolves six child IDs in order and throws on the first one it cannot find.
 * coordinatorLayout is not looked up: bind takes it from the root itself, so the holder keeps two
 * fields for one view. Fields are final and set only by the private constructor.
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

public final class FragmentMyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView browseCourse;

  /**
   * The same object as rootView; it needs no ID, so its presence is never checked.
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
  public final TextView ypuHaveNoPurchase;

  private FragmentMyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView browseCourse, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull RecyclerView courseList, @NonNull SwipeRefreshLayout courseSwipeRefresh,
      @NonNull ImageView noCorseImage, @NonNull LinearLayout noCourseLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView ypuHaveNoPurchase) {
    this.rootView = rootView;
    this.browseCourse = browseCourse;
    this.coordinatorLayout = coordinatorLayout;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.noCorseImage = noCorseImage;
    this.noCourseLayout = noCourseLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.ypuHaveNoPurchase = ypuHaveNoPurchase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which is what bind expects. A parent
    // given here only supplies layout params until addView attaches the root, and addView needs
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCourseBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early skips construction, and id names the view that was missing. Example:
    // with browse_course present and course_list absent, the cast for coordinatorLayout runs, and
    // then the error names course_list.
    missingId: {
      id = R.id.browse_course;
      TextView browseCourse = rootView.findViewById(id);
      if (browseCourse == null) {
        break missingId;
      }

      // The root view itself is the coordinator layout.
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

      id = R.id.ypu_have_no_purchase;
      TextView ypuHaveNoPurchase = rootView.findViewById(id);
      if (ypuHaveNoPurchase == null) {
        break missingId;
      }

      // rootView and coordinatorLayout receive the same instance here.
      return new FragmentMyCourseBinding((ConstraintLayout) rootView, browseCourse, coordinatorLayout, courseList, courseSwipeRefresh, noCorseImage, noCourseLayout, noNetworkLayout, ypuHaveNoPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the full resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
