/*
 * Declares the typed view fields for the purchase list item data-binding layout. Concrete
 * instances come from ViewDataBinding, which either inflates R.layout.other_purchase_list_item or
 * attaches to an existing view and returns the matching binding subclass. Each non-deprecated
 * overload forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent(), so
 * the default component applies unless one is passed explicitly. The four view fields are assigned
 * once in the constructor and never change.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class OtherPurchaseListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnViewCourse;

  @NonNull
  public final ImageView ivItemLogo;

  @NonNull
  public final MaterialTextView tvItemDesc;

  @NonNull
  public final MaterialTextView tvItemName;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observed fields
   * from it; subclasses must supply the views in this parameter order.
   */
  protected OtherPurchaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnViewCourse, ImageView ivItemLogo, MaterialTextView tvItemDesc,
      MaterialTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewCourse = btnViewCourse;
    this.ivItemLogo = ivItemLogo;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static OtherPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if only default component is needed.
   */
  @Deprecated
  @NonNull
  public static OtherPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike plain view binding, attachToParent goes straight to inflateInternal, which does the
    // attaching itself; the layout id is fixed, so the result is always this layout's binding.
    return ViewDataBinding.<OtherPurchaseListItemBinding>inflateInternal(inflater, R.layout.other_purchase_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static OtherPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if only default component is needed.
   */
  @Deprecated
  @NonNull
  public static OtherPurchaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the three-argument form with a null parent and false: no parent layout
    // params, and the caller must attach the root.
    return ViewDataBinding.<OtherPurchaseListItemBinding>inflateInternal(inflater, R.layout.other_purchase_list_item, null, false, component);
  }

  @NonNull
  public static OtherPurchaseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if only
   * default component is needed.
   */
  @Deprecated
  public static OtherPurchaseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id; the cast assumes that id
    // maps to this class.
    return (OtherPurchaseListItemBinding)bind(component, view, R.layout.other_purchase_list_item);
  }
}
