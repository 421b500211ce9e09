/*
 * Stand-in for kexanie's MathView (a WebView that renders TeX), which no registry serves here: a plain
 * WebView so that layouts and bindings that name it inflate and bind.
 */
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
