/*
 * Extends Glide's RequestBuilder so that every option method returns a GlideRequest and calls can
 * be chained without losing the type. Each override calls the superclass method and casts its
 * result back. The cast relies on the superclass returning this builder or a copy made through
 * clone, and clone keeps the runtime class. No method adds behaviour beyond the superclass, so
 * each one's effect is Glide's own.
 */
package com.tornevo.core.communication;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * A subclass of {@link RequestBuilder} whose options all return a {@code GlideRequest}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Builds a request that takes its options and model from another builder but yields a
     * different result type.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
            @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Builds a new request bound to a Glide instance and request manager; the context is used when
     * the request loads.
     */
    GlideRequest(@NonNull Glide glide,  @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,  @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Copies this request as a File request, then applies the library's download-only options
        // over the copied ones.
        return new GlideRequest<>(File.class, this)
                .apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(float p0) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean p0) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> useAnimationPool(boolean p0) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean p0) {
        // When true, the load fails instead of fetching if the resource is not already in a cache.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy p0) {
        // Chooses which forms of the resource, source data or decoded and transformed results, are
        // written to and read from disk.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority p0) {
        return (GlideRequest<TranscodeType>) super.priority(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable p0) {
        // Shown while the load runs; the drawable and resource-id forms set the same slot, so the
        // later call wins.
        return (GlideRequest<TranscodeType>) super.placeholder(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int p0) {
        return (GlideRequest<TranscodeType>) super.placeholder(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable p0) {
        // Shown when the model is null; if none is set, the error image is used instead.
        return (GlideRequest<TranscodeType>) super.fallback(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@DrawableRes int p0) {
        return (GlideRequest<TranscodeType>) super.fallback(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable p0) {
        // Shown when the load fails.
        return (GlideRequest<TranscodeType>) super.error(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int p0) {
        return (GlideRequest<TranscodeType>) super.error(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme p0) {
        return (GlideRequest<TranscodeType>) super.theme(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> skipMemoryCache(boolean p0) {
        // When true, the result is neither read from nor written to memory cache; the disk cache
        // still applies.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> override(int p0, int p1) {
        // Fixes the load size in pixels regardless of the target's size.
        return (GlideRequest<TranscodeType>) super.override(p0, p1);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> override(int p0) {
        // Uses the same value for width and height, e.g. override(300) loads at 300x300.
        return (GlideRequest<TranscodeType>) super.override(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> signature(@NonNull Key p0) {
        // Adds the key to the cache key, so a new signature makes earlier cached results miss.
        return (GlideRequest<TranscodeType>) super.signature(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> p0,
            @NonNull Y p1) {
        return (GlideRequest<TranscodeType>) super.set(p0, p1);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> p0) {
        return (GlideRequest<TranscodeType>) super.decode(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(
            @NonNull Bitmap.CompressFormat p0) {
        // Sets the compression format used when transformed bitmaps are written to the disk cache.
        return (GlideRequest<TranscodeType>) super.encodeFormat(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(int p0) {
        // Compression quality from 0 to 100 for those disk-cache writes.
        return (GlideRequest<TranscodeType>) super.encodeQuality(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> frame(long p0) {
        // Selects which video frame to decode, as a time in microseconds.
        return (GlideRequest<TranscodeType>) super.frame(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat p0) {
        return (GlideRequest<TranscodeType>) super.format(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> downsample(
            @NonNull DownsampleStrategy p0) {
        return (GlideRequest<TranscodeType>) super.downsample(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> timeout(int p0) {
        // Timeout in milliseconds for network fetches.
        return (GlideRequest<TranscodeType>) super.timeout(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // Optional transforms skip resource types that have no registered transformation; the
        // non-optional forms below throw for them.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap> p0) {
        return (GlideRequest<TranscodeType>) super.transform(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... p0) {
        // Applies several bitmap transformations in order, each taking the previous one's output.
        return (GlideRequest<TranscodeType>) super.transform(p0);
    }

    @NonNull
    @Override
    @CheckResult
    @Deprecated
    public GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... p0) {
        // Deprecated; behaves like the varargs transform above.
        return (GlideRequest<TranscodeType>) super.transforms(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> p0) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<Y> p0, @NonNull Transformation<Y> p1) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(p0, p1);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> p0,
            @NonNull Transformation<Y> p1) {
        return (GlideRequest<TranscodeType>) super.transform(p0, p1);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes all transformations set so far, including ones added by fitCenter or similar
        // calls.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        // Turns off the transition animation when the result is shown.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> p0) {
        // Merges the given options into this request; a value set in them replaces the same value
        // set here.
        return (GlideRequest<TranscodeType>) super.apply(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> p0) {
        return (GlideRequest<TranscodeType>) super.transition(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> p0) {
        // Replaces any listeners added before, unlike addListener, which adds to them.
        return (GlideRequest<TranscodeType>) super.listener(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> p0) {
        return (GlideRequest<TranscodeType>) super.addListener(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> p0) {
        // Starts this other request only if the main request fails.
        return (GlideRequest<TranscodeType>) super.error(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> p0) {
        // Loads the given request alongside the main one and shows its result until the main
        // result arrives.
        return (GlideRequest<TranscodeType>) super.thumbnail(p0);
    }

    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("unchecked")
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... p0) {
        return (GlideRequest<TranscodeType>) super.thumbnail(p0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(float p0) {
        // Loads the same model at a fraction of the target size as a thumbnail, e.g. 0.25 on a
        // 400-pixel target loads at 100 pixels.
        return (GlideRequest<TranscodeType>) super.thumbnail(p0);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object p0) {
        // The model may be any type that has a registered loader, such as a URL string, Uri, File
        // or resource id.
        return (GlideRequest<TranscodeType>) super.load(p0);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap p0) {
        return (GlideRequest<TranscodeType>) super.load(p0);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Drawable p0) {
        return (GlideRequest<TranscodeType>) super.load(p0);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String p0) {
        return (GlideRequest<TranscodeType>) super.load(p0);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri p0) {
        return (GlideRequest<TranscodeType>) super.load(p0);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File p0) {
        return (GlideRequest<TranscodeType>) super.load(p0);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(
            @RawRes @DrawableRes @Nullable Integer p0) {
        // Accepts a raw or drawable resource id from the app's resources.
        return (GlideRequest<TranscodeType>) super.load(p0);
    }

    @NonNull
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL p0) {
        // Deprecated in Glide; a String or Uri can be passed instead.
        return (GlideRequest<TranscodeType>) super.load(p0);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] p0) {
        // Decodes the image from the given bytes.
        return (GlideRequest<TranscodeType>) super.load(p0);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
