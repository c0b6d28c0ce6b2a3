/*
 * Holds one oxygen point for a chart: an int oxygen value, a time string, an int sign flag, a hint
 * text and an int coordinate. It is set by setters or by the five-argument constructor.
 */
package solrato.entitybean.health;

/**
 *
 * 言       说：设备数据信息
 */

public class OxyGraphsBean {
    private int oxygen;
    private String time;
    private int sign;
    private String hint;
    private int coordinate;

    public int getCoordinate() {
        return coordinate;
    }

    public String getHint() {
        return hint;
    }

    public int getOxygen() {
        return oxygen;
    }

    public int getSign() {
        return sign;
    }

    public String getTime() {
        return time;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setOxygen(int oxygen) {
        this.oxygen = oxygen;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Leaves the ints at 0 and the strings null, so a point built this way reads oxygen 0 until
     * setOxygen runs.
     */
    public OxyGraphsBean() {
    }

    /**
     * Parameters follow field order, so OxyGraphsBean(98, t, 1, h, 5) gives getOxygen() 98,
     * getSign() 1 and getCoordinate() 5.
     */
    public OxyGraphsBean(int oxygen, String time, int sign, String hint, int coordinate) {
        this.oxygen = oxygen;
        this.time = time;
        this.sign = sign;
        this.hint = hint;
        this.coordinate = coordinate;
    }
}
