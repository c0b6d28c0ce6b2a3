package solrato.utilpackage;

public class ContactUtil {
    public static java.util.Map<java.lang.String,java.lang.String> parseUrlParams(java.lang.String p0) {
        return null;
    }

    public static java.lang.String getContactName(java.lang.Object p0, java.lang.String p1) {
        return null;
    }

    public static java.lang.String getDeviceInfo(android.content.Context p0) {
        return "model:" + android.os.Build.MODEL + " manufacturer:" + android.os.Build.MANUFACTURER
                + " release:" + android.os.Build.VERSION.RELEASE + " sdk:" + android.os.Build.VERSION.SDK_INT
                + " package:" + p0.getPackageName();
    }
}
