/*
 * Declares the typed view fields of the fragment_live data-binding layout: an empty-state image,
 * layout and text, a progress bar and a RecyclerView. The inflate and bind overloads route through
 * the data binding library with either the default or a supplied component. The library creates
 * the concrete binding that fills these fields. The class is abstract, so instances come only from
 * those factory paths.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public abstract class FragmentLiveBinding extends ViewDataBinding {

    public final ImageView noDataImage;

    public final RelativeLayout noDataLayout;

    public final TextView noDataText;

    public final ProgressBar progressBar;

    public final RecyclerView rvLive;

    /**
     * Passes the component, root and count of observed local fields to ViewDataBinding, then
     * stores the views handed in by the subclass.
     */
    protected FragmentLiveBinding (
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final ImageView noDataImage,
        final RelativeLayout noDataLayout,
        final TextView noDataText,
        final ProgressBar progressBar,
        final RecyclerView rvLive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.progressBar = progressBar;
        this.rvLive = rvLive;
    }

    public static FragmentLiveBinding inflate (
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot
    ) {
        // Uses DataBindingUtil's default component, which is what the non-deprecated overloads
        // rely on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller supply its own binding component instead of the default.
     */
    @Deprecated
    public static FragmentLiveBinding inflate (
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot,
        final Object component
    ) {
        // inflateInternal inflates R.layout.fragment_live and binds it. The cast assumes the
        // library returns a FragmentLiveBinding for this layout ID.
        return (FragmentLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
    }

    public static FragmentLiveBinding inflate (final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveBinding inflate (final LayoutInflater inflater, final Object component) {
        return (FragmentLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live, null, false, component);
    }

    /**
     * Binds an already-inflated fragment_live view using the default component.
     */
    public static FragmentLiveBinding bind (final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveBinding bind (final View view, final Object component) {
        // Binds an existing view against R.layout.fragment_live. The cast relies on that view
        // coming from this layout.
        return (FragmentLiveBinding) ViewDataBinding.bind(component, view, R.layout.fragment_live);
    }
}
