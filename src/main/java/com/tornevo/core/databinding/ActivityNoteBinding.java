/*
 * Gives typed access to a note layout whose LinearLayout root holds a heading TextView, a
 * TabLayout and a ViewPager. Callers get an instance from either inflate overload or from bind on
 * a view that is already inflated. Every path runs bind, which looks up the three views in turn
 * and refuses to build the binding if one is absent.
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

public final class ActivityNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView heading;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;

    private ActivityNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView heading, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.heading = heading;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout_ attributes are ignored and it gets default params when it is later
        // added to a container.
        return ActivityNoteBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.activity_note;
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityNoteBinding.bind(root);
    }

    @NonNull
    public static ActivityNoteBinding bind(@NonNull View view) {
        // Lookups run in this order, so when several IDs are absent the exception names the first
        // one, heading.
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
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        if (viewPager == null) {
            int missingId = R.id.view_pager;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        return new ActivityNoteBinding((LinearLayout)view, heading, tabs, viewPager);
    }
}
