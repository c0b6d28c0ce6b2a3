package solrato.utilpackage;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The "yyyy-MM-dd" date format of the H5 page URLs (a new instance per call: SimpleDateFormat is
 * not thread-safe).
 */
public class DateFormatter {
    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }
}
