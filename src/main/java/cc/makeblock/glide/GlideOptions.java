/*
 * Extends Glide's RequestOptions so that every chained option call returns GlideOptions rather
 * than the base type, and adds static factories that start a chain from a fresh instance. Each
 * instance override passes its arguments to the base class and casts the result back. The cast
 * holds because the base methods return this object or a clone of it, and cloning keeps the
 * runtime class. Six no-argument factories share instances that are created on first use and kept
 * in static fields. Factories that take arguments build a new instance on every call.
 */
package cc.makeblock.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 对于每个默认的Glide的RequestOption方法，都会有一个简单静态方法的优化方案
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Shared results of the no-argument factories. Each stays null until its factory first runs
     * and then holds the same object. Because the object is shared, it is built with autoClone()
     * so that later setter calls produce copies instead of changing it.
     */
    private static GlideOptions fitCenterOptions;
    private static GlideOptions centerInsideOptions;
    private static GlideOptions centerCropOptions;
    private static GlideOptions circleCropOptions;
    private static GlideOptions noTransformationOptions;
    private static GlideOptions noAnimationOptions;

    /**
     * The first call builds a circle-cropped, auto-cloning instance and caches it. Later calls
     * return that same object without building it again.
     */
    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    /**
     * @param sizeMultiplier A float between 0 and 1 inclusive
     * @return GlideOptions
     */
    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Scales the target's size before loading; for example, 0.5 on a 400x300 target asks for
        // 200x150. The annotation limits callers to 0 through 1 inclusive.
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions onlyRetrieveFromCacheOf(boolean flag) {
        // When flag is true, the load is served only from the caches and fails instead of fetching
        // the source.
        return new GlideOptions().onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        // Records the resource class the load should decode to. A new instance is built each time
        // because the class varies per call.
        return new GlideOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0L) int timeout) {
        // Glide reads this as a millisecond timeout for HTTP loads. The annotation rules out
        // negative values.
        return new GlideOptions().timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        // The strategy decides how the source is scaled down while decoding. Pairing it with a
        // transform such as fitCenter keeps both consistent.
        return new GlideOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        // Only affects bitmaps that Glide encodes into its disk cache, not what is shown on
        // screen.
        return new GlideOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int quality) {
        // Compression quality from 0 to 100, as the annotation states. It applies together with
        // the encode format.
        return new GlideOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int resourceId) {
        // The resource-id and Drawable overloads differ only in how the error image is supplied.
        // The Drawable overload accepts null.
        return new GlideOptions().error(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        // Cached just like circleCropTransform. Its first caller triggers creation, and every
        // caller gets the same auto-cloning object.
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    /**
     * @param format DecodeFormat format
     * @return GlideOptions
     */
    @CheckResult
    @NonNull
    public static GlideOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0L) long frameTimeMicros) {
        // Time in microseconds of the video frame to extract; for example, 2000000 asks for the
        // frame near two seconds in.
        return new GlideOptions().frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        // Shared instance that turns off the transition animation. Chaining on it yields a copy
        // because of autoClone.
        if (noAnimationOptions == null) {
            noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        // Shared instance that clears any transformation, so the resource is shown as decoded.
        if (noTransformationOptions == null) {
            noTransformationOptions = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformationOptions;
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions optionOf(@NonNull Option<T> option, @NonNull T value) {
        // Generic entry for Option keys that have no dedicated factory. The type parameter ties
        // the value's type to the option's declared type at compile time.
        return new GlideOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0L) int size) {
        // One size is used for both dimensions: overrideOf(200) requests 200 by 200 pixels,
        // regardless of the target view's size.
        return new GlideOptions().override(size);
    }

    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {
        // Width and height are set independently; for example, overrideOf(300, 150) requests a
        // 300x150 result.
        return new GlideOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int resourceId) {
        return new GlideOptions().placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        // Placeholder shown while the load runs. The Drawable overload accepts null.
        return new GlideOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        // Not cached like the built-in transforms, because the transformation comes from the
        // caller and differs between calls.
        return new GlideOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform() {
        if (centerCropOptions == null) {
            centerCropOptions = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key key) {
        // The key is mixed into the memory and disk cache keys, so a changed key makes Glide treat
        // the same model as a new cache entry.
        return new GlideOptions().signature(key);
    }

    @Override
    @CheckResult
    public final GlideOptions clone() {
        // Narrows the return type so callers get a GlideOptions copy without casting.
        return (GlideOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions skipMemoryCache(boolean skip) {
        // A value of true bypasses only the in-memory cache; disk caching is governed separately
        // by diskCacheStrategy.
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions theme(@Nullable Resources.Theme theme) {
        // Theme used when loading drawables from resource ids. Null is accepted.
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions disallowHardwareConfig() {
        // Keeps Glide from producing Bitmap.Config.HARDWARE bitmaps, so code that reads pixels can
        // still use the result.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions timeout(@IntRange(from = 0L) int timeout) {
        return (GlideOptions) super.timeout(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Marks the transformation as required and replaces any transformation set earlier, so
        // chaining two transform calls keeps only the last one.
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> GlideOptions transform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        // Registers the transformation only for resources of resourceClass. Other decoded types
        // are left as they are.
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Applies the given transformations in order as one combined step. This is needed because
        // a second single transform call would replace the first.
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions useAnimationPool(boolean flag) {
        // Lets animated resources such as GIFs decode on a separate thread pool.
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source loads use an unbounded pool of threads instead of the default one.
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions error(@DrawableRes int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions fallback(@DrawableRes int resourceId) {
        // The fallback is shown when the model is null, while error covers loads that fail. The
        // two can differ.
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions format(@NonNull DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions frame(@IntRange(from = 0L) long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    @Override
    @NonNull
    public final GlideOptions lock() {
        // Locks this instance and returns it, which is why it lacks @CheckResult. Calling a setter
        // on a locked instance that is not auto-cloning throws.
        return (GlideOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalCenterCrop() {
        // The optional variants apply a transformation only where one exists for the decoded type
        // and skip it otherwise, instead of failing the load.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> GlideOptions optionalTransform(@NonNull Class<T> resourceClass, @NonNull Transformation<T> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies onto this object only the values the other options set explicitly, so values set
        // in the argument win over those already here.
        return (GlideOptions) super.apply(options);
    }

    @Override
    @NonNull
    public final GlideOptions autoClone() {
        // Locks this instance and turns on cloning, so each later setter returns a modified copy.
        // The cached factories above depend on this.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
        // Stores the value under the option key; a second call with the same key overwrites the
        // first.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }
}
