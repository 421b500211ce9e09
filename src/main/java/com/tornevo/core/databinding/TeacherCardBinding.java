/*
 * Holds typed references to the text, image and layout views under a CardView root, one of them a
 * CircleImageView from the hdodenhof library. bind looks up the five ids in order. It returns the
 * holder, or throws naming the first id not found. Both inflate overloads route through it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TeacherCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView features;

    @NonNull
    public final CircleImageView image;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView verified;

    /**
     * Only bind calls this, and only after every view is found.
     */
    private TeacherCardBinding(@NonNull CardView rootView, @NonNull TextView features, @NonNull CircleImageView image,
            @NonNull LinearLayout mainLayout, @NonNull TextView name, @NonNull ImageView verified) {
        this.rootView = rootView;
        this.features = features;
        this.image = image;
        this.mainLayout = mainLayout;
        this.name = name;
        this.verified = verified;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TeacherCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeacherCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately so root stays the inflated card. An attachToParent of true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.teacher_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeacherCardBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each lookup keeps the failure path pointing at the view that was
        // missing. For example, a layout lacking verified passes four lookups and reports
        // verified.
        missingId: {
            id = R.id.features;
            TextView features = (TextView) rootView.findViewById(id);
            if (features == null) {
                break missingId;
            }

            id = R.id.image;
            // The view with this id must be a CircleImageView, not a plain ImageView, or the cast
            // throws.
            CircleImageView image = (CircleImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.main_layout;
            LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.verified;
            ImageView verified = (ImageView) rootView.findViewById(id);
            if (verified == null) {
                break missingId;
            }

            // The root must be a CardView for this cast.
            return new TeacherCardBinding((CardView) rootView, features, image, mainLayout, name, verified);
        }
        // The integer id is resolved to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
