/*
 * Request options typed as GlideOptions; apply merges the given options into this object and
 * returns it under the narrower type, so chained calls keep that type.
 */
package com.tornevo.core.communication;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/** What Glide's annotation processor generates for the app: RequestOptions narrowed to GlideOptions. */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @NonNull
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }
}
