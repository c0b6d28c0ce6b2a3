/*
 * Turns JPEG files and camera frames into upright, horizontally mirrored images.
 * rewriteOrientedJpeg decodes a file through decodeOriented, which applies the matrix that
 * readExifMatrix builds from the EXIF Orientation tag. It mirrors the result with mirrorBitmap,
 * writes it as a new JPEG beside the original, and marks that file's orientation as normal.
 * imageProxyToBitmap takes another path: it gets JPEG bytes from a CameraX ImageProxy, decodes
 * them and flips them left to right with flipBitmap. All methods are static and share no state,
 * and rewriteOrientedJpeg recycles every bitmap it creates before returning.
 */
package app.image3;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ExifBitmapUtil {

    /**
     * 从 EXIF 读 Orientation 并返回对应的 {@link Matrix}。
     * 不更新 EXIF —— 写回逻辑由 {@link #rewriteOrientedJpeg(String)} 统一管。
     */
    private static Matrix readExifMatrix(String path) {
        // The matrix starts as identity, so a missing tag, an orientation this switch does not
        // list, or an IOException while reading gives a matrix that decodeOriented treats as no
        // change.
        Matrix matrix = new Matrix();
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.setRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.setRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    // A rotation of -90 degrees is the same turn as 270 degrees clockwise.
                    matrix.setRotate(-90);
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    matrix.setScale(-1, 1);
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    matrix.setScale(1, -1);
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    // No pivot is given here, because Bitmap.createBitmap shifts the transformed
                    // bounds back to the origin, so rotate-then-mirror needs no translation.
                    matrix.setRotate(90);
                    matrix.postScale(-1, 1);
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    matrix.setRotate(-90);
                    matrix.postScale(-1, 1);
                    break;
                default:
                    break;
            }
        } catch (IOException ignore) {
        }
        return matrix;
    }

    /**
     * 按 EXIF 方向把 Bitmap 读出并矫正到转正位置。
     *
     * @return 矫正后的 Bitmap；解码失败返回 null。
     */
    private static Bitmap decodeOriented(String path) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            return null;
        }
        Matrix matrix = readExifMatrix(path);
        // An identity matrix means there is nothing to correct, so the decoded bitmap is returned
        // without making a copy.
        if (isIdentityMatrix(matrix)) {
            return src;
        }
        Bitmap result = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        // createBitmap can hand back the same instance, so only a distinct source is recycled and
        // the caller always gets a live bitmap.
        if (result != src && !src.isRecycled()) {
            src.recycle();
        }
        return result;
    }

    /**
     * 按 EXIF 方向转正并水平镜像后，另存为同名加 "_ear_norm.jpg" 后缀的 JPEG 文件，
     * 并把新文件的 EXIF Orientation 写为 1。原文件不变。
     *
     * @param path 本地 JPEG 路径
     * @return 新文件路径；路径为空、文件不存在、解码、镜像或写入失败时返回原路径。
     */
    public static String rewriteOrientedJpeg(String path) {
        // Every early exit returns the input unchanged; a different path is returned only after
        // compress has succeeded.
        if (path == null || path.isEmpty()) {
            return path;
        }
        File file = new File(path);
        if (!file.exists()) {
            return path;
        }
        Bitmap oriented = null;
        Bitmap mirrored = null;
        try {
            oriented = decodeOriented(path);
            if (oriented == null) {
                return path;
            }

            // Mirroring runs on the already upright bitmap, so the flip is left to right in the
            // corrected view, not in the raw stored orientation.
            mirrored = mirrorBitmap(oriented);
            if (mirrored == null) {
                return path;
            }

            // Only the part after the last dot is replaced: "/a/photo.jpeg" becomes
            // "/a/photo_ear_norm.jpg". When the dot is at index 0, only in a directory name, or
            // there is none, the suffix is appended.
            String sidecarPath = path.lastIndexOf('.') > Math.max(0, path.lastIndexOf(File.separatorChar))
                    ? path.substring(0, path.lastIndexOf('.')) + "_ear_norm.jpg"
                    : path + "_ear_norm.jpg";

            try (FileOutputStream fos = new FileOutputStream(sidecarPath)) {
                // Quality 100 is the highest JPEG quality that compress accepts.
                if (!mirrored.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    return path;
                }
                fos.flush();
            }

            // The pixels are already upright, so orientation is set to normal to keep viewers from
            // rotating them again; if this EXIF write fails, the new file is still returned.
            try {
                ExifInterface newExif = new ExifInterface(sidecarPath);
                newExif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
                newExif.saveAttributes();
            } catch (IOException ignore) {
            }
            return sidecarPath;
        } catch (IOException | OutOfMemoryError ignore) {
            return path;
        } finally {
            // Only the file is returned, never oriented or mirrored, so both are freed; the
            // identity check keeps one shared bitmap from being recycled twice.
            if (oriented != null && oriented != mirrored && !oriented.isRecycled()) {
                oriented.recycle();
            }
            if (mirrored != null && !mirrored.isRecycled()) {
                mirrored.recycle();
            }
        }
    }

    /**
     * 把 {@link ImageProxy} 转成 JPEG 字节后解码，再经 {@link #flipBitmap(Bitmap, boolean, boolean)} 水平翻转。
     *
     * @return 翻转后的 Bitmap；取不到字节或出错时返回 null。
     */
    @SuppressLint("RestrictedApi")
    public static Bitmap imageProxyToBitmap(ImageProxy image) {
        try {
            // ImageUtil is a restricted CameraX helper, which is why the lint check is suppressed;
            // any exception here makes the method return null.
            byte[] bytes = ImageUtil.jpegImageToJpegByteArray(image);
            if (bytes != null) {
                Bitmap src = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // A failed decode gives null, which flipBitmap passes straight through.
                return flipBitmap(src, true, false);
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    private static boolean isIdentityMatrix(Matrix m) {
        // A null matrix counts as identity, which means no transform is applied.
        if (m == null) return true;
        float[] v = new float[9];
        m.getValues(v);
        // Exact float comparison works because readExifMatrix leaves a fresh Matrix untouched for
        // normal orientation.
        return v[0] == 1f && v[1] == 0f && v[2] == 0f
                && v[3] == 0f && v[4] == 1f && v[5] == 0f
                && v[6] == 0f && v[7] == 0f && v[8] == 1f;
    }

    /**
     * 对 Bitmap 做水平/垂直翻转。
     *
     * @param src        源 Bitmap
     * @param flipH      是否水平镜像（左右翻）
     * @param flipV      是否垂直镜像（上下翻）
     * @return 翻转后的 Bitmap；src 为 null 时返回 null。
     */
    public static Bitmap flipBitmap(Bitmap src, boolean flipH, boolean flipV) {
        if (src == null) return null;
        Matrix m = new Matrix();
        if (flipH) m.preScale(-1, 1);
        if (flipV) m.preScale(1, -1);
        // 把翻转过的维度平移回正坐标范围。
        if (flipH && !flipV) {
            m.postTranslate(src.getWidth(), 0);
        } else if (flipV && !flipH) {
            m.postTranslate(0, src.getHeight());
        } else if (flipH) {
            // With both flips, point (10, 20) in a 100 by 50 bitmap maps to (-10, -20), then to
            // (90, 30).
            m.postTranslate(src.getWidth(), src.getHeight());
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
    }

    private static Bitmap mirrorBitmap(Bitmap src) {
        if (src == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Scaling about the center maps x to width minus x: with width 100, x 10 becomes 90, so no
        // extra translation is needed.
        matrix.setScale(-1f, 1f, src.getWidth() / 2f, src.getHeight() / 2f);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }
}
