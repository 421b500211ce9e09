/*
 * Holds direct references to the views of the product info layout, so callers can reach the buy
 * button, the three Spinner fields, the price, shipping and total texts and the two container
 * layouts without looking them up again. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required view by id and builds the holder only when all of
 * them are present. Otherwise it throws and names the first absent id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, so a
 * field read from an instance is never null.
 */
public final class FragmentProductInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the View passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final Spinner productColor;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final Spinner productQuantity;

  @NonNull
  public final Spinner productSize;

  @NonNull
  public final TextView productTotal;

  @NonNull
  public final TextView quantityChange;

  @NonNull
  public final TextView shippingPrice;

  @NonNull
  public final LinearLayout spinners;

  @NonNull
  public final LinearLayout texts;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private FragmentProductInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button buyBtn,
      @NonNull Spinner productColor, @NonNull TextView productDesc, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull Spinner productQuantity,
      @NonNull Spinner productSize, @NonNull TextView productTotal, @NonNull TextView quantityChange,
      @NonNull TextView shippingPrice, @NonNull LinearLayout spinners, @NonNull LinearLayout texts) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.productColor = productColor;
    this.productDesc = productDesc;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.productSize = productSize;
    this.productTotal = productTotal;
    this.quantityChange = quantityChange;
    this.shippingPrice = shippingPrice;
    this.spinners = spinners;
    this.texts = texts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build layout params for the
   * root, and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // for the root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose subtree holds all thirteen ids below; a root of
   * another type passes every lookup and then fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one: with both productDesc and texts missing, id still holds R.id.productDesc at
      // the break.
      id = R.id.buyBtn;
      Button buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.productColor;
      Spinner productColor = rootView.findViewById(id);
      if (productColor == null) {
        break missingId;
      }

      id = R.id.productDesc;
      TextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      Spinner productQuantity = rootView.findViewById(id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.productSize;
      Spinner productSize = rootView.findViewById(id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.productTotal;
      TextView productTotal = rootView.findViewById(id);
      if (productTotal == null) {
        break missingId;
      }

      id = R.id.quantityChange;
      TextView quantityChange = rootView.findViewById(id);
      if (quantityChange == null) {
        break missingId;
      }

      id = R.id.shippingPrice;
      TextView shippingPrice = rootView.findViewById(id);
      if (shippingPrice == null) {
        break missingId;
      }

      id = R.id.spinners;
      LinearLayout spinners = rootView.findViewById(id);
      if (spinners == null) {
        break missingId;
      }

      id = R.id.texts;
      LinearLayout texts = rootView.findViewById(id);
      if (texts == null) {
        break missingId;
      }

      // The cast and construction are reached only after all thirteen lookups succeed, so a caller
      // never gets a partly filled holder.
      return new FragmentProductInfoBinding((RelativeLayout) rootView, buyBtn, productColor,
          productDesc, productImage, productName, productPrice, productQuantity, productSize,
          productTotal, quantityChange, shippingPrice, spinners, texts);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message shows the layout id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
