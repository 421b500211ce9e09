/*
 * Stand-in for kexanie's MathView (a WebView that renders TeX), which no registry serves here: a plain
 * WebView so that layouts and bindings that name it inflate and bind; its text is shown as the page,
 * with the TeX left unrendered.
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

    public void setText(String text) {
        loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }
}
