/*
 * Stand-in for the Facebook SDK's LoginButton. Facebook sign-in is a sign-in service, which is
 * not rebuilt here: this is a plain Button, with the SDK button's word, so that the sign-in
 * layouts inflate, bind and show it.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {

    public LoginButton(Context context) {
        this(context, null);
    }

    /**
     * In this stub a click starts no Facebook sign-in, unlike the SDK's button.
     */
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Continue with Facebook");
        }
    }
}
