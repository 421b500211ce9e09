/*
 * Binds the fragment_all_course layout. Its LinearLayout root holds nine required children: a
 * RecyclerView, a SwipeRefreshLayout, two LinearLayouts, an ImageView and four TextViews. inflate
 * builds the view tree and passes it to bind. bind searches the nine IDs in a fixed order and
 * stops at the first absent one. The binding is built only when all are found, so every public
 * field is non-null for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentAllCourseBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot with its type narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browseCourse;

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
  public final TextView tapToRetry;

  /**
   * Resolved from R.id.title. The search is limited to this root's subtree, so a view with the
   * same ID in another layout is never returned here.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView ypuHaveNoPurchase;

  /**
   * Takes the root followed by the nine children in the order bind finds them. Several arguments
   * share the TextView or LinearLayout type, so swapping two of them would still compile but fill
   * the wrong fields.
   */
  private FragmentAllCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView browseCourse,
      @NonNull RecyclerView courseList, @NonNull SwipeRefreshLayout courseSwipeRefresh,
      @NonNull ImageView noCorseImage, @NonNull LinearLayout noCourseLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull TextView tapToRetry, @NonNull TextView title,
      @NonNull TextView ypuHaveNoPurchase) {
    this.rootView = rootView;
    this.browseCourse = browseCourse;
    this.courseList = courseList;
    this.courseSwipeRefresh = courseSwipeRefresh;
    this.noCorseImage = noCorseImage;
    this.noCourseLayout = noCourseLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.tapToRetry = tapToRetry;
    this.title = title;
    this.ypuHaveNoPurchase = ypuHaveNoPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. root stays the LinearLayout that bind casts, and
    // addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress. For example, if the first five views are found and
    // no_network_layout is not, the break leaves id equal to R.id.no_network_layout. tap_to_retry,
    // title and ypu_have_no_purchase are then never searched.
    missingId: {
      id = R.id.browse_course;
      // A view of another class under this ID throws ClassCastException on assignment, ahead of
      // the null check.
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

      id = R.id.tap_to_retry;
      TextView tapToRetry = rootView.findViewById(id);
      if (tapToRetry == null) {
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

      // The LinearLayout cast runs only after all nine lookups pass, so a missing child is
      // reported before a wrong root type.
      return new FragmentAllCourseBinding((LinearLayout) rootView, browseCourse, courseList,
          courseSwipeRefresh, noCorseImage, noCourseLayout, noNetworkLayout, tapToRetry, title,
          ypuHaveNoPurchase);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/no_network_layout, so the message points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
