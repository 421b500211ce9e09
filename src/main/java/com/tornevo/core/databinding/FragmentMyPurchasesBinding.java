/*
 * Declares the data-binding holder for the fragment_my_purchases layout, exposing its tab bar,
 * pager, list and empty-state views as final fields. Instances come only through the static
 * inflate and bind methods, which delegate to ViewDataBinding. Those methods locate the layout by
 * its ID and use either a given binding component or the default one from DataBindingUtil. The
 * fields are set by a subclass constructor that passes in the views it has already mapped.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyPurchasesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoPurchase;

  @NonNull
  public final TabLayout myPurchaseTabs;

  @NonNull
  public final ViewPager myPurchaseViewPager;

  @NonNull
  public final LinearLayout noPurchaseContainer;

  @NonNull
  public final RecyclerView rvPurchases;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable local
   * fields from it. The view arguments are stored as given.
   */
  protected FragmentMyPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoPurchase, TabLayout myPurchaseTabs, ViewPager myPurchaseViewPager,
      LinearLayout noPurchaseContainer, RecyclerView rvPurchases) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoPurchase = ivNoPurchase;
    this.myPurchaseTabs = myPurchaseTabs;
    this.myPurchaseViewPager = myPurchaseViewPager;
    this.noPurchaseContainer = noPurchaseContainer;
    this.rvPurchases = rvPurchases;
  }

  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. The same component choice is made
    // by every overload that takes no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_purchases and builds the binding for it,
    // honouring root and attachToRoot.
    return ViewDataBinding.<FragmentMyPurchasesBinding>inflateInternal(inflater, R.layout.fragment_my_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the parent-less inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is not placed in any container.
    return ViewDataBinding.<FragmentMyPurchasesBinding>inflateInternal(inflater, R.layout.fragment_my_purchases, null, false, component);
  }

  @NonNull
  public static FragmentMyPurchasesBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the layout ID and returns the matching binding,
    // which is cast to this type.
    return (FragmentMyPurchasesBinding)bind(component, view, R.layout.fragment_my_purchases);
  }
}
