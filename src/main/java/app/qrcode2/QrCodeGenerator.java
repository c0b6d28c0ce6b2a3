/*
 * Builds a QR code bitmap with ZXing, using UTF-8, the highest error correction level and no
 * margin. An optional logo is scaled to fit within a fifth of the image in each dimension and
 * centred. Outside the logo box each pixel is opaque black or white from the encoded matrix.
 * Inside it the logo's pixel is used, unless that pixel is all zero, in which case the matrix
 * colour shows through. Empty content or an encoder failure returns null.
 */
package app.qrcode2;

import android.graphics.Bitmap;
import android.graphics.Color;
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
 * @Description: java类作用描述 ：二维码创建
 */
public class QrCodeGenerator {
    /**
     * 生成二维码Bitmap
     * @param content   二维码中的内容
     * @param widthPix  二维码图片宽度
     * @param heightPix 二维码图片高度
     * @param logoBm    二维码中心的Logo图标（可以为null）
     * @return 二维码Bitmap，内容为空或生成失败时返回null
     */
    public static Bitmap createQrCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // Without a logo, l_w and l_h stay 0, so the logo box is empty and these offsets never
        // affect drawing.
        int offsetX = widthPix / 2;
        int offsetY = heightPix / 2;

        Bitmap scaledLogoBm = null;
        // 缩放Logo图片
        if (logoBm != null) {
            Matrix m = new Matrix();
            //获取Logo图片压缩比例
            float sx = 1.0f * widthPix / 5 / logoBm.getWidth();
            float sy = 1.0f * heightPix / 5 / logoBm.getHeight();
            //按较小的比例等比压缩图片
            float scale = Math.min(sx, sy);
            m.postScale(scale, scale);
            scaledLogoBm = Bitmap.createBitmap(logoBm, 0, 0, logoBm.getWidth(), logoBm.getHeight(), m, true);
        }

        int l_w = 0;
        int l_h = 0;
        if (scaledLogoBm != null) {
            l_w = scaledLogoBm.getWidth();
            l_h = scaledLogoBm.getHeight();
            //将Logo图片放到中心
            offsetX = (widthPix - l_w) / 2;
            offsetY = (heightPix - l_h) / 2;
        }

        //设置配置参数
        Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
        //容错级别
        //容错率 L：7% M：15% Q：25% H：35%
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H tolerates the most damage to the symbol, which leaves room for the logo covering
        // the centre.
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // With a zero margin, the matrix fills the full requested size and has no quiet zone.
        hst.put(EncodeHintType.MARGIN, 0);

        try {
            //生成描述二维码矩阵
            BitMatrix bm = new MultiFormatWriter().encode(
                    //二维码中的文本内容
                    content,
                    //生成类型：此处为二维码
                    BarcodeFormat.QR_CODE,
                    //图片宽度
                    widthPix,
                    //图片高度
                    heightPix,
                    //配置参数
                    hst
            );

            //创建存放像素点的数组
            int[] picPixels = new int[widthPix * heightPix];
            //将像素点按逐行扫描赋值
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // The box is half-open: x from offsetX up to but not including offsetX + l_w,
                    // and the same for y.
                    if (x >= offsetX && x < offsetX + l_w && y >= offsetY && y < offsetY + l_h) {
                        //获取logo图像对应像素点位置
                        int pixel = scaledLogoBm.getPixel(x - offsetX, y - offsetY);
                        // Only a fully zero ARGB value counts as see-through; partly transparent
                        // logo pixels are copied as they are.
                        if (pixel == 0) {
                            //如果logo对应位置像素透明，则使用二维码图像对应像素点的颜色
                            if (bm.get(x, y)) {
                                pixel = Color.BLACK;
                            } else {
                                pixel = Color.WHITE;
                            }
                        }
                        //将像素点存入数组中
                        picPixels[y * widthPix + x] = pixel;
                    } else {
                        //如果不是logo位置像素，则以二维码图片的像素点赋值
                        if (bm.get(x, y)) {
                            // These are the opaque ARGB values, equal to Color.BLACK and
                            // Color.WHITE.
                            picPixels[y * widthPix + x] = 0xff000000;
                        } else {
                            picPixels[y * widthPix + x] = 0xffffffff;
                        }
                    }
                }
            }

            // ARGB_8888 keeps the alpha of copied logo pixels.
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            //将像素数组添入图片
            bitmap.setPixels(picPixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            // The error is only printed, and control falls through to return null.
            System.out.print(e);
        }
        return null;
    }
}
