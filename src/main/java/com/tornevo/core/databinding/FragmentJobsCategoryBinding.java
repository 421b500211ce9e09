/*
 * Binds fragment_jobs_category, a ConstraintLayout root holding a heading TextView, a ViewPager
 * and a TabLayout. inflate builds the tree and passes the root to bind. bind requires all three
 * children, checked in the order heading, pager, tabs, and throws naming the first one it cannot
 * find. The binding stores only references and leaves wiring the tabs to the pager to the caller.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentJobsCategoryBinding implements ViewBinding {

    public final TextView jobsHeading;

    public final ViewPager jobsPager;

    public final TabLayout jobsTabs;

    /**
     * Exposed through getRoot with its ConstraintLayout type, which bind establishes with a cast.
     */
    private final ConstraintLayout rootView;

    private FragmentJobsCategoryBinding (
        final ConstraintLayout rootView,
        final TextView jobsHeading,
        final ViewPager jobsPager,
        final TabLayout jobsTabs
    ) {
        this.rootView = rootView;
        this.jobsHeading = jobsHeading;
        this.jobsPager = jobsPager;
        this.jobsTabs = jobsTabs;
    }

    @Override
    public ConstraintLayout getRoot () {
        return rootView;
    }

    public static FragmentJobsCategoryBinding inflate (final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentJobsCategoryBinding inflate (
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflates without attaching so the inflated root is returned. If attachToParent is true
        // it is added to parent by hand, which then must not be null.
        final View root = inflater.inflate(R.layout.fragment_jobs_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * id is set before each of the three searches. If jobs_pager is missing, id still holds
     * R.id.jobs_pager when the block exits, and jobs_tabs is never looked up.
     */
    public static FragmentJobsCategoryBinding bind (final View rootView) {
        int id;
        missingId: {
            id = R.id.jobs_heading;
            final TextView jobsHeading = rootView.findViewById(id);
            if (jobsHeading != null) {
                id = R.id.jobs_pager;
                final ViewPager jobsPager = rootView.findViewById(id);
                if (jobsPager != null) {
                    id = R.id.jobs_tabs;
                    final TabLayout jobsTabs = rootView.findViewById(id);
                    if (jobsTabs != null) {
                        // Built only after all three lookups succeed. The root cast to
                        // ConstraintLayout happens at this point.
                        return new FragmentJobsCategoryBinding(
                            (ConstraintLayout) rootView,
                            jobsHeading,
                            jobsPager,
                            jobsTabs
                        );
                    }
                }
            }
        }

        // Runs only after a failed lookup, turning the stored ID into its resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
