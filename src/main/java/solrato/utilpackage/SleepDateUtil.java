/*
 * Date-string helpers and preparation of sleep segments for a chart, each segment holding start
 * and end strings in "yyyy-MM-dd HH:mm:ss" form, a status and a duration in seconds.
 * fillSleepBoundaries pads the first and last segments out to 20:00:00 with status-4 segments,
 * fillSleepGaps inserts status-4 segments between neighbours that do not touch, and both set
 * durations through durationSeconds. fillSleepGaps, sortByStartTime, removeDuplicateSleep and
 * normalizeRectWidths build new lists, while fillSleepBoundaries changes and returns its argument.
 * Parse failures are logged and become the input string, null, zero or false, depending on the
 * method, instead of being thrown.
 */
package solrato.utilpackage;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthSleepChartRectParameter;
import app.log.AppLog2;

public class SleepDateUtil {
    public static String addOneDay(String dateStr) {
        // Calendar below handles month and year ends, so the last day of a month becomes the first
        // of the next.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            // 1. 解析输入的日期字符串
            Date date = sdf.parse(dateStr);
            // 2. 创建 Calendar 对象并设置时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 3. 将日期加 1 天
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            // 4. 格式化并返回增加一天后的日期字符串
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // 如果解析出错，返回原始字符串
            return dateStr;
        }
    }

    public static double calcPercent(int current, int total) {
        if (total <= 0) {
            return 0.0;
        }
        // e.g. 1 of 3 gives 33.333..., then round(3333.33) / 100 = 33.33; current above total
        // gives values over 100.
        double result = (double) current / total * 100.0;
        return Math.round(result * 100.0) / 100.0;
    }

    public static double percentOf(double num, int percentage) {

        // 结果保留小数点后两位
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        return Double.parseDouble(df.format(num / 100 * percentage));
    }

    public static int sumSleepTime(List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> paramList, String sleepTimefield) {
        int result = 0;

        for (HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList param : paramList) {
            // The field name is checked per element, so an empty list returns 0 even for an
            // unknown name, while any other name throws on the first element.
            switch (sleepTimefield) {
                case "time":
                    result += param.getTime();
                    break;
                default:
                    throw new IllegalArgumentException("无效的字段名称");
            }
        }

        return result;
    }

    public static double sumRectWidth(List<HealthSleepChartRectParameter> paramList, String sleepTimefield) {
        double result = 0;

        for (HealthSleepChartRectParameter param : paramList) {
            // Same rule as sumSleepTime, with "rectwidch" as the only accepted name.
            switch (sleepTimefield) {
                case "rectwidch":
                    result += param.getRectwidch();
                    break;
                default:{
                    throw new IllegalArgumentException("无效的字段名称");
                }
            }
        }

        return result;
    }

    private static long parseDateTimeMillis(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = sdf.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure yields 0, so a duration using it is measured from the epoch.
            return 0;
        }
    }


    private static long parseDateTimeMillisDefault(String dateTime) {
        // Same parsing with the default-locale constructor; in the sort comparator an unparseable
        // start time becomes 0 and sorts first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList mergeSleepGap(
            HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList first,
            HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList second) {
        HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList gap =
                new HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList();
        // The gap runs from the first segment's end to the second's start, so its duration is the
        // idle time between them.
        gap.setStartTime(first.getEndTime());
        gap.setEndTime(second.getStartTime());
        gap.setStatus(4);
        gap.setTime(durationSeconds(gap));
        return gap;
    }

    public static List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> fillSleepBoundaries(List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> sleepList) {
        //处理第1个数据
        // 提取时间字符串中的小时数
        //截取字符串 " 2023-09-15 02:00:00"
        String firstHour = sleepList.get(0).getStartTime().substring(11, 13);
        AppLog2.log("1首个数据小时：" + firstHour);
        int hour = Integer.valueOf(firstHour);
        AppLog2.log("2首个数据小时：" + hour);

        //提取年月日的部分
        String first_one_StartTime = sleepList.get(0).getStartTime();
        String phase_y_m_d = first_one_StartTime.substring(0, 10);
        AppLog2.log("年月日部分：" + phase_y_m_d);

        /*
         * 时分秒的部分
         * */
        String phase_h_m_s = first_one_StartTime.substring(11, 19);
        AppLog2.log("时分秒部分：" + phase_h_m_s);

        String newfirsttime;

        // A first segment starting exactly at 20:00:00 needs no padding.
        if ("20:00:00".equals(phase_h_m_s)) {
            AppLog2.log("首个数据是：20：00：00，不作处理");
        } else {
            // A start before 20:00 is treated as part of the previous evening's night; e.g. a
            // start at 02:30:00 gets padding from 20:00:00 the day before, 23400 seconds long,
            // while 22:15:00 gets padding from 20:00:00 the same day, 8100 seconds.
            if (hour < 20) {
                //如果小于20，则向前推1天，加上20:00:00
                newfirsttime = previousDay(phase_y_m_d) + " " + "20:00:00";
                AppLog2.log("小时小于20,新的开始时间" + newfirsttime);
            } else {
                //如果大于或等一20点
                newfirsttime = phase_y_m_d + " " + "20:00:00";
                AppLog2.log("小时大于20,新的开始时间" + newfirsttime);
            }
            //这种情况也要画离床睡眠数据
            HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList offBed = new HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList();
            offBed.setStartTime(newfirsttime);
            offBed.setEndTime(sleepList.get(0).getStartTime());
            offBed.setStatus(4);
            offBed.setTime(SleepDateUtil.durationSeconds(offBed));
            // Inserting at index 0 grows the caller's list and moves the old first segment to
            // index 1; the last element is unchanged for the step below.
            sleepList.add(0, offBed);
        }

        //--------------------------------------------------------------------

        //处理最后一个数据
        //截取字符串 " 2023-09-15 02:00:00"
        AppLog2.log("-----------------处理最后一条数据----------------");

        //提取年月日的部分
        String Last_one_EndTime = sleepList.get(sleepList.size() - 1).getEndTime();
        String last_phase_y_m_d = Last_one_EndTime.substring(0, 10);
        AppLog2.log("最后1个数据年月日部分：" + last_phase_y_m_d);

        /*
         * 时分秒的部分
         * */
        String last_phase_h_m_s = Last_one_EndTime.substring(11, 19);
        AppLog2.log("最后1个数据时分秒部分：" + last_phase_h_m_s);

        String newfinaltime;

        /*
        * 结束时间不是20:00:00时，顺延到当天或第2天的20:00:00
        * */
        if ("20:00:00".equals(last_phase_h_m_s)){
            AppLog2.log("-------结束时间保持不变-----------");
            // 不作处理
        }else {

            // isTimeAfter is strictly greater and exactly 20:00:00 was handled above; e.g. an end
            // at 07:45:00 is padded to 20:00:00 the same day, 44100 seconds, and an end at
            // 23:00:00 to 20:00:00 the next day.
            if (isTimeAfter(last_phase_h_m_s, "20:00:00")) {
                // last_phase_h_m_s 在 20:00:00 之后
                //新的结束时间是第2天的20点
                //结束时间大于20点，结束时间加1天
                AppLog2.log("结束时间大于：20：00：00，结束时间加1天");
                newfinaltime = SleepDateUtil.addOneDay(last_phase_y_m_d) + " " + "20:00:00";
            } else {
                // last_phase_h_m_s 早于 20:00:00
                newfinaltime = last_phase_y_m_d + " " + "20:00:00";
                AppLog2.log("-------结束时间为当天，但没到8点整，顺延到8：00整-----------");

            }

            //增加离床睡眠数据
            HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList offBed = new HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList();
            offBed.setStartTime(sleepList.get(sleepList.size() - 1).getEndTime());
            offBed.setEndTime(newfinaltime);
            offBed.setStatus(4);
            offBed.setTime(SleepDateUtil.durationSeconds(offBed));
            sleepList.add(offBed);
        }

        return sleepList;
    }

    public static int durationSeconds(HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList sleep) {
        // The millisecond difference is divided by 1000 and cast, so sub-second parts are dropped;
        // e.g. 22:00:00 to 23:30:00 gives 5400.
        return (int) ((parseDateTimeMillis(sleep.getEndTime()) - parseDateTimeMillis(sleep.getStartTime())) / 1000);
    }

    public static boolean isTimeAfter(String time1, String time2) {
        // 创建时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        try {
            // 解析时间字符串
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);
            // 比较两个时间
            return date1.getTime() > date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> fillSleepGaps(List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> sleepList) {
        List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> result = new ArrayList<>();
        // A list with one entry keeps that entry; an empty list yields an empty result.
        if (sleepList.size() == 1) {
            result.add(sleepList.get(0));
        }
        // Each adjacent pair adds both its segments, so interior segments are added twice; e.g. A
        // 22:00-23:00, B 23:30-01:00 and C 01:00-02:00 give A, gap 23:00-23:30 (1800 s), B, B, C,
        // and the dedup below drops the second B. Input is expected in start-time order, as
        // sortByStartTime returns.
        for (int i = 0; i < sleepList.size() - 1; i++) {
            HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList first = sleepList.get(i);
            HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList second = sleepList.get(i + 1);

            // Segments that touch exactly, compared as strings, need no gap segment.
            if (first.getEndTime().equals(second.getStartTime())) {
                result.add(first); // 添加第一个睡眠对象
                result.add(second); // 添加第二个睡眠对象
                continue;
            }
            HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList newSleep = mergeSleepGap(first, second); // 创建新的睡眠对象
            result.add(first); // 添加第一个睡眠对象
            result.add(newSleep); // 添加新的睡眠对象
            result.add(second); // 添加第二个睡眠对象
        }
        result = removeDuplicateSleep(result); // 去除重复的睡眠数据
        return result; // 返回填充后的睡眠列表
    }

    // 去除重复的睡眠数据
    public static List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> removeDuplicateSleep(List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> sleepList) {
        List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> uniqueselist = new ArrayList<>();
        Set<String> startTimeEndTimeSet = new HashSet<>();

        for (HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList sleep : sleepList) {
            // The key joins start and end strings, so the first segment with a given start and end
            // is kept in place and later ones are dropped even if their status differs.
            String startTimeEndTime = sleep.getStartTime() + sleep.getEndTime();
            if (!startTimeEndTimeSet.contains(startTimeEndTime)) {
                uniqueselist.add(sleep);
                startTimeEndTimeSet.add(startTimeEndTime);
            }
        }

        return uniqueselist;
    }

    // 根据 startTime 字段从小到大排序睡眠列表
    public static List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> sortByStartTime(List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> sleepList) {
        // Sorts a copy, leaving the caller's list as it was; Collections.sort is stable, so equal
        // start times keep their relative order.
        List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> sortedList = new ArrayList<>(sleepList);
        Collections.sort(sortedList, new Comparator<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList>() {
            @Override
            public int compare(HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList o1, HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList o2) {
                long startTime1 = parseDateTimeMillisDefault(o1.getStartTime());
                long startTime2 = parseDateTimeMillisDefault(o2.getStartTime());
                return Long.compare(startTime1, startTime2);
            }
        });

        return sortedList; // 返回排序后的睡眠列表
    }

    public static String previousDay(String currentDay) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(currentDay);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar handles month and year boundaries, so the first day of a month becomes the
            // last day of the one before.
            calendar.add(Calendar.DAY_OF_MONTH, -1); // 减去一天
            Date previousDay = calendar.getTime();
            return sdf.format(previousDay);
        } catch (ParseException e) {
            e.printStackTrace();
            return null; // 解析时间字符串出错时返回 null
        }
    }


    // 宽度小于1的矩形补为1，补上的宽度从最宽的矩形中扣除
    public static List<HealthSleepChartRectParameter> normalizeRectWidths(List<HealthSleepChartRectParameter> rectList) {

        // The copy holds the same rect objects, so width changes below also show in the caller's
        // list.
        List<HealthSleepChartRectParameter> normalizedRectList = new ArrayList<>(rectList);

        double maxRectWidth = 0;
        int maxRectIndex = 0;

        // Strict > keeps the first of equally wide rects; if no width is above 0, index 0 is used,
        // and an empty list makes the get below throw IndexOutOfBoundsException.
        for (int i = 0; i < normalizedRectList.size(); i++) {
            if (normalizedRectList.get(i).getRectwidch() > maxRectWidth) {
                maxRectWidth = normalizedRectList.get(i).getRectwidch();
                maxRectIndex = i;
            }
        }

        HealthSleepChartRectParameter maxRect = normalizedRectList.get(maxRectIndex);

        for (int i = 0; i < normalizedRectList.size(); i++) {
            HealthSleepChartRectParameter rect = normalizedRectList.get(i);

            // Each narrow rect is raised to 1 and the widest loses exactly 1 for each; e.g. widths
            // 0.4, 10 and 0.2 become 1, 8 and 1.
            if (rect.getRectwidch() < 1) {
                rect.setRectwidch(1);
                rect.setStatus(rect.getStatus());
                normalizedRectList.set(i, rect);
                maxRectWidth -= 1;
                maxRect.setRectwidch(maxRectWidth);
                maxRect.setStatus(maxRect.getStatus());
                normalizedRectList.set(maxRectIndex, maxRect);
            }
        }

        return normalizedRectList;
    }

}
