/*
 * Provides typed references into the fragment_my_test_series layout: a test-series list with its
 * swipe-refresh container, a browse TextView and the empty-state and no-network layouts, under a
 * ConstraintLayout root. Both inflate methods delegate to bind with the inflated root. bind finds
 * five child views by ID and takes coordinatorLayout directly from the root, so two fields refer
 * to the same view. Any missing ID aborts binding with an exception naming it, so a holder that
 * exists always has every field set.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentMyTestSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView browseTestSeries;

  /**
   * Holds the root itself; because no ID lookup is made for it, bind never reports it as missing.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout noTestSeriesLayout;

  @NonNull
  public final RecyclerView testSeriesList;

  @NonNull
  public final SwipeRefreshLayout testSeriesSwipeRefresh;

  private FragmentMyTestSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView browseTestSeries, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull LinearLayout noNetworkLayout, @NonNull LinearLayout noTestSeriesLayout,
      @NonNull RecyclerView testSeriesList, @NonNull SwipeRefreshLayout testSeriesSwipeRefresh) {
    this.rootView = rootView;
    this.browseTestSeries = browseTestSeries;
    this.coordinatorLayout = coordinatorLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.noTestSeriesLayout = noTestSeriesLayout;
    this.testSeriesList = testSeriesList;
    this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, and the parent only contributes
    // layout params. addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTestSeriesBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that the error path knows which one failed.
    int id;
    // A null from any lookup breaks here and skips construction. Example: if no_test_series_layout
    // is absent, no_network_layout has already resolved, test_series_list is never searched, and
    // the error names no_test_series_layout.
    missingId: {
      id = R.id.browse_test_series;
      TextView browseTestSeries = rootView.findViewById(id);
      if (browseTestSeries == null) {
        break missingId;
      }

      // The root view itself is the coordinator layout.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.no_network_layout;
      LinearLayout noNetworkLayout = rootView.findViewById(id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.no_test_series_layout;
      LinearLayout noTestSeriesLayout = rootView.findViewById(id);
      if (noTestSeriesLayout == null) {
        break missingId;
      }

      id = R.id.test_series_list;
      RecyclerView testSeriesList = rootView.findViewById(id);
      if (testSeriesList == null) {
        break missingId;
      }

      id = R.id.test_series_swipe_refresh;
      SwipeRefreshLayout testSeriesSwipeRefresh = rootView.findViewById(id);
      if (testSeriesSwipeRefresh == null) {
        break missingId;
      }

      // The root is passed both as rootView and as coordinatorLayout. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, though the earlier cast would
      // already have failed.
      return new FragmentMyTestSeriesBinding((ConstraintLayout) rootView, browseTestSeries,
          coordinatorLayout, noNetworkLayout, noTestSeriesLayout, testSeriesList,
          testSeriesSwipeRefresh);
    }
    // The readable resource name of the failed ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
