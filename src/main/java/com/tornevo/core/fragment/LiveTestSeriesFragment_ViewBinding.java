/*
 * Connects LiveTestSeriesFragment's three @BindView fields to views in an inflated layout, and
 * unbind clears them again.
 */
package com.tornevo.core.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornevo.core.R;

public class LiveTestSeriesFragment_ViewBinding implements Unbinder {
    private LiveTestSeriesFragment target;

    public LiveTestSeriesFragment_ViewBinding(LiveTestSeriesFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has
        // another type.
        target.testSeriesList = Utils.findRequiredViewAsType(source, R.id.test_series_list, "field 'testSeriesList'", RecyclerView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        target.testSeriesSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.test_series_swipe_refresh, "field 'testSeriesSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiveTestSeriesFragment target = this.target;
        // A second unbind throws, since the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.testSeriesList = null;
        target.noNetworkLayout = null;
        target.testSeriesSwipeRefresh = null;
    }
}
