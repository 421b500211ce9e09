/*
 * Wraps the activity_downloads layout, whose root is a ConstraintLayout, and exposes three
 * required children: a ViewPager, a TabLayout and a TextView. bind looks them up in field order
 * and either returns a binding holding all three or throws for the first one not found.
 */
package com.tornevo.core.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDownloadsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager container;

    @NonNull
    public final TabLayout tblDownloads;

    @NonNull
    public final TextView tvDownloadsTitle;

    private ActivityDownloadsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager container, @NonNull TabLayout tblDownloads,
            @NonNull TextView tvDownloadsTitle) {
        this.rootView = rootView;
        this.container = container;
        this.tblDownloads = tblDownloads;
        this.tvDownloadsTitle = tvDownloadsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent for layout params but not for attaching, so root stays the inflated
        // ConstraintLayout; the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_downloads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // missingId is unused if all IDs match
            @SuppressLint("ResourceType")
            ViewPager container = rootView.findViewById(R.id.container);
            if (container == null) {
                id = R.id.container;
                break missingId;
            }

            @SuppressLint("ResourceType")
            TabLayout tblDownloads = rootView.findViewById(R.id.tbl_downloads);
            if (tblDownloads == null) {
                id = R.id.tbl_downloads;
                break missingId;
            }

            @SuppressLint("ResourceType")
            TextView tvDownloadsTitle = rootView.findViewById(R.id.tv_downloads_title);
            if (tvDownloadsTitle == null) {
                id = R.id.tv_downloads_title;
                break missingId;
            }

            // Arguments are positional and match the constructor's order. Reaching here means none
            // of the three lookups returned null.
            return new ActivityDownloadsBinding((ConstraintLayout) rootView, container, tblDownloads, tvDownloadsTitle);
        }
        // id is definitely assigned here because every path to this point goes through a break
        // that sets it first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
