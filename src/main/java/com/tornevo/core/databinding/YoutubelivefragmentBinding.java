/*
 * Gives typed access to the views of the youtubelivefragment layout, with the same ids, types and
 * lookup order as YoutubeUpcomingFragmentBinding. inflate turns the layout into a tree and calls
 * bind, which resolves the seven ids from the root in order. When each is found, bind returns a
 * binding holding all of them; otherwise it throws a NullPointerException with the resource name
 * of the first missing one.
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

public final class YoutubelivefragmentBinding implements ViewBinding {
    /**
     * Outermost view of the layout, cast to ConstraintLayout by bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView eBookRcv;

    @NonNull
    public final TextView ebookNoData;

    @NonNull
    public final TextView ebookNoInternet;

    /**
     * Bound under R.id.ebookRefresh; the live-and-upcoming binding uses swipeRefresher for the
     * same view type.
     */
    @NonNull
    public final SwipeRefreshLayout ebookRefresh;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final TextView noDataText;

    /**
     * Reached only from bind after every lookup returned a view, which keeps all fields non-null.
     */
    private YoutubelivefragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView eBookRcv,
            @NonNull TextView ebookNoData, @NonNull TextView ebookNoInternet,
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
    public static YoutubelivefragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubelivefragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which bind needs for its cast.
        View root = inflater.inflate(R.layout.youtubelivefragment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Binding after the add means a failed lookup still leaves the root attached to parent.
        return bind(root);
    }

    @NonNull
    public static YoutubelivefragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Example: if all views but no_data_text are found, six lookups succeed, the seventh
        // breaks out, and the message names R.id.no_data_text.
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

            // Any root other than a ConstraintLayout throws ClassCastException here, after the
            // lookups have all succeeded.
            return new YoutubelivefragmentBinding((ConstraintLayout) rootView, eBookRcv, ebookNoData,
                    ebookNoInternet, ebookRefresh, noDataImage, noDataLayout, noDataText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
