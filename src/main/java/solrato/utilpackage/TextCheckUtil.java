package solrato.utilpackage;

public class TextCheckUtil {
    public static void isLegalText(java.lang.String p0) {
    }
}
