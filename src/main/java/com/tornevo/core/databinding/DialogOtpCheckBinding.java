/*
 * Wraps the dialog_otp_check view tree: a LinearLayout root holding a nested LinearLayout, four
 * TextViews and an OtpTextView. Instances come only through bind, reached directly or through
 * inflate. bind resolves the six children by id in a fixed order and stops at the first miss with
 * an exception naming it. Every field is final and non-null once built.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class DialogOtpCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llBlockDate;

  @NonNull
  public final TextView otpSubmit;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView txtOtpNumber;

  private DialogOtpCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout llBlockDate, @NonNull TextView otpSubmit, @NonNull OtpTextView otpView,
      @NonNull TextView timer, @NonNull TextView txtOtpNumber) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llBlockDate = llBlockDate;
    this.otpSubmit = otpSubmit;
    this.otpView = otpView;
    this.timer = timer;
    this.txtOtpNumber = txtOtpNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then lacks parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root here is always the layout's top view, since attaching is left to the check below;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_otp_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_block_date;
      LinearLayout llBlockDate = rootView.findViewById(id);
      if (llBlockDate == null) {
        break missingId;
      }

      id = R.id.otp_submit;
      TextView otpSubmit = rootView.findViewById(id);
      if (otpSubmit == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // The assignment casts the found view to OtpTextView, so a view of another type under this
      // id throws ClassCastException rather than taking the missing-view path.
      OtpTextView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.txt_otp_number;
      TextView txtOtpNumber = rootView.findViewById(id);
      if (txtOtpNumber == null) {
        break missingId;
      }

      return new DialogOtpCheckBinding((LinearLayout) rootView, cancel, llBlockDate, otpSubmit,
          otpView, timer, txtOtpNumber);
    }
    // For example, if cancel and ll_block_date are found but otp_submit is absent, id is
    // R.id.otp_submit here, and otp_view, timer and txt_otp_number are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
