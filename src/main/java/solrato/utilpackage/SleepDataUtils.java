/*
 * Cleans up a day's list of sleep segments and turns segment shares into chart bar widths.
 * sortByStartTime returns a copy ordered by start time. fillGaps compares each record only with
 * the one after it, so it needs that ordered input; it inserts status-4 filler records between
 * records that don't touch and then drops repeats with removeDuplicates. fillSleepBoundaries pads
 * the list in place with status-4 records so it runs from 20:00:00 to 20:00:00. The remaining
 * methods do the arithmetic (percentages, sums, minimum bar width) and date steps. No state is
 * shared: every call builds its own SimpleDateFormat, and time strings are read at fixed
 * "yyyy-MM-dd HH:mm:ss" offsets.
 */
package solrato.utilpackage;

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

import solrato.entitybean.help.HealthHomePageStandardCallBack;
import solrato.entitybean.help.HealthSleepChartRectParameter;
import app.log.AppLog2;

/**
 * 睡眠数据处理类
 * 功能：处理睡眠记录的数据清洗、补全，包括占比计算、边界填充、缺口补全、时间处理等
 */
public class SleepDataUtils {

    // ==================== 基础工具方法 ====================

    /**
     * 日期加 1 天
     *
     * @param date 原日期字符串，格式为 "yyyy-MM-dd"
     * @return 加上 1 天后的日期字符串
     */
    public static String nextDay(String date) {
        // 定义日期格式化器，只需要日期格式 "yyyy-MM-dd"
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Calendar carries the extra day across month and year ends, e.g. the last day of December
        // becomes the first of January. On a parse failure the input comes back unchanged, so
        // callers can't tell a failure from a result.
        try {
            // 解析传入的日期字符串为 Date 对象
            Date dateObj = sdf.parse(date);
            // 获取日历实例并设置时间为传入日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateObj);
            // 日期加 1 天（DAY_OF_MONTH 是 Calendar 中表示 "日" 的字段）
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            // 将加 1 天后的日期转成格式化字符串并返回
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            // 解析异常时打印异常信息
            e.printStackTrace();
        }
        // 解析失败时返回原日期
        return date;
    }

    /**
     * 计算 numerator 占 denomin 的百分比，保留 2 位小数
     *
     * @param numerator 分子（如睡眠深度、浅睡、清醒等状态的时长 / 数量）
     * @param denomin   分母（如总睡眠时长、总记录数）
     * @return 百分比（如 numerator=30, denomin=100 → 返回 30.00）
     */
    public static double percentOf(int numerator, int denomin) {
        // 分母小于等于 0 时避免除以 0，直接返回 0
        if (denomin <= 0) {
            // Returning 0 here keeps a zero or negative total from producing NaN or Infinity.
            return 0;
        }
        // 计算百分比：(分子/分母)*100，四舍五入保留 2 位小数
        double percentage = (double) numerator / (double) denomin;
        // Rounds the percentage to hundredths: 1 of 3 gives 0.3333…, times 10000 is 3333.33, which
        // rounds to 3333 and divides back to 33.33.
        return Math.round(percentage * 100 * 100) / 100.0;
    }

    // ==================== 睡眠数据处理方法 ====================

    /**
     * 按百分比比例计算总时长
     *
     * @param percentage 占比百分比
     * @param total      总时长（如总睡眠时长、总分钟数）
     * @return 该占比对应的时长（如 percentage=30, total=120 → 返回 36.0）
     */
    public static double scaleByPercent(double percentage, int total) {
        // 格式化结果为最多 2 位小数
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Locale.ROOT makes the separator a dot, so Double.parseDouble can read the formatted text
        // back in any default locale. "#.##" keeps at most two decimals: 33.33% of 10 is 3.333,
        // formatted as "3.33", while 30% of 120 gives 36.0.
        return Double.parseDouble(df.format(percentage / 100.0 * total));
    }

    /**
     * 累加睡眠记录列表中的指定字段总和
     *
     * @param sleepList 睡眠详情列表（记录每段睡眠的开始时间、结束时间、时长、状态）
     * @param fieldKey  要累加的字段名（仅支持 "time"，即睡眠状态时长）
     * @return 该字段在列表中的总和
     */
    public static int sumSleepTime(List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> sleepList, String fieldKey) {
        // fieldKey is only checked inside the loop, so an empty list returns 0 for any key, while
        // a non-empty list with a key other than "time" throws on its first element.
        int timeSum = 0;
        // 遍历列表累加目标字段
        for (HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList sleep : sleepList) {
            switch (fieldKey) {
                case "time":
                    // 累加睡眠时长
                    timeSum += sleep.getTime();
                    break;
                default:
                    // 字段名无效时抛出异常
                    throw new IllegalArgumentException("无效的字段名称");
            }
        }
        return timeSum;
    }

    /**
     * 累加图表矩形参数列表中的指定字段宽度总和
     *
     * @param rectList 图表矩形参数列表（用于绘制睡眠阶段的进度条）
     * @param fieldKey 要累加的字段名（仅支持 "rectwidch"，即矩形宽度）
     * @return 该字段宽度的总和
     */
    public static double sumRectWidth(List<HealthSleepChartRectParameter> rectList, String fieldKey) {
        // Same key check as sumSleepTime: only "rectwidch" is accepted, and an empty list returns
        // 0 whatever key is passed.
        double widthSum = 0;
        // 遍历列表累加目标字段
        for (HealthSleepChartRectParameter rect : rectList) {
            switch (fieldKey) {
                case "rectwidch":
                    // 累加矩形宽度（对应图表中进度条的长度）
                    widthSum += rect.getRectwidch();
                    break;
                default:
                    // 字段名无效时抛出异常
                    throw new IllegalArgumentException("无效的字段名称");
            }
        }
        return widthSum;
    }

    /**
     * 辅助方法：将时间字符串解析为毫秒数（使用默认语言环境）
     *
     * @param time 时间字符串，格式为 "yyyy-MM-dd HH:mm:ss"
     * @return 时间的毫秒级时间戳，解析失败时返回 0
     */
    private static long parseDateTimeMillis(String time) {
        // 定义时间格式化器，固定格式为 "年-月-日 时:分:秒"
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // A string that can't be parsed yields 0, so calculateDuration on such a record gives a
        // large negative or otherwise meaningless duration. The default time zone applies, so an
        // interval that crosses a daylight-saving change is an hour off from wall-clock
        // subtraction.
        try {
            // 解析时间字符串并返回毫秒数（getTime() 返回的是 1970-01-01 至该时间的毫秒差）
            return format.parse(time).getTime();
        } catch (ParseException e) {
            // 解析异常时打印异常信息
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 辅助方法：不指定语言环境的时间字符串解析（用于排序比较）
     *
     * @param time 时间字符串，格式为 "yyyy-MM-dd HH:mm:ss"
     * @return 时间的毫秒级时间戳，解析失败时返回 0
     */
    private static long parseDateTimeMillisDefault(String time) {
        // 定义时间格式化器，不指定语言环境
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Used only for sorting. Unparseable start times map to 0 and therefore sort before every
        // valid record.
        try {
            // 解析时间字符串并返回毫秒数
            return format.parse(time).getTime();
        } catch (ParseException e) {
            // 解析异常时打印异常信息
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 创建缺口睡眠记录对象（用于填充 前一条睡眠结束时间与后一条睡眠开始时间之间的空档）
     *
     * @param prevSleep 前一条睡眠记录
     * @param nextSleep 后一条睡眠记录
     * @return 填充缺口后的睡眠记录对象（状态为 4）
     */
    private static HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList createGapSleep(
            HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList prevSleep,
            HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList nextSleep) {

        // The filler spans exactly from the earlier record's end to the later one's start, so
        // after insertion the three records touch end to start. Status 4 marks the filler, and its
        // time is in seconds like the real records.
        HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList gap = new HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList();
        // 缺口开始时间：前一条睡眠的结束时间
        gap.setStartTime(prevSleep.getEndTime());
        // 缺口结束时间：后一条睡眠的开始时间
        gap.setEndTime(nextSleep.getStartTime());
        // 缺口状态：4
        gap.setStatus(4);
        // 计算缺口时长（秒）
        gap.setTime(calculateDuration(gap));
        return gap;
    }

    /**
     * 核心方法：填充睡眠数据的首尾边界（保证睡眠数据从 20:00:00 开始、到 20:00:00 结束）
     *
     * @param sleepList 原始睡眠详情列表
     * @return 填充首尾边界后的睡眠列表
     */
    public static List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> fillSleepBoundaries(List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> sleepList) {
        // ==================== 处理首个数据（第一条睡眠记录） ====================
        // 1. 获取首个睡眠记录的开始时间字符串
        String firstDataStartTimeStr = sleepList.get(0).getStartTime();

        // 2. 提取开始时间的小时部分（如 "21:30:00" → 提取 "21"），并转换为整数
        String firstDataStartTimeStr02 = firstDataStartTimeStr.substring(11, 13);
        // get(0) above throws on an empty list. The start string must be at least 19 characters
        // long, with the hour at positions 11–12.
        AppLog2.print("1首个数据小时：" + firstDataStartTimeStr02);
        // Throws NumberFormatException if those two characters are not digits.
        int firstDataStartTimeInt = Integer.valueOf(firstDataStartTimeStr02);
        AppLog2.print("2首个数据小时：" + firstDataStartTimeInt);
        // 3. 提取首个数据的年月日部分（如 "2025-08-31" → 提取前 10 位）
        String firstDataStartTimeStr03 = firstDataStartTimeStr.substring(0, 10);
        AppLog2.print("年月日部分：" + firstDataStartTimeStr03);

        // 4. 提取开始时间的时分秒部分（如 "21:30:00" → 提取后 8 位）
        String firstDataStartTimeStr04 = firstDataStartTimeStr.substring(11, 19);
        AppLog2.print("时分秒部分：" + firstDataStartTimeStr04);
        // 5. 判断首个数据是否为 20:00:00 开始时间
        if ("20:00:00".equals(firstDataStartTimeStr04)) {
            AppLog2.print("首个数据是：20：00：00，不作处理");
            // 已符合要求，无需处理
        } else {
            // For a start at D 21:30:00 the hour is 21, so the pad starts at D 20:00:00 and lasts
            // 5400 s. For a start at D 02:00:00 the hour is 2, so the pad starts at 20:00:00 on
            // the day before D and lasts 21600 s.
            String firstDataStartTimeStr05;
            // 6. 根据小时大小确定新的开始时间：若小于 20 点，取前一天的 20:00:00；若大于等于 20 点，取当天的 20:00:00
            if (firstDataStartTimeInt < 20) {
                // previousDay returns null on a parse failure, and the concatenation would then
                // build the string "null 20:00:00".
                firstDataStartTimeStr05 = previousDay(firstDataStartTimeStr03) + " 20:00:00";
                AppLog2.print("小时小于20,新的开始时间" + firstDataStartTimeStr05);
            } else {
                firstDataStartTimeStr05 = firstDataStartTimeStr03 + " 20:00:00";
                AppLog2.print("小时大于20,新的开始时间" + firstDataStartTimeStr05);
            }
            // 7. 创建首边界缺口记录（状态 4，时长通过 calculateDuration 计算）
            HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList newFirstData = new HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList();
            newFirstData.setStartTime(firstDataStartTimeStr05);
            // Ending the pad at the original first start keeps the front of the list continuous.
            // The insertion at index 0 changes the caller's list, so it must be a list that
            // supports add.
            newFirstData.setEndTime(sleepList.get(0).getStartTime());
            newFirstData.setStatus(4);
            newFirstData.setTime(calculateDuration(newFirstData));
            // 8. 将首边界缺口插入列表第一位
            sleepList.add(0, newFirstData);
        }

        // ==================== 处理最后一个数据（最后一条睡眠记录） ====================
        AppLog2.print("-----------------处理最后一条数据----------------");
        // 1. 获取最后一个睡眠记录的结束时间字符串
        String lastDataEndTimeStr = sleepList.get(sleepList.size() - 1).getEndTime();
        // 2. 提取结束时间的年月日部分（如 "2025-08-31" → 提取前 10 位）
        String lastDataEndTimeStr02 = lastDataEndTimeStr.substring(0, 10);
        // The padding at the front goes at index 0, so the last element is still the original last
        // record here.
        AppLog2.print("最后1个数据年月日部分：" + lastDataEndTimeStr02);

        // 3. 提取结束时间的时分秒部分（如 "08:30:00" → 提取后 8 位）
        String lastDataEndTimeStr03 = lastDataEndTimeStr.substring(11, 19);
        AppLog2.print("最后1个数据时分秒部分：" + lastDataEndTimeStr03);
        // 4. 判断最后一个数据是否为 20:00:00 结束时间
        if ("20:00:00".equals(lastDataEndTimeStr03)) {
            AppLog2.print("-------结束时间保持不变-----------");
            // 不处理
        } else {
            // An end after 20:00:00 is padded to 20:00:00 of the next day. An end at or before it
            // is padded to 20:00:00 of the same day, so D 07:00:00 gives a pad from D 07:00:00 to
            // D 20:00:00, 46800 s. An end of exactly 20:00:00 was handled above.
            String newLastDataEndTimeStr;
            // 5. 判断结束时间是否大于 20:00:00：若大于，需顺延 1 天；若小于，取当天 20:00:00
            if (isTimeAfter(lastDataEndTimeStr03, "20:00:00")) {
                AppLog2.print("结束时间大于：20：00：00，结束时间加1天");
                newLastDataEndTimeStr = nextDay(lastDataEndTimeStr02) + " 20:00:00";
            } else {
                newLastDataEndTimeStr = lastDataEndTimeStr02 + " 20:00:00";
                AppLog2.print("-------结束时间为当天，但没到8点整，顺延8：00整-----------");
            }
            // 6. 创建末边界缺口记录（状态 4，时长通过 calculateDuration 计算）
            HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList newLastData = new HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList();
            // Read before the add below, so the pad starts where the original last record ends.
            newLastData.setStartTime(sleepList.get(sleepList.size() - 1).getEndTime());
            newLastData.setEndTime(newLastDataEndTimeStr);
            newLastData.setStatus(4);
            newLastData.setTime(calculateDuration(newLastData));
            // 7. 将末边界缺口添加到列表最后一位
            sleepList.add(newLastData);
        }

        // The same list object that was passed in, now with up to two extra records.
        return sleepList;
    }

    /**
     * 工具方法：计算睡眠记录时长
     *
     * @param sleepList 单条睡眠记录（包含开始时间、结束时间）
     * @return 睡眠时长（单位：秒）
     */
    public static int calculateDuration(HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList sleepList) {
        // 计算逻辑：(结束时间毫秒 - 开始时间毫秒) / 1000 → 得到秒单位时长
        return (int) ((parseDateTimeMillis(sleepList.getEndTime()) - parseDateTimeMillis(sleepList.getStartTime())) / 1000);
    }

    /**
     * 辅助方法：判断时间 A 是否大于时间 B（用于处理结束时间的边界判断，如是否超过 20:00:00）
     *
     * @param time1 时间 A（如结束时间的时分秒部分，"08:30:00"）
     * @param time2 时间 B（如基准时间 "20:00:00"）
     * @return true 表示 time1 > time2，false 表示其他情况
     */
    public static boolean isTimeAfter(String time1, String time2) {
        // 定义时间格式化器，仅保留 "时:分:秒"，忽略年月日（避免日期干扰）
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // With only "HH:mm:ss" both strings land on the same base day, so only the time of day is
        // compared. "21:00:00" against "20:00:00" is true, and equal times give false. A parse
        // failure also gives false, which fillSleepBoundaries treats as an end on the same day.
        try {
            // 解析两个时间字符串为 Date 对象
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);
            // 比较 Date 对象的毫秒数（time1 毫秒数更大则返回 true）
            return date1.getTime() > date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 解析失败时返回 false
        return false;
    }

    /**
     * 补全睡眠序列中的时间缺口（前一条睡眠结束时间与后一条睡眠开始时间不一致时插入缺口）
     *
     * @param sleepList 已排序的睡眠记录列表
     * @return 补全缺口后的睡眠列表
     */
    public static List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> fillGaps(List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> sleepList) {
        // 存储补全缺口后的列表
        List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> filled = new ArrayList<>();

        // 遍历相邻睡眠记录，检查时间是否连续（结束时间与下一条开始时间是否相等）
        for (int i = 0; i < sleepList.size() - 1; i++) {
            // Every pair adds both of its records, so each interior record is added twice, once as
            // next and once as current. For A 01:00–02:00, B 03:00–04:00 and C 04:00–05:00, the
            // pair A,B adds A, a 02:00–03:00 gap and B; the pair B,C adds B and C. Removing
            // duplicates gives A, gap, B, C.
            HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList current = sleepList.get(i);
            HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList next = sleepList.get(i + 1);

            // 若当前记录结束时间与下一条开始时间一致，无需补缺口，直接添加当前和下一条
            if (current.getEndTime().equals(next.getStartTime())) {
                // Records count as touching only when the strings are equal. If the next record
                // starts before the current one ends, the gap is still created, with a negative
                // time.
                filled.add(current);
                filled.add(next);
            } else {
                // 存在时间缺口，创建缺口记录并添加，下一条也一并添加（重复项由去重处理）
                HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList gap = createGapSleep(current, next);
                filled.add(current);
                filled.add(gap);
                filled.add(next);
            }
        }
        // 仅有一条记录时循环不执行，直接保留该记录
        if (sleepList.size() == 1) {
            // An empty list skips both the loop and this branch, so the result is an empty list.
            filled.add(sleepList.get(0));
        }
        // 去重后返回（相邻两次遍历会重复添加同一条记录）
        return removeDuplicates(filled);
    }

    /**
     * 去重：通过 "开始时间 + 结束时间" 作为唯一标识，移除重复的睡眠记录
     *
     * @param sleepList 待去重的睡眠列表
     * @return 去重后的睡眠列表
     */
    public static List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> removeDuplicates(List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> sleepList) {
        // 存储去重后的列表
        List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> result = new ArrayList<>();
        // 用于存储已处理的"开始时间+结束时间"唯一标识（重复则跳过）
        Set<String> seen = new HashSet<>();

        // The first record with a given start+end key wins and input order is kept. Two distinct
        // records with identical times but different status collapse into the first one.
        for (HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList sleep : sleepList) {
            // 生成唯一标识：开始时间 + 结束时间
            String key = sleep.getStartTime() + sleep.getEndTime();
            // 若标识未存在，说明是新记录，添加到结果集并标记为已处理
            if (!seen.contains(key)) {
                result.add(sleep);
                seen.add(key);
            }
        }

        return result;
    }

    /**
     * 按开始时间升序排序
     *
     * @param sleepList 待排序的睡眠列表
     * @return 按开始时间升序排列的睡眠列表（新列表，不修改原列表）
     */
    public static List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> sortByStartTime(List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> sleepList) {
        // 拷贝原列表，避免修改原数据
        ArrayList<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> sortedList = new ArrayList<>(sleepList);

        // 按开始时间的毫秒数升序排序（比较器返回负数表示 s1 在 s2 前）
        Collections.sort(sortedList, new Comparator<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList>() {
            // Collections.sort is stable, so records with equal start times keep their input
            // order. Each comparison parses both strings again.
            @Override
            public int compare(HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList s1, HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList s2) {
                // 比较两个睡眠记录的开始时间毫秒数
                return Long.compare(parseDateTimeMillisDefault(s1.getStartTime()), parseDateTimeMillisDefault(s2.getStartTime()));
            }
        });

        // Only the list is new. The elements are the same objects as in the input.
        return sortedList;
    }

    /**
     * 辅助方法：日期减 1 天（nextDay(date) 的逆操作）
     *
     * @param dateStr 原日期字符串，格式为 "yyyy-MM-dd"
     * @return 减去 1 天后的日期字符串，解析失败时返回 null
     */
    public static String previousDay(String dateStr) {
        // Unlike nextDay, a parse failure returns null rather than the input.
        try {
            // 定义日期格式化器
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // 解析传入日期
            Date date = sdf.parse(dateStr);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar carries the change across month boundaries, so the first of a month becomes
            // the last day of the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, -1); // 减 1 天

            // 返回减 1 天后的日期字符串
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 解析失败时返回 null
        return null;
    }

    /**
     * 设置矩形的最小宽度
     * 逻辑：若有矩形宽度小于 1，将其设为 1，并从最宽的矩形中扣除 1
     *
     * @param params 原始矩形参数列表
     * @return 调整最小宽度后的矩形参数列表
     */
    public static List<HealthSleepChartRectParameter> clampMinimumWidth(List<HealthSleepChartRectParameter> params) {
        // The copy holds the same rectangle objects, so the width changes below also change the
        // caller's rectangles.
        List<HealthSleepChartRectParameter> clampedParams = new ArrayList<>(params);
        double maxWidth = 0;  // 记录最宽的矩形宽度
        int maxWidthIndex = 0;  // 记录最宽矩形的索引

        // 1. 找到列表中最宽的矩形（作为扣除目标）
        for (int i = 0; i < clampedParams.size(); i++) {
            // Strict ">" keeps the first of several equally wide rectangles. If no width is above
            // 0, the index stays 0 and maxWidth stays 0.
            if (clampedParams.get(i).getRectwidch() > maxWidth) {
                maxWidth = clampedParams.get(i).getRectwidch();
                maxWidthIndex = i;
            }
        }
        // Throws IndexOutOfBoundsException on an empty list.
        HealthSleepChartRectParameter maxWidthParam = clampedParams.get(maxWidthIndex);

        // 2. 遍历矩形，将宽度小于 1 的设为 1，并从最宽矩形中扣除 1
        for (int i = 0; i < clampedParams.size(); i++) {
            HealthSleepChartRectParameter currentParam = clampedParams.get(i);
            if (currentParam.getRectwidch() < 1) {
                // 当前宽度不足 1，设为最小值 1
                currentParam.setRectwidch(1.0);
                currentParam.setStatus(currentParam.getStatus());  // 保留原状态
                clampedParams.set(i, currentParam);

                // 从最宽矩形中扣除 1 的宽度
                maxWidth = maxWidth - 1;
                maxWidthParam.setRectwidch(maxWidth);
                maxWidthParam.setStatus(maxWidthParam.getStatus());
                clampedParams.set(maxWidthIndex, maxWidthParam);
            }
        }
        return clampedParams;
    }
}
