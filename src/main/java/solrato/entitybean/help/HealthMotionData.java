/*
 * Holds an int step count and a double proportion; both start at 0, no setter checks a range, and
 * Serializable lets Java serialization write the pair.
 */
package solrato.entitybean.help;

import java.io.Serializable;

/**
 * 封装日运动的步数信息
 * */
public class HealthMotionData implements Serializable {
    /** 步数 */
    private int step;
    /** 比例 */
    private double proportion;

    /** 获取比例 */
    public double getProportion() {
        return proportion;
    }

    /** 获取步数 */
    public int getStep() {
        return step;
    }

    /** 设置比例 */
    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    /** 设置步数 */
    public void setStep(int step) {
        this.step = step;
    }

}
