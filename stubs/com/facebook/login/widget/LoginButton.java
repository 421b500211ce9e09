/*
 * Stand-in for the Facebook SDK's LoginButton. Facebook sign-in is a sign-in service, which is
 * not rebuilt here: this is a plain Button so that the sign-in layouts inflate and bind.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
