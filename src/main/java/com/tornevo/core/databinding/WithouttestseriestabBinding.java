/*
 * Gives typed access to the views of the withouttestseriestab layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id and stops at the first one
 * that is absent; otherwise it hands them all to the private constructor. Since bind is the only
 * way to get an instance, every field of a returned object is non-null and belongs to the tree
 * that getRoot returns.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class WithouttestseriestabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each tab has a TextView, an ImageView and a LinearLayout under separate ids; bind finds all
     * nine from the root, so nothing checks that a tab's text and image sit inside that tab's
     * layout.
     */
    @NonNull
    public final TextView youtubeTab1;

    @NonNull
    public final ImageView youtubeTab1Dot;

    @NonNull
    public final TextView youtubeTab2;

    @NonNull
    public final ImageView youtubeTab2Dot;

    @NonNull
    public final TextView youtubeTab3;

    @NonNull
    public final ImageView youtubeTab3Dot;

    @NonNull
    public final LinearLayout youtubeTabLayout1;

    @NonNull
    public final LinearLayout youtubeTabLayout2;

    @NonNull
    public final LinearLayout youtubeTabLayout3;

    /**
     * Private, so only bind calls it, and only after every lookup has succeeded.
     */
    private WithouttestseriestabBinding(@NonNull LinearLayout rootView, @NonNull TextView youtubeTab1,
                                        @NonNull ImageView youtubeTab1Dot, @NonNull TextView youtubeTab2,
                                        @NonNull ImageView youtubeTab2Dot, @NonNull TextView youtubeTab3,
                                        @NonNull ImageView youtubeTab3Dot,
                                        @NonNull LinearLayout youtubeTabLayout1,
                                        @NonNull LinearLayout youtubeTabLayout2,
                                        @NonNull LinearLayout youtubeTabLayout3) {
        this.rootView = rootView;
        this.youtubeTab1 = youtubeTab1;
        this.youtubeTab1Dot = youtubeTab1Dot;
        this.youtubeTab2 = youtubeTab2;
        this.youtubeTab2Dot = youtubeTab2Dot;
        this.youtubeTab3 = youtubeTab3;
        this.youtubeTab3Dot = youtubeTab3Dot;
        this.youtubeTabLayout1 = youtubeTabLayout1;
        this.youtubeTabLayout2 = youtubeTabLayout2;
        this.youtubeTabLayout3 = youtubeTabLayout3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithouttestseriestabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithouttestseriestabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies the root's LayoutParams; attaching is
        // done below.
        View root = inflater.inflate(R.layout.withouttestseriestab, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so on a missing id the root is already in parent when the
        // exception is thrown.
        return bind(root);
    }

    @NonNull
    public static WithouttestseriestabBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // id holds the id being tried, so after a break it names the first absent view. Example:
        // if youtube_tab_1 and youtube_tab_1_dot are found but youtube_tab_2 is not, id is
        // R.id.youtube_tab_2 and the six later lookups never run.
        missingId: {
            id = R.id.youtube_tab_1;
            // findViewById searches rootView and its descendants; a view of another type under
            // this id fails with ClassCastException here, not with the missing-view message.
            TextView youtubeTab1 = rootView.findViewById(id);
            if (youtubeTab1 == null) {
                break missingId;
            }

            id = R.id.youtube_tab_1_dot;
            ImageView youtubeTab1Dot = rootView.findViewById(id);
            if (youtubeTab1Dot == null) {
                break missingId;
            }

            id = R.id.youtube_tab_2;
            TextView youtubeTab2 = rootView.findViewById(id);
            if (youtubeTab2 == null) {
                break missingId;
            }

            id = R.id.youtube_tab_2_dot;
            ImageView youtubeTab2Dot = rootView.findViewById(id);
            if (youtubeTab2Dot == null) {
                break missingId;
            }

            id = R.id.youtube_tab_3;
            TextView youtubeTab3 = rootView.findViewById(id);
            if (youtubeTab3 == null) {
                break missingId;
            }

            id = R.id.youtube_tab_3_dot;
            ImageView youtubeTab3Dot = rootView.findViewById(id);
            if (youtubeTab3Dot == null) {
                break missingId;
            }

            id = R.id.youtube_tab_layout_1;
            LinearLayout youtubeTabLayout1 = rootView.findViewById(id);
            if (youtubeTabLayout1 == null) {
                break missingId;
            }

            id = R.id.youtube_tab_layout_2;
            LinearLayout youtubeTabLayout2 = rootView.findViewById(id);
            if (youtubeTabLayout2 == null) {
                break missingId;
            }

            id = R.id.youtube_tab_layout_3;
            LinearLayout youtubeTabLayout3 = rootView.findViewById(id);
            if (youtubeTabLayout3 == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout, so a tree inflated elsewhere
            // passes every lookup but still fails here if its root is another type.
            return new WithouttestseriestabBinding((LinearLayout) rootView, youtubeTab1, youtubeTab1Dot,
                    youtubeTab2, youtubeTab2Dot, youtubeTab3, youtubeTab3Dot, youtubeTabLayout1, youtubeTabLayout2,
                    youtubeTabLayout3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
