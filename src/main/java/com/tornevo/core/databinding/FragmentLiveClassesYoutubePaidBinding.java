/*
 * Binds the fragment_live_classes_youtube_paid layout, whose root must be a ScrollView, to one
 * LinearLayout and one TextView found by id. inflate creates the tree and calls bind. bind looks
 * both views up in order and either returns a binding holding them or throws naming the first one
 * it could not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FragmentLiveClassesYoutubePaidBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textViewLiveVideoPaidVideoTitle;

    private FragmentLiveClassesYoutubePaidBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textViewLiveVideoPaidVideoTitle) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.textViewLiveVideoPaidVideoTitle = textViewLiveVideoPaidVideoTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveClassesYoutubePaidBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveClassesYoutubePaidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_classes_youtube_paid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveClassesYoutubePaidBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is recorded before each lookup. If linearLayout is absent, the break leaves id at
            // R.id.linearLayout and the title view is never looked up.
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.text_view_live_video_paid_video_title;
            TextView textViewLiveVideoPaidVideoTitle = rootView.findViewById(R.id.text_view_live_video_paid_video_title);
            if (textViewLiveVideoPaidVideoTitle == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after both children are found, so a root of
            // another type fails here with ClassCastException.
            return new FragmentLiveClassesYoutubePaidBinding((ScrollView) rootView, linearLayout,
                    textViewLiveVideoPaidVideoTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
