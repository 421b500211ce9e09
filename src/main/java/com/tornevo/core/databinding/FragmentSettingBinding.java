/*
 * Wraps the tree inflated from R.layout.fragment_setting, exposing its LinearLayout root, a
 * TabLayout and a ViewPager. inflate builds the tree and passes it to bind, which looks up both
 * children and returns an instance only if both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout settingTabs;

  @NonNull
  public final ViewPager settingTabsViewPager;

  /**
   * Reached only from bind, after both views are found. The tabs and pager are stored separately,
   * with no wiring between them.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TabLayout settingTabs,
      @NonNull ViewPager settingTabsViewPager) {
    this.rootView = rootView;
    this.settingTabs = settingTabs;
    this.settingTabsViewPager = settingTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below when requested.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * setting_tabs is checked before setting_tabs_viewPager. If both are absent, only setting_tabs
   * appears in the message.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.setting_tabs;
      TabLayout settingTabs = rootView.findViewById(id);
      if (settingTabs == null) {
        break missingId;
      }

      id = R.id.setting_tabs_viewPager;
      ViewPager settingTabsViewPager = rootView.findViewById(id);
      if (settingTabsViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // even though both children were found.
      return new FragmentSettingBinding((LinearLayout) rootView, settingTabs, settingTabsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
