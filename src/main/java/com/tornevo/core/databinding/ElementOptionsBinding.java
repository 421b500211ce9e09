/*
 * Binds element_options, a LinearLayout root with an option number, an option image, an inner
 * option layout and a MathView for the option text. inflate creates the tree and delegates to
 * bind. bind resolves all four children by id and throws NullPointerException naming the first it
 * cannot find. Unlike some sibling bindings, every child here, optionLayout included, comes from a
 * lookup rather than from the root.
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
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import io.github.kexanie.library.MathView;

public final class ElementOptionsBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, which getRoot returns directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView optionNumber;

  /**
   * A MathView rather than a TextView, so the option text is set through that view's API, not
   * setText.
   */
  @NonNull
  public final MathView optionText;

  /**
   * Callable only from bind, so every argument has passed a null check.
   */
  private ElementOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView optionImage,
      @NonNull LinearLayout optionLayout, @NonNull TextView optionNumber,
      @NonNull MathView optionText) {
    this.rootView = rootView;
    this.optionImage = optionImage;
    this.optionLayout = optionLayout;
    this.optionNumber = optionNumber;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. A null parent in that case makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.element_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id keeps the most recent one. If both option_number and
    // option_text are missing, only option_number is reported.
    missingId: {
      id = R.id.option_image;
      ImageView optionImage = rootView.findViewById(id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = rootView.findViewById(id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.option_number;
      TextView optionNumber = rootView.findViewById(id);
      if (optionNumber == null) {
        break missingId;
      }

      // A view found under this id must be a MathView, or the assignment fails with
      // ClassCastException.
      id = R.id.option_text;
      MathView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top view to be a LinearLayout.
      return new ElementOptionsBinding((LinearLayout) rootView, optionImage, optionLayout,
          optionNumber, optionText);
    }
    // getResourceName gives the package:type/entry form of the failing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
