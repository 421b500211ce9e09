/*
 * Binds the activity_eligibility_calculator_result layout, whose root is a RelativeLayout, to six
 * required children: two TextViews, a FrameLayout, a RecyclerView, an ImageView and a
 * LinearLayout. bind checks them in field order and throws for the first one not present, so a
 * returned binding always holds six non-null views.
 */
package com.tornevo.core.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityEligibilityCalculatorResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * desc and descFrame use the same ID names as the calculator layout. That is harmless because
     * each lookup searches only the tree under the rootView passed to bind.
     */
    @NonNull
    public final TextView desc;

    @NonNull
    public final FrameLayout descFrame;

    @NonNull
    public final RecyclerView eligibilityListRecycler;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final TextView recommendationsTitle;

    /**
     * Takes its arguments by position, and desc and recommendationsTitle are both TextViews, so
     * exchanging them in the call would compile but bind each to the other's view.
     */
    private ActivityEligibilityCalculatorResultBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView desc, @NonNull FrameLayout descFrame,
            @NonNull RecyclerView eligibilityListRecycler, @NonNull ImageView noDataImage,
            @NonNull LinearLayout noDataLayout, @NonNull TextView recommendationsTitle) {
        this.rootView = rootView;
        this.desc = desc;
        this.descFrame = descFrame;
        this.eligibilityListRecycler = eligibilityListRecycler;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.recommendationsTitle = recommendationsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEligibilityCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEligibilityCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the RelativeLayout root rather
        // than parent. The optional addView needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_eligibility_calculator_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEligibilityCalculatorResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // missingId is unused if all IDs match
            @SuppressLint("ResourceType")
            TextView desc = rootView.findViewById(R.id.desc);
            if (desc == null) {
                id = R.id.desc;
                break missingId;
            }

            @SuppressLint("ResourceType")
            FrameLayout descFrame = rootView.findViewById(R.id.descFrame);
            if (descFrame == null) {
                id = R.id.descFrame;
                break missingId;
            }

            @SuppressLint("ResourceType")
            RecyclerView eligibilityListRecycler = rootView.findViewById(R.id.eligibilityListRecycler);
            if (eligibilityListRecycler == null) {
                id = R.id.eligibilityListRecycler;
                break missingId;
            }

            @SuppressLint("ResourceType")
            ImageView noDataImage = rootView.findViewById(R.id.no_data_image);
            if (noDataImage == null) {
                id = R.id.no_data_image;
                break missingId;
            }

            @SuppressLint("ResourceType")
            LinearLayout noDataLayout = rootView.findViewById(R.id.no_data_layout);
            if (noDataLayout == null) {
                id = R.id.no_data_layout;
                break missingId;
            }

            @SuppressLint("ResourceType")
            TextView recommendationsTitle = rootView.findViewById(R.id.recommendationsTitle);
            if (recommendationsTitle == null) {
                id = R.id.recommendationsTitle;
                break missingId;
            }

            return new ActivityEligibilityCalculatorResultBinding((RelativeLayout) rootView, desc, descFrame,
                    eligibilityListRecycler, noDataImage, noDataLayout, recommendationsTitle);
        }
        // Runs only after a failed lookup. With no RecyclerView, for instance, the message ends in
        // package:id/eligibilityListRecycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
