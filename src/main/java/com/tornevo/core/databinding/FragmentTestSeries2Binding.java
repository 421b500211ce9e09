/*
 * Binds the heading TextView, Material TabLayout and androidx ViewPager of the
 * fragment_test_series2 layout under a LinearLayout root. inflate creates the tree and passes its
 * root to bind. bind finds the three children by id and builds the binding, or throws a
 * NullPointerException naming the first missing id. The binding only holds the views; nothing here
 * connects the tabs to the pager, so that is left to the caller.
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

public final class FragmentTestSeries2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testSeriesHeading;

  /**
   * bind requires the view with id test_series_tabs to be a Material components TabLayout, or the
   * typed assignment fails.
   */
  @NonNull
  public final TabLayout testSeriesTabs;

  @NonNull
  public final ViewPager testSeriesTabsViewPager;

  private FragmentTestSeries2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView testSeriesHeading, @NonNull TabLayout testSeriesTabs,
      @NonNull ViewPager testSeriesTabsViewPager) {
    this.rootView = rootView;
    this.testSeriesHeading = testSeriesHeading;
    this.testSeriesTabs = testSeriesTabs;
    this.testSeriesTabsViewPager = testSeriesTabsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSeries2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSeries2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_series2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSeries2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.test_series_heading;
      TextView testSeriesHeading = rootView.findViewById(id);
      if (testSeriesHeading == null) {
        break missingId;
      }

      id = R.id.test_series_tabs;
      TabLayout testSeriesTabs = rootView.findViewById(id);
      if (testSeriesTabs == null) {
        break missingId;
      }

      // The id mixes underscores with a capital P, test_series_tabs_viewPager, and must match the
      // layout exactly.
      id = R.id.test_series_tabs_viewPager;
      ViewPager testSeriesTabsViewPager = rootView.findViewById(id);
      if (testSeriesTabsViewPager == null) {
        break missingId;
      }

      // The binding is constructed only when all three lookups returned a view. The LinearLayout
      // cast fails with ClassCastException for any other root type.
      return new FragmentTestSeries2Binding((LinearLayout) rootView, testSeriesHeading,
          testSeriesTabs, testSeriesTabsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
