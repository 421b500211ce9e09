/*
 * Wraps the activity_verify_phone_number layout in a holder of typed view references. inflate
 * builds the view tree, bind looks up eleven required views by id, and the private constructor
 * stores them with the root ConstraintLayout in final fields. The one-argument inflate runs
 * through the three-argument inflate into bind, and a caller that already has the tree can call
 * bind directly. Either path returns a fully populated object or throws, naming the first view id
 * that was not found; the object keeps no state besides these fixed references.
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

public final class ActivityVerifyPhoneNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final EditText otp;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextView otpMessage;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView tvHeaderTitleText;

  @NonNull
  public final Button verifyOtp;

  @NonNull
  public final LinearLayout verifyPassBackLayout;

  @NonNull
  public final ImageView verifyPassImage;

  @NonNull
  public final LinearLayout verifyPassLayout;

  @NonNull
  public final TextView verifyPassTitle;

  /**
   * Private, so every instance comes from bind, which calls this only after each lookup has
   * returned a non-null view.
   */
  private ActivityVerifyPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull EditText otp, @NonNull LinearLayout otpLayout,
      @NonNull TextView otpMessage, @NonNull TextView skip, @NonNull TextView tvHeaderTitleText,
      @NonNull Button verifyOtp, @NonNull LinearLayout verifyPassBackLayout,
      @NonNull ImageView verifyPassImage, @NonNull LinearLayout verifyPassLayout,
      @NonNull TextView verifyPassTitle) {
    this.rootView = rootView;
    this.back = back;
    this.otp = otp;
    this.otpLayout = otpLayout;
    this.otpMessage = otpMessage;
    this.skip = skip;
    this.tvHeaderTitleText = tvHeaderTitleText;
    this.verifyOtp = verifyOtp;
    this.verifyPassBackLayout = verifyPassBackLayout;
    this.verifyPassImage = verifyPassImage;
    this.verifyPassLayout = verifyPassLayout;
    this.verifyPassTitle = verifyPassTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build the root's layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards. That
    // way the returned root is the layout's own root view, not the parent, which is what bind
    // needs. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a null result leaves id naming that view.
      // Lookups run in this order, so only the first absent view is reported even if several are
      // missing.
      id = R.id.back;
      TextView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = rootView.findViewById(R.id.otp);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = rootView.findViewById(R.id.otpLayout);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_message;
      TextView otpMessage = rootView.findViewById(R.id.otp_message);
      if (otpMessage == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(R.id.skip);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tv_header_title_text;
      TextView tvHeaderTitleText = rootView.findViewById(R.id.tv_header_title_text);
      if (tvHeaderTitleText == null) {
        break missingId;
      }

      id = R.id.verify_otp;
      Button verifyOtp = rootView.findViewById(R.id.verify_otp);
      if (verifyOtp == null) {
        break missingId;
      }

      id = R.id.verify_pass_back_Layout;
      LinearLayout verifyPassBackLayout = rootView.findViewById(R.id.verify_pass_back_Layout);
      if (verifyPassBackLayout == null) {
        break missingId;
      }

      id = R.id.verify_pass_image;
      ImageView verifyPassImage = rootView.findViewById(R.id.verify_pass_image);
      if (verifyPassImage == null) {
        break missingId;
      }

      id = R.id.verify_pass_layout;
      LinearLayout verifyPassLayout = rootView.findViewById(R.id.verify_pass_layout);
      if (verifyPassLayout == null) {
        break missingId;
      }

      id = R.id.verify_pass_title;
      TextView verifyPassTitle = rootView.findViewById(R.id.verify_pass_title);
      if (verifyPassTitle == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, and it assumes the passed view is the
      // layout's ConstraintLayout root.
      return new ActivityVerifyPhoneNumberBinding((ConstraintLayout) rootView, back, otp, otpLayout,
          otpMessage, skip, tvHeaderTitleText, verifyOtp, verifyPassBackLayout, verifyPassImage,
          verifyPassLayout, verifyPassTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
