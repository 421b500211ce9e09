/*
 * Gives typed, final references to the views of the element_test_series layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass it to bind, which finds six
 * children by id and reuses the root itself as the layout field. A missing child ends with a
 * NullPointerException naming its id, so a returned instance holds no nulls.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementTestSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView, since bind fills it from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView subtitle;

  private ElementTestSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull TextView name, @NonNull ImageButton share,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTv, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.name = name;
    this.share = share;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent, when one is given, and leaves the add to the check below.
    View root = inflater.inflate(R.layout.element_test_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Neither a lookup nor an id update happens here, so id still holds R.id.image, and every
      // later step overwrites it before any break. A root that is not a LinearLayout fails this
      // cast with ClassCastException before name is looked up.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = (ImageButton) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = (LinearLayout) rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      // If share_tv is missing, image, name, share and share_layout have already been found, and
      // id is R.id.share_tv when the break leaves.
      id = R.id.share_tv;
      TextView shareTv = (TextView) rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      return new ElementTestSeriesBinding((LinearLayout) rootView, image, layout, name, share,
          shareLayout, shareTv, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
