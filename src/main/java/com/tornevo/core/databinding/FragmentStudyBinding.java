/*
 * Binds the fragment_study layout to a ConstraintLayout root, a TabLayout, a ViewPager and a title
 * TextView. Inflate passes the inflated root to bind, which checks the three children in order and
 * builds the instance only if all are found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip and pager are only exposed side by side here; any link between them has to be made
 * by the caller.
 */
public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout studyTabs;

  @NonNull
  public final ViewPager studyTabsViewPager;

  @NonNull
  public final TextView textStudyMaterial;

  private FragmentStudyBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout studyTabs,
      @NonNull ViewPager studyTabsViewPager, @NonNull TextView textStudyMaterial) {
    this.rootView = rootView;
    this.studyTabs = studyTabs;
    this.studyTabsViewPager = studyTabsViewPager;
    this.textStudyMaterial = textStudyMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // expects to receive and cast.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found, not
    // the last one that was.
    missingId: {
      id = R.id.study_tabs;
      TabLayout studyTabs = rootView.findViewById(id);
      if (studyTabs == null) {
        break missingId;
      }

      id = R.id.study_tabs_viewPager;
      ViewPager studyTabsViewPager = rootView.findViewById(id);
      if (studyTabsViewPager == null) {
        break missingId;
      }

      id = R.id.textStudyMaterial;
      TextView textStudyMaterial = rootView.findViewById(id);
      if (textStudyMaterial == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentStudyBinding((ConstraintLayout) rootView, studyTabs, studyTabsViewPager,
          textStudyMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException whose message carries the resource name of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
