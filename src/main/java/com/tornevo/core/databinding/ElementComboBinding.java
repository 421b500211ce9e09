/*
 * Binds the element_combo card layout: a CardView root, which is also exposed as comboCardview,
 * and seven children found by id (a Button, five TextViews and an ImageView). The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the children in order and
 * throws a NullPointerException naming the first absent id. Otherwise it hands every view to the
 * private constructor.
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

public final class ElementComboBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button comboButton;

  /**
   * This is the same CardView that getRoot returns; bind derives it from the root by a cast.
   */
  @NonNull
  public final CardView comboCardview;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView feature1;

  @NonNull
  public final TextView feature2;

  @NonNull
  public final TextView feature3;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumbnail;

  private ElementComboBinding(@NonNull CardView rootView, @NonNull Button comboButton,
      @NonNull CardView comboCardview, @NonNull TextView description, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView name,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.comboButton = comboButton;
    this.comboCardview = comboCardview;
    this.description = description;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementComboBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the card's root have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card root rather than the parent; when attachToParent is
    // true, the non-null parent receives it through addView.
    View root = inflater.inflate(R.layout.element_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementComboBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // For example, with combo_button and description present but feature_1 missing, id is
    // R.id.feature_1 at exit, and the message names that resource.
    missingId: {
      id = R.id.combo_button;
      Button comboButton = rootView.findViewById(id);
      if (comboButton == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after combo_button has
      // already been found.
      CardView comboCardview = (CardView) rootView;

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.feature_1;
      TextView feature1 = rootView.findViewById(id);
      if (feature1 == null) {
        break missingId;
      }

      id = R.id.feature_2;
      TextView feature2 = rootView.findViewById(id);
      if (feature2 == null) {
        break missingId;
      }

      id = R.id.feature_3;
      TextView feature3 = rootView.findViewById(id);
      if (feature3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ElementComboBinding((CardView) rootView, comboButton, comboCardview, description,
          feature1, feature2, feature3, name, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
