/*
 * Holds typed references to the item_instructor layout: a CardView root containing two TextViews,
 * a CircleImageView, a LinearLayout and an ImageView. inflate builds the tree and passes the root
 * to bind. bind finds all five children by id, in declaration order, and throws
 * NullPointerException naming the first missing one. Unlike the root-alias fields in similar
 * bindings, mainLayout here is a child found by id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInstructorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView features;

  /**
   * Declared as CircleImageView, so the view with the image id must be that type. Any other view
   * type throws ClassCastException on assignment in bind.
   */
  @NonNull
  public final CircleImageView image;

  /**
   * This is a nested layout found by R.id.main_layout, not the root; the root is only reachable
   * through getRoot().
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView verified;

  private ItemInstructorBinding(@NonNull CardView rootView, @NonNull TextView features,
      @NonNull CircleImageView image, @NonNull LinearLayout mainLayout, @NonNull TextView name,
      @NonNull ImageView verified) {
    this.rootView = rootView;
    this.features = features;
    this.image = image;
    this.mainLayout = mainLayout;
    this.name = name;
    this.verified = verified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent may be null only when attachToRoot is false; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_instructor, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.features;
      TextView features = rootView.findViewById(id);
      if (features == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // findViewById searches the root and its descendants, so this id may sit at any depth under
      // the card.
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.verified;
      ImageView verified = rootView.findViewById(id);
      if (verified == null) {
        break missingId;
      }

      // The CardView cast is the last step, so a root of another type is reported only after all
      // five children are found.
      return new ItemInstructorBinding((CardView) rootView, features, image, mainLayout, name,
          verified);
    }
    // Example: if name and verified are both absent, the break at the name check leaves id as
    // R.id.name, so the message names name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
