package solrato.utilpackage;

public class ContactUtil {
    public static java.util.Map<java.lang.String,java.lang.String> parseUrlParams(java.lang.String p0) {
        return null;
    }

    public static java.lang.String getContactName(java.lang.Object p0, java.lang.String p1) {
        return null;
    }

    public static void getDeviceInfo(java.lang.Object p0) {
    }
}
