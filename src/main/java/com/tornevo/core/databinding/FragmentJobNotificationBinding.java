/*
 * Binds fragment_job_notification, a FrameLayout root with one required RecyclerView. inflate
 * builds the tree and calls bind, which returns the binding when jobs_recyclerd is found and
 * otherwise throws, naming that ID.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentJobNotificationBinding implements ViewBinding {

    public final RecyclerView jobsRecyclerd;

    private final FrameLayout rootView;

    private FragmentJobNotificationBinding (final FrameLayout rootView, final RecyclerView jobsRecyclerd) {
        this.rootView = rootView;
        this.jobsRecyclerd = jobsRecyclerd;
    }

    @Override
    public FrameLayout getRoot () {
        return rootView;
    }

    public static FragmentJobNotificationBinding inflate (final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentJobNotificationBinding inflate (
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The parent only supplies layout params; attachment happens by hand, and parent must be
        // non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_job_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Uses the same labelled-block pattern as the larger bindings, although there is only one
     * lookup, so a failure always names jobs_recyclerd.
     */
    public static FragmentJobNotificationBinding bind (final View rootView) {
        int id;
        missingId: {
            id = R.id.jobs_recyclerd;
            final RecyclerView jobsRecyclerd = rootView.findViewById(id);
            if (jobsRecyclerd != null) {
                // The root is cast to FrameLayout only after the RecyclerView is found. A
                // different root type throws ClassCastException here.
                return new FragmentJobNotificationBinding((FrameLayout) rootView, jobsRecyclerd);
            }
        }

        // Reached only when jobs_recyclerd is missing, because the successful path returns inside
        // the block.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
