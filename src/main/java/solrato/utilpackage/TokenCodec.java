/*
 * Builds a token by splicing random hex from UUIDs into a given token and Base64-encoding the
 * result. The newest result is also kept in a static field.
 */
package solrato.utilpackage;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.io.UnsupportedEncodingException;
import java.util.Base64;
import java.util.UUID;

public class TokenCodec {

    /** 最近生成的token **/
    private static String cachedToken = "";


    /**
     * base64 解密
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static String decodeBase64(String str) {
        Base64.Decoder decoder = Base64.getDecoder();
        // The UTF-8 charset always exists, so the catch does not fire; malformed Base64 makes
        // decode throw an uncaught IllegalArgumentException.
        String text = "";
        try {
            // 解密
            text = new String(decoder.decode(str), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * base64 加密
     */
    private static String encodeBase64(String str) {
        Base64.Encoder encoder = Base64.getEncoder();
        String text = "";
        // 加密
        try {
            text = encoder.encodeToString(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * 说明：生成新的token，固定插入的 uuid为4位
     *
     * @param initialToken 初始token。
     * @return 由五段组合后再base64编码的新token；初始token为空时返回空字符串
     */
    public static String buildToken(String initialToken) {
        // Null or empty input returns "" and leaves the cached token as it was.
        if (!TextUtils.isEmpty(initialToken)) {
            // 随机生成的UUID为4位
            String tokenUUID = randomUuid().substring(0, 4);
            // The input must have at least 4 characters or substring throws; "ABCDEFG" becomes
            // "ABCD" + r1 + "EFG".
            cachedToken = initialToken.substring(0, 4) + tokenUUID + initialToken.substring(4);
            cachedToken = randomUuid().substring(0, 4) + cachedToken;

            tokenUUID = randomUuid().substring(0, 4);
            // The result is r0 + "ABCD" + r1 + "EFG" + r2, 12 characters longer than the input,
            // before encoding.
            cachedToken = cachedToken + tokenUUID;
            cachedToken = encodeBase64(cachedToken);
        } else {
            return "";
        }

        return cachedToken;
    }


    /**
     * 生成去掉横线的随机uuid。
     *
     * @return 返回uuid
     */
    private static String randomUuid() {
        // Removing the hyphens leaves 32 lowercase hex characters, so each 4-character slice is
        // hex.
        return  UUID.randomUUID().toString().replaceAll("-", "");
    }

}
