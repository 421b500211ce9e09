/*
 * Binds the featurevideorow layout, a CardView root with one ImageView, three TextViews and a
 * Button. inflate builds the view tree and passes it to bind, which checks all five IDs in order.
 * The binding is constructed only when every child is present, and it exposes them as final
 * fields.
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

public final class FeaturevideorowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Every field name here matches the spelling of the layout ID that bind reads with R.id.
   * Renaming an ID in the layout breaks bind's compilation until this class changes too.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button youtubevideobutton;

  /**
   * Private. bind is the only caller, and it passes the views in the order it looked them up.
   */
  private FeaturevideorowBinding(@NonNull CardView rootView, @NonNull ImageView imageView4,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull Button youtubevideobutton) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.youtubevideobutton = youtubevideobutton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturevideorowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturevideorowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching later through addView keeps the returned
    // root the CardView that bind casts. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.featurevideorow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturevideorowBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // If imageView4 and textView3 are found but textView4 is not, the block exits with id equal to
    // R.id.textView4. The exception names that entry, and textView5 and youtubevideobutton are
    // never searched.
    missingId: {
      id = R.id.imageView4;
      // A view of another class under this ID would throw ClassCastException on assignment, before
      // the null check.
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.youtubevideobutton;
      Button youtubevideobutton = rootView.findViewById(id);
      if (youtubevideobutton == null) {
        break missingId;
      }

      // The CardView cast comes after all five lookups, so missing children are reported ahead of
      // a wrong root type.
      return new FeaturevideorowBinding((CardView) rootView, imageView4, textView3, textView4,
          textView5, youtubevideobutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
