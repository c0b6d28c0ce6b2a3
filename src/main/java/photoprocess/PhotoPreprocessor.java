/*
 * Mirrors an image file horizontally and writes the result as a new JPEG beside it. For any
 * non-null input, every outcome returns a path the caller can use: the new file on success,
 * otherwise the input path.
 */
package photoprocess;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 前置摄像头照片预处理：前置画面是镜像的，左右翻转回真实方向后另存为新文件。
 */
public class PhotoPreprocessor {
    /**
     * @return 处理后的文件路径；读不出图片或写入失败时返回原路径
     */
    public static String process(String path) {
        // Null in, null out; no file is read.
        if (path == null) {
            return null;
        }
        // decodeFile gives null for a missing or undecodable file, and the path then comes back
        // unchanged.
        Bitmap original = BitmapFactory.decodeFile(path);
        if (original == null) {
            return path;
        }
        Bitmap flipped = null;
        try {
            Matrix matrix = new Matrix();
            // Scale -1 on x mirrors left to right, while y stays as it is.
            matrix.postScale(-1, 1);
            flipped = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
            int dot = path.lastIndexOf('.');
            // The extension is cut only if the last dot comes after the last separator. For
            // example, /a/b.png becomes /a/b_pre.jpg, while /a.d/b becomes /a.d/b_pre.jpg.
            String outPath = (dot > path.lastIndexOf(File.separatorChar) ? path.substring(0, dot) : path) + "_pre.jpg";
            boolean ok;
            try (FileOutputStream fos = new FileOutputStream(outPath)) {
                ok = flipped.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            // If compress reports false, the input path is returned rather than the output file.
            return ok ? outPath : path;
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        } finally {
            // Runs on every path, including after a successful return. The identity check stops a
            // bitmap from being recycled twice if createBitmap handed back the source.
            original.recycle();
            if (flipped != null && flipped != original) {
                flipped.recycle();
            }
        }
    }
}
