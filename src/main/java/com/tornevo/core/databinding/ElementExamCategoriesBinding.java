/*
 * Wraps the element_exam_categories layout. Its LinearLayout root is reached through getRoot, and
 * the logo, textviewtopic and topicrowcard children are found by id. Inflate creates the tree and
 * bind checks the three children in that order. Bind throws a NullPointerException naming the
 * first one missing.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ElementExamCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textviewtopic;

  @NonNull
  public final CardView topicrowcard;

  private ElementExamCategoriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView textviewtopic, @NonNull CardView topicrowcard) {
    this.rootView = rootView;
    this.logo = logo;
    this.textviewtopic = textviewtopic;
    this.topicrowcard = topicrowcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementExamCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementExamCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned view is the root, not the parent. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.element_exam_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementExamCategoriesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textviewtopic;
      TextView textviewtopic = rootView.findViewById(id);
      if (textviewtopic == null) {
        break missingId;
      }

      id = R.id.topicrowcard;
      CardView topicrowcard = rootView.findViewById(id);
      if (topicrowcard == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A non-LinearLayout root therefore
      // fails here with ClassCastException rather than the missing-view error.
      return new ElementExamCategoriesBinding((LinearLayout) rootView, logo, textviewtopic,
          topicrowcard);
    }
    // The id still holds the last one assigned, the lookup that returned null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
