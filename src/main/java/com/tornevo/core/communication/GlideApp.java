/*
 * Static entry point for Glide requests typed as GlideRequests, so calls chained from it keep the
 * app's request type.
 */
package com.tornevo.core.communication;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/** What Glide's annotation processor generates for the app: Glide.with narrowed to GlideRequests. */
public final class GlideApp {
    /**
     * Private constructor: the class is used only through its static method.
     */
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
