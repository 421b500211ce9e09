/*
 * Binds the OTP sign-up layout, the largest here: a RelativeLayout root with fifteen required
 * children. They include name and number EditTexts, a state Spinner, a register Button, a
 * ProgressBar, a LoginButton from the Facebook login library, and several LinearLayouts and
 * TextViews. inflate builds the views and passes the root to bind, which resolves each ID in turn,
 * throws at the first one missing, and hands all fifteen to the private constructor. Callers then
 * work through the public final fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;
import com.facebook.login.widget.LoginButton;

public final class ActivityOTPSignUpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final TextView callUs;
    @NonNull
    public final LinearLayout fbButton;
    @NonNull
    public final LoginButton fbSignIn;
    @NonNull
    public final LinearLayout googleSignIn;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView login;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText number;
    @NonNull
    public final TextView or;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button register;
    @NonNull
    public final Spinner stateSpinner;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvHeaderTitleText;

    /**
     * The fifteen views plus the root are passed by position, and the order must match bind's call
     * below. Several share a type (TextView, EditText, LinearLayout), so a swapped pair would
     * still compile but bind the wrong view.
     */
    private ActivityOTPSignUpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backLayout, @NonNull TextView callUs, @NonNull LinearLayout fbButton, @NonNull LoginButton fbSignIn, @NonNull LinearLayout googleSignIn, @NonNull ImageView imageView2, @NonNull TextView login, @NonNull EditText name, @NonNull EditText number, @NonNull TextView or, @NonNull ProgressBar progressBar, @NonNull Button register, @NonNull Spinner stateSpinner, @NonNull TextView textView, @NonNull TextView tvHeaderTitleText) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.callUs = callUs;
        this.fbButton = fbButton;
        this.fbSignIn = fbSignIn;
        this.googleSignIn = googleSignIn;
        this.imageView2 = imageView2;
        this.login = login;
        this.name = name;
        this.number = number;
        this.or = or;
        this.progressBar = progressBar;
        this.register = register;
        this.stateSpinner = stateSpinner;
        this.textView = textView;
        this.tvHeaderTitleText = tvHeaderTitleText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOTPSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; use the three-argument overload when the root's layout
        // attributes must be resolved against a parent.
        return ActivityOTPSignUpBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOTPSignUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.activity_o_t_p_sign_up;
        // Inflating with attach false and adding afterwards gives the same hierarchy as attaching
        // during inflate, but the return value stays the layout root, which bind needs as its
        // argument.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityOTPSignUpBinding.bind(root);
    }

    @NonNull
    public static ActivityOTPSignUpBinding bind(@NonNull View view) {
        // The fifteen lookups follow the alphabetical order of the field names, and that is the
        // order in which missing views are reported. For example, if both name and register are
        // absent, the message names name.
        LinearLayout backLayout = view.findViewById(R.id.back_layout);
        if (backLayout == null) {
            int missingId = R.id.back_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView callUs = view.findViewById(R.id.call_us);
        if (callUs == null) {
            int missingId = R.id.call_us;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LinearLayout fbButton = view.findViewById(R.id.fb_button);
        if (fbButton == null) {
            int missingId = R.id.fb_button;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The view must be declared with the LoginButton class (or a subclass) in the layout;
        // otherwise the assignment throws ClassCastException.
        LoginButton fbSignIn = view.findViewById(R.id.fb_sign_in);
        if (fbSignIn == null) {
            int missingId = R.id.fb_sign_in;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        LinearLayout googleSignIn = view.findViewById(R.id.google_sign_in);
        if (googleSignIn == null) {
            int missingId = R.id.google_sign_in;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ImageView imageView2 = view.findViewById(R.id.imageView2);
        if (imageView2 == null) {
            int missingId = R.id.imageView2;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView login = view.findViewById(R.id.login);
        if (login == null) {
            int missingId = R.id.login;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        EditText name = view.findViewById(R.id.name);
        if (name == null) {
            int missingId = R.id.name;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        EditText number = view.findViewById(R.id.number);
        if (number == null) {
            int missingId = R.id.number;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView or = view.findViewById(R.id.or);
        if (or == null) {
            int missingId = R.id.or;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The ProgressBar is checked like every other view; this binding has no optional views, so
        // it must exist in the layout even when it is not shown.
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        if (progressBar == null) {
            int missingId = R.id.progressBar;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        Button register = view.findViewById(R.id.register);
        if (register == null) {
            int missingId = R.id.register;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        Spinner stateSpinner = view.findViewById(R.id.state_spinner);
        if (stateSpinner == null) {
            int missingId = R.id.state_spinner;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        TextView textView = view.findViewById(R.id.textView);
        if (textView == null) {
            int missingId = R.id.textView;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // This is the last check; reaching the constructor below means all fifteen children
        // resolved.
        TextView tvHeaderTitleText = view.findViewById(R.id.tv_header_title_text);
        if (tvHeaderTitleText == null) {
            int missingId = R.id.tv_header_title_text;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The RelativeLayout cast on the root comes after every lookup, so a wrong root type shows
        // up only once all children have been found.
        return new ActivityOTPSignUpBinding((RelativeLayout)view, backLayout, callUs, fbButton, fbSignIn, googleSignIn, imageView2, login, name, number, or, progressBar, register, stateSpinner, textView, tvHeaderTitleText);
    }
}
