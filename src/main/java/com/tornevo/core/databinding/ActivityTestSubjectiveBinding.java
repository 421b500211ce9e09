/*
 * Binds the subjective-test layout: four TextViews, a VerticalTabLayout, a ViewPager2 and an
 * included toolbar under a LinearLayout root. inflate loads R.layout.activity_test_subjective and
 * delegates to bind. bind checks each id in turn and wraps the toolbar view in its own
 * ToolbarLayoutBinding. It throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.R;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;

@SuppressWarnings("ALL")
public final class ActivityTestSubjectiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView questions;

  /**
   * VerticalTabLayout comes from the io.github.kamaravichow.shelftabs library. The view under
   * tab_layout must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final VerticalTabLayout tabLayout;

  /**
   * Holds a nested binding rather than a View. The toolbar's own views are reached through its
   * fields, and the toolbar view itself through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTestSubjectiveBinding(@NonNull LinearLayout rootView, @NonNull TextView marks,
      @NonNull TextView minutes, @NonNull TextView name, @NonNull TextView questions,
      @NonNull VerticalTabLayout tabLayout, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.marks = marks;
    this.minutes = minutes;
    this.name = name;
    this.questions = questions;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSubjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same attach-after-inflate order as the other bindings: when attachToParent is true, parent
   * must be non-null, and root stays attached even if bind then throws.
   */
  @NonNull
  public static ActivityTestSubjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_subjective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSubjectiveBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.marks;
      TextView marks = rootView.findViewById(id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = rootView.findViewById(id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.questions;
      TextView questions = rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      VerticalTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar is first fetched as a plain View, since only its presence is checked here. Its
      // inner views are left to ToolbarLayoutBinding.bind.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarLayoutBinding.bind propagates out of this method before
      // view_pager is looked up.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Checked after the toolbar is bound, so a missing or faulty toolbar is reported even when
      // the pager is also absent.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed to bind is of
      // another class.
      return new ActivityTestSubjectiveBinding((LinearLayout) rootView, marks, minutes, name,
          questions, tabLayout, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
