/*
 * Gives typed access to the views of the element_pdf layout. The inflate overloads build the view
 * tree and hand its root to bind. bind can also be used on a view inflated elsewhere. It finds
 * each required child by id, casts it, and passes all of them to the private constructor.
 * studyItemLayout is the root ConstraintLayout itself, not a child. A missing required child makes
 * bind throw, so no instance holds a null view.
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

public final class ElementPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView studyItemBuyBtn;

  @NonNull
  public final ImageView studyItemImage;

  @NonNull
  public final RelativeLayout studyItemLay;

  /**
   * Set by bind to the root view rather than found by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout studyItemLayout;

  @NonNull
  public final LinearLayout studyItemLinear;

  @NonNull
  public final TextView studyItemName;

  @NonNull
  public final TextView studyItemViewBtn;

  private ElementPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView studyItemBuyBtn, @NonNull ImageView studyItemImage,
      @NonNull RelativeLayout studyItemLay, @NonNull ConstraintLayout studyItemLayout,
      @NonNull LinearLayout studyItemLinear, @NonNull TextView studyItemName,
      @NonNull TextView studyItemViewBtn) {
    this.rootView = rootView;
    this.studyItemBuyBtn = studyItemBuyBtn;
    this.studyItemImage = studyItemImage;
    this.studyItemLay = studyItemLay;
    this.studyItemLayout = studyItemLayout;
    this.studyItemLinear = studyItemLinear;
    this.studyItemName = studyItemName;
    this.studyItemViewBtn = studyItemViewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive layout params from it,
    // while attaching is done by addView below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.element_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the first absent view.
      // For example, if the buy button is found but study_item_image is not, the exception reports
      // study_item_image.
      id = R.id.study_item_buy_btn;
      TextView studyItemBuyBtn = (TextView) rootView.findViewById(id);
      if (studyItemBuyBtn == null) {
        break missingId;
      }

      id = R.id.study_item_image;
      ImageView studyItemImage = (ImageView) rootView.findViewById(id);
      if (studyItemImage == null) {
        break missingId;
      }

      id = R.id.study_item_lay;
      RelativeLayout studyItemLay = (RelativeLayout) rootView.findViewById(id);
      if (studyItemLay == null) {
        break missingId;
      }

      ConstraintLayout studyItemLayout = (ConstraintLayout) rootView;

      id = R.id.study_item_linear;
      LinearLayout studyItemLinear = (LinearLayout) rootView.findViewById(id);
      if (studyItemLinear == null) {
        break missingId;
      }

      id = R.id.study_item_name;
      TextView studyItemName = (TextView) rootView.findViewById(id);
      if (studyItemName == null) {
        break missingId;
      }

      id = R.id.study_item_view_Btn;
      TextView studyItemViewBtn = (TextView) rootView.findViewById(id);
      if (studyItemViewBtn == null) {
        break missingId;
      }

      return new ElementPdfBinding((ConstraintLayout) rootView, studyItemBuyBtn, studyItemImage,
          studyItemLay, studyItemLayout, studyItemLinear, studyItemName, studyItemViewBtn);
    }
    // Reached only by a break. getResourceName converts the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
