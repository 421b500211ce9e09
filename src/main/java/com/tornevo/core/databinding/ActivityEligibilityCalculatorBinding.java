/*
 * Binds the activity_eligibility_calculator layout, whose root is a RelativeLayout, to fifteen
 * required child views: three Buttons, three TextViews, four LinearLayouts, an EditText, an
 * AppCompatAutoCompleteTextView, a FrameLayout, a GridLayout and a ProgressBar. Callers either
 * inflate through one of the two inflate methods or hand an existing tree to bind, and both paths
 * run the same sequence of fifteen lookups. The binding is built only when every lookup succeeds,
 * so each public field is non-null for the life of the object.
 */
package com.tornevo.core.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityEligibilityCalculatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every field is final and set once in the private constructor, so a view reference cannot be
     * swapped after binding, though the views themselves can still be changed.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView autoComplete;

    @NonNull
    public final Button calculate;

    @NonNull
    public final TextView desc;

    @NonNull
    public final FrameLayout descFrame;

    @NonNull
    public final EditText dob;

    @NonNull
    public final Button fiNext;

    @NonNull
    public final TextView finalResult;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final GridLayout gridLayout;

    @NonNull
    public final TextView layoutPercentage;

    @NonNull
    public final ProgressBar layoutProgress;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final Button tNext;

    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * Parameters are positional, and several share a type: four LinearLayouts, three Buttons and
     * three TextViews. Swapping two of the same type, such as secondLayout and thirdLayout,
     * compiles but binds each field to the wrong view, so the call in bind must keep this exact
     * order.
     */
    private ActivityEligibilityCalculatorBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatAutoCompleteTextView autoComplete, @NonNull Button calculate,
            @NonNull TextView desc, @NonNull FrameLayout descFrame, @NonNull EditText dob,
            @NonNull Button fiNext, @NonNull TextView finalResult,
            @NonNull LinearLayout firstLayout, @NonNull LinearLayout fourthLayout,
            @NonNull GridLayout gridLayout, @NonNull TextView layoutPercentage,
            @NonNull ProgressBar layoutProgress, @NonNull LinearLayout secondLayout,
            @NonNull Button tNext, @NonNull LinearLayout thirdLayout) {
        this.rootView = rootView;
        this.autoComplete = autoComplete;
        this.calculate = calculate;
        this.desc = desc;
        this.descFrame = descFrame;
        this.dob = dob;
        this.fiNext = fiNext;
        this.finalResult = finalResult;
        this.firstLayout = firstLayout;
        this.fourthLayout = fourthLayout;
        this.gridLayout = gridLayout;
        this.layoutPercentage = layoutPercentage;
        this.layoutProgress = layoutProgress;
        this.secondLayout = secondLayout;
        this.tNext = tNext;
        this.thirdLayout = thirdLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEligibilityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
        // is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEligibilityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the RelativeLayout root even when attachToParent is
        // false. addView below is the only attaching step, and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_eligibility_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEligibilityCalculatorBinding bind(@NonNull View rootView) {
        int id;
        // The fifteen lookups run in field-name order, each followed by a null test that records
        // the ID and breaks out on failure. Only the first missing view is reported: if fiNext and
        // tNext were both absent, id would hold R.id.fiNext and the lookups from finalResult
        // onward would never run.
        missingId: {
            // missingId is unused if all IDs match
            @SuppressLint("ResourceType")
            AppCompatAutoCompleteTextView autoComplete = rootView.findViewById(R.id.autoComplete);
            if (autoComplete == null) {
                id = R.id.autoComplete;
                break missingId;
            }

            @SuppressLint("ResourceType")
            Button calculate = rootView.findViewById(R.id.calculate);
            if (calculate == null) {
                id = R.id.calculate;
                break missingId;
            }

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
            EditText dob = rootView.findViewById(R.id.dob);
            if (dob == null) {
                id = R.id.dob;
                break missingId;
            }

            @SuppressLint("ResourceType")
            Button fiNext = rootView.findViewById(R.id.fiNext);
            if (fiNext == null) {
                id = R.id.fiNext;
                break missingId;
            }

            @SuppressLint("ResourceType")
            TextView finalResult = rootView.findViewById(R.id.finalResult);
            if (finalResult == null) {
                id = R.id.finalResult;
                break missingId;
            }

            @SuppressLint("ResourceType")
            LinearLayout firstLayout = rootView.findViewById(R.id.firstLayout);
            if (firstLayout == null) {
                id = R.id.firstLayout;
                break missingId;
            }

            @SuppressLint("ResourceType")
            LinearLayout fourthLayout = rootView.findViewById(R.id.fourthLayout);
            if (fourthLayout == null) {
                id = R.id.fourthLayout;
                break missingId;
            }

            // This is the framework android.widget.GridLayout, per the import, so a view under
            // this ID that is of some other GridLayout class fails the cast.
            @SuppressLint("ResourceType")
            GridLayout gridLayout = rootView.findViewById(R.id.gridLayout);
            if (gridLayout == null) {
                id = R.id.gridLayout;
                break missingId;
            }

            @SuppressLint("ResourceType")
            TextView layoutPercentage = rootView.findViewById(R.id.layoutPercentage);
            if (layoutPercentage == null) {
                id = R.id.layoutPercentage;
                break missingId;
            }

            @SuppressLint("ResourceType")
            ProgressBar layoutProgress = rootView.findViewById(R.id.layoutProgress);
            if (layoutProgress == null) {
                id = R.id.layoutProgress;
                break missingId;
            }

            @SuppressLint("ResourceType")
            LinearLayout secondLayout = rootView.findViewById(R.id.secondLayout);
            if (secondLayout == null) {
                id = R.id.secondLayout;
                break missingId;
            }

            @SuppressLint("ResourceType")
            Button tNext = rootView.findViewById(R.id.tNext);
            if (tNext == null) {
                id = R.id.tNext;
                break missingId;
            }

            @SuppressLint("ResourceType")
            LinearLayout thirdLayout = rootView.findViewById(R.id.thirdLayout);
            if (thirdLayout == null) {
                id = R.id.thirdLayout;
                break missingId;
            }

            // Reached only when all fifteen views were found. The RelativeLayout cast assumes the
            // layout root has that type.
            return new ActivityEligibilityCalculatorBinding((RelativeLayout) rootView, autoComplete, calculate, desc,
                    descFrame, dob, fiNext, finalResult, firstLayout, fourthLayout, gridLayout, layoutPercentage,
                    layoutProgress, secondLayout, tNext, thirdLayout);
        }
        // id is set on every break path, so getResourceName receives a real ID and returns the
        // package:id/entry form, for example package:id/dob when that lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
