/*
 * Declares the data-binding type for the fragment_exam_special layout, exposing a ViewPager, a
 * TabLayout and a TextView that the constructor receives from a subclass. Every bind and inflate
 * overload resolves through ViewDataBinding with this layout's id and casts the result to this
 * abstract type. The overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent and call the overloads marked deprecated.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentExamSpecialBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager container;

    @NonNull
    public final TabLayout tblSpecial;

    @NonNull
    public final TextView tvExamSpecial;

    /**
     * localFieldCount and the three views come from the concrete subclass, and the parent
     * constructor receives localFieldCount unchanged.
     */
    protected FragmentExamSpecialBinding(Object bindingComponent, View root, int localFieldCount, ViewPager container, TabLayout tblSpecial,
            TextView tvExamSpecial) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tblSpecial = tblSpecial;
        this.tvExamSpecial = tvExamSpecial;
    }

    public static FragmentExamSpecialBinding bind(@NonNull View view) {
        // The default component is read each time this is called, then passed to the two-argument
        // overload.
        return FragmentExamSpecialBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExamSpecialBinding bind(@NonNull View view, Object component) {
        // The view must have been inflated from fragment_exam_special, since the binding is
        // resolved by that layout id.
        return (FragmentExamSpecialBinding)ViewDataBinding.bind(component, view, R.layout.fragment_exam_special);
    }

    @NonNull
    public static FragmentExamSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentExamSpecialBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExamSpecialBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent with false leaves the inflated root unattached.
        return ((FragmentExamSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam_special, null, false, component));
    }

    @NonNull
    public static FragmentExamSpecialBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent pass through unchanged, and inflateInternal performs any
        // attaching.
        return FragmentExamSpecialBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExamSpecialBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
            Object component) {
        return ((FragmentExamSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exam_special, parent, attachToParent, component));
    }
}
