/*
 * Gives typed access to the item_custom_row_layout views: a CardView root holding one ImageView
 * and two TextViews. inflate builds the tree and passes the root to bind. bind takes the root by
 * cast and the three children by id, and throws if any child is missing, so no public field of a
 * built instance is null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ItemCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root view, not a nested card; bind fills it with the same cast it uses for
   * rootView.
   */
  @NonNull
  public final CardView cardviewrow;

  @NonNull
  public final ImageView examIcon;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemLabelVideo;

  private ItemCustomRowLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardviewrow,
      @NonNull ImageView examIcon, @NonNull TextView itemLabel, @NonNull TextView itemLabelVideo) {
    this.rootView = rootView;
    this.cardviewrow = cardviewrow;
    this.examIcon = examIcon;
    this.itemLabel = itemLabel;
    this.itemLabelVideo = itemLabelVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent is used only for layout params. If attachToRoot is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_custom_row_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomRowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child is looked
      // up.
      CardView cardviewrow = (CardView) rootView;

      id = R.id.exam_icon;
      ImageView examIcon = rootView.findViewById(id);
      if (examIcon == null) {
        break missingId;
      }

      id = R.id.item_label;
      // itemLabel and itemLabelVideo are separate ids. A layout with only one of them fails here
      // or at the next check.
      TextView itemLabel = rootView.findViewById(id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_label_video;
      TextView itemLabelVideo = rootView.findViewById(id);
      if (itemLabelVideo == null) {
        break missingId;
      }

      return new ItemCustomRowLayoutBinding((CardView) rootView, cardviewrow, examIcon, itemLabel,
          itemLabelVideo);
    }
    // Example: with exam_icon present and item_label absent, the break leaves id as
    // R.id.item_label, so the message names item_label even if item_label_video is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
