/*
 * Stand-in for OtpView's OtpTextView (a one-time-password entry box), which no registry serves
 * here: a FrameLayout holding one number field whose text is the OTP.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {

    private final EditText field;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        // This stub uses a single field with no length cap, where the library draws one box per
        // digit up to its length attribute.
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setHint("OTP");
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOTP() {
        return field.getText().toString();
    }
}
