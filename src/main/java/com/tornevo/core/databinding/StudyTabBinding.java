/*
 * Finds nine views under a LinearLayout root and holds them as typed fields. The views form three
 * groups, each with a text view, an image view and a linear layout. Both inflate overloads end in
 * bind. bind looks the views up in a fixed order and either builds the holder or throws, naming
 * the first view it could not find.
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

public final class StudyTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every field holds a view that bind found non-null.
     */
    @NonNull
    public final TextView studyTab1;

    @NonNull
    public final ImageView studyTab1Dot;

    @NonNull
    public final TextView studyTab2;

    @NonNull
    public final ImageView studyTab2Dot;

    @NonNull
    public final TextView studyTab3;

    @NonNull
    public final ImageView studyTab3Dot;

    @NonNull
    public final LinearLayout studyTabLayout1;

    @NonNull
    public final LinearLayout studyTabLayout2;

    @NonNull
    public final LinearLayout studyTabLayout3;

    /**
     * Private, so instances come only from bind after every view is found.
     */
    private StudyTabBinding(@NonNull LinearLayout rootView, @NonNull TextView studyTab1,
            @NonNull ImageView studyTab1Dot, @NonNull TextView studyTab2, @NonNull ImageView studyTab2Dot,
            @NonNull TextView studyTab3, @NonNull ImageView studyTab3Dot, @NonNull LinearLayout studyTabLayout1,
            @NonNull LinearLayout studyTabLayout2, @NonNull LinearLayout studyTabLayout3) {
        this.rootView = rootView;
        this.studyTab1 = studyTab1;
        this.studyTab1Dot = studyTab1Dot;
        this.studyTab2 = studyTab2;
        this.studyTab2Dot = studyTab2Dot;
        this.studyTab3 = studyTab3;
        this.studyTab3Dot = studyTab3Dot;
        this.studyTabLayout1 = studyTabLayout1;
        this.studyTabLayout2 = studyTabLayout2;
        this.studyTabLayout3 = studyTabLayout3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated without attaching and added afterwards, so root is the inflated
        // view and not the parent. An attachToParent of true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.study_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyTabBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id naming exactly the view
        // that was missing. Views after it are not looked up.
        missingId: {
            id = R.id.study_tab_1;
            TextView studyTab1 = (TextView) rootView.findViewById(id);
            if (studyTab1 == null) {
                break missingId;
            }

            id = R.id.study_tab_1_dot;
            ImageView studyTab1Dot = (ImageView) rootView.findViewById(id);
            if (studyTab1Dot == null) {
                break missingId;
            }

            id = R.id.study_tab_2;
            TextView studyTab2 = (TextView) rootView.findViewById(id);
            // For example, if study_tab_2 is absent, the first two lookups succeed and id holds
            // R.id.study_tab_2 at the break. The message then carries that resource name.
            if (studyTab2 == null) {
                break missingId;
            }

            id = R.id.study_tab_2_dot;
            ImageView studyTab2Dot = (ImageView) rootView.findViewById(id);
            if (studyTab2Dot == null) {
                break missingId;
            }

            id = R.id.study_tab_3;
            TextView studyTab3 = (TextView) rootView.findViewById(id);
            if (studyTab3 == null) {
                break missingId;
            }

            id = R.id.study_tab_3_dot;
            ImageView studyTab3Dot = (ImageView) rootView.findViewById(id);
            if (studyTab3Dot == null) {
                break missingId;
            }

            id = R.id.study_tab_layout_1;
            LinearLayout studyTabLayout1 = (LinearLayout) rootView.findViewById(id);
            if (studyTabLayout1 == null) {
                break missingId;
            }

            id = R.id.study_tab_layout_2;
            LinearLayout studyTabLayout2 = (LinearLayout) rootView.findViewById(id);
            if (studyTabLayout2 == null) {
                break missingId;
            }

            id = R.id.study_tab_layout_3;
            LinearLayout studyTabLayout3 = (LinearLayout) rootView.findViewById(id);
            if (studyTabLayout3 == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast fails even after all nine
            // lookups succeed.
            return new StudyTabBinding((LinearLayout) rootView, studyTab1, studyTab1Dot, studyTab2, studyTab2Dot,
                    studyTab3, studyTab3Dot, studyTabLayout1, studyTabLayout2, studyTabLayout3);
        }
        // Turns the numeric id into its resource name for the message. The name lookup runs only
        // on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
