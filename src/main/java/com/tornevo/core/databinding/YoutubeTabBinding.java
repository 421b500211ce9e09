/*
 * Gives typed access to the views of the youtube_tab layout, which carries the same nine ids and
 * view types as the layout bound in WithouttestseriestabBinding. Callers go through either inflate
 * overload or pass an existing tree to bind; both paths end in bind. bind resolves the ids in a
 * fixed order and builds an instance only when every lookup returns a view. A missing view ends
 * the call with a NullPointerException naming that view's resource.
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

public final class YoutubeTabBinding implements ViewBinding {
    /**
     * The root of the inflated tree; getRoot returns it typed as LinearLayout, a covariant
     * narrowing of the View that ViewBinding declares.
     */
    @NonNull
    private final LinearLayout rootView;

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
     * Only bind calls this private constructor, so every public field is set to a view that was
     * actually found.
     */
    private YoutubeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView youtubeTab1,
                              @NonNull ImageView youtubeTab1Dot, @NonNull TextView youtubeTab2,
                              @NonNull ImageView youtubeTab2Dot, @NonNull TextView youtubeTab3,
                              @NonNull ImageView youtubeTab3Dot, @NonNull LinearLayout youtubeTabLayout1,
                              @NonNull LinearLayout youtubeTabLayout2, @NonNull LinearLayout youtubeTabLayout3) {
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
    public static YoutubeTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no LayoutParams from a container until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the root's layout_ attributes
        // become LayoutParams for that parent type without adding it yet.
        View root = inflater.inflate(R.layout.youtube_tab, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoutubeTabBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Lookups run in field order, and id is overwritten before each one. Example: if only
        // youtube_tab_layout_3 is missing, eight lookups succeed, the ninth breaks out with id
        // equal to R.id.youtube_tab_layout_3, and that name ends up in the message.
        missingId: {
            id = R.id.youtube_tab_1;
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

            // Reached only when all nine views were found; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new YoutubeTabBinding((LinearLayout) rootView, youtubeTab1, youtubeTab1Dot, youtubeTab2,
                    youtubeTab2Dot, youtubeTab3, youtubeTab3Dot, youtubeTabLayout1, youtubeTabLayout2,
                    youtubeTabLayout3);
        }
        // Converts the int id to its full package:type/entry resource name so the failure points
        // at the layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
