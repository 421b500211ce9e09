/*
 * Binds the views of the livemycoursefragment layout to typed fields, so callers reach the list,
 * its swipe-refresh wrapper and the empty-state and offline panels without repeating ID lookups. A
 * caller either inflates the layout through one of the two inflate methods, both of which end in
 * bind, or passes an already inflated root straight to bind. bind looks up every required child by
 * ID in a fixed order and builds an instance only when all eight are found. If one is missing, it
 * throws and names the first missing ID. All fields are final and set once in the constructor, so
 * an instance always reflects one inflated view tree.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class LivemycoursefragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView eBookRcv;

    @NonNull
    public final SwipeRefreshLayout ebookRefresh;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout noData;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final LinearLayout noNetworkLayout;

    /**
     * Private so that instances come only from bind, which has already checked each argument
     * against null.
     */
    private LivemycoursefragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView eBookRcv,
                                        @NonNull SwipeRefreshLayout ebookRefresh, @NonNull ImageView image, @NonNull RelativeLayout noData,
                                        @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
                                        @NonNull LinearLayout noNetworkLayout) {
        this.rootView = rootView;
        this.eBookRcv = eBookRcv;
        this.ebookRefresh = ebookRefresh;
        this.image = image;
        this.noData = noData;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.noNetworkLayout = noNetworkLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivemycoursefragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivemycoursefragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so a given parent only supplies layout parameters and
        // the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.livemycoursefragment, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivemycoursefragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id holding the ID that was not found. For example, if eBook_rcv is present but
        // ebookRefresh is absent, id ends as R.id.ebookRefresh.
        missingId: {
            id = R.id.eBook_rcv;
            RecyclerView eBookRcv = rootView.findViewById(id);
            if (eBookRcv == null) {
                break missingId;
            }

            id = R.id.ebookRefresh;
            SwipeRefreshLayout ebookRefresh = rootView.findViewById(id);
            if (ebookRefresh == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.no_data;
            RelativeLayout noData = rootView.findViewById(id);
            if (noData == null) {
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

            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = rootView.findViewById(id);
            if (noNetworkLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new LivemycoursefragmentBinding((ConstraintLayout) rootView, eBookRcv, ebookRefresh,
                    image, noData, noDataImage, noDataLayout, noDataText, noNetworkLayout);
        }
        // Turns the numeric ID into its resource name to give a readable message. Because the
        // lookups run in the order above, only the first missing view is reported, even if several
        // are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
