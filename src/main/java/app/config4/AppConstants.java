/*
 * Shared time spans in milliseconds and a set of negative integer codes, all compile-time
 * constants. Each duration is built from ONE_SECOND (1000 ms), so the chain stays consistent:
 * ONE_DAY = 1000 × 60 × 60 × 24 = 86,400,000 ms. ErrorCodes holds seventeen codes running from -1
 * down to -17.
 */
package app.config4;

public class AppConstants {
    public static final int NONE = 0;
    
    public static final long ONE_SECOND = 1000;
    
    public static final long ONE_MINUTE = ONE_SECOND * 60;
    public static final long ONE_HOUR = ONE_MINUTE * 60;
    public static final long ONE_DAY = ONE_HOUR * 24;
    public static final long HALF_DAY = ONE_DAY / 2;
    /**
     * FIFTEEN_MINUTES is 3,600,000 / 4 = 900,000 ms, the same value as ONE_MINUTE * 15.
     */
    public static final long FIFTEEN_MINUTES = ONE_HOUR / 4;
    public static final long HALF_HOUR = ONE_HOUR / 2;
    public static final long FOUR_MINUTES = ONE_MINUTE * 4;
    public static final long FIVE_MINUTES = ONE_MINUTE * 5;
    public static final long TEN_MINUTES = ONE_MINUTE * 10;
    public static final long THIRTY_MINUTES = ONE_MINUTE * 30;
    public static final long TWO_HOURS = ONE_HOUR * 2;
    
    /**
     * These aliases copy their base value, so changing THIRTY_MINUTES or FIVE_MINUTES also changes
     * them.
     */
    public static final long HALF_HOUR_DELAY = THIRTY_MINUTES;
    public static final long FIVE_MINUTE_RETRY = FIVE_MINUTES;
    
    public static final long TEN_SECONDS = ONE_SECOND * 10;
    public static final long FIVE_SECONDS = ONE_SECOND * 5;
    /**
     * A raw millisecond literal that does not derive from ONE_SECOND.
     */
    public static final long THREE_HUNDRED_MILLIS = 300;
    public static final long TEN_MINUTES_TIMEOUT = TEN_MINUTES;
    /**
     * Boxed Long rather than a primitive, so it can be passed where an object is expected.
     */
    public static final Long ZERO_LONG = 0L;
    
    public interface ErrorCodes {
        int ERROR_CODE_1 = -1;
        int ERROR_CODE_2 = -2;
        int ERROR_CODE_3 = -3;
        int ERROR_CODE_4 = -4;
        int ERROR_CODE_5 = -5;
        int ERROR_CODE_6 = -6;
        int ERROR_CODE_7 = -7;
        int ERROR_CODE_8 = -8;
        int ERROR_CODE_9 = -9;
        int ERROR_CODE_10 = -10;
        int ERROR_CODE_11 = -11;
        int ERROR_CODE_12 = -12;
        int ERROR_CODE_13 = -13;
        int ERROR_CODE_14 = -14;
        int ERROR_CODE_15 = -15;
        int ERROR_CODE_16 = -16;
        int ERROR_CODE_17 = -17;
    }
}
