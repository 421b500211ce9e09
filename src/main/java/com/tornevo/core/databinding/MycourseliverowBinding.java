/*
 * Binds the views of the mycourseliverow layout to typed fields: icons, two text buttons, a title,
 * a video button container and a data container. The inflate methods create the row's view tree
 * and hand it to bind, which can also wrap a row inflated elsewhere. bind resolves eight children
 * by ID in a fixed order and throws naming the first missing one. The layout field is not looked
 * up at all, because it is the root itself. A returned instance therefore has all nine view fields
 * set, and layout and getRoot point to the same view.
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

public final class MycourseliverowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final ImageView icon;

    /**
     * The same object as the root, because bind assigns it from the root rather than by an ID
     * lookup.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final ImageView play;

    @NonNull
    public final TextView viewpdfbutton;

    @NonNull
    public final TextView viewpdfbutton2;

    @NonNull
    public final TextView youtubeliveTitle;

    @NonNull
    public final LinearLayout youtubevideobutton;

    /**
     * Receives the root twice, as rootView and as layout, so callers can use either name for the
     * top-level LinearLayout.
     */
    private MycourseliverowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLayout,
                                   @NonNull ImageView icon, @NonNull LinearLayout layout, @NonNull ImageView lock,
                                   @NonNull ImageView play, @NonNull TextView viewpdfbutton,
                                   @NonNull TextView viewpdfbutton2, @NonNull TextView youtubeliveTitle,
                                   @NonNull LinearLayout youtubevideobutton) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.icon = icon;
        this.layout = layout;
        this.lock = lock;
        this.play = play;
        this.viewpdfbutton = viewpdfbutton;
        this.viewpdfbutton2 = viewpdfbutton2;
        this.youtubeliveTitle = youtubeliveTitle;
        this.youtubevideobutton = youtubevideobutton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MycourseliverowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MycourseliverowBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so a given parent only supplies layout parameters and
        // the addView below attaches the row once.
        View root = inflater.inflate(R.layout.mycourseliverow, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MycourseliverowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup so that a break leaves it naming the missing view. For
        // example, if lock is absent, id is R.id.lock and nothing after it is checked.
        missingId: {
            id = R.id.data_layout;
            LinearLayout dataLayout = rootView.findViewById(id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // No lookup is needed because the row's LinearLayout is the root. This step cannot
            // fail on a missing ID, and it leaves id at R.id.icon until the next assignment.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.lock;
            ImageView lock = rootView.findViewById(id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }

            id = R.id.viewpdfbutton;
            TextView viewpdfbutton = rootView.findViewById(id);
            if (viewpdfbutton == null) {
                break missingId;
            }

            id = R.id.viewpdfbutton2;
            TextView viewpdfbutton2 = rootView.findViewById(id);
            if (viewpdfbutton2 == null) {
                break missingId;
            }

            id = R.id.youtubelive_title;
            TextView youtubeliveTitle = rootView.findViewById(id);
            if (youtubeliveTitle == null) {
                break missingId;
            }

            id = R.id.youtubevideobutton;
            LinearLayout youtubevideobutton = rootView.findViewById(id);
            if (youtubevideobutton == null) {
                break missingId;
            }

            // Reached only when all eight ID lookups succeed. rootView and layout are passed as
            // the same cast view.
            return new MycourseliverowBinding((LinearLayout) rootView, dataLayout, icon, layout, lock,
                    play, viewpdfbutton, viewpdfbutton2, youtubeliveTitle, youtubevideobutton);
        }
        // Converts the recorded ID to its resource name so the message identifies which required
        // view the inflated row lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
