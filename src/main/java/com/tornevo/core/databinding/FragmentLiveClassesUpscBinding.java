/*
 * Binds the fragment_live_classes_upsc layout, rooted at a CoordinatorLayout, to its RecyclerView
 * and SwipeRefreshLayout. bind checks the two children in that order. If both exist, it builds the
 * binding through the private constructor; otherwise it throws naming the first absent one.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * All three views are set once by the constructor and never change, so each newly inflated tree
 * needs a new binding.
 */
public final class FragmentLiveClassesUpscBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewFragmentUpsc;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLiveUpsc;

    private FragmentLiveClassesUpscBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerViewFragmentUpsc,
            @NonNull SwipeRefreshLayout swipeRefreshLiveUpsc) {
        this.rootView = rootView;
        this.recyclerViewFragmentUpsc = recyclerViewFragmentUpsc;
        this.swipeRefreshLiveUpsc = swipeRefreshLiveUpsc;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveClassesUpscBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveClassesUpscBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params for the root during inflation; the view joins
        // the parent only through the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_live_classes_upsc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveClassesUpscBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters for error reports: with neither child present, only
            // recycler_view_fragment_upsc is named, since the first break ends the search.
            id = R.id.recycler_view_fragment_upsc;
            RecyclerView recyclerViewFragmentUpsc = rootView.findViewById(R.id.recycler_view_fragment_upsc);
            if (recyclerViewFragmentUpsc == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_live_upsc;
            SwipeRefreshLayout swipeRefreshLiveUpsc = rootView.findViewById(R.id.swipe_refresh_live_upsc);
            if (swipeRefreshLiveUpsc == null) {
                break missingId;
            }

            return new FragmentLiveClassesUpscBinding((CoordinatorLayout) rootView,
                    recyclerViewFragmentUpsc, swipeRefreshLiveUpsc);
        }
        // getResources is called on the root view, so the name is resolved with the resources of
        // that view's context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
