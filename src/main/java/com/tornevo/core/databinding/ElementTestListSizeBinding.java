/*
 * Binds the element_test_list_size layout, a ConstraintLayout root that is also stored as
 * testListSizeLayout. bind finds four children by id: two TextViews, a RelativeLayout and an
 * ImageView. The first absent child stops bind with an exception naming it, so every field of a
 * returned binding is non-null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementTestListSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root in bind, not from a lookup, so it and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout testListSizeLayout;

  @NonNull
  public final TextView testNavListQuesNumber;

  @NonNull
  public final RelativeLayout testNavListQuesNumberLayout;

  @NonNull
  public final TextView testNavListQuestion;

  @NonNull
  public final ImageView testNavListReviewImage;

  private ElementTestListSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout testListSizeLayout, @NonNull TextView testNavListQuesNumber,
      @NonNull RelativeLayout testNavListQuesNumberLayout, @NonNull TextView testNavListQuestion,
      @NonNull ImageView testNavListReviewImage) {
    this.rootView = rootView;
    this.testListSizeLayout = testListSizeLayout;
    this.testNavListQuesNumber = testNavListQuesNumber;
    this.testNavListQuesNumberLayout = testNavListQuesNumberLayout;
    this.testNavListQuestion = testNavListQuestion;
    this.testNavListReviewImage = testNavListReviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestListSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestListSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attaching, when requested, is done by
    // addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.element_test_list_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestListSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast of the root before any lookup. A root of another type throws ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout testListSizeLayout = (ConstraintLayout) rootView;

      id = R.id.test_nav_list_ques_number;
      TextView testNavListQuesNumber = (TextView) rootView.findViewById(id);
      if (testNavListQuesNumber == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so this view is found wherever it
      // sits in the tree.
      id = R.id.test_nav_list_ques_number_layout;
      RelativeLayout testNavListQuesNumberLayout = (RelativeLayout) rootView.findViewById(id);
      if (testNavListQuesNumberLayout == null) {
        break missingId;
      }

      id = R.id.test_nav_list_question;
      TextView testNavListQuestion = (TextView) rootView.findViewById(id);
      if (testNavListQuestion == null) {
        break missingId;
      }

      // Final lookup. If only test_nav_list_review_image is absent, the first three lookups pass
      // and the exception names this id.
      id = R.id.test_nav_list_review_image;
      ImageView testNavListReviewImage = (ImageView) rootView.findViewById(id);
      if (testNavListReviewImage == null) {
        break missingId;
      }

      return new ElementTestListSizeBinding((ConstraintLayout) rootView, testListSizeLayout,
          testNavListQuesNumber, testNavListQuesNumberLayout, testNavListQuestion,
          testNavListReviewImage);
    }
    // getResourceName renders the stored id as its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
