/*
 * Binds the element_test_grid_size layout, whose RelativeLayout root also serves as
 * testGridLayout. bind looks up the mark-review image and the question-number text by id. If
 * either is absent, it throws and names the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementTestGridSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind assigns it without a search.
   */
  @NonNull
  public final RelativeLayout testGridLayout;

  @NonNull
  public final ImageView testGridMarkReviewImage;

  @NonNull
  public final TextView testGridQuestionNumber;

  private ElementTestGridSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout testGridLayout, @NonNull ImageView testGridMarkReviewImage,
      @NonNull TextView testGridQuestionNumber) {
    this.rootView = rootView;
    this.testGridLayout = testGridLayout;
    this.testGridMarkReviewImage = testGridMarkReviewImage;
    this.testGridQuestionNumber = testGridQuestionNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestGridSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestGridSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Adding the root to it happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.element_test_grid_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestGridSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is set. Only the two lookups below can break, and each assigns id
      // first.
      RelativeLayout testGridLayout = (RelativeLayout) rootView;

      id = R.id.test_grid_mark_review_image;
      ImageView testGridMarkReviewImage = (ImageView) rootView.findViewById(id);
      if (testGridMarkReviewImage == null) {
        break missingId;
      }

      // If the image was found but this text view is not, id holds R.id.test_grid_question_number
      // and the exception names it.
      id = R.id.test_grid_question_number;
      TextView testGridQuestionNumber = (TextView) rootView.findViewById(id);
      if (testGridQuestionNumber == null) {
        break missingId;
      }

      return new ElementTestGridSizeBinding((RelativeLayout) rootView, testGridLayout,
          testGridMarkReviewImage, testGridQuestionNumber);
    }
    // Reached only via a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
