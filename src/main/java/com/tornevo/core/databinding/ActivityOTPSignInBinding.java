/*
 * Binds the OTP sign-in layout: a LinearLayout root with a back layout, a phone number EditText, a
 * send Button and two text views. Either inflate overload creates the hierarchy and calls bind,
 * which checks five lookups in a fixed order. The constructor then stores the results in public
 * final fields. Nothing beyond those references is held, so calling bind twice on one root gives
 * two bindings over the same views.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityOTPSignInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final TextView loginUsingPassword;
    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final Button sendOtp;
    @NonNull
    public final TextView textView;

    /**
     * Stores references, not copies, so each field stays the same object as the view in the live
     * tree for as long as the binding is used.
     */
    private ActivityOTPSignInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLayout, @NonNull TextView loginUsingPassword, @NonNull EditText phoneNumber, @NonNull Button sendOtp, @NonNull TextView textView) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.loginUsingPassword = loginUsingPassword;
        this.phoneNumber = phoneNumber;
        this.sendOtp = sendOtp;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOTPSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityOTPSignInBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOTPSignInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.activity_o_t_p_sign_in;
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityOTPSignInBinding.bind(root);
    }

    @NonNull
    public static ActivityOTPSignInBinding bind(@NonNull View view) {
        // Each lookup is followed by its own null check before the next one, so validation stops
        // at the first absent view and later views are never looked up.
        LinearLayout backLayout = view.findViewById(R.id.back_layout);
        if (backLayout == null) {
            int missingId = R.id.back_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView loginUsingPassword = view.findViewById(R.id.login_using_password);
        if (loginUsingPassword == null) {
            int missingId = R.id.login_using_password;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        EditText phoneNumber = view.findViewById(R.id.phone_number);
        if (phoneNumber == null) {
            int missingId = R.id.phone_number;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        Button sendOtp = view.findViewById(R.id.send_otp);
        if (sendOtp == null) {
            int missingId = R.id.send_otp;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView textView = view.findViewById(R.id.textView);
        if (textView == null) {
            int missingId = R.id.textView;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The root is cast to LinearLayout, so bind on a view whose root is another type passes
        // every lookup yet throws ClassCastException here.
        return new ActivityOTPSignInBinding((LinearLayout)view, backLayout, loginUsingPassword, phoneNumber, sendOtp, textView);
    }
}
