/*
 * Wraps the live classes list layout in a holder with one final field per view: a RelativeLayout
 * root holding an app bar, a tab layout and a view pager. bind looks the three up in that order
 * and throws on the first one missing. The inflate overloads only create the tree and delegate to
 * bind.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFragmentLiveClassesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutLiveClasses;

  @NonNull
  public final TabLayout tabLayoutLiveClasses;

  @NonNull
  public final ViewPager viewpagerLiveClasses;

  /**
   * Private, so only bind builds an instance, after all three views are found.
   */
  private FragmentFragmentLiveClassesListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayoutLiveClasses, @NonNull TabLayout tabLayoutLiveClasses,
      @NonNull ViewPager viewpagerLiveClasses) {
    this.rootView = rootView;
    this.appBarLayoutLiveClasses = appBarLayoutLiveClasses;
    this.tabLayoutLiveClasses = tabLayoutLiveClasses;
    this.viewpagerLiveClasses = viewpagerLiveClasses;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentLiveClassesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentLiveClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for. The parent only supplies layout params,
    // and addView below does the attaching, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_fragment_live_classes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentLiveClassesListBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return, leaving id set to the view whose lookup failed.
    missingId: {
      id = R.id.app_bar_layout_live_classes;
      AppBarLayout appBarLayoutLiveClasses = rootView.findViewById(R.id.app_bar_layout_live_classes);
      if (appBarLayoutLiveClasses == null) {
        break missingId;
      }

      id = R.id.tab_layout_live_classes;
      TabLayout tabLayoutLiveClasses = rootView.findViewById(R.id.tab_layout_live_classes);
      if (tabLayoutLiveClasses == null) {
        break missingId;
      }

      id = R.id.viewpager_live_classes;
      ViewPager viewpagerLiveClasses = rootView.findViewById(R.id.viewpager_live_classes);
      if (viewpagerLiveClasses == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentFragmentLiveClassesListBinding((RelativeLayout) rootView,
          appBarLayoutLiveClasses, tabLayoutLiveClasses, viewpagerLiveClasses);
    }
    // If the view pager is absent, id is still R.id.viewpager_live_classes, and the message ends
    // with its id/ entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
