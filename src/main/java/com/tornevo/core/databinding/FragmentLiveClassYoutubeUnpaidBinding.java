/*
 * Wraps the view tree of the fragment_live_class_youtube_unpaid layout in an object with one typed
 * field per required child view, so callers reach views without repeated lookups. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and passes them all to the private constructor. If any lookup returns null, bind stops at
 * that view and throws with its resource name, so a returned instance always holds every child.
 * The root must be a ScrollView, since bind casts it to one.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is final, so a
 * binding keeps the same views for its whole life and must be rebuilt if the layout is inflated
 * again.
 */
public final class FragmentLiveClassYoutubeUnpaidBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and is reached only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout buyCourseYoutubeUnpaid;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ProgressBar progressbarLiveVideoPlayUnpaid;

    @NonNull
    public final TextView textViewLiveVideoUnpaidCourseFeature1;

    @NonNull
    public final TextView textViewLiveVideoUnpaidCourseFeature2;

    @NonNull
    public final TextView textViewLiveVideoUnpaidCourseFeature3;

    @NonNull
    public final TextView textViewLiveVideoUnpaidCourseFeature4;

    @NonNull
    public final TextView textViewLiveVideoUnpaidCourseFeature5;

    @NonNull
    public final TextView textViewLiveVideoUnpaidCourseName;

    @NonNull
    public final TextView textViewLiveVideoUnpaidTimeLeft;

    @NonNull
    public final TextView textViewLiveVideoUnpaidVideoTitle;

    /**
     * Stores the views that bind found; it does no checks of its own and relies on bind having
     * rejected every null.
     */
    private FragmentLiveClassYoutubeUnpaidBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout buyCourseYoutubeUnpaid, @NonNull ImageView coverImage,
            @NonNull ProgressBar progressbarLiveVideoPlayUnpaid,
            @NonNull TextView textViewLiveVideoUnpaidCourseFeature1,
            @NonNull TextView textViewLiveVideoUnpaidCourseFeature2,
            @NonNull TextView textViewLiveVideoUnpaidCourseFeature3,
            @NonNull TextView textViewLiveVideoUnpaidCourseFeature4,
            @NonNull TextView textViewLiveVideoUnpaidCourseFeature5,
            @NonNull TextView textViewLiveVideoUnpaidCourseName,
            @NonNull TextView textViewLiveVideoUnpaidTimeLeft,
            @NonNull TextView textViewLiveVideoUnpaidVideoTitle) {
        this.rootView = rootView;
        this.buyCourseYoutubeUnpaid = buyCourseYoutubeUnpaid;
        this.coverImage = coverImage;
        this.progressbarLiveVideoPlayUnpaid = progressbarLiveVideoPlayUnpaid;
        this.textViewLiveVideoUnpaidCourseFeature1 = textViewLiveVideoUnpaidCourseFeature1;
        this.textViewLiveVideoUnpaidCourseFeature2 = textViewLiveVideoUnpaidCourseFeature2;
        this.textViewLiveVideoUnpaidCourseFeature3 = textViewLiveVideoUnpaidCourseFeature3;
        this.textViewLiveVideoUnpaidCourseFeature4 = textViewLiveVideoUnpaidCourseFeature4;
        this.textViewLiveVideoUnpaidCourseFeature5 = textViewLiveVideoUnpaidCourseFeature5;
        this.textViewLiveVideoUnpaidCourseName = textViewLiveVideoUnpaidCourseName;
        this.textViewLiveVideoUnpaidTimeLeft = textViewLiveVideoUnpaidTimeLeft;
        this.textViewLiveVideoUnpaidVideoTitle = textViewLiveVideoUnpaidVideoTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach step, so the root gets no layout params from a
     * container; the caller must add getRoot() to a container itself if it is to be shown.
     */
    @NonNull
    public static FragmentLiveClassYoutubeUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
     * NullPointerException before bind runs.
     */
    @NonNull
    public static FragmentLiveClassYoutubeUnpaidBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the return value the layout's own root,
        // which bind needs; with true, LayoutInflater would return the parent instead. A given
        // parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_live_class_youtube_unpaid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children under rootView and throws NullPointerException naming the first one
     * absent. rootView must be the layout's ScrollView, or the cast at the end throws
     * ClassCastException after all lookups pass.
     */
    @NonNull
    public static FragmentLiveClassYoutubeUnpaidBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Each step writes it before calling findViewById,
        // so after a break it names exactly the view that was missing.
        int id;
        // Leaving this labelled block by break skips the return and falls through to the error
        // path below. The block cannot finish normally, since it ends in a return.
        missingId: {
            // Lookups run in this order, and only the first absent view is reported. For example,
            // if buy_course_youtube_unpaid is present but cover_image is not, id still equals
            // R.id.cover_image at the break, the message names cover_image, and the later views
            // are never searched.
            id = R.id.buy_course_youtube_unpaid;
            LinearLayout buyCourseYoutubeUnpaid = rootView.findViewById(R.id.buy_course_youtube_unpaid);
            if (buyCourseYoutubeUnpaid == null) {
                break missingId;
            }

            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(R.id.cover_image);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.progressbar_live_video_play_unpaid;
            ProgressBar progressbarLiveVideoPlayUnpaid = rootView.findViewById(R.id.progressbar_live_video_play_unpaid);
            if (progressbarLiveVideoPlayUnpaid == null) {
                break missingId;
            }

            id = R.id.text_view_live_video_unpaid_course_feature_1;
            TextView textViewLiveVideoUnpaidCourseFeature1 = rootView.findViewById(R.id.text_view_live_video_unpaid_course_feature_1);
            if (textViewLiveVideoUnpaidCourseFeature1 == null) {
                break missingId;
            }

            id = R.id.text_view_live_video_unpaid_course_feature_2;
            TextView textViewLiveVideoUnpaidCourseFeature2 = rootView.findViewById(R.id.text_view_live_video_unpaid_course_feature_2);
            if (textViewLiveVideoUnpaidCourseFeature2 == null) {
                break missingId;
            }

            id = R.id.text_view_live_video_unpaid_course_feature_3;
            TextView textViewLiveVideoUnpaidCourseFeature3 = rootView.findViewById(R.id.text_view_live_video_unpaid_course_feature_3);
            if (textViewLiveVideoUnpaidCourseFeature3 == null) {
                break missingId;
            }

            id = R.id.text_view_live_video_unpaid_course_feature_4;
            TextView textViewLiveVideoUnpaidCourseFeature4 = rootView.findViewById(R.id.text_view_live_video_unpaid_course_feature_4);
            if (textViewLiveVideoUnpaidCourseFeature4 == null) {
                break missingId;
            }

            id = R.id.text_view_live_video_unpaid_course_feature_5;
            TextView textViewLiveVideoUnpaidCourseFeature5 = rootView.findViewById(R.id.text_view_live_video_unpaid_course_feature_5);
            if (textViewLiveVideoUnpaidCourseFeature5 == null) {
                break missingId;
            }

            id = R.id.text_view_live_video_unpaid_course_name;
            TextView textViewLiveVideoUnpaidCourseName = rootView.findViewById(R.id.text_view_live_video_unpaid_course_name);
            if (textViewLiveVideoUnpaidCourseName == null) {
                break missingId;
            }

            id = R.id.text_view_live_video_unpaid_time_left;
            TextView textViewLiveVideoUnpaidTimeLeft = rootView.findViewById(R.id.text_view_live_video_unpaid_time_left);
            if (textViewLiveVideoUnpaidTimeLeft == null) {
                break missingId;
            }

            id = R.id.text_view_live_video_unpaid_video_title;
            TextView textViewLiveVideoUnpaidVideoTitle = rootView.findViewById(R.id.text_view_live_video_unpaid_video_title);
            if (textViewLiveVideoUnpaidVideoTitle == null) {
                break missingId;
            }

            return new FragmentLiveClassYoutubeUnpaidBinding((ScrollView) rootView, buyCourseYoutubeUnpaid,
                    coverImage, progressbarLiveVideoPlayUnpaid, textViewLiveVideoUnpaidCourseFeature1,
                    textViewLiveVideoUnpaidCourseFeature2, textViewLiveVideoUnpaidCourseFeature3,
                    textViewLiveVideoUnpaidCourseFeature4, textViewLiveVideoUnpaidCourseFeature5,
                    textViewLiveVideoUnpaidCourseName, textViewLiveVideoUnpaidTimeLeft,
                    textViewLiveVideoUnpaidVideoTitle);
        }
        // getResourceName returns the id's full name in package:type/entry form, so a missing
        // cover image is reported as the package name followed by :id/cover_image.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
