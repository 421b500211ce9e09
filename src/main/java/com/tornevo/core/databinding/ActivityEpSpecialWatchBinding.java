/*
 * Abstract data-binding class for the activity_ep_special_watch layout: it exposes the download
 * button and progress bar and keeps a bindable title string in mTitle. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id, and passes DataBindingUtil's default component when none is given. Storing the
 * title and refreshing the views is left to the subclass's setTitle; getTitle only reads back what
 * that setter stored.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityEpSpecialWatchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written only by the subclass's setTitle and read by getTitle; it stays null until a title is
   * set.
   */
  @Bindable
  protected String mTitle;

  protected ActivityEpSpecialWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDownload, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.progressBar = progressBar;
  }

  /**
   * An implementation must store the value in mTitle and schedule a rebind, because getTitle reads
   * the field directly.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityEpSpecialWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpSpecialWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so root becomes the parent only when it is true.
    return ViewDataBinding.<ActivityEpSpecialWatchBinding>inflateInternal(inflater, R.layout.activity_ep_special_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEpSpecialWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEpSpecialWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityEpSpecialWatchBinding>inflateInternal(inflater, R.layout.activity_ep_special_watch, null, false, component);
  }

  public static ActivityEpSpecialWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEpSpecialWatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ep_special_watch, because the binding
    // is looked up by this layout id.
    return (ActivityEpSpecialWatchBinding)bind(component, view, R.layout.activity_ep_special_watch);
  }
}
