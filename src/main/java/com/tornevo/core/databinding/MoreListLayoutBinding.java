/*
 * Binds the views of more_list_layout, two pairs of an icon and its container, to typed fields.
 * inflate creates the view tree and passes it to bind, which may also be used on a tree inflated
 * elsewhere. bind checks the four children in order and either returns an instance with every
 * field set or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class MoreListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView downloads;

    @NonNull
    public final RelativeLayout downloadsLayout;

    @NonNull
    public final ImageView purchases;

    @NonNull
    public final RelativeLayout purchasesLayout;

    private MoreListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView downloads,
                                  @NonNull RelativeLayout downloadsLayout, @NonNull ImageView purchases,
                                  @NonNull RelativeLayout purchasesLayout) {
        this.rootView = rootView;
        this.downloads = downloads;
        this.downloadsLayout = downloadsLayout;
        this.purchases = purchases;
        this.purchasesLayout = purchasesLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent only supplies layout
        // parameters and the addView below attaches the root exactly once.
        View root = inflater.inflate(R.layout.more_list_layout, parent, false);
        if (attachToParent) {
            // This line requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreListLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its ID in id before searching, so a break leaves id naming the missing
        // view. For example, a missing purchases view stops the search before purchases_layout is
        // checked.
        missingId: {
            id = R.id.downloads;
            ImageView downloads = rootView.findViewById(id);
            if (downloads == null) {
                break missingId;
            }

            id = R.id.downloads_layout;
            RelativeLayout downloadsLayout = rootView.findViewById(id);
            if (downloadsLayout == null) {
                break missingId;
            }

            id = R.id.purchases;
            ImageView purchases = rootView.findViewById(id);
            if (purchases == null) {
                break missingId;
            }

            id = R.id.purchases_layout;
            RelativeLayout purchasesLayout = rootView.findViewById(id);
            if (purchasesLayout == null) {
                break missingId;
            }

            // Reached only when all four children were found. The cast requires the root to be a
            // LinearLayout.
            return new MoreListLayoutBinding((LinearLayout) rootView, downloads, downloadsLayout,
                    purchases, purchasesLayout);
        }
        // Converts the recorded ID to its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
