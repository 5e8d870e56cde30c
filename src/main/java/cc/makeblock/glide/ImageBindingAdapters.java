/*
 * Data-binding adapters that let layouts set an ImageView's image, or any View's background, from
 * a URL string, a Uri or a drawable resource id. Rounded corners and a placeholder are optional.
 * Each adapter turns its input into a Uri, using resourceUri for resource ids, and passes it to
 * one of four private loaders. Each loader first resolves the hosting Activity and returns without
 * loading if it is missing, finishing or destroyed. It then starts a Glide request tied to that
 * Activity with disk caching off. Exceptions thrown while starting the request are printed and
 * otherwise ignored.
 */
package cc.makeblock.glide;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import cc.makeblock.util.ActivityUtils;

public class ImageBindingAdapters {
    public static final String RESOURCE_SCHEME = ContentResolver.SCHEME_ANDROID_RESOURCE + "://";
    /**
     * Activity 为空、正在 finish 或已销毁时返回 true
     *
     * @param activity
     * @return
     */
    public static boolean isActivityDestroyed(Activity activity){
        // Null, finishing and destroyed all count, since none of them can host a new Glide
        // request.
        return (activity == null || activity.isFinishing()|| activity.isDestroyed()) ? true : false;
    }

    private static void loadImage(ImageView imageView, Uri uri) {
        Activity activity = ActivityUtils.getActivity(imageView);
        if (isActivityDestroyed(activity)){
            return;
        }
        try {
            GlideHelper.withActivity(activity)
                    .load(uri)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } catch (Exception e) {
            // A failure here is only logged, and the view is left as it was.
            e.printStackTrace();
        }

    }

    private static void loadBackground(View view, Uri uri, float radius) {
        Activity activity = ActivityUtils.getActivity(view);
        if (isActivityDestroyed(activity)){
            return;
        }
        try {
            // The radius is truncated to whole pixels for RoundedCorners, so 12.7 becomes 12. A
            // radius of 0 or less, including the 0 that data binding passes when
            // roundedCornerRadius is omitted, takes the plain branch.
            if (radius > 0) {
                GlideHelper.withActivity(activity)
                        .load(uri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new RoundedCorners((int) radius))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                // A background cannot be loaded straight into a View, so this
                                // callback receives the decoded drawable and sets it as the
                                // background.
                                view.setBackground(drawable);
                            }
                        });
            } else {
                GlideHelper.withActivity(activity)
                        .load(uri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                view.setBackground(drawable);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadRounded(ImageView imageView, Uri uri, int radius) {
        Activity activity = ActivityUtils.getActivity(imageView);
        if (isActivityDestroyed(activity)){
            return;
        }
        try {
            GlideHelper.withActivity(activity)
                    .load(uri)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RoundedCorners(radius))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadRoundedPlaceholder(ImageView imageView, Uri uri, Drawable placeholder, int radius) {
        Activity activity = ActivityUtils.getActivity(imageView);
        if (isActivityDestroyed(activity)){
            return;
        }
        try {
            GlideHelper.withActivity(activity)
                    .load(uri)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new RoundedCorners(radius))
                    .placeholder(placeholder)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param context    Context object, ex: a Fragment, an Activity, etc
     * @param drawableId Identifier of the resource
     * @return the URI to drawable resource
     */
    public static Uri resourceUri(Context context, @DrawableRes int drawableId) {
        return Uri.parse(RESOURCE_SCHEME + context.getPackageName() + File.separator + drawableId);
    }

    @BindingAdapter("imageSrc")
    public static void bindImageUrl(ImageView imageView, String url) {
        // A null url is passed on as a null Uri instead of being parsed.
        loadImage(imageView, url == null ? null : Uri.parse(url));
    }

    @BindingAdapter("imageSrc")
    public static void bindImageResource(ImageView imageView, @DrawableRes int resId) {
        loadImage(imageView, resourceUri(imageView.getContext(), resId));
    }

    @BindingAdapter("imageSrc")
    public static void bindImageUri(ImageView imageView, Uri uri) {
        loadImage(imageView, uri);
    }

    /**
     * With requireAll=false, either attribute may appear alone. An absent radius arrives as 0 and
     * loads without rounding.
     */
    @BindingAdapter(value = {"backgroundSrc", "roundedCornerRadius"}, requireAll = false)
    public static void bindBackgroundResource(View view, @DrawableRes int resId, float roundedCornerRadius) {
        loadBackground(view, resourceUri(view.getContext(), resId), roundedCornerRadius);
    }

    @BindingAdapter(value = {"backgroundSrc", "roundedCornerRadius"}, requireAll = false)
    public static void bindBackgroundUri(View view, Uri uri, float roundedCornerRadius) {
        loadBackground(view, uri, roundedCornerRadius);
    }

    /**
     * Without requireAll, this adapter matches only when all three attributes are set. The float
     * radius is truncated to int pixels.
     */
    @BindingAdapter({"imageSrc", "placeholderImage", "roundedCornerRadius"})
    public static void bindImageUrlPlaceholder(ImageView imageView, String url, Drawable placeholder, float roundedCornerRadius) {
        loadRoundedPlaceholder(imageView, url == null ? null : Uri.parse(url), placeholder, (int) roundedCornerRadius);
    }

    @BindingAdapter({"imageSrc", "roundedCornerRadius"})
    public static void bindImageResourceRounded(ImageView imageView, @DrawableRes int resId, float roundedCornerRadius) {
        loadRounded(imageView, resourceUri(imageView.getContext(), resId), (int) roundedCornerRadius);
    }

    @BindingAdapter({"imageSrc", "roundedCornerRadius"})
    public static void bindImageUriRounded(ImageView imageView, Uri uri, float roundedCornerRadius) {
        loadRounded(imageView, uri, (int) roundedCornerRadius);
    }

    @BindingAdapter({"imageSrc", "placeholderImage", "roundedCornerRadius"})
    public static void bindImageResourcePlaceholder(ImageView imageView, @DrawableRes int resId, Drawable placeholder, float roundedCornerRadius) {
        loadRoundedPlaceholder(imageView, resourceUri(imageView.getContext(), resId), placeholder, (int) roundedCornerRadius);
    }

    @BindingAdapter({"imageSrc", "placeholderImage", "roundedCornerRadius"})
    public static void bindImageUriPlaceholder(ImageView imageView, Uri uri, Drawable placeholder, float roundedCornerRadius) {
        loadRoundedPlaceholder(imageView, uri, placeholder, (int) roundedCornerRadius);
    }
}
