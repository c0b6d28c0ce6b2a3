package solrato.utilpackage;

public class NotificationUtil {
    public static boolean isNotificationEnabled(java.lang.Object p0) {
        return false;
    }

    public static void openNotificationSettings(java.lang.Object p0) {
    }
}
