/*
 * Binds the fragment_teacher_course layout to a LinearLayout root and twelve children. Together
 * they form a course list with swipe refresh, a tab strip and a pager, several nested LinearLayout
 * sections, and empty and no-network message views. Inflate hands the new root to bind, which runs
 * twelve lookups in a fixed sequence and builds the instance only after all succeed. A failure
 * reports just the first missing id in that sequence.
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
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is non-null and final once constructed, so callers can toggle visibility between
 * sections without null checks.
 */
public final class FragmentTeacherCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseList;

  @NonNull
  public final TextView ebookNoData;

  @NonNull
  public final TextView ebookNoInternet;

  /**
   * mainLayout, noCourseLayout, noNetworkLayout and teacherLayout are all LinearLayouts, so only
   * their ids tell them apart; a wrong id in the layout still casts cleanly.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final LinearLayout noCourseLayout;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noNetworkLayout;

  /**
   * The pager and testSeriesTabs are bound independently; connecting the tabs to the pager is left
   * to the caller.
   */
  @NonNull
  public final ViewPager subcategoryViewpager;

  /**
   * SwipeRefreshLayout found by id swipe_layout, kept apart from the courseList field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TabLayout testSeriesTabs;

  private FragmentTeacherCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseList, @NonNull TextView ebookNoData,
      @NonNull TextView ebookNoInternet, @NonNull LinearLayout mainLayout,
      @NonNull ImageView noCorseImage, @NonNull LinearLayout noCourseLayout,
      @NonNull TextView noItem, @NonNull LinearLayout noNetworkLayout,
      @NonNull ViewPager subcategoryViewpager, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LinearLayout teacherLayout, @NonNull TabLayout testSeriesTabs) {
    this.rootView = rootView;
    this.courseList = courseList;
    this.ebookNoData = ebookNoData;
    this.ebookNoInternet = ebookNoInternet;
    this.mainLayout = mainLayout;
    this.noCorseImage = noCorseImage;
    this.noCourseLayout = noCourseLayout;
    this.noItem = noItem;
    this.noNetworkLayout = noNetworkLayout;
    this.subcategoryViewpager = subcategoryViewpager;
    this.swipeLayout = swipeLayout;
    this.teacherLayout = teacherLayout;
    this.testSeriesTabs = testSeriesTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root it returns is the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_teacher_course, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // With twelve sequential checks, several missing views show up one at a time. For example, if
    // no_item and swipe_layout are both absent, the first error names no_item and swipe_layout is
    // only reported after no_item exists.
    missingId: {
      id = R.id.course_list;
      RecyclerView courseList = rootView.findViewById(id);
      if (courseList == null) {
        break missingId;
      }

      id = R.id.ebookNoData;
      TextView ebookNoData = rootView.findViewById(id);
      if (ebookNoData == null) {
        break missingId;
      }

      id = R.id.ebookNoInternet;
      TextView ebookNoInternet = rootView.findViewById(id);
      if (ebookNoInternet == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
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

      id = R.id.no_item;
      TextView noItem = rootView.findViewById(id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      // The ViewPager class is the androidx.viewpager one, so the layout must declare that exact
      // type for the assignment to match.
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

      id = R.id.teacher_layout;
      LinearLayout teacherLayout = rootView.findViewById(id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.test_series_tabs;
      TabLayout testSeriesTabs = rootView.findViewById(id);
      if (testSeriesTabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found; a root of
      // another type throws ClassCastException.
      return new FragmentTeacherCourseBinding((LinearLayout) rootView, courseList, ebookNoData,
          ebookNoInternet, mainLayout, noCorseImage, noCourseLayout, noItem, noNetworkLayout,
          subcategoryViewpager, swipeLayout, teacherLayout, testSeriesTabs);
    }
    // The message carries the resource name of whichever id was stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
