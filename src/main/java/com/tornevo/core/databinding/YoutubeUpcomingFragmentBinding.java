/*
 * Gives typed access to the views of the youtube_upcoming_fragment layout: a RecyclerView, a
 * SwipeRefreshLayout, several TextViews and a RelativeLayout with an ImageView. The ids and types
 * match those bound in YoutubelivefragmentBinding, and creation follows the same route. inflate
 * builds the tree, and bind looks up the seven ids in order. It either returns a fully filled
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class YoutubeUpcomingFragmentBinding implements ViewBinding {
    /**
     * ConstraintLayout root; bind casts the passed view to this type, so the layout's outermost
     * element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView eBookRcv;

    @NonNull
    public final TextView ebookNoData;

    @NonNull
    public final TextView ebookNoInternet;

    @NonNull
    public final SwipeRefreshLayout ebookRefresh;

    @NonNull
    public final ImageView noDataImage;

    /**
     * noDataLayout, noDataImage and noDataText are found separately from the root, so each must
     * carry its own id even if the image and text sit inside the layout.
     */
    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final TextView noDataText;

    /**
     * Reached only from bind, after all seven lookups return non-null views.
     */
    private YoutubeUpcomingFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView eBookRcv, @NonNull TextView ebookNoData, @NonNull TextView ebookNoInternet,
            @NonNull SwipeRefreshLayout ebookRefresh, @NonNull ImageView noDataImage,
            @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText) {
        this.rootView = rootView;
        this.eBookRcv = eBookRcv;
        this.ebookNoData = ebookNoData;
        this.ebookNoInternet = ebookNoInternet;
        this.ebookRefresh = ebookRefresh;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeUpcomingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubeUpcomingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when parent is given, so it gains LayoutParams for
        // that parent but is only added by the branch below.
        View root = inflater.inflate(R.layout.youtube_upcoming_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root added to parent above stays attached.
        return bind(root);
    }

    @NonNull
    public static YoutubeUpcomingFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Example: with eBook_rcv and ebookNoData present but ebookNoInternet absent, the third
        // lookup breaks out, id is R.id.ebookNoInternet, and ebookRefresh and the later views are
        // never searched.
        missingId: {
            id = R.id.eBook_rcv;
            RecyclerView eBookRcv = rootView.findViewById(id);
            if (eBookRcv == null) {
                break missingId;
            }

            id = R.id.ebookNoData;
            TextView ebookNoData = rootView.findViewById(id);
            if (ebookNoData == null) {
                break missingId;
            }

            id = R.id.ebookNoInternet;
            TextView ebookNoInternet = rootView.findViewById(id);
            if (ebookNoInternet == null) {
                break missingId;
            }

            id = R.id.ebookRefresh;
            // If the view under ebookRefresh is not a SwipeRefreshLayout, the assignment throws
            // ClassCastException instead of reaching the missing-view path.
            SwipeRefreshLayout ebookRefresh = rootView.findViewById(id);
            if (ebookRefresh == null) {
                break missingId;
            }

            id = R.id.no_data_image;
            ImageView noDataImage = rootView.findViewById(id);
            if (noDataImage == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView noDataText = rootView.findViewById(id);
            if (noDataText == null) {
                break missingId;
            }

            return new YoutubeUpcomingFragmentBinding((ConstraintLayout) rootView, eBookRcv, ebookNoData,
                    ebookNoInternet, ebookRefresh, noDataImage, noDataLayout, noDataText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
