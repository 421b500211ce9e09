/*
 * Binds the fitapp_featured_video_item layout to typed fields. The layout has a CardView root and
 * six children found by ID, and the root is exposed a second time as mainCard. inflate builds the
 * view tree and passes it to bind. bind checks the six IDs in order and reuses the root for
 * mainCard instead of searching for it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class FitappFeaturedVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView image;

  /**
   * The same object as the value getRoot returns, because bind passes the root for both
   * constructor parameters.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button play;

  /**
   * Private. bind calls it with mainCard in both the rootView and mainCard positions.
   */
  private FitappFeaturedVideoItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearLayout content, @NonNull ImageView image, @NonNull CardView mainCard,
      @NonNull LinearLayout mainLayout, @NonNull TextView name, @NonNull Button play) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.image = image;
    this.mainCard = mainCard;
    this.mainLayout = mainLayout;
    this.name = name;
    this.play = play;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FitappFeaturedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitappFeaturedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. This keeps root the CardView that bind
    // reuses as mainCard. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fitapp_featured_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitappFeaturedVideoItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // If card, content and image are found but main_layout is not, id is R.id.main_layout at the
    // break. name and play are then never searched.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // mainCard comes from the root, not from a lookup, so it needs no null check. This cast runs
      // before the main_layout lookup. A root that is not a CardView therefore throws
      // ClassCastException even when main_layout, name or play are also absent, unlike the
      // bindings that cast last.
      CardView mainCard = (CardView) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // Passing mainCard twice makes rootView and mainCard hold one view, so setting a listener on
      // either reaches the same card.
      return new FitappFeaturedVideoItemBinding(mainCard, card, content, image, mainCard, mainLayout,
          name, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
