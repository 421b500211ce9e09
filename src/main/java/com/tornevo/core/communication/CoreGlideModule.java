/*
 * Registers one extra model loader when Glide starts, so a Firebase StorageReference can be passed
 * straight to load(). The annotation lets Glide's processor find this module.
 */
package com.tornevo.core.communication;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

/** The app's Glide module: GlideApp loads a storage reference (doubt and answer images). */
@GlideModule
public final class CoreGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append keeps Glide's built-in loaders and adds this one for StorageReference models,
        // which FirebaseImageLoader reads as an InputStream of the stored file.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }
}
