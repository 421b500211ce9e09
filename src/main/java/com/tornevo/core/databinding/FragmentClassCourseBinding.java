/*
 * Gives typed access to the fragment_class_course layout: a TabLayout from the Material library, a
 * ViewPager and a TextView under a LinearLayout root. inflate builds the tree and passes it to
 * bind, and bind throws a NullPointerException naming the first of these three views it cannot
 * find, so a returned binding always has all of them.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClassCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout courseTabs;

  @NonNull
  public final ViewPager courseTabsViewPager;

  @NonNull
  public final TextView title;

  private FragmentClassCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout courseTabs, @NonNull ViewPager courseTabsViewPager,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.courseTabs = courseTabs;
    this.courseTabsViewPager = courseTabsViewPager;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // as addView is called on it.
    View root = inflater.inflate(R.layout.fragment_class_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.course_tabs;
      TabLayout courseTabs = rootView.findViewById(id);
      if (courseTabs == null) {
        break missingId;
      }

      // Searched only after course_tabs was found, so when both are absent the error names
      // course_tabs.
      id = R.id.course_tabs_viewPager;
      ViewPager courseTabsViewPager = rootView.findViewById(id);
      if (courseTabsViewPager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new FragmentClassCourseBinding((LinearLayout) rootView, courseTabs, courseTabsViewPager,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
