package solrato.utilpackage;

/**
 * Digest of the request secret: the secret key is the MD5 of the uuid followed by the server's
 * key, the same rule as Md5Utils.stringMd5(uuid + data) elsewhere.
 */
public class EncryptUtil {
    public static String encrypt(String text) {
        return Md5Utils.md5(text);
    }
}
