/*
 * Binds the fragment_live_classes_bank layout to typed fields for its RecyclerView and
 * SwipeRefreshLayout, with the CoordinatorLayout root kept private behind getRoot. Both inflate
 * overloads end in bind. bind resolves the two children by id and either builds the binding or
 * throws a NullPointerException naming the view it could not find.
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

public final class FragmentLiveClassesBankBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewFragmentBank;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLiveBank;

    private FragmentLiveClassesBankBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerViewFragmentBank,
            @NonNull SwipeRefreshLayout swipeRefreshLiveBank) {
        this.rootView = rootView;
        this.recyclerViewFragmentBank = recyclerViewFragmentBank;
        this.swipeRefreshLiveBank = swipeRefreshLiveBank;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveClassesBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root is neither attached nor given
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveClassesBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_classes_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveClassesBankBinding bind(@NonNull View rootView) {
        // No initial value is needed: every break below follows an assignment, so Java's
        // definite-assignment rule is met when the error path reads id.
        int id;
        missingId: {
            id = R.id.recycler_view_fragment_bank;
            RecyclerView recyclerViewFragmentBank = rootView.findViewById(R.id.recycler_view_fragment_bank);
            if (recyclerViewFragmentBank == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_live_bank;
            SwipeRefreshLayout swipeRefreshLiveBank = rootView.findViewById(R.id.swipe_refresh_live_bank);
            if (swipeRefreshLiveBank == null) {
                break missingId;
            }

            return new FragmentLiveClassesBankBinding((CoordinatorLayout) rootView,
                    recyclerViewFragmentBank, swipeRefreshLiveBank);
        }
        // Reached only by a break. It turns the int id into its resource name, for example the
        // swipe_refresh_live_bank entry when the recycler view was found but the refresh layout
        // was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
