/*
 * Binds a layout with a heading, a TabLayout, a ViewPager and an included toolbar under a
 * LinearLayout root. This is the same view set as the note layout, plus the toolbar. bind resolves
 * the views in field order and builds a nested ToolbarLayoutBinding for the include as soon as its
 * root is found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPDFNotesDynamicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView heading;
    @NonNull
    public final TabLayout tabs;
    /**
     * Holds the binding for the included toolbar's subtree; it and this binding refer to the same
     * view objects inside that subtree.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final ViewPager viewPager;

    private ActivityPDFNotesDynamicBinding(@NonNull LinearLayout rootView, @NonNull TextView heading, @NonNull TabLayout tabs, @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.heading = heading;
        this.tabs = tabs;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPDFNotesDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPDFNotesDynamicBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPDFNotesDynamicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.activity_p_d_f_notes_dynamic;
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPDFNotesDynamicBinding.bind(root);
    }

    /**
     * Checks heading, tabs, the toolbar include and view_pager in that order; the first one absent
     * ends the method with a NullPointerException naming it.
     */
    @NonNull
    public static ActivityPDFNotesDynamicBinding bind(@NonNull View view) {
        TextView heading = view.findViewById(R.id.heading);
        if (heading == null) {
            int missingId = R.id.heading;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TabLayout tabs = view.findViewById(R.id.tabs);
        if (tabs == null) {
            int missingId = R.id.tabs;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        View toolbarLayout = view.findViewById(R.id.toolbarLayout);
        if (toolbarLayout == null) {
            int missingId = R.id.toolbarLayout;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The include is bound before view_pager is looked up, so any exception from
        // ToolbarLayoutBinding.bind surfaces before a missing view_pager is checked.
        ToolbarLayoutBinding toolbarLayoutBinding = ToolbarLayoutBinding.bind(toolbarLayout);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        if (viewPager == null) {
            int missingId = R.id.view_pager;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The root is cast to LinearLayout only after all four lookups and the nested bind have
        // passed.
        return new ActivityPDFNotesDynamicBinding((LinearLayout)view, heading, tabs, toolbarLayoutBinding, viewPager);
    }
}
