package seeking;

import android.util.Base64;

/**
 * Text form of parcel bytes: URL-safe Base64 without line breaks or padding, so the text can go
 * into URLs and intents unchanged.
 */
public class ByteEncoding {
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, FLAGS);
    }

    public static String encode(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, FLAGS);
    }
}
