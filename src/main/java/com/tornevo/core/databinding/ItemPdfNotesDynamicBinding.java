/*
 * Gives typed access to the item_pdf_notes_dynamic layout: a ConstraintLayout root holding three
 * TextViews, an ImageView, a RelativeLayout and a LinearLayout. inflate builds the tree and hands
 * the root to bind. bind finds the six children by id in declaration order, then reuses the root
 * as pdfNoteDynamicMainLayout. A missing child stops the sequence with a NullPointerException
 * naming its id, so a built binding holds only non-null views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ItemPdfNotesDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView although the name says button; the view with this id must be a TextView
   * or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView pdfNoteDynamicItemBuyButton;

  @NonNull
  public final ImageView pdfNoteDynamicItemImage;

  /**
   * A nested RelativeLayout found by id; it is not the root, which is a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout pdfNoteDynamicItemLayout;

  @NonNull
  public final LinearLayout pdfNoteDynamicItemLinear;

  @NonNull
  public final TextView pdfNoteDynamicItemName;

  @NonNull
  public final TextView pdfNoteDynamicItemViewButton;

  /**
   * This is the root itself, obtained by cast, so it and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout pdfNoteDynamicMainLayout;

  private ItemPdfNotesDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pdfNoteDynamicItemBuyButton, @NonNull ImageView pdfNoteDynamicItemImage,
      @NonNull RelativeLayout pdfNoteDynamicItemLayout,
      @NonNull LinearLayout pdfNoteDynamicItemLinear, @NonNull TextView pdfNoteDynamicItemName,
      @NonNull TextView pdfNoteDynamicItemViewButton,
      @NonNull ConstraintLayout pdfNoteDynamicMainLayout) {
    this.rootView = rootView;
    this.pdfNoteDynamicItemBuyButton = pdfNoteDynamicItemBuyButton;
    this.pdfNoteDynamicItemImage = pdfNoteDynamicItemImage;
    this.pdfNoteDynamicItemLayout = pdfNoteDynamicItemLayout;
    this.pdfNoteDynamicItemLinear = pdfNoteDynamicItemLinear;
    this.pdfNoteDynamicItemName = pdfNoteDynamicItemName;
    this.pdfNoteDynamicItemViewButton = pdfNoteDynamicItemViewButton;
    this.pdfNoteDynamicMainLayout = pdfNoteDynamicMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfNotesDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfNotesDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent gives the root layout params without attaching it. Attaching happens only when
    // attachToRoot is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_pdf_notes_dynamic, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfNotesDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pdfNoteDynamicItemBuyButton;
      // Six lookups run in the order listed. The first null stops the sequence, so later ids are
      // not checked and not reported.
      TextView pdfNoteDynamicItemBuyButton = rootView.findViewById(id);
      if (pdfNoteDynamicItemBuyButton == null) {
        break missingId;
      }

      id = R.id.pdfNoteDynamicItemImage;
      ImageView pdfNoteDynamicItemImage = rootView.findViewById(id);
      if (pdfNoteDynamicItemImage == null) {
        break missingId;
      }

      id = R.id.pdfNoteDynamicItemLayout;
      RelativeLayout pdfNoteDynamicItemLayout = rootView.findViewById(id);
      if (pdfNoteDynamicItemLayout == null) {
        break missingId;
      }

      id = R.id.pdfNoteDynamicItemLinear;
      LinearLayout pdfNoteDynamicItemLinear = rootView.findViewById(id);
      if (pdfNoteDynamicItemLinear == null) {
        break missingId;
      }

      id = R.id.pdfNoteDynamicItemName;
      TextView pdfNoteDynamicItemName = rootView.findViewById(id);
      if (pdfNoteDynamicItemName == null) {
        break missingId;
      }

      id = R.id.pdfNoteDynamicItemViewButton;
      // Like the buy button, this must resolve to a TextView-compatible view; findViewById casts
      // the result implicitly on assignment.
      TextView pdfNoteDynamicItemViewButton = rootView.findViewById(id);
      if (pdfNoteDynamicItemViewButton == null) {
        break missingId;
      }

      // The root is first cast here, after every child is found, so a root that is not a
      // ConstraintLayout fails only once all six lookups have passed.
      ConstraintLayout pdfNoteDynamicMainLayout = (ConstraintLayout) rootView;

      // The same cast root is passed twice: as rootView, returned by getRoot(), and as the public
      // pdfNoteDynamicMainLayout.
      return new ItemPdfNotesDynamicBinding((ConstraintLayout) rootView,
          pdfNoteDynamicItemBuyButton, pdfNoteDynamicItemImage, pdfNoteDynamicItemLayout,
          pdfNoteDynamicItemLinear, pdfNoteDynamicItemName, pdfNoteDynamicItemViewButton,
          pdfNoteDynamicMainLayout);
    }
    // Example: if the image and name views are both absent, the break at the image check leaves id
    // as R.id.pdfNoteDynamicItemImage, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
