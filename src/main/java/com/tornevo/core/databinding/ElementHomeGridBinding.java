/*
 * Binds element_home_grid, whose CardView root holds a linear layout, an image and a title. Each
 * inflate overload delegates to bind, which resolves the children by id in a fixed order and
 * throws on the first one absent. The root is exposed twice, as getRoot and as lytParent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementHomeGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final ImageView image;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final TextView title;

  private ElementHomeGridBinding(@NonNull CardView rootView, @NonNull LinearLayout homeLayout,
      @NonNull ImageView image, @NonNull CardView lytParent, @NonNull TextView title) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
    this.image = image;
    this.lytParent = lytParent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since the view is added to it
    // explicitly after a detached inflate.
    View root = inflater.inflate(R.layout.element_home_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHomeGridBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the exception name exactly the view that was not found.
    missingId: {
      id = R.id.home_layout;
      LinearLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Not an id lookup, so no missing-id check applies. A root that is not a CardView fails here
      // with ClassCastException, before title is searched.
      CardView lytParent = (CardView) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ElementHomeGridBinding((CardView) rootView, homeLayout, image, lytParent, title);
    }
    // Builds the message from the last id tried, for example one ending in id/title when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
