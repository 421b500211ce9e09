/*
 * Stand-in for barteksc's android-pdf-viewer PDFView, which no registry serves here: a plain
 * RelativeLayout so that layouts and bindings that name it inflate and bind.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
