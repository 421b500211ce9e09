/*
 * Binds fragment_home_video, whose root LinearLayout is exposed both through getRoot and through
 * the public layout field, together with the live_class_list RecyclerView. inflate builds the tree
 * and hands it to bind, which checks for the one required child and throws with its resource name
 * if it is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentHomeVideoBinding implements ViewBinding {

    public final LinearLayout layout;

    public final RecyclerView liveClassList;

    private final LinearLayout rootView;

    private FragmentHomeVideoBinding (final LinearLayout rootView, final LinearLayout layout, final RecyclerView liveClassList) {
        this.rootView = rootView;
        this.layout = layout;
        this.liveClassList = liveClassList;
    }

    @Override
    public LinearLayout getRoot () {
        return rootView;
    }

    public static FragmentHomeVideoBinding inflate (final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeVideoBinding inflate (
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.fragment_home_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static FragmentHomeVideoBinding bind (final View rootView) {
        // There is only one lookup, so the ID can be fixed up front and no labelled block is
        // needed.
        final int id = R.id.live_class_list;

        // The cast runs before the lookup, so a root of another type fails here with
        // ClassCastException before the missing-view check.
        final LinearLayout layout = (LinearLayout) rootView;
        final RecyclerView liveClassList = rootView.findViewById(id);
        if (liveClassList == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same LinearLayout fills both rootView and layout, so the two always refer to one
        // view.
        return new FragmentHomeVideoBinding(layout, layout, liveClassList);
    }
}
