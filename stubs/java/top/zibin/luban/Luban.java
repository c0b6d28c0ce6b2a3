// Stand-in for Luban (top.zibin.luban), the image compressor: each image above the ignore size is scaled down
// (longest side brought near 1280 px by a power-of-two sample size, rotation from EXIF kept) and written as JPEG to
// the target directory; smaller images, and those the filter rejects, are passed through unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Luban {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreSizeKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /** Images as String paths, Files or Uris. */
        public <T> Builder load(List<T> list) {
            if (list != null) {
                sources.addAll(list);
            }
            return this;
        }

        /** Images up to this many KB are not compressed. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreSizeKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            this.targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every image on a worker thread, reporting each result on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<Object> work = new ArrayList<>(sources);
            final OnCompressListener callback = listener;
            // onStart fires once, synchronously on the caller's thread, and an empty list reports
            // nothing after it; Luban itself posts a start to the main thread for each image and
            // reports an error for an empty list.
            if (callback != null) {
                callback.onStart();
            }
            for (final Object source : work) {
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final File result = compressOne(source);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onSuccess(result);
                                    }
                                }
                            });
                        } catch (final Exception e) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onError(e);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }

        private File compressOne(Object source) throws IOException {
            String path = pathOf(source);
            if (source instanceof Uri && (path == null || !new File(path).exists())) {
                path = copyToCache((Uri) source);
            }
            if (path == null) {
                throw new IOException("unsupported image source: " + source);
            }
            File input = new File(path);
            if (!input.exists()) {
                throw new IOException("image not found: " + path);
            }
            if (predicate != null && !predicate.apply(path)) {
                return input;
            }
            if (input.length() <= ignoreSizeKb * 1024L) {
                return input;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return input;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return input;
            }
            int degrees = rotationOf(path);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                }
                bitmap = rotated;
            }
            // With no target directory set, this uses the app's internal cache, whereas Luban
            // defaults to a folder of the same name in the external cache directory.
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File output = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream out = new FileOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                bitmap.recycle();
            }
            return output;
        }

        private static String pathOf(Object source) {
            if (source instanceof String) {
                return (String) source;
            }
            if (source instanceof File) {
                return ((File) source).getAbsolutePath();
            }
            if (source instanceof Uri) {
                Uri uri = (Uri) source;
                return "file".equals(uri.getScheme()) ? uri.getPath() : null;
            }
            return null;
        }

        private String copyToCache(Uri uri) throws IOException {
            File copy = new File(context.getCacheDir(), "luban_src_" + System.nanoTime());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) {
                    throw new IOException("cannot open " + uri);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return copy.getAbsolutePath();
        }

        private static int sampleSize(int width, int height) {
            int longSide = Math.max(width, height);
            int sample = 1;
            // This only halves the decode until one more halving would bring the long side under
            // 1280. For example, 5000 px gives 2, because 5000/4 is 1250. Luban's own sample size
            // also depends on the aspect ratio.
            while (longSide / (sample * 2) >= 1280) {
                sample *= 2;
            }
            return sample;
        }

        private static int rotationOf(String path) {
            if (TextUtils.isEmpty(path)) {
                return 0;
            }
            try {
                ExifInterface exif = new ExifInterface(path);
                switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
