/*
 * Holds one heart-rate point for a chart: an int rate, a time string, a hint text and an int
 * coordinate. It has only the implicit no-arg constructor, so every value comes through setters,
 * and the ints read 0 until set.
 */
package solrato.entitybean.health;

/**
 *
 * 言       说：设备数据信息
 */

public class HRGraphsBean {
    private int heartRate;
    private String time;
    private String hint;
    private int coordinate;

    public int getCoordinate() {
        return coordinate;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getHint() {
        return hint;
    }

    public String getTime() {
        return time;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
