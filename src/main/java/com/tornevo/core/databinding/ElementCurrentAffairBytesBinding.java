/*
 * Binds the element_current_affair_bytes layout, a CardView root with one ImageView found by the
 * image id, to typed fields. inflate builds the tree and bind checks for the image before
 * constructing the binding.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementCurrentAffairBytesBinding implements ViewBinding {
  /**
   * Same object as cardview, since bind takes both from the root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView image;

  private ElementCurrentAffairBytesBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCurrentAffairBytesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static ElementCurrentAffairBytesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_current_affair_bytes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCurrentAffairBytesBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException, not the missing-id error.
      CardView cardview = (CardView) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ElementCurrentAffairBytesBinding((CardView) rootView, cardview, image);
    }
    // image is the only lookup that can fail, so this message can only name the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
