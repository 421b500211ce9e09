/*
 * Stand-in for OtpView's OtpTextView (a one-time-password entry box), which no registry serves here: a plain
 * FrameLayout so that layouts and bindings that name it inflate and bind.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {

    public OtpTextView(Context context) {
        super(context);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
