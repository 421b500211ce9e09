/*
 * Binds the fragment_teacher_courses layout to a FrameLayout root holding a TabLayout, a ViewPager
 * and a LinearLayout. Inflate creates the tree and bind checks the three ids in order, returning a
 * filled instance or throwing for the first one missing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds only the root and three child references. The pager's adapter and the tab wiring are not
 * set up here.
 */
public final class FragmentTeacherCoursesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout courseTabs;

  @NonNull
  public final ViewPager courseTabsViewPager;

  @NonNull
  public final LinearLayout mainLayout;

  private FragmentTeacherCoursesBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout courseTabs, @NonNull ViewPager courseTabsViewPager,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.courseTabs = courseTabs;
    this.courseTabsViewPager = courseTabsViewPager;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root without parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters; with attach false the inflater returns the
    // layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_teacher_courses, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCoursesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // If course_tabs is missing, id stays R.id.course_tabs and neither of the other two ids is
    // searched.
    missingId: {
      id = R.id.course_tabs;
      TabLayout courseTabs = rootView.findViewById(id);
      if (courseTabs == null) {
        break missingId;
      }

      id = R.id.course_tabs_viewPager;
      ViewPager courseTabsViewPager = rootView.findViewById(id);
      if (courseTabsViewPager == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new FragmentTeacherCoursesBinding((FrameLayout) rootView, courseTabs,
          courseTabsViewPager, mainLayout);
    }
    // Resolves the failing id to its resource name so the exception identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
