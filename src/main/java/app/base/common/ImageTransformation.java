/*
 * A Glide bitmap transformation that rounds an image's corners, with the radius converted once
 * from dp to pixels when it is built. Glide calls transform with a pooled bitmap. equals, hashCode
 * and updateDiskCacheKey all depend only on radiusPx, so two instances with the same pixel radius
 * share memory and disk cache entries.
 */
package app.base.common;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of a loaded image; the radius is given in dp.
 */
public class ImageTransformation extends BitmapTransformation {
    public static final String ID = "app.base.common.ImageTransformation";
    public final int radiusPx;

    public ImageTransformation(Context context, int radius) {
        // The dp value is scaled by screen density and rounded: radius 8 at density 2.75 gives 22
        // pixels. The same dp value can therefore give different cache keys on different screens.
        this.radiusPx = Math.round(radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, and the bitmap is rounded at its own size.
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation && ((ImageTransformation) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radiusPx).getBytes(Charset.forName("UTF-8")));
    }
}
