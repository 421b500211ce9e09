/*
 * Gives typed access to six child views of the fragment_test_series layout under a LinearLayout
 * root, among them a RecyclerView, a SwipeRefreshLayout and two LinearLayout panels. Both inflate
 * overloads build the tree and call bind. bind looks up each id in the order shown and either
 * passes all six views to the private constructor or throws a NullPointerException with the
 * resource name of the first id it could not find. Panel visibility is not set here; each field
 * keeps whatever visibility the layout declares.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentTestSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browseTestSeries;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout noTestSeriesLayout;

  @NonNull
  public final TextView noTestSeriesMessage;

  @NonNull
  public final RecyclerView testSeriesList;

  /**
   * No refresh listener is set on this androidx SwipeRefreshLayout here; the caller must add one
   * to react to the pull gesture.
   */
  @NonNull
  public final SwipeRefreshLayout testSeriesSwipeRefresh;

  private FragmentTestSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browseTestSeries, @NonNull LinearLayout noNetworkLayout,
      @NonNull LinearLayout noTestSeriesLayout, @NonNull TextView noTestSeriesMessage,
      @NonNull RecyclerView testSeriesList,
      @NonNull SwipeRefreshLayout testSeriesSwipeRefresh) {
    this.rootView = rootView;
    this.browseTestSeries = browseTestSeries;
    this.noNetworkLayout = noNetworkLayout;
    this.noTestSeriesLayout = noTestSeriesLayout;
    this.noTestSeriesMessage = noTestSeriesMessage;
    this.testSeriesList = testSeriesList;
    this.testSeriesSwipeRefresh = testSeriesSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_series, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSeriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.browse_test_series;
      TextView browseTestSeries = rootView.findViewById(id);
      if (browseTestSeries == null) {
        break missingId;
      }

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

      id = R.id.no_test_series_message;
      TextView noTestSeriesMessage = rootView.findViewById(id);
      if (noTestSeriesMessage == null) {
        break missingId;
      }

      id = R.id.test_series_list;
      RecyclerView testSeriesList = rootView.findViewById(id);
      if (testSeriesList == null) {
        break missingId;
      }

      // This lookup is checked last, so if both the list and the refresh layout are missing, the
      // message names test_series_list.
      id = R.id.test_series_swipe_refresh;
      SwipeRefreshLayout testSeriesSwipeRefresh = rootView.findViewById(id);
      if (testSeriesSwipeRefresh == null) {
        break missingId;
      }

      // This line is reached only with all six views non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new FragmentTestSeriesBinding((LinearLayout) rootView, browseTestSeries,
          noNetworkLayout, noTestSeriesLayout, noTestSeriesMessage, testSeriesList,
          testSeriesSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
