/*
 * Binds the payment-failed dialog card. inflate turns R.layout.payment_failed_dialog into a view,
 * and bind resolves its four children by id in the order help button, image, ok button, message.
 * The binding is created only when all four exist; a missing child stops the lookup at that point
 * and throws a NullPointerException naming that id's resource. getRoot returns the CardView root.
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

public final class PaymentFailedDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView tvMsg;

  private PaymentFailedDialogBinding(@NonNull CardView rootView, @NonNull Button helpButton,
      @NonNull ImageView image, @NonNull Button okButton, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.image = image;
    this.okButton = okButton;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only provides layout params; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.payment_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFailedDialogBinding bind(@NonNull View rootView) {
    // If ok_button is missing, the help_button and image lookups succeed, then the break leaves id
    // holding R.id.ok_button, and that name goes into the exception message.
    int id;
    missingId: {
      id = R.id.help_button;
      Button helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The CardView cast runs only after all lookups succeed, so a root of another type fails
      // here rather than at the first lookup.
      return new PaymentFailedDialogBinding((CardView) rootView, helpButton, image, okButton,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
