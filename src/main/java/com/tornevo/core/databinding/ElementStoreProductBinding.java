/*
 * Exposes the views of the element_store_product layout as typed fields. inflate builds the tree
 * and bind resolves buyButton, image, share_layout and title by id, using the root CardView itself
 * as cardLayout. Any absent child makes bind throw with that child's resource name.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementStoreProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buyButton;

  /**
   * Holds the root CardView, the same instance getRoot() returns.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView title;

  private ElementStoreProductBinding(@NonNull CardView rootView, @NonNull Button buyButton,
      @NonNull CardView cardLayout, @NonNull ImageView image, @NonNull LinearLayout shareLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.cardLayout = cardLayout;
    this.image = image;
    this.shareLayout = shareLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the root stays detached and the caller decides where to add
    // it.
    View root = inflater.inflate(R.layout.element_store_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementStoreProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other ids here, this one is camelCase (buyButton), so it must match the
      // layout's id exactly as written.
      id = R.id.buyButton;
      Button buyButton = (Button) rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      // The root cast comes between lookups. If the root is not a CardView, it throws
      // ClassCastException even when buyButton was found.
      CardView cardLayout = (CardView) rootView;

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ElementStoreProductBinding((CardView) rootView, buyButton, cardLayout, image,
          shareLayout, title);
    }
    // The numeric id left by the last lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
