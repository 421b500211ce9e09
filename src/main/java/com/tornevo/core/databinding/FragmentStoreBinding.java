/*
 * Binds the fragment_store layout to a RelativeLayout root and five child views: a heading, a
 * recycler list and three empty-state views. Callers go through inflate, or through bind for a
 * view that already exists. Bind fills the final fields once and fails fast if any required child
 * is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Holds no state beyond the root and its children, so it can be dropped and re-created from the
 * same root by calling bind again.
 */
public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  @NonNull
  public final TextView storeHeading;

  @NonNull
  public final RecyclerView storeRecycler;

  private FragmentStoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noCorseImage,
      @NonNull TextView noItem, @NonNull LinearLayout noItemLayout,
      @NonNull TextView storeHeading, @NonNull RecyclerView storeRecycler) {
    this.rootView = rootView;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
    this.storeHeading = storeHeading;
    this.storeRecycler = storeRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the returned root has not been added anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching the root, so adding it to parent happens in
    // only one place, the branch below.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order written. For example, if both store_heading and storeRecycler are
    // absent, only store_heading is reported, because the break happens before storeRecycler is
    // searched.
    missingId: {
      id = R.id.no_corse_image;
      ImageView noCorseImage = rootView.findViewById(id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = rootView.findViewById(id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = rootView.findViewById(id);
      if (noItemLayout == null) {
        break missingId;
      }

      id = R.id.store_heading;
      TextView storeHeading = rootView.findViewById(id);
      if (storeHeading == null) {
        break missingId;
      }

      id = R.id.storeRecycler;
      RecyclerView storeRecycler = rootView.findViewById(id);
      if (storeRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; a different root type throws
      // ClassCastException.
      return new FragmentStoreBinding((RelativeLayout) rootView, noCorseImage, noItem, noItemLayout,
          storeHeading, storeRecycler);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
