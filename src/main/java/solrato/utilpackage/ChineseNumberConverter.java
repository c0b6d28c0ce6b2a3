package solrato.utilpackage;

/**
 * 说明：阿拉伯数字转汉字工具类
 **/
public class ChineseNumberConverter {

    /** 节单位（万、亿、兆） **/
    private static final String[] largeUnits = new String[] { "", "万", "亿", "兆" };
    /** 节内单位（十、百、千） **/
    private static final String[] smallUnits = new String[] { "", "十", "百", "千" };
    /** 转换用数字常量 **/
    private static final char[] digits = new char[] { '零', '一', '二', '三', '四', '五', '六', '七', '八', '九' };

    /** 转换用数字常量（防伪大写）中文数字 **/
    private static final char[] upperDigits = { '零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖' };


    /**
     * 说明：取某一位上的节单位
     *
     * @param i 从个位起算的位置
     * @return 该位置的节单位，无则为空字符串
     */
    private static String unitFor(int i) {
        // i/4%2 alternates between "" and 万. Every 8th position also appends 亿 or 兆: pos 4 → 万, 8
        // → 亿, 12 → 万, 16 → 兆. A long has at most 19 digits (pos ≤ 18), so the index stays within
        // range.
        String unit = largeUnits[i / 4 % 2];
        if ((i % 8 == 0) && (i > 0)) {
            unit += largeUnits[i / 8 + 1];
        }
        return unit;
    }

    /**
     * 说明：int 转中文数字
     *
     * @param i 阿拉伯数字
     * @return 中文数字
     */
    public static String toChineseInt(int i) {
        return toChineseIntStyled(i, false);
    }

    /**
     * 说明：int 转中文数字
     *
     * @param i      阿拉伯数字
     * @param isAuth 是否防伪大写
     * @return 转换后的中文数字
     */
    public static String toChineseIntStyled(int i, boolean isAuth) {
       // The int is widened to long and shares the long path.
       return toChineseNumberStyled(i,isAuth);
    }

    /**
     * 说明：数值转换为中文数字（非防伪大写）
     *
     * @return 返回转化后的值
     */
    public static String toChineseNumber(long number) {

        return toChineseNumberStyled(number, false);
    }

    /**
     * 说明：数值转换为中文数字
     *
     * @param number 待转数字
     * @param isAuth 是否防伪大写
     * @return 返回转化后的值
     */
    public static String toChineseNumberStyled(long number, boolean isAuth) {
        char[] numberToUse = isAuth ? upperDigits : digits;
        // Zero alone gives a single 零, because the loop below never prints a bare zero.
        if (number == 0) {
            return String.valueOf(numberToUse[0]);
        }
        // number must be non-negative. A '-' reaches Integer.parseInt and throws
        // NumberFormatException.
        String target = String.valueOf(number);
        char[] value = target.toCharArray();
        int valueEnd = target.length() - 1;
        StringBuffer builder = new StringBuffer();
        int prev = 0;
        for (int i = 0; i <= valueEnd; i++) {
            int digit = Integer.parseInt(String.valueOf(value[i]));

            int pos = valueEnd - i;
            int posMod4 = pos % 4;// 节内位置
            if (digit == 0) {
                // prev counts the run of zeros. A run collapses into one 零 before the next nonzero
                // digit: 1001 → 一千零一.
                prev++;
                // A zero on a section position still emits 万/亿/兆 unless the whole section is zero.
                // For example, 100000 → 十万, while 100000000 prints 亿 but no 万.
                if ((posMod4 != 0 || prev >= 4) && (pos % 8 != 0 || prev >= 8)) {
                    continue;
                }
                // 节单位位置上为零时只输出万、亿或兆
                builder.append(unitFor(pos));
            } else {
                // One 零 stands for any number of skipped zeros.
                if (prev > 0) {
                    // Output a single zero for the skipped zeros
                    builder.append(numberToUse[0]);
                }
                if (posMod4 == 0) {
                    // 万，亿或 兆为单位
                    builder.append(numberToUse[digit] + smallUnits[posMod4] + unitFor(pos));
                } else if (posMod4 == 1 && i == 0 && digit == 1) {
                    // Style this one, since most people prefer "十六" in Chinese，写作“十” instead of
                    // "一十"
                    builder.append(smallUnits[posMod4]);
                } else {
                    builder.append(numberToUse[digit] + smallUnits[posMod4]);

                }
            }
            // The run resets after any emitted digit or section unit. A skipped zero continues
            // past this line, so the run keeps growing.
            prev = 0;
        }
        return builder.toString();

    }
}
