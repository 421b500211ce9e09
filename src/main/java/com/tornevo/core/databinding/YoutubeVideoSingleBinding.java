/*
 * Gives typed access to the four child views of the youtube_video_single layout and its
 * RelativeLayout root. inflate builds the tree and passes it to bind, which finds the CardView,
 * ImageView, TextView and ImageButton by id. bind throws a NullPointerException naming the first
 * one absent, so a returned binding holds all four.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class YoutubeVideoSingleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView thumbnailLayout;

    @NonNull
    public final ImageView youtubeThumbnail;

    @NonNull
    public final TextView youtubeTitle;

    /**
     * Typed as ImageButton, so the view under youtubeVideoView must be an ImageButton or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final ImageButton youtubeVideoView;

    private YoutubeVideoSingleBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView thumbnailLayout, @NonNull ImageView youtubeThumbnail,
            @NonNull TextView youtubeTitle, @NonNull ImageButton youtubeVideoView) {
        this.rootView = rootView;
        this.thumbnailLayout = thumbnailLayout;
        this.youtubeThumbnail = youtubeThumbnail;
        this.youtubeTitle = youtubeTitle;
        this.youtubeVideoView = youtubeVideoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeVideoSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // A root built this way has no LayoutParams from any container until one is set or it is
        // added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubeVideoSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.youtube_video_single, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; with attachToParent true and parent null this line
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoutubeVideoSingleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Example: if thumbnailLayout and youtube_thumbnail are found but youtube_title is not, id
        // is R.id.youtube_title when the block exits and youtubeVideoView is never looked up.
        missingId: {
            id = R.id.thumbnailLayout;
            CardView thumbnailLayout = rootView.findViewById(id);
            if (thumbnailLayout == null) {
                break missingId;
            }

            id = R.id.youtube_thumbnail;
            ImageView youtubeThumbnail = rootView.findViewById(id);
            if (youtubeThumbnail == null) {
                break missingId;
            }

            id = R.id.youtube_title;
            TextView youtubeTitle = rootView.findViewById(id);
            if (youtubeTitle == null) {
                break missingId;
            }

            id = R.id.youtubeVideoView;
            ImageButton youtubeVideoView = rootView.findViewById(id);
            if (youtubeVideoView == null) {
                break missingId;
            }

            // Requires rootView to be a RelativeLayout; any other root type passes all four
            // lookups and then throws ClassCastException here.
            return new YoutubeVideoSingleBinding((RelativeLayout) rootView, thumbnailLayout, youtubeThumbnail,
                    youtubeTitle, youtubeVideoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
