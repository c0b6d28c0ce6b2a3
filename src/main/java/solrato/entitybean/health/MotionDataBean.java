/*
 * Holds one exercise span as start and end time strings plus an int time, filled by setters or by
 * the three-argument constructor.
 */
package solrato.entitybean.health;

/**
 *
 * 言       说：运动数据列表详情的实体类
 */

public class MotionDataBean {
    private String startTime;
    private String endTime;
    private int time;

    public MotionDataBean() {
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTime() {
        return time;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * The arguments run endTime first, then startTime, the reverse of the fields and getters. Both
     * are Strings, so a swapped call still compiles and stores the times backwards.
     */
    public MotionDataBean(String endTime, String startTime, int time) {
        this.endTime=endTime;
        this.startTime = startTime;
        this.time = time;
    }
}
