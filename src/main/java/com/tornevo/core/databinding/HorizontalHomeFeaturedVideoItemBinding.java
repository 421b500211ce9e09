/*
 * Gives typed access to a CardView item holding a thumbnail image, a title text and a button,
 * built by inflate or by bind on an existing tree. bind checks the three children in order and
 * reports the first absent id. The card root is exposed both through getRoot and as main.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class HorizontalHomeFeaturedVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView main;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewButton;

  private HorizontalHomeFeaturedVideoItemBinding(@NonNull CardView rootView,
      @NonNull CardView main, @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull Button viewButton) {
    this.rootView = rootView;
    this.main = main;
    this.thumbnail = thumbnail;
    this.title = title;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalHomeFeaturedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeFeaturedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.horizontal_home_featured_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalHomeFeaturedVideoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // main is the root itself. Casting it first means a root that is not a CardView throws
      // ClassCastException before any child is checked.
      CardView main = (CardView) rootView;

      // Example: if thumbnail exists but title does not, id holds R.id.title when the block is
      // left, and the message names that resource.
      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewButton;
      Button viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      return new HorizontalHomeFeaturedVideoItemBinding((CardView) rootView, main, thumbnail, title,
          viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
