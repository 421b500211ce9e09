/*
 * Binds the feed_item layout, a CardView root with two TextViews and one ImageView. inflate builds
 * the view tree and passes it to bind, which checks the three IDs in a fixed order and builds the
 * binding only when all are found. Callers then read the views from final fields.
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

public final class FeedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView feedAddedOn;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final TextView feedTitle;

  /**
   * Private, so every instance has passed bind's checks and holds three non-null children.
   */
  private FeedItemBinding(@NonNull CardView rootView, @NonNull TextView feedAddedOn,
      @NonNull ImageView feedImage, @NonNull TextView feedTitle) {
    this.rootView = rootView;
    this.feedAddedOn = feedAddedOn;
    this.feedImage = feedImage;
    this.feedTitle = feedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. This way root is the CardView from the
    // layout, not the parent. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order is feedAddedOn, then feedImage, then feedTitle. If feedImage is missing,
      // id is R.id.feedImage at the break, and feedTitle is not searched.
      id = R.id.feedAddedOn;
      TextView feedAddedOn = rootView.findViewById(id);
      if (feedAddedOn == null) {
        break missingId;
      }

      id = R.id.feedImage;
      ImageView feedImage = rootView.findViewById(id);
      if (feedImage == null) {
        break missingId;
      }

      id = R.id.feedTitle;
      TextView feedTitle = rootView.findViewById(id);
      if (feedTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed.
      return new FeedItemBinding((CardView) rootView, feedAddedOn, feedImage, feedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
