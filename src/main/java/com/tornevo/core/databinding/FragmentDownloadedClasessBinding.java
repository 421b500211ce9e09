/*
 * Declares the data-binding type for the fragment_downloaded_clasess layout, exposing four view
 * references that the constructor receives from a subclass. Every bind and inflate overload ends
 * in ViewDataBinding.bind or ViewDataBinding.inflateInternal with this layout's id, and the result
 * is cast back to this abstract type. The overloads without a component parameter fill it in with
 * DataBindingUtil.getDefaultComponent and then call the overloads marked deprecated.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public abstract class FragmentDownloadedClasessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView noCorseImage;

    @NonNull
    public final TextView noItem;

    @NonNull
    public final LinearLayout noItemLayout;

    @NonNull
    public final RecyclerView rvDownloadingClasses;

    /**
     * localFieldCount is passed straight to ViewDataBinding, and the subclass shown here passes 0.
     * The view arguments arrive already cast by the subclass from its mapped bindings array.
     */
    protected FragmentDownloadedClasessBinding(Object bindingComponent, View root, int localFieldCount, ImageView noCorseImage, TextView noItem,
            LinearLayout noItemLayout, RecyclerView rvDownloadingClasses) {
        super(bindingComponent, root, localFieldCount);
        this.noCorseImage = noCorseImage;
        this.noItem = noItem;
        this.noItemLayout = noItemLayout;
        this.rvDownloadingClasses = rvDownloadingClasses;
    }

    public static FragmentDownloadedClasessBinding bind(@NonNull View view) {
        // The view must belong to this layout, since the call below looks up the binding by
        // R.layout.fragment_downloaded_clasess.
        return FragmentDownloadedClasessBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDownloadedClasessBinding bind(@NonNull View view, Object component) {
        // The library chooses the concrete instance from the layout id, and the cast fixes the
        // return type to this class.
        return (FragmentDownloadedClasessBinding)ViewDataBinding.bind(component, view, R.layout.fragment_downloaded_clasess);
    }

    @NonNull
    public static FragmentDownloadedClasessBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentDownloadedClasessBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadedClasessBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Passing a null parent and false means the inflated root is not attached to anything.
        return ((FragmentDownloadedClasessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_downloaded_clasess, null, false, component));
    }

    @NonNull
    public static FragmentDownloadedClasessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentDownloadedClasessBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadedClasessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Unlike the ViewBinding classes in this package, attaching is left to inflateInternal,
        // which receives parent and attachToParent unchanged.
        return ((FragmentDownloadedClasessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_downloaded_clasess, parent, attachToParent, component));
    }
}
