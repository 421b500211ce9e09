/*
 * Binds a layout with a RecyclerView list and an included toolbar, and exposes the toolbar as its
 * own nested ToolbarLayoutBinding rather than as separate views. bind finds the list, then finds
 * the root of the include by its ID. It passes that root to ToolbarLayoutBinding.bind before
 * constructing this binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityPDFDynamicCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView list;
    /**
     * Nested binding for the included toolbar; views inside the toolbar are reached through this
     * object's fields, not through this binding.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    private ActivityPDFDynamicCategoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull ToolbarLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.list = list;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPDFDynamicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPDFDynamicCategoryBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPDFDynamicCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.activity_p_d_f_dynamic_category;
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityPDFDynamicCategoryBinding.bind(root);
    }

    @NonNull
    public static ActivityPDFDynamicCategoryBinding bind(@NonNull View view) {
        RecyclerView list = view.findViewById(R.id.list);
        if (list == null) {
            int missingId = R.id.list;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Found as a plain View because it is the root of an included layout; only the nested bind
        // below turns it into typed fields.
        View toolbarLayout = view.findViewById(R.id.toolbarLayout);
        if (toolbarLayout == null) {
            int missingId = R.id.toolbarLayout;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ToolbarLayoutBinding toolbarLayoutBinding = ToolbarLayoutBinding.bind(toolbarLayout);
        return new ActivityPDFDynamicCategoryBinding((LinearLayout)view, list, toolbarLayoutBinding);
    }
}
