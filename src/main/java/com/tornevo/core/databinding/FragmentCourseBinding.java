/*
 * Gives typed access to the TabLayout and ViewPager of the course fragment layout, which sit under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind requires both views
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout courseTabs;

  @NonNull
  public final ViewPager courseTabsViewPager;

  private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout courseTabs, @NonNull ViewPager courseTabsViewPager) {
    this.rootView = rootView;
    this.courseTabs = courseTabs;
    this.courseTabsViewPager = courseTabsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added with addView after inflation, not by the inflater. A true attachToParent
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // course_tabs is checked before course_tabs_viewPager, so when both are missing the message
    // names course_tabs. The root cast to ConstraintLayout happens only after both lookups
    // succeed.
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

      return new FragmentCourseBinding((ConstraintLayout) rootView, courseTabs, courseTabsViewPager
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
