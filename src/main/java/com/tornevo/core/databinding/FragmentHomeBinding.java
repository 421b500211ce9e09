/*
 * Holds direct references to the views of the fragment_home layout so callers do not have to look
 * them up again. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required view by ID in a fixed order and returns a binding that holds all of them, or
 * throws with the name of the first ID it could not find. Every field is set once in the private
 * constructor and never changes.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeBinding implements ViewBinding {

    public final FrameLayout featuredVideoContainer;

    public final RecyclerView featuredvideorecyle;

    public final RelativeLayout languageHolder;

    public final RecyclerView recyclegrid;

    public final SliderView slider;

    public final TextView title;

    public final TextView usernamemain;

    /**
     * Top view of the inflated layout. bind casts it to LinearLayout only after every lookup
     * succeeds, so a layout with a different root type fails at that cast with ClassCastException.
     */
    private final LinearLayout rootView;

    private FragmentHomeBinding (
        final LinearLayout rootView,
        final FrameLayout featuredVideoContainer,
        final RecyclerView featuredvideorecyle,
        final RelativeLayout languageHolder,
        final RecyclerView recyclegrid,
        final SliderView slider,
        final TextView title,
        final TextView usernamemain
    ) {
        this.rootView = rootView;
        this.featuredVideoContainer = featuredVideoContainer;
        this.featuredvideorecyle = featuredvideorecyle;
        this.languageHolder = languageHolder;
        this.recyclegrid = recyclegrid;
        this.slider = slider;
        this.title = title;
        this.usernamemain = usernamemain;
    }

    @Override
    public LinearLayout getRoot () {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the root gets no layout params from a
     * container.
     */
    public static FragmentHomeBinding inflate (final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate (
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Always passes false, so the parent here only supplies layout params. Attachment is done
        // by hand below, which keeps the returned view the new root rather than the parent. When
        // attachToParent is true, parent must be non-null or addView throws.
        final View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Searches the root and its descendants one ID at a time. Each step stores the ID in id before
     * searching, so a null result leaves id naming exactly the view that was missing. For example,
     * if slider is absent, id holds R.id.slider and the error reports slider, even when title and
     * usernamemain are absent too.
     */
    public static FragmentHomeBinding bind (final View rootView) {
        int id;
        // Falling out of this labelled block without returning means one lookup came back null.
        // The label and the local String below share a name, which Java allows because labels and
        // variables live in separate namespaces.
        missingId: {
            id = R.id.featured_video_container;
            final FrameLayout featuredVideoContainer = rootView.findViewById(id);
            if (featuredVideoContainer != null) {
                id = R.id.featuredvideorecyle;
                final RecyclerView featuredvideorecyle = rootView.findViewById(id);
                if (featuredvideorecyle != null) {
                    id = R.id.language_holder;
                    final RelativeLayout languageHolder = rootView.findViewById(id);
                    if (languageHolder != null) {
                        id = R.id.recyclegrid;
                        final RecyclerView recyclegrid = rootView.findViewById(id);
                        if (recyclegrid != null) {
                            id = R.id.slider;
                            final SliderView slider = rootView.findViewById(id);
                            if (slider != null) {
                                id = R.id.title;
                                final TextView title = rootView.findViewById(id);
                                if (title != null) {
                                    id = R.id.usernamemain;
                                    final TextView usernamemain = rootView.findViewById(id);
                                    if (usernamemain != null) {
                                        // Reached only when all seven lookups are non-null.
                                        return new FragmentHomeBinding(
                                            (LinearLayout) rootView,
                                            featuredVideoContainer,
                                            featuredvideorecyle,
                                            languageHolder,
                                            recyclegrid,
                                            slider,
                                            title,
                                            usernamemain
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the numeric ID into its package:type/entry resource name so the message is
        // readable. The failure is reported as a NullPointerException, not a custom exception.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
