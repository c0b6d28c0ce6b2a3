/*
 * Converts, shifts and compares calendar dates held as strings, mostly yyyy-MM-dd, by parsing each
 * string with SimpleDateFormat or java.time, doing arithmetic on a Calendar, and formatting the
 * result back. Methods that parse with SimpleDateFormat catch the parse error, print its stack
 * trace and return a fallback, which is null, an empty string, -1, 0 or false depending on the
 * method. isDateNotAfter instead lets java.time parse errors propagate. Several methods share one
 * static Calendar and two static formats and set the calendar's time before reading it; the others
 * build their own Calendar and formats on each call. addDays and previousDay parse and format
 * through DateUtils.getDateFormat().
 */
package solrato.utilpackage;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import app.log.AppLog2;

public class DateUtil {
    /**
     * 获取所给日期前x个月的第一天
     *
     * @param dateStr 日期（yyyy-MM-dd）
     * @param before  前x个月（数字）
     * @return 指定格式的时间（yyyy-MM-dd），解析失败返回null
     */
    public static String firstDayOfMonthBefore(String dateStr, int before) {
        // Stays null when the string does not parse, because the catch takes any Exception.
        String returnDate = null;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The month is shifted first, letting Calendar clamp the day, and then day 1 is
            // forced: 2024-03-31 with before 1 becomes 2024-02-29 and then 2024-02-01. A negative
            // before moves forward instead.
            calendar.add(Calendar.MONTH, -before);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            returnDate = dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    /**
     * @param maxDate    最大的日期
     * @param currenDate 要检查的日期
     * @return 是否检查通过
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean isDateNotAfter(String maxDate, String currenDate) {
        // The single-letter pattern accepts a one- or two-digit month and day for maxDate. A parse
        // failure throws DateTimeParseException out of this method rather than returning false.
        LocalDate localDate = LocalDate.parse(maxDate, DateTimeFormatter.ofPattern("yyyy-M-d"));
        // Only the first ten characters are read, so a trailing time such as " 08:30" is ignored.
        // currenDate must be at least ten characters long, with a strictly two-digit month and
        // day.
        LocalDate localDate2 = LocalDate.parse(currenDate.substring(0, 10), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        // True when the checked date is on or before maxDate, e.g. max 2024-3-5 and current
        // 2024-03-05 gives true.
        if (localDate2.isBefore(localDate) || localDate2.isEqual(localDate)) {
            return true;
        }
        return false;
    }

    /**
     * 将日期由yyyy-MM转换为带“年”“月”的汉字
     *
     * @param dateStr 日期（yyyy-M）
     * @return 一个带“年”“月”的汉字
     */
    public static String toChineseYearMonth(String dateStr) {
        // Nothing is parsed: the text is split on hyphens and the first two pieces are copied as
        // they are. So 2024-03 gives 2024年03月 and 2024-3-5 gives 2024年3月, while input without a
        // hyphen throws ArrayIndexOutOfBoundsException.
        String[] strs = dateStr.split("-");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(strs[0]);
        stringBuffer.append("年");
        stringBuffer.append(strs[1]);
        stringBuffer.append("月");
        return stringBuffer.toString();
    }

    /**
     * 规范格式的日期，月或日为1位数是补齐两位数
     *
     * @param date 日期（yyyy-M-d）
     * @return 指定格式的日期（yyyy-MM-dd）
     */
    public static String normalizeDate(String date) {
        AppLog2.log("formatDateStr前：" + date);
        // Works purely by position: the year is the first four characters and the month lies
        // between the first and last hyphen. The input therefore needs two hyphens; with only one,
        // the start index passes the end index and substring throws.
        String year = date.substring(0, 4);//年
        String month = date.substring(date.indexOf("-") + 1, date.lastIndexOf("-"));//月
        String day = date.substring(date.lastIndexOf("-") + 1);//日
        // Pads only one-digit parts, e.g. 2024-3-5 becomes 2024-03-05; empty or longer parts pass
        // through unchanged.
        if (month.length() == 1)
            month = "0" + month;
        if (day.length() == 1)
            day = "0" + day;
        date = year + "-" + month + "-" + day;
        AppLog2.log("formatDateStr后：" + date);
        return date;
    }

    /**
     * 将日期（xxxx-xx）的形式转换为带“年”“月”的汉字
     *
     * @param dateStr 日期（yyyy-M）
     * @return 一个带“年”“月”的汉字格式为（yyyy年M月）
     */
    public static String formatYearMonthChinese(String dateStr) {
        DateFormat format1 = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        DateFormat format2 = new SimpleDateFormat("yyyy年M月", Locale.getDefault());
        String result = "";
        try {
            // The lenient parser also takes a one-digit month, and the output pattern drops the
            // leading zero, so 2024-03 and 2024-3 both give 2024年3月. The result stays empty on a
            // ParseException.
            result = format2.format(format1.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 当月或者日为一位数是再前面补零，返回特定格式的日期
     *
     * @param dateStr 日期（yyyy-M-d格式）
     * @return 返回规定格式的日期yyyy-MM-dd
     */
    public static String padDate(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String s = "";
        try {
            // Round-trips through a Date, so 2024-3-5 becomes 2024-03-05. Because SimpleDateFormat
            // is lenient by default, an out-of-range part rolls over: 2024-13-1 gives 2025-01-01.
            // An unparsable string returns an empty string.
            s = sdf2.format(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 当月为一位数是再前面补零，返回特定格式的年月
     *
     * @param dateStr 日期（yyyy-M格式）
     * @return 返回规定格式的日期yyyy-MM
     */
    public static String padYearMonth(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
        String s = "";
        try {
            // Same round-trip for year and month: 2024-3 gives 2024-03, and a failure returns an
            // empty string.
            s = sdf2.format(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Shared by addDays, previousDay, the four getCurrent methods, getDaysInMonth and
     * getWeekdayName. Each of them sets the time before reading, so no value left by an earlier
     * call is read.
     */
    private static Calendar calendar = new GregorianCalendar();

    /**
     * 向前或者向后加天数，返回特定格式的日期
     *
     * @param argDate 日期（yyyy-MM-dd）
     * @param number  前后天数（大于0是向后，小于0是向前）
     * @return 返回加上前后天数的日期
     */
    public static String addDays(String argDate, int number) {
        Date date = null;
        try {
            date = DateUtils.getDateFormat().parse(argDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns null instead of a date string when the input does not match the format from
            // DateUtils.
            return null;
        }
        calendar.setTime(date);
        int day = calendar.get(Calendar.DATE);
        // An out-of-range day relies on the lenient calendar to carry into other months: January
        // 30 plus 5 is day 35, which resolves to February 4. A negative number moves back the same
        // way.
        calendar.set(Calendar.DATE, day + number);

        return DateUtils.getDateFormat().format(calendar.getTime());
    }

    /**
     * 获取今天的日期
     *
     * @return 返回今天的日期 格式为 yyyy-MM-dd
     */
    public static String getToday() {
        // Formats the current instant in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 获取所给日期所在月的第一天
     *
     * @param dateStr 日期（yyyyMMdd格式）
     * @return 返回此日期所在月的第一天（yyyy-MM-dd）
     */
    public static String firstDayOfMonth(String dateStr) {
        // Falls back to an empty string on any failure, whereas firstDayOfMonthBefore returns
        // null.
        String returnDate = "";
        // Input is the compact form without separators and output uses hyphens, e.g. 20240315
        // gives 2024-03-01.
        DateFormat dateFormat1 = new SimpleDateFormat("yyyyMMdd");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = dateFormat1.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            returnDate = dateFormat2.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    /**
     * 获取所给日期所在月的最后一天
     *
     * @param dateStr 日期（yyyyMMdd格式）
     * @return 返回此日期所在月的最后一天（yyyy-MM-dd）
     */
    public static String lastDayOfMonth(String dateStr) {
        String returnDate = "";
        DateFormat dateFormat1 = new SimpleDateFormat("yyyyMMdd");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = dateFormat1.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // getActualMaximum follows the month and leap year of the parsed date, so 20240215
            // gives 2024-02-29 and 20230215 gives 2023-02-28.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            returnDate = dateFormat2.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    /**
     * 所给日期的前X个月的最后一天  返回格式：yyyy-MM-dd
     *
     * @param dateStr yyyy-MM-dd格式
     * @param before  前x个月的最后一天（before为数字）
     * @return 前x个月的最后一天，解析失败返回null
     */
    public static String lastDayOfMonthBefore(String dateStr, int before) {
        String returnDate = null;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The month is moved first and the day is then set to that month's maximum. 2024-03-31
            // with before 1 clamps to 2024-02-29 and stays there; with before 2 it gives
            // 2024-01-31.
            calendar.add(Calendar.MONTH, -before);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            returnDate = dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnDate;
    }

    /**
     * 获取两个日期中间拥有的月份，包含开始和结束的月份
     *
     * @param startDate 开始时间 格式为 yyyy-MM-dd
     * @param endDate   结束时间 格式为 yyyy-MM-dd
     * @return 返回范围内所有月份的集合 格式为 yyyy-MM  多个之间用逗号分隔
     */
    public static String getMonthsBetween(String startDate, String endDate) {
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM");

        List<String> months = new ArrayList<>();
        try {
            Date start = dateFormat1.parse(startDate);
            Date end = dateFormat1.parse(endDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            // Starting from the first of the start month makes that month count even when
            // startDate falls late in it.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Each first-of-month up to and including endDate is added: 2024-01-15 to 2024-03-10
            // yields Jan 1, Feb 1 and Mar 1, giving 2024-01,2024-02,2024-03. If the start month's
            // first day is after endDate, or parsing fails, the result is an empty string.
            while (calendar.getTime().before(end) || calendar.getTime().equals(end)) {
                months.add(dateFormat2.format(calendar.getTime()));
                calendar.add(Calendar.MONTH, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuilder result = new StringBuilder();
        // Joins the months with commas and leaves no trailing separator.
        for (int i = 0; i < months.size(); i++) {
            if (i > 0)
                result.append(",");
            result.append(months.get(i));
        }
        return result.toString();
    }

    /**
     * 在目前日期的前面或者后面加x个月的第一天
     *
     * @param dateStr 日期（yyyy-MM-dd）
     * @param X       负值代表当前日期的上一个月，0代表当前日期、正值代表当前日期的下一个月
     * @return 返回加上前后月的日期
     */
    public static String firstDayOfMonthOffset(String dateStr, int X) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(df.parse(dateStr));
            // Months are added before day 1 is set, so 2024-01-31 with X 1 clamps to 2024-02-29
            // and then gives 2024-02-01. Only ParseException is caught; any other exception
            // propagates.
            cal.add(Calendar.MONTH, X);
            //将每月1号设置为最小日
            cal.set(Calendar.DAY_OF_MONTH, 1);
            return df.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing failed, so null marks an unparsable date.
        return null;
    }

    /**
     * 在目前日期的前面或者后面加x个月的最后一天
     *
     * @param dateStr 日期（yyyy-MM-dd）
     * @param X       负值代表当前日期的上一个月，0代表当前日期、正值代表当前日期的下一个月
     * @return 返回加上前后月的日期
     */
    public static String lastDayOfMonthOffset(String dateStr, int X) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(df.parse(dateStr));
            cal.add(Calendar.MONTH, X);
            //每月的最后一天
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
            return df.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Used by getDaysInMonth and getWeekdayName; parsing yyyy-MM yields the first day of that
     * month.
     */
    private static SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * With the Chinese locale this produces full Chinese weekday names, which are the strings that
     * getWeekdayNumber's switch compares against.
     */
    private static SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE", Locale.CHINA);

    /**
     * 获取当前日期是几号
     *
     * @return 返回当前日期是几号
     */
    public static int getCurrentDayOfMonth() {
        calendar.setTime(new Date());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前月是几月
     *
     * @return 返回当前月
     */
    public static int getCurrentMonth() {
        calendar.setTime(new Date());
        // Calendar.MONTH counts from 0, so one is added to report January as 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前年份是哪一年
     *
     * @return 返回当前年份
     */
    public static int getCurrentYear() {
        calendar.setTime(new Date());
        return calendar.get(Calendar.YEAR);
    }

    /**
     * @return 返回当前的年月，中间用“-”拼接
     */
    public static String getCurrentYearMonth() {
        calendar.setTime(new Date());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // The month is not zero-padded, so March gives 2024-3 rather than 2024-03.
        return new StringBuffer().append(year).append("-").append(month).toString();
    }

    /**
     * 返回某年某月有多少天
     *
     * @param monthStr 格式为 yyyy-MM
     * @return 返回具体天数，解析失败返回-1
     */
    public static int getDaysInMonth(String monthStr) {
        // Stays -1 when monthStr does not parse, which callers must tell apart from a real count
        // of 28 to 31.
        int days = -1;
        try {
            calendar.setTime(monthFormat.parse(monthStr));
            // The parsed date is the 1st of the month, and getActualMaximum accounts for leap
            // years, so 2024-02 gives 29.
            days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 返回所给月份第一天所属的星期几
     *
     * @param monthStr 格式为 yyyy-MM
     * @return 返回周几
     */
    public static String getWeekdayName(String monthStr) {
        String weekdayName = null;
        try {
            calendar.setTime(monthFormat.parse(monthStr));
            // Formats the first day of the month, so 2024-09 gives the name for 2024-09-01, a
            // Sunday.
            weekdayName = weekdayFormat.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return weekdayName;
    }

    /**
     * 获取所给月份第一天的星期 1-6，星期天为0
     */
    public static int getWeekdayNumber(String monthStr) {
        // Depends on the Chinese names produced by weekdayFormat. A parse failure returns 0, the
        // same value as Sunday, and a name that matches no case also leaves 0.
        String weekdayNames = getWeekdayName(monthStr);
        if (weekdayNames == null)
            return 0;
        int weekdayNumber = 0;

        switch (weekdayNames) {
            case "星期一":
                weekdayNumber = 1;
                break;
            case "星期二":
                weekdayNumber = 2;
                break;
            case "星期三":
                weekdayNumber = 3;
                break;
            case "星期四":
                weekdayNumber = 4;
                break;
            case "星期五":
                weekdayNumber = 5;
                break;
            case "星期六":
                weekdayNumber = 6;
                break;
            case "星期日":
                weekdayNumber = 0;
                break;
        }
        return weekdayNumber;
    }

    /**
     * 获取所给日期的前一天
     *
     * @param date 日期   要求格式 yyyy-MM-dd
     * @return 返回所给日期前一天的日期
     */
    public static String previousDay(String date) {
        Date date2 = null;
        try {
            date2 = DateUtils.getDateFormat().parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns null when the input does not match the format from DateUtils.
            return null;
        }
        // Relies on lenient rollover like addDays: day 1 minus one is day 0, which resolves to the
        // last day of the previous month, e.g. March 1, 2024 gives February 29.
        calendar.setTime(date2);
        int day = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, day - 1);
        return DateUtils.getDateFormat().format(calendar.getTime());
    }

    /**
     * 判断第二个日期是在第一个日期之后
     *
     * @param comparisonStr 第一个日期
     * @param currentStr    第二个日期
     * @return 判断结果
     */
    public static boolean isSecondDateAfter(String comparisonStr, String currentStr) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        boolean result = false;

        try {
            Date comparisonDate = format.parse(comparisonStr);
            Date currentDate = format.parse(currentStr);

            Calendar comparison = Calendar.getInstance();
            comparison.setTime(comparisonDate);

            Calendar current = Calendar.getInstance();
            current.setTime(currentDate);

            // Strictly after, so equal dates give false, and so does a parse failure. Both dates
            // parse to midnight, so only the day matters.
            result = current.after(comparison);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 判断两个日期是否是前一个或者相同的月份 格式为 yyyy-MM-dd
     *
     * @param comparisonStr 第一个日期
     * @param currentStr    第二个日期
     * @return 判断结果
     */
    public static boolean isMonthBeforeOrEqual(String comparisonStr, String currentStr) {
        boolean result = false;

        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date comparisonDate = format.parse(comparisonStr);
            Date currentDate = format.parse(currentStr);

            Calendar comparison = Calendar.getInstance();
            comparison.setTime(comparisonDate);

            //前一个日期年份
            int comparisonYear = comparison.get(Calendar.YEAR);
            //前一个日期月份
            int comparisonMonth = comparison.get(Calendar.MONTH);

            Calendar current = Calendar.getInstance();
            current.setTime(currentDate);

            //后一个日期年份
            int currentYear = current.get(Calendar.YEAR);
            //后一个日期月份
            int currentMonth = current.get(Calendar.MONTH);

            // Compares only year and month and ignores the day. 2024-03-31 against 2024-03-01 is
            // true, and 2023-12-31 against 2024-01-01 is true through the year test.
            result = comparisonYear < currentYear || (comparisonYear == currentYear && comparisonMonth <= currentMonth);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 判断两个日期是否是前一个月份
     *
     * @param comparisonStr 第一个日期
     * @param currentStr    第二个日期
     * @return 判断结果
     */
    public static boolean isMonthBefore(String comparisonStr, String currentStr) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        boolean result = false;

        try {
            Date comparisonDate = format.parse(comparisonStr);
            Date currentDate = format.parse(currentStr);

            Calendar comparison = Calendar.getInstance();
            comparison.setTime(comparisonDate);

            Calendar current = Calendar.getInstance();
            current.setTime(currentDate);

            int comparisonYear = comparison.get(Calendar.YEAR);
            int comparisonMonth = comparison.get(Calendar.MONTH);

            int currentYear = current.get(Calendar.YEAR);
            int currentMonth = current.get(Calendar.MONTH);

            // Like isMonthBeforeOrEqual but strict, so two dates in the same month give false; a
            // parse failure also gives false.
            result = comparisonYear < currentYear || (comparisonYear == currentYear && comparisonMonth < currentMonth);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 判断所给的日期是否是今天
     *
     * @param dateStr 日期
     * @return 判断所给日期是否是今天
     */
    public static boolean isToday(String dateStr) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        boolean result = false;

        try {
            Date startDate = format.parse(dateStr);

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);

            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(new Date());

            // Compares calendar fields in the default time zone rather than instants, so any date
            // string whose year, month and day match today returns true; unparsable input returns
            // false.
            if (startCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                    startCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                    startCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)
            )
                result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
