/*
 * Gives typed access to the views of the youtubeliveandupcominglayout layout. It binds the same
 * view types as YoutubeUpcomingFragmentBinding, but its SwipeRefreshLayout uses the swipeRefresher
 * id and is looked up last instead of fourth. inflate creates the tree and calls bind, which
 * searches the seven ids in turn and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class YoutubeliveandupcominglayoutBinding implements ViewBinding {
    /**
     * Root of the tree; bind casts the passed view to ConstraintLayout, so the layout must have
     * one at its top.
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
    public final ImageView noDataImage;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final TextView noDataText;

    /**
     * Found under R.id.swipeRefresher, not R.id.ebookRefresh, so a layout using the other id fails
     * in bind.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresher;

    /**
     * Private so every instance comes from bind with all seven views present.
     */
    private YoutubeliveandupcominglayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView eBookRcv, @NonNull TextView ebookNoData, @NonNull TextView ebookNoInternet,
            @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
            @NonNull TextView noDataText, @NonNull SwipeRefreshLayout swipeRefresher) {
        this.rootView = rootView;
        this.eBookRcv = eBookRcv;
        this.ebookNoData = ebookNoData;
        this.ebookNoInternet = ebookNoInternet;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.swipeRefresher = swipeRefresher;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoutubeliveandupcominglayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoutubeliveandupcominglayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, shapes the root's LayoutParams only; attachToRoot is false so the
        // inflater never adds the root itself.
        View root = inflater.inflate(R.layout.youtubeliveandupcominglayout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YoutubeliveandupcominglayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Order decides the message: if both ebookNoData and swipeRefresher are missing,
        // ebookNoData is tried second, the block exits there, and id names R.id.ebookNoData;
        // swipeRefresher is never checked.
        missingId: {
            id = R.id.eBook_rcv;
            // Found anywhere under rootView, not only among its direct children.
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

            id = R.id.swipeRefresher;
            SwipeRefreshLayout swipeRefresher = rootView.findViewById(id);
            if (swipeRefresher == null) {
                break missingId;
            }

            return new YoutubeliveandupcominglayoutBinding((ConstraintLayout) rootView, eBookRcv, ebookNoData,
                    ebookNoInternet, noDataImage, noDataLayout, noDataText, swipeRefresher);
        }
        // Reaching here means id names a view that was not found; getResourceName turns it into a
        // readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
