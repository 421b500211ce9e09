/*
 * Wraps the dialog_pop_up view tree: a RelativeLayout root holding two ImageViews, a CardView and
 * a TextView. Every path to an instance goes through bind, which finds the four views by id and
 * throws on the first that is absent. inflate only adds parent handling in front of it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class DialogPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView layout;

  @NonNull
  public final TextView title;

  private DialogPopUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView image, @NonNull CardView layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns this layout's root for bind to check;
    // attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // layout is a CardView nested under the root, distinct from the RelativeLayout returned by
      // getRoot.
      id = R.id.layout;
      CardView layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogPopUpBinding((RelativeLayout) rootView, close, image, layout, title);
    }
    // For example, if close is found but image is not, id is R.id.image and the message names
    // image; layout and title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
