package solrato.utilpackage;

public class TextFormatter {
    public static java.util.Map<java.lang.String,java.lang.String> parseUrlParams(java.lang.String p0) {
        return null;
    }

    public static void formatMonth(java.lang.String p0) {
    }
}
