/*
 * Binds the fragment_live_test_series layout, rooted at a LinearLayout, to typed fields for a
 * LinearLayout, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads produce the tree
 * and pass it to bind, which looks up the three children by id in order. If all are found, bind
 * returns a binding; the first missing one stops the search and raises a NullPointerException with
 * its resource name.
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

public final class FragmentLiveTestSeriesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout noNetworkLayout;

    @NonNull
    public final RecyclerView testSeriesList;

    @NonNull
    public final SwipeRefreshLayout testSeriesSwipeRefresh;

    /**
     * Stores the three children and the root; bind is its only caller and ensures none is null.
     */
    private FragmentLiveTestSeriesBinding(@NonNull LinearLayout rootView,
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
    public static FragmentLiveTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root. A non-null parent is then
        // required whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_live_test_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveTestSeriesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // no_network_layout is checked first, so if it and test_series_list are both absent,
            // only no_network_layout is named.
            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(R.id.no_network_layout);
            if (noNetworkLayout == null) {
                break missingId;
            }

            id = R.id.test_series_list;
            RecyclerView testSeriesList = rootView.findViewById(R.id.test_series_list);
            if (testSeriesList == null) {
                break missingId;
            }

            id = R.id.test_series_swipe_refresh;
            SwipeRefreshLayout testSeriesSwipeRefresh = rootView.findViewById(R.id.test_series_swipe_refresh);
            if (testSeriesSwipeRefresh == null) {
                break missingId;
            }

            return new FragmentLiveTestSeriesBinding((LinearLayout) rootView, noNetworkLayout,
                    testSeriesList, testSeriesSwipeRefresh);
        }
        // Resolves the recorded id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
