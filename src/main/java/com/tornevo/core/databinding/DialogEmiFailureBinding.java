/*
 * Gives typed access to a view tree inflated from dialog_emi_failure: a RelativeLayout root, one
 * ImageView and five TextViews. Callers get an instance from one of the inflate overloads or from
 * bind on an already inflated view. All three paths end in bind, which checks the six ids in
 * declaration order and fails on the first one absent. Fields are final and set once in the
 * private constructor.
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

public final class DialogEmiFailureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message1;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView message3;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView success;

  private DialogEmiFailureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView message1, @NonNull TextView message2, @NonNull TextView message3,
      @NonNull TextView ok, @NonNull TextView success) {
    this.rootView = rootView;
    this.image = image;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.ok = ok;
    this.success = success;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmiFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes have no effect until it is added somewhere with new params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmiFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_emi_failure, parent, false);
    // Adding by hand after inflating with attachToParent false means inflate always returns the
    // layout's own root rather than the parent, which is the view bind has to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmiFailureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = rootView.findViewById(id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = rootView.findViewById(id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message3;
      TextView message3 = rootView.findViewById(id);
      if (message3 == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      return new DialogEmiFailureBinding((RelativeLayout) rootView, image, message1, message2,
          message3, ok, success);
    }
    // If image and message1 are found but message2 is not, id is R.id.message2 here and the thrown
    // message ends with its entry name; message3, ok and success are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
