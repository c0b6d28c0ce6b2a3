package rom;

public class XiaomiPermission {
    public static boolean check(android.content.Context p0) {
        return false;
    }

    public static void guide(android.content.Context p0) {
    }
}
