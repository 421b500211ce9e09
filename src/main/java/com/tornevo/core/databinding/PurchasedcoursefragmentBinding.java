/*
 * Binds the purchased-course screen: a RelativeLayout root holding a floating action button, a
 * TabLayout and a ViewPager. inflate builds the view from R.layout.purchasedcoursefragment and
 * passes it to bind. bind looks up the three children by id in order and throws a
 * NullPointerException naming the first one that is absent. Every field is final, so one binding
 * stays tied to the view tree it was built from.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class PurchasedcoursefragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton requestFormFAB;

  @NonNull
  public final TabLayout youtubeTabs;

  @NonNull
  public final ViewPager youtubeTabsViewPager;

  private PurchasedcoursefragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton requestFormFAB, @NonNull TabLayout youtubeTabs,
      @NonNull ViewPager youtubeTabsViewPager) {
    this.rootView = rootView;
    this.requestFormFAB = requestFormFAB;
    this.youtubeTabs = youtubeTabs;
    this.youtubeTabsViewPager = youtubeTabsViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedcoursefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedcoursefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent supplies only layout params; attachToParent true then
    // adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.purchasedcoursefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedcoursefragmentBinding bind(@NonNull View rootView) {
    // If youtube_tabs is missing, requestFormFAB is found first, then the break leaves id as
    // R.id.youtube_tabs, and its resource name goes into the exception.
    int id;
    missingId: {
      id = R.id.requestFormFAB;
      FloatingActionButton requestFormFAB = rootView.findViewById(id);
      if (requestFormFAB == null) {
        break missingId;
      }

      id = R.id.youtube_tabs;
      TabLayout youtubeTabs = rootView.findViewById(id);
      if (youtubeTabs == null) {
        break missingId;
      }

      id = R.id.youtube_tabs_viewPager;
      ViewPager youtubeTabsViewPager = rootView.findViewById(id);
      if (youtubeTabsViewPager == null) {
        break missingId;
      }

      // This is reached only after all three lookups return non-null; a root that is not a
      // RelativeLayout fails with a ClassCastException here.
      return new PurchasedcoursefragmentBinding((RelativeLayout) rootView, requestFormFAB,
          youtubeTabs, youtubeTabsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
