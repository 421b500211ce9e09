/*
 * Holds typed references to the views of the fragment_test_subjective_result layout, so callers
 * can read and set them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order and only then builds
 * the instance through the private constructor, so every public field is assigned once and is
 * never null afterwards. If any child is absent, bind throws a NullPointerException naming the
 * first missing id instead of returning a partly filled object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot without knowing
 * which layout it came from.
 */
public final class FragmentTestSubjectiveResultBinding implements ViewBinding {
    /**
     * The layout's top view, exposed only through getRoot; bind casts the root it receives to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView attemptedOn;

    @NonNull
    public final TextView marksObtained;

    @NonNull
    public final TextView resultDate;

    /**
     * Five numbered section groups follow, each made of a LinearLayout container, a name TextView
     * and a marks TextView with the same suffix; bind finds group N through the section_layout_N,
     * section_name_N and section_marks_N ids.
     */
    @NonNull
    public final LinearLayout sectionLayout1;

    @NonNull
    public final LinearLayout sectionLayout2;

    @NonNull
    public final LinearLayout sectionLayout3;

    @NonNull
    public final LinearLayout sectionLayout4;

    @NonNull
    public final LinearLayout sectionLayout5;

    @NonNull
    public final TextView sectionMarks1;

    @NonNull
    public final TextView sectionMarks2;

    @NonNull
    public final TextView sectionMarks3;

    @NonNull
    public final TextView sectionMarks4;

    @NonNull
    public final TextView sectionMarks5;

    @NonNull
    public final TextView sectionName1;

    @NonNull
    public final TextView sectionName2;

    @NonNull
    public final TextView sectionName3;

    @NonNull
    public final TextView sectionName4;

    @NonNull
    public final TextView sectionName5;

    @NonNull
    public final TextView viewResult;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; it only stores the references.
     */
    private FragmentTestSubjectiveResultBinding(@NonNull LinearLayout rootView, @NonNull TextView attemptedOn,
                                                @NonNull TextView marksObtained, @NonNull TextView resultDate,
                                                @NonNull LinearLayout sectionLayout1,
                                                @NonNull LinearLayout sectionLayout2,
                                                @NonNull LinearLayout sectionLayout3,
                                                @NonNull LinearLayout sectionLayout4,
                                                @NonNull LinearLayout sectionLayout5,
                                                @NonNull TextView sectionMarks1,
                                                @NonNull TextView sectionMarks2,
                                                @NonNull TextView sectionMarks3,
                                                @NonNull TextView sectionMarks4,
                                                @NonNull TextView sectionMarks5,
                                                @NonNull TextView sectionName1,
                                                @NonNull TextView sectionName2,
                                                @NonNull TextView sectionName3,
                                                @NonNull TextView sectionName4,
                                                @NonNull TextView sectionName5,
                                                @NonNull TextView viewResult) {
        this.rootView = rootView;
        this.attemptedOn = attemptedOn;
        this.marksObtained = marksObtained;
        this.resultDate = resultDate;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.sectionLayout5 = sectionLayout5;
        this.sectionMarks1 = sectionMarks1;
        this.sectionMarks2 = sectionMarks2;
        this.sectionMarks3 = sectionMarks3;
        this.sectionMarks4 = sectionMarks4;
        this.sectionMarks5 = sectionMarks5;
        this.sectionName1 = sectionName1;
        this.sectionName2 = sectionName2;
        this.sectionName3 = sectionName3;
        this.sectionName4 = sectionName4;
        this.sectionName5 = sectionName5;
        this.viewResult = viewResult;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the exact view passed to bind, typed as LinearLayout through a covariant
        // override of ViewBinding.getRoot.
        return rootView;
    }

    @NonNull
    public static FragmentTestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTestSubjectiveResultBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params; attaching
        // is done explicitly below, which keeps root pointing at the layout's own top view rather
        // than at the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.fragment_test_subjective_result, parent, false);
        // Passing attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTestSubjectiveResultBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a failed lookup breaks out of
        // the block it still identifies the missing view.
        int id;
        // Any null lookup breaks out of this labelled block; the constructor call at its end is
        // reached only when all checks pass, and leaving the block early leads straight to the
        // exception below.
        missingId: {
            id = R.id.attempted_on;
            // findViewById searches rootView and its descendants; the cast assumes the view under
            // this id is a TextView and throws ClassCastException otherwise.
            TextView attemptedOn = (TextView) rootView.findViewById(id);
            if (attemptedOn == null) {
                break missingId;
            }

            id = R.id.marks_obtained;
            TextView marksObtained = (TextView) rootView.findViewById(id);
            if (marksObtained == null) {
                break missingId;
            }

            id = R.id.result_date;
            TextView resultDate = (TextView) rootView.findViewById(id);
            if (resultDate == null) {
                break missingId;
            }

            id = R.id.section_layout_1;
            LinearLayout sectionLayout1 = (LinearLayout) rootView.findViewById(id);
            if (sectionLayout1 == null) {
                break missingId;
            }

            id = R.id.section_layout_2;
            LinearLayout sectionLayout2 = (LinearLayout) rootView.findViewById(id);
            if (sectionLayout2 == null) {
                break missingId;
            }

            id = R.id.section_layout_3;
            LinearLayout sectionLayout3 = (LinearLayout) rootView.findViewById(id);
            if (sectionLayout3 == null) {
                break missingId;
            }

            id = R.id.section_layout_4;
            LinearLayout sectionLayout4 = (LinearLayout) rootView.findViewById(id);
            if (sectionLayout4 == null) {
                break missingId;
            }

            id = R.id.section_layout_5;
            LinearLayout sectionLayout5 = (LinearLayout) rootView.findViewById(id);
            if (sectionLayout5 == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several children are missing only the first
            // is reported; with both section_marks_1 and section_name_1 absent, the message names
            // section_marks_1.
            id = R.id.section_marks_1;
            TextView sectionMarks1 = (TextView) rootView.findViewById(id);
            if (sectionMarks1 == null) {
                break missingId;
            }

            id = R.id.section_marks_2;
            TextView sectionMarks2 = (TextView) rootView.findViewById(id);
            if (sectionMarks2 == null) {
                break missingId;
            }

            id = R.id.section_marks_3;
            TextView sectionMarks3 = (TextView) rootView.findViewById(id);
            if (sectionMarks3 == null) {
                break missingId;
            }

            id = R.id.section_marks_4;
            TextView sectionMarks4 = (TextView) rootView.findViewById(id);
            if (sectionMarks4 == null) {
                break missingId;
            }

            id = R.id.section_marks_5;
            TextView sectionMarks5 = (TextView) rootView.findViewById(id);
            if (sectionMarks5 == null) {
                break missingId;
            }

            id = R.id.section_name_1;
            TextView sectionName1 = (TextView) rootView.findViewById(id);
            if (sectionName1 == null) {
                break missingId;
            }

            id = R.id.section_name_2;
            TextView sectionName2 = (TextView) rootView.findViewById(id);
            if (sectionName2 == null) {
                break missingId;
            }

            id = R.id.section_name_3;
            TextView sectionName3 = (TextView) rootView.findViewById(id);
            if (sectionName3 == null) {
                break missingId;
            }

            id = R.id.section_name_4;
            TextView sectionName4 = (TextView) rootView.findViewById(id);
            if (sectionName4 == null) {
                break missingId;
            }

            id = R.id.section_name_5;
            TextView sectionName5 = (TextView) rootView.findViewById(id);
            if (sectionName5 == null) {
                break missingId;
            }

            id = R.id.view_result;
            TextView viewResult = (TextView) rootView.findViewById(id);
            if (viewResult == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, so a root of another type fails
            // with ClassCastException even after every child has been found.
            return new FragmentTestSubjectiveResultBinding((LinearLayout) rootView, attemptedOn, marksObtained,
                    resultDate, sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5,
                    sectionMarks1, sectionMarks2, sectionMarks3, sectionMarks4, sectionMarks5, sectionName1,
                    sectionName2, sectionName3, sectionName4, sectionName5, viewResult);
        }
        // Turns the numeric id left in id into its resource name, so the message reads as a layout
        // id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown because a missing child would otherwise leave null in a
        // field declared @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
