/*
 * Binds the views of my_help_item, a card holding one image and five text fields, to typed fields.
 * Both inflate methods inflate the layout and then call bind, and bind can also wrap a card that
 * was inflated elsewhere. bind looks up the six children in a fixed order and returns an instance
 * only when every one exists. Otherwise it throws with the resource name of the first missing ID.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class MyHelpItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView userHelpIssue;

    @NonNull
    public final TextView userHelpName;

    @NonNull
    public final ImageView userHelpPhoto;

    @NonNull
    public final TextView userHelpPostedOn;

    @NonNull
    public final TextView userHelpReason;

    @NonNull
    public final TextView userHelpResponse;

    /**
     * Private so that construction goes through bind, which guarantees that none of the arguments
     * is null.
     */
    private MyHelpItemBinding(@NonNull CardView rootView, @NonNull TextView userHelpIssue,
                              @NonNull TextView userHelpName, @NonNull ImageView userHelpPhoto,
                              @NonNull TextView userHelpPostedOn, @NonNull TextView userHelpReason,
                              @NonNull TextView userHelpResponse) {
        this.rootView = rootView;
        this.userHelpIssue = userHelpIssue;
        this.userHelpName = userHelpName;
        this.userHelpPhoto = userHelpPhoto;
        this.userHelpPostedOn = userHelpPostedOn;
        this.userHelpReason = userHelpReason;
        this.userHelpResponse = userHelpResponse;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MyHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the card gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyHelpItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the parent, when given, only shapes the layout
        // parameters and the explicit addView does the attaching.
        View root = inflater.inflate(R.layout.my_help_item, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyHelpItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Assigning id ahead of each lookup means that a break leaves it holding the ID that
        // failed. For example, if user_help_photo is absent, id is R.id.user_help_photo and the
        // remaining three lookups are skipped.
        missingId: {
            id = R.id.user_help_issue;
            TextView userHelpIssue = rootView.findViewById(id);
            if (userHelpIssue == null) {
                break missingId;
            }

            id = R.id.user_help_name;
            TextView userHelpName = rootView.findViewById(id);
            if (userHelpName == null) {
                break missingId;
            }

            id = R.id.user_help_photo;
            // This is the only child looked up as an ImageView; the other five are TextViews.
            ImageView userHelpPhoto = rootView.findViewById(id);
            if (userHelpPhoto == null) {
                break missingId;
            }

            id = R.id.user_help_posted_on;
            TextView userHelpPostedOn = rootView.findViewById(id);
            if (userHelpPostedOn == null) {
                break missingId;
            }

            id = R.id.user_help_reason;
            TextView userHelpReason = rootView.findViewById(id);
            if (userHelpReason == null) {
                break missingId;
            }

            id = R.id.user_help_response;
            TextView userHelpResponse = rootView.findViewById(id);
            if (userHelpResponse == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a CardView.
            return new MyHelpItemBinding((CardView) rootView, userHelpIssue, userHelpName, userHelpPhoto,
                    userHelpPostedOn, userHelpReason, userHelpResponse);
        }
        // Turns the failed ID into its resource name so the exception message reads as
        // package:id/entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
