package solrato.utilpackage;

public class ActivityUtils {
    public static void onActivityResume(java.lang.Object p0) {
    }
}
