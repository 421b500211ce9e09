/*
 * Binds the new_eligibility_response_list_item card's views, an inner RelativeLayout, a title and
 * a button, to typed fields. The inflate methods create the card and pass it to bind, which can
 * also wrap a card inflated elsewhere. bind looks up the three children by ID in order and throws
 * naming the first one it does not find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class NewEligibilityResponseListItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView listViewTitle;

    @NonNull
    public final Button prepareNow;

    /**
     * Private so that instances come only from bind, after all three lookups have succeeded.
     */
    private NewEligibilityResponseListItemBinding(@NonNull CardView rootView,
                                                  @NonNull RelativeLayout layout, @NonNull TextView listViewTitle, @NonNull Button prepareNow) {
        this.rootView = rootView;
        this.layout = layout;
        this.listViewTitle = listViewTitle;
        this.prepareNow = prepareNow;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewEligibilityResponseListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewEligibilityResponseListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so a given parent only contributes layout parameters
        // and the addView below attaches the card once.
        View root = inflater.inflate(R.layout.new_eligibility_response_list_item, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewEligibilityResponseListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Unlike the row layouts where the root itself serves as a layout field, the layout here
        // is a child found by R.id.layout. A missing child therefore stops binding like any other.
        missingId: {
            id = R.id.layout;
            RelativeLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.listViewTitle;
            TextView listViewTitle = rootView.findViewById(id);
            if (listViewTitle == null) {
                break missingId;
            }

            id = R.id.prepareNow;
            Button prepareNow = rootView.findViewById(id);
            if (prepareNow == null) {
                break missingId;
            }

            // Reached only when all three children exist. The cast throws ClassCastException if
            // the root is not a CardView.
            return new NewEligibilityResponseListItemBinding((CardView) rootView, layout, listViewTitle,
                    prepareNow);
        }
        // id still holds the ID whose lookup returned null, and its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
