/*
 * Binds the fragment_live_classes layout, a LinearLayout root holding a TabLayout, a RecyclerView,
 * a SwipeRefreshLayout, an ImageView and three more layouts, to typed fields. inflate builds the
 * tree and passes it to bind. bind casts the root first, then looks up six children by id in
 * order, throwing with the name of the first one missing. Unlike the other bindings here, the root
 * itself is also exposed as a public field named layout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentLiveClassesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; both refer to the root LinearLayout, so changes made through either
     * affect the same view.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout liveClassLayout;

    @NonNull
    public final RecyclerView liveClassList;

    @NonNull
    public final SwipeRefreshLayout liveClassSwipeRefresh;

    @NonNull
    public final TabLayout liveClassTab;

    @NonNull
    public final RelativeLayout noLiveClassLayout;

    @NonNull
    public final ImageView noLiveCourseImage;

    @NonNull
    public final LinearLayout noNetworkLayout;

    /**
     * Receives the root twice, as rootView and as layout; bind passes the same reference for both.
     */
    private FragmentLiveClassesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull LinearLayout liveClassLayout, @NonNull RecyclerView liveClassList,
            @NonNull SwipeRefreshLayout liveClassSwipeRefresh, @NonNull TabLayout liveClassTab,
            @NonNull RelativeLayout noLiveClassLayout, @NonNull ImageView noLiveCourseImage,
            @NonNull LinearLayout noNetworkLayout) {
        this.rootView = rootView;
        this.layout = layout;
        this.liveClassLayout = liveClassLayout;
        this.liveClassList = liveClassList;
        this.liveClassSwipeRefresh = liveClassSwipeRefresh;
        this.liveClassTab = liveClassTab;
        this.noLiveClassLayout = noLiveClassLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.noNetworkLayout = noNetworkLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the returned view is the layout's root, which bind casts to
        // LinearLayout. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_live_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveClassesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any id is set and with no null check. A root that is not a
            // LinearLayout therefore throws ClassCastException at once rather than the
            // missing-view error. No lookup is needed because the root is the view itself.
            LinearLayout layout = (LinearLayout) rootView;

            // From here each lookup records its id first. If, say, live_class_tab is absent after
            // the first three are found, id is R.id.live_class_tab at the break and the last two
            // are not searched.
            id = R.id.live_class_layout;
            LinearLayout liveClassLayout = rootView.findViewById(R.id.live_class_layout);
            if (liveClassLayout == null) {
                break missingId;
            }

            id = R.id.live_class_list;
            RecyclerView liveClassList = rootView.findViewById(R.id.live_class_list);
            if (liveClassList == null) {
                break missingId;
            }

            id = R.id.live_class_swipe_refresh;
            SwipeRefreshLayout liveClassSwipeRefresh = rootView.findViewById(R.id.live_class_swipe_refresh);
            if (liveClassSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.live_class_tab;
            TabLayout liveClassTab = rootView.findViewById(R.id.live_class_tab);
            if (liveClassTab == null) {
                break missingId;
            }

            id = R.id.no_live_class_layout;
            RelativeLayout noLiveClassLayout = rootView.findViewById(R.id.no_live_class_layout);
            if (noLiveClassLayout == null) {
                break missingId;
            }

            id = R.id.no_live_course_image;
            ImageView noLiveCourseImage = rootView.findViewById(R.id.no_live_course_image);
            if (noLiveCourseImage == null) {
                break missingId;
            }

            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(R.id.no_network_layout);
            if (noNetworkLayout == null) {
                break missingId;
            }

            return new FragmentLiveClassesBinding((LinearLayout) rootView, layout, liveClassLayout, liveClassList,
                    liveClassSwipeRefresh, liveClassTab, noLiveClassLayout, noLiveCourseImage, noNetworkLayout);
        }
        // Builds the message from the recorded id. The labelled block above can only be left by a
        // break or by the return, so this runs only for a missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
