/*
 * Keeps one shared instance whose code field is replaced by every createBitmap call. getCode
 * therefore matches only the picture drawn last, and returns an empty string before any picture is
 * drawn. Characters are picked with SecureRandom from a 55-character alphabet. Each is drawn in
 * its own slot with random colour, weight, skew and height, and random lines are drawn over them.
 */
package solrato.utilpackage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;

/**
 * Picture captcha of the login and register pages: createBitmap draws a new random four-character
 * code (digits and letters, without the look-alikes 0/O, 1/l/I) over noise lines; getCode returns
 * the code of the last picture.
 */
public class CaptchaUtil {
    /**
     * 8 digits, 23 lower-case and 24 upper-case letters, 55 in all; upper-case L stays while
     * lower-case l is left out.
     */
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int CODE_LENGTH = 4;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int FONT_SIZE = 48;
    private static final int LINES = 4;

    private static CaptchaUtil instance;

    private final SecureRandom random = new SecureRandom();
    private String code = "";

    public static synchronized CaptchaUtil getInstance() {
        if (instance == null) {
            instance = new CaptchaUtil();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder builder = new StringBuilder(CODE_LENGTH);
        for (int i = 0; i < CODE_LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = builder.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // Five 40-pixel slots for four characters, so the characters' left edges fall at 20, 60,
        // 100 and 140.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // nextInt(11) - 5 gives -5 to 5, so the skew runs from -0.5 to 0.5.
            paint.setTextSkewX((random.nextInt(11) - 5) / 10f);
            // The baseline is 40 + 16 shifted by -5 to +4 pixels, so it lies between 51 and 60 in
            // the 80-pixel height.
            canvas.drawText(String.valueOf(code.charAt(i)), step * i + step / 2f,
                    HEIGHT / 2f + FONT_SIZE / 3f + random.nextInt(10) - 5, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINES; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, keeping text and lines darker than the 238 grey
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
