/*
 * Extends Glide's RequestManager so that every request it starts is a GlideRequest and its stored
 * options are GlideOptions. The superclass builds asBitmap, asDrawable, asFile, asGif, the
 * download methods and load through as, which is overridden here, so those results are
 * GlideRequest objects at runtime and the raw casts below hold. setRequestOptions wraps any plain
 * RequestOptions in GlideOptions before storing it, so requests built later see options of that
 * type.
 */
package solrato.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * @描述:Glide请求管理器
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide,
                         @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        // The lifecycle lets the manager pause and resume its requests as the owning screen stops
        // and starts.
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * 请求选项不是GlideOptions时，先包装成GlideOptions再设置。
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions request) {
        // The instanceof test avoids an extra copy when the options are already GlideOptions. Any
        // other RequestOptions has its settings applied onto a fresh GlideOptions, so super.setRequestOptions
        // always receives a GlideOptions.
        if (request instanceof GlideOptions) {
            super.setRequestOptions(request);
        } else {
            super.setRequestOptions(new GlideOptions().apply(request));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed request this manager produces passes through here, so changing the class
        // created here changes what all the casts in this class rely on.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    /**
     * synchronized is not inherited, so it is repeated on this override to keep calls locked on
     * this manager. setDefaultRequestOptions does the same.
     */
    @Override
    @NonNull
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions default_request_options) {
        // Merges the given options into the existing defaults, while setDefaultRequestOptions
        // replaces them. Either way, only requests created afterwards are affected.
        return (GlideRequests) super.applyDefaultRequestOptions(default_request_options);
    }

    @Override
    @NonNull
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions default_request_options) {
        return (GlideRequests) super.setDefaultRequestOptions(default_request_options);
    }

    @Override
    @NonNull
    public GlideRequests addDefaultRequestListener(RequestListener<Object> global_request_listener) {
        // The listener is added to every request this manager starts from now on, alongside each
        // request's own listeners.
        return (GlideRequests) super.addDefaultRequestListener(global_request_listener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // The superclass returns RequestBuilder<Bitmap>. The raw cast is valid because that
        // builder came from as, and asDrawable, asFile and asGif below work the same way.
        return (GlideRequest) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> asFile() {
        return (GlideRequest) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> download(@Nullable Object model) {
        // Equivalent to downloadOnly().load(model): the model's data is fetched into the disk
        // cache as a File instead of being decoded.
        return (GlideRequest) super.download(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> downloadOnly() {
        // Applies DOWNLOAD_ONLY_OPTIONS to a File request, so the result skips the memory cache
        // and uses low priority.
        return (GlideRequest) super.downloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload starts from asDrawable, so the result is a Drawable request. Use
        // asBitmap or as first for another result type.
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest) super.load(model);
    }
}
