/*
 * Binds the element_pdf_product layout, whose root is a CardView, to typed fields. inflate creates
 * the tree and delegates to bind. bind finds the buy and view buttons, the image, share_layout and
 * title by id, and fails on the first one that is absent. The layout field and getRoot() refer to
 * the same root CardView.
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

public final class ElementPdfProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buy;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView layout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button view;

  private ElementPdfProductBinding(@NonNull CardView rootView, @NonNull Button buy,
      @NonNull ImageView image, @NonNull CardView layout, @NonNull LinearLayout shareLayout,
      @NonNull TextView title, @NonNull Button view) {
    this.rootView = rootView;
    this.buy = buy;
    this.image = image;
    this.layout = layout;
    this.shareLayout = shareLayout;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPdfProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPdfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_pdf_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPdfProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order buy, image, share_layout, title, view. The first one that returns
      // null ends the block with id still set to it.
      id = R.id.buy;
      Button buy = (Button) rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root rather than searched. A root that is not a CardView throws
      // ClassCastException here, before share_layout is checked.
      CardView layout = (CardView) rootView;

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

      id = R.id.view;
      Button view = (Button) rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ElementPdfProductBinding((CardView) rootView, buy, image, layout, shareLayout,
          title, view);
    }
    // The exception text joins a fixed prefix with the resource name, for example the name of
    // R.id.view when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
