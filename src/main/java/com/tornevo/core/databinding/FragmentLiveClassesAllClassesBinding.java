/*
 * Binds the fragment_live_classes_all_classes layout, whose root must be a CoordinatorLayout, to
 * one RecyclerView field and one SwipeRefreshLayout field. inflate builds the tree and passes its
 * root to bind. bind finds both children by id and throws naming the first one missing; otherwise
 * it hands them to the private constructor.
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

public final class FragmentLiveClassesAllClassesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewFragmentAllClasses;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLiveAllClasses;

    private FragmentLiveClassesAllClassesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerViewFragmentAllClasses,
            @NonNull SwipeRefreshLayout swipeRefreshLiveAllClasses) {
        this.rootView = rootView;
        this.recyclerViewFragmentAllClasses = recyclerViewFragmentAllClasses;
        this.swipeRefreshLiveAllClasses = swipeRefreshLiveAllClasses;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveClassesAllClassesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveClassesAllClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout root, not the parent, comes back and can be
        // bound. The view is added to the parent only when attachToParent is true, and the parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.fragment_live_classes_all_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveClassesAllClassesBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the error path can name the missing view. The recycler
        // view is checked first, so if both are absent only recycler_view_fragment_all_classes is
        // reported.
        missingId: {
            id = R.id.recycler_view_fragment_all_classes;
            RecyclerView recyclerViewFragmentAllClasses = rootView.findViewById(R.id.recycler_view_fragment_all_classes);
            if (recyclerViewFragmentAllClasses == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_live_all_classes;
            SwipeRefreshLayout swipeRefreshLiveAllClasses = rootView.findViewById(R.id.swipe_refresh_live_all_classes);
            if (swipeRefreshLiveAllClasses == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout runs only once both children are found, so a wrong
            // root type shows up as ClassCastException, not as a missing-view error.
            return new FragmentLiveClassesAllClassesBinding((CoordinatorLayout) rootView,
                    recyclerViewFragmentAllClasses, swipeRefreshLiveAllClasses);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
