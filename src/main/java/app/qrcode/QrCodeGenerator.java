/*
 * Renders a text string as a black-and-white QR code bitmap of the requested size, with an
 * optional logo in the centre. The logo is first scaled to at most a fifth of each dimension, and
 * ZXing then encodes the text into a bit matrix. Each output pixel is taken from the logo inside
 * its centred box and from the matrix everywhere else.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码图片生成器。
 */
public class QrCodeGenerator {

    /**
     * 生成二维码，可带 logo。
     */
    public static Bitmap createQrCode(String qrCodeInfo, int width, int height, Bitmap qrCodeLogoBmp) {
        // Empty or null text yields null without any encoding attempt.
        if (TextUtils.isEmpty(qrCodeInfo)) {
            return null;
        }
        // 二维码图片大小
        int widthPix = width;
        int heightPix = height;
        // 二维码上的logo
        Bitmap logoBitmap = qrCodeLogoBmp;
        int logoWidth = 0;
        int logoHeight = 0;
        // Without a logo, logoWidth and logoHeight stay 0, so the logo box test below never
        // matches and every pixel comes from the matrix.
        int x = widthPix / 2;
        int y = heightPix / 2;
        if (logoBitmap != null) {
            Matrix matrix = new Matrix();// 矩阵
            // logo按比例缩放，不超过二维码整体大小的1/5
            float scale = Math.min(widthPix * 1.0F / 5.0F / logoBitmap.getWidth(), heightPix * 1.0F / 5.0F / logoBitmap.getHeight());
            matrix.postScale(scale, scale);
            // 重新构建一个要画入二维码的logo图片
            logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);
            logoWidth = logoBitmap.getWidth();
            logoHeight = logoBitmap.getHeight();
            x = (widthPix - logoWidth) / 2;
            y = (heightPix - logoHeight) / 2;
        }
        Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H error correction keeps the code readable with its centre covered by the logo,
        // and margin 0 drops the quiet zone so the matrix fills the whole bitmap.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix bitMatrix = new MultiFormatWriter().encode(qrCodeInfo, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            int[] pixels = new int[widthPix * heightPix];
            // 按二维码矩阵生成黑白像素，居中区域用logo像素覆盖，logo透明处仍显示二维码
            for (int i = 0; i < heightPix; i++) {
                for (int j = 0; j < widthPix; j++) {
                    if (j >= x && j < x + logoWidth && i >= y && i < y + logoHeight) {
                        int pixel = logoBitmap.getPixel(j - x, i - y);
                        // Only an ARGB value of exactly zero (transparent black) falls back to the
                        // matrix colour. Every other logo pixel, including partly transparent
                        // ones, is copied as it is.
                        if (pixel == 0) {
                            if (bitMatrix.get(j, i)) {
                                pixel = 0xff000000;
                            } else {
                                pixel = 0xffffffff;
                            }
                        }
                        // Row-major index: row i starts at offset i * widthPix.
                        pixels[i * widthPix + j] = pixel;
                    } else {
                        if (bitMatrix.get(j, i)) {
                            pixels[i * widthPix + j] = 0xff000000;
                        } else {
                            pixels[i * widthPix + j] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is printed, and the method then falls through to return null.
            System.out.print(e);
        }
        return null;
    }
}
