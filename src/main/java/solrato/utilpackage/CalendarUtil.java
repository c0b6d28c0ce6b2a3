package solrato.utilpackage;

public class CalendarUtil {
    public static int getWeekStartIndex(java.lang.String p0) {
        return 0;
    }

    public static int getDaysInMonth(java.lang.String p0) {
        return 0;
    }
}
