package solrato.utilpackage;

public class ShareUtil {
    public static void getShareInfo() {
    }
}
