package app.image3;

public class MathUtil {

    private MathUtil() {
    }

    /**
     * 计算两个值的距离值
     *
     * @param x1 x1
     * @param y1 y1
     * @param x2 x2
     * @param y2 y2
     * @return 距离值
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float diffX = x1 - x2;
        float diffY = y1 - y2;
        return (float) Math.sqrt((double) (diffX * diffX + diffY * diffY));
    }

    /**
     * 计算两个值的距离值
     *
     * @param x1 x1
     * @param y1 y1
     * @param x2 x2
     * @param y2 y2
     * @return 距离值
     */
    public static float distanceInt(int x1, int y1, int x2, int y2) {
        // Each difference must stay within 46340 in magnitude, or its int square overflows before
        // the widening to double.
        int diffX = x1 - x2;
        int diffY = y1 - y2;
        return (float) Math.sqrt((double) (diffX * diffX + diffY * diffY));
    }

    /**
     * 四舍五入
     *
     * @param value float 数值
     * @return 四舍五入后的int
     */
    public static int roundToInt(float value) {
        // Rounds half away from zero, because the cast truncates toward zero: 2.5 gives 3 and -2.5
        // gives -3.
        return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
    }

    /**
     * 求和
     *
     * @param values 数组
     * @return 和
     */
    public static int sum(int[] values) {
        int sum = 0;
        // An empty array gives 0, and a null array throws NullPointerException.
        for (int value : values) {
            sum += value;
        }
        return sum;
    }
}
