/*
 * Declares the data-binding holder for fragment_previous, exposing an image view, a relative
 * layout, a text view, a progress bar and a RecyclerView as final fields. Every factory method
 * ends in ViewDataBinding: the inflate variants call inflateInternal with the fragment_previous
 * layout, and bind calls the superclass's static bind with the same layout ID. The overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * FragmentPreviousBindingImpl supplies the views through the protected constructor.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public abstract class FragmentPreviousBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPrevious;

  /**
   * _localFieldCount goes straight to the superclass; FragmentPreviousBindingImpl passes 0 for it.
   */
  protected FragmentPreviousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText,
      ProgressBar progressBar, RecyclerView rvPrevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.progressBar = progressBar;
    this.rvPrevious = rvPrevious;
  }

  @NonNull
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is passed through to inflateInternal
    // instead of being done here.
    return ViewDataBinding.<FragmentPreviousBinding>inflateInternal(inflater, R.layout.fragment_previous, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form passes null and false, so the inflated view is not attached to any
    // container.
    return ViewDataBinding.<FragmentPreviousBinding>inflateInternal(inflater, R.layout.fragment_previous, null, false, component);
  }

  @NonNull
  public static FragmentPreviousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviousBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general ViewDataBinding type.
    return (FragmentPreviousBinding)bind(component, view, R.layout.fragment_previous);
  }
}
