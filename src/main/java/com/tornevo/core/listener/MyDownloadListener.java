/*
 * An abstract base for per-download callbacks. Subclasses supply onRefresh, and the soft tag is
 * fixed at construction and read through getUserTag.
 */
package com.tornevo.core.listener;

import java.lang.ref.SoftReference;

/**
 * Told on the main thread whenever its download's state or progress changes; the tag is the row
 * that shows the download, held softly so a recycled row can be collected.
 */
public abstract class MyDownloadListener {
    private final SoftReference<Object> userTag;

    public MyDownloadListener(SoftReference<Object> userTag) {
        this.userTag = userTag;
    }

    /**
     * get() on the returned reference gives null once the row has been collected, so callers must
     * check it.
     */
    public SoftReference<Object> getUserTag() {
        return userTag;
    }

    public abstract void onRefresh();
}
