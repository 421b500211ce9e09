/*
 * Binds the OTP authentication layout, a RelativeLayout root with nine required children: an
 * OtpTextView, a confirm Button, counter and resend text with their layouts, a back layout, and
 * two more text views. inflate creates the hierarchy from the layout resource and hands its root
 * to bind. bind resolves each child by ID, stops at the first missing one, and passes them all to
 * the private constructor, which only stores the references. Callers then read the public final
 * fields; the binding keeps no other state.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityOTPAuthenticationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final Button confirmOtp;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView counter;
    @NonNull
    public final LinearLayout counterLayout;
    @NonNull
    public final OtpTextView otpView;
    @NonNull
    public final TextView resend;
    @NonNull
    public final LinearLayout resendLayout;
    @NonNull
    public final TextView textView;

    private ActivityOTPAuthenticationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLayout, @NonNull Button confirmOtp, @NonNull TextView confirmText, @NonNull TextView counter, @NonNull LinearLayout counterLayout, @NonNull OtpTextView otpView, @NonNull TextView resend, @NonNull LinearLayout resendLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.confirmOtp = confirmOtp;
        this.confirmText = confirmText;
        this.counter = counter;
        this.counterLayout = counterLayout;
        this.otpView = otpView;
        this.resend = resend;
        this.resendLayout = resendLayout;
        this.textView = textView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOTPAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityOTPAuthenticationBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOTPAuthenticationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.activity_o_t_p_authentication;
        View root = inflater.inflate(layoutId, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        // parent may be null only when attachToParent is false, as in the one-argument overload.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityOTPAuthenticationBinding.bind(root);
    }

    @NonNull
    public static ActivityOTPAuthenticationBinding bind(@NonNull View view) {
        // findViewById searches the root and all its descendants, so if an ID appeared twice, the
        // first match found is the one bound. The same ID constant, such as back_layout or
        // textView, can also be used in other layouts, because each lookup is scoped to the view
        // passed in here.
        LinearLayout backLayout = view.findViewById(R.id.back_layout);
        if (backLayout == null) {
            int missingId = R.id.back_layout;
            // getResourceName turns the numeric ID back into its full resource name, so the
            // message ends in something like id/back_layout and shows which view is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        Button confirmOtp = view.findViewById(R.id.confirm_otp);
        if (confirmOtp == null) {
            int missingId = R.id.confirm_otp;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView confirmText = view.findViewById(R.id.confirm_text);
        if (confirmText == null) {
            int missingId = R.id.confirm_text;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView counter = view.findViewById(R.id.counter);
        if (counter == null) {
            int missingId = R.id.counter;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LinearLayout counterLayout = view.findViewById(R.id.counter_layout);
        if (counterLayout == null) {
            int missingId = R.id.counter_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The assignment casts the found view to OtpTextView, so a view with this ID but another
        // class throws ClassCastException here rather than NullPointerException.
        OtpTextView otpView = view.findViewById(R.id.otp_view);
        if (otpView == null) {
            int missingId = R.id.otp_view;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView resend = view.findViewById(R.id.resend);
        if (resend == null) {
            int missingId = R.id.resend;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LinearLayout resendLayout = view.findViewById(R.id.resend_layout);
        if (resendLayout == null) {
            int missingId = R.id.resend_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView textView = view.findViewById(R.id.textView);
        if (textView == null) {
            int missingId = R.id.textView;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The cast assumes the layout's root is a RelativeLayout. It runs only after all nine
        // lookups pass, so a view that lacks children fails with the NullPointerException first.
        return new ActivityOTPAuthenticationBinding((RelativeLayout)view, backLayout, confirmOtp, confirmText, counter, counterLayout, otpView, resend, resendLayout, textView);
    }
}
