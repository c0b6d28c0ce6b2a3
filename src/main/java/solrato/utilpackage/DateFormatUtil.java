package solrato.utilpackage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Per-thread date formats (SimpleDateFormat is not thread-safe) and small helpers around them.
 * Dates are "yyyy-MM-dd", times of day "HH:mm", log stamps "yyyy-MM-dd HH:mm:ss".
 */
public class DateFormatUtil {
    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = local("yyyy-MM-dd");
    public static final ThreadLocal<SimpleDateFormat> formatter = local("yyyy-MM-dd");
    public static final ThreadLocal<SimpleDateFormat> threadLocalFormat = local("yyyy-MM-dd");
    public static final ThreadLocal<SimpleDateFormat> formatHolder = local("yyyy-MM-dd");
    public static final ThreadLocal<SimpleDateFormat> dateLocal = local("yyyy-MM-dd");
    public static final ThreadLocal<SimpleDateFormat> timeLocal = local("HH:mm");
    public static final ThreadLocal<SimpleDateFormat> TIME_FORMAT = local("HH:mm");
    public static final ThreadLocal<SimpleDateFormat> timeFormat = local("HH:mm:ss");
    public static final ThreadLocal<SimpleDateFormat> dateTimeFormat = local("yyyy-MM-dd HH:mm:ss");
    public static final ThreadLocal<SimpleDateFormat> threadFormat = local("yyyy-MM-dd HH:mm:ss");

    private static ThreadLocal<SimpleDateFormat> local(final String pattern) {
        return new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                return new SimpleDateFormat(pattern, Locale.CHINA);
            }
        };
    }

    /** The current time in the given format. */
    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String currentTime(SimpleDateFormat format) {
        return formatNow(format);
    }

    public static String format(SimpleDateFormat format) {
        return formatNow(format);
    }

    public static String formatToday(SimpleDateFormat format) {
        return formatNow(format);
    }

    /** The text as a date of the given format, or null when it does not match. */
    public static Date parse(String text, SimpleDateFormat format) {
        if (text == null) {
            return null;
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseWith(String text, SimpleDateFormat format) {
        return parse(text, format);
    }

    public static Date parseDateWith(String text, SimpleDateFormat format) {
        return parse(text, format);
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
