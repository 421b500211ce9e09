/*
 * Connects Glide's startup to the app's CoreGlideModule. Options, component registration and the
 * manifest-parsing choice are all forwarded to one CoreGlideModule instance. Request managers are
 * created as GlideRequests, so Glide.with hands back the app's typed request API.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.tornevo.core.communication.CoreGlideModule;
import com.tornevo.core.communication.GlideRequests;

import java.util.Collections;
import java.util.Set;

/** What Glide's annotation processor generates for the app's module: its components and GlideRequests. */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * The one delegate that all three forwarding methods share.
     */
    private final CoreGlideModule appGlideModule = new CoreGlideModule();

    /**
     * Glide finds this class by name and calls this Context constructor reflectively, so the
     * signature must stay as it is.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * Package-private overrides like this one are why the class sits in Glide's own package. An
     * empty set means no library module is excluded.
     */
    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    /**
     * The constructor reference fits the factory's single method, so every request manager that
     * Glide creates is a GlideRequests.
     */
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
