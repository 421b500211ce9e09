/*
 * Gives typed, ready-made references to a layout with a ConstraintLayout root that holds a
 * FrameLayout container, a title TextView, a TabLayout and a ViewPager. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each child by id and builds the immutable
 * holder only when all four children are present. bind can also be called directly on a tree that
 * was inflated elsewhere.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentYoutubeclassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView youTubeTitle;

  @NonNull
  public final TabLayout youtubeTabs;

  @NonNull
  public final ViewPager youtubeTabsViewPager;

  private FragmentYoutubeclassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView youTubeTitle,
      @NonNull TabLayout youtubeTabs, @NonNull ViewPager youtubeTabsViewPager) {
    this.rootView = rootView;
    this.container = container;
    this.youTubeTitle = youTubeTitle;
    this.youtubeTabs = youtubeTabs;
    this.youtubeTabsViewPager = youtubeTabsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeclassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes have no container
    // to resolve against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_youtubeclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeclassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.youTubeTitle;
      TextView youTubeTitle = rootView.findViewById(id);
      if (youTubeTitle == null) {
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

      // The cast runs only after all four children are found. A root that is not a
      // ConstraintLayout then fails with ClassCastException instead of the missing-view error.
      return new FragmentYoutubeclassBinding((ConstraintLayout) rootView, container, youTubeTitle,
          youtubeTabs, youtubeTabsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
