/*
 * Holds one blood-pressure point for a chart: SP and DP as ints, a time string, a sign flag, a
 * hint text and a coordinate. It is filled either field by field or all at once through the
 * six-argument constructor.
 */
package solrato.entitybean.health;

/**
 *
 * 言       说：设备数据信息
 */

public class BPGraphsBean {
    private int bloodPressureSP;
    private int bloodPressureDP;
    private String time;
    private int sign;
    private String hint;
    private int coordinate;
    public int getBloodPressureDP() {
        return bloodPressureDP;
    }
    public int getBloodPressureSP() {
        return bloodPressureSP;
    }
    public int getCoordinate() {
        return coordinate;
    }
    public String getHint() {
        return hint;
    }
    public int getSign() {
        return sign;
    }
    public String getTime() {
        return time;
    }

    public void setBloodPressureDP(int bloodPressureDP) {
        this.bloodPressureDP = bloodPressureDP;
    }
    public void setBloodPressureSP(int bloodPressureSP) {
        this.bloodPressureSP = bloodPressureSP;
    }
    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }
    public void setHint(String hint) {
        this.hint = hint;
    }
    public void setSign(int sign) {
        this.sign = sign;
    }
    public void setTime(String time) {
        this.time = time;
    }
    /**
     * Leaves every int at 0 and both strings null until the setters run.
     */
    public BPGraphsBean() {
    }
    /**
     * SP comes before DP, and both are ints, so swapped arguments still compile. BPGraphsBean(120,
     * 80, ...) gives getBloodPressureSP() 120 and getBloodPressureDP() 80.
     */
    public BPGraphsBean(int bloodPressureSP, int bloodPressureDP,String time, int sign, String hint, int coordinate) {
        this.bloodPressureSP = bloodPressureSP;
        this.bloodPressureDP = bloodPressureDP;
        this.time=time;
        this.sign = sign;
        this.hint = hint;
        this.coordinate = coordinate;
    }
}
