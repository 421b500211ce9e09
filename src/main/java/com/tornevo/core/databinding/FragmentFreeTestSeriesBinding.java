/*
 * Holds the free test series layout's no-network layout, list and swipe refresh views under a
 * LinearLayout root. inflate creates the tree and always delegates to bind. bind requires all
 * three ids to be present and otherwise throws with the name of the first one absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentFreeTestSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final RecyclerView testSeriesList;

  @NonNull
  public final SwipeRefreshLayout testSeriesSwipeRefresh;

  /**
   * Private; only bind constructs it, once every lookup has succeeded.
   */
  private FragmentFreeTestSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noNetworkLayout, @NonNull RecyclerView testSeriesList,
      @NonNull SwipeRefreshLayout testSeriesSwipeRefresh) {
    this.rootView = rootView;
    this.noNetworkLayout = noNetworkLayout;
    this.testSeriesList = testSeriesList;
    this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_free_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTestSeriesBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so the error path below reports the right view.
    missingId: {
      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(R.id.no_network_layout);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.test_series_list;
      // If the list is absent, the swipe refresh view is never looked up, and the list is the one
      // named in the error.
      RecyclerView testSeriesList = rootView.findViewById(R.id.test_series_list);
      if (testSeriesList == null) {
        break missingId;
      }

      id = R.id.test_series_swipe_refresh;
      SwipeRefreshLayout testSeriesSwipeRefresh = rootView.findViewById(R.id.test_series_swipe_refresh);
      if (testSeriesSwipeRefresh == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new FragmentFreeTestSeriesBinding((LinearLayout) rootView, noNetworkLayout,
          testSeriesList, testSeriesSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
