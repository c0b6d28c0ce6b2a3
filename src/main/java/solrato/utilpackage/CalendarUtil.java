package solrato.utilpackage;

import java.util.Calendar;

/**
 * The month grid of the health calendar, whose weeks start on Monday. A month is given as "yyyy-MM" (a longer date
 * string is read by its first seven characters).
 */
public class CalendarUtil {
    /** The column of the month's first day: 0 for Monday to 6 for Sunday ("2024-02" gives 3, a Thursday). */
    public static int getWeekStartIndex(String month) {
        Calendar first = firstDay(month);
        return (first.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /** The number of days of the month ("2024-02" gives 29). */
    public static int getDaysInMonth(String month) {
        return firstDay(month).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static Calendar firstDay(String month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(5, 7)) - 1, 1);
        return calendar;
    }
}
