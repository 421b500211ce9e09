/*
 * Holds typed references to the item_preference_category layout: a CardView root that contains two
 * TextViews, an ImageView and a RelativeLayout. inflate builds the tree and passes the root to
 * bind. bind resolves all four children by id in declaration order and throws NullPointerException
 * naming the first absent one, so each public field of a returned binding is non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ItemPreferenceCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final ImageView categoryImage;

  /**
   * A child RelativeLayout found by its own id, distinct from the CardView root returned by
   * getRoot().
   */
  @NonNull
  public final RelativeLayout categoryMain;

  @NonNull
  public final TextView categoryName;

  private ItemPreferenceCategoryBinding(@NonNull CardView rootView,
      @NonNull TextView categoryDescription, @NonNull ImageView categoryImage,
      @NonNull RelativeLayout categoryMain, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryDescription = categoryDescription;
    this.categoryImage = categoryImage;
    this.categoryMain = categoryMain;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferenceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent supplies layout params only. If attachToRoot is true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_preference_category, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferenceCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.categoryDescription;
      // Checked first, so the description is the id reported whenever it is absent, whatever else
      // is missing.
      TextView categoryDescription = rootView.findViewById(id);
      if (categoryDescription == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryMain;
      RelativeLayout categoryMain = rootView.findViewById(id);
      if (categoryMain == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // The CardView cast happens only after all four children are found, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new ItemPreferenceCategoryBinding((CardView) rootView, categoryDescription,
          categoryImage, categoryMain, categoryName);
    }
    // Example: with description and image present and both categoryMain and categoryName absent,
    // id is R.id.categoryMain at the break, so the message names categoryMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
