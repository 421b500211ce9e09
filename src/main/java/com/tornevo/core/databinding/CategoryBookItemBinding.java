/*
 * Binds one category_book_item row: a LinearLayout root with a CardView, an ImageView logo and a
 * TextView title, each found by ID. The inflate overloads produce the tree, and bind checks the
 * three IDs in order, constructing the binding only when none is missing.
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

public final class CategoryBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView categorizedBookCard;

  @NonNull
  public final ImageView categorizedBookLogo;

  @NonNull
  public final TextView categorizedBookTitle;

  private CategoryBookItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView categorizedBookCard, @NonNull ImageView categorizedBookLogo,
      @NonNull TextView categorizedBookTitle) {
    this.rootView = rootView;
    this.categorizedBookCard = categorizedBookCard;
    this.categorizedBookLogo = categorizedBookLogo;
    this.categorizedBookTitle = categorizedBookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the root stays unattached and has no parent. With true, parent must be non-null
    // for addView to succeed.
    View root = inflater.inflate(R.layout.category_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryBookItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, logo, title, and each sets id first. So if the logo is missing, id equals
    // R.id.categorized_book_logo when the block is left, and the title is never searched.
    missingId: {
      id = R.id.categorized_book_card;
      CardView categorizedBookCard = rootView.findViewById(id);
      if (categorizedBookCard == null) {
        break missingId;
      }

      id = R.id.categorized_book_logo;
      ImageView categorizedBookLogo = rootView.findViewById(id);
      if (categorizedBookLogo == null) {
        break missingId;
      }

      id = R.id.categorized_book_title;
      TextView categorizedBookTitle = rootView.findViewById(id);
      if (categorizedBookTitle == null) {
        break missingId;
      }

      // The three views may sit at any depth, since findViewById searches the root and all its
      // descendants. Only the root itself must be a LinearLayout for this cast.
      return new CategoryBookItemBinding((LinearLayout) rootView, categorizedBookCard,
          categorizedBookLogo, categorizedBookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
