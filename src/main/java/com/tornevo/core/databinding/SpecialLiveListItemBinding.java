/*
 * Declares the data-binding class for the special_live_list_item resource, with final fields for a
 * card, a banner image, a play button, a watch-now container and three text views. It also holds a
 * bindable ExamSpecialModel in mData. The class is abstract: setData has no body here, so a
 * concrete subclass decides how the model reaches the views. Every inflate and bind overload
 * funnels into the ViewDataBinding statics with this layout id, using the default binding
 * component unless one is passed.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SpecialLiveListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnWatchNow;

  @NonNull
  public final ImageView ivSpecialBanner;

  @NonNull
  public final MaterialCardView mcv1;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final MaterialTextView tvSpecialTitle;

  @NonNull
  public final MaterialTextView tvTotalViews;

  @NonNull
  public final MaterialTextView tvUploadTime;

  @Bindable
  protected ExamSpecialModel mData;

  protected SpecialLiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnWatchNow, ImageView ivSpecialBanner, MaterialCardView mcv1,
      ImageButton playButton, MaterialTextView tvSpecialTitle, MaterialTextView tvTotalViews,
      MaterialTextView tvUploadTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatchNow = btnWatchNow;
    this.ivSpecialBanner = ivSpecialBanner;
    this.mcv1 = mcv1;
    this.playButton = playButton;
    this.tvSpecialTitle = tvSpecialTitle;
    this.tvTotalViews = tvTotalViews;
    this.tvUploadTime = tvUploadTime;
  }

  public abstract void setData(@Nullable ExamSpecialModel data);

  @Nullable
  public ExamSpecialModel getData() {
    return mData;
  }

  @NonNull
  public static SpecialLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component and defers to the four-argument overload, which
    // inflates through inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialLiveListItemBinding>inflateInternal(inflater, R.layout.special_live_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and never attaches, matching the deprecated overload it calls with
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialLiveListItemBinding>inflateInternal(inflater, R.layout.special_live_list_item, null, false, component);
  }

  @NonNull
  public static SpecialLiveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialLiveListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the ViewDataBinding static bind with this layout id and casts its result to
    // this type.
    return (SpecialLiveListItemBinding)bind(component, view, R.layout.special_live_list_item);
  }
}
