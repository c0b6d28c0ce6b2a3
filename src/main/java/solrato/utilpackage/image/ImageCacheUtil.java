package solrato.utilpackage.image;

public class ImageCacheUtil {
    public static void cacheImage(java.lang.String p0, java.lang.String p1, android.content.Context p2) {
    }
}
