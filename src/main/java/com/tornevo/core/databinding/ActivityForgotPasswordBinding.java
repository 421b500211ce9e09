/*
 * Binds the forgot-password screen's layout to typed fields so callers can reach its twelve child
 * views without looking each one up. Either inflate overload builds the view tree and hands it to
 * bind, which finds every required view by ID and fails fast if any is absent. The binding keeps
 * the root and all children in final fields, so one instance always matches the single view tree
 * it was built from. The email, OTP entry and the two buttons are exposed together, so a caller
 * can switch between them from the same object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/**
 * Immutable holder: every field is set once in the private constructor, and the only way to get an
 * instance is through inflate or bind.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkEmailLayout;

  @NonNull
  public final TextView forgotPassBack;

  @NonNull
  public final LinearLayout forgotPassBackLayout;

  @NonNull
  public final EditText forgotPassEmail;

  @NonNull
  public final ImageView forgotPassImage;

  @NonNull
  public final EditText forgotPassOtp;

  @NonNull
  public final TextView forgotPassTitle;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpMessage;

  @NonNull
  public final Button sendOtp;

  @NonNull
  public final TextView tvHeaderTitleText;

  @NonNull
  public final Button verifyOtp;

  /**
   * Private so that instances exist only after bind has checked that each view is non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkEmailLayout, @NonNull TextView forgotPassBack,
      @NonNull LinearLayout forgotPassBackLayout, @NonNull EditText forgotPassEmail,
      @NonNull ImageView forgotPassImage, @NonNull EditText forgotPassOtp,
      @NonNull TextView forgotPassTitle, @NonNull LinearLayout otpLayout,
      @NonNull TextView otpMessage, @NonNull Button sendOtp, @NonNull TextView tvHeaderTitleText,
      @NonNull Button verifyOtp) {
    this.rootView = rootView;
    this.checkEmailLayout = checkEmailLayout;
    this.forgotPassBack = forgotPassBack;
    this.forgotPassBackLayout = forgotPassBackLayout;
    this.forgotPassEmail = forgotPassEmail;
    this.forgotPassImage = forgotPassImage;
    this.forgotPassOtp = forgotPassOtp;
    this.forgotPassTitle = forgotPassTitle;
    this.otpLayout = otpLayout;
    this.otpMessage = otpMessage;
    this.sendOtp = sendOtp;
    this.tvHeaderTitleText = tvHeaderTitleText;
    this.verifyOtp = verifyOtp;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container;
    // attaching is deferred to addView so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      // Lookups run in a fixed order; if the layout lacks forgot_pass_otp, the first five checks
      // pass and id still holds R.id.forgot_pass_otp at the break.
      id = R.id.checkEmailLayout;
      LinearLayout checkEmailLayout = rootView.findViewById(id);
      if (checkEmailLayout == null) {
        break missingId;
      }

      id = R.id.forgot_pass_back;
      TextView forgotPassBack = rootView.findViewById(id);
      if (forgotPassBack == null) {
        break missingId;
      }

      id = R.id.forgot_pass_back_Layout;
      LinearLayout forgotPassBackLayout = rootView.findViewById(id);
      if (forgotPassBackLayout == null) {
        break missingId;
      }

      id = R.id.forgot_pass_email;
      EditText forgotPassEmail = rootView.findViewById(id);
      if (forgotPassEmail == null) {
        break missingId;
      }

      id = R.id.forgot_pass_image;
      ImageView forgotPassImage = rootView.findViewById(id);
      if (forgotPassImage == null) {
        break missingId;
      }

      id = R.id.forgot_pass_otp;
      EditText forgotPassOtp = rootView.findViewById(id);
      if (forgotPassOtp == null) {
        break missingId;
      }

      id = R.id.forgot_pass_title;
      TextView forgotPassTitle = rootView.findViewById(id);
      if (forgotPassTitle == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = rootView.findViewById(id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_message;
      TextView otpMessage = rootView.findViewById(id);
      if (otpMessage == null) {
        break missingId;
      }

      id = R.id.send_otp;
      Button sendOtp = rootView.findViewById(id);
      if (sendOtp == null) {
        break missingId;
      }

      id = R.id.tv_header_title_text;
      TextView tvHeaderTitleText = rootView.findViewById(id);
      if (tvHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.verify_otp;
      Button verifyOtp = rootView.findViewById(id);
      if (verifyOtp == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, checkEmailLayout,
          forgotPassBack, forgotPassBackLayout, forgotPassEmail, forgotPassImage, forgotPassOtp,
          forgotPassTitle, otpLayout, otpMessage, sendOtp, tvHeaderTitleText, verifyOtp);
    }
    // Reached only after a break; getResourceName turns the stored ID into a "package:id/entry"
    // string, for example ending in forgot_pass_otp, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
