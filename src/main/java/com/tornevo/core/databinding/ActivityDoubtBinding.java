/*
 * Wraps the activity_doubt layout, whose root is a LinearLayout, and exposes the FrameLayout with
 * ID content as the field content. Inflating and binding share one lookup in bind.
 */
package com.tornevo.core.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityDoubtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null once bind returns, since bind throws rather than build the object with a missing
     * child.
     */
    @NonNull
    public final FrameLayout content;

    private ActivityDoubtBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoubtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoubtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the LinearLayout itself. addView then
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_doubt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoubtBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // missingId is unused if all IDs match
            @SuppressLint("ResourceType")
            FrameLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                id = R.id.content;
                break missingId;
            }

            return new ActivityDoubtBinding((LinearLayout) rootView, content);
        }
        // Runs only after a break. getResourceName turns the numeric ID into its
        // package:type/entry name so the exception names the view, here package:id/content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
