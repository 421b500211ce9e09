/*
 * Holds typed references to a heading TextView, a ViewPager and a TabLayout inside the
 * fragment_downloads_tab layout, whose root is a ConstraintLayout. inflate builds the layout and
 * passes it to bind, which creates the object only when all three views are found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDownloadsTabBinding implements ViewBinding {
    @NonNull
    public final TextView downloadHeading;

    @NonNull
    public final ViewPager downloadPager;

    @NonNull
    public final TabLayout downloadTabs;

    /**
     * The constructor is private, so only bind creates instances, and the three views are non-null
     * by then.
     */
    private FragmentDownloadsTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView downloadHeading,
            @NonNull ViewPager downloadPager, @NonNull TabLayout downloadTabs) {
        this.rootView = rootView;
        this.downloadHeading = downloadHeading;
        this.downloadPager = downloadPager;
        this.downloadTabs = downloadTabs;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static FragmentDownloadsTabBinding bind(@NonNull View view) {
        int id;
        // The id is set before each lookup so that, on failure, it names the missing view. Lookups
        // stop at the first null.
        id = R.id.download_heading;
        TextView downloadHeading = view.findViewById(id);
        if(downloadHeading != null) {
            id = R.id.download_pager;
            ViewPager downloadPager = view.findViewById(id);
            if(downloadPager != null) {
                id = R.id.download_tabs;
                TabLayout downloadTabs = view.findViewById(id);
                if(downloadTabs != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new FragmentDownloadsTabBinding(((ConstraintLayout)view), downloadHeading, downloadPager, downloadTabs);
                }
            }
        }

        // If download_heading is absent, this reports that id even if the pager and tabs are
        // missing as well.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDownloadsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentDownloadsTabBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadsTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so bind gets the layout root. A true attachToParent
        // needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.fragment_downloads_tab, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return FragmentDownloadsTabBinding.bind(view);
    }
}
