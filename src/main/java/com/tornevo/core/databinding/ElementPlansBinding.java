/*
 * Holds typed references to the views of the element_plans layout. bind is reached directly or
 * through either inflate overload. It looks up nine children by id in a fixed order, then builds
 * the binding with the root as both rootView and mainCard. The card field is a separate lookup of
 * R.id.card, so it need not be the root. Any absent child stops bind with an exception naming it.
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

public final class ElementPlansBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buyNow;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView instructor;

  /**
   * Same object as the root CardView; bind assigns it without a lookup.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rs;

  private ElementPlansBinding(@NonNull CardView rootView, @NonNull Button buyNow,
      @NonNull CardView card, @NonNull LinearLayout content, @NonNull ImageView image,
      @NonNull TextView instructor, @NonNull CardView mainCard, @NonNull LinearLayout mainLayout,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView rs) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.card = card;
    this.content = content;
    this.image = image;
    this.instructor = instructor;
    this.mainCard = mainCard;
    this.mainLayout = mainLayout;
    this.name = name;
    this.price = price;
    this.rs = rs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.element_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable tracks the lookup in progress so the failure path can report it. For
      // example, with buy_now, card and content present but image missing, the break happens there
      // and the exception names image; instructor and later ids are never checked.
      id = R.id.buy_now;
      Button buyNow = (Button) rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.instructor;
      TextView instructor = (TextView) rootView.findViewById(id);
      if (instructor == null) {
        break missingId;
      }

      // Cast of the root itself. It throws ClassCastException if the root is not a CardView, which
      // is a different failure from the missing-view exception.
      CardView mainCard = (CardView) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = (TextView) rootView.findViewById(id);
      if (rs == null) {
        break missingId;
      }

      // Constructor arguments follow field order. Swapping two views of the same type, such as
      // name and price, would still compile.
      return new ElementPlansBinding((CardView) rootView, buyNow, card, content, image, instructor,
          mainCard, mainLayout, name, price, rs);
    }
    // Only reachable after a break, when id holds the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
