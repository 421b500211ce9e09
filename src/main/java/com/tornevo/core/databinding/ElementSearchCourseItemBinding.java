/*
 * Maps the element_search_course_item layout onto typed fields. inflate produces the view tree and
 * bind fills the fields. The root CardView serves as both rootView and card, while date, image,
 * title and view_details are found by id. bind throws if any of those four is absent.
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

public final class ElementSearchCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewDetails;

  private ElementSearchCourseItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView date, @NonNull ImageView image, @NonNull TextView title,
      @NonNull Button viewDetails) {
    this.rootView = rootView;
    this.card = card;
    this.date = date;
    this.image = image;
    this.title = title;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSearchCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementSearchCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_search_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSearchCourseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any id is assigned. The compiler still accepts reading id after
      // the block because each break comes after an assignment to it.
      CardView card = (CardView) rootView;

      // Lookups go date, image, title, view_details. If title is missing, id still holds
      // R.id.title when the break leaves the block.
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_details;
      Button viewDetails = (Button) rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as card, so both fields hold one
      // object.
      return new ElementSearchCourseItemBinding((CardView) rootView, card, date, image, title,
          viewDetails);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
