/*
 * Wraps the dialog_payments view tree, giving typed non-null access to its LinearLayout root and
 * nine views inside it: five LinearLayouts, two TextViews, an ImageView and an EditText. inflate
 * builds the tree, and bind resolves the nine ids in declaration order. The first absent id ends
 * binding with a NullPointerException, so no instance exists with a missing view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class DialogPaymentsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, while the child views are public
   * final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponMessage;

  @NonNull
  public final LinearLayout couponMessageLayout;

  @NonNull
  public final EditText couponText;

  @NonNull
  public final LinearLayout paytmLayout;

  @NonNull
  public final LinearLayout razorpayLayout;

  @NonNull
  public final LinearLayout submitCoupon;

  private DialogPaymentsBinding(@NonNull LinearLayout rootView, @NonNull TextView applyCoupon,
      @NonNull ImageView couponIcon, @NonNull LinearLayout couponLayout,
      @NonNull TextView couponMessage, @NonNull LinearLayout couponMessageLayout,
      @NonNull EditText couponText, @NonNull LinearLayout paytmLayout,
      @NonNull LinearLayout razorpayLayout, @NonNull LinearLayout submitCoupon) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.couponIcon = couponIcon;
    this.couponLayout = couponLayout;
    this.couponMessage = couponMessage;
    this.couponMessageLayout = couponMessageLayout;
    this.couponText = couponText;
    this.paytmLayout = paytmLayout;
    this.razorpayLayout = razorpayLayout;
    this.submitCoupon = submitCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so nothing is attached and the root gets
    // no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches, so the returned view is the dialog_payments root and not parent;
    // passing parent still lets the inflater build the root's layout params for it.
    View root = inflater.inflate(R.layout.dialog_payments, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.apply_coupon;
      TextView applyCoupon = rootView.findViewById(id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_icon;
      ImageView couponIcon = rootView.findViewById(id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_message;
      TextView couponMessage = rootView.findViewById(id);
      if (couponMessage == null) {
        break missingId;
      }

      id = R.id.coupon_message_layout;
      LinearLayout couponMessageLayout = rootView.findViewById(id);
      if (couponMessageLayout == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      EditText couponText = rootView.findViewById(id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.paytm_layout;
      LinearLayout paytmLayout = rootView.findViewById(id);
      if (paytmLayout == null) {
        break missingId;
      }

      id = R.id.razorpay_layout;
      LinearLayout razorpayLayout = rootView.findViewById(id);
      if (razorpayLayout == null) {
        break missingId;
      }

      id = R.id.submit_coupon;
      // submit_coupon is bound as a LinearLayout; a view of another type under this id fails with
      // ClassCastException at this assignment, not with the missing-view error.
      LinearLayout submitCoupon = rootView.findViewById(id);
      if (submitCoupon == null) {
        break missingId;
      }

      return new DialogPaymentsBinding((LinearLayout) rootView, applyCoupon, couponIcon,
          couponLayout, couponMessage, couponMessageLayout, couponText, paytmLayout, razorpayLayout,
          submitCoupon);
    }
    // Because id is reassigned before each lookup, it names the first one that failed; for
    // example, with coupon_text absent the message names coupon_text, and the last three ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
