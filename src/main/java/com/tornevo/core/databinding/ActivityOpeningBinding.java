/*
 * Binds the opening layout, a LinearLayout root with two Buttons, an ImageView, a call-us TextView
 * and its layout, an OTP-login TextView inside a RelativeLayout, and a TextView named span. Calls
 * flow as in the other bindings: inflate builds the views from R.layout.activity_opening and
 * passes the root to bind. bind checks eight IDs in order and builds the instance.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class ActivityOpeningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The two Button fields differ only by suffix; they map to the IDs button and button1
     * respectively.
     */
    @NonNull
    public final Button button;
    @NonNull
    public final Button button1;
    @NonNull
    public final TextView callUs;
    @NonNull
    public final LinearLayout callUsLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView otpLogin;
    @NonNull
    public final RelativeLayout otpLoginLayout;
    @NonNull
    public final TextView span;

    private ActivityOpeningBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull Button button1, @NonNull TextView callUs, @NonNull LinearLayout callUsLayout, @NonNull ImageView imageView, @NonNull TextView otpLogin, @NonNull RelativeLayout otpLoginLayout, @NonNull TextView span) {
        this.rootView = rootView;
        this.button = button;
        this.button1 = button1;
        this.callUs = callUs;
        this.callUsLayout = callUsLayout;
        this.imageView = imageView;
        this.otpLogin = otpLogin;
        this.otpLoginLayout = otpLoginLayout;
        this.span = span;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityOpeningBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.activity_opening;
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityOpeningBinding.bind(root);
    }

    @NonNull
    public static ActivityOpeningBinding bind(@NonNull View view) {
        // Field names are the IDs turned into camel case, so both ID styles here must match the
        // layout exactly. For example, call_us becomes callUs, while callUsLayout stays
        // callUsLayout.
        Button button = view.findViewById(R.id.button);
        if (button == null) {
            int missingId = R.id.button;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        Button button1 = view.findViewById(R.id.button1);
        if (button1 == null) {
            int missingId = R.id.button1;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView callUs = view.findViewById(R.id.call_us);
        if (callUs == null) {
            int missingId = R.id.call_us;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LinearLayout callUsLayout = view.findViewById(R.id.callUsLayout);
        if (callUsLayout == null) {
            int missingId = R.id.callUsLayout;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ImageView imageView = view.findViewById(R.id.imageView);
        if (imageView == null) {
            int missingId = R.id.imageView;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView otpLogin = view.findViewById(R.id.otp_login);
        if (otpLogin == null) {
            int missingId = R.id.otp_login;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // This field is typed RelativeLayout, so the view with this ID must be declared in the
        // layout as a RelativeLayout or a subclass of it.
        RelativeLayout otpLoginLayout = view.findViewById(R.id.otp_login_layout);
        if (otpLoginLayout == null) {
            int missingId = R.id.otp_login_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView span = view.findViewById(R.id.span);
        if (span == null) {
            int missingId = R.id.span;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Reached only after all eight lookups succeed; the root must be a LinearLayout for the
        // cast to pass.
        return new ActivityOpeningBinding((LinearLayout)view, button, button1, callUs, callUsLayout, imageView, otpLogin, otpLoginLayout, span);
    }
}
