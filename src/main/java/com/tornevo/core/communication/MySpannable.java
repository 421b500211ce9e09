/*
 * A clickable text span whose underline follows the flag given at construction.
 */
package com.tornevo.core.communication;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span for "view more / see less" links whose underline can be switched off; callers
 * supply onClick.
 */
public abstract class MySpannable extends ClickableSpan {

    private final boolean isUnderline;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super first sets the link colour and turns the underline on; the next line then
        // overrides only the underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(isUnderline);
    }
}
