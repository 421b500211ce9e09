/*
 * Binds the activity_change_password layout: a ConstraintLayout root holding seven id-bearing
 * views, namely two EditText fields, a Button, three TextViews and an ImageView. Both inflate
 * overloads hand the inflated root to bind. Bind must find each id before the private constructor
 * runs, so every public field is non-null once an instance exists. The root stays private and is
 * reached only through getRoot.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is looked up with its own widget type, so the layout must declare a Button here and
   * a TextView for resetPassBack.
   */
  @NonNull
  public final Button changePassword;

  @NonNull
  public final TextView resetPassBack;

  @NonNull
  public final EditText resetPassConfirmPass;

  @NonNull
  public final ImageView resetPassImage;

  @NonNull
  public final EditText resetPassNewPass;

  @NonNull
  public final TextView resetPassTitle;

  @NonNull
  public final TextView tvHeaderTitleText;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePassword, @NonNull TextView resetPassBack,
      @NonNull EditText resetPassConfirmPass, @NonNull ImageView resetPassImage,
      @NonNull EditText resetPassNewPass, @NonNull TextView resetPassTitle,
      @NonNull TextView tvHeaderTitleText) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.resetPassBack = resetPassBack;
    this.resetPassConfirmPass = resetPassConfirmPass;
    this.resetPassImage = resetPassImage;
    this.resetPassNewPass = resetPassNewPass;
    this.resetPassTitle = resetPassTitle;
    this.tvHeaderTitleText = tvHeaderTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because with attach true it would return
    // parent; the add below is done by hand so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked in field order; with both reset_pass_new_pass and tv_header_title_text absent, the
      // block breaks at reset_pass_new_pass, the fifth lookup, so only that id is reported.
      id = R.id.change_password;
      Button changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.reset_pass_back;
      TextView resetPassBack = rootView.findViewById(id);
      if (resetPassBack == null) {
        break missingId;
      }

      id = R.id.reset_pass_confirm_pass;
      EditText resetPassConfirmPass = rootView.findViewById(id);
      if (resetPassConfirmPass == null) {
        break missingId;
      }

      id = R.id.reset_pass_image;
      ImageView resetPassImage = rootView.findViewById(id);
      if (resetPassImage == null) {
        break missingId;
      }

      id = R.id.reset_pass_new_pass;
      EditText resetPassNewPass = rootView.findViewById(id);
      if (resetPassNewPass == null) {
        break missingId;
      }

      id = R.id.reset_pass_title;
      TextView resetPassTitle = rootView.findViewById(id);
      if (resetPassTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_title_text;
      TextView tvHeaderTitleText = rootView.findViewById(id);
      if (tvHeaderTitleText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all seven lookups have passed.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, changePassword,
          resetPassBack, resetPassConfirmPass, resetPassImage, resetPassNewPass, resetPassTitle,
          tvHeaderTitleText);
    }
    // getResourceName maps the saved id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
