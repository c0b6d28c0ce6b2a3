/*
 * Compresses image bytes into a JPEG in the app cache directory and returns the file's absolute
 * path. Each entry point turns a Bitmap, a File or a content Uri into a byte array and passes it
 * to writeCompressedToCache. That method runs compressImage and writes its result, or the
 * unchanged input when compressImage returns null. compressImage decodes with a power-of-two
 * sample size, scales the longest side down to at most 1920 pixels, and re-encodes at quality 85.
 */
package com.solrato.safe.flutter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

final class ImageCompressor {

    /**
     * Upper bound in pixels for the longest side of the output; both the sample-size loop and the
     * final scale step use it.
     */
    private static final int MAX_IMAGE_DIMENSION = 1920;
    private static final int JPEG_QUALITY = 85;

    private ImageCompressor() {
    }

    /**
     * Returns null on any failure, including undecodable data, because every exception is caught
     * here; writeCompressedToCache then keeps the original bytes.
     */
    @Nullable
    private static byte[] compressImage(@NonNull byte[] original) {
        try {
            // 仅解码尺寸，用于估算采样率
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(original, 0, original.length, bounds);

            // For a 4000x3000 source, 4000/1 and 4000/2=2000 both exceed 1920, so the loop stops
            // at 4 (4000/4=1000). If the bounds could not be read, width or height is zero and the
            // sample size stays 1.
            int sampleSize = 1;
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                int maxSide = Math.max(bounds.outWidth, bounds.outHeight);
                while (maxSide / sampleSize > MAX_IMAGE_DIMENSION) {
                    sampleSize *= 2;
                }
            }

            BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
            decodeOpts.inSampleSize = Math.max(1, sampleSize);

            Bitmap bitmap = BitmapFactory.decodeByteArray(original, 0, original.length, decodeOpts);
            if (bitmap == null) return null;

            // 按最长边等比缩放到 MAX_IMAGE_DIMENSION
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int longest = Math.max(width, height);
            // Still needed when the bounds were unreadable or the sampled decode is still above
            // the limit; for example a decoded 2400x1600 gives scale 0.8 and becomes 1920x1280.
            if (longest > MAX_IMAGE_DIMENSION) {
                float scale = (float) MAX_IMAGE_DIMENSION / longest;
                int newW = Math.max(1, Math.round(width * scale));
                int newH = Math.max(1, Math.round(height * scale));
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, newW, newH, true);
                // createScaledBitmap can return the same instance when the size does not change;
                // recycling it then would free the bitmap that is about to be encoded.
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            // The encoded bytes are already in the stream, so the pixel memory can be released
            // before returning.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Encodes the bitmap once at quality 85, then passes those bytes through compressImage, so the
     * image is decoded and encoded a second time and possibly downscaled. The passed bitmap is not
     * recycled here.
     */
    @Nullable
    static String compressBitmap(@NonNull Context context, @NonNull Bitmap bitmap) throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        return writeCompressedToCache(context, stream.toByteArray());
    }

    @Nullable
    static String compressFile(@NonNull Context context, @NonNull File file) throws Exception {
        // A missing or empty file yields null before any stream is opened.
        if (!file.exists() || file.length() <= 0) {
            return null;
        }
        // Reads the whole file into memory in 8 KB chunks; try-with-resources closes the stream
        // even when writing the cache file throws.
        try (InputStream inputStream = new FileInputStream(file)) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return writeCompressedToCache(context, byteArrayOutputStream.toByteArray());
        }
    }

    @Nullable
    static String compressUri(@NonNull Context context, @NonNull Uri uri) throws Exception {
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            // A null stream from the content resolver yields null instead of an exception.
            if (inputStream == null) return null;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return writeCompressedToCache(context, byteArrayOutputStream.toByteArray());
        }
    }

    @Nullable
    private static String writeCompressedToCache(@NonNull Context context, @NonNull byte[] originalBytes) throws Exception {
        // Named from the current time in milliseconds; the path ends in .jpg even when the
        // original bytes are written unchanged.
        File outFile = new File(context.getCacheDir(), "flutter_pick_" + System.currentTimeMillis() + ".jpg");
        byte[] compressed = compressImage(originalBytes);
        try (FileOutputStream fos = new FileOutputStream(outFile)) {
            // Falls back to the input bytes when compressImage returned null, so a path is still
            // returned for undecodable data.
            fos.write(compressed != null ? compressed : originalBytes);
        }
        return outFile.getAbsolutePath();
    }
}
