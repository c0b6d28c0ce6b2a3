/*
 * Static helpers that parse and format date strings, do Calendar arithmetic on them, and render
 * elapsed seconds and timestamps as Chinese text. Three shared formatters, for the "yyyy-MM-dd",
 * "yyyy-MM-dd HH:mm:ss" and "yyyyMMddHHmmss" patterns, do the parsing and formatting in most
 * methods, and two getters hand the first two out to callers. The relative formatters take a
 * "yyyy-MM-dd HH:mm:ss" string and cut it at fixed character positions. They compare its date part
 * with the current time from nowDateTimeString and with yesterday from isYesterday. The only
 * mutable static state is lastRunTime, which backs runThrottled.
 */
package solrato.utilpackage;

import android.text.TextUtils;

import app.log.AppLog2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

    /**
     * These formatter instances are shared by every method that uses them and by callers of
     * getDateFormat and getDateTimeFormat, so a setting changed on a returned instance, such as
     * time zone or leniency, changes the results here too; all use the device's default locale and
     * time zone.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat compactFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    public static final String EMPTY = "";

    /**
     * True when datePart equals yesterday's date in "yyyy-MM-dd" form, found by stepping a
     * current-time calendar back one day; the match is exact text, so the argument must use the
     * same zero-padded layout.
     */
    private static boolean isYesterday(String datePart) {
        Calendar calendar = new GregorianCalendar();
        calendar.add(Calendar.DATE, -1);
        return dateFormat.format(calendar.getTime()).equals(datePart);
    }

    /**
     * 方法描述：将秒数格式化为 x天x小时x分 形式
     *
     * @param seconds 秒数
     */
    public static String formatElapsed(long seconds) {
        // Splits the total into days, hours, minutes and leftover seconds by repeated division and
        // remainder; 90061 seconds gives 1 day with 3661 left, then 1 hour with 61 left, then 1
        // minute and 1 second.
        long days = seconds / (24 * 3600);
        seconds = seconds % (24 * 3600);
        long hours = seconds / (3600);
        seconds = seconds % (3600);
        long minutes = seconds / 60;
        seconds = seconds % 60;

        // The largest nonzero unit picks the format, and seconds appear only when the total is
        // under a minute, so 90061 renders as "1天1小时1分" and 45 as "45秒"; a negative input reaches
        // the seconds branch.
        if (0 < days)
            return days + "天" + hours + "小时" + minutes + "分";
        else if (0 < hours)
            return hours + "小时" + minutes + "分";
        else if (0 < minutes)
            return minutes + "分";
        else
            return seconds + "秒";
    }

    /**
     * 方法描述：格式化为相对当前时间的日期时间
     *
     * @param timeStr 时间字符串 yyyy-MM-dd HH:mm:ss
     */
    public static String formatRelativeDateTime(String timeStr) {
        // The argument is read at fixed positions of "yyyy-MM-dd HH:mm:ss": 0-10 date, 0-4 year,
        // 5-7 month, 8-10 day, 11-13 hour, 14-16 minute. Input shorter than 16 characters throws
        // StringIndexOutOfBoundsException, and non-digit year, month or day throws
        // NumberFormatException. Month and day become ints, which drops their leading zeros, while
        // hour and minute stay as text.
        String timeNumberStr = timeStr.substring(0, 10);//日期部分
        String yearStr = timeStr.substring(0, 4);//服务器返回的 年
        AppLog2.debug("后台返回的年：" + yearStr);
        long year = Long.parseLong(yearStr);
        int monty = Integer.parseInt(timeStr.substring(5, 7));
        int day = Integer.parseInt(timeStr.substring(8, 10));
        String hour = timeStr.substring(11, 13);
        String minute = timeStr.substring(14, 16);

        // The current time is formatted into the same layout, so the year and date checks below
        // are string equality rather than date arithmetic.
        String nowTimeStr = nowDateTimeString();
        String nowTimeNumberStr = nowTimeStr.substring(0, 10);//日期部分
        AppLog2.debug("");
        String nowYearStr = nowTimeStr.substring(0, 4);//当前的 年
        AppLog2.debug("现在的年：" + nowYearStr);
        long nowYear = Long.parseLong(nowYearStr);
        int nowMonty = Integer.parseInt(nowTimeStr.substring(5, 7));
        int nowDay = Integer.parseInt(nowTimeStr.substring(8, 10));
        String nowHour = nowTimeStr.substring(11, 13);
        String nowMinute = nowTimeStr.substring(14, 16);

        // A same-year value for today gives "HH:mm", for yesterday "昨天" plus the time, and for
        // other days month and day without zeros, so month 03, day 05 at 08:07 becomes
        // "3月5日08:07"; a different year adds the year and "年" in front. Because the year is
        // checked first, yesterday on the first day of a year shows the full year form rather than
        // "昨天".
        if (nowYearStr.equals(yearStr)) {//表示同一年
            if (timeNumberStr.equals(nowTimeNumberStr)) {//表示同一天
                if (minute.length() == 1) {
                    return hour + ":" + 0 + minute;//返回今天
                } else {
                    return hour + ":" + minute;//返回今天
                }
            } else if (isYesterday(timeNumberStr)) {
                if (minute.length() == 1) {
                    return "昨天" + hour + " :" + 0 + minute;//返回昨天
                } else {
                    return "昨天" + hour + " :" + minute;//返回昨天
                }
            } else {
                if (minute.length() == 1) {
                    return monty + "月" + day + "日" + hour + ":" + 0 + minute;//返回具体日期
                } else {
                    return monty + "月" + day + "日" + hour + ":" + minute;//返回具体日期
                }
            }
        } else {

            if (minute.length() == 1) {
                return yearStr + "年" + monty + "月" + day + "日" + hour + ":" + 0 + minute;//返回具体年 月 日
            } else {
                return yearStr + "年" + monty + "月" + day + "日" + hour + ":" + minute;//返回具体年 月 日
            }

        }
    }


    /**
     * 方法描述：格式化为相对当前时间的日期（今天、昨天或x月x日）
     *
     * @param timeStr 时间字符串 yyyy-MM-dd HH:mm:ss
     */
    public static String formatRelativeDay(String timeStr) {
        // Uses the same fixed-position parsing as formatRelativeDateTime, so the same length and
        // digit requirements apply, although only the date part and the month and day numbers
        // shape the result.
        String timeNumberStr = timeStr.substring(0, 10);//日期部分
        String yearStr = timeStr.substring(0, 4);//服务器返回的 年
        long year = Long.parseLong(yearStr);
        int monty = Integer.parseInt(timeStr.substring(5, 7));
        int day = Integer.parseInt(timeStr.substring(8, 10));
        String hour = timeStr.substring(11, 13);
        String minute = timeStr.substring(14, 16);

        String nowTimeStr = nowDateTimeString();
        String nowTimeNumberStr = nowTimeStr.substring(0, 10);//日期部分
        String nowYearStr = nowTimeStr.substring(0, 4);//当前的 年
        long nowYear = Long.parseLong(nowYearStr);
        int nowMonty = Integer.parseInt(nowTimeStr.substring(5, 7));
        int nowDay = Integer.parseInt(nowTimeStr.substring(8, 10));
        String nowHour = nowTimeStr.substring(11, 13);
        String nowMinute = nowTimeStr.substring(14, 16);

        // Returns "今天" or "昨天" by text comparison with the current and previous date, and
        // otherwise month and day with no year, so a date from another year reads the same as one
        // from this year.
        if (timeNumberStr.equals(nowTimeNumberStr)) {//表示同一天
            return "今天";//返回今天
        } else if (isYesterday(timeNumberStr)) {
            return "昨天";//返回昨天
        } else {
            if (minute.length() == 1) {
                return monty + "月" + day + "日";//返回具体日期
            } else {
                return monty + "月" + day + "日";//返回具体日期
            }
        }


    }


    /**
     * 方法描述：格式化为相对当前时间的日期时间，不同年份时带上年份
     *
     * @param timeStr 时间字符串 yyyy-MM-dd HH:mm:ss
     */
    public static String formatRelativeDateTimeWithDay(String timeStr) {
        // Differs from formatRelativeDateTime in the order of checks: today and yesterday are
        // tested before the year, so yesterday is labelled "昨天" even across a year boundary, and
        // older dates put a space between date and time.
        String timeNumberStr = timeStr.substring(0, 10);//日期部分
        String yearStr = timeStr.substring(0, 4);//服务器返回的 年
        long year = Long.parseLong(yearStr);
        int monty = Integer.parseInt(timeStr.substring(5, 7));
        int day = Integer.parseInt(timeStr.substring(8, 10));
        String hour = timeStr.substring(11, 13);
        String minute = timeStr.substring(14, 16);

        String nowTimeStr = nowDateTimeString();
        String nowTimeNumberStr = nowTimeStr.substring(0, 10);//日期部分
        String nowYearStr = nowTimeStr.substring(0, 4);//当前的 年
        long nowYear = Long.parseLong(nowYearStr);
        int nowMonty = Integer.parseInt(nowTimeStr.substring(5, 7));
        int nowDay = Integer.parseInt(nowTimeStr.substring(8, 10));
        String nowHour = nowTimeStr.substring(11, 13);
        String nowMinute = nowTimeStr.substring(14, 16);

          if (timeNumberStr.equals(nowTimeNumberStr)) {//表示同一天
              if (minute.length() == 1) {
                  return hour + ":" + 0 + minute;//返回今天
              } else {
                  return hour + ":" + minute;//返回今天
              }
          } else if (isYesterday(timeNumberStr)) {
              if (minute.length() == 1) {
                  return "昨天" + hour + " :" + 0 + minute;//返回昨天
              } else {
                  return "昨天" + hour + " :" + minute;//返回昨天
              }
          } else {
              // The year and "年" are prefixed only when the four-digit year text differs from the
              // current year's.
              if (minute.length() == 1) {
                  if (yearStr.equals(nowYearStr)) {
                      return monty + "月" + day + "日" + " " + hour + ":" + 0 + minute;
                  } else {
                      return yearStr + "年" + monty + "月" + day + "日" + " " + hour + ":" + 0 + minute;
                  }
              } else {
                  if (yearStr.equals(nowYearStr)) {
                      return monty + "月" + day + "日" + " " + hour + ":" + minute;//返回具体日期
                  } else {
                      return yearStr + "年" + monty + "月" + day + "日" + " " + hour + ":" + minute;//返回具体日期
                  }
              }
          }
    }

    /**
     * 将指定的秒数换算成 小时 分钟 形式，不足一分钟返回“无”
     */
    public static String formatDurationMinutes(int minutes) {
        // The arithmetic treats the input as seconds: anything under 60 returns "无", and the rest
        // is divided by 60 into whole minutes before being split into hours and minutes.
        if (minutes < 60) {
            return "无";
        }
        int totalMinutes = minutes;
        // For 3720 the whole-minute count is 62, giving 1 hour and 2 minutes and "1时2分"; 7200
        // gives exactly 2 hours, so the minute part is left out as "2时"; leftover seconds are
        // truncated.
        int hours = (totalMinutes / 60) / 60;
        int minute = (totalMinutes / 60) % 60;
        if (hours == 0) {
            return minute + "分";
        } else if (minute == 0) {
            return hours + "时";
        } else {
            return hours + "时" + minute + "分";
        }
    }

    /**
     * 将毫秒时间戳格式化为字符串
     * <p>
     * 时间格式 yyyy-MM-dd HH:mm:ss
     */
    public static String formatTimestamp(long timestatmp) {
        try {
            // A new formatter per call renders the epoch-millisecond value in the device's default
            // time zone; any exception is printed and turned into an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(new Date(timestatmp));


        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }


    }


    /**
     * 方法描述：获取日期加一天后的值
     *
     * @param currentDate 当前日期
     * @return String
     */
    public static String nextDay(String currentDate) {
        // The calendar is created before parsing, so when currentDate does not parse the exception
        // is only printed and today's date is returned instead of the next day.
        Calendar calendar = null;
        try {
            calendar = new GregorianCalendar();
            calendar.setTime(dateFormat.parse(currentDate));
            // Calendar.add carries into month and year, so the last day of a month yields the
            // first day of the next.
            calendar.add(Calendar.DATE, 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Same flow as nextDay with a caller-chosen offset, which may be negative; unparseable input
     * again yields today's date.
     */
    public static String addDays(String currentDate, int addDays) {
        Calendar calendar = null;
        try {
            calendar = new GregorianCalendar();
            calendar.setTime(dateFormat.parse(currentDate));
            calendar.add(Calendar.DATE, addDays);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 方法描述：获取日期当天的"yyyy-MM-dd 00:00:00"
     *
     * @param currentDateTime 日期 "yyyy-MM-dd"
     * @return String
     * @see DateUtils
     */
    public static String startOfDay(String currentDateTime) {
        Calendar calendar = null;
        try {
            // On a parse failure null is returned.
            calendar = new GregorianCalendar();
            // DateFormat.parse(String) reads only the leading date and ignores trailing text, so a
            // full "yyyy-MM-dd HH:mm:ss" value also works and its time is replaced; the parse
            // already yields local midnight, and the set calls pin it to 00:00:00.
            calendar.setTime(dateFormat.parse(currentDateTime));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return dateTimeFormat.format(calendar.getTime());
    }

    /**
     * 方法描述：获取日期当天的"yyyy-MM-dd 23:59:59"
     *
     * @return String
     * @see DateUtils
     */
    public static String endOfDay(String currentDateTime) {
        Calendar calendar = null;
        try {
            // As in startOfDay, a parse failure returns null.
            calendar = new GregorianCalendar();
            // Only hour, minute and second are set; milliseconds stay zero from the parse, so the
            // result is the last whole second of the day.
            calendar.setTime(dateFormat.parse(currentDateTime));
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return dateTimeFormat.format(calendar.getTime());
    }

    /**
     * 方法描述：获取日期N天后的值
     *
     * @param currentDate 当前日期
     * @param day         偏移量
     * @return String
     * @see DateUtils
     */
    public static String shiftDate(String currentDate, int day) {
        // Same as addDays: negative offsets move backwards, and unparseable input yields today's
        // date because the fresh calendar keeps the current time.
        Calendar calendar = null;
        try {
            calendar = new GregorianCalendar();
            calendar.setTime(dateFormat.parse(currentDate));
            calendar.add(Calendar.DATE, day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 方法描述：解析"yyyyMMddHHmmss"格式的时间字符串
     *
     * @param dateTime 指定格式的时间
     * @return Date
     * @see DateUtils
     */
    public static Date parseCompactDateTime(String dateTime) {
        try {
            // Returns null instead of throwing when the text does not match "yyyyMMddHHmmss", so
            // callers must check the result.
            return compactFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 方法描述：使用指定的时间格式化函数
     *
     * @param date   时间
     * @param format 使用的时间格式
     * @return String
     * @see DateUtils
     */
    public static String formatWith(Date date, DateFormat format) {
        // A null format yields the EMPTY constant rather than an exception; the date is passed
        // straight to the given formatter.
        if (format != null)
            return format.format(date);
        else
            return EMPTY;
    }

    /**
     * Epoch milliseconds of the last accepted runThrottled call, shared by every caller; starting
     * at 0 lets the first call run.
     */
    private static long lastRunTime = 0L;

    public static void runThrottled(Runnable runnable) {
        long now = System.currentTimeMillis();
        // A call runs only when more than 100 ms have passed since the last accepted one, and
        // rejected calls do not move the timestamp: after a run at t, a call at t+50 is dropped
        // and one at t+101 runs.
        if ((now - lastRunTime) > 100) {
            // The timestamp is stored before running, so a runnable that throws still counts as a
            // run and blocks the next 100 ms.
            lastRunTime = now;
            runnable.run();
        }
    }

    /**
     * 方法描述：在"yyyy-MM-dd HH:mm:ss"时间上增加指定小时数，解析失败返回null
     */
    public static String addHours(String dateTime, int hours) {
        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(dateTimeFormat.parse(dateTime));
            // Setting HOUR_OF_DAY out of range relies on the calendar's default lenient mode to
            // carry into days: 22:00 plus 5 hours gives hour 27, normalised to 03:00 the next day;
            // negative counts go back across midnight the same way.
            calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + hours);
            return dateTimeFormat.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 方法描述：根据出生日期按年、月计算年龄，最小为0
     */
    public static int getAge(Date birthday) {
        if (birthday == null) {
            // A null birthday is rejected with an unchecked exception rather than an age.
            throw new RuntimeException("出生日期不能为空");
        }
        Date now = new Date(System.currentTimeMillis());
        DateFormat yearFormat = new SimpleDateFormat("yyyy");
        DateFormat monthFormat = new SimpleDateFormat("MM");
        String birthYear = yearFormat.format(birthday);
        String nowYear = yearFormat.format(now);
        String birthMonth = monthFormat.format(birthday);
        String nowMonth = monthFormat.format(now);
        // Age is the difference of calendar years, minus one when the current month is earlier
        // than the birth month; the day is ignored, so a birthday later in the current month
        // already counts. The zero-padded "MM" text compares correctly as strings, e.g. "03"
        // before "09".
        int age = Integer.parseInt(nowYear) - Integer.parseInt(birthYear);
        if (nowMonth.compareTo(birthMonth) < 0) {
            age--;
        }
        // A birthday in the future gives a negative difference, which is reported as 0.
        return age < 0 ? 0 : age;
    }

    /**
     * 方法描述：解析"yyyy-MM-dd"格式的日期，解析失败返回null
     */
    public static Date parseDate(String date) {
        try {
            // Returns null on a parse failure; trailing text after the date, such as a time, is
            // ignored.
            return dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 方法描述：在"yyyy-MM-dd HH:mm:ss"时间上减去指定分钟数，解析失败返回null
     */
    public static String minusMinutes(String dateTime, int minutes) {
        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(dateTimeFormat.parse(dateTime));
            // Minutes are subtracted by setting an out-of-range MINUTE and letting the lenient
            // calendar normalise it, so 00:10 minus 30 becomes 23:40 of the previous day; negative
            // counts add minutes.
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) - minutes);
            return dateTimeFormat.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 方法描述：当前时间
     *
     * @return Date
     * @see DateUtils
     */
    public static Date now() {
        return new Date(System.currentTimeMillis());
    }

    public static SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public static SimpleDateFormat getDateTimeFormat() {
        return dateTimeFormat;
    }

    /**
     * 方法描述：获取当天的"yyyy-MM-dd 00:00:00"
     *
     * @return String
     */
    public static String startOfToday() {
        // Starts from the current local time and clears hour, minute and second; milliseconds are
        // left as they are but do not appear in the text.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return dateTimeFormat.format(calendar.getTime());
    }

    /**
     * 方法描述：获取当天的"yyyy-MM-dd"
     *
     * @return String
     */
    public static String todayDate() {
        Calendar calendar = new GregorianCalendar();
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 方法描述：获取当天的"yyyy-MM-dd 23:59:59"
     *
     * @return String
     */
    public static String endOfToday() {
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return dateTimeFormat.format(calendar.getTime());
    }

    /**
     * 方法描述：获取当前时间
     *
     * @return String
     */
    public static String nowDateTime() {
        Calendar calendar = new GregorianCalendar();
        return dateTimeFormat.format(calendar.getTime());
    }

    public static String nowDateTimeString() {
        Date date = new Date();
        // Builds its own formatter, shadowing the shared field of the same name, and yields the
        // same text as nowDateTime; the relative formatters rely on this exact layout for their
        // fixed-position parsing.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);  //格式化Date对象再转字符串
    }

    /**
     * 方法描述：获取明天
     *
     * @return String
     */
    public static String tomorrowDate() {
        Calendar calendar = new GregorianCalendar();
        // Adds one day to the current time, with month and year carry-over, and keeps only the
        // date part.
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 1);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 方法描述：将秒数格式化为 x小时x分钟 形式
     *
     * @param minute 秒数
     */
    public static String formatMinutesChinese(int minute) {
        int totalMinutes = minute;
        // As in formatDurationMinutes, the input is treated as seconds and cut to whole minutes,
        // but with no lower limit: 59 gives "0分钟", 7200 gives "2小时", 3720 gives "1小时2分钟".
        int hours = (totalMinutes / 60) / 60;
        int minutes = (totalMinutes / 60) % 60;

        if (hours == 0)
            return minutes + "分钟";
        else if (minutes == 0)
            return hours + "小时";

        else
            return hours + "小时" + minutes + "分钟";
    }

    /**
     * 描述：将秒数格式化为数字加粗的 x小时x分钟 形式（HTML）
     *
     * @param minute 秒数
     */
    public static String formatMinutesHtml(int minute) {
        int totalMinutes = minute;
        // Same split as formatMinutesChinese with each number wrapped in <b> tags, e.g. 3720 gives
        // "<b>1</b>小时<b>2</b>分钟".
        int hours = (totalMinutes / 60) / 60;
        int minutes = (totalMinutes / 60) % 60;

        if (hours == 0)
            return "<b>" + minutes + "</b>分钟";
        else if (minutes == 0)
            return "<b>" + hours + "</b>小时";
        else
            return "<b>" + hours + "</b>小时<b>" + minutes + "</b>分钟";
    }

    /**
     * 方法描述：将秒数格式化为 x天x小时x分x秒 形式
     *
     * @param seconds 秒数
     */
    public static String formatElapsedWithDays(long seconds) {
        long days = seconds / (24 * 3600);
        seconds = seconds % (24 * 3600);
        long hours = seconds / (3600);
        seconds = seconds % (3600);
        long minutes = seconds / 60;
        seconds = seconds % 60;

        // Both branches produce the same four-unit layout, the second writing the zero day count
        // literally, so 59 renders as "0天0小时0分59秒" and 90061 as "1天1小时1分1秒".
        if (0 < days)
            return days + "天" + hours + "小时" + minutes + "分" + seconds
                    + "秒";
        else
            return "0天" + hours + "小时" + minutes
                    + "分" + seconds + "秒";
    }

    /**
     * 方法描述：返回两个日期中较早的一个，其中一个为空时返回另一个，解析失败返回""
     *
     * @param date1 日期1 yyyy-MM-dd HH:mm:ss
     * @param date2 日期2 yyyy-MM-dd HH:mm:ss
     */
    public static String earlierDate(String date1, String date2) {
        AppLog2.debug("比较日期1：" + date1);
        AppLog2.debug("比较日期2：" + date2);
        // When either side is null or empty the other is returned unchanged, which may itself be
        // null or empty; only when both are present are they parsed and compared.
        if ((date1 == null || TextUtils.isEmpty(date1)) || (date2 == null || TextUtils.isEmpty(date2))) {
            if ((date1 == null || TextUtils.isEmpty(date1))) {
                return date2;
            } else {
                return date1;
            }
        }
        try {
            // Both values are parsed as "yyyy-MM-dd HH:mm:ss" and compared as instants; equal
            // times return date1, and the original strings are returned, not reformatted.
            if (dateTimeFormat.parse(date1).compareTo(
                    dateTimeFormat.parse(date2)) <= 0) {
                AppLog2.debug("日期1在日期2之前或相同");
                return date1;
            } else {
                AppLog2.debug("日期1在日期2之后");
                return date2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // If either string fails to parse the result is the empty string, not null and not the
            // other argument.
            return "";
        }

    }

    /**
     * 获取当前 时分
     */
    public static String currentHourMinute() {
        Calendar calendar = Calendar.getInstance();
        // Only the minute is zero-padded; HOUR_OF_DAY is written unpadded, so 9:05 in the morning
        // gives "9:05" and 21:30 gives "21:30".
        if (calendar.get(Calendar.MINUTE) < 10) {
            return calendar.get(Calendar.HOUR_OF_DAY) + ":" + 0 + calendar.get(Calendar.MINUTE);
        } else {
            return calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE);
        }

    }
}
