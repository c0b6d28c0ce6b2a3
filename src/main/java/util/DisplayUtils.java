package util;

public class DisplayUtils {
    public static void dp2px(android.content.Context p0, int p1) {
    }

    public static void getScreenWidth(android.content.Context p0) {
    }

    public static void getScreenHeight(android.content.Context p0) {
    }
}
