/*
 * Holds typed references to the views of the horizontal_home_test_series_item layout: a CardView
 * root with an image, a text and a button inside it. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id and throws if one is absent, so every
 * public field of a returned instance is non-null.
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

public final class HorizontalHomeTestSeriesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root view itself; bind gets it by casting the root, not by an id lookup, so main
   * and getRoot() return the same object.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewButton;

  private HorizontalHomeTestSeriesItemBinding(@NonNull CardView rootView, @NonNull CardView main,
      @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull Button viewButton) {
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
  public static HorizontalHomeTestSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalHomeTestSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with false lets the inflater use parent only to build the root's layout
    // params, and leaves attaching to the next step. If attachToRoot is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.horizontal_home_test_series_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalHomeTestSeriesItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the view passed in is not a CardView.
      CardView main = (CardView) rootView;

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

      return new HorizontalHomeTestSeriesItemBinding((CardView) rootView, main, thumbnail, title,
          viewButton);
    }
    // Example: if title and viewButton are both absent, the title check breaks first with id still
    // R.id.title, so the message names only title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
