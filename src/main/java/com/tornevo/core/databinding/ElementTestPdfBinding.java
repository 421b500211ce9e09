/*
 * Gives typed, final references to the nine child views of the element_test_pdf layout, whose root
 * is a RelativeLayout. The inflate overloads build the tree from that layout and delegate to bind.
 * bind checks each child by id in declaration order and builds the instance only when all are
 * present. The first absent id stops binding with a NullPointerException carrying its resource
 * name, so every public field of a returned instance is non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementTestPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lock;

  /**
   * Typed as the androidx CardView, so the layout must use that class for this id or the cast in
   * bind fails.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView questions;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout viewPdf;

  private ElementTestPdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView lock, @NonNull CardView mainCard, @NonNull TextView marks,
      @NonNull TextView minutes, @NonNull TextView name, @NonNull TextView questions,
      @NonNull TextView subtitle, @NonNull LinearLayout viewPdf) {
    this.rootView = rootView;
    this.image = image;
    this.lock = lock;
    this.mainCard = mainCard;
    this.marks = marks;
    this.minutes = minutes;
    this.name = name;
    this.questions = questions;
    this.subtitle = subtitle;
    this.viewPdf = viewPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_test_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With image and lock present but main_card missing, id is R.id.main_card when the break runs,
    // and that name is what the exception reports.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.main_card;
      CardView mainCard = (CardView) rootView.findViewById(id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.marks;
      TextView marks = (TextView) rootView.findViewById(id);
      if (marks == null) {
        break missingId;
      }

      id = R.id.minutes;
      TextView minutes = (TextView) rootView.findViewById(id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.questions;
      TextView questions = (TextView) rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Checked last, so an earlier missing view is the one reported even when this one is absent
      // too.
      id = R.id.view_pdf;
      LinearLayout viewPdf = (LinearLayout) rootView.findViewById(id);
      if (viewPdf == null) {
        break missingId;
      }

      // Reached once all nine lookups succeed. Only now is the root cast to RelativeLayout, which
      // throws ClassCastException for any other root type.
      return new ElementTestPdfBinding((RelativeLayout) rootView, image, lock, mainCard, marks,
          minutes, name, questions, subtitle, viewPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
