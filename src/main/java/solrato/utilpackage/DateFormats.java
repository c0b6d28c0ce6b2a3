/*
 * Holds date and time pattern strings in SimpleDateFormat letter syntax; the combined patterns are
 * joined from the date and time parts, so editing a part changes them too.
 */
package solrato.utilpackage;

public class DateFormats {


    public static final String datePattern = "yyyy-MM-dd";

    public static final String compactDatePattern = "yyyyMMdd";

    public static final String timeSecondsPattern = "HH:mm:ss";

    public static final String timeMinutesPattern = "HH:mm";

    public static final String dateTimeSecondsPattern = datePattern
            + " " + timeSecondsPattern;

    public static final String compactDateTimePattern = "yyyyMMddHHmmss";

    public static final String dateTimeMinutesPattern = datePattern
            + " " + timeMinutesPattern;

    /**
     * Yields yyyy-MM-dd HH:mm:ss:SSS, with a colon before the milliseconds.
     */
    public static final String dateTimeMillisPattern = datePattern
            + " " + timeSecondsPattern + ":SSS";

}
