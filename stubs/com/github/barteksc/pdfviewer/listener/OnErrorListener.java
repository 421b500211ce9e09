/* Stand-in for android-pdf-viewer's error listener: told when a document cannot be read. */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
