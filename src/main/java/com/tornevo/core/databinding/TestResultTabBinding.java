/*
 * Finds six views under a LinearLayout root and exposes them as fields. The views form two groups,
 * each with a text view, an image view and a linear layout. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and hand the root to bind. bind looks up the
 * ids in a fixed order and throws a NullPointerException with the resource name of the first one
 * it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class TestResultTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView testSeriesTab1;

    @NonNull
    public final ImageView testSeriesTab1Dot;

    @NonNull
    public final TextView testSeriesTab2;

    @NonNull
    public final ImageView testSeriesTab2Dot;

    @NonNull
    public final LinearLayout testSeriesTabLayout1;

    @NonNull
    public final LinearLayout testSeriesTabLayout2;

    /**
     * Private, so only bind creates instances, and only with all six views non-null.
     */
    private TestResultTabBinding(@NonNull LinearLayout rootView, @NonNull TextView testSeriesTab1,
            @NonNull ImageView testSeriesTab1Dot, @NonNull TextView testSeriesTab2,
            @NonNull ImageView testSeriesTab2Dot, @NonNull LinearLayout testSeriesTabLayout1,
            @NonNull LinearLayout testSeriesTabLayout2) {
        this.rootView = rootView;
        this.testSeriesTab1 = testSeriesTab1;
        this.testSeriesTab1Dot = testSeriesTab1Dot;
        this.testSeriesTab2 = testSeriesTab2;
        this.testSeriesTab2Dot = testSeriesTab2Dot;
        this.testSeriesTabLayout1 = testSeriesTabLayout1;
        this.testSeriesTabLayout2 = testSeriesTabLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestResultTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestResultTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Root is the inflated view rather than the parent because attach is false here. With
        // attachToParent true, a non-null parent is required.
        View root = inflater.inflate(R.layout.test_result_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestResultTabBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup. The labelled break skips the return and leaves id
        // on the view that failed, and the remaining ids go unchecked.
        missingId: {
            id = R.id.test_series_tab_1;
            TextView testSeriesTab1 = (TextView) rootView.findViewById(id);
            if (testSeriesTab1 == null) {
                break missingId;
            }

            id = R.id.test_series_tab_1_dot;
            ImageView testSeriesTab1Dot = (ImageView) rootView.findViewById(id);
            if (testSeriesTab1Dot == null) {
                break missingId;
            }

            id = R.id.test_series_tab_2;
            TextView testSeriesTab2 = (TextView) rootView.findViewById(id);
            if (testSeriesTab2 == null) {
                break missingId;
            }

            id = R.id.test_series_tab_2_dot;
            ImageView testSeriesTab2Dot = (ImageView) rootView.findViewById(id);
            // For example, if test_series_tab_2_dot is the first id absent, three lookups succeed,
            // this check breaks, and the message carries the resource name of
            // test_series_tab_2_dot.
            if (testSeriesTab2Dot == null) {
                break missingId;
            }

            id = R.id.test_series_tab_layout_1;
            LinearLayout testSeriesTabLayout1 = (LinearLayout) rootView.findViewById(id);
            if (testSeriesTabLayout1 == null) {
                break missingId;
            }

            id = R.id.test_series_tab_layout_2;
            LinearLayout testSeriesTabLayout2 = (LinearLayout) rootView.findViewById(id);
            if (testSeriesTabLayout2 == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout.
            return new TestResultTabBinding((LinearLayout) rootView, testSeriesTab1, testSeriesTab1Dot,
                    testSeriesTab2, testSeriesTab2Dot, testSeriesTabLayout1, testSeriesTabLayout2);
        }
        // getResourceName resolves the stored id to its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
