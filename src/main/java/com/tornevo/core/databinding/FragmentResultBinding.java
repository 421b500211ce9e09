/*
 * Wraps the tree inflated from R.layout.fragment_result, exposing its LinearLayout root, an
 * ImageView, a TextView, a ViewPager and a TabLayout. inflate builds the tree and passes it to
 * bind. bind looks up the four children in order and returns an instance only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeLanguage;

  @NonNull
  public final TextView resultHeading;

  /**
   * resultPager and resultTabs are held as separate fields. Nothing here links the tabs to the
   * pager, so that wiring is left to the caller.
   */
  @NonNull
  public final ViewPager resultPager;

  @NonNull
  public final TabLayout resultTabs;

  private FragmentResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeLanguage, @NonNull TextView resultHeading,
      @NonNull ViewPager resultPager, @NonNull TabLayout resultTabs) {
    this.rootView = rootView;
    this.changeLanguage = changeLanguage;
    this.resultHeading = resultHeading;
    this.resultPager = resultPager;
    this.resultTabs = resultTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach flag is honoured below with addView.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if result_pager is absent, change_language and result_heading are found, the block
   * breaks with id set to R.id.result_pager, and the message names result_pager.
   */
  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.change_language;
      ImageView changeLanguage = rootView.findViewById(id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.result_heading;
      TextView resultHeading = rootView.findViewById(id);
      if (resultHeading == null) {
        break missingId;
      }

      id = R.id.result_pager;
      ViewPager resultPager = rootView.findViewById(id);
      if (resultPager == null) {
        break missingId;
      }

      id = R.id.result_tabs;
      TabLayout resultTabs = rootView.findViewById(id);
      if (resultTabs == null) {
        break missingId;
      }

      // Casts the root to LinearLayout after all four children are found. A root of another type
      // throws ClassCastException.
      return new FragmentResultBinding((LinearLayout) rootView, changeLanguage, resultHeading,
          resultPager, resultTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
