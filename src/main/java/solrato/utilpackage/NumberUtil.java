/*
 * Integer helpers: the largest value in a list, and rounding a value up to the next step of 2000
 * held between 2000 and 50000.
 */
package solrato.utilpackage;

import java.util.List;

public class NumberUtil {

    public static int maxInt(List<Integer> list) {
        // An empty list returns Integer.MIN_VALUE, since the loop never replaces this start value.
        int max = Integer.MIN_VALUE;
        for (int n : list) {
            if (n > max) {
                max = n;
            }
        }
        return max;
    }


    /**
     * 将 value 向上取整到最近的 2000 的倍数，范围:[2000, 50000]
     */
    public static int roundUpToBucket(int value) {
        int[] buckets = new int[]{
                2000, 4000, 6000, 8000, 10000,
                12000, 14000, 16000, 18000, 20000,
                22000, 24000, 26000, 28000, 30000,
                32000, 34000, 36000, 38000, 40000,
                42000, 44000, 46000, 48000, 50000
        };
        // Buckets ascend, so the first one not below the value is its ceiling; e.g. 4001 gives
        // 6000, 4000 stays 4000, and zero or negative values give 2000.
        for (int b : buckets) {
            if (value <= b) {
                return b;
            }
        }
        // 如果大于50000，则返回50000（作为上限）
        return 50000;
    }
}
